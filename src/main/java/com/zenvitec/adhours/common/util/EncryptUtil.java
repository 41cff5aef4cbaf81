package com.zenvitec.adhours.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {
    // Simple MD5 encryption method
    // The method will transform the incoming string by MD5
    // algorithm and return a string with hexidecimal digits which
    // represents the transformed string in bytes. The string returned
    // will always be 32 characters long.
    public static String encryptString(String str) {
        String s = null;

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte[] msgdb = md5.digest();
            StringBuffer hexString = new StringBuffer();

            for (int i=0; i<msgdb.length; i++) {
                hexString.append(Integer.toString((msgdb[i] & 0xFF) + 256, 16).substring(1));
            }

            s = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return s;
    }
}
