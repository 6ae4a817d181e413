package vn.bradenex.sotp;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One-time code of NativeLib.genSOTP: the HMAC (algorithm named by crypto, e.g. "HmacSHA256") of the
 * transaction reference under the share key, cut down to returnDigits decimal digits the way
 * RFC 4226/6238 truncate it.
 */
public class SOTP {

    private static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    public static String generateTOTP(String key, String time, int returnDigits, String crypto) {
        if (key == null || time == null) {
            return null;
        }
        byte[] hash;
        try {
            Mac mac = Mac.getInstance(crypto);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), crypto));
            hash = mac.doFinal(time.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        StringBuilder result = new StringBuilder(Integer.toString(binary % DIGITS_POWER[returnDigits]));
        while (result.length() < returnDigits) {
            result.insert(0, "0");
        }
        return result.toString();
    }
}
