/*
 * Holds one eagerly created shared instance with a public currentActivity field. It also provides
 * a static helper that turns a message and key into a lowercase hex HMAC-MD5 string.
 */
package com.solriVia.EComShop.EComServices;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EComServices {

    private static EComServices ourInstance = new EComServices();
    /**
     * Public and mutable; every caller of getInstance reads and writes this same field.
     */
    public Activity currentActivity;

    public static EComServices getInstance() {
        return ourInstance;
    }

    private EComServices() {

    }

    /**
     * The key is encoded as UTF-8 and the message as ASCII. If an encoding, key or algorithm
     * exception occurs, the method returns null.
     */
    public static String sStringToHMACMD5(String strECodeEncrypt, String sSecretKey) {

        String returnString = null;
        SecretKeySpec secretKey = null; //Used to prepare hmac key for hashing.
        Mac mac = null;

        try {
            byte[] keyBytes = sSecretKey.getBytes("UTF-8");
            secretKey = new SecretKeySpec(keyBytes, "HmacMD5");
            mac = Mac.getInstance("HmacMD5");
            mac.init(secretKey);
            byte[] text = strECodeEncrypt.getBytes("ASCII");
            byte[] encryptMac = mac.doFinal(text);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < encryptMac.length; i++) {
                // Masking with 0xFF turns the signed byte into 0–255. For example, byte 0x0A gives
                // "a", which is padded to "0a", so the 16 MAC bytes always become 32 hex
                // characters.
                String hex = Integer.toHexString(0xFF & encryptMac[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            returnString = hexString.toString();

        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
        }
        return returnString;

    }

}
