/*
 * Declares init followed by suspending per-creative updates that may return null.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.service

import com.zenvitec.buzzad.benefit.core.models.Creative

internal interface CreativeSupplementService {
    fun init()

    suspend fun update(creative: Creative): Creative?
}
