package io.eldavik.hover;

import android.graphics.Point;

/**
 * The position of the Hover menu on screen. The position is relative to a "side" of the screen (left
 * or right) and a vertical offset given as a fraction of the screen height.
 */
public class HoverPosition {

    private HoverView hoverView;
    private HoverSizes menu;
    private EdgeAnchor edgeAnchor;

    HoverPosition(HoverView hoverView, HoverSizes menu, EdgeAnchor edgeAnchor) {
        this.hoverView = hoverView;
        this.menu = menu;
        this.edgeAnchor = edgeAnchor;
    }

    /**
     * Computes an (x,y) point for the icon of the Hover menu based on the current screen size.
     *
     * @return (x,y) position on the screen where the icon of the Hover menu should be positioned
     */
    public Point getPosition() {
        // Recomputed from the current screen size on every call, so a rotation or resize changes
        // the result.
        return edgeAnchor.calculatePosition(hoverView.getScreenSize(), menu);
    }

    public EdgeAnchor getEdgeAnchor() {
        return edgeAnchor;
    }

    @Override
    public String toString() {
        return edgeAnchor.toString();
    }

    /**
     * Anchor of the menu icon: a side of the screen and a vertical offset from the top as a
     * fraction of the screen height.
     */
    public static class EdgeAnchor {
        // 0 is the left side, any other value the right side
        private int side;
        private float offsetPercent;

        public EdgeAnchor(int side, float offsetPercent) {
            this.side = side;
            this.offsetPercent = offsetPercent;
        }

        public Point calculatePosition(Point screenSize, HoverSizes menu) {
            int xPosition;
            if (side == 0) {
                xPosition = -(menu.getTabPaddingSize()) + menu.getMarginBetweenIconAndScreenEdge();
            } else {
                // Mirrors the left-side formula against the right edge of the screen.
                xPosition = screenSize.x - (menu.getTabSize() - menu.getTabPaddingSize() + menu.getMarginBetweenIconAndScreenEdge());
            }

            // Truncates toward zero. A 1920 px tall screen with an offset of 0.25 gives y = 480.
            int yPosition = (int) (screenSize.y * offsetPercent);

            return new Point(xPosition, yPosition);
        }

        public int getSide() {
            return side;
        }

        public float getOffsetPercent() {
            return offsetPercent;
        }

        @Override
        public String toString() {
            // The percentage is floored, so an offset of 0.255 prints "Right side at 25%".
            return String.format("%s side at %d%%", (side == 0 ? "Left" : "Right"), (int) Math.floor(offsetPercent * 100));
        }
    }
}
