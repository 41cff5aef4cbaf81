package com.zenvitec.buzzcore.utils;

import java.util.Random;

/**
 * Random numbers in a range on every API level.
 */
public class RandomCompat {
    private static final Random RANDOM = new Random();

    /**
     * A value from origin (inclusive) to bound (exclusive); origin itself when the range is empty.
     */
    public static long nextLong(long origin, long bound) {
        if (bound <= origin) {
            return origin;
        }
        long range = bound - origin;
        long value = RANDOM.nextLong() % range;
        return origin + (value < 0 ? value + range : value);
    }
}
