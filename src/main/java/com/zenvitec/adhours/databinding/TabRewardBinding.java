package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.main.store.StaticGridView;

public final class TabRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A StaticGridView from the app's store package. The lookup returns it typed as this class, so
     * the layout must declare a view of this type under gift_list.
     */
    @NonNull
    public final StaticGridView giftList;

    @NonNull
    public final ProgressBar giftLoading;

    @NonNull
    public final LinearLayout homePointLayout;

    @NonNull
    public final TextView rewardPointRemain;

    @NonNull
    public final TextView rewardPointRemainTitle;

    @NonNull
    public final TextView storeCopyright;

    private TabRewardBinding(@NonNull RelativeLayout rootView, @NonNull StaticGridView giftList,
            @NonNull ProgressBar giftLoading, @NonNull LinearLayout homePointLayout,
            @NonNull TextView rewardPointRemain, @NonNull TextView rewardPointRemainTitle,
            @NonNull TextView storeCopyright) {
        this.rootView = rootView;
        this.giftList = giftList;
        this.giftLoading = giftLoading;
        this.homePointLayout = homePointLayout;
        this.rewardPointRemain = rewardPointRemain;
        this.rewardPointRemainTitle = rewardPointRemainTitle;
        this.storeCopyright = storeCopyright;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view is created unattached and gets no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach false and added by hand afterwards. A true
        // attachToParent with a null parent throws at addView, before bind runs.
        View root = inflater.inflate(AppResources.layout.tab_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabRewardBinding bind(@NonNull View rootView) {
        int id;
        // All six views are required. The first null result from ViewBindings.findChildViewById
        // breaks out with id set to that view, and the exception below names its resource. Later
        // views are not checked.
        missingId: {
            id = AppResources.id.gift_list;
            // findChildViewById infers the view type from the variable it is assigned to. A layout
            // whose gift_list view has a different class fails with a ClassCastException rather
            // than the missing-view message.
            StaticGridView giftList = ViewBindings.findChildViewById(rootView, id);
            if (giftList == null) {
                break missingId;
            }

            id = AppResources.id.gift_loading;
            ProgressBar giftLoading = ViewBindings.findChildViewById(rootView, id);
            if (giftLoading == null) {
                break missingId;
            }

            id = AppResources.id.home_point_layout;
            LinearLayout homePointLayout = ViewBindings.findChildViewById(rootView, id);
            if (homePointLayout == null) {
                break missingId;
            }

            id = AppResources.id.reward_point_remain;
            TextView rewardPointRemain = ViewBindings.findChildViewById(rootView, id);
            if (rewardPointRemain == null) {
                break missingId;
            }

            id = AppResources.id.reward_point_remain_title;
            TextView rewardPointRemainTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardPointRemainTitle == null) {
                break missingId;
            }

            id = AppResources.id.store_copyright;
            TextView storeCopyright = ViewBindings.findChildViewById(rootView, id);
            if (storeCopyright == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup succeeds, so a root of
            // another type fails here even when all children exist.
            return new TabRewardBinding((RelativeLayout) rootView, giftList, giftLoading,
                    homePointLayout, rewardPointRemain, rewardPointRemainTitle, storeCopyright);
        }
        // Turns the id saved at the failing lookup into its resource name, so that resource
        // appears in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
