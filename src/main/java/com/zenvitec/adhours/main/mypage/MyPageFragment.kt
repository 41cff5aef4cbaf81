/*
 * Hosts the my-page Compose screen inside a fragment by returning a ComposeView as the fragment's
 * view.
 */
package com.zenvitec.adhours.main.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class MyPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Keeps the composition alive until the view tree's lifecycle owner is destroyed, instead
        // of tying it to window attach and detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { MyPageScreen() }
        return composeView
    }
}
