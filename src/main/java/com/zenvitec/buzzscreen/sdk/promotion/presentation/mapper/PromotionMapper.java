/*
 * Turns a domain Promotion into the guide's PromotionModel, keeping only its reward amount and
 * dropping its type.
 */
package com.zenvitec.buzzscreen.sdk.promotion.presentation.mapper;

import com.zenvitec.buzzscreen.sdk.promotion.domain.model.Promotion;
import com.zenvitec.buzzscreen.sdk.promotion.presentation.model.PromotionModel;

public class PromotionMapper {
    public PromotionModel transform(Promotion promotion) {
        return new PromotionModel(promotion.getAmount());
    }
}
