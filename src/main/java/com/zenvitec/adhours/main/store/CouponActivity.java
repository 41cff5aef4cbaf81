/*
 * Shows the user's coupons in a list filled by a server request, switching between the list, an
 * empty-state layout and a loading spinner. onCreate binds the views and starts the first load.
 * onResume reloads only when the shared config flag asks for it. Each request result goes to
 * showCoupons, which keeps the storage in a field and builds a CouponListAdapter over its coupon
 * list. Tapping a row opens CouponDetailActivity with the coupon's bundle or shows an alert, and
 * the empty-state button returns to the main screen's store tab through a global redirect value.
 */
package com.zenvitec.adhours.main.store;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.ImageUtil;
import com.zenvitec.adhours.data.GlobalVariables;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.Redirect;
import com.zenvitec.adhours.main.store.store.Coupon;
import com.zenvitec.adhours.main.store.store.CouponStorage;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class CouponActivity extends CouponActivityBase {

	ListView couponListView;
	ConstraintLayout emptyLayout;
	LinearLayout emptyView;
	ProgressBar loadingView;
	Button emptyButton;
	/**
	 * Stays null until a non-empty result has been shown, which is why loadCouponList checks it
	 * before notifying.
	 */
	CouponListAdapter couponAdapter;
	
	/**
	 * Null until the first successful response, then replaced by each later one; row clicks index
	 * into its coupon list.
	 */
	CouponStorage couponStorage;

	/**
	 * Set by CouponActivity_MembersInjector, separately from the base activity's fields of the
	 * same types.
	 */
	BilliConfig billiConfig;
	BilliPreference billiPreference;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(AppResources.layout.activity_coupon);

		emptyLayout = (ConstraintLayout) findViewById(AppResources.id.coupon_list_empty_layout);
		couponListView = (ListView) findViewById(AppResources.id.coupon_list);
		emptyView = (LinearLayout) findViewById(AppResources.id.coupon_list_empty);
		loadingView = (ProgressBar) findViewById(AppResources.id.coupon_loading);
		// Captured so the click lambda can reach the private openStoreTab.
		final CouponActivity activity = CouponActivity.this;
		emptyButton = (Button) findViewById(AppResources.id.coupon_list_empty_button);
		emptyButton.setOnClickListener(v -> activity.openStoreTab(v));

		setPopupBarWhiteThemeWithPrimaryBackButton();
        setPopupBarTitle(AppResources.string.menu_coupon);
		// The request is asynchronous, so updatePurchaseDialogStep runs straight away without
		// waiting for coupons to arrive.
		loadCouponList();
		updatePurchaseDialogStep();

	}

	/**
	 * Moves the stored step from 1 to 2 and leaves every other value alone; for example, a stored
	 * 0 or 3 stays unchanged.
	 */
	private void updatePurchaseDialogStep() {
		int purchaseDialogStep = billiPreference.getNeedToShowPurchaseDialogStep();
		if (purchaseDialogStep == 1) {
			billiPreference.setNeedToShowPurchaseDialogStep(2);
		}
	}

	@Override
	protected void onResume() {
		// The flag is cleared before reloading, so one setting of it causes a single reload on the
		// next resume.
		if (billiConfig.isInitCouponList()) {
			billiConfig.setInitCouponList(false);
			loadCouponList();
		}

		super.onResume();
	}

	private void loadCouponList() {
		// Before a new request, the previous result's list is cleared and any existing adapter is
		// notified of the change.
		if(couponStorage != null) {
			couponStorage.getCouponList().clear();
			if (couponAdapter != null) {
				couponAdapter.notifyDataSetChanged();
			}
		}
		
        // POST with login and no parameters; the response is parsed as CouponStorage, onEnd hides
        // the spinner, and onError shows the returned message in an alert.
        app.client.requestPostWithLogin(CouponStorage.class, BilliUrl.STORE_COUPON_STORAGE, null, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                showCoupons((CouponStorage) result);
            }

            @Override
            public void onEnd() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onError(int error, String result) {
                DialogUtil.showAlertDialogSafely(CouponActivity.this, result);
            }

        });

	}

    /**
     * An empty result hides the list, shows the empty layout and returns without creating an
     * adapter or row click listener.
     */
    public void showCoupons(CouponStorage couponStorage) {
        this.couponStorage = couponStorage;
        if(couponStorage.isEmpty()){
            couponListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        couponListView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);

        // A fresh adapter is made for every non-empty result, over that storage's coupon list.
        couponAdapter = new CouponListAdapter(CouponActivity.this.couponStorage.getCouponList());
        couponListView.setAdapter(couponAdapter);
        couponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row position is used directly as the index into the storage list,
                    // matching getItemId returning the position.
                    final Bundle couponBundle = ((Coupon) CouponActivity.this.couponStorage.getCouponList().get(position)).toBundle();
                    if (!couponBundle.getBoolean("has_detail")) {
                    // 전용 팝업이 없으면 메시지 출력
                    new AlertDialogWrapper.Builder(CouponActivity.this).setMessage(couponBundle.getString(
                        "alert_message", getString(AppResources.string.error_network))).setPositiveButton(AppResources.string.ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton(AppResources.string.help_icon_contact,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                CouponActivity.this.startInquiryActivity();
                            }
                        }).create().show();
                } else {
                    // Otherwise the whole coupon bundle becomes the extras that
                    // CouponDetailActivity reads.
                    startBilliActivityWithExtra(CouponDetailActivity.class, couponBundle);
                }

            }
        });
    }

	/**
	 * Inner rather than static so it can call the activity's getSystemService and getString.
	 */
	class CouponListAdapter extends BaseAdapter {
		
		LayoutInflater inflater;
		List coupons;

		public CouponListAdapter(List coupons) {
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.coupons = coupons;
		}

		@Override
		public int getCount() {
			return coupons.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the coupon's pin number string, not the Coupon object itself.
			return ((Coupon) coupons.get(position)).getPinNumber();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CouponViewHolder viewHolder;
			// Only new rows are inflated and given a holder; recycled rows reuse the holder stored
			// in their tag.
			if (convertView == null) {
				convertView = inflater.inflate(AppResources.layout.coupon_in_list, parent, false);
				viewHolder = new CouponViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (CouponViewHolder) convertView.getTag();
			}
			
			Coupon coupon = (Coupon) coupons.get(position);
			
			ImageUtil.picassoWrapper(CouponActivity.this, coupon.getProdImg(), viewHolder.image);
			viewHolder.storeName.setText(coupon.getCompName());
			viewHolder.productName.setText(coupon.getProdName());
			
			String validDate = coupon.getValidDate();
			// A non-empty date is shown as the period label and the date joined by a colon with no
			// space; an empty one clears the text so a recycled row shows nothing.
			if(validDate.length() > 0) {
				viewHolder.endDate.setText(String.format("%s:%s", getString(AppResources.string.xml_buy_gift_period),  validDate));
			} else {
				viewHolder.endDate.setText("");
			}

			if(coupon.getStatus().equals("") == false) {
				viewHolder.status.setText(coupon.getStatus());
				// a recycled row may have hidden the status view
				viewHolder.status.setVisibility(View.VISIBLE);
			} else {
				viewHolder.status.setVisibility(View.GONE);
			}
			
			return convertView;
		}
		
	}
	
	/**
	 * Caches a row's child views so getView avoids repeated findViewById calls.
	 */
	static class CouponViewHolder {
		ImageView image;
		TextView storeName;
		TextView productName;
		TextView endDate;
		TextView status;
		
		CouponViewHolder(View convertView) {
			image = (ImageView) convertView.findViewById(AppResources.id.coupon_image);
			storeName = (TextView) convertView.findViewById(AppResources.id.coupon_store);
			productName = (TextView) convertView.findViewById(AppResources.id.coupon_name);
			endDate = (TextView) convertView.findViewById(AppResources.id.coupon_end_date);
			status = (TextView) convertView.findViewById(AppResources.id.coupon_status);
		}
	}

	/**
	 * CLEAR_TOP closes any activities above an existing MainActivity. The intent carries only
	 * redirect_flag, while the tab to open is passed through GlobalVariables.
	 */
	private void openStoreTab(View v) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("redirect_flag", true);
		GlobalVariables.getInstance().setRedirectTab(Redirect.TAB_STORE);
		startActivity(intent);
	}

}
