/*
 * Shows brands in a RecyclerView, each cell with the brand's image and name. setBrands replaces
 * the whole list and redraws every row, and a null list becomes empty. The click listener is
 * passed in at bind time, so one set after rows are bound reaches only rows bound later.
 */
package com.zenvitec.adhours.main.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.util.ImageUtil
import com.zenvitec.adhours.main.store.store.Brand

class BrandAdapter : RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {
    private var brands = emptyList<Brand>()
    private var brandClickListener: OnBrandClickListener? = null

    override fun getItemCount(): Int = brands.size

    fun setBrands(brands: List<Brand>?) {
        this.brands = brands ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnBrandClickListener(listener: OnBrandClickListener?) {
        this.brandClickListener = listener
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(brands[position], brandClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tab_store_brand_grid_in_list, parent, false)
        return BrandViewHolder(view)
    }

    class BrandViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private val brandImage = itemView.findViewById<ImageView>(R.id.brand_image)
        private val brandName = itemView.findViewById<TextView>(R.id.brand_name)

        fun bind(brand: Brand, listener: OnBrandClickListener?) {
            val imageUrl = brand.brandImageUrl
            // A blank URL clears the image so a recycled holder does not keep the previous brand's
            // picture.
            if (imageUrl.isNotBlank()) {
                ImageUtil.picassoWrapper(itemView.context, imageUrl, brandImage)
            } else {
                brandImage.setImageDrawable(null)
            }
            brandImage.contentDescription = null
            brandName.text = brand.brandName

            // Reassigned on every bind so a click reports the brand this recycled row currently
            // shows.
            itemView.setOnClickListener {
                listener?.onBrandClick(brand)
            }
        }
    }

    interface OnBrandClickListener {
        fun onBrandClick(brand: Brand)
    }
}
