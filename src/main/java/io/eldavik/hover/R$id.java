/*
 * Holds three named integer identifiers as static, non-final fields that code reads by name.
 */
package io.eldavik.hover;

public final class R$id {
    public static int vg_exit = 0x7f090623;
    public static int view_exit = 0x7f090625;
    public static int view_exit_gradient = 0x7f090626;
}
