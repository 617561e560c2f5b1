/*
 * Makes cache keys: the MD5 of a text's UTF-8 bytes in lowercase hex.
 */
package pl.prinodex.polsatsport.network.dataloader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keys of cached responses: the MD5 of a text as 32 lowercase hex digits.
 */
public class ResponseCache {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0 to 255 and %02x pads to two digits, so byte 10 becomes "0a" and
                // the 16 digest bytes always yield 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
