/*
 * Three icon states, sent in PopControlServicePopIconState bus events.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

enum class PopIconState {
    COLLAPSE,
    HIDE,
    CLOSE
}
