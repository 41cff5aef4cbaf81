/*
 * Converts the server's purchase reply into the domain BuyGiftResult, copying the redirect URL and
 * success message and handing the nested share data to ShareInfoMapper, whose result may be null.
 */
package com.zenvitec.adhours.main.store.store.data.mapper

import com.zenvitec.adhours.main.store.store.data.model.BuyGiftResultResponse
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftResult

class BuyGiftResultMapper(private val shareInfoMapper: ShareInfoMapper) {
    fun transformFrom(buyGiftResultResponse: BuyGiftResultResponse): BuyGiftResult {
        return BuyGiftResult(
                buyGiftResultResponse.redirectUrl,
                buyGiftResultResponse.succeedMessage,
                shareInfoMapper.transformFrom(buyGiftResultResponse.shareInfoEntity))
    }
}
