/*
 * Shows a campaign's media as a single image in a view that can size itself to a fixed aspect
 * ratio. loadMediaImage passes the URL to BuzzImageLoader together with placeholder images. For
 * IMAGE creatives it also adds a processor that crops the bitmap and records the cropped ratio.
 * onMeasure then turns that ratio and the ratio type into exact width and height specs.
 * setCreativeType has to be called before loadMediaImage for the crop to apply.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions

internal class MediaImageView : AppCompatImageView, MediaViewComponent {
    private var nativeAd: NativeAd? = null
    private var campaignInteractor: CampaignInteractor? = null
    private var rewardEventListener: RewardEventListener? = null

    /**
     * Read when loadMediaImage runs; only IMAGE selects the cropping processor.
     */
    private var creativeType: Creative.Type? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    /**
     * FIT_XY stretches the bitmap to fill the bounds, so the view's measured ratio decides how the
     * image looks.
     */
    private fun initView() {
        scaleType = ScaleType.FIT_XY
    }

    /**
     * Playback does not apply to a still image.
     */
    override fun setAutoPlayEnabled(autoPlay: Boolean) {
        // no-op
    }

    @Suppress("ConvertLambdaToReference")
    override fun loadMediaImage(imageUrl: String) {
        var bitmapProcessor: Options.BitmapProcessor? = null

        // Other creative types pass a null processor and are shown uncropped.
        if (Creative.Type.IMAGE == creativeType) {
            bitmapProcessor =
                object : Options.BitmapProcessor {
                    override fun process(bitmap: Bitmap): Bitmap {
                        val width = bitmap.width
                        val height = bitmap.height

                        // Crop 16% of the height from both the top and the bottom
                        val verticalCrop = (height * 0.16).toInt()
                        val croppedBitmap =
                            Bitmap.createBitmap(
                                bitmap,
                                0,
                                verticalCrop,
                                width,
                                height - (2 * verticalCrop),
                            )

                        bitmap.recycle()

                        // The ratio follows the measuring convention: height/width for WIDTH_FIXED
                        // (680/1280 = 0.53125), width/height otherwise. This keeps the view
                        // matched to the cropped image.
                        val aspectRatio =
                            if (MediaViewComponent.AspectRatioType.WIDTH_FIXED == aspectRatioType) {
                                croppedBitmap.height.toFloat() / croppedBitmap.width
                            } else {
                                croppedBitmap.width.toFloat() / croppedBitmap.height
                            }
                        this@MediaImageView.aspectRatio = aspectRatio.toDouble()
                        return croppedBitmap
                    }
                }
        }

        val options =
            imageLoaderOptions {
                imageOptions {
                    // The same placeholder covers loading, failure and an empty URL.
                    setLoadingImageResourceId(R.drawable.buzz_native_ic_placeholder)
                    setErrorImageResourceId(R.drawable.buzz_native_ic_placeholder)
                    setEmptyUrlImageResourceId(R.drawable.buzz_native_ic_placeholder)
                    setBitmapProcessor(bitmapProcessor)
                    setBitmapProcessorKey("com.zenvitec.buzzad.benefit.presentation.media.CROP_IMAGE")
                }
            }

        BuzzImageLoader(context).displayImage(imageUrl, this, options)
    }

    override fun updateNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    override fun setCreativeType(creativeType: Creative.Type?) {
        this.creativeType = creativeType
    }

    /**
     * Zero or negative means no ratio is enforced and onMeasure defers to the normal image
     * measurement.
     */
    private var aspectRatio: Double = 0.0
    private var aspectRatioType: MediaViewComponent.AspectRatioType = MediaViewComponent.AspectRatioType.WIDTH_FIXED

    /**
     * With a positive ratio, one side comes from the incoming spec and the other is derived, then
     * both are forced EXACTLY. Example: WIDTH_FIXED, width 1080, ratio 0.5225 gives height 564.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        if (aspectRatio > 0) {
            var widthSize = MeasureSpec.getSize(widthMeasureSpec)
            var heightSize = MeasureSpec.getSize(heightMeasureSpec)
            if (MediaViewComponent.AspectRatioType.WIDTH_FIXED == aspectRatioType) {
                heightSize = (widthSize * aspectRatio).toInt()
            } else if (MediaViewComponent.AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
                // A heightMeasureSpec of 0 is UNSPECIFIED with size 0, so the height cannot be
                // used; it is derived from the width instead, for example width 1000 and ratio 2
                // give height 500.
                if (heightMeasureSpec != 0) {
                    widthSize = (heightSize * aspectRatio).toInt()
                } else {
                    heightSize = (widthSize / aspectRatio).toInt()
                }
            }

            super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Requests a layout so the new ratio reaches onMeasure right away.
     */
    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        this.requestLayout()
    }

    /**
     * Takes effect on the next measure pass or the next processed image.
     */
    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {
        this.aspectRatioType = aspectRatioType
    }

    companion object {
        const val DEFAULT_ASPECT_RATIO = 0.5225f
    }
}
