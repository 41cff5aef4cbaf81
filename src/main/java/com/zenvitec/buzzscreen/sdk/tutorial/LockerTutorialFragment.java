/*
 * Shows a list of image resources one at a time under a next button, taking the images and an
 * optional button background from its arguments. position holds the index of the shown image, and
 * next advances it. After the last image, next tells the listener and removes this fragment
 * through its parent fragment manager. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenvitec.buzzscreen.sdk.databinding.FragmentLockerTutorialBinding;

/**
 * The image tutorial: shows its images one after another; the next button on the last image
 * finishes it and removes the fragment.
 */
public class LockerTutorialFragment extends Fragment {
    private static final String KEY_IMAGE_RES_IDS = "image_res_ids";
    private static final String KEY_BUTTON_RES_ID = "button_res_id";

    public interface Listener {
        void onTutorialFinished();
    }

    private Listener listener;
    private FragmentLockerTutorialBinding binding;
    /**
     * The index is not in the arguments, so a newly made fragment starts again from the first
     * image.
     */
    private int position;

    public static LockerTutorialFragment newInstance(int[] imageResIds, int buttonResId) {
        LockerTutorialFragment fragment = new LockerTutorialFragment();
        Bundle args = new Bundle();
        args.putIntArray(KEY_IMAGE_RES_IDS, imageResIds);
        args.putInt(KEY_BUTTON_RES_ID, buttonResId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLockerTutorialBinding.inflate(inflater, container, false);
        int buttonResId = requireArguments().getInt(KEY_BUTTON_RES_ID);
        // An id of 0 means no custom background, and the layout's own background stays.
        if (buttonResId != 0) {
            binding.tutorialNext.setBackgroundResource(buttonResId);
        }
        binding.tutorialNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
        showImage();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private int[] getImageResIds() {
        int[] resIds = requireArguments().getIntArray(KEY_IMAGE_RES_IDS);
        // A missing array is treated as empty: no image is set, and the first tap on next finishes
        // the tutorial.
        return resIds == null ? new int[0] : resIds;
    }

    private void showImage() {
        int[] resIds = getImageResIds();
        // Guards an empty list, and a position that has run past the end.
        if (position < resIds.length) {
            binding.tutorialImageView.setImageResource(resIds[position]);
        }
    }

    private void next() {
        // For example, with 3 images the taps move position to 1, then 2, then 3, and the third
        // tap finishes.
        position++;
        if (position < getImageResIds().length) {
            showImage();
            return;
        }
        if (listener != null) {
            listener.onTutorialFinished();
        }
        // The listener is called before the removal is committed, so it runs while the fragment is
        // still attached.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
