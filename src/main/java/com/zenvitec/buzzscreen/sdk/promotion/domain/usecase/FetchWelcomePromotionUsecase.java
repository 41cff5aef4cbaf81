/*
 * Finds the welcome promotion by asking the repository for every promotion and reporting the first
 * one whose type is "welcome". Repository failures pass straight to the caller's callback.
 */
package com.zenvitec.buzzscreen.sdk.promotion.domain.usecase;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.promotion.domain.model.Promotion;
import com.zenvitec.buzzscreen.sdk.promotion.domain.repository.PromotionRepository;

import java.util.List;
import java.util.NoSuchElementException;

public class FetchWelcomePromotionUsecase {

    private final PromotionRepository repository;

    public FetchWelcomePromotionUsecase(PromotionRepository repository) {
        this.repository = repository;
    }

    public void execute(final RequestCallback<Promotion> callback) {
        this.repository.getPromotion(new RequestCallback<List<Promotion>>() {
            public void onPromotionsLoaded(List<Promotion> items) {
                for (Promotion promotion : items) {
                    // The match is exact and case-sensitive, and calling equals on the literal
                    // lets a null type simply not match. For types daily, welcome, welcome, the
                    // second item wins and the loop stops.
                    if ("welcome".equals(promotion.getType())) {
                        callback.onSuccess(promotion);
                        return;
                    }
                }

                // Reached when no item matches, including when the list is empty.
                callback.onFailure(new NoSuchElementException());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onSuccess(List<Promotion> items) {
                onPromotionsLoaded(items);
            }
        });
    }
}
