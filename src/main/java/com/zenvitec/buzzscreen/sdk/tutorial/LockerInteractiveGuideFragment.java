/*
 * Shows the interactive guide one step at a time inside a layout chosen by resource id, together
 * with a landing image and the presenter's hand animations. newInstance puts the layout id and the
 * landing image source into the arguments. onCreate makes this fragment the view of the presenter
 * and asks it for the promotion, but only when the base class's presenter is a lock-screen guide
 * presenter. onCreateView collects the step pages, hides them and wires their buttons, and
 * showStep then shows one page and starts its hand. Descriptions can arrive before the pages
 * exist, so they are kept in a map and applied when their page is shown or when the text is set.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvitec.buzzscreen.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The default interactive guide screen. Its layout holds one included page a step
 * (interactiveGuide1..4); showStep shows the page of the step and moves its hand.
 */
public class LockerInteractiveGuideFragment extends BaseLockerInteractiveGuideFragment implements LockerInteractiveGuideContract.View {
    private static final String KEY_LAYOUT_ID = "layout_id";
    private static final String KEY_LANDING_IMAGE_URL = "landing_image_url";
    private static final String KEY_LANDING_IMAGE_RESOURCE_ID = "landing_image_resource_id";
    /**
     * Index i of this array is step i, so steps count from 0 and only steps 0 to 3 can have a
     * page.
     */
    private static final int[] STEP_PAGE_IDS = {R.id.interactiveGuide1, R.id.interactiveGuide2, R.id.interactiveGuide3, R.id.interactiveGuide4};

    /**
     * Texts are kept by step, so a text set before its page exists, or before its step is shown,
     * is applied later by showDescription.
     */
    private final Map<Integer, String> descriptions = new HashMap<>();
    /**
     * This stays empty until onCreateView, so showStep and showDescription do nothing before the
     * layout is inflated.
     */
    private View[] stepPages = new View[0];

    public static LockerInteractiveGuideFragment newInstance(int layoutId, String landingImageUrl, int landingImageResourceId) {
        LockerInteractiveGuideFragment fragment = new LockerInteractiveGuideFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT_ID, layoutId);
        args.putString(KEY_LANDING_IMAGE_URL, landingImageUrl);
        args.putInt(KEY_LANDING_IMAGE_RESOURCE_ID, landingImageResourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter comes from the base class and may follow another contract, so only a
        // lock-screen guide presenter gets this view and fetches the promotion.
        if (getPresenter() instanceof LockerInteractiveGuideContract.Presenter) {
            LockerInteractiveGuideContract.Presenter lockerPresenter = (LockerInteractiveGuideContract.Presenter) getPresenter();
            lockerPresenter.setView(this);
            lockerPresenter.fetchPromotion();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every lookup below allows for a layout that lacks some of the step pages, buttons or the
        // landing image.
        View root = inflater.inflate(requireArguments().getInt(KEY_LAYOUT_ID), container, false);
        stepPages = new View[STEP_PAGE_IDS.length];
        for (int i = 0; i < STEP_PAGE_IDS.length; i++) {
            View page = root.findViewById(STEP_PAGE_IDS[i]);
            stepPages[i] = page;
            // A missing page keeps its null slot, so the indexes of the other steps don't shift.
            if (page == null) {
                continue;
            }
            // Every page starts hidden, and nothing is visible until showStep is called.
            page.setVisibility(View.GONE);
            // The buttons on every page act on the whole guide, not on the page they sit on.
            setOnClick(page, R.id.nextButton, v -> proceedToNextStep());
            setOnClick(page, R.id.closeButton, v -> close());
        }
        bindLandingImage(root);
        return root;
    }

    private void setOnClick(View page, int id, View.OnClickListener listener) {
        View view = page.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private void bindLandingImage(View root) {
        ImageView landingImageView = root.findViewById(R.id.landingImageView);
        if (landingImageView == null) {
            return;
        }
        String url = requireArguments().getString(KEY_LANDING_IMAGE_URL);
        int resourceId = requireArguments().getInt(KEY_LANDING_IMAGE_RESOURCE_ID);
        // A URL wins over a resource id. With a null URL and an id of 0, the view keeps whatever
        // image the layout gives it.
        if (url != null) {
            Glide.with(this).load(url).into(landingImageView);
        } else if (resourceId != 0) {
            landingImageView.setImageResource(resourceId);
        }
        // The click goes to the presenter even when no image was loaded.
        landingImageView.setOnClickListener(v -> {
            if (getPresenter() instanceof LockerInteractiveGuideContract.Presenter) {
                ((LockerInteractiveGuideContract.Presenter) getPresenter()).imageClicked();
            }
        });
    }

    @Override
    public void showStep(int step) {
        for (int i = 0; i < stepPages.length; i++) {
            View page = stepPages[i];
            if (page == null) {
                continue;
            }
            // For example, step 2 shows interactiveGuide3 and hides the other three pages, and a
            // step outside 0 to 3 hides every page.
            page.setVisibility(i == step ? View.VISIBLE : View.GONE);
            View hand = page.findViewById(R.id.tutorialHand);
            if (hand != null) {
                // Clearing every hand first stops the hand of the page being left, so only the
                // shown page's hand moves.
                hand.clearAnimation();
                if (i == step) {
                    animateHand(hand, step);
                }
            }
        }
        showDescription(step);
    }

    private void animateHand(View hand, int step) {
        if (!(getPresenter() instanceof LockerInteractiveGuideContract.Presenter)) {
            return;
        }
        InteractiveGuideAnimationType type = ((LockerInteractiveGuideContract.Presenter) getPresenter()).getHandAnimationType(step);
        // The distance is 48 dp in pixels, so on a screen of density 2.0 the hand moves 96 px.
        float distance = 48 * getResources().getDisplayMetrics().density;
        Animation animation;
        switch (type) {
            case Up:
                animation = new TranslateAnimation(0, 0, 0, -distance);
                break;
            case Down:
                animation = new TranslateAnimation(0, 0, 0, distance);
                break;
            case Left:
                animation = new TranslateAnimation(0, -distance, 0, 0);
                break;
            case Right:
                animation = new TranslateAnimation(0, distance, 0, 0);
                break;
            // Blink, and any type not listed above, fades between full and 20 percent opacity.
            // Only this case sets REVERSE, so the moving hands jump back to their start on each
            // repeat instead of swinging back.
            default:
                animation = new AlphaAnimation(1f, 0.2f);
                animation.setRepeatMode(Animation.REVERSE);
                break;
        }
        // Each pass takes one second and repeats until showStep clears the animation.
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        hand.startAnimation(animation);
    }

    @Override
    public void setDescriptionForStep(int step, String description) {
        // The text is stored even when its page doesn't exist yet, so showStep can apply it later.
        descriptions.put(step, description);
        showDescription(step);
    }

    private void showDescription(int step) {
        // Steps without a page or a text are skipped, while a step whose page exists but is hidden
        // still gets its text.
        if (step < 0 || step >= stepPages.length || stepPages[step] == null || !descriptions.containsKey(step)) {
            return;
        }
        TextView descriptionView = stepPages[step].findViewById(R.id.description);
        if (descriptionView != null) {
            descriptionView.setText(descriptions.get(step));
        }
    }
}
