/*
 * Computes the SHA-1 digest of a string's default-charset bytes as 40 lowercase hex characters, or
 * "" if the algorithm is unavailable.
 */
package com.zenvitec.adhours.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1 {
    private static String toHexString(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();

        // Convert to hex
        for (int i=0; i<bytes.length; i++) {
            // Adding 256 forces three hex digits, and dropping the first keeps a zero-padded pair.
            // For example, byte 0x0A gives 266, then "10a", then "0a".
            hexString.append(Integer.toHexString((bytes[i] & 0xFF) + 256).substring(1));

        }
        return hexString.toString();
    }

    public static String getHashValue(String str) {
        String hash_str = "";

        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(str.getBytes());
            byte[] msgdb = md.digest();
            hash_str = toHexString(msgdb);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hash_str;
    }
}
