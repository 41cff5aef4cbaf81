package com.zenvitec.adhours.main.store.store;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandStore {
    @Expose
    @SerializedName("copyright")
    public CopyRight copyright;

    @Expose
    @SerializedName("data")
    public List<Gift> giftList = new ArrayList();

    @Expose
    @SerializedName("html_terms")
    public String htmlTerms;

    public CopyRight getCopyright() {
        return this.copyright;
    }

    /**
     * Replaces a null list with a new empty one and keeps it, so callers get a non-null list and
     * later calls return that same object.
     */
    public List<Gift> getGiftList() {
        if (this.giftList == null) {
            this.giftList = new ArrayList();
        }
        return this.giftList;
    }

    public String getHtmlTerms() {
        String terms = this.htmlTerms;
        // Treats both null and an empty string as no terms, so callers only need a null check.
        if (terms == null || terms.length() == 0) {
            return null;
        }
        return this.htmlTerms;
    }
}
