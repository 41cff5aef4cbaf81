/*
 * Holds one named integer identifier as a static, non-final field that code reads by name.
 */
package io.eldavik.hover;

public final class R$layout {
    public static int buzz_hover_view_hover_menu_exit = 0x7f0c0062;
}
