/*
 * Requests a page of news entries through a lazily created news behavior. The result goes back
 * through the inherited sendResponse to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.news

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.news.NewsBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData

object NewsInteractor {

    class News(blockContext: Context, val blockConfig: IBlockConfig) :
        InteractDataContract(blockContext, blockConfig) {
        private val behavior: NewsBehavior.News by lazy {
            NewsBehavior.News(behaviorContext)
        }

        /**
         * count defaults to 50 and lastId to null; because the defaulted count comes before the
         * required adid, callers who skip count must name the later arguments.
         */
        fun retrieveList(
            count: Int = 50,
            adid: String,
            androidId: String,
            lastId: String? = null,
            response: (InteractDataResult<List<NewsMainData>>) -> Unit
        ) {
            // The behavior takes a different order from this method's parameters: lastId goes
            // second, before adid and androidId.
            behavior.retrieveList.invoke(
                count,
                lastId,
                adid,
                androidId
            ) { this.sendResponse(it, response) }
        }

    }
}
