/*
 * Keeps app-wide values in one lazily created shared instance: a current address, a lock-screen
 * image URL, a purchase-info Bundle and three redirect strings. Callers reach it through
 * getInstance and use plain setters and getters. clearRedirectInfo blanks the redirect strings,
 * and getValueFromRedirectExtraData reads one value out of the extra-data string.
 */
package com.zenvitec.adhours.data;

import android.os.Bundle;

public class GlobalVariables {
	/**
	 * Created on the first getInstance call; every field stays null until its setter runs.
	 */
	private static GlobalVariables instance;
	String currentAddress;
	String lockScreenImageUrl;

	/**
	 * Sets empty strings, not null, so the redirect getters return empty strings afterwards.
	 */
	public void clearRedirectInfo() {
		setRedirectTab("");
		setRedirectSubTab("");
		setRedirectExtraData("");
	}

	public Bundle getBundleBuyInfo() {
		return bundleBuyInfo;
	}

	public String getCurrentAddress() {
		return currentAddress;
	}

	public static GlobalVariables getInstance() {
		if (instance == null) {
			instance = new GlobalVariables();
		}
		return instance;
	}

	public String getLockScreenImageUrl() {
		return lockScreenImageUrl;
	}

	public String getRedirectExtraData() {
		return redirectExtraData;
	}

	public String getRedirectSubTab() {
		return redirectSubTab;
	}

	public String getRedirectTab() {
		return redirectTab;
	}

	/**
	 * Example: extra data "tab:2,id:7" with key "id" splits into "tab:2" and "id:7" and returns
	 * "7". Entries without exactly one colon are skipped, keys are not trimmed, the first match
	 * wins, and no match returns an empty string.
	 */
	public String getValueFromRedirectExtraData(String key) {
		if (key == null || "".equals(key)) return "";
		if (redirectExtraData == null || "".equals(redirectExtraData)) return "";

		// Extra data is a comma-separated list of key:value pairs
		String[] arr = redirectExtraData.split(",");
		for (String s : arr) {
			String[] pair = s.split(":");
			if (pair.length == 2 && pair[0].equals(key)) {
				return pair[1];
			}
		}

		return "";
	}

	public void setBundleBuyInfo(Bundle bundleBuyInfo) {
		this.bundleBuyInfo = bundleBuyInfo;
	}

	public void setCurrentAddress(String currentAddress) {
		this.currentAddress = currentAddress;
	}

	public void setLockScreenImageUrl(String lockScreenImageUrl) {
		this.lockScreenImageUrl = lockScreenImageUrl;
	}

	public void setRedirectExtraData(String redirectExtraData) {
		this.redirectExtraData = redirectExtraData;
	}

	public void setRedirectSubTab(String redirectSubTab) {
		this.redirectSubTab = redirectSubTab;
	}

	public void setRedirectTab(String redirectTab) {
		this.redirectTab = redirectTab;
	}

	Bundle bundleBuyInfo;
	String redirectTab;
	String redirectSubTab;
	String redirectExtraData;

}
