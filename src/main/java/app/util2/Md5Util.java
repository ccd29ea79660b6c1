/*
 * Hashes a string's bytes, in the platform default charset, with MD5 and returns 32 lowercase hex
 * digits. It returns an empty string if MD5 is unavailable.
 */
package app.util2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String strSrc) {
        MessageDigest md5 = null;
        String strDes = "";
        byte[] bt = strSrc.getBytes();
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(bt);
            bt = md5.digest(); // to byte array
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < bt.length; i++) {
                int val = bt[i];
                // Maps the signed byte to 0..255, so -1 becomes 255, shown as "ff".
                if (val < 0) {
                    val += 256;
                }
                // Keeps two digits per byte: 10 gives "0a", not "a".
                if (val < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(val));
            }
            strDes = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e.toString());
        }
        return strDes;
    }
}
