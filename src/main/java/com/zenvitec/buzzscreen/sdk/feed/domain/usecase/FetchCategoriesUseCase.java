/*
 * Fetches the content categories by passing the callback straight to
 * CampaignRepository.getCategories. It adds no caching, filtering or threading of its own, so
 * results arrive however the repository delivers them.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.usecase;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.repository.CampaignRepository;

import java.util.List;

import javax.inject.Inject;

/** The feed's content categories, as its explore tab lists them. */
public class FetchCategoriesUseCase {
    private final CampaignRepository repository;

    @Inject
    public FetchCategoriesUseCase(CampaignRepository repository) {
        this.repository = repository;
    }

    public void execute(RequestCallback<List<ContentCategory>> callback) {
        repository.getCategories(callback);
    }
}
