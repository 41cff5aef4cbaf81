// Stand-in for the Open Measurement SDK's InteractionType.
package media;

public enum InteractionType {
    CLICK
}
