/*
 * Result body of an articles request: a query key string and an ArrayList of Campaign items. Gson
 * fills each field from its SerializedName key and leaves it null when that key is absent.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;

import java.util.ArrayList;

public class ArticlesResponse {

    @SerializedName("query_key")
    private String queryKey;

    @SerializedName("articles")
    private ArrayList<Campaign> articles;

    public ArrayList<Campaign> getArticles() {
        return articles;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setArticles(ArrayList<Campaign> articles) {
        this.articles = articles;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
