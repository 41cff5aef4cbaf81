package popstate

/**
 * What of the pop was tapped to open its content: the floating icon or its preview message.
 */
enum class PopStateType {
    ICON,
    MESSAGE,
}
