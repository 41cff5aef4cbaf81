package com.zenvitec.buzzscreen.sdk;

/**
 * One content channel in the channel dialog, with whether the user has it checked.
 */
public class ChannelDialogItem {
    private final String channelId;
    private final String name;
    private boolean checked;

    public ChannelDialogItem(String channelId, String name, boolean checked) {
        this.channelId = channelId;
        this.name = name;
        this.checked = checked;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
