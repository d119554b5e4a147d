/*
 * Round-trips data through CryptoUtil three ways. Strings go through the default instance in
 * Base64 and hex form. Bytes go through a support script instance keyed by a salt and a second
 * byte array. A file goes through the support instance's wrapping output and input streams.
 */
package com.prirelix.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CryptoUtilTest {

    @Test
    void stringEncryptsAndDecryptsBack() throws Exception {
        String text = "Deposit 4711, caf\u00e9 account";
        CryptoUtil crypto = CryptoUtil.getInstance();

        String base64 = crypto.encryptAsString(text);
        // This only shows the output differs from the input; the Base64 form is proven by
        // decryptFromString accepting it.
        assertNotEquals(text, base64);
        assertEquals(text, crypto.decryptFromString(base64));
        assertEquals(text, crypto.decryptFromStringInHex(crypto.encryptAsStringInHex(text)));

        // a support script instance uses its own salt: another salt does not give the text back
        byte[] salt = CryptoUtil.generateSalt();
        byte[] order = "31415926".getBytes();
        byte[] encrypted = CryptoUtil.getSupportScriptInstance(salt, order).encrypt(text);
        assertEquals(text, CryptoUtil.getSupportScriptInstance(salt, order).decrypt(encrypted));
        // One changed salt byte must not give the text back. Decryption may throw
        // CryptoUtilException, recorded as null, or return other text; either passes.
        byte[] otherSalt = salt.clone();
        otherSalt[0]++;
        String other;
        try {
            other = CryptoUtil.getSupportScriptInstance(otherSalt, order).decrypt(encrypted);
        } catch (CryptoUtilException e) {
            other = null;
        }
        assertNotEquals(text, other);
    }

    @Test
    void fileEncryptsAndDecryptsBack(@TempDir Path dir) throws Exception {
        // Each byte is i*31 cut to a byte, so the content is not one repeated value. For example,
        // index 9 gives 279, which is stored as 23.
        byte[] content = new byte[10000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 31);
        }
        File file = dir.resolve("data.enc").toFile();
        // The file is read only after try-with-resources has closed the encrypting stream, which
        // ends its output.
        try (OutputStream out = CryptoUtil.getSupportInstance().encryptFileStream(new FileOutputStream(file))) {
            out.write(content);
        }
        // The bytes on disk must differ from the plain content.
        assertFalse(java.util.Arrays.equals(content, Files.readAllBytes(file.toPath())));

        try (InputStream in = CryptoUtil.getSupportInstance().decryptFileStream(new FileInputStream(file))) {
            assertArrayEquals(content, in.readAllBytes());
        }
    }
}
