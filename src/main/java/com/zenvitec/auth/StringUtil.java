package com.zenvitec.auth;

/**
 * Utility class for String operation.
 */
public class StringUtil {
  /**
   * Check if the given array contains the given value (with case-insensitive comparison).
   *
   * @param array The array
   * @param value The value to search
   * @return true if the array contains the value
   */
  public static boolean containsIgnoreCase(String[] array, String value) {
    for (String str : array) {
      // A null value matches only a null element.
      if (value == null && str == null) return true;
      // equalsIgnoreCase is false for null elements, so they never match a non-null value.
      if (value != null && value.equalsIgnoreCase(str)) return true;
    }
    return false;
  }

  /**
   * Join array elements with a separator.
   *
   * @param array The array of Strings
   * @param separator The separator
   * @return the resulting String
   */
  public static String join(String[] array, String separator) {
    int len = array.length;
    if (len == 0) return "";

    StringBuilder out = new StringBuilder();
    // The first element goes in without a separator: {"a","b"} with "," gives "a,b".
    out.append(array[0]);
    for (int i = 1; i < len; i++) {
      out.append(separator).append(array[i]);
    }
    return out.toString();
  }
}
