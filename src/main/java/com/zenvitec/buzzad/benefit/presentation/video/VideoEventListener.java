package com.zenvitec.buzzad.benefit.presentation.video;

/**
 * onVideoStarted: Video has been started now.
 *
 * onVideoEnded: Video has been ended now.
 *
 * onReplay: The user has clicked the replay button.
 *
 * onLanding: The user has landed on LandingPage.
 *
 * onPause: The user has paused the video.
 *
 * onResume: The user has resumed the video.
 *
 * onError: Error has occured.
 */
public interface VideoEventListener {
  void onVideoStarted();

  void onVideoEnded();

  void onReplay();

  void onLanding();

  void onResume();

  void onPause();

  /**
   * This is the only callback with arguments. errorStatus names the case and errorDescription
   * carries the accompanying text.
   */
  void onError(VideoErrorStatus errorStatus, String errorDescription);
}
