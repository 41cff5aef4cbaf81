package model

/**
 * What the banner reports to its ResultListener.
 */
enum class AdResultCode {
    SUCCESS, FAIL, RELOAD
}
