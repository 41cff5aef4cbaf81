/*
 * The feed content's remote settings: its list limit and the native and content placement IDs. It
 * also holds a widget with its own separate allow switch and limit.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class FeedContentSetting(
    val name: String = "",
    val listLimitCount: Int = 0,
    val placement: Placement = Placement(),
    val widget: Widget = Widget(),
) {
    data class Placement(
        val nativeID: String = "",
        val contentID: String = "",
    )

    data class Widget(
        val allow: Boolean = false,
        val listLimitCount: Int = 0,
    )
}
