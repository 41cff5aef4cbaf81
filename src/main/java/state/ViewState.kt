package state

/**
 * States of a hover view: Collapsed shows the icon alone, Expanded the icon with its message,
 * Hidden has moved the icon off to its hide position, Closed has removed it.
 */
sealed class ViewState {
    object Closed : ViewState()
    object Collapsed : ViewState()
    object Hidden : ViewState()
    object Expanded : ViewState()
}
