/*
 * Groups a list of brands under one category id, type and reference.
 */
package com.zenvitec.adhours.main.store.store

data class BrandCategory(
    val categoryId: String,
    val categoryType: String,
    val categoryRef: String,
    val brandList: List<Brand>
)
