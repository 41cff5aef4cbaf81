package com.zenvitec.buzzlib.imageloader

interface ImageLoaderAdapterFactory {
    fun create(): ImageLoaderAdapter

    @Deprecated("Use Default create()", replaceWith = ReplaceWith("create()"))
    fun create(config: Config): ImageLoaderAdapter
}

/**
 * Starts from the default Config, then applies block.
 */
fun imageLoaderConfig(block: Config.() -> Unit): Config = Config().apply(block)
