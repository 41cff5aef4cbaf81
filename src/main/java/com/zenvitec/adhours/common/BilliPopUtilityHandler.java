/*
 * Builds the utility area of the pop view: onCreateView inflates a LinearLayout and appends one
 * reward icon, which vibrates briefly on touch-down and opens the reward history screen on click.
 * The handler keeps the context it was built with and uses it for inflation, the vibrator service
 * and starting the activity.
 */
package com.zenvitec.adhours.common;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.main.home.RewardHistoryActivity;
import com.zenvitec.buzzad.benefit.pop.toolbar.PopMenuImageView;
import com.zenvitec.buzzbenefit.pop.BuzzPopUtilityLayoutHandler;

public class BilliPopUtilityHandler extends BuzzPopUtilityLayoutHandler {

  private final Context context;

  public BilliPopUtilityHandler(Context context) {
    super(context);
    this.context = context;
  }

  private PopMenuImageView createMenuImageView() {
    PopMenuImageView imageView = new PopMenuImageView(context, R.drawable.bz_ic_reward, -1);
    addHistoryClickListener(context, imageView);
    addTouchVibration(imageView);

    return imageView;
  }

  @Override
  public View onCreateView(ViewGroup parent) {

    // The cast holds only if the layout's root is a LinearLayout; addView then appends the icon
    // after any views the layout already holds.
    LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.billi_view_utility_layout, parent, false);
    layout.addView(createMenuImageView());

    return layout;

  }

  private void addTouchVibration(View view) {
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
          vibrator.vibrate(50);
        }
        // Returning false leaves the touch unconsumed, so the click listener still fires after the
        // vibration.
        return false;
      }
    });
  }

  private void addHistoryClickListener(Context context, PopMenuImageView imageView) {
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(context.getApplicationContext(), RewardHistoryActivity.class);
        context.startActivity(intent);
      }
    });
  }

}
