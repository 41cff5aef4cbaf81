/*
 * Fetches the app's promotions asynchronously and hands the resulting list to the given callback
 * instead of returning it.
 */
package com.zenvitec.buzzscreen.sdk.promotion.domain.repository;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.promotion.domain.model.Promotion;

import java.util.List;

public interface PromotionRepository {
    void getPromotion(RequestCallback<List<Promotion>> callback);
}
