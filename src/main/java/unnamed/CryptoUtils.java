/*
 * Encrypts UTF-8 text with AES in CBC mode and returns the IV that the cipher picked, followed by
 * the ciphertext, in one array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/** Encrypts text (UTF-8) with an AES key. */
public class CryptoUtils {

    public static byte[] encrypt(String text, SecretKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // AES's 16-byte IV goes first, so 5 bytes of text pad to 16 and the result is 32 bytes.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }
}
