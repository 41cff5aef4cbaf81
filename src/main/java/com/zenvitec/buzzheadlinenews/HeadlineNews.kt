/*
 * The public headline item: title, tracking click URL and category.
 */
package com.zenvitec.buzzheadlinenews

data class HeadlineNews(val title: String, val newsUrl: String,  val category: String)
