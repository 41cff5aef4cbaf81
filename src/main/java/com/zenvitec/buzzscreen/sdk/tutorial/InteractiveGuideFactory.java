/*
 * Chooses the guide's layout and presenter from the stored guide type and the lockscreen unlock
 * type. getPresenter builds the presenter on first use and caches it. The Migration presenter gets
 * a promotion-fetching chain with its own Retrofit client, while Navigation needs only the
 * preference helper and an animation list. Unsupported combinations yield layout id 0 or a null
 * presenter, so callers must handle both.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

import android.content.Context;

import com.zenvitec.buzzcore.data.RetrofitFactory;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzscreen.sdk.promotion.data.model.mapper.PromotionEntityMapper;
import com.zenvitec.buzzscreen.sdk.promotion.data.repository.PromotionRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.promotion.data.repository.datasource.PromotionHttpClient;
import com.zenvitec.buzzscreen.sdk.promotion.domain.usecase.FetchWelcomePromotionUsecase;
import com.zenvitec.buzzscreen.sdk.promotion.presentation.mapper.PromotionMapper;
import com.zenvitec.buzzscreen.sdk.tutorial.migrationInteractiveGuide.MigrationInteractiveGuidePresenter;
import com.zenvitec.buzzscreen.sdk.tutorial.migrationInteractiveGuide.MigrationInteractiveGuideState;
import com.zenvitec.buzzscreen.sdk.tutorial.navigationInteractiveGuide.NavigationInteractiveGuidePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class InteractiveGuideFactory {
    private final LockerInteractiveGuidePreferenceHelper preferenceHelper;
    private final UnlockType unlockType;
    private final Context context;
    private final PrivacyPreferenceStore privacyPreferenceStore;

    private BaseInteractiveGuideContract.Presenter presenter;

    public InteractiveGuideFactory(LockerInteractiveGuidePreferenceHelper preferenceHelper, UnlockType unlockType, Context context, PrivacyPreferenceStore privacyPreferenceStore) {
        this.preferenceHelper = preferenceHelper;
        this.unlockType = unlockType;
        this.context = context;
        this.privacyPreferenceStore = privacyPreferenceStore;
    }

    public int getFragmentLayoutId() {
        // Migration picks its layout whatever the unlock type, while Navigation picks by Sliding
        // or Slider. Any other case, including a null stored type, returns 0. For example,
        // Navigation with Slider gives the slider layout.
        if (preferenceHelper.getType() == InteractiveGuideConfig.Type.Migration) {
            return R.layout.fragment_migration_slider_locker_interactive_guide;
        } else if ((preferenceHelper.getType() == InteractiveGuideConfig.Type.Navigation) && (unlockType == UnlockType.Sliding)) {
            return R.layout.fragment_sliding_interactive_guide;
        } else if ((preferenceHelper.getType() == InteractiveGuideConfig.Type.Navigation) && (unlockType == UnlockType.Slider)) {
            return R.layout.fragment_slider_interactive_guide;
        } else {
            return 0;
        }
    }

    /**
     * Reads the stored type on each call, so the type stored when the presenter is first built
     * decides which presenter is made.
     */
    private BaseInteractiveGuideContract.Presenter createPresenter() {
        if (preferenceHelper.getType() == InteractiveGuideConfig.Type.Migration) {
            // A Migration presenter is built only for the Slider unlock type, and any other unlock
            // type logs an error and yields null.
            if (unlockType == UnlockType.Slider) {
                // This order is handed to the Migration presenter as given, while Navigation uses
                // Up, Down, Left, Right instead.
                List<InteractiveGuideAnimationType> animationTypes = new ArrayList<>();
                animationTypes.add(InteractiveGuideAnimationType.Up);
                animationTypes.add(InteractiveGuideAnimationType.Left);
                animationTypes.add(InteractiveGuideAnimationType.Right);
                animationTypes.add(InteractiveGuideAnimationType.Blink);
                // Builds a Retrofit client of its own with the header, remaining-memory and Brotli
                // interceptors in that order, plus the privacy preference store. The anonymous
                // ArrayList subclass fills itself in its instance initializer.
                Retrofit retrofit = RetrofitFactory.create(context, false, new ArrayList() { {
                    add(RetrofitFactory.getBuzzscreenHeaderInterceptor(context));
                    add(RetrofitFactory.getRemainMemoryCheckInterceptor());
                    add(RetrofitFactory.getBrotliInterceptor());
                }}, privacyPreferenceStore);
                PromotionHttpClient promotionHttpClient = retrofit.create(PromotionHttpClient.class);
                PromotionEntityMapper promotionEntityMapper = new PromotionEntityMapper();
                // The app key is read from the BuzzScreen singleton at the moment the presenter is
                // built.
                PromotionRepositoryImpl promotionRepository = new PromotionRepositoryImpl(promotionHttpClient, promotionEntityMapper, BuzzScreen.getInstance().getAppKey());
                FetchWelcomePromotionUsecase fetchWelcomePromotionUsecase = new FetchWelcomePromotionUsecase(promotionRepository);
                // Each map holds one LandingAd entry, with the reward text here and the plain text
                // next, resolved from resources now in the current locale.
                Map<MigrationInteractiveGuideState, String> landingRewardDescriptionMapper = new HashMap<MigrationInteractiveGuideState, String>() { {
                    put(MigrationInteractiveGuideState.LandingAd, context.getString(R.string.buzzscreen_migration_guide5_description_reward));
                }
                };
                Map<MigrationInteractiveGuideState, String> landingDefaultDescriptionMapper = new HashMap<MigrationInteractiveGuideState, String>() { {
                    put(MigrationInteractiveGuideState.LandingAd, context.getString(R.string.buzzscreen_migration_guide5_description));
                }
                };
                return new MigrationInteractiveGuidePresenter(preferenceHelper, animationTypes, fetchWelcomePromotionUsecase, new PromotionMapper(), landingRewardDescriptionMapper, landingDefaultDescriptionMapper);
            } else {
                BuzzLog.e("InteractiveGuideFactory", "Interactive guide Migration type requires slider typed lockscreen. Unless, it is not supported");
                return null;
            }
        } else if (preferenceHelper.getType() == InteractiveGuideConfig.Type.Navigation) {
            List<InteractiveGuideAnimationType> animationTypes = new ArrayList<>();
            animationTypes.add(InteractiveGuideAnimationType.Up);
            animationTypes.add(InteractiveGuideAnimationType.Down);
            animationTypes.add(InteractiveGuideAnimationType.Left);
            animationTypes.add(InteractiveGuideAnimationType.Right);
            return new NavigationInteractiveGuidePresenter(preferenceHelper, animationTypes);
        }
        // Reached when the stored type matches neither branch, for example when it is null.
        return null;
    }

    public BaseInteractiveGuideContract.Presenter getPresenter() {
        // A cached presenter is returned even if the stored type has changed since. A null result
        // is not cached, so every later call tries to build again.
        if (this.presenter != null) {
            return this.presenter;
        }
        this.presenter = createPresenter();

        return this.presenter;
    }
}
