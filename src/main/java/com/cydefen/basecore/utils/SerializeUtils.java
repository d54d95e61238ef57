/*
 * Converts values to text: a string to its MD5 hex digest, and an object to Base64 text through
 * Java serialization and back again.
 */
package com.cydefen.basecore.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SerializeUtils {

    /**
     * 32 lower-case hex digits of the string's MD5 over its UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            // getBytes and getInstance declare checked exceptions that cannot occur for UTF-8 and
            // MD5, so they are rethrown unchecked.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as
                // "ff" and each byte gives exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Java serialization as Base64 text; null gives "".
     */
    public static String serialize(Object obj) {
        if (obj == null) {
            return "";
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            // Closing flushes the object stream's buffer into the byte array before it is read.
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The object that serialize wrote; null for "" or for text that does not read back.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deserialize(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed text, which the catch
            // turns into null like a failed read.
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            // The cast is unchecked; a stored object of another type fails with a
            // ClassCastException where the caller assigns it.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
