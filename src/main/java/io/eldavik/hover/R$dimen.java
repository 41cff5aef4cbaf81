/*
 * Holds one integer identifier per named size, each as a static field that other code reads by
 * name.
 */
package io.eldavik.hover;

/**
 * The fields are not final, so any code in the program can reassign them, and later reads see the
 * new value.
 */
public final class R$dimen {
    public static int buzz_hover_exit_height = 0x7f070086;
    public static int buzz_hover_exit_icon_size = 0x7f070087;
    public static int buzz_hover_exit_radius = 0x7f070088;
    public static int buzz_hover_margin_between_icon_and_preview = 0x7f070089;
    public static int buzz_hover_margin_between_icon_and_screen_edge = 0x7f07008a;
    public static int buzz_hover_message_animate_translation_x = 0x7f07008b;
    public static int buzz_hover_message_animate_translation_y = 0x7f07008c;
    public static int buzz_hover_message_default_size = 0x7f07008d;
    public static int buzz_hover_message_side_padding = 0x7f07008e;
    public static int buzz_hover_tab_margin = 0x7f07008f;
    public static int buzz_hover_tab_size = 0x7f070090;
}
