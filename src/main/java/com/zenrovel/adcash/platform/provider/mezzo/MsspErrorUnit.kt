/*
 * Translates error codes reported by the MSSP ad SDK into the shared AdsviserError type. Private
 * data objects act as a table of known code strings and messages. The companion's string overload
 * matches an incoming code against that table, picks an AdErrorUnit category, and passes it to the
 * AdErrorUnit overload, which builds the final error tagged with "MSSP" as both source and copy
 * name.
 */
package com.zenrovel.adcash.platform.provider.mezzo

import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/**
 * The private constructor and private subclasses keep every instance inside this class, so the
 * objects serve only as the code lookup for the companion.
 */
sealed class MsspErrorUnit private constructor(
    val code: String,
    val message: String,
) {
    private data object ERROR : MsspErrorUnit(code = "499", message = "ERROR")

    private data object TIMEOUT : MsspErrorUnit(code = "408", message = "TIMEOUT")

    private data object NOAD : MsspErrorUnit(code = "404", message = "NOAD")

    private data object NEEDSYNC : MsspErrorUnit(code = "405", message = "NEEDSYNC")


    //SDK측 에러
    //네트워크 에러 , 서버 연결 불가
    private data object DEVICE_NETWORK_ERROR : MsspErrorUnit(code = "1000", message = "DEVICE_NETWORK_ERROR")


    //디바이스 설정 에러
    private data object DEVICE_SETTING_ERROR : MsspErrorUnit(code = "2000", message = "DEVICE_SETTING_ERROR")


    //랜더링 타임 아웃 에러
    private data object DEVICE_RENDERING_TIMEOUT : MsspErrorUnit(code = "408", message = "DEVICE_RENDERING_TIMEOUT")


    //파라미터 에러
    private data object DUPLICATIONCALL : MsspErrorUnit(code = "498", message = "DUPLICATIONCALL")


    //ANDROID SDK
    //광고파싱에러
    private data object ERROR_PARSING : MsspErrorUnit(code = "415", message = "ERROR_PARSING")



    private data object APP_LIFECYCLE_BACK : MsspErrorUnit(code = "5000", message = "APP_LIFECYCLE_BACK")

    //SSL EXPIRED
    private data object ERROR_SSL_EXFIRED : MsspErrorUnit(code = "500", message = "ERROR_SSL_EXFIRED")

    //브라우저 미지원
    private data object ERROR_NOTSUPPORT_BROWSER : MsspErrorUnit(code = "501", message = "ERROR_NOTSUPPORT_BROWSER")

    //안드로이드 미지원
    private data object ERROR_NOTSUPPORT_ANDROID : MsspErrorUnit(code = "503", message = "ERROR_NOTSUPPORT_ANDROID")

    companion object {
        private const val sourceName = "MsspErrorUnit"

        /**
         * Builds the error from any category: isBlocked is true only for AdErrorUnit.BLOCKED, and
         * code and message are copied from the unit unchanged.
         */
        fun of(errorUnit: AdErrorUnit): AdsviserError {
            Settings.printout.info(sourceName = sourceName) { "of(AdErrorUnit) { code: ${errorUnit.code}, message: ${errorUnit.message} }" }
            return AdsviserError(
                isBlocked = errorUnit == AdErrorUnit.BLOCKED,
                code = errorUnit.code, message =errorUnit.message, sourceName = "MSSP", copyName = "MSSP"
            )
        }

        /**
         * Resolves an SDK code string to an error; several SDK codes share one category, so
         * "2000", "5000" and "498" all become SSP_INVALID_PARAMETER.
         */
        fun of(sspErrorCode: String?): AdsviserError {
            Settings.printout.info(sourceName = sourceName) { "of(ErrorCode) { code: $sspErrorCode }" }
            // Branches are tested top to bottom and the first equal code wins; a code matching
            // none, such as "777", skips AdErrorUnit and yields code 499 with message "ERROR", not
            // blocked.
            return when {
                // A null code is handled the same as "499": both map to SSP_EXCEPTION.
                sspErrorCode == null -> of(AdErrorUnit.SSP_EXCEPTION)
                sspErrorCode == ERROR.code -> of(AdErrorUnit.SSP_EXCEPTION)
                sspErrorCode == TIMEOUT.code -> of(AdErrorUnit.SSP_SERVER_TIMEOUT)
                sspErrorCode == NOAD.code -> of(AdErrorUnit.SSP_NO_AD)
                sspErrorCode == DEVICE_NETWORK_ERROR.code -> of(AdErrorUnit.DISCONNECT_SERVER)
                sspErrorCode == DEVICE_RENDERING_TIMEOUT.code -> of(AdErrorUnit.FAIL_OPEN)
                sspErrorCode == DEVICE_SETTING_ERROR.code -> of(AdErrorUnit.SSP_INVALID_PARAMETER)
                sspErrorCode == APP_LIFECYCLE_BACK.code -> of(AdErrorUnit.SSP_INVALID_PARAMETER)
                sspErrorCode == DUPLICATIONCALL.code -> of(AdErrorUnit.SSP_INVALID_PARAMETER)
                sspErrorCode == ERROR_PARSING.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                sspErrorCode == ERROR_SSL_EXFIRED.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                sspErrorCode == ERROR_NOTSUPPORT_BROWSER.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                sspErrorCode == ERROR_NOTSUPPORT_ANDROID.code -> of(AdErrorUnit.SSP_SERVER_ERROR)
                else -> AdsviserError(
                    code = ERROR.code.toInt(), message = ERROR.message, isBlocked = false, sourceName = "MSSP", copyName = "MSSP"
                )
            }
        }
    }
}
