package com.zenvitec.buzzscreen.sdk.feed.domain.usecase;

import android.util.Pair;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.domain.repository.CampaignRepository;

import java.util.List;

import javax.inject.Inject;

/** A page of content campaigns (a channel's or bookmarked ones) and the key of the next page. */
public class FetchContentsUseCase {
    private final CampaignRepository repository;

    @Inject
    public FetchContentsUseCase(CampaignRepository repository) {
        this.repository = repository;
    }

    public void execute(ContentsParams params, RequestCallback<Pair<List<Campaign>, String>> callback) {
        repository.getContents(params, callback);
    }
}
