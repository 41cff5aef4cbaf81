/*
 * Handles the buttons of the lock-screen context menu dialog for a campaign. Most handlers dismiss
 * the dialog first, then act through the view, the interactor, the channel config manager or a use
 * case. Hiding or reporting a campaign records it in the campaign filter and asks the interactor
 * to drop the current campaign. Removing a campaign's channel drops its campaigns and records the
 * channel as unfollowed on the server. The filtered-channel list is fetched asynchronously, turned
 * into dialog items, and any items the user checks are removed from the unfollowing list again.
 * The fetch callbacks return Unit because the use case takes functions that return a value.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.v1;

import kotlin.Unit;

import com.zenvitec.buzzcore.model.CampaignFilter;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.CampaignReporter;
import com.zenvitec.buzzscreen.sdk.ChannelDialogItem;
import com.zenvitec.buzzscreen.sdk.LockerContextMenuDialog;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.content.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.content.domain.usecase.FetchContentChannelsUseCase;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockerContextMenuContract;
import com.zenvitec.buzzscreen.sdk.model.ChannelConfigManager;
import com.zenvitec.buzzscreen.sdk.model.NetworkManager;
import com.zenvitec.buzzscreen.sdk.report.domain.ReportCampaignUseCase;
import com.zenvitec.buzzscreen.sdk.report.domain.model.ReportCampaignParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LockerContextMenuPresenter implements LockerContextMenuContract.Presenter {
    private final LockerContextMenuContract.View view;
    private final NetworkManager networkManager;
    private final ChannelConfigManager channelConfigManager;
    private final LockerContextMenuDialog.Interactor interactor;
    private final ReportCampaignUseCase reportCampaignUseCase;
    private final FetchContentChannelsUseCase fetchContentChannelsUseCase;
    private final CampaignFilter campaignFilter;

    public LockerContextMenuPresenter(LockerContextMenuContract.View view,
                                      CampaignFilter campaignFilter,
                                      LockerContextMenuDialog.Interactor interactor,
                                      NetworkManager networkManager,
                                      ChannelConfigManager channelConfigManager,
                                      ReportCampaignUseCase reportCampaignUseCase,
                                      FetchContentChannelsUseCase fetchContentChannelsUseCase) {
        this.view = view;
        this.campaignFilter = campaignFilter;
        this.interactor = interactor;
        this.networkManager = networkManager;
        this.channelConfigManager = channelConfigManager;
        this.reportCampaignUseCase = reportCampaignUseCase;
        this.fetchContentChannelsUseCase = fetchContentChannelsUseCase;
    }

    @Override
    public void onAdchoicesButtonClicked(Campaign campaign) {
        view.dismissDlg();
        // The dialog is dismissed before landing on the ad-choices URL in the campaign's preferred
        // browser.
        interactor.landing(campaign.getCreative().getAdchoiceUrl(), campaign.getPreferredBrowser());
    }

    @Override
    public void onEmptyCampaignReasonButtonClicked() {
        view.dismissDlg();
        view.showEmptyCampaignReasonDialog();
    }

    @Override
    public void onRemoveCampaignButtonClicked(Campaign campaign) {
        view.dismissDlg();
        filterOutCampaign(campaign);
    }

    @Override
    public void onRemoveChannelButtonClicked(Campaign campaign) {
        view.dismissDlg();
        removeChannelOfCampaign(campaign);
    }

    @Override
    public void onReportCampaignButtonClicked(Campaign campaign) {
        view.dismissDlg();
        view.showReportDialog(campaign);
    }

    @Override
    public void onShowFilteredChannelButtonClicked(String reason) {
        // Loading is shown here; hideLoadingAndDismiss, passed as the use case's third callback,
        // hides it and closes the dialog.
        view.showLoading();
        fetchFilteredChannels(reason);
    }

    private void filterOutCampaign(Campaign campaign) {
        // The campaign is added to the filter, then the interactor removes the current campaign
        // from the locker, and an "applied" toast follows.
        BuzzLog.d("LockerContextMenuPresenter", "filterOutCurrentCampaign : " + campaign.getName());
        campaignFilter.addCampaignToFilter(campaign);
        interactor.removeCurrentCampaign();
        view.showToast(ResourceIds.string.buzzscreen_dialog_message_applied);
    }

    private void fetchFilteredChannels(String reason) {
        fetchContentChannelsUseCase.execute(reason, this::onContentChannelsFetched, this::onFetchChannelsFailed, this::hideLoadingAndDismiss);
    }

    private Unit onContentChannelsFetched(Collection<ContentChannel> channels) {
        // Each channel becomes an unchecked dialog item in fetch order, so the checked-item
        // indices later line up with this list.
        List<ChannelDialogItem> channelDialogItems = new ArrayList<ChannelDialogItem>();
        for(ContentChannel channel : channels) {
            channelDialogItems.add(new ChannelDialogItem(channel.getId(), channel.getName(), false));
        }
        view.showChannelListDialog(channelDialogItems);
        // The callbacks return Unit.INSTANCE because the use case takes them as functions
        // that return a value.
        return Unit.INSTANCE;
    }

    private Unit onFetchChannelsFailed(Throwable e) {
        BuzzLog.e("LockerContextMenuPresenter", "Failure to fetch Content Channels", e);
        view.showToast(ResourceIds.string.buzzscreen_network_error_retry);
        return Unit.INSTANCE;
    }

    private Unit hideLoadingAndDismiss() {
        view.hideLoading();
        view.dismissDlg();
        return Unit.INSTANCE;
    }

    private void removeChannelOfCampaign(Campaign campaign) {
        // Needs a network connection; without one only the retry toast is shown. Ad campaigns
        // return silently with no toast.
        if (!networkManager.isNetworkConnected()) {
            view.showToast(ResourceIds.string.buzzscreen_network_error_retry);
            return;
        }

        if (campaign.isAd())
            return;

        long channelId = campaign.getChannelId();
        boolean result = interactor.removeCampaignsWithChannel(channelId);

        // The unfollowing is recorded only if campaigns with this channel were removed, and it is
        // sent to the server only when addUnfollowing reports a change.
        if (result) {
            if (channelConfigManager.addUnfollowing(channelId)) {
                channelConfigManager.sendToServer();
            }
        }

        view.showToast(ResourceIds.string.buzzscreen_dialog_message_applied);
    }

    @Override
    public void checkUnfollowingChannel(boolean[] checkedItems, List<ChannelDialogItem> channelDialogItems) {
        // checkedItems and channelDialogItems are matched by index, and each channel id string is
        // parsed as an int. For example, [false, true, false] removes only item 1 from unfollowing
        // and sends one update. With nothing checked, nothing is sent, but the toast still shows.
        boolean isChanged = false;

        for (int i = 0; i < checkedItems.length; i++) {
            if (checkedItems[i]) {
                isChanged = true;
                channelConfigManager.removeUnfollowing(Integer.parseInt(channelDialogItems.get(i).getChannelId()));
            }
        }

        if (isChanged) {
            channelConfigManager.sendToServer();
        }

        view.showToast(ResourceIds.string.buzzscreen_dialog_message_applied);
    }

    @Override
    public void reportCampaign(Campaign campaign, CampaignReporter.ReportReason reason) {
        // A null reason is reported as SLOW_LANDING. The report is sent asynchronously, then
        // filterOutCampaign shows its "applied" toast before the "report accepted" toast.
        ReportCampaignParams reportCampaignParams = new ReportCampaignParams(
                campaign.getId(), campaign.getName(), campaign.isAd(),
                reason != null ? reason.getValue() : CampaignReporter.ReportReason.SLOW_LANDING.getValue(),
                campaign.getAdReportData());

        reportCampaignUseCase.executeAsync(reportCampaignParams, campaign.getCreative().getExtraData());
        filterOutCampaign(campaign);
        view.showToast(ResourceIds.string.buzzscreen_dialog_message_report_accepted);
    }
}
