package com.zenvitec.buzzad.benefit.core.models;

import P7.c_2;

public class Notification {

    /**
     * Annotation values are lowercase while the constant names are capitalised, so renaming a
     * constant leaves its annotated value unchanged.
     */
    public enum Importance {
        @c_2("high")
        High,
        @c_2("default")
        Default,
        @c_2("low")
        Low
    }

    /**
     * A primitive int, so the id is never null; an unset id reads as 0.
     */
    @c_2("id")
    private int id;

    @c_2("title")
    private String title;

    @c_2("description")
    private String description;

    @c_2("icon_url")
    private String iconUrl;

    @c_2("image_url")
    private String imageUrl;

    @c_2("importance")
    private Importance importance;

    /**
     * A primitive boolean, so an unset value reads as false.
     */
    @c_2("keep_alive")
    private boolean keepAlive;

    @c_2("link")
    private String link;

    @c_2("inbox_summary")
    private String inboxSummary;

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public Importance getImportance() {
        return importance;
    }

    public String getInboxSummary() {
        return inboxSummary;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

}
