/*
 * Fills one error panel of title, message and action text by error kind; dispatchErrorType sets
 * all the texts for a kind, and setMessage may then replace only the message.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedErrorBinding;

/** What the feed shows instead of a list: no network, or nothing to show. */
public class FeedErrorView extends FrameLayout {
    public enum ErrorType {
        NETWORK,
        EMPTY
    }

    private final ViewFeedErrorBinding binding;

    public FeedErrorView(Context context) {
        this(context, null);
    }

    public FeedErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewFeedErrorBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * NETWORK shows the network texts and a visible retry action; any other value, EMPTY or null
     * alike, shows the empty texts and hides the action, leaving its old text in place.
     */
    public void dispatchErrorType(ErrorType errorType) {
        if (errorType == ErrorType.NETWORK) {
            binding.textTitle.setText(R.string.buzzscreen_feed_error_network_title);
            binding.textMessage.setText(R.string.buzzscreen_feed_error_network_message);
            binding.textAction.setText(R.string.buzzscreen_feed_error_retry);
            binding.textAction.setVisibility(VISIBLE);
        } else {
            binding.textTitle.setText(R.string.buzzscreen_feed_error_empty_title);
            binding.textMessage.setText(R.string.buzzscreen_feed_error_empty_message);
            binding.textAction.setVisibility(GONE);
        }
    }

    /**
     * Call after dispatchErrorType, which overwrites the message text with the kind's default one.
     */
    public void setMessage(String message) {
        binding.textMessage.setText(message);
    }
}
