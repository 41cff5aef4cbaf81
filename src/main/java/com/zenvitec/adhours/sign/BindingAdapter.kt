/*
 * Data-binding adapter that loads a URL into an ImageView with Picasso; a null or empty URL leaves
 * the view unchanged.
 */
package com.zenvitec.adhours.sign

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso

@BindingAdapter("imageFromUrl")
fun bindImageFromUrl(view: ImageView, imageUrl: String?) {
    if (imageUrl.isNullOrEmpty().not()) {
        Picasso.get().load(imageUrl).into(view)
    }
}
