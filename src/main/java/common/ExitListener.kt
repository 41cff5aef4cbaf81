package common

/**
 * Told when the hover tab was dropped on the exit view.
 */
fun interface ExitListener {
    fun onExit()
}
