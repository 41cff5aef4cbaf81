/*
 * Shows the store tab: gift brands grouped by category, a separate point-conversion grid, the
 * user's remaining reward balance and an ad banner. When the view is created, the fragment binds
 * its views and observes the activity-scoped view model's brand categories. Each emission is split
 * into conversion and ordinary categories, which become a two-column grid and horizontal brand
 * rows. Every resume posts a logged-in request for the remaining reward, shows it in the point
 * section and saves it as an integer in the injected preference. Taps open gift lists, point
 * conversion, reward history or the entry point hub.
 */
package com.zenvitec.adhours.main.store;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.FormatChanger;
import com.zenvitec.adhours.main.IntentManager;
import com.zenvitec.adhours.main.MainViewModel;
import com.zenvitec.adhours.main.Redirect;
import com.zenvitec.adhours.main.store.store.Brand;
import com.zenvitec.adhours.main.store.store.BrandCategory;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.entrypoint.BuzzEntryPoint;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@AndroidEntryPoint
public class TabStore extends Hilt_TabStore {

    /**
     * These view references are looked up in onViewCreated and stay null until it runs; the
     * lifecycle callbacks and section builders below rely on that having happened.
     */
    ProgressBar loadingBar;
    /**
     * Created from the host activity in onViewCreated before the category observer is attached, so
     * every section builder has it when categories arrive.
     */
    LayoutInflater inflater;
    LinearLayout brandLayout;
    LinearLayout conversionLayout;
    BuzzBannerView bannerView;
    TextView pointText;
    ImageView pointIcon;
    LinearLayout pointSection;
    LinearLayout entryPointButton;

    private IntentManager intentManager;

    /**
     * Written directly by TabStore_MembersInjector.injectBilliPreference, which is why it is
     * package-private; receives the parsed balance in fetchRemainReward.
     */
    BilliPreference preference;

    /**
     * Builds one grid cell for a conversion category from its first brand only, or returns null
     * for a category with no brands so addConversionSection can skip it. A ref of "transfer" gets
     * a label naming the brand and opens point conversion; any other category, one that matched on
     * its type in splitCategories, gets the fixed money label and opens the gift list.
     */
    private View createConversionBanner(BrandCategory brandCategory) {
        List<Brand> brands = brandCategory.getBrandList();
        if (brands.isEmpty()) {
            return null;
        }

        if (brandCategory.getCategoryRef().equals("transfer")) {
            Brand brand = brands.get(0);
            View brandView = inflater.inflate(AppResources.layout.tab_store_conversion_banner, null);
            TextView brandName = brandView.findViewById(AppResources.id.point_name);
            brandName.setText(getString(AppResources.string.store_point_name_description, brand.getBrandName()));

            brandView.setOnClickListener(v -> {
                openPointConversion(brand, v);
            });

            return brandView;
        } else {
            Brand brand = brands.get(0);
            View brandView = inflater.inflate(AppResources.layout.tab_store_conversion_banner, null);
            TextView brandName = brandView.findViewById(AppResources.id.point_name);
            brandName.setText(getString(AppResources.string.store_point_conversion_money));

            brandView.setOnClickListener(v -> {
                openMoneyGift(brand, v);
            });

            return brandView;
        }
    }

    /**
     * Opens ShowGiftActivity with the brand's category ref, category id and its own name as
     * brand_name.
     */
    private void openGiftDetail(Brand brand) {
        Bundle extras = new Bundle();
        extras.putString("category_ref", brand.getCategoryRef());
        extras.putString("category_id", brand.getCategoryId());
        extras.putString("brand_name", brand.getBrandName());
        getMainActivity().startBilliActivityWithExtra(ShowGiftActivity.class, extras);
    }

    private void openPointConversion(Brand brand, View v) {
        getMainActivity().startPointConversionActivity(brand);
    }

    /**
     * Same extras as openGiftDetail except brand_name, which is the fixed money-conversion string
     * shown on the banner rather than the brand's name.
     */
    private void openMoneyGift(Brand brand, View v) {
        Bundle extras = new Bundle();
        extras.putString("category_ref", brand.getCategoryRef());
        extras.putString("category_id", brand.getCategoryId());
        extras.putString("brand_name", getString(AppResources.string.store_point_conversion_money));
        getMainActivity().startBilliActivityWithExtra(ShowGiftActivity.class, extras);
    }

