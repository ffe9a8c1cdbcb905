/*
 * String encryption helpers: encData and decData run AES/ECB/PKCS5Padding with the key string's
 * bytes used directly and Base64 around the ciphertext. getRandomData makes the 16-character keys
 * that CallApi pairs with them. ap3ply34It decrypts Base64 DES input under a built-in key and
 * returns the input text unchanged on any failure.
 */
package com.alrozo.devgearslitecoin.service;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Security {

    public static String decData(String data, String key) {
        byte[] decrypted = null;
        try{
            // AES accepts only 16, 24 or 32 key bytes; the 16 ASCII characters from getRandomData
            // give 16 bytes, which is AES-128. Any other length fails in init and comes out as an
            // IllegalStateException.
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, spec);
            decrypted = c.doFinal(Base64.decodeBase64(data.getBytes()));
        }catch (Exception e){
            throw new IllegalStateException(e);
        }
        // new String uses the platform default charset, the same one encData's getBytes uses.
        return new String(decrypted);
    }

    public static String encData(String data, String key){
        byte[] encrypted = null;
        try{
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, spec);
            encrypted = c.doFinal(data.getBytes());
        }catch (Exception e){
            throw new IllegalStateException(e);
        }
        return new String(Base64.encodeBase64(encrypted));
    }

    public static String getRandomData(){
        char[] chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        // Builds 16 characters, each drawn uniformly from the 36 symbols through
        // SecureRandom.nextInt(bound).
        for (int i = 0; i < 16; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    public static String ap3ply34It(byte[] input) {
        String myEncryptionKey = "aIbdNmfPPGX/a8blalCQwyYkufjzRB4DsE9eo+encnaywMuWmY=aqwdarcam";
        String myEncryptionScheme = "DES";
        SecretKey key = null;
        Cipher cipher = null;
        String string = new String(input, StandardCharsets.UTF_8);
        try {
            byte[] arrayBytes = myEncryptionKey.getBytes(StandardCharsets.UTF_8);
            // DESKeySpec reads only the first 8 bytes of the array as the key.
            KeySpec ks = new DESKeySpec(arrayBytes);
            SecretKeyFactory skf = SecretKeyFactory.getInstance(myEncryptionScheme);
            key = skf.generateSecret(ks);
            byte[] encryptedArray = android.util.Base64.decode(string, android.util.Base64.DEFAULT);
            cipher = Cipher.getInstance(myEncryptionScheme);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decodes = cipher.doFinal(encryptedArray);
            String tranformaredString = new String(decodes);
            return tranformaredString;
        } catch (Exception e) {
            // Any failure, such as input that is not Base64 or bad padding, falls back to the
            // input decoded as UTF-8.
            return string;
        }
    }
}
