package io.eldavik.hover;

import android.graphics.Point;

/**
 * The position of the Hover menu on screen. The position is relative to a "side" of the screen (left
 * or right) and a vertical offset given as a fraction of the screen height.
 */
public class f_2 {

    private HoverView a;
    private io.eldavik.hover.a_2 b;
    private a_2 c;

    f_2(HoverView hoverView, io.eldavik.hover.a_2 menu, a_2 edgeAnchor) {
        this.a = hoverView;
        this.b = menu;
        this.c = edgeAnchor;
    }

    /**
     * Computes an (x,y) point for the icon of the Hover menu based on the current screen size.
     *
     * @return (x,y) position on the screen where the icon of the Hover menu should be positioned
     */
    public Point a() {
        // Recomputed from the current screen size on every call, so a rotation or resize changes
        // the result.
        return c.a(a.getScreenSize(), b);
    }

    public a_2 b() {
        return c;
    }

    @Override
    public String toString() {
        return c.toString();
    }

    /**
     * Anchor of the menu icon: a side of the screen and a vertical offset from the top as a
     * fraction of the screen height.
     */
    public static class a_2 {
        // 0 is the left side, any other value the right side
        private int a;
        private float b;

        public a_2(int side, float offsetPercent) {
            this.a = side;
            this.b = offsetPercent;
        }

        public Point a(Point screenSize, io.eldavik.hover.a_2 menu) {
            int xPosition;
            if (a == 0) {
                xPosition = -(menu.e()) + menu.c();
            } else {
                // Mirrors the left-side formula against the right edge of the screen.
                xPosition = screenSize.x - (menu.f() - menu.e() + menu.c());
            }

            // Truncates toward zero. A 1920 px tall screen with an offset of 0.25 gives y = 480.
            int yPosition = (int) (screenSize.y * b);

            return new Point(xPosition, yPosition);
        }

        public int b() {
            return a;
        }

        public float c() {
            return b;
        }

        @Override
        public String toString() {
            // The percentage is floored, so an offset of 0.255 prints "Right side at 25%".
            return String.format("%s side at %d%%", (a == 0 ? "Left" : "Right"), (int) Math.floor(b * 100));
        }
    }
}
