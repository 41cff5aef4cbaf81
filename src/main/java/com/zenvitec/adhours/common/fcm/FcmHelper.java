/*
 * Holds a static warmUp hook whose body does nothing when called.
 */
package com.zenvitec.adhours.common.fcm;

public abstract class FcmHelper {
    public static void warmUp() {
    }
}
