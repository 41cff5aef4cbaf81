/*
 * Formats a whole-number string with thousands grouping, for example "1234567" to "1,234,567".
 */
package com.zenvitec.adhours.common.util;

import java.text.DecimalFormat;

public class FormatChanger {
    public static String toCurrency(String money){
        if(money == null || money.isEmpty())
            return "";
        else
        {
            // Non-numeric input throws NumberFormatException to the caller. Null or empty input
            // returns "".
            return new DecimalFormat("#,##0").format(Long.parseLong(money));
        }
    }
}
