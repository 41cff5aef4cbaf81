/*
 * Hosts a BuzzBanner ad view inside Compose, set up with the given placement and size. The view is
 * remembered per Context, so recompositions reuse it. AndroidView's update step re-applies the
 * config and listener on each recomposition. One effect forwards resume, pause and destroy events
 * from the current lifecycle owner, and a second destroys the view when it leaves composition. The
 * listener only logs clicks, failures and loads.
 */
package com.zenvitec.adhours.main.mypage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzbanner.BuzzBannerViewListener

@Composable
fun BuzzBannerCompose(
    placementId: String,
    modifier: Modifier = Modifier,
    size: BuzzBanner.BannerSize = BuzzBanner.BannerSize.W320XH50,
) {
    val context = LocalContext.current
    // Remember the banner view so it is created only once per context
    val buzzBannerView = remember(context) {
        BuzzBannerView(context)
    }

    // A new listener object is created on every recomposition; update and the lifecycle effect
    // both attach it to the view.
    val listener = object : BuzzBannerViewListener {
        override fun onClicked() { BilliLog.d("BuzzBannerCompose", "onClicked") }
        override fun onFailed(adError: AdError) { BilliLog.e("BuzzBannerCompose", "onFailed: ${adError.errorCode}, ${adError.message}") }
        override fun onLoaded() { BilliLog.d("BuzzBannerCompose", "onLoaded") }
    }

    AndroidView(
        modifier = modifier,
        factory = {
            buzzBannerView.setBuzzBannerConfig(
                BuzzBannerConfig.Builder()
                    .bannerSize(size)
                    .placementId(placementId)
                    .build()
            )
            buzzBannerView
        },
        update = {
            // Ensure updates when placementId/size changes
            it.setBuzzBannerConfig(
                BuzzBannerConfig.Builder()
                    .bannerSize(size)
                    .placementId(placementId)
                    .build()
            )
            // Listener attach
            it.setBuzzBannerViewListener(listener)
        }
    )

    // Lifecycle observation for proper onResume/onPause/onDestroy
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: when the owner changes, the old observer is removed and a new
    // one is added for the same view.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> buzzBannerView.onResume()
                Lifecycle.Event.ON_PAUSE -> buzzBannerView.onPause()
                Lifecycle.Event.ON_DESTROY -> buzzBannerView.onDestroy()
                else -> Unit
            }
        }
        // addObserver replays events up to the owner's current state, so a banner composed while
        // the screen is already resumed still gets onResume at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        buzzBannerView.setBuzzBannerViewListener(listener)
        // Stops forwarding lifecycle events when the owner changes or the banner leaves
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Destroys the remembered view once it leaves composition.
    DisposableEffect(buzzBannerView) {
        onDispose {
            buzzBannerView.onDestroy()
        }
    }
}
