package listener;

/**
 * Told when the OM resource load of a session has ended, loaded or not.
 */
public interface ResultListener {
	void onResult();
}
