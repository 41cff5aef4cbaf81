package com.zenvitec.buzzad.benefit.pop.popicon

/**
 * Where the pop icon first docks: a screen side and a height ratio (0 = top, 1 = bottom).
 */
data class SidePositionInternal(val side: Side, val heightRatio: Float) {
    enum class Side {
        LEFT, RIGHT,
    }
}
