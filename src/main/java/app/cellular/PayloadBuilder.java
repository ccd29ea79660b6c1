package app.cellular;

public final class PayloadBuilder {
    public static byte[] buildPayload() {
        try {
            byte[] payload = new byte[15416];
            int[] words = new int[3854];
            for (int index = 0; index <= 0; index++) {
                int[] chunk = (int[]) IntArraySource.nextInts();
                System.arraycopy(chunk, 0, words, 0, chunk.length);
            }
            byte[] packed = ByteCodec.toBytes(words);
            System.arraycopy(packed, 0, payload, 0, packed.length);
            return payload;
        } catch (Exception ignored) {
            return null;
        }
    }
}
