/*
 * Shows a brand's gift grid and the user's remaining reward points, and starts gift purchases from
 * grid taps. Setup runs through initialize, either when the activity is created with the
 * initialize_with_create argument or on the first tab selection. It wires grid clicks, fetches the
 * gift list and the points, and builds the purchase use case. A tap either warns that the gift is
 * sold out, buys through the use case and opens the returned redirect URL, or opens the buy screen
 * with the gift's bundle. Buy events received while the fragment is started refresh the points.
 */
package com.zenvitec.adhours.main.store;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.BilliWebActivity;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.util.FormatChanger;
import com.zenvitec.adhours.common.util.ImageUtil;
import com.zenvitec.adhours.common.util.VersionUtil;
import com.zenvitec.adhours.main.BaseTab;
import com.zenvitec.adhours.main.Redirect;
import com.zenvitec.adhours.main.store.store.BrandStore;
import com.zenvitec.adhours.main.store.store.Gift;
import com.zenvitec.adhours.main.store.store.data.datasource.StoreVolleyDataSource;
import com.zenvitec.adhours.main.store.store.data.mapper.BuyGiftResultMapper;
import com.zenvitec.adhours.main.store.store.data.mapper.ShareInfoMapper;
import com.zenvitec.adhours.main.store.store.data.repository.StoreRepositoryImpl;
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftRequest;
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftResult;
import com.zenvitec.adhours.main.store.store.domain.usecase.BuyGiftUseCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShowGiftFragment extends BaseTab {

    StaticGridView giftGrid;
    ProgressBar loadingBar;
    TextView copyrightView;
    GiftListAdapter giftAdapter;
    /**
     * Set from the latest list response and null until then; grid clicks read gifts from here, and
     * they can only happen after the adapter is built from this same list.
     */
    BrandStore brandStore;
    /**
     * Built by inject during initialize; purchaseGift depends on it.
     */
    private BuyGiftUseCase buyGiftUseCase;

    public ShowGiftFragment() {}

    private void setupGiftClicks() {
        giftGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, because the adapter holds
                // brandStore's gift list by reference.
                Gift gift = brandStore.getGiftList().get(position);
                // An empty goods id marks the placeholder entry added for an empty store, so
                // tapping it does nothing.
                if (!gift.getGoodsId().equals("")) {
                    if (gift.isSoldOut()) {
                        DialogUtil.showAlertDialogSafely(getActivity(), getString(R.string.storeactivity_sold_out_message));
                    } else if (gift.getBuyLink().trim().length() > 0) {
                        purchaseGift(gift);
                    } else {
                        getBaseActivity().startBilliActivityWithExtra(BuyGiftActivity.class, gift.toBundle());
                    }
                }
            }
        });
        // Requested after the click listener is set; the listener reads brandStore, which this
        // request fills.
        loadBrandStore();
    }

    private void loadBrandStore() {
        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        params.put("version", String.valueOf(VersionUtil.getVersionCode(getBaseActivity())));
        // Example: with category_ref "a" and category_id "7", the URL becomes the product list
        // base followed by "a/7/".
        String url = String.format("%s%s/%s/", BilliUrl.STORE_BRAND_PRODUCT_LIST,
                getArguments().getString("category_ref"), getArguments().getString("category_id"));
        // Hidden while loading; onEnd shows it again and hides the progress bar.
        giftGrid.setVisibility(View.GONE);
        getApp().client.requestGet(BrandStore.class, url, params, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object res) {
                handleBrandStore((BrandStore) res);
            }

            @Override
            public void onError(int errCode, String errorMessage) {

            }

            private void handleBrandStore(final BrandStore brandStore) {
                // The response can arrive after the fragment is detached, and getString and
                // getActivity below need it attached.
                if (!isAdded()) return;
                ShowGiftFragment.this.brandStore = brandStore;
                List<Gift> giftList = brandStore.getGiftList();
                // An empty list gets one placeholder gift with an empty goods id, so the grid
                // shows the empty-store message and click handling ignores the entry.
                if (giftList.isEmpty()) {
                    brandStore.getGiftList().add(new Gift("", getString(R.string.app_name_desc),
                            getString(R.string.storeactivity_empty)));
                }
                // The adapter keeps the same list object, so grid positions map directly to
                // brandStore's gifts.
                giftAdapter = new GiftListAdapter(getActivity(), ShowGiftFragment.this.brandStore.getGiftList());
                // Expanded mode makes the grid measure to its full content height instead of
                // scrolling on its own.
                giftGrid.setExpanded(true);
                giftGrid.setAdapter(giftAdapter);
                if (brandStore.getCopyright() != null) {
                    copyrightView.setVisibility(View.VISIBLE);
                    copyrightView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBaseActivity().startBilliWebActivity(R.string.storeactivity_copyright,
                                    BilliClient.getAbsoluteUrl(ShowGiftFragment.this.brandStore.getCopyright().getUrl()));
                        }
                    });
                } else if (brandStore.getHtmlTerms() != null) { // htmlTerms 가 설정되어 내려 올 경우
                    copyrightView.setVisibility(View.VISIBLE);
                    copyrightView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", getString(R.string.storeactivity_copyright));
                            bundle.putString("html", ShowGiftFragment.this.brandStore.getHtmlTerms());
                            getBaseActivity().startBilliActivityWithExtra(BilliWebActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void onEnd() {
                // The null checks cover fields that are assigned only in onViewCreated.
                if (loadingBar != null) loadingBar.setVisibility(View.GONE);
                if (giftGrid != null) giftGrid.setVisibility(View.VISIBLE);
            }
        });
    }

    private String createRequestId() {
        // Example: the 32 hex digits of a UUID without its four dashes are cut to the first 20,
        // giving a new id for each purchase request.
        return UUID.randomUUID().toString().replaceAll("-", "").substring(0, 20);
    }

    /**
     * The neutral button opens the inquiry screen, but only while the activity is still alive.
     */
    private void showErrorDialog(String message) {
        new AlertDialogWrapper.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setNeutralButton(R.string.help_icon_contact, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // 추가적인 도움이 필요한 경우 고객센터로 바로 이동한다
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getBaseActivity().startInquiryActivity();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Renders the gift list it is given. getItem returns the goods id rather than the Gift, while
     * click handling indexes the list directly.
     */
    class GiftListAdapter extends BaseAdapter {

        List gifts;
        LayoutInflater inflater;
        /**
         * Reassigned on every getView call, so it is only meaningful during the current call.
         */
        GiftViewHolder holder;

        public GiftListAdapter(Context context, List gifts) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.gifts = gifts;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public Object getItem(int position) {
            return ((Gift) gifts.get(position)).getGoodsId();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Recycled rows reuse the holder stored in their tag, which skips inflation and view
            // lookups.
            if (view == null) {
                view = inflater.inflate(R.layout.gift_in_list, viewGroup, false);
                holder = new GiftViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (GiftViewHolder) view.getTag();
            }

            Gift gift = (Gift) (gifts.get(position));
            ImageUtil.picassoWrapper(getActivity(), gift.getGoodsImg(), holder.imageView);
            holder.titleView.setText(gift.getGoodsNm());
            // An empty price, as on the placeholder gift, leaves the price text blank instead of
            // formatting it.
            if (gift.getTotalPrice().equals("")) {
                holder.priceView.setText("");
            } else {
                holder.priceView.setText(FormatChanger.toCurrency(gift.getTotalPrice()) + getString(R.string.currency));
            }

            // Both branches set visibility because a recycled row may still carry another gift's
            // badge state.
            if (gift.isSoldOut()) {
                holder.soldOutBadge.setVisibility(View.VISIBLE);
            } else {
                holder.soldOutBadge.setVisibility(View.GONE);
            }

            return view;
        }
    }

    /**
     * Caches a row's child views, looked up once at inflation.
     */
    static class GiftViewHolder {
        View layoutView;
        ImageView imageView, soldOutBadge;
        TextView titleView, priceView;

        GiftViewHolder(View layoutView) {
            this.layoutView = layoutView.findViewById(R.id.gift_layout);
            this.imageView = (ImageView) layoutView.findViewById(R.id.gift_image);
            this.soldOutBadge = (ImageView) layoutView.findViewById(R.id.gift_sold_out);
            this.titleView = (TextView) layoutView.findViewById(R.id.gift_title);
            this.priceView = (TextView) layoutView.findViewById(R.id.gift_price);
        }
    }

    private void loadRewardPoints() {
        Map<String, String> params = new HashMap<>();
        // This flag goes with every points request; the shown value changes only on a successful
        // response.
        params.put("exclude_ranking", "1");
        getApp().client.requestPostWithLogin(BilliUrl.REWARD_SHOW, params, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object res) {
                handleRewardPoints((JSONObject) res);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onError(int errCode, String errMessage) {

            }
        });
    }

    private void handleRewardPoints(JSONObject res) {
        if (!isAdded()) return;
        try {
            if (getView() != null) {
                // getString throws JSONException when remain_reward is missing; that is caught and
                // logged, and the text stays unchanged.
                String remainReward = res.getString("remain_reward");
                ((TextView) getView().findViewById(R.id.reward_point_remain)).setText(FormatChanger.toCurrency(remainReward));
            }
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tab_reward;
    }

    @Override
    protected String getTabName() {
        return Redirect.TAB_STORE;
    }

    /**
     * Can run from onActivityCreated or from the first selection; each run repeats both loads and
     * rebuilds the use case.
     */
    protected void initialize() {
        setupGiftClicks();
        loadRewardPoints();
        inject();
    }

    private void inject() {
        // The data source works on the IO scheduler and the use case delivers on the main thread,
        // so purchase callbacks can touch views.
        StoreVolleyDataSource dataSource = new StoreVolleyDataSource(getApp(), Schedulers.io());
        StoreRepositoryImpl storeRepository = new StoreRepositoryImpl(dataSource,
                new BuyGiftResultMapper(new ShareInfoMapper()));
        buyGiftUseCase = new BuyGiftUseCase(storeRepository, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tabs created without this flag initialize on their first selection instead.
        if (getArguments().getBoolean("initialize_with_create")) {
            initialize();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyEvent(BuyGiftActivity.BuyEvent event) {
        BilliLog.d("ShowGiftFragment", "onBuyEvent");
        loadRewardPoints(); // 이벤트 수신 시 잔여 포인트 업데이트
    }

    @Override
    protected void onSelected(int selectionCount) {
        // Only the first selection loads; later selections keep the data already shown.
        if (selectionCount == 1) {
            initialize();
        }
    }

    // event listener start
    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so buy events posted while the fragment is
        // stopped do not refresh the points.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // event listener end
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        giftGrid = (StaticGridView) view.findViewById(R.id.gift_list);
        loadingBar = (ProgressBar) view.findViewById(R.id.gift_loading);
        copyrightView = (TextView) view.findViewById(R.id.store_copyright);
    }

    /**
     * Lets SmsAuthSuccessListener retry a purchase after SMS authentication.
     */
    static void startPurchase(ShowGiftFragment fragment, Gift gift) {
        fragment.purchaseGift(gift);
    }

    private void purchaseGift(final Gift gift) {
        BuyGiftRequest buyGiftRequest = new BuyGiftRequest(gift.goodsId, gift.getTotalPrice(),
                createRequestId(), Integer.toString(VersionUtil.getVersionCode(getApp().getApplicationContext())));
        String extProdId = gift.extProdId;
        // extProdId is optional and is set on the request only when the gift has one.
        if (extProdId != null) {
            buyGiftRequest.setExtProdId(extProdId);
        }
        // Success opens the redirect URL in a web screen; errors go to PurchaseErrorListener,
        // which can come back here after SMS authentication.
        buyGiftUseCase.execute(buyGiftRequest).subscribe(new Consumer<BuyGiftResult>() {
            @Override
            public void accept(BuyGiftResult buyGiftResult) {
                // The result can arrive after the fragment is detached; the title falls back to
                // the default buy title when the gift has no button name.
                if (isAdded() && !getActivity().isFinishing()) {
                    String title = (gift.getButtonName().length() > 0) ?
                            gift.getButtonName() : getString(R.string.buygiftactivity_title);
                    String url = buyGiftResult.getRedirectUrl();
                    getBaseActivity().startBilliWebActivity(title, url);
                }
            }
        }, new PurchaseErrorListener(this, gift));
    }

    /**
     * Lets PurchaseErrorListener show a server message in this fragment's dialog, which includes
     * the contact button.
     */
    static void showServerMessage(ShowGiftFragment fragment, String message) {
        fragment.showErrorDialog(message);
    }
}
