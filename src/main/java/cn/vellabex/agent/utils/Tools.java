/*
 * Small helpers: an empty-text check, a short toast, and salted PBKDF2 password hashing.
 * checkPassword hashes again with the stored salt and compares the whole strings.
 */
package cn.vellabex.agent.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Tools {

    public static boolean isNull(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void Toast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** A password as it is kept: "salt:hash", a random salt and its PBKDF2 hash, in Base64. */
    public static String hashPassword(String password) {
        // A new 16-byte random salt on each call, so hashing one password twice gives two
        // different strings.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hashPassword(password, salt);
    }

    public static boolean checkPassword(String password, String stored) {
        // Base64 has no colon, so a valid stored value splits into exactly salt and hash; any
        // other shape fails.
        String[] parts = stored.split(":");
        // Hashing again with the decoded stored salt reproduces the stored string byte for byte
        // exactly when the password matches.
        return parts.length == 2 && MessageDigest.isEqual(stored.getBytes(),
                hashPassword(password, Base64.decode(parts[0], Base64.NO_WRAP)).getBytes());
    }

    private static String hashPassword(String password, byte[] salt) {
        try {
            // 10000 iterations and a 256-bit key give a 32-byte hash.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm or a bad key spec cannot be handled by callers, so it becomes an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
