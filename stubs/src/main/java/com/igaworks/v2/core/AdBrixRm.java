// Stand-in for the AdBrix Remaster SDK (igaworks, an ad-attribution service that can't be had
// here): keeps the signed-in user id, and reports nothing.
package com.igaworks.v2.core;

public class AdBrixRm {
    private static String userId;

    public static void login(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }
}
