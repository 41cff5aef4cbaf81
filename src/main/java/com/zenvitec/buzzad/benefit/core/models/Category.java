package com.zenvitec.buzzad.benefit.core.models;

import P7.c_2;

/**
 * Holds id, name, translation and icon URL; this class declares no accessors for them.
 */
public class Category {
    @c_2("id")
    private String id;
    @c_2("name")
    private String name;
    @c_2("translation")
    private String translation;
    @c_2("icon_url")
    private String iconUrl;
}
