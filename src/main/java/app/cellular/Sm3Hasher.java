/*
 * Hashes a string's UTF-8 bytes with the Bouncy Castle SM3 digest and returns the result as
 * lowercase hex, two characters per byte.
 */
package app.cellular;

import java.nio.charset.Charset;

import org.bouncycastle.crypto.digests.SM3Digest;

public final class Sm3Hasher {
    public static String sm3Hex(String input) {
        SM3Digest dgt = new SM3Digest();
        byte[] in = input.getBytes(Charset.forName("UTF-8"));
        dgt.update(in, 0, in.length);
        byte[] hash = new byte[dgt.getDigestSize()];
        dgt.doFinal(hash, 0);

        return toHex(hash);
    }

    private static String toHex(byte[] hash) {
        StringBuilder sb = new StringBuilder();
        for (byte b: hash) {
            // The mask stops sign extension, so byte -1 becomes 255, giving "ff". Byte 10 gives
            // "a", which is padded to "0a".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
