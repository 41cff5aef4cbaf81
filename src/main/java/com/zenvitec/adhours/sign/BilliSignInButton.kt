/*
 * Builds a compound button from an inflated layout holding an icon and a title. It fills both from
 * XML attributes at construction, and code can replace either afterwards.
 */
package com.zenvitec.adhours.sign

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.adhours.R

class BilliSignInButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconImageView: AppCompatImageView
    private val titleText: AppCompatTextView

    /**
     * Inflation must come first, because both lookups need the views that exist only once the
     * layout is attached to this view. setAttribute then writes into those views.
     */
    init {
        View.inflate(context, R.layout.billi_sign_in_button, this)
        iconImageView = findViewById(R.id.iconImageView)!!
        titleText = findViewById(R.id.titleText)!!
        setAttribute(attrs)
    }

    private fun setAttribute(attrs: AttributeSet) {
        // Attributes come only from the XML set, with no default style attribute or resource. A
        // missing iconSrc yields resource id 0, and a missing text yields null.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BilliSignInButton,
            0,
            0
        )
        try {
            iconImageView.setImageResource(
                typedArray.getResourceId(
                    R.styleable.BilliSignInButton_iconSrc, 0
                )
            )
            titleText.text = typedArray.getString(R.styleable.BilliSignInButton_text)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            typedArray.recycle()
        }
    }

    fun setIconResource(resId: Int) {
        iconImageView.setImageResource(resId)
    }

    fun setText(text: String) {
        titleText.text = text
    }
}
