/*
 * Supplies the pop feed toolbar: each getView call builds a new toolbar for the given activity
 * with the feed title, base background colour and newspaper icon, stores it in the inherited
 * toolbar field and returns it.
 */
package com.zenvitec.adhours.common;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenvitec.adhours.R;
import com.zenvitec.buzzbenefit.pop.BuzzPopToolbarLayout;
import com.zenvitec.buzzbenefit.pop.DefaultBuzzPopToolbarHolder;

import org.jetbrains.annotations.NotNull;

public class BilliPopFeedToolbarHolder extends DefaultBuzzPopToolbarHolder {

  @NotNull
  @Override
  public View getView(@NotNull Activity activity) {
    toolbar = new BuzzPopToolbarLayout(activity);
    toolbar.setTitle(activity.getString(R.string.bab_feed_title));
    toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_base));
    toolbar.setIconResource(R.drawable.icon_pop_toolbar_newspaper);

    return toolbar;
  }

  /**
   * Left empty, so reward totals are not shown on this toolbar.
   */
  @Override
  public void onTotalRewardUpdated(int totalReward) {
  }
}
