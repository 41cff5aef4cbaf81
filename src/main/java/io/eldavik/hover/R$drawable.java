/*
 * Holds two named integer identifiers as static, non-final fields that code reads by name.
 */
package io.eldavik.hover;

public final class R$drawable {
    public static int buzz_hover_gradient_black_to_transparent = 0x7f080179;
    public static int buzz_hover_ic_exit = 0x7f08017a;
}
