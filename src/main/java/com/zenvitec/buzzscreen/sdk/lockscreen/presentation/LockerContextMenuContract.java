/*
 * The lock screen's context menu. The dialog reports button taps to Presenter, and the presenter
 * answers through View: it shows or hides loading, shows toasts, opens the report, channel-list or
 * empty-reason dialogs, or dismisses the menu. Choices made in those dialogs come back through
 * reportCampaign and checkUnfollowingChannel.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation;

import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.CampaignReporter;
import com.zenvitec.buzzscreen.sdk.ChannelDialogItem;

import java.util.List;

/**
 * The lock screen's context menu: the dialog (view) and LockerContextMenuPresenter.
 */
public interface LockerContextMenuContract {

    interface View {
        void dismissDlg();

        void showLoading();

        void hideLoading();

        void showToast(int resId);

        void showEmptyCampaignReasonDialog();

        void showReportDialog(Campaign campaign);

        void showChannelListDialog(List<ChannelDialogItem> channelDialogItems);
    }

    interface Presenter {
        void onAdchoicesButtonClicked(Campaign campaign);

        void onEmptyCampaignReasonButtonClicked();

        void onRemoveCampaignButtonClicked(Campaign campaign);

        void onRemoveChannelButtonClicked(Campaign campaign);

        void onReportCampaignButtonClicked(Campaign campaign);

        void onShowFilteredChannelButtonClicked(String reason);

        /**
         * checkedItems is read by index against channelDialogItems, so both must have the same
         * length and order.
         */
        void checkUnfollowingChannel(boolean[] checkedItems, List<ChannelDialogItem> channelDialogItems);

        void reportCampaign(Campaign campaign, CampaignReporter.ReportReason reason);
    }
}
