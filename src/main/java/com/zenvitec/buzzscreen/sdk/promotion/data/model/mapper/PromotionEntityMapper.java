/*
 * Converts promotion entities from the data layer into domain Promotion values, either one at a
 * time or as a whole list.
 */
package com.zenvitec.buzzscreen.sdk.promotion.data.model.mapper;

import com.zenvitec.buzzscreen.sdk.promotion.data.model.PromotionEntity;
import com.zenvitec.buzzscreen.sdk.promotion.domain.model.Promotion;

import java.util.ArrayList;
import java.util.List;

public class PromotionEntityMapper {
    public Promotion transform(PromotionEntity entity) {
        // Only the type and the amount are copied into the new Promotion.
        return new Promotion(entity.getType(), entity.getAmount());
    }

    public List<Promotion> transform(List<PromotionEntity> entities) {
        // The list form calls the single form for each entity and keeps their order. An empty
        // input gives a new empty list.
        List<Promotion> promotions = new ArrayList<>();
        for (PromotionEntity entity : entities) {
            promotions.add(transform(entity));
        }
        return promotions;
    }
}
