/*
 * Checks HashUtil against the JDK directly. The hash is Base64 of SHA-1 over the password followed
 * by the token. The HMAC is Base64 of HmacSHA1 over the data, keyed with the bytes of that hash
 * text.
 */
package com.prirelix.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class HashUtilTest {

    @Test
    void hashAndHmacMatchTheJdk() throws Exception {
        String password = "s3cret";
        String token = "token-17";
        String data = "<deposit id=\"42\" amount=\"1234.50\"/>";

        String expectedHash = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((password + token).getBytes(StandardCharsets.UTF_8)));
        assertEquals(expectedHash, HashUtil.getInstance().hash(password + token));
        assertEquals(expectedHash, HashUtil.getInstance().generateSharedSecretKey(password, token));

        Mac mac = Mac.getInstance("HmacSHA1");
        // The key is the Base64 hash text itself, not the raw digest bytes.
        mac.init(new SecretKeySpec(expectedHash.getBytes(), "HmacSHA1"));
        String expectedHmac = Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes()));

        // HMAC takes the password encrypted as the session holds it
        String pwdEncrypted = CryptoUtil.getInstance().encryptAsString(password);
        assertEquals(expectedHmac, new HMAC(pwdEncrypted, token, data).toString());

        HashUtil util = HashUtil.getInstance();
        assertTrue(util.compareReceivedHMACWithGeneratedHMAC(expectedHmac, expectedHash, data));
        // A single trailing space added to the data makes the comparison fail.
        assertFalse(util.compareReceivedHMACWithGeneratedHMAC(expectedHmac, expectedHash, data + " "));
    }
}
