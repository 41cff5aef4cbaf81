/*
 * Parses the notice list answer. Each element of the "notices" array goes through makeNotice and
 * is appended to result. ResNotice calls makeNotice too, on the whole answer.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

class ResNoticeList : BehaviorFactory() {
    val result: MutableList<NoticeData> = mutableListOf()

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue("notices")?.until { result.add(makeNotice(it)) }
    }

    companion object {
        /**
         * Both notice parsers use this, so a field added here reaches the list entries and the
         * single notice alike.
         */
        fun makeNotice(json: JSONObject) = NoticeData(
            noticeID = json.toStringValue("noticeID"),
            title = json.toStringValue("title"),
            contents = json.toStringValue("contents"),
            createDateTime = json.toStringValue("createDateTime"),
        )
    }
}
