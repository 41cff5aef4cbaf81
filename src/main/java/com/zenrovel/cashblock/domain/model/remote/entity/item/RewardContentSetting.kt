/*
 * The reward content's remote settings: its contentType, list limit and allowOutBrowser switch,
 * plus a widget with its own allow switch and limit.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class RewardContentSetting(
    val name: String = "",
    val contentType: String = "",
    val listLimitCount: Int = 0,
    val allowOutBrowser: Boolean = false,
    val widget: Widget = Widget(),
) {
    data class Widget(
        val allow: Boolean = false,
        val listLimitCount: Int = 0,
    )
}
