/*
 * Picks how a long image is fitted to the portrait screen before it is shown. displayImage reuses
 * the base class's readiness check and status-tracking listener, then hands the image to
 * BuzzLocker's loader together with a ScreenFitBitmapProcessor. The loader calls process on the
 * decoded bitmap. Only images whose height is at least 1.8 times their width are changed: the
 * result depends on the screen's height-to-width ratio, leaving the status bar out. On screens not
 * long enough, the middle of the image is cut out; otherwise only the view's scale type is set.
 */
package com.zenvitec.locker

import android.graphics.Bitmap
import android.widget.ImageView
import com.zenvitec.buzzcore.utils.DeviceUtils
import com.zenvitec.buzzcore.utils.DrawingUtils
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.logger.BuzzLog

internal class AdaptiveScreenImageLoader(imageUrl: String?, imageView: ImageView, highQuality: Boolean) : ScreenImageLoader(imageUrl, imageView, highQuality) {

    override fun displayImage() {
        displayImage(null)
    }

    /**
     * Unlike the base class, this ignores maxHeightToWidthRatio and always passes the screen-fit
     * processor.
     */
    override fun displayImage(listener: Options.ImageLoaderListener?) {
        if (readyToDisplayImage()) {
            val imageView = wrImageView.get()
            if (imageView != null) {
                val imageLoader = BuzzLocker.getInstance().imageLoader
                val imageLoadListener = createImageLoaderListener(listener)
                val screenFitBitmapProcessor = ScreenFitBitmapProcessor(imageView)
                // TAG is passed as the processor key, the same value for every image this class
                // loads.
                imageLoader.displayImageWithOption(imageUrl, imageView, imageLoadListener, highQuality, screenFitBitmapProcessor, TAG)
            }
        }
    }

    /**
     * Holds the view strongly so it can read the screen size and set the scale type after
     * decoding.
     */
    private class ScreenFitBitmapProcessor(private val imageView: ImageView) : Options.BitmapProcessor {
        override fun process(originalBitmap: Bitmap): Bitmap {
            var img = originalBitmap
            val imgWidth = img.width.toFloat()
            val imgHeight = img.height.toFloat()

            // The imgWidth > 0 check keeps the division safe; narrower images pass through
            // unchanged.
            if (imgWidth > 0 && imgHeight / imgWidth >= LONG_SHAPED_IMAGE_THRESHOLD_RATIO) {

                val screenSize = DeviceUtils.getPortraitScreenSize(imageView.context)
                val statusBarHeight = DrawingUtils.getStatusBarHeight(imageView.context).toFloat()

                val giftViewWidth = screenSize.x.toFloat()
                val giftViewHeight = (screenSize.y - statusBarHeight).toFloat()

                if (giftViewWidth > 0) {
                    var scaleType = ImageView.ScaleType.FIT_XY
                    val viewRatio = giftViewHeight / giftViewWidth
                    // Example for a 1000x2000 image: a 1080x1920 screen with a 60 px status bar
                    // gives 1860/1080 ≈ 1.72, so CENTER_CROP is used; at 2.16 or more, FIT_XY
                    // stretches the image.
                    if (viewRatio >= LONG_SHAPED_VIEW_THRESHOLD_RATIO) {
                        scaleType = ImageView.ScaleType.FIT_XY
                    } else if (viewRatio >= LONG_SHAPED_VIEW_BASE_RATIO) {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        // Crop the middle part of the image to the base ratio
                        val maxY = (imgWidth * LONG_SHAPED_VIEW_BASE_RATIO).toInt()
                        // Example: a 1000x2000 image on a view ratio under 1.7 gives maxY = 1700
                        // and targetY = 150, keeping rows 150 to 1849. The image ratio is at least
                        // 1.8 here, so maxY is below imgHeight and targetY is never negative.
                        val targetY = ((imgHeight - maxY) / 2).toInt()
                        val targetWidth = imgWidth.toInt()
                        val targetHeight = maxY
                        try {
                            // If memory runs out, the uncropped bitmap is returned, and the scale
                            // type in this branch stays FIT_XY.
                            img = Bitmap.createBitmap(img, 0, targetY, targetWidth, targetHeight)
                        } catch (e: OutOfMemoryError) {
                            BuzzLog.e(TAG, e)
                        }

                    }

                    // View.post runs the scale change on the UI thread, after process returns.
                    imageView.post { imageView.scaleType = scaleType }
                }
            }
            return img
        }
    }

    companion object {

        val TAG = AdaptiveScreenImageLoader::class.java.name

        const val LONG_SHAPED_IMAGE_THRESHOLD_RATIO = 1.8f

        const val LONG_SHAPED_VIEW_BASE_RATIO = 17f / 10f
        const val LONG_SHAPED_VIEW_THRESHOLD_RATIO = 2.16f
    }
}
