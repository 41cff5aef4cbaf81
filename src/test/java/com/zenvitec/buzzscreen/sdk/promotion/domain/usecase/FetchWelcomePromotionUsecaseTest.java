/*
 * Checks FetchWelcomePromotionUsecase with its source replaced by a lambda that answers at once
 * with a fixed list. Because of that, execute reports before run() returns. run() stores whichever
 * callback fires, a Promotion or a Throwable, in a single slot.
 */
package com.zenvitec.buzzscreen.sdk.promotion.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.promotion.domain.model.Promotion;

import org.junit.Test;

import java.util.Arrays;
import java.util.NoSuchElementException;

/** The welcome promotion is the first of the app's promotions whose type is "welcome". */
public class FetchWelcomePromotionUsecaseTest {
    private static Object run(Promotion... promotions) {
        Object[] result = new Object[1];
        // The source lambda calls onSuccess on the same thread, so no waiting is needed.
        new FetchWelcomePromotionUsecase(callback -> callback.onSuccess(Arrays.asList(promotions)))
                .execute(new RequestCallback<Promotion>() {
                    @Override
                    public void onSuccess(Promotion value) {
                        result[0] = value;
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        result[0] = throwable;
                    }
                });
        return result[0];
    }

    @Test
    public void picksTheWelcomePromotion() {
        Promotion welcome = new Promotion("welcome", 300);
        // Two promotions have the type "welcome"; the one at index 1 must win over the later one,
        // which shows that the first match is taken.
        assertEquals(welcome, run(new Promotion("event", 50), welcome, new Promotion("welcome", 1)));
    }

    @Test
    public void failsWhenThereIsNone() {
        // With no welcome promotion, the failure callback receives a NoSuchElementException.
        assertTrue(run(new Promotion("event", 50)) instanceof NoSuchElementException);
    }
}
