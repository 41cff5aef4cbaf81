package com.zenvitec.buzzcore.utils;

/** Long helpers for the API levels whose Long lacks them. */
public final class LongCompat {
    private LongCompat() {
    }

    public static int hashCode(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
