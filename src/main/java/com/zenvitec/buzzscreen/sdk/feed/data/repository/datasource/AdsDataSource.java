package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzscreen.sdk.feed.data.model.Ad;
import com.zenvitec.buzzscreen.sdk.feed.data.model.AdsParams;

import java.util.List;
import java.util.concurrent.Future;

/** The feed's ads; the caller waits on the future (off the main thread). */
public interface AdsDataSource {
    Future<List<Ad>> getAdList(AdsParams params);
}
