// Stand-in for the Open Measurement SDK's PlayerState: how a video ad's player is shown.
package media;

public enum PlayerState {
    MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN
}
