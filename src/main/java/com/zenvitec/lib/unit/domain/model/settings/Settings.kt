package com.zenvitec.lib.unit.domain.model.settings

/**
 * 설정을 나타내는 가장 기본적인 단위.
 */
open class Settings
