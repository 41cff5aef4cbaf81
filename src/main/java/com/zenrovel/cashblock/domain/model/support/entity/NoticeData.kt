/*
 * One notice: id, title, contents and its creation time as text.
 */
package com.zenrovel.cashblock.domain.model.support.entity

data class NoticeData(
    val noticeID: String = "",
    val title: String = "",
    val contents: String = "",
    val createDateTime: String = "",
)
