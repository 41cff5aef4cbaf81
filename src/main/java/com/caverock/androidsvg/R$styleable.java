/*
 * Attribute-id array for SVGImageView plus the index of each attribute inside it.
 */
package com.caverock.androidsvg;

public final class R$styleable {
        /**
         * Holds the same two ids as the css and svg fields of R$attr, in that order.
         */
        public static int[] SVGImageView = { 0x7f04019d, 0x7f040504 };
        /**
         * Index positions into the SVGImageView array: css is at 0 and svg is at 1.
         */
        public static int SVGImageView_css = 0x00000000;
        public static int SVGImageView_svg = 0x00000001;
    }
