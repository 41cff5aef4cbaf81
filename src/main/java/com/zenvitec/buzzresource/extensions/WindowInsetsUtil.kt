package com.zenvitec.buzzresource.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

import com.zenvitec.buzzresource.BuzzBenefitColorTheme

/**
 * Android 15+ (API 35+) 에서의 Edge To Edge 적용에 따라 WindowInsets를 처리하기 위한 유틸리티입니다.
 */
object WindowInsetsUtil {

    /**
     * 화면 상태바 스타일을 업데이트
     *
     * @param rootView Android 15+ 에서 배경 색상을 적용할 View
     * @param window 상태바 스타일을 적용할 Window
     * @param backgroundColor 상태바 배경 색상으로 사용할 색상 값
     * @param isLightMode 상태바 콘텐츠 색상이 밝은 테마인지 여부
     */
    private fun applyStatusBarStyle(rootView: View, window: Window, @ColorInt backgroundColor: Int, isLightMode: Boolean) {
        // On API 35+ the window's statusBarColor is not used, so the color is set on the root view
        // instead. The top inset padding leaves that background showing behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+ : window.statusBarColor 대신 rootview의 background color를 변경
            rootView.setBackgroundColor(backgroundColor)
            // 상태바 영역의 글씨 색상
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightMode
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = backgroundColor
            // 상태바 영역의 글씨 색상
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightMode
        } else {
            // Below API 23 the status bar content color cannot be switched to dark, so the bar is
            // always black to keep its light content readable.
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * A null topPadding means a full screen: the real top inset is applied and the status bar is
     * styled. A non-null value replaces the top inset, and bottom sheets pass 0. updatePadding
     * sets absolute values, so repeated dispatches do not stack padding.
     */
    private fun Activity.setupInsetsListener(layoutId: Int, topPadding: Int?) {
        ViewCompat.setOnApplyWindowInsetsListener(ActivityCompat.requireViewById<View>(this, layoutId)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets as a padding to the view.
            // top padding은 null 체크에 따라 조건 없는 적용 및
            // 조건에 따라 상/하 제거가 되는 bottom sheet 케이스를 지원 (0 or inset.top)
            view.updatePadding(
                top = topPadding ?: insets.top,
                bottom = insets.bottom,
                left = insets.left,
                right = insets.right,
            )

            // topPadding이 null인 경우에만 상태바 스타일 업데이트 (즉, bottom sheet가 아닌 경우)
            if (topPadding == null) {
                val isLightMode = BuzzBenefitColorTheme.isLightMode(applicationContext)

                // A white bar is paired with dark content in light mode, and a black bar with
                // light content otherwise, so status bar text always contrasts with its
                // background.
                val color: Int = if (isLightMode) {
                    Color.WHITE
                } else {
                    Color.BLACK
                }

                // Bottom Sheet가 아닌 경우는 status bar 스타일 적용
                applyStatusBarStyle(
                    rootView = view,
                    window = window,
                    backgroundColor = color,
                    isLightMode = isLightMode
                )
            }

            // Return CONSUMED if you don't want want the window insets to keep passing
            // down to descendant views.
            return@setOnApplyWindowInsetsListener windowInsets
        }
    }

    /**
     * BottomSheetFragment 내부에 위치한 View에서 사용하는 전용 WindowInsets 처리 메소드
     * @param layoutId paddingTop을 넣어주려는 View의 Id
     */
    @JvmStatic
    fun Activity.setupBottomSheetWindowInsets (
        @IdRes layoutId: Int
    ) = setupInsetsListener(layoutId, 0)

    /**
     * Window Insets를 자동으로 적용하는 메서드입니다.
     * @param layoutId paddingTop을 넣어주려는 View의 Id
     */
    @JvmStatic
    @JvmOverloads
    fun Activity.setupWindowInsets (
        @IdRes layoutId: Int = android.R.id.content // content 뷰 기본값
    ) = setupInsetsListener(layoutId, null)
}
