package com.zenvitec.buzzad.benefit.privacy.data.source

/**
 * The consent that earlier SDK versions kept on the device, read once for the migration.
 */
interface PrivacyPolicyDataSource {
    fun isAccepted(): Boolean

    fun clear()
}
