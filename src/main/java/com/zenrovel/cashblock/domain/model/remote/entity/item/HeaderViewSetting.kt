package com.zenrovel.cashblock.domain.model.remote.entity.item

data class HeaderViewSetting(
    val closeType: CloseType = CloseType.CLOSE,
    val allowMenuHelp: Boolean = false,
    val allowMenuSupport: Boolean = false,
    val allowMenuMore: Boolean = false,
) {
    /**
     * The main view's close control (mainViewCloseType); an unknown value is CLOSE.
     */
    enum class CloseType(val value: Int) {
        CLOSE(0),
        BACK(1);

        companion object {
            fun from(value: Int): CloseType = values().firstOrNull { it.value == value } ?: CLOSE
        }
    }
}
