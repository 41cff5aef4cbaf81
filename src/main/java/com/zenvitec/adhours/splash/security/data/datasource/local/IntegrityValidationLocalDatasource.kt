/*
 * Computes a hash of the app's own signing certificate from PackageManager data and returns it as
 * a lowercase hex string. The lookup depends on the API level: it reads signingInfo on Android P
 * and later, and the older signatures field before that. Validation is not supported by this
 * source.
 */
package com.zenvitec.adhours.splash.security.data.datasource.local

import io.reactivex.rxjava3.core.Single
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.adhours.splash.security.data.datasource.IntegrityValidationDatasource
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import java.security.MessageDigest

class IntegrityValidationLocalDatasource(
    private val context: Context
) : IntegrityValidationDatasource {
    /**
     * Not supported here: calling it throws right away instead of returning an error Single.
     */
    override fun validateIntegrity(signature: String): Single<IntegrityValidationResult> {
        throw UnsupportedOperationException()
    }

    /**
     * Writes two lowercase hex digits per byte, including negative bytes, so 0x0A gives "0a" and
     * -1 gives "ff". A 20-byte SHA-1 digest becomes 40 characters.
     */
    private fun toHexString(bytes: ByteArray): String {
        return buildString {
            bytes.forEach { byte -> append("%02x".format(byte)) }
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    override fun getSignature(): Single<String> {
        // All the work runs at once on the calling thread, and the outcome is wrapped in an
        // already finished Single.
        return try {
            val packageManager = context.packageManager
            val packageName = context.packageName

            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo = packageInfo.signingInfo

                // When there are several signers, the current APK signers are used. Otherwise the
                // signing certificate history array is used.
                if (signingInfo?.hasMultipleSigners() == true) {
                    signingInfo?.apkContentsSigners
                } else {
                    signingInfo?.signingCertificateHistory
                }
            } else {
                val packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
                packageInfo.signatures
            }

            // SHA-1 of the first signing certificate, as lowercase hex
            val digest = MessageDigest.getInstance("SHA1")
            // If the array is null, no data is fed in and the digest is of empty input. An empty
            // array makes it[0] throw, which the catch below handles.
            signatures?.let {
                digest.update(it[0].toByteArray())
            }
            val signature = digest.digest()
            val signatureHashKey = toHexString(signature)
            Single.just(signatureHashKey)
        } catch (e: Exception) {
            // Every failure, including a package lookup error, is logged and returned through
            // onError rather than thrown.
            BilliLog.d("IntegrityValidationLocalDatasource", "getSignature Exception: $e")
            Single.error(e)
        }
    }

    companion object
}
