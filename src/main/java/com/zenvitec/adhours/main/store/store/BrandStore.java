package com.zenvitec.adhours.main.store.store;

import java.util.ArrayList;
import java.util.List;

import v7.a_2;
import v7.c_2;

public class BrandStore {
    @a_2
    @c_2("copyright")
    public CopyRight copyright;

    @a_2
    @c_2("data")
    public List<Gift> giftList = new ArrayList();

    @a_2
    @c_2("html_terms")
    public String htmlTerms;

    public CopyRight getCopyright() {
        return this.copyright;
    }

    /**
     * A null list is replaced with a stored empty list, so callers never receive null, and later
     * calls return the same list.
     */
    public List<Gift> getGiftList() {
        if (this.giftList == null) {
            this.giftList = new ArrayList();
        }
        return this.giftList;
    }

    /**
     * An empty string is returned as null. Callers only need to check for null to know that no
     * terms are present.
     */
    public String getHtmlTerms() {
        String terms = this.htmlTerms;
        if (terms == null || terms.length() == 0) {
            return null;
        }
        return this.htmlTerms;
    }
}
