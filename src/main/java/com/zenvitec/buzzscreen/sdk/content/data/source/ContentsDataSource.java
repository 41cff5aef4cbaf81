package com.zenvitec.buzzscreen.sdk.content.data.source;

import android.util.Pair;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;

import java.util.List;

/** The feed's content campaigns: a page of articles and the query key of the next page. */
public interface ContentsDataSource {
    void getContents(ContentsParams params, RequestCallback<Pair<List<Campaign>, String>> callback);
}
