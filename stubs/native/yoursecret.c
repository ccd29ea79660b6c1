/* Stand-in for the native library libYourSecret.so behind com.caltatia.wanyu.modulecommon.Encrypt
 * (encode, decode, checkSignature), written from the Java callers.
 *
 * encode(context, text, key): XOR of the text's UTF-8 bytes with the key's UTF-8 bytes (repeated),
 * written as Base64; decode(context, base64, key) reverses it. An empty key leaves the bytes as
 * they are. A null text gives null.
 * checkSignature(context): the signing check. No signing key exists for this build, so no
 * signature can match it: the check always fails and answers -1.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

/* Java's modified UTF-8 differs from UTF-8 only for NUL and supplementary characters; the
 * callers pass JSON text and tokens, so GetStringUTFChars is used for both directions. */

static void xor_with_key(unsigned char *buf, size_t n, const char *key) {
    size_t k = key ? strlen(key) : 0;
    if (k == 0) return;
    for (size_t i = 0; i < n; i++) buf[i] ^= (unsigned char) key[i % k];
}

static char *b64_encode(const unsigned char *in, size_t n) {
    char *out = malloc(((n + 2) / 3) * 4 + 1);
    size_t o = 0;
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = in[i] << 16;
        if (i + 1 < n) v |= in[i + 1] << 8;
        if (i + 2 < n) v |= in[i + 2];
        out[o++] = B64[(v >> 18) & 63];
        out[o++] = B64[(v >> 12) & 63];
        out[o++] = i + 1 < n ? B64[(v >> 6) & 63] : '=';
        out[o++] = i + 2 < n ? B64[v & 63] : '=';
    }
    out[o] = 0;
    return out;
}

static int b64_value(char c) {
    const char *p = c ? strchr(B64, c) : NULL;
    return p ? (int) (p - B64) : -1;
}

/* Returns the decoded bytes (NUL-terminated) and their count, or NULL for input that is not Base64. */
static unsigned char *b64_decode(const char *in, size_t *n) {
    size_t len = strlen(in);
    unsigned char *out = malloc(len / 4 * 3 + 1);
    size_t o = 0;
    if (len % 4 != 0) { free(out); return NULL; }
    for (size_t i = 0; i < len; i += 4) {
        int a = b64_value(in[i]), b = b64_value(in[i + 1]);
        int c = in[i + 2] == '=' ? 0 : b64_value(in[i + 2]);
        int d = in[i + 3] == '=' ? 0 : b64_value(in[i + 3]);
        if (a < 0 || b < 0 || c < 0 || d < 0) { free(out); return NULL; }
        unsigned v = (a << 18) | (b << 12) | (c << 6) | d;
        out[o++] = (v >> 16) & 255;
        if (in[i + 2] != '=') out[o++] = (v >> 8) & 255;
        if (in[i + 3] != '=') out[o++] = v & 255;
    }
    out[o] = 0;
    *n = o;
    return out;
}

JNIEXPORT jstring JNICALL
Java_com_caltatia_wanyu_modulecommon_Encrypt_encode(JNIEnv *env, jclass cls, jobject context,
                                                      jstring text, jstring key) {
    if (text == NULL) return NULL;
    const char *t = (*env)->GetStringUTFChars(env, text, NULL);
    const char *k = key ? (*env)->GetStringUTFChars(env, key, NULL) : NULL;
    size_t n = strlen(t);
    unsigned char *buf = malloc(n + 1);
    memcpy(buf, t, n);
    xor_with_key(buf, n, k);
    char *out = b64_encode(buf, n);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    free(buf);
    if (k) (*env)->ReleaseStringUTFChars(env, key, k);
    (*env)->ReleaseStringUTFChars(env, text, t);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_caltatia_wanyu_modulecommon_Encrypt_decode(JNIEnv *env, jclass cls, jobject context,
                                                      jstring text, jstring key) {
    if (text == NULL) return NULL;
    const char *t = (*env)->GetStringUTFChars(env, text, NULL);
    const char *k = key ? (*env)->GetStringUTFChars(env, key, NULL) : NULL;
    size_t n = 0;
    unsigned char *buf = b64_decode(t, &n);
    jstring result = NULL;
    if (buf != NULL) {
        xor_with_key(buf, n, k);
        /* new String(bytes, "UTF-8"): the XOR may give zero bytes, which NewStringUTF would cut at */
        jbyteArray bytes = (*env)->NewByteArray(env, (jsize) n);
        (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) n, (const jbyte *) buf);
        jclass stringClass = (*env)->FindClass(env, "java/lang/String");
        jmethodID init = (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V");
        result = (jstring) (*env)->NewObject(env, stringClass, init, bytes,
                                             (*env)->NewStringUTF(env, "UTF-8"));
        free(buf);
    }
    if (k) (*env)->ReleaseStringUTFChars(env, key, k);
    (*env)->ReleaseStringUTFChars(env, text, t);
    return result;
}

JNIEXPORT jint JNICALL
Java_com_caltatia_wanyu_modulecommon_Encrypt_checkSignature(JNIEnv *env, jclass cls,
                                                              jobject context) {
    /* The expected signature would come from the release signing key; none is made here, so the
     * check has nothing that could match and fails for every caller. */
    return -1;
}
