/*
 * Generates a key pair with the JDK keytool, using the library's own store type, algorithm and key
 * size. It signs a text, then unsigns the signature twice: once through the keystore and once with
 * the signer's certificate. The two results must match, and that result must decrypt back to the
 * original text.
 */
package com.prirelix.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AsymmetricCryptoTest {

    @Test
    void signThenUnsignWithKeystoreAndWithCertificate(@TempDir Path dir) throws Exception {
        String keyStore = dir.resolve("signer.jks").toString();
        Process keytool = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-keystore", keyStore, "-storetype", AsymmetricCryptoConstants.KEY_STORE_TYPE,
                "-storepass", "storepass", "-keypass", "keypass", "-alias", "signer",
                "-keyalg", AsymmetricCryptoConstants.ALGORITHM,
                "-keysize", String.valueOf(AsymmetricCryptoConstants.KEY_SIZE),
                "-dname", "CN=Test Signer", "-validity", "2")
                .redirectErrorStream(true).start();
        // keytool must exit with 0. Its merged stdout and stderr become the failure message.
        assertEquals(0, keytool.waitFor(), new String(keytool.getInputStream().readAllBytes()));

        String text = "deposit 42 approved";
        // init is called with the keystore path before getInstanace is asked for an instance by
        // that path; the unsigner below follows the same order.
        AsymmetricCryptoSigner.init(keyStore, "storepass", "signer", "keypass");
        AsymmetricCryptoSigner signer = AsymmetricCryptoSigner.getInstanace(keyStore);
        String signature = signer.sign(text);
        // a 1024-bit signature in Base64 lines of 76 characters, as the old encoder wrote them
        String[] lines = signature.split(System.lineSeparator());
        // The signature is split on the platform line separator, not a fixed newline.
        assertEquals(3, lines.length);
        assertEquals(76, lines[0].length());

        AsymmetricCryptoUnsigner.init(keyStore, "storepass", "signer");
        String unsigned = AsymmetricCryptoUnsigner.getInstance(keyStore).unsign(signature);
        assertEquals(unsigned, AsymmetricCryptoUnsigner.unsign(signature, signer.getCertificate()));

        // unsigning gives back the encrypted text that was signed
        byte[] encrypted = Base64.getMimeDecoder().decode(unsigned);
        // The MIME decoder accepts line breaks inside the unsigned Base64, and the default
        // CryptoUtil instance decrypts the result to the original text.
        assertEquals(text, CryptoUtil.getInstance().decrypt(encrypted));
    }
}
