/*
 * Reads one notice from the top level of the answer through ResNoticeList.makeNotice, so a single
 * notice maps the same fields as a list entry.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResNotice : BehaviorFactory() {
    var result: NoticeData = NoticeData()
        private set

    override fun mapper(responseValue: String) {
        result = ResNoticeList.makeNotice(JSONObject(responseValue))
    }
}
