/*
 * Shows the user's point redemptions as a plain list with one text row per entry. onCreateView
 * builds the RecyclerView and injects this fragment from BuzzBooster.userComponent. It then gets a
 * PointRedemptionHistoryViewModel and observes its state, and only Loaded states reach the
 * adapter. onResume asks the view model to load again from page 1, so each return to the screen
 * refreshes the list. When no user component exists, nothing is injected, the view model stays
 * null and the list stays empty.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.formattedString
import javax.inject.Inject

/** The list of the user's point redemptions (title, body, date and amount of each). */
internal class PointRedemptionHistoryFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory

    /**
     * Null until onCreateView finds a user component, and null for good if it finds none; every
     * use goes through a safe call.
     */
    private var viewModel: PointRedemptionHistoryViewModel? = null
    /**
     * Created with the fragment, so the same adapter serves each view the fragment builds.
     */
    private val adapter = HistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // viewModelFactory is lateinit and is set only by component.inject, so it is read only
        // inside this block.
        BuzzBooster.userComponent?.let { component ->
            component.inject(this)
            viewModel = ViewModelProvider(this, viewModelFactory).get(PointRedemptionHistoryViewModel::class.java)
            // Tied to viewLifecycleOwner, so the observer is removed with the view. Loading and
            // Error states are ignored, which leaves the last submitted list on screen.
            viewModel?.viewState?.observe(viewLifecycleOwner) { state ->
                if (state is PointRedemptionHistoryViewModel.ViewState.Loaded) {
                    adapter.submit(state.unit, state.histories)
                }
            }
        }
        return recyclerView
    }

    override fun onResume() {
        super.onResume()
        // loadViewState resets the view model to page 1, so the shown list is refetched on every
        // resume.
        loadViewState()
    }

    fun loadViewState() {
        viewModel?.loadViewState()
    }

    /**
     * Keeps the unit and the whole list it was last given; each submit replaces both.
     */
    private class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {
        private var unit = ""
        private var histories: List<PointRedemptionHistory> = emptyList()

        fun submit(unit: String, histories: List<PointRedemptionHistory>) {
            this.unit = unit
            this.histories = histories
            // Rebinds every row, because the new list is not compared with the old one.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val history = histories[position]
            // Worked example: title "A", body "B", pointAmount 100, unit "P" gives "A\nB\n<date>
            // 100 P". The date is the ISO 8601 text with the device's offset, and two spaces
            // separate it from the amount.
            holder.textView.text = "${history.title}\n${history.body}\n${history.date.formattedString()}  ${history.pointAmount} $unit"
        }

        override fun getItemCount() = histories.size

        /**
         * The row view is the TextView itself, created per holder in onCreateViewHolder.
         */
        class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }
}
