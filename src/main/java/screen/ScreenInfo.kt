package screen

import android.graphics.Point

/**
 * The screen size a hover view model was created with.
 */
data class ScreenInfo(val screenSize: Point)
