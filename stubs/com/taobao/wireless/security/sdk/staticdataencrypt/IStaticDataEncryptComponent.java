package com.taobao.wireless.security.sdk.staticdataencrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security SDK's static-data encryption (outside code): the SDK's keys live in
 * its secure image, which cannot be had, so each key name here gives an AES key made from the
 * name itself. Encrypt gives Base64 text that decrypt with the same key name turns back.
 */
public class IStaticDataEncryptComponent {

    public String staticSafeEncrypt(int mode, String keyName, String data) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, keyName);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String staticSafeDecrypt(int mode, String keyName, String data) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, keyName);
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int opmode, String keyName) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(keyName.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(opmode, new SecretKeySpec(key, 0, 16, "AES"));
        return cipher;
    }
}
