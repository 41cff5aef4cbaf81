/*
 * Builds its menu in code as a vertical column of TextViews above a hidden ProgressBar, and acts
 * as the view side of LockerContextMenuContract. Clicks go to presenter methods, and the presenter
 * calls back into the View methods here to show loading, toasts or further dialogs. setPresenter
 * must be called before any entry is clicked. Dialogs opened through showInner are remembered so
 * that closeAllInnerDialog can dismiss them together.
 */
package com.zenvitec.buzzscreen.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockerContextMenuContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock screen's context menu for the current campaign: adchoices (ads with an adchoice URL),
 * hide this content, hide this channel (content), report, why no campaigns, and the hidden
 * channels. Each entry is handed to the presenter; the report, channel and reason dialogs open
 * on top of it.
 */
public class LockerContextMenuDialog extends Dialog implements LockerContextMenuContract.View {

    /**
     * Declares lock screen operations for opening a landing URL with a preferred browser and for
     * removing campaigns, either the current one or every campaign of one channel.
     */
    public interface Interactor {
        void landing(String url, String preferredBrowser);

        boolean removeCampaignsWithChannel(long channelId);

        void removeCurrentCampaign();
    }

    /**
     * Lists the reasons offered in the report dialog, in display order. The clicked index maps
     * straight into this array, so the labels built from it and this array must keep the same
     * length and order.
     */
    private static final CampaignReporter.ReportReason[] REPORT_REASONS = {
            CampaignReporter.ReportReason.OFFENSIVE,
            CampaignReporter.ReportReason.SEXUALLY_INAPPROPRIATE,
            CampaignReporter.ReportReason.VIOLENT_OR_PROHIBITED,
            CampaignReporter.ReportReason.MISLEADING_OR_SCAM,
            CampaignReporter.ReportReason.DISAGREE_WITH_IT,
            CampaignReporter.ReportReason.UNCLEAR_IMAGE,
            CampaignReporter.ReportReason.BROKEN_WEB_PAGE,
            CampaignReporter.ReportReason.ETC
    };

    private LockerContextMenuContract.Presenter presenter;
    private Campaign campaign;
    private final LinearLayout menu;
    private final ProgressBar loading;
    /**
     * Holds each dialog opened through showInner. Dialogs stay here after the user closes them and
     * are cleared only by closeAllInnerDialog.
     */
    private final List<Dialog> innerDialogs = new ArrayList<>();

    public LockerContextMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The menu and the spinner share one vertical root, and showLoading and hideLoading swap
        // their visibility so that only one of them is visible.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        loading = new ProgressBar(context);
        loading.setVisibility(View.GONE);
        root.addView(menu);
        root.addView(loading);
        setContentView(root);
    }

    public void setPresenter(LockerContextMenuContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Rebuilds the menu entries for the given campaign.
     */
    public void updateCampaign(final Campaign campaign) {
        // The click listeners capture the parameter, not this field, so each entry acts on the
        // campaign it was built for.
        this.campaign = campaign;
        // Clearing first keeps entries from piling up when the dialog is reused for another
        // campaign.
        menu.removeAllViews();
        // An ad gets only the adchoices entry, and only when its adchoice URL is non-empty; other
        // content gets the two hide entries instead. The report and empty reason entries follow in
        // both cases.
        if (campaign.isAd()) {
            if (!StringUtils.isEmpty(campaign.getCreative().getAdchoiceUrl())) {
                addEntry(ResourceIds.string.buzzscreen_menu_dialog_adchoices, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onAdchoicesButtonClicked(campaign);
                    }
                });
            }
        } else {
            addEntry(ResourceIds.string.buzzscreen_menu_dialog_remove_content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onRemoveCampaignButtonClicked(campaign);
                }
            });
            addEntry(ResourceIds.string.buzzscreen_menu_dialog_remove_channel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onRemoveChannelButtonClicked(campaign);
                }
            });
        }
        addEntry(ResourceIds.string.buzzscreen_menu_dialog_report_campaign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onReportCampaignButtonClicked(campaign);
            }
        });
        addEntry(ResourceIds.string.buzzscreen_menu_dialog_empty_campaign_reason, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onEmptyCampaignReasonButtonClicked();
            }
        });
        // The hidden channels entry appears only while the stored unfollowing list holds at least
        // one id, and the presenter receives the raw comma-joined string.
        if (!ChannelConfig.getUnfollowingList().isEmpty()) {
            addEntry(ResourceIds.string.buzzscreen_menu_dialog_show_filtered_channels, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onShowFilteredChannelButtonClicked(ChannelConfig.getUnfollowingString());
                }
            });
        }
    }

    private void addEntry(int textResId, View.OnClickListener listener) {
        TextView entry = new TextView(getContext());
        entry.setText(textResId);
        // Converts 16 dp to pixels. For example, at density 2.0 the padding is 32 px on each side,
        // and the cast truncates any fraction.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        entry.setOnClickListener(listener);
        menu.addView(entry);
    }

    public void closeAllInnerDialog() {
        for (Dialog dialog : innerDialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Clears the list after the loop so that references to dismissed dialogs are not kept.
        innerDialogs.clear();
    }

    private void showInner(Dialog dialog) {
        innerDialogs.add(dialog);
        dialog.show();
    }

    @Override
    public void dismissDlg() {
        // Dismisses only when the dialog is showing, so a call while it is closed does nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void showLoading() {
        menu.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        menu.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyCampaignReasonDialog() {
        showInner(new AlertDialog.Builder(getContext())
                .setMessage(ResourceIds.string.buzzscreen_dialog_message_empty_campaign_reason)
                .setPositiveButton(android.R.string.ok, null)
                .create());
    }

    @Override
    public void showReportDialog(final Campaign campaign) {
        // Resolves the labels in REPORT_REASONS order, so the index passed to the click handler
        // selects the same reason the user read.
        CharSequence[] items = new CharSequence[REPORT_REASONS.length];
        for (int i = 0; i < REPORT_REASONS.length; i++) {
            items[i] = getContext().getString(REPORT_REASONS[i].getMessageResId());
        }
        showInner(new AlertDialog.Builder(getContext())
                .setTitle(ResourceIds.string.buzzscreen_report_dialog_title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.reportCampaign(campaign, REPORT_REASONS[which]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create());
    }

    /**
     * The hidden channels; the ones the user checks are shown again.
     */
    @Override
    public void showChannelListDialog(final List<ChannelDialogItem> channelDialogItems) {
        CharSequence[] names = new CharSequence[channelDialogItems.size()];
        // Starts from each item's checked state and is updated in place by the multi-choice
        // listener, so OK passes the final selection and Cancel discards the changes. Indexes
        // match channelDialogItems.
        final boolean[] checkedItems = new boolean[channelDialogItems.size()];
        for (int i = 0; i < channelDialogItems.size(); i++) {
            names[i] = channelDialogItems.get(i).getName();
            checkedItems[i] = channelDialogItems.get(i).isChecked();
        }
        showInner(new AlertDialog.Builder(getContext())
                .setTitle(ResourceIds.string.buzzscreen_filtered_channels_dialog_title)
                .setMultiChoiceItems(names, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checkedItems[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only on OK, with the array and the list aligned index for index.
                        presenter.checkUnfollowingChannel(checkedItems, channelDialogItems);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create());
    }
}
