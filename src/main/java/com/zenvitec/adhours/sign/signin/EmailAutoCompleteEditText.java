/*
 * Extends an AppCompat auto-complete text field so that, when the layout gives it a string-array
 * of domains, typing some text and an '@' offers full addresses built from that text and each
 * matching domain. The constructor reads the array through styled attributes. The text watcher is
 * installed only when that array is non-empty, and it rebuilds the suggestion adapter after every
 * edit.
 */
package com.zenvitec.adhours.sign.signin;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.zenvitec.adhours.AppResources;

import java.util.ArrayList;
import java.util.List;

public class EmailAutoCompleteEditText extends AppCompatAutoCompleteTextView {
    /**
     * Stays null when no domains attribute is set. The watcher reads it only after the constructor
     * has found it non-empty.
     */
    String[] domains;

    public EmailAutoCompleteEditText(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteEditText(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with the AppCompat auto-complete style
        // attribute, so a view inflated from XML keeps the usual auto-complete defaults.
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public EmailAutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passed as defStyleRes; 0 means no fallback style resource, so defaults come only from
        // the theme attribute in defStyleAttr.
        int defStyleRes = 0;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, AppResources.styleable.EmailAutoCompleteEditText, defStyleAttr, defStyleRes);

        int domainsResId = typedArray.getResourceId(AppResources.styleable.EmailAutoCompleteEditText_domains, 0);
        // Recycled as soon as the id is read, because the array itself is loaded from resources
        // afterwards rather than from the TypedArray.
        typedArray.recycle();
        // Without a domains attribute there is nothing to suggest.
        if (domainsResId != 0) {
            domains = getResources().getStringArray(domainsResId);
        }

        if (domains != null && domains.length > 0) {
            addDomainAutoComplete();
        }
    }

    private void addDomainAutoComplete() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int count) {

            }

            @Override
            public void afterTextChanged(final Editable editableText) {
                final List<String> autoComplete = new ArrayList<>();
                final String contents = editableText.toString();
                final int indexOfAt = contents.indexOf('@');
                // Once an '@' follows some text, suggest every known domain matching what was typed.
                if (indexOfAt > 0) {
                    final String body = contents.substring(0, indexOfAt + 1);
                    for (final String domain : domains) {
                        final String email = body + domain;
                        if (email.startsWith(contents)) {
                            autoComplete.add(email);
                        }
                    }
                }
                // A new adapter is set on every change, so an empty list clears earlier
                // suggestions, for example once the '@' is deleted.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_dropdown_item_1line, autoComplete);
                setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
