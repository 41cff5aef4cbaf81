/*
 * Searches a list in order with a caller's predicate; a null list gives null, the same as no
 * match.
 */
package com.zenvitec.buzzcore.utils;

import java.util.List;

public class ListUtils {
    public interface Predicate<T> {
        boolean test(T t);
    }

    /** The first element that the predicate accepts, or null. */
    public static <T> T findFirst(List<T> list, Predicate<T> predicate) {
        if (list == null) {
            return null;
        }
        // Checks in list order, so the earliest match wins.
        for (T t : list) {
            if (predicate.test(t)) {
                return t;
            }
        }
        return null;
    }
}
