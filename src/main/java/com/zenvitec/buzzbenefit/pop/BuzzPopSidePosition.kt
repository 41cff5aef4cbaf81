/*
 * Gives a closed set of two side values, left and right.
 */
package com.zenvitec.buzzbenefit.pop

enum class BuzzPopSidePosition {
    LEFT, RIGHT,
}
