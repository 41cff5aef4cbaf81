package com.zenvitec.adhours.main.store.store;

import v7.a_2;
import v7.c_2;

/**
 * Holder for a single url value. The getter returns it as stored and may return null.
 */
public class CopyRight {
    @a_2
    @c_2("url")
    public String url;

    public String getUrl() {
        return this.url;
    }
}
