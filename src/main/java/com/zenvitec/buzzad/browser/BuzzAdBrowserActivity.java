/*
 * Hosts the in-app browser screen. It reads the landing URL and the lock-screen flag from the
 * launching intent, adds the fragment that BuzzAdBrowser builds for that URL, and keeps the title
 * in step with the view model's LandingInfo. A browser event listener, registered in onCreate and
 * removed in onDestroy, updates the title when a page loads and closes the screen when a deep link
 * opens. Both back and the up button go through the view model, which may show a guide dialog
 * before the screen finishes.
 */
package com.zenvitec.buzzad.browser;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.buzzresource.extensions.WindowInsetsUtil;
import com.zenvitec.buzzlib.logger.BuzzLog;

public class BuzzAdBrowserActivity extends AppCompatActivity {

  public static final String EXTRA_LANDING_URL =
      "com.zenvitec.buzzad.browser.BuzzAdBrowserActivity.EXTRA_LANDING_URL";
  public static final String EXTRA_LANDING_ON_LOCK_SCREEN =
      "com.zenvitec.buzzad.browser.BuzzAdBrowserActivity.EXTRA_LANDING_ON_LOCK_SCREEN";

  private static final String TAG = "BuzzAdBrowserActivity";
  /**
   * Set in observeLandingInfo, which onCreate runs before anything that reads this field.
   */
  private BuzzAdBrowserViewModel viewModel;

  private BuzzAdBrowser.OnBrowserEventListener browserEventListener =
      new BuzzAdBrowser.OnBrowserEventListener() {
        @Override
        public void onPageLoaded(String url) {
          // Uses the landing title when there is one; otherwise it falls back to the URL of the
          // page that just loaded.
          String landingTitle = getLandingTitle();
          if (landingTitle == null) {
            landingTitle = url;
          }
          setTitle(landingTitle);
        }

        @Override
        public void onDeepLinkOpened() {
          finish();
        }
      };

  /**
   * Returns null while the view model holds no LandingInfo.
   */
  private String getLandingTitle() {
    return viewModel.getLandingInfo().getValue() == null
        ? null
        : viewModel.getLandingInfo().getValue().getLandingTitle();
  }

  private String getLandingUrl() {
    return viewModel.getLandingInfo().getValue() == null
        ? null
        : viewModel.getLandingInfo().getValue().getLandingUrl();
  }

  private String getLandingUrlFromIntent() {
    Intent intent = getIntent();
    if (intent == null) {
      return null;
    }

    return intent.getStringExtra(EXTRA_LANDING_URL);
  }

  private void showHomeUp() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar == null) {
      BuzzLog.w(TAG, "actionBar is null");
      return;
    }
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  private void addBrowserFragment(Bundle savedInstanceState) {
    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // put a second copy in the container.
    if (savedInstanceState != null) {
      return;
    }

    // The fragment comes from BuzzAdBrowser's landing cache, looked up by the intent's URL.
    getSupportFragmentManager()
        .beginTransaction()
        .add(
            R.id.fragmentContainer,
            BuzzAdBrowser.getInstance(this).getFragment(getLandingUrlFromIntent()))
        .addToBackStack(null)
        .commit();
  }

  private void observeLandingInfo() {
    viewModel =
        new ViewModelProvider(this, new BuzzAdBrowserViewModelFactory())
            .get(BuzzAdBrowserViewModel.class);
    viewModel
        .getLandingInfo()
        .observe(
            this,
            new Observer<LandingInfo>() {
              @Override
              public void onChanged(LandingInfo landingInfo) {
                if (landingInfo == null) return;

                String landingTitle = getLandingTitle();
                if (landingTitle == null) {
                  // Falls back to the landing URL when there is no title.
                  landingTitle = getLandingUrl();
                }

                setTitle(landingTitle);
              }
            });
  }

  private boolean isLandingOnLockScreen() {
    Intent intent = getIntent();
    if (intent == null) {
      return false;
    }

    return intent.getBooleanExtra(EXTRA_LANDING_ON_LOCK_SCREEN, false);
  }

  private void showOverLockScreen() {
    // setShowWhenLocked exists from API 27 (O_MR1) on; older versions use the window flag instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      setShowWhenLocked(true);
    } else {
      getWindow()
          .addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }
  }

  @Override
  public void onBackPressed() {
    // When this returns true, a dialog is shown and the back press is consumed: confirm keeps the
    // screen open and cancel finishes it. When it returns false, the screen finishes at once,
    // without popping the fragment back stack.
    if (viewModel.showGuideDialogIfNeeded(
        new BuzzAdBrowserViewModel.OnDialogEventListener() {
          @Override
          public void onConfirmClicked() {
            // do nothing
          }

          @Override
          public void onCancelClicked() {
            finish();
          }
        })) {
      return;
    }

    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate and setContentView, so the lock-screen setting is in place before
    // any content is set.
    if (isLandingOnLockScreen()) {
      showOverLockScreen();
    }

    super.onCreate(savedInstanceState);

    setContentView(R.layout.bz_browser_activity_bz_browser);

    // This must come first because it creates viewModel, which the title callbacks and
    // onBackPressed read.
    observeLandingInfo();
    showHomeUp();
    addBrowserFragment(savedInstanceState);

    // BuzzAdBrowserEventManager also drops this listener when it receives BROWSER_CLOSED, and
    // onDestroy removes it again if it is still registered.
    BuzzAdBrowserEventManager.registerBrowserEventListener(browserEventListener);

    WindowInsetsUtil.setupWindowInsets(this);
  }

  @Override
  protected void onDestroy() {
    BuzzAdBrowserEventManager.unregisterBrowserEventListener(browserEventListener);
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    if (intent == null) {
      return;
    }

    // setIntent is not called, so getIntent() keeps returning the original intent, and the
    // fragment and URL stay unchanged.
    showHomeUp();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();

    // The action bar's up button acts like back, guide dialog included.
    if (itemId == android.R.id.home) {
      onBackPressed();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
