package listener;

/**
 * Receiver of a session's media events (the sessions only check that one is set).
 */
public interface MediaEventListener {
}
