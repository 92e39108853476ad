package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/** The key that mail content written to the logs is encrypted with: one AES key per run. */
public class CryptoKeys {

    private static SecretKey key;

    public static synchronized SecretKey getKey() throws NoSuchAlgorithmException {
        if (key == null) {
            key = KeyGenerator.getInstance("AES").generateKey();
        }
        return key;
    }
}
