/*
 * Home tab fragment that shows the point balance, expiring points, a point-conversion shortcut, a
 * banner, native ads and custom entry points. onViewCreated binds the views and click handlers,
 * and takes MainViewModel and TabHomeViewModel from the activity scope. It observes brand
 * categories and, based on remote config, inflates either a native-ad carousel or a single native
 * ad. Every onResume posts /reward/show/. The response updates the balance text, decides between
 * the purchase and point-milestone review dialogs by comparing against the previously stored
 * balance, and shows the expiring-points popup.
 */
package com.zenvitec.adhours.main.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.BilliRemoteConfigManager;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.FormatChanger;
import com.zenvitec.adhours.common.util.ImageUtil;
import com.zenvitec.adhours.data.GlobalVariables;
import com.zenvitec.adhours.main.MainViewModel;
import com.zenvitec.adhours.main.home.carousel.BuzzNativeCarouselAdapter;
import com.zenvitec.adhours.main.home.carousel.PaddingDividerDecoration;
import com.zenvitec.adhours.main.store.store.Brand;
import com.zenvitec.adhours.main.store.store.BrandCategory;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.buzzbenefit.BuzzAdError;
import com.zenvitec.buzzbenefit.buzznative.BuzzNative;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder;
import com.zenvitec.entrypoint.BuzzEntryPoint;
import com.zenvitec.entrypoint.BuzzEntryPointType;
import com.igaworks.v2.core.AbxCommerce;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONObject;

@AndroidEntryPoint
public class TabHome extends Hilt_TabHome {
    public static final String TAG = "TabHome";
    /**
     * Obtained with the activity as owner, so it outlives this fragment's view; onDestroyView
     * therefore releases its native ads explicitly.
     */
    private TabHomeViewModel tabHomeViewModel;
    ViewGroup tabHomeLayout;
    View homePointLayout;
    TextView homePointWaitText;
    TextView homeCurrentPointText;
    TextView homeCurrentPointCurrencyText;
    ViewGroup layoutShortcut;
    ViewGroup layoutFeedEntry;
    View missionPackEntryPointButton;
    ImageView missionPackEntryPointIcon;
    ViewGroup pointConversionLayout;
    ImageView pointConversionIcon;
    TextView pointConversionTitle;
    ProgressBar carouselLoadingProgressBar;
    ViewStub carouselAbTestViewStub;
    LinearLayout nativeAdPlaceHolder;
    LinearLayout nativeAdFeedEntryReloadLayout;
    BuzzBannerView homeBuzzBannerView;

    TextView pointToBeExpiredText;
    LinearLayout pointToBeExpiredLayout;
    /**
     * Built on the first expiring-points response and then reused. It is dismissed in onPause and
     * three seconds after each tap.
     */
    private PopupWindow pointPopupWindow;
    /**
     * Set only in single-ad mode. It stays null for the carousel, and onDestroyView disposes it
     * and clears the reference.
     */
    private BuzzNativeViewBinder singleNativeAdBinder;

    @Inject BilliConfig billiConfig;
    @Inject BilliPreference billiPreference;

    /* Reward Info */
    String remainPoint = "";

    private MainViewModel mainViewModel;

    /* Review */
    String matchedReviewReward = "";

