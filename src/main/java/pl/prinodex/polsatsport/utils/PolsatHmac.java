/*
 * Produces request signatures as Base64 HMAC-SHA512 values. Every sign variant ends in
 * signWithInterleavedKeys, which builds the HMAC secret by alternating characters of a constant
 * string and the caller's key. hmacSha512Base64 then computes the MAC over the UTF-8 bytes of the
 * message. sign(msg) uses PolsatApplication.DEVICE_ID as the caller's key, and
 * getCertificateRequest returns a constant PEM certificate request.
 */
package pl.prinodex.polsatsport.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class PolsatHmac {

    /**
     * Alternates characters while both keys last, then appends the rest of the longer key.
     * Example: key1 abc and key2 12345 give a1b2c3, and since key1 is used up, 45 is appended,
     * making a1b2c345. With keys of equal length nothing is appended.
     */
    private static String signWithInterleavedKeys(String key1, String key2, String msg) {
        StringBuilder secret = new StringBuilder();
        int i = 0;
        int j = 0;
        for (; i<key1.length() && j<key2.length(); i++, j++) {
            if (i < key1.length()) {
                secret.append(key1.charAt(i));
            }
            if (j < key2.length()) {
                secret.append(key2.charAt(j));
            }
        }
        if (i >= key1.length()) {
            secret.append(key2.substring(key1.length(), key2.length()));
        }
        else {
            if (j >= key2.length()) {
                secret.append(key1.substring(key2.length(), key1.length()));
            }
        }
        return hmacSha512Base64(secret.toString(), msg);
    }

    /**
     * Any failure prints the stack trace and returns an empty string, so callers get an empty
     * signature rather than an exception.
     */
    private static String hmacSha512Base64(String secret, String msg) {
        try {
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA512"));
            return encodeBase64(mac.doFinal(msg.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encodeBase64(byte[] data) throws UnsupportedEncodingException {
        // NO_WRAP keeps the encoding on one line, with no line breaks or trailing newline.
        int flags = Base64.NO_WRAP;
        return Base64.encodeToString(data, flags);
    }

    public static String sign(String msg) {
        return sign(PolsatApplication.DEVICE_ID, msg);
    }

    public static String signWithAppSecret(String key, String msg) {
        return signWithInterleavedKeys("HMAC_SECRET_PLACEHOLDER", key, msg);
    }

    public static String sign(String key, String msg) {
        return signWithAppSecret(key, msg);
    }

    public static String getCertificateRequest() {
        String message = "-----BEGIN CERTIFICATE REQUEST-----\n" +
                "MIIBXDCBxgIBADAdMRswGQYDVQQDDBJhcHAucG9sc2F0c3BvcnQucGwwgZ8wDQYJ\n" +
                "KoZIhvcNAQEBBQADgY0AMIGJAoGBAJnfDxwRpukTD30Q4LE/gO7bf207kl2gNALL\n" +
                "mrY8Uzv3i4TjZtvi7AVimza/F776qnSsfsV2y2xCJzmRpI7upwpp8Vtt/iYcaZUX\n" +
                "+8nxon4sQ942eFoGAx6hWzT/iZftnK1ChkH9UcBxoaNvd1pTidAgNdvXdCT5tUhw\n" +
                "meU9PHwZAgMBAAGgADANBgkqhkiG9w0BAQUFAAOBgQCM01KUIOpDZAblwVSfifFH\n" +
                "8gfXwRJL2VEupvJIQNRLlCNMZz4b997MlPoAyZ1I2/kd/fmbFnZZKvpODL/YZyRg\n" +
                "Ou1nniNKmQ3iWag4qaZRyEtu22Olf3aYYswti1/DRdDgzt9n/1ViDF5CTVIwdVra\n" +
                "wGxuFxhhXKp7Z3cZ8Pj/+A==\n" +
                "-----END CERTIFICATE REQUEST-----";
        return message;
    }
}
