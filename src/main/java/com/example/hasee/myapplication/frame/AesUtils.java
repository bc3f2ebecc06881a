/*
 * Turns the UTF-8 bytes of the content into Base64 ciphertext, with no line breaks, under the
 * fixed KEY. Any failure, including null content, comes back as IllegalStateException.
 */
package com.example.hasee.myapplication.frame;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（ECB/PKCS5Padding，结果为 Base64），与网关约定的密钥
 */
public class AesUtils {

    public static final String KEY = "centreGatewayKey";

    public String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // Padding rounds up to whole 16-byte blocks, so 5 input bytes give 16 bytes, or 24
            // Base64 characters.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
