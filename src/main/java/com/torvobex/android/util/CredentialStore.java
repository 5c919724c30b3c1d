/*
 * Keeps the login e-mail and password in two EncryptedFile instances supplied by SharedPrefs.
 * saveCredentials writes them as UTF-8 bytes, and readEmail and readPassword read each one back
 * whole. hasSavedCredentials needs layout.txt and colours.txt to exist in the app's files
 * directory and both read values to be non-empty, and clearSavedFiles deletes those two files.
 * Read failures, checked ones included, propagate unchanged through rethrow.
 */
package com.torvobex.android.util;

import core.AppContext;

import java.io.ByteArrayOutputStream;
import androidx.security.crypto.EncryptedFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Saves and reads the user's login e-mail and password.
 */
public abstract class CredentialStore {

    public static boolean hasSavedCredentials() {
        // Because && short-circuits, readEmail runs only if layout.txt exists, and readPassword
        // only if colours.txt also exists and the e-mail is non-empty. A read failure propagates
        // instead of returning false.
        return new File(AppContext.getContext().getFilesDir().getAbsolutePath(), "layout.txt").exists()
            && readEmail().length() > 0
            && new File(AppContext.getContext().getFilesDir().getAbsolutePath(), "colours.txt").exists()
            && readPassword().length() > 0;
    }

    public static String readEmail() {
        try {
            // Reads one byte at a time until -1, so an empty file gives "".
            FileInputStream input = ((EncryptedFile) SharedPrefs.emailFile.invoke()).openFileInput();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            while (true) {
                int read = input.read();
                if (read == -1) {
                    break;
                }
                stream.write(read);
            }
            byte[] bytes = stream.toByteArray();
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable thrown) {
            // rethrow throws thrown itself; this throw is never reached and only satisfies Java's
            // rule that the method must return or throw.
            throw rethrow(thrown);
        }
    }

    public static String readPassword() {
        try {
            FileInputStream input = ((EncryptedFile) SharedPrefs.passwordFile.invoke()).openFileInput();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            while (true) {
                int read = input.read();
                if (read == -1) {
                    break;
                }
                stream.write(read);
            }
            byte[] bytes = stream.toByteArray();
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void saveCredentials(String email, String password) throws IOException, GeneralSecurityException {
        // Deletes the two files before writing, because EncryptedFile.openFileOutput refuses to
        // write over a file that already exists.
        clearSavedFiles();

        Charset charset = StandardCharsets.UTF_8;
        byte[] emailBytes = email.getBytes(charset);
        FileOutputStream emailOutput = ((EncryptedFile) SharedPrefs.emailFile.invoke()).openFileOutput();
        emailOutput.write(emailBytes);
        emailOutput.flush();
        emailOutput.close();
        // The e-mail is already written at this point, so if writing the password fails, the saved
        // e-mail stays.
        byte[] passwordBytes = password.getBytes(charset);
        FileOutputStream passwordOutput = ((EncryptedFile) SharedPrefs.passwordFile.invoke()).openFileOutput();
        passwordOutput.write(passwordBytes);
        passwordOutput.flush();
        passwordOutput.close();
    }

    public static void clearSavedFiles() {
        new File(AppContext.getContext().getFilesDir().getAbsolutePath(), "layout.txt").delete();
        new File(AppContext.getContext().getFilesDir().getAbsolutePath(), "colours.txt").delete();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves with its own type and callers
        // need not declare checked exceptions.
        throw (T) thrown;
    }
}