    /**
     * Sorts categories into two lists, keeping their order: conversion when the ref is "transfer"
     * or the type is "환급", brands otherwise. With the literal on the left, a null ref or type
     * simply falls through to the brand list. For example, a transfer category, a food category
     * and one of type "환급" give two conversion cells and one brand row. Each call appends views
     * without clearing earlier ones, and the loading bar is hidden only after both sections are
     * built.
     */
    private void splitCategories(List<BrandCategory> brandCategories) {
        List<BrandCategory> conversionCategories = new ArrayList<>();
        List<BrandCategory> brandCategoryList = new ArrayList<>();

        for (BrandCategory brandCategory : brandCategories) {
            if ("transfer".equals(brandCategory.getCategoryRef()) || "환급".equals(brandCategory.getCategoryType())) {
                conversionCategories.add(brandCategory);
            } else {
                brandCategoryList.add(brandCategory);
            }
        }

        addConversionSection(conversionCategories);
        addBrandSections(brandCategoryList);
        loadingBar.setVisibility(View.GONE);
    }

    private MainViewModel mainViewModel;

    /**
     * The banner is released before the view goes away; the null check covers a banner that was
     * never bound.
     */
    @Override
    public void onDestroyView() {
        if (bannerView != null) {
            bannerView.onDestroy();
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        bannerView.onPause();
    }

    /**
     * The balance is re-read on every resume rather than only when the view is created.
     */
    @Override
    public void onResume() {
        super.onResume();

        bannerView.onResume();
        fetchRemainReward();
    }

    @Override
    protected String getTabName() {
        return Redirect.TAB_STORE;
    }

    @Override
    protected void onSelected(int selectionCount) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Views and the inflater are bound before the observer is attached because the observer builds
     * sections from them. Observing with the view lifecycle owner stops delivery once the view is
     * destroyed, while the activity-scoped view model keeps the categories across view
     * re-creation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        intentManager = new IntentManager(getBaseActivity());

        loadingBar = view.findViewById(AppResources.id.store_loading);
        brandLayout = view.findViewById(AppResources.id.store_brand_layout);
        conversionLayout = view.findViewById(AppResources.id.conversion_brand_layout);
        bannerView = view.findViewById(AppResources.id.tabStoreBuzzBannerView);
        pointText = view.findViewById(AppResources.id.storeCurrentPointText);
        pointIcon = view.findViewById(AppResources.id.storeCurrentPointIcon);
        pointSection = view.findViewById(AppResources.id.storeCurrentPointSection);
        entryPointButton = view.findViewById(AppResources.id.storeEntryPointButton);

        inflater = LayoutInflater.from(getActivity());

        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.getBrandCategories().observe(getViewLifecycleOwner(), brandCategories -> {
            splitCategories(brandCategories);
        });

        entryPointButton.setOnClickListener(this::onEntryPointClick);
    }

    private void onEntryPointClick(View view) {
        BuzzEntryPoint.Companion.customEntryPointClicked(requireContext(), "hub");
    }

    /**
     * Wired only after a balance is shown; returns early when the main activity is gone, otherwise
     * opens reward history through the manager built in onViewCreated.
     */
    private void onPointSectionClick(View view) {
        if (getMainActivity() == null) {
            return;
        }

        intentManager.startRewardHistoryActivity();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.tab_store;
    }

