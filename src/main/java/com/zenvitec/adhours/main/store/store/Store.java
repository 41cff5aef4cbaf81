/*
 * Keys and sentinel values for store category lookups; the "all" values stand for no category
 * filter.
 */
package com.zenvitec.adhours.main.store.store;

public class Store {
	public static final String CATEGORY_ID = "category_id";
	public static final String CATEGORY_ID_ALL = "0";
	public static final String CATEGORY_BRAND_NAME = "brand_name";
	
	public static final String CATEGORY_REF = "category_ref";
	public static final String CATEGORY_REF_ALL = "all";
}
