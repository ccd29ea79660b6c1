package app.util2;

/**
 * Encodes byte arrays with the standard Base64 alphabet. A space is
 * inserted after every 15 encoded groups (60 characters).
 */
public class Base64Util {

    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();


    /**
     * Encodes a byte array into Base64
     *
     * @param src the byte array to encode
     * @return The Base64-encoded data as a String
     * @throws NullPointerException if {@code src} is null
     */
    public static String encode(byte[] src) {
        int len = src.length;
        StringBuffer ret = new StringBuffer(src.length * 3 / 2);
        // For inputs shorter than three bytes this is negative, so the group loop is skipped and
        // only the tail branch below runs.
        int lastGroupStart = len - 3;
        int sIx = 0;
        int linePos = 0;

        // Encode the complete three-byte groups
        while (sIx <= lastGroupStart) {
            int i = ((src[sIx] & 0xff) << 16)
                    | ((src[sIx + 1] & 0xff) << 8)
                    | (src[sIx + 2] & 0xff);
            ret.append(ALPHABET[(i >> 18) & 0x3f]);
            ret.append(ALPHABET[(i >> 12) & 0x3f]);
            ret.append(ALPHABET[(i >> 6) & 0x3f]);
            ret.append(ALPHABET[i & 0x3f]);
            sIx += 3;
            // A space follows every 15th group (60 characters). An input that is a multiple of 45
            // bytes long therefore ends with a space.
            if (linePos++ >= 14) {
                ret.append(" ");
                linePos = 0;
            }
        }

        // One or two leftover bytes are padded with '=' to a full four-character group.
        if (sIx == len - 2) {
            int i = ((src[sIx++] & 0xff) << 16)
                    | ((src[sIx++] & 0xff) << 8);
            ret.append(ALPHABET[(i >> 18) & 0x3f]);
            ret.append(ALPHABET[(i >> 12) & 0x3f]);
            ret.append(ALPHABET[(i >> 6) & 0x3f]);
            ret.append("=");
        } else if (sIx == len - 1) {
            int i = ((src[sIx++] & 0xff) << 16);
            ret.append(ALPHABET[(i >> 18) & 0x3f]);
            ret.append(ALPHABET[(i >> 12) & 0x3f]);
            ret.append("==");
        }
        return ret.toString();
    }

}
