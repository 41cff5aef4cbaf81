/*
 * Turns a VAST XML string into a VastDocument in one forward pass of an XmlPullParser with
 * namespaces off. parse checks that the root is VAST and collects Ad elements and the root Error
 * URL; readAd picks InLine or Wrapper, both gathered through readAdParts, and creatives descend
 * into Linear, media files, tracking events and video clicks. Every reader starts on its element's
 * start tag and leaves the parser on that element's end tag, which forEachChild, readText and skip
 * keep; unknown elements are skipped whole. Times and offsets become milliseconds.
 */
package com.zenvitec.vastplayer.internal.data.parser

import android.util.Xml
import com.zenvitec.vastplayer.internal.domain.model.MediaFile
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import com.zenvitec.vastplayer.internal.domain.model.VastAdElement
import com.zenvitec.vastplayer.internal.domain.model.VastDocument
import com.zenvitec.vastplayer.internal.domain.model.VideoClicks
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * Reads a VAST document (2.0 to 4.x): its ads, inline or wrapper, with their linear creatives.
 * Elements it does not use are skipped; malformed XML throws.
 */
internal class VastParser {

    fun parse(xml: String): VastDocument {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(xml))
        // nextTag moves past the XML declaration and whitespace to the first tag; require throws
        // XmlPullParserException unless that tag is VAST.
        parser.nextTag()
        parser.require(XmlPullParser.START_TAG, null, "VAST")
        val version = parser.getAttributeValue(null, "version")
        val ads = mutableListOf<VastAdElement>()
        var errorUrl: String? = null
        // A later root Error replaces an earlier one; an Ad that yields null is left out of the
        // list.
        forEachChild(parser) { name ->
            when (name) {
                "Ad" -> readAd(parser)?.let { ads.add(it) }
                "Error" -> errorUrl = readText(parser)
                else -> skip(parser)
            }
        }
        return VastDocument(version, ads, errorUrl)
    }

    private fun readAd(parser: XmlPullParser): VastAdElement? {
        // Attributes are read before forEachChild, because after it the parser no longer stands on
        // the Ad start tag.
        val id = parser.getAttributeValue(null, "id")
        val sequence = parser.getAttributeValue(null, "sequence")?.toIntOrNull()
        var ad: VastAdElement? = null
        // If an Ad holds both InLine and Wrapper, the later one wins; with neither, readAd returns
        // null.
        forEachChild(parser) { name ->
            when (name) {
                "InLine" -> ad = readInline(parser, id, sequence)
                "Wrapper" -> ad = readWrapper(parser, id, sequence)
                else -> skip(parser)
            }
        }
        return ad
    }

    /**
     * Children shared by both ad kinds; the caller keeps what it needs, so InLine ignores
     * vastAdTagUri and Wrapper ignores adTitle and description.
     */
    private class AdParts {
        var adSystem: String? = null
        var adTitle: String? = null
        var description: String? = null
        var errorUrl: String? = null
        var vastAdTagUri: String? = null
        val impressionUrls = mutableListOf<String>()
        val creatives = mutableListOf<VastAdElement.Creative>()
    }

    private fun readAdParts(parser: XmlPullParser): AdParts {
        val parts = AdParts()
        // Single-valued children take the last occurrence; Impression URLs accumulate, and empty
        // ones are dropped because readText returns null.
        forEachChild(parser) { name ->
            when (name) {
                "AdSystem" -> parts.adSystem = readText(parser)
                "AdTitle" -> parts.adTitle = readText(parser)
                "Description" -> parts.description = readText(parser)
                "Error" -> parts.errorUrl = readText(parser)
                "Impression" -> readText(parser)?.let { parts.impressionUrls.add(it) }
                "VASTAdTagURI" -> parts.vastAdTagUri = readText(parser)
                "Creatives" -> forEachChild(parser) { child ->
                    if (child == "Creative") parts.creatives.add(readCreative(parser)) else skip(parser)
                }
                else -> skip(parser)
            }
        }
        return parts
    }

    private fun readInline(parser: XmlPullParser, id: String?, sequence: Int?): VastAdElement.InlineAd {
        val parts = readAdParts(parser)
        return VastAdElement.InlineAd(
            id, sequence, parts.adSystem, parts.adTitle, parts.description, parts.errorUrl,
            parts.impressionUrls, parts.creatives,
        )
    }

    private fun readWrapper(parser: XmlPullParser, id: String?, sequence: Int?): VastAdElement.WrapperAd? {
        // Kotlin toBoolean is true only for "true" in any case; any other present value is false,
        // and an absent attribute stays null.
        val allowMultipleAds = parser.getAttributeValue(null, "allowMultipleAds")?.toBoolean()
        val followAdditionalWrappers = parser.getAttributeValue(null, "followAdditionalWrappers")?.toBoolean()
        val parts = readAdParts(parser)
        // A Wrapper without VASTAdTagURI yields null, but only after readAdParts consumed it, so
        // the parser stays aligned.
        val tagUri = parts.vastAdTagUri ?: return null
        return VastAdElement.WrapperAd(
            id, sequence, parts.adSystem, tagUri, parts.errorUrl, parts.impressionUrls,
            parts.creatives, allowMultipleAds, followAdditionalWrappers,
        )
    }

    private fun readCreative(parser: XmlPullParser): VastAdElement.Creative {
        val id = parser.getAttributeValue(null, "id")
        val sequence = parser.getAttributeValue(null, "sequence")?.toIntOrNull()
        // The lowercase "adId" spelling is tried first, then "AdID".
        val adId = parser.getAttributeValue(null, "adId") ?: parser.getAttributeValue(null, "AdID")
        var linear: VastAdElement.LinearCreative? = null
        forEachChild(parser) { name ->
            if (name == "Linear") linear = readLinear(parser) else skip(parser)
        }
        return VastAdElement.Creative(id, sequence, adId, linear)
    }

    private fun readLinear(parser: XmlPullParser): VastAdElement.LinearCreative {
        val skipOffsetText = parser.getAttributeValue(null, "skipoffset")
        var durationMs = 0L
        val mediaFiles = mutableListOf<MediaFile>()
        val trackingEvents = mutableListOf<TrackingEvent>()
        var videoClicks: VideoClicks? = null
        var adParameters: String? = null
        // Children are handled in document order, so tracking offsets see only the duration read
        // so far: with Duration 00:00:30 first, "25%" is 7,500 ms; with TrackingEvents first, it
        // is 0.
        forEachChild(parser) { name ->
            when (name) {
                "Duration" -> durationMs = parseTime(readText(parser)) ?: 0L
                "MediaFiles" -> forEachChild(parser) { child ->
                    if (child == "MediaFile") readMediaFile(parser)?.let { mediaFiles.add(it) } else skip(parser)
                }
                "TrackingEvents" -> forEachChild(parser) { child ->
                    if (child == "Tracking") readTracking(parser, durationMs)?.let { trackingEvents.add(it) } else skip(parser)
                }
                "VideoClicks" -> videoClicks = readVideoClicks(parser)
                "AdParameters" -> adParameters = readText(parser)
                else -> skip(parser)
            }
        }
        // Parsed after the loop, so a percentage uses the final duration: "10%" of 30,000 gives
        // 3,000.
        val skipOffset = skipOffsetText?.let { parseOffset(it, durationMs) }
        return VastAdElement.LinearCreative(durationMs, skipOffset, mediaFiles, trackingEvents, videoClicks, adParameters)
    }

    private fun readMediaFile(parser: XmlPullParser): MediaFile? {
        val delivery = parser.getAttributeValue(null, "delivery")
        val type = parser.getAttributeValue(null, "type")
        // A missing or non-numeric width or height becomes 0, while bitrate stays null.
        val width = parser.getAttributeValue(null, "width")?.toIntOrNull() ?: 0
        val height = parser.getAttributeValue(null, "height")?.toIntOrNull() ?: 0
        val bitrate = parser.getAttributeValue(null, "bitrate")?.toIntOrNull()
        val scalable = parser.getAttributeValue(null, "scalable")?.toBoolean()
        val maintainAspectRatio = parser.getAttributeValue(null, "maintainAspectRatio")?.toBoolean()
        // A MediaFile with no URL text is dropped, once its element has been consumed.
        val url = readText(parser) ?: return null
        return MediaFile(url, delivery, type, width, height, bitrate, scalable, maintainAspectRatio)
    }

    private fun readTracking(parser: XmlPullParser, durationMs: Long): TrackingEvent? {
        val event = parser.getAttributeValue(null, "event")
        val offset = parser.getAttributeValue(null, "offset")
        // The text is read before the event lookup so the element is consumed even when it is
        // dropped; otherwise forEachChild would see its end tag as the parent's.
        val url = readText(parser) ?: return null
        // Events not in TRACKING_TYPES, or with no event attribute, are dropped.
        val type = TRACKING_TYPES[event] ?: return null
        return TrackingEvent(type, url, offset?.let { parseOffset(it, durationMs) })
    }

    private fun readVideoClicks(parser: XmlPullParser): VideoClicks {
        var clickThrough: String? = null
        val clickTracking = mutableListOf<String>()
        val customClicks = mutableListOf<String>()
        // ClickThrough takes the last occurrence; ClickTracking and CustomClick URLs accumulate.
        forEachChild(parser) { name ->
            when (name) {
                "ClickThrough" -> clickThrough = readText(parser)
                "ClickTracking" -> readText(parser)?.let { clickTracking.add(it) }
                "CustomClick" -> readText(parser)?.let { customClicks.add(it) }
                else -> skip(parser)
            }
        }
        return VideoClicks(clickThrough, clickTracking, customClicks)
    }

    /** Runs block at each child start tag; block must consume the child. */
    private inline fun forEachChild(parser: XmlPullParser, block: (String) -> Unit) {
        // The depth of the parent's start tag; only its own end tag has the same depth, since
        // children sit one deeper. A block that leaves a child unconsumed makes the grandchildren
        // look like children.
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            // Ends the loop at the end of input instead of reading past it.
            if (event == XmlPullParser.END_DOCUMENT) return
            if (event == XmlPullParser.END_TAG && parser.depth == depth) return
            if (event == XmlPullParser.START_TAG) block(parser.name)
        }
    }

    /** The trimmed text (or CDATA) of the current element, null when empty; ends on its end tag. */
    private fun readText(parser: XmlPullParser): String? {
        val text = StringBuilder()
        val depth = parser.depth
        while (true) {
            // nextToken also reports comments and other tokens, which are left out; text and CDATA
            // pieces, including those of nested elements, are joined.
            val event = parser.nextToken()
            if (event == XmlPullParser.END_TAG && parser.depth == depth) break
            if (event == XmlPullParser.END_DOCUMENT) break
            if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) text.append(parser.text)
        }
        // Whitespace-only content gives null, which callers use to drop the entry.
        return text.toString().trim().ifEmpty { null }
    }

    private fun skip(parser: XmlPullParser) {
        // Called on the child's start tag, so counting starts at 1: for <a><b/></a>, start b gives
        // 2, end b 1, end a 0.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_DOCUMENT -> return
            }
        }
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in milliseconds. */
    private fun parseTime(text: String?): Long? {
        // Exactly three colon-separated parts are required; "65" or "1:05" gives null.
        val parts = text?.trim()?.split(":") ?: return null
        if (parts.size != 3) return null
        val hours = parts[0].toLongOrNull() ?: return null
        val minutes = parts[1].toLongOrNull() ?: return null
        val seconds = parts[2].toDoubleOrNull() ?: return null
        // "00:01:05.5" gives (0 * 3600 + 1 * 60) * 1000 + round(5,500.0) = 65,500.
        return (hours * 3600 + minutes * 60) * 1000 + Math.round(seconds * 1000)
    }

    /** A time ("HH:MM:SS[.mmm]") or a percentage of durationMs ("25%") in milliseconds. */
    private fun parseOffset(text: String, durationMs: Long): Long? {
        val value = text.trim()
        if (value.endsWith("%")) {
            val percent = value.dropLast(1).toDoubleOrNull() ?: return null
            // "25%" of 30,000 gives round(7,500.0) = 7,500; a non-numeric percentage gives null.
            return Math.round(durationMs * percent / 100)
        }
        return parseTime(value)
    }

    private companion object {
        /**
         * Keys match the event attribute exactly, case included.
         */
        val TRACKING_TYPES = mapOf(
            "creativeView" to TrackingEvent.Type.CREATIVE_VIEW,
            "start" to TrackingEvent.Type.START,
            "firstQuartile" to TrackingEvent.Type.FIRST_QUARTILE,
            "midpoint" to TrackingEvent.Type.MIDPOINT,
            "thirdQuartile" to TrackingEvent.Type.THIRD_QUARTILE,
            "complete" to TrackingEvent.Type.COMPLETE,
            "pause" to TrackingEvent.Type.PAUSE,
            "resume" to TrackingEvent.Type.RESUME,
            "skip" to TrackingEvent.Type.SKIP,
            "mute" to TrackingEvent.Type.MUTE,
            "unmute" to TrackingEvent.Type.UNMUTE,
            "fullscreen" to TrackingEvent.Type.FULLSCREEN,
            "exitFullscreen" to TrackingEvent.Type.EXIT_FULLSCREEN,
            "close" to TrackingEvent.Type.CLOSE,
            "closeLinear" to TrackingEvent.Type.CLOSE_LINEAR,
            "progress" to TrackingEvent.Type.PROGRESS,
        )
    }
}
