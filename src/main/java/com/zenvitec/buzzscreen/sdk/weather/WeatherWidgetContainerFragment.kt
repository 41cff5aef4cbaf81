/*
 * Hosts a weather widget fragment and removes itself when its background is tapped. The child goes
 * into R.id.widgetContainer through the host activity's fragment manager under a fixed tag.
 * onDestroy looks up that same tag to remove the child, so the child does not outlive the
 * container. The view binding exists only between onCreateView and onDestroyView.
 */
package com.zenvitec.buzzscreen.sdk.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.buzzscreen.sdk.R
import com.zenvitec.buzzscreen.sdk.databinding.FragmentWeatherWidgetContainerBinding

class WeatherWidgetContainerFragment : Fragment() {
    private var _binding: FragmentWeatherWidgetContainerBinding? = null

    /**
     * insertNestedFragment and onDestroy must use this same tag, or the child is never found and
     * removed.
     */
    private val fragmentTag = "WeatherFragmentTag"

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentWeatherWidgetContainerBinding
        get() = this._binding!!

    /**
     * Does nothing when not attached to an activity; because this is a replace, any fragment
     * already in the container is swapped out.
     */
    fun insertNestedFragment(childFragment: Fragment) {
        activity?.let { fragmentActivity ->
            fragmentActivity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.widgetContainer, childFragment, fragmentTag)
                .commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWeatherWidgetContainerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Uses commitAllowingStateLoss because the activity state may already be saved by the time
        // this fragment is destroyed.
        activity?.let { fragmentActivity ->
            if (fragmentActivity.supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
                fragmentActivity.supportFragmentManager
                    .findFragmentByTag(fragmentTag)?.let { fragment ->
                        fragmentActivity.supportFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.background.setOnClickListener {
            closeWidget(this@WeatherWidgetContainerFragment, it)
        }
    }

    private fun closeWidget(
        weatherWidgetFragment: WeatherWidgetContainerFragment,
        view: View,
    ) {
        weatherWidgetFragment.activity?.supportFragmentManager?.beginTransaction()?.let {
            it.remove(weatherWidgetFragment).commit()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WeatherWidgetContainerFragment = WeatherWidgetContainerFragment()
    }
}
