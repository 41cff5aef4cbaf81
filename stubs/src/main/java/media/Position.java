// Stand-in for the Open Measurement SDK's Position: where a video ad plays.
package media;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
