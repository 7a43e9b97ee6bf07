/*
 * One shared instance doing AES in CBC mode with PKCS5 padding under a key fixed in the class.
 * Each encryption draws a fresh IV from SecureRandom and prepends it; decrypt splits those first
 * 16 bytes back off.
 */
package com.torremex.emp.utils;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC 加解密，密文为 Base64(随机IV + 密文)
 */
public class AESOperator {

    private static final byte[] KEY = "torremexEmpLogin".getBytes();
    private static final AESOperator INSTANCE = new AESOperator();

    public static AESOperator getInstance() {
        return INSTANCE;
    }

    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes("UTF-8"));
        // Layout is 16 IV bytes followed by the ciphertext; a 5-byte text pads to one 16-byte
        // block, giving 32 bytes and 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, 16 + data.length);
        System.arraycopy(data, 0, out, 16, data.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        // Expects the encrypt layout, with the IV in the first 16 bytes and the ciphertext after
        // it; a wrong key or altered data can make doFinal throw.
        byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
        return new String(plain, "UTF-8");
    }

    private static Cipher cipher(int mode, byte[] iv) throws Exception {
        // A new Cipher per call, so the shared instance keeps no cipher state between calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
