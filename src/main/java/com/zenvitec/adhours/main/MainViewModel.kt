/*
 * Fetches store data through the injected client and turns it into app models. The brand list
 * request parses a category-keyed JSON object into BrandCategory groups and publishes them through
 * brandCategories, so callers observe the LiveData instead of getting a return value. Gift lookup
 * builds a brand-specific URL and wraps a typed request in an RxJava Single that yields the first
 * gift or an error. Brand list failures are only logged, while gift failures reach the subscriber.
 */
package com.zenvitec.adhours.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.error.BilliErrorCode
import com.zenvitec.adhours.common.error.ExceptionBuilder
import com.zenvitec.adhours.common.error.servererror.EmptyResponseError
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.main.store.store.Brand
import com.zenvitec.adhours.main.store.store.BrandCategory
import com.zenvitec.adhours.main.store.store.BrandStore
import com.zenvitec.adhours.main.store.store.Gift
import dagger.hilt.android.lifecycle.HiltViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
        private val client: BilliClient
) : ViewModel() {

    private val brandCategoriesData: MutableLiveData<List<BrandCategory>> = MutableLiveData()
    val brandCategories: LiveData<List<BrandCategory>>
        get() = brandCategoriesData

    /**
     * Reads the keys under "store_list" and looks each one up as a brand array in the same object.
     * For example, store_list ["a","b"] with a holding two brands and b empty yields one category
     * with two brands. Any JSONException abandons the whole parse, so nothing is posted and
     * observers keep their previous value.
     */
    private fun parseBrandCategories(storeCategoryBrandList: JSONObject) {
        try {
            val categories: JSONArray = storeCategoryBrandList.getJSONArray("store_list")

            val brandCategories = ArrayList<BrandCategory>()
            for (categoryIter in 0 until categories.length()) {
                val brandOnCategory: JSONArray = storeCategoryBrandList.getJSONArray(categories.getString(categoryIter))

                val brands = ArrayList<Brand>()
                for (brandIter in 0 until brandOnCategory.length()) {
                    val categoryId = brandOnCategory.getJSONObject(brandIter).getString("category_id")
                    val categoryType = brandOnCategory.getJSONObject(brandIter).getString("category_type")
                    val categoryRef = brandOnCategory.getJSONObject(brandIter).getString("category_ref")
                    val brandName = brandOnCategory.getJSONObject(brandIter).getString("brand_name")
                    val brandImageUrl = brandOnCategory.getJSONObject(brandIter).getString("brand_image_url")
                    brands.add(Brand(categoryId, categoryType, categoryRef, brandName, brandImageUrl))
                }

                if (!brands.isEmpty()) {
                    // The category's id, type and ref come from its first brand, which is why an
                    // empty brand array cannot form a category.
                    brandCategories.add(BrandCategory(brands[0].categoryId, brands[0].categoryType, brands[0].categoryRef, brands))
                }
            }
            // postValue lets this run from any thread, not only the main thread.
            brandCategoriesData.postValue(brandCategories)
        } catch (jsonExp: JSONException) {
            Log.d(logTag, jsonExp.stackTraceToString())
        }
    }

    fun requestBrandList() {
        client.requestGet(BilliUrl.STORE_CATEGORY_BRAND_LIST, null, object : BilliClient.ResponseListener<JSONObject> {
            override fun onError(code: Int, errorMessage: String) {
                Log.d(logTag, "requestBrandList error! code: $code, $errorMessage")
            }

            override fun onSuccess(json: JSONObject?) {
                // A null body goes to this listener's own onError, so it is only logged and
                // nothing is posted.
                if (json == null) {
                    onError(BilliErrorCode.CLIENT_PARSE_ERROR, "json is null")
                    return
                }
                parseBrandCategories(json)
            }

            override fun onEnd() {

            }
        })
    }

    fun requestGift(brand: Brand, versionCode: String): Single<Gift> {
        // Joins the base URL, brand ref and brand id with slashes and a trailing slash: ref "cafe"
        // and id "12" give base + "cafe/12/".
        val url = String.format("%s%s/%s/", BilliUrl.STORE_BRAND_PRODUCT_LIST, brand.categoryRef, brand.categoryId)
        val params: MutableMap<String, String> = HashMap()
        params["os"] = "android"
        params["version"] = versionCode
        // Single.create defers the request until subscription, so each subscriber triggers its own
        // network call.
        return Single.create { emitter: SingleEmitter<Gift> ->
            fetchGift(this, url, params, emitter)
        }
    }

    companion object {
        private val logTag: String = MainViewModel::class.java.getSimpleName()

        /**
         * Takes the model as a parameter to reach its private client; each listener callback ends
         * the Single with either an error or a gift.
         */
        private fun fetchGift(
                model: MainViewModel,
                url: String,
                params: MutableMap<String, String>,
                emitter: SingleEmitter<Gift>
        ) {
            model.client.requestGet(BrandStore::class.java, url, params, object : BilliClient.ResponseListener<BrandStore> {
                override fun onError(code: Int, message: String) {
                    emitter.onError(ExceptionBuilder.transform(code, message))
                }

                override fun onSuccess(data: BrandStore?) {
                    // Only the first gift is used; a null body, an empty list or a null first
                    // entry all become EmptyResponseError instead of a success.
                    if ((data == null) || data.giftList.isEmpty() || (data.giftList[0] == null)) {
                        emitter.onError(EmptyResponseError("Empty gift list error"))
                    } else {
                        emitter.onSuccess(data.giftList[0])
                    }
                }

                override fun onEnd() {}
            })
        }
    }
}
