package app.cellular;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Sm4Util {
    public static String decrypt(String encryptData, String key) {
        Cipher cipher = null;
        try {
            String keyHash = Sm3Hasher.sm3Hex(key) ;
            keyHash = keyHash.substring(0, 32);
            byte[] keyBytes = hexToBytes(keyHash);
            byte[] cipherBytes = hexToBytes(encryptData);
            cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", "BC");
            SecretKeySpec sm4Key = new SecretKeySpec(keyBytes, "SM4");
            cipher.init(Cipher.DECRYPT_MODE, sm4Key);
            byte[] decryptBytes = cipher.doFinal(cipherBytes);
            String decryptStr = new String(decryptBytes, Charset.forName("UTF-8"));
            return decryptStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static byte[] hexToBytes(String hexStr) {
        char[] hexCharArr = hexStr.toCharArray();
        byte[] resultBytes = new byte[hexCharArr.length / 2];
        int index = 0;
        for (int i = 0; i < resultBytes.length; i++) {
            resultBytes[i] = (byte) (Character.digit(hexCharArr[index++], 16) << 4 | Character.digit(hexCharArr[index++], 16));
            int v = resultBytes[i] & 0xFF;
            if (v > 0x7F) {
                resultBytes[i] = (byte) (v - 0x100);
            } else {
                resultBytes[i] = (byte) v;
            }
        }
        return resultBytes;
    }
}
