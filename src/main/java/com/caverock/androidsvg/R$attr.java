/*
 * Integer resource identifiers for the css and svg view attributes.
 */
package com.caverock.androidsvg;

public final class R$attr {
        public static int css = 0x7f04019d;
        public static int svg = 0x7f040504;
    }
