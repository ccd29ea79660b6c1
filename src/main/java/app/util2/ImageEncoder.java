package app.util2;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class ImageEncoder {

    /**
     * Encodes the whole array. A null input throws NullPointerException when its length is read.
     */
    public static byte[] encode(byte[] input, int flags) {
        return encodeRange(input, 0, input.length, flags);
    }

    /**
     * Base64-encodes a region within a byte input and returns the encoded
     * bytes.
     *
     * @param input  The data to encode
     * @param offset The position within the input array at which encoding should start
     * @param len    The number of bytes that should be encoded from the input array
     * @param flags  Controls certain features of the encoded output.
     */
    public static byte[] encodeRange(byte[] input, int offset, int len, int flags) {
        Encoder encoder = new Encoder(flags, null);

        // Complete groups turn 3 bytes into 4 characters. For example, len 10 gives 3 groups,
        // which is 12 bytes.
        int output_len = len / 3 * 4;

        // Bytes to hold result when pad == true
        if (encoder.addPadding) {
            // With padding, a partial last group always takes 4 bytes, so len 10 needs 16.
            if (len % 3 > 0) {
                // A partial last group is padded to four characters.
                output_len += 4;
            }
        } else {
            // Bytes to hold result when pad == false
            switch (len % 3) {
                case 0:     // Nothing to do
                    break;

                // Without padding, one leftover byte encodes to 2 characters.
                case 1:
                    output_len += 2;
                    break;

                // Without padding, two leftover bytes encode to 3 characters.
                case 2:
                    output_len += 3;
                    break;
            }
        }

        // Bytes to insert CR LF at each Line_length (76 chars) intervals
        if (encoder.breakLines && len > 0) {
            // A 76-character line holds 57 input bytes, and every started line gets an ending. For
            // example, len 57 gives 1 ending and len 58 gives 2. Empty input gets none, matching
            // process.
            int lines = (len - 1) / 57 + 1;
            // CRLF takes two bytes per line ending and LF takes one.
            int endings = (!encoder.useCrlf ? 1 : 2) * lines;
            output_len += endings;
        }

        // The buffer must match exactly what process writes. A smaller size throws
        // ArrayIndexOutOfBoundsException, and a larger one leaves trailing zero bytes.
        encoder.output = new byte[output_len];
        encoder.process(input, offset, len, true);

        // This assert only runs when assertions are enabled.
        assert output_len == encoder.outputLength;
        return encoder.output;
    }

    /**
     * The encoded bytes are all ASCII, so decoding them as US-ASCII keeps every character.
     */
    public static String encodeToString(byte[] input, int flags) {
        try {
            return new String(encode(input, flags), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            // US-ASCII is guaranteed to be available.
            throw new AssertionError(e);
        }
    }

    /**
     * Holds the output of a Base64 coder.
     */
    abstract static class Coder {
        /**
         * Output buffer.
         */
        public byte[] output;
        /**
         * Number of bytes of state held in output.
         */
        public int outputLength;
    }

    /**
     * Base64 encoder as defined in RFC 2045, with an optional URL-safe alphabet.
     */
    static class Encoder extends Coder {
        /**
         * Mapping table using the "standard" Base64 alphabet.
         */
        private static final byte[] STANDARD_ALPHABET = new byte[]{
                (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E',
                (byte) 'F', (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J',
                (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O',
                (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T',
                (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y',
                (byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd',
                (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i',
                (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n',
                (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's',
                (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x',
                (byte) 'y', (byte) 'z', (byte) '0', (byte) '1', (byte) '2',
                (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7',
                (byte) '8', (byte) '9', (byte) '+', (byte) '/'
        };
        /**
         * Mapping table using the "web safe" variant (RFC 3548) which replaces
         * {@code +} with {@code -} and {@code /} with {@code _}.
         */
        private static final byte[] URL_SAFE_ALPHABET = new byte[]{
                (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E',
                (byte) 'F', (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J',
                (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O',
                (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T',
                (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y',
                (byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd',
                (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i',
                (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n',
                (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's',
                (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x',
                (byte) 'y', (byte) 'z', (byte) '0', (byte) '1', (byte) '2',
                (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7',
                (byte) '8', (byte) '9', (byte) '-', (byte) '_'
        };

        public final boolean addPadding;
        public final boolean breakLines;
        public final boolean useCrlf;
        /**
         * Mapping table in use by the encoder.
         */
        private final byte[] alphabet;
        /**
         * Buffer to hold incomplete triplets
         */
        private final byte[] tailBuffer;
        /**
         * Number of bytes in the buffered tail.
         */
        int tailLength;
        /**
         * Four-character groups left on the current line.
         */
        private int charCount;

        /**
         * Create an encoder.
         *
         * @param op     Flag bits selecting padding, line breaks, CRLF and the alphabet
         * @param output Output array; may be null.
         */
        public Encoder(int op, byte[] output) {
            // The output array may be null here, but it must be assigned before process is called.
            this.output = output;
            // The flags are android.util.Base64 bits: padding and wrapping are on unless switched
            // off, while CRLF and URL-safe are off unless switched on.
            this.addPadding = (op & Base64.NO_PADDING) == 0;
            this.breakLines = (op & Base64.NO_WRAP) == 0;
            this.useCrlf = (op & Base64.CRLF) != 0;
            alphabet = ((op & Base64.URL_SAFE) == 0) ? STANDARD_ALPHABET : URL_SAFE_ALPHABET;

            // At most two bytes are ever buffered, because three bytes would form a complete
            // group.
            tailBuffer = new byte[2];
            tailLength = 0;

            // 19 groups of four characters make a 76-character line
            charCount = breakLines ? 19 : -1;
        }

        /**
         * Writes from output index 0 on every call, and outputLength counts only this call's
         * bytes. With finish false, up to two leftover bytes are buffered for the next call. The
         * method always returns true.
         */
        public boolean process(byte[] input, int offset, int len, boolean finish) {
            // Using local variables makes the encoder a bit faster.
            byte[] alphabet = this.alphabet;
            byte[] output = this.output;
            // This is a working copy that is written back at the end, so the line position carries
            // across calls.
            int charCount = this.charCount;
            int end = offset + len;

            // -1 means no group was completed from the tail. Real group values are non-negative
            // 24-bit numbers.
            int bits = -1;
            int index = offset;
            int outIndex = 0;

            // Finish up any tail that was buffered from a previous call.
            switch (tailLength) {
                case 0:
                    break;

                case 1:
                    // One buffered byte needs two more input bytes. If they are not there, the
                    // tail stays buffered and is flushed by the finish branch.
                    if (offset + 2 <= end) {
                        // Retrieve the three bytes that will be encoded
                        // to 4 output chars.
                        bits = (tailBuffer[0] & 0xff) << 16;
                        bits |= (input[offset++] & 0xff) << 8;
                        bits |= input[offset++] & 0xff;
                        tailLength = 0;
                    }
                    break;

                case 2:
                    if (offset + 1 <= end) {
                        bits = (tailBuffer[0] & 0xff) << 16;
                        bits |= (tailBuffer[1] & 0xff) << 8;
                        bits |= input[offset++] & 0xff;
                        tailLength = 0;
                    }
                    break;
            }

            // Emit the group completed from the buffered tail, if any.
            if (bits != -1) {
                output[outIndex++] = alphabet[(bits >> 18) & 0x3f];
                output[outIndex++] = alphabet[(bits >> 12) & 0x3f];
                output[outIndex++] = alphabet[(bits >> 6) & 0x3f];
                output[outIndex++] = alphabet[bits & 0x3f];
                // After 19 groups (76 characters) the line is ended and the counter resets.
                if (--charCount == 0) {
                    if (useCrlf) {
                        output[outIndex++] = (byte) '\r';
                    }
                    output[outIndex++] = (byte) '\n';
                    charCount = 19;
                }
            }

            // Encode all remaining three-byte groups.
            for (index = offset; index + 3 <= end; index += 3) {
                bits = ((input[index] & 0xff) << 16);
                bits |= ((input[index + 1] & 0xff) << 8);
                bits |= (input[index + 2] & 0xff);
                output[outIndex] = alphabet[(bits >> 18) & 0x3f];
                output[outIndex + 1] = alphabet[(bits >> 12) & 0x3f];
                output[outIndex + 2] = alphabet[(bits >> 6) & 0x3f];
                output[outIndex + 3] = alphabet[bits & 0x3f];
                outIndex += 4;
                if (--charCount == 0) {
                    if (useCrlf) {
                        output[outIndex++] = (byte) '\r';
                    }
                    output[outIndex++] = (byte) '\n';
                    charCount = 19;
                }
            }

            if (finish) {
                // Finish up the tail of the input.  Note that we need to
                // consume any bytes in tail before any bytes
                // remaining in input; there should be at most two bytes
                // total.
                if (index - tailLength == end - 1) {
                    int consumed = 0;
                    int b;
                    if (tailLength > 0) {
                        b = tailBuffer[0];
                        consumed = 1;
                    }
                    else {
                        b = input[index++];
                    }
                    // 8 bits shifted left by 4 give 12 bits, which is two 6-bit characters; the
                    // low 4 bits are zero.
                    bits = (b & 0xff) << 4;  // 1 byte left -> shift left 4 bits
                    tailLength -= consumed;

                    output[outIndex++] = alphabet[(bits >> 6) & 0x3f];
                    output[outIndex++] = alphabet[bits & 0x3f];

                    if (addPadding) {
                        output[outIndex++] = (byte) '=';
                        output[outIndex++] = (byte) '=';
                    }

                    // When wrapping, the last line is always terminated, which matches the line
                    // count reserved in encodeRange.
                    if (breakLines) {
                        if (useCrlf) {
                            output[outIndex++] = (byte) '\r';
                        }
                        output[outIndex++] = (byte) '\n';
                    }

                } else if (index - tailLength == end - 2) {
                    int consumed = 0;
                    int b;
                    int b1;

                    if (tailLength > 1) {
                        b = tailBuffer[0];
                        consumed = 1;
                    }
                    else {
                        b = input[index++];
                    }
                    // 16 bits shifted left by 2 give 18 bits, which is three 6-bit characters.
                    bits = (b & 0xff) << 10;  // 2 bytes left -> shift left 10 bits

                    if (tailLength > 0) {
                        b1 = tailBuffer[consumed++];
                    }
                    else {
                        b1 = input[index++];
                    }
                    bits |= (b1 & 0xff) << 2;
                    tailLength -= consumed;

                    output[outIndex++] = alphabet[(bits >> 12) & 0x3f];
                    output[outIndex++] = alphabet[(bits >> 6) & 0x3f];
                    output[outIndex++] = alphabet[bits & 0x3f];

                    if (addPadding) {
                        output[outIndex++] = (byte) '=';
                    }

                    if (breakLines) {
                        if (useCrlf) {
                            output[outIndex++] = (byte) '\r';
                        }
                        output[outIndex++] = (byte) '\n';
                    }

                } else if (breakLines && outIndex > 0 && charCount != 19) {
                    if (useCrlf) {
                        output[outIndex++] = (byte) '\r';
                    }
                    output[outIndex++] = (byte) '\n';
                }
                assert tailLength == 0;
                assert index == end;
            } else {
                // Buffer the leftover bytes for the next call.
                if (index == end - 1) {
                    tailBuffer[tailLength++] = input[index];
                }
                else
                if (index == end - 2) {
                    tailBuffer[tailLength++] = input[index];
                    tailBuffer[tailLength++] = input[index + 1];
                }
            }

            // This records only the bytes written during this call.
            this.outputLength = outIndex;
            this.charCount = charCount;
            return true;
        }
    }

}