    /**
     * Posts a logged-in reward request with exclude_ranking set to 1, and does nothing when there
     * is no activity, the application isn't a BilliApp or it has no client. The end and error
     * callbacks are empty, so a failed request leaves the previous balance on screen.
     */
    private void fetchRemainReward(){
        Map<String, String> extras = new HashMap<>();
        extras.put("exclude_ranking", "1");

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        Application application = activity.getApplication();
        if (!(application instanceof BilliApp)) {
            return;
        }

        BilliApp billiApp = (BilliApp) application;
        BilliClient client = billiApp.getClient();

        if (client == null) {
            return;
        }

        client.requestPostWithLogin(BilliUrl.REWARD_SHOW, extras, new BilliClient.ResponseListener() {
            public void onRewardResponse(JSONObject response) {
                // The reply can arrive after the fragment is detached, when its views and
                // resources must not be touched.
                if (!isAdded()) {
                    return;
                }

                // The text is shown before it is parsed. A value of "1500" is displayed and saved
                // as 1500. A non-numeric value is still displayed, but the parse exception skips
                // the save. A missing key shows nothing.
                try {
                    String remainReward = response.getString("remain_reward");
                    showRemainReward(remainReward);

                    int remainRewardValue = Integer.parseInt(remainReward);
                    preference.setLatestRemainReward(remainRewardValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The client passes back an untyped object, which is cast to JSONObject before
                // parsing.
                onRewardResponse((JSONObject) object);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    /**
     * The point section and its click handler appear only once a balance has arrived, so the
     * reward history tap is wired no earlier.
     */
    private void showRemainReward(String reward) {
        pointText.setText(FormatChanger.toCurrency(reward));

        pointSection.setVisibility(View.VISIBLE);

        pointSection.setOnClickListener(this::onPointSectionClick);
    }

    /**
     * Adds a title and a horizontally scrolling brand list for one category to brandLayout, or
     * nothing when the category has no brands. The title is the category type, padding is in raw
     * pixels, and tapping a brand opens its gift list through openGiftDetail.
     */
    private void addBrandSection(BrandCategory brandCategory){
        List<Brand> brands = brandCategory.getBrandList();
        if (brands.isEmpty()) {
            return;
        }

        View brandSectionView = inflater.inflate(AppResources.layout.tab_store_name, null);
        TextView brandSectionName = brandSectionView.findViewById(AppResources.id.store_name);

        String sectionName = brandCategory.getCategoryType();
        brandSectionView.setPadding(24, 0, 0, 0);
        brandSectionName.setText(sectionName);

        View brandRecycleView = inflater.inflate(AppResources.layout.tab_store_brand_recycle, null);
        final RecyclerView recyclerView = brandRecycleView.findViewById(AppResources.id.store_brand_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        BrandAdapter adapter = new BrandAdapter();
        adapter.setBrands(brands);
        adapter.setOnBrandClickListener(this::openGiftDetail);
        recyclerView.setAdapter(adapter);

        brandLayout.addView(brandSectionView);
        brandLayout.addView(brandRecycleView);
    }

    /**
     * Sections are added in list order, so the order from the view model is the order on screen.
     */
    private void addBrandSections(List<BrandCategory> brandCategories){
        if (brandCategories.isEmpty()) {
            return;
        }

        for (BrandCategory brandCategory : brandCategories) {
            addBrandSection(brandCategory);
        }
    }

    /**
     * When there are no conversion categories, nothing is added, not even the title.
     */
    private void addConversionSection(List<BrandCategory> brandCategories) {
        if (brandCategories.isEmpty()) {
            return;
        }

        View conversionSectionView = inflater.inflate(AppResources.layout.tab_store_name, null);
        TextView conversionSectionName = conversionSectionView.findViewById(AppResources.id.store_name);

        String sectionName = getString(AppResources.string.pointconversionactivity_convert_point_title);
        conversionSectionView.setPadding(24, 0, 0, 0);
        conversionSectionName.setText(sectionName);

        conversionLayout.addView(conversionSectionView);

        // Cells fill left to right and wrap after two. Three categories give two rows, with the
        // third cell alone in the left column. A category whose banner is null is never added, so
        // it leaves no gap.
        GridLayout grid = new GridLayout(getContext());
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setColumnCount(2);
        grid.setOrientation(GridLayout.HORIZONTAL);
        grid.setUseDefaultMargins(true);
        grid.setPadding(12, 0, 12, 0);

        for (BrandCategory category : brandCategories) {
            View view = createConversionBanner(category);
            if (view == null) {
                continue;
            }

            // Equal-width columns: zero width with a column weight of 1
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1.0f));
            // With a non-zero width here, cells would size to their content instead of splitting
            // the free width by weight.
            layoutParams.width = 0;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);

            grid.addView(view);
        }

        conversionLayout.addView(grid);
    }
}
