/*
 * Asks for the category list and answers through the callback with it or an error.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentCategoryResponse;

import java.util.List;

/** The feed's content categories. */
public interface CategoryDataSource {
    void getCategories(RequestCallback<List<ContentCategoryResponse>> callback);
}
