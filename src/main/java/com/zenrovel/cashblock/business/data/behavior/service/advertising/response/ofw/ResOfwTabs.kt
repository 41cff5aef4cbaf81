/*
 * Parses a JSON array of tab records into OfwTabData objects and appends each one to result, which
 * callers read once mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until

import org.json.JSONArray

internal class ResOfwTabs : BehaviorFactory() {

    /**
     * mapper only appends here and never clears the list, so repeated calls accumulate entries.
     */
    val result: MutableList<OfwTabData> = arrayListOf()

    override fun mapper(responseValue: String) {
        // Non-array text makes JSONArray throw; sectionList is split on commas, so "a,b" gives [a,
        // b].
        JSONArray(responseValue).until { item ->
            result.add(
                OfwTabData(
                    tabID = item.toStringValue("tabID"),
                    name = item.toStringValue("tabName"),
                    tabType = item.toIntValue("listType"),
                    sortOrder = item.toIntValue("sortOrder"),
                    sectionList = item.toStringValue("sectionList").split(",")
                )
            )
        }
    }
}
