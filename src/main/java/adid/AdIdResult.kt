package adid

/**
 * The advertising id that AdIdProvider found; the zero id when tracking is limited or the lookup failed.
 */
class AdIdResult(private val adId: String) {
    fun adId(): String = adId
}
