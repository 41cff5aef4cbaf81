/*
 * Copies a server share entity field by field into the domain ShareInfo.
 */
package com.zenvitec.adhours.main.store.store.data.mapper

import com.zenvitec.adhours.main.store.store.data.model.ShareInfoEntity
import com.zenvitec.adhours.main.store.store.domain.model.ShareInfo

class ShareInfoMapper {

    fun transformFrom(shareInfoEntity: ShareInfoEntity?): ShareInfo? {
        // A null entity yields null instead of an empty ShareInfo.
        return shareInfoEntity?.run {
            ShareInfo(waId, dialogTitle, dialogSubTitle, dialogMessage1, dialogMessage2, name,
                    description, link, image)
        }
    }
}