    public TabHome() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tab_home;
    }

    @Override
    protected String getTabName() {
        return "home";
    }

    @Override
    public void onDestroyView() {
        if (homeBuzzBannerView != null) {
            homeBuzzBannerView.onDestroy();
        }
        // The view model is activity-scoped and survives view recreation, so the native ads held
        // for this view are disposed here.
        tabHomeViewModel.disposeNativeGroup();
        if (singleNativeAdBinder != null) {
            singleNativeAdBinder.dispose();
            singleNativeAdBinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        homeBuzzBannerView.onPause();
        if (pointPopupWindow != null) {
            pointPopupWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        // Each resume refetches the balance. The reply arrives later and is dropped if the
        // fragment is no longer added by then.
        loadRewardInfo();
        super.onResume();
        handleRedirectTab();
        homeBuzzBannerView.onResume();
        AbxCommerce.viewHome();
    }

    @Override
    protected void onSelected(int position) {
        // Reselecting the tab refreshes only after a first balance has arrived; until then the
        // request started in onResume is relied on.
        if (!"".equals(remainPoint)) {
            loadRewardInfo();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabHomeLayout = view.findViewById(R.id.tabHomeLayout);
        /* Home Screen - reward status */
        homePointLayout = view.findViewById(R.id.home_point_layout);
        homePointWaitText = view.findViewById(R.id.home_point_wait);
        homeCurrentPointText = view.findViewById(R.id.home_current_point);
        homeCurrentPointCurrencyText = view.findViewById(R.id.home_current_point_currency);
        layoutShortcut = view.findViewById(R.id.layoutShortcut);
        layoutFeedEntry = view.findViewById(R.id.layoutFeedEntry);
        missionPackEntryPointButton = view.findViewById(R.id.missionPackEntryPointButton);
        missionPackEntryPointIcon = view.findViewById(R.id.missionPackEntryPointIcon);
        pointConversionLayout = view.findViewById(R.id.layoutShowPointConversion);
        pointConversionIcon = view.findViewById(R.id.layoutShowPointConversionIcon);
        pointConversionTitle = view.findViewById(R.id.layoutShowPointConversionTitle);
        carouselLoadingProgressBar = view.findViewById(R.id.carouselLoadingProgressBar);
        carouselAbTestViewStub = view.findViewById(R.id.carouselAbTestViewStub);
        nativeAdPlaceHolder = view.findViewById(R.id.native_ad_place_holder);
        nativeAdFeedEntryReloadLayout = view.findViewById(R.id.native_ad_feed_entry_point_reload_layout);
        homeBuzzBannerView = view.findViewById(R.id.homeBuzzBannerView);
        pointToBeExpiredText = view.findViewById(R.id.pointToBeExpired);
        pointToBeExpiredLayout = view.findViewById(R.id.pointToBeExpiredLayout);

        homePointLayout.setOnClickListener(this::onRewardHistoryClicked);
        layoutFeedEntry.setOnClickListener(this::onHubEntryClicked);
        missionPackEntryPointButton.setOnClickListener(this::onMissionEntryClicked);
        nativeAdFeedEntryReloadLayout.setOnClickListener(this::onFeedEntryReloadClicked);

        // Both view models use the activity as owner, so their state is shared with anything else
        // scoped to the same activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        tabHomeViewModel = new ViewModelProvider(requireActivity()).get(TabHomeViewModel.class);

        // Bound to the view lifecycle, so the observer goes away with the view and is registered
        // again on the next onViewCreated.
        mainViewModel.getBrandCategories().observe(getViewLifecycleOwner(), this::updatePointConversion);

        initNativeAdView();

        loadEntryPoints();
    }

    private void initNativeAdView() {
        // A ViewStub can be inflated only once, so the carousel-or-single choice is fixed for the
        // life of this view.
        if (new BilliRemoteConfigManager().isCarouselEnabled()) {
            carouselAbTestViewStub.setLayoutResource(R.layout.view_buzz_native_ad_carousel);
            final RecyclerView carouselView = (RecyclerView) carouselAbTestViewStub.inflate();
            observeCarousel(carouselView);
        } else {
            carouselAbTestViewStub.setLayoutResource(R.layout.view_buzz_native_ad);
            final BuzzNativeAdView nativeAdView = (BuzzNativeAdView) carouselAbTestViewStub.inflate();
            // The side margin is applied as padding on the inflated ad view itself, because the
            // stub's replacement has no separate container.
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_side);
            nativeAdView.setPadding(margin, 0, margin, 0);
            bindSingleNativeAd(nativeAdView);
        }
        // After inflation, ViewStub.setVisibility acts on the inflated view, so the ad stays
        // hidden until showAdStub reveals it.
        carouselAbTestViewStub.setVisibility(View.GONE);
    }

    private void observeCarousel(RecyclerView carouselView) {
        tabHomeViewModel.getCarouselState().observe(getViewLifecycleOwner(), carouselState ->
                onCarouselStateChanged(carouselView, carouselState));
        // onCarouselStateChanged reacts only to OnLoaded and OnError; any other state leaves the
        // progress bar and placeholders as they are.
        tabHomeViewModel.initCarousel();
    }

    private void bindSingleNativeAd(BuzzNativeAdView nativeAdView) {
        final BuzzNativeViewBinder binder = new BuzzNativeViewBinder.Builder()
                .buzzNativeAdView(nativeAdView)
                .buzzMediaView(nativeAdView.findViewById(R.id.buzzMediaView))
                .titleTextView(nativeAdView.findViewById(R.id.textTitle))
                .descriptionTextView(nativeAdView.findViewById(R.id.textDescription))
                .iconImageView(nativeAdView.findViewById(R.id.imageIcon))
                .buzzCtaView(nativeAdView.findViewById(R.id.buzzCtaView))
                .build();

        final BuzzNative buzzNative = new BuzzNative(tabHomeViewModel.getUnitId());
        // The load callbacks only log. Visibility switches come from the refresh listener below,
        // which fires on each refresh result.
        buzzNative.load(TabHome::onAdLoaded, TabHome::onAdLoadFailed);
        buzzNative.setRefreshEventsListener(new BuzzNativeRefreshEventsListener() {
            @Override
            public void onFailure(BuzzAdError error) {
                BilliLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onError: " + error.getType().name());
                // A failed refresh swaps in the placeholder and the reload layout; the reload
                // layout opens the hub entry point.
                onNativeAdFailed(TabHome.this);
            }

            @Override
            public void onRequest() {
                BilliLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested");
            }

            @Override
            public void onSuccess(BuzzNativeAd buzzNativeAd) {
                BilliLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext: " + buzzNativeAd.getTitle());
                onNativeAdLoaded(TabHome.this);
            }
        });
        binder.bind(buzzNative);
        singleNativeAdBinder = binder;
    }

    /**
     * These return Unit because the SDK callbacks are Kotlin function types that must return a
     * value.
     */
    private static kotlin.Unit onAdLoaded(BuzzNativeAd buzzNativeAd) {
        BilliLog.d(TAG, "[Native 2.0] Ad loaded: " + buzzNativeAd.getTitle());
        return Unit.INSTANCE;
    }

    private static kotlin.Unit onAdLoadFailed(BuzzAdError buzzAdError) {
        BilliLog.d(TAG, "[Native 2.0] Ad load failed: " + buzzAdError);
        return Unit.INSTANCE;
    }

    private void onCarouselStateChanged(RecyclerView carouselView, TabHomeViewModel.CarouselState state) {
        if (state instanceof TabHomeViewModel.CarouselState.OnLoaded) {
            TabHomeViewModel.CarouselState.OnLoaded loadedState = (TabHomeViewModel.CarouselState.OnLoaded) state;
            setupCarousel(loadedState.getAdCount(), loadedState.getNatives(), carouselView);
            showAdStub();
        } else if (state instanceof TabHomeViewModel.CarouselState.OnError) {
            showNativePlaceholder();
        }
    }

    private void setupCarousel(int adCount, List<BuzzNative> nativeList, RecyclerView carouselView) {
        carouselView.addItemDecoration(new PaddingDividerDecoration(16));
        carouselView.setAdapter(new BuzzNativeCarouselAdapter(nativeList, true));
        final RecyclerView.LayoutManager carouselLayoutManager = carouselView.getLayoutManager();
        // The start position is the list size times 10000. With 3 ads it is 30000, a multiple of
        // the size; an empty list gives 0.
        final int initialPosition = nativeList.size() * 10000;
        carouselLayoutManager.scrollToPosition(initialPosition);
    }

    private void onRewardHistoryClicked(View v) {
        showRewardHistory();
    }

    private void onHubEntryClicked(View v) {
        BuzzEntryPoint.Companion.customEntryPointClicked(requireContext(), "hub");
    }

    private void onMissionEntryClicked(View v) {
        BuzzEntryPoint.Companion.customEntryPointClicked(requireContext(), "mission");
    }

    private void onFeedEntryReloadClicked(View v) {
        // The reload layout opens the same "hub" entry point as the feed entry.
        BuzzEntryPoint.Companion.customEntryPointClicked(requireContext(), "hub");
    }

    private void loadEntryPoints() {
        BuzzEntryPoint.Companion.load(this::onEntryPointsLoaded, TabHome::onEntryPointsFailed);
    }

    private Unit onEntryPointsLoaded(List<? extends BuzzEntryPointType> buzzEntryPointTypeList) {
        // getViewLifecycleOwner and requireContext throw when the view or context is gone, so a
        // late callback is caught and logged instead of crashing.
        try {

            for (BuzzEntryPointType buzzEntryPointType : buzzEntryPointTypeList) {
                BilliLog.d(TAG, "Entry point type: " + buzzEntryPointType);
            }

            final BuzzEntryPoint.Companion companion = BuzzEntryPoint.Companion;
            companion.showFab(getViewLifecycleOwner(), tabHomeLayout);
            companion.showBottomSheet(requireContext());
            return Unit.INSTANCE;
        } catch (Exception e) {
            BilliLog.e(TAG, "Error loading entry points: ", e);
            return Unit.INSTANCE;
        }
    }

    private static kotlin.Unit onEntryPointsFailed(BuzzAdError buzzAdError) {
        BilliLog.d(TAG, "Error occurred: " + buzzAdError.getMessage());
        return Unit.INSTANCE;
    }

    private void showPopupAutoDismiss(View anchor) {
        pointPopupWindow.showAsDropDown(anchor);

        // The dismiss runs three seconds later, possibly after the fragment has left, which is why
        // dismissPopup checks isAdded first.
        anchor.postDelayed(this::dismissPopup, 3000L); // dismiss after 3 seconds
    }

    private void dismissPopup() {
        if (isAdded()) {
            if (pointPopupWindow != null) {
                pointPopupWindow.dismiss();
            }
        }
    }

    private static void onNativeAdFailed(TabHome tabHome) {
        tabHome.showNativePlaceholder();
    }

    private void showNativePlaceholder() {
        try {
            carouselLoadingProgressBar.setVisibility(View.GONE);
            carouselAbTestViewStub.setVisibility(View.GONE);
            nativeAdPlaceHolder.setVisibility(View.VISIBLE);
            nativeAdFeedEntryReloadLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    private static void onNativeAdLoaded(TabHome tabHome) {
        tabHome.showAdStub();
    }

    /**
     * The reload layout stays visible in both the loaded and the failed state; only the stub and
     * the placeholder swap.
     */
    private void showAdStub() {
        try {
            carouselLoadingProgressBar.setVisibility(View.GONE);
            carouselAbTestViewStub.setVisibility(View.VISIBLE);
            nativeAdPlaceHolder.setVisibility(View.GONE);
            nativeAdFeedEntryReloadLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    private static void onExpiringPointsFetched(TabHome tabHome, int pointToBeExpired) {
        tabHome.showExpiringPointsPopup(pointToBeExpired);
    }

    private void showExpiringPointsPopup(int pointToBeExpired) {
        // The popup's view tree is built once. Later responses only refresh the text and the click
        // listener on the expiring-points row.
        if (pointPopupWindow == null) {
            pointPopupWindow = new PopupWindow(requireContext());
            // Removing the window background leaves the CardView as the only visible frame.
            pointPopupWindow.setBackgroundDrawable(null);
            pointPopupWindow.setTouchable(true);

            // Parent layout
            LinearLayout parentLayout = new LinearLayout(requireContext());

            // CardView for white background
            CardView cardView = new CardView(requireContext());
            cardView.setRadius(toDp(8));
            cardView.setCardElevation(toDp(4));
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));

            // CardView layout params
            LinearLayout.LayoutParams cardViewParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The 4dp margin around the card leaves room inside the popup so the card's elevation
            // shadow is not cut off at the window edge.
            cardViewParams.setMargins(toDp(4).intValue(), toDp(4).intValue(), toDp(4).intValue(), toDp(4).intValue());
            parentLayout.addView(cardView, cardViewParams);

            // TextView inside CardView
            TextView popupMessage = new TextView(requireContext());
            popupMessage.setText(requireContext().getString(R.string.point_to_be_expired_description));
            popupMessage.setTypeface(Typeface.DEFAULT_BOLD);
            popupMessage.setTextColor(android.graphics.Color.parseColor("#374151"));
            popupMessage.setElevation(toDp(16));
            popupMessage.setPadding(toDp(8).intValue(), toDp(8).intValue(), toDp(8).intValue(), toDp(8).intValue());
            cardView.addView(popupMessage);

            // Add parentLayout as popup window content view
            pointPopupWindow.setContentView(parentLayout);
        }

        // The popup opens only when the user taps the row, anchored below it; the row's text holds
        // the expiring amount.
        pointToBeExpiredLayout.setOnClickListener(this::showPopupAutoDismiss);
        pointToBeExpiredLayout.setVisibility(View.VISIBLE);
        pointToBeExpiredText.setText(requireContext().getString(R.string.point_to_be_expired, pointToBeExpired));
    }

    /**
     * Multiplies by display density, turning a dp count into pixels. At density 3.0, an input of 8
     * gives 24.0; callers using intValue truncate any fraction.
     */
    private Float toDp(int dp) {
        return (float) dp * getResources().getDisplayMetrics().density;
    }

    private void hidePointConversion() {
        pointConversionLayout.setVisibility(View.GONE);
    }

    /**
     * The first category whose ref is "transfer" wins. The shortcut shows that category's first
     * brand, and is hidden when there is no such category or its brand list is empty.
     */
    private void updatePointConversion(List<BrandCategory> brandCategories) {
        BrandCategory pointTransferCategory = null;

        for (BrandCategory category : brandCategories) {
            if (category.getCategoryRef().equals("transfer")) {
                pointTransferCategory = category;
                break;
            }
        }
        if (pointTransferCategory == null ||
                pointTransferCategory.getBrandList().isEmpty()) {
            hidePointConversion();
        } else {
            showPointConversionBrand(pointTransferCategory.getBrandList().get(0));
        }
    }

    private void showPointConversionBrand(Brand brand) {
        String name = getString(R.string.store_point_name_description, brand.getBrandName());
        ImageUtil.picassoWrapper(getActivity(), brand.getBrandImageUrl(), pointConversionIcon);
        pointConversionTitle.setText(name);
        // The brand is captured per emission, so a new category list rebinds the click to the
        // current first brand.
        pointConversionLayout.setOnClickListener(v -> onPointConversionClicked(brand, v));
        pointConversionLayout.setVisibility(View.VISIBLE);
    }

    private void onPointConversionClicked(Brand brand, View view) {
        getMainActivity().startPointConversionActivity(brand);
    }

    private static void onAppReviewCheck(TabHome tabHome, int totalPoint) {
        tabHome.showAppReviewIfNeeded(totalPoint);
    }

    private boolean shouldShowReviewDialog(int totalPoint) {
        // Written after every successful reward response, so this is the balance from the previous
        // response.
        final int latestRemainReward = billiPreference.getLatestRemainReward();
        // 처음 가져왔을때, 기존값은 음수이므로 그런 경우를 제외하고
        boolean shouldShowDialog = false;
        if (latestRemainReward >= 0) {
            final String rewardListForReviewDialog =
                    billiConfig.getRewardListForReviewDialog();
            if (!"".equals(rewardListForReviewDialog)) {
                // The config is a comma-separated list of milestones. A value of just "," splits
                // to an empty array, which the length check catches.
                final String[] review_milestones = rewardListForReviewDialog.split(",");
                if (review_milestones.length != 0) {
                    shouldShowDialog = findReviewRewardEntry(totalPoint, latestRemainReward, review_milestones);
                }
            }
        }
        return shouldShowDialog;
    }

    private boolean shouldShowPurchaseDialog() {
        // step == 2: 구매 팝업을 보여줄 수 있는 상태
        return billiPreference.getNeedToShowPurchaseDialogStep() == 2;
    }

    private void onRemainPointFetched(String remainPoint) {
        updateRemainPoint(remainPoint);
    }

    /**
     * Priority order: an existing review participation stops everything, then a pending purchase
     * prompt, then a crossed point milestone. The purchase step is reset to 0 so that prompt
     * appears only once.
     */
    private void showAppReviewIfNeeded(int totalPoint) {
        // 이미 리뷰 한경우
        if (billiPreference.isAppReviewParticipated()) {
            // do nothing
        } else if (shouldShowPurchaseDialog()) {
            // 구매에 대한 Dialog
            getBaseActivity().showAppReviewDialog("buy", null);
            billiPreference.setNeedToShowPurchaseDialogStep(0);
        } else if (shouldShowReviewDialog(totalPoint)) {
            getBaseActivity().showAppReviewDialog("point", matchedReviewReward);
        }
    }

    private void updateRemainPoint(String remainPoint) {
        // Only the first balance plays the animation, fading the wait text out and the point
        // layout in; later updates just change the numbers.
        if ("".equals(this.remainPoint)) {
            Animation homePointDisappear = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.home_point_disappear);
            Animation homePointAppear = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.home_point_appear);
            homePointLayout.setAnimation(homePointAppear);
            homePointWaitText.setAnimation(homePointDisappear);
        }
        this.remainPoint = remainPoint;
        homeCurrentPointText.setText(FormatChanger.toCurrency(remainPoint));
        homeCurrentPointCurrencyText.setText(R.string.currency);
    }

    private void loadRewardInfo() {
        Map<String, String> data = new HashMap<>();
        // The flag "1" asks the server to leave ranking data out of the response.
        data.put("exclude_ranking", "1");
        getApp().client.requestPostWithLogin("/reward/show/", data, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                handleRewardResponse((JSONObject) response);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onEnd() {
            }

            private void handleRewardResponse(JSONObject object) {
                // The response can come back after the fragment has detached. Skipping it then
                // avoids calls such as requireContext that would throw.
                if (!isAdded()) {
                    return;
                }
                // The review check must run before the new balance is stored. Example: stored 900,
                // milestones "1000,5000", new balance 1200. 900 < 1000 <= 1200, so the dialog
                // fires with "1000". Storing 1200 afterwards stops the next response from firing
                // it again. A non-numeric remain_reward still updates the text, but parseInt then
                // throws, which skips both the check and the store.
                try {
                    String remainPoint = object.getString("remain_reward");
                    onRemainPointFetched(remainPoint);
                    onAppReviewCheck(TabHome.this, Integer.parseInt(remainPoint));
                    billiPreference.setLatestRemainReward(Integer.parseInt(remainPoint));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate try means a missing or invalid expiring_points value cannot undo the
                // balance update above. In that case getInt throws and no popup setup runs.
                try {
                    int pointToBeExpired = object.getInt("expiring_points");
                    onExpiringPointsFetched(TabHome.this, pointToBeExpired);
                } catch (Exception e) {
                    BilliLog.e(TAG, "loadReward: ", e);
                }
            }
        });
    }

    /**
     * The tap is tracked through the view model before the history screen opens.
     */
    public void showRewardHistory() {
        tabHomeViewModel.trackRewardHistory();
        getMainActivity().startBilliActivity(RewardHistoryActivity.class);
    }

    private void handleRedirectTab() {
        String redirectTab = GlobalVariables.getInstance().getRedirectTab();

        if (redirectTab != null && "home".equals(redirectTab)) {
            String redirectSubTab = GlobalVariables.getInstance().getRedirectSubTab();
        }
    }

    /**
     * Entries are checked in list order and the first one crossed wins; crossed means previous <
     * milestone <= current. If the balance jumps from 500 to 6000 with "1000,5000", the match is
     * "1000". Entries that do not parse, such as " 5000" with a leading space, are logged and
     * skipped.
     */
    private boolean findReviewRewardEntry(int totalPoint, int latestRemainReward, String[] review_milestones) {
        for (String element : review_milestones) {
            int milestone;
            try {
                milestone = Integer.parseInt(element);
                if (latestRemainReward < milestone && totalPoint >= milestone) {
                    matchedReviewReward = element;
                    return true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
