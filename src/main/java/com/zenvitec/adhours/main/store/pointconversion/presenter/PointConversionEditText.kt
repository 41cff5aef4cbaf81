package com.zenvitec.adhours.main.store.pointconversion.presenter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import com.zenvitec.adhours.common.BilliLog
import java.text.NumberFormat
import java.util.Locale

/**
 * Hard ceiling, applied before the available amount is checked.
 */
private const val MAX_INPUT = 1_000_000

/**
 * A subclass of [AppCompatEditText], which has the responsibility of showing a formatted Input field with a unit character appended
 * to it, and notifying its listener the status of the Input and Error cases based on certain conditions.
 * (e.g: An Input exceeding a specified maximum, an Input that exceeds the available unit that
 * a user has)
 */
class PointConversionEditText
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.editTextStyle,
    ) : AppCompatEditText(context, attrs, defStyleAttr) {
        enum class InputError {
            MAX_EXCEEDED,
            AVAILABLE_EXCEEDED,
        }

        interface InputValidationListener {
            fun onError(error: InputError)

            fun onValid()
        }

        private var suffix: String? = null
        // Starts at MAX_INPUT, so only the ceiling applies until updateAvailableInput is called.
        private var availableInput: Int = MAX_INPUT
        private var errorListener: InputValidationListener? = null

        // Strips the suffix and grouping separators, so "12,345P" reads as 12345. Text with no
        // digits reads as 0.
        val input: Int
            get() =
                this.text?.replace(Regex("[^0-9]"), "")
                    .takeUnless { it.isNullOrEmpty() }?.toInt() ?: 0

        // Groups digits by the device locale, so 12345 becomes "12,345" in an English locale.
        private fun formatAmount(amount: Int): String =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(amount)

        private fun clampInput(inputValue: Int): Int {
            var input = inputValue

            // Order matters here. A value over MAX_INPUT reports MAX_EXCEEDED even when
            // availableInput is lower. The listener hears one outcome on every change.
            if (input > MAX_INPUT) {
                errorListener?.onError(InputError.MAX_EXCEEDED)
                input = MAX_INPUT
            } else if (input > availableInput) {
                errorListener?.onError(InputError.AVAILABLE_EXCEEDED)
                input = availableInput
            } else {
                errorListener?.onValid()
            }

            return input
        }

        private fun reformatInput(input: String): String =
            when {
                // A field emptied of digits shows "0" plus the suffix and counts as valid.
                input.isEmpty() -> {
                    errorListener?.onValid()
                    "0".plus(suffix ?: "")
                }

                else -> {
                    try {
                        // toInt throws when the digits exceed the Int range, for example
                        // "99999999999", and the field then resets to "0".
                        val input = clampInput(input.toInt())
                        formatAmount(input).plus(suffix ?: "")
                    } catch (numberFormatException: NumberFormatException) {
                        BilliLog.d(
                            "com.zenvitec.adhours.blackbox.home.pointconversion.RewardConversionEditText",
                            "Invalid Input",
                        )
                        "0".plus(suffix ?: "")
                    }
                }
            }

        private fun PointConversionEditText.placeCursorBeforeSuffix(
            suffix: String,
            view: View,
        ) {
            // Leaves the cursor at 0 when the text is no longer than the suffix.
            if (this.text != null && this.text.toString().length > suffix.length) {
                this.setSelection(this.text.toString().length - suffix.length)
            } else {
                this.setSelection(0)
            }
        }

        private fun setReformattedInput(value: String) {
            val reformattedInput = reformatInput(value)
            this.setText(reformattedInput)

            // Puts the cursor just before the suffix, so new digits go into the number. For
            // example, "1,000P" gets selection 5.
            if (suffix != null && reformattedInput.length > suffix!!.length) {
                setSelection(reformattedInput.length - suffix!!.length)
            }
        }

        /**
         * Initializes the field with a [suffix] and an [errorListener].
         * On every change all non-numeric characters are removed, and the remaining number is clamped,
         * formatted and displayed followed by the [suffix].
         */
        fun init(suffix: String, errorListener: InputValidationListener) {
            // Each call adds another TextWatcher.
            this.suffix = suffix
            this.errorListener = errorListener

            this.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // setText inside setReformattedInput would re-enter this watcher. It is
                    // detached during the rewrite and attached again afterwards.
                    this@PointConversionEditText.removeTextChangedListener(
                        this
                    )
                    s?.replace(Regex("[^0-9]"), "")?.let(
                        this@PointConversionEditText::setReformattedInput
                    )
                    this@PointConversionEditText.addTextChangedListener(this)

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })

            setOnClickListener { view -> placeCursorBeforeSuffix(suffix, view) }
        }

        fun updateAvailableInput(availableInput: Int) {
            // The new limit is applied on the next text change, and the current text is not
            // re-clamped.
            this@PointConversionEditText.availableInput = availableInput
        }
    }
