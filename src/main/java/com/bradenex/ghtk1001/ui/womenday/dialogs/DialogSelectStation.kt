/*
 * Shows a searchable, paged list of stations from SelectionStationVM and hands the one the user
 * taps to a caller-supplied callback. The station passed to newInstance travels in the arguments
 * and is copied into the view model before the first load. Two coroutines feed the list: the view
 * model's update flow for paging loads, and a debounced search-text flow. Both resubmit the view
 * model's whole stationList and update the load-more listener from the size of the page that just
 * arrived.
 */
package com.bradenex.ghtk1001.ui.womenday.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.viewmodel.SelectionStationVM
import com.bradenex.ghtk1001.databinding.DialogSelectionStation1001Binding
import com.bradenex.orderprocess.utils.addTextChange
import com.bradenex.ghtk1001.ui.womenday.station.StationAdapter
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class DialogSelectStation : BaseDialogFragment<SelectionStationVM, DialogSelectionStation1001Binding>() {
    companion object {
        const val EXTRA_STATION_ID = "EXTRA_STATION_ID"

        fun newInstance(station: String?, onCallback: ((Station1001) -> Unit)? = null): DialogSelectStation {
            val fragment = DialogSelectStation()
            val args = Bundle()
            // A null station leaves the key out, so doViewCreated reads null into currentStation.
            if (station != null) {
                args.putString(EXTRA_STATION_ID, station)
            }
            fragment.arguments = args
            fragment.onCallback = onCallback
            return fragment
        }
    }

    private var onCallback: ((Station1001) -> Unit)? = null
    override val idLayout = R.layout.dialog_selection_station_1001
    override var clazz = SelectionStationVM::class

    override fun doViewCreated(view: View) {
        // Set before getData so that the first load already sees the current station.
        viewModel.currentStation = arguments?.getString(EXTRA_STATION_ID)
        initView()
        observeData()
        getData()
    }

    private fun getData() {
        viewModel.getStationList_2()
    }

    private fun initView() {
        binding.ivSelectionStationDlgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        stationAdapter = StationAdapter().apply {
            onClickItem = {
                onCallback?.invoke(it)
                dismissAllowingStateLoss()
            }
        }
        binding.rcSelectionStationDlg.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Scrolling near the end calls getStationList_2 again for the next page.
        scrollListenerStation = RecyclerViewLoadMoreScroll(binding.rcSelectionStationDlg.layoutManager as LinearLayoutManager).apply {
            setOnLoadMoreListener {
                viewModel.getStationList_2()
            }
            setLoaded(false)
        }
        binding.rcSelectionStationDlg.addOnScrollListener(scrollListenerStation!!)
        binding.rcSelectionStationDlg.adapter = stationAdapter!!.adapter
        // A fresh ArrayList copy is made each time, so submitList never receives the same list
        // instance twice and the adapter diffs the new contents.
        stationAdapter!!.adapter.submitList(viewModel.stationList.toCollection(arrayListOf()))
    }

    private fun observeData() {
        // Collection is tied to the resumed state, so updates are not applied while the dialog is
        // paused.
        lifecycleScope.launchWhenResumed {
            launch {
                viewModel.updateStationListFlow
                    .collect {
                        binding.pbInviteMEmberBookingProgress.show(false)
                        // A null update counts as size 0. With limitStation of 20, a page of 7
                        // passes true to setLoaded and a full page of 20 passes false.
                        scrollListenerStation?.setLoaded((it?.size ?: 0) != viewModel.limitStation)
                        stationAdapter!!.adapter.submitList(viewModel.stationList.toCollection(arrayListOf()))
                    }
            }
            launch {
                // Text must stay unchanged for 500 ms and differ from the last query before a
                // search starts. transformLatest cancels a running search when newer text arrives,
                // so only the latest query's results reach collect.
                binding.edtInviteMemberBookingDlgSearch.addTextChange()
                    .debounce { 500L }
                    .distinctUntilChanged()
                    .transformLatest {
                        binding.pbInviteMEmberBookingProgress.show(true)
                        emitAll(viewModel.getStationList(it))
                    }
                    .collect {
                        // The empty label is updated only from search results, not from paging
                        // loads.
                        binding.tvSelectionStationDlgNoEmpty.show(it.isEmpty())
                        binding.pbInviteMEmberBookingProgress.show(false)
                        scrollListenerStation?.setLoaded(it.size != viewModel.limitStation)
                        stationAdapter!!.adapter.submitList(viewModel.stationList.toCollection(arrayListOf()))
                    }
            }
        }
    }

    fun showDialog(fm: FragmentManager) {
        val fragmentTransaction = fm.beginTransaction()
        // The tag is the class simple name, and the commit is allowed even after state has been
        // saved.
        fragmentTransaction.add(this, this::class.simpleName)
        fragmentTransaction.commitAllowingStateLoss()
    }

    var stationAdapter: StationAdapter? = null
    var scrollListenerStation: RecyclerViewLoadMoreScroll? = null

    override fun setWidth(): Float {
        return 0.8f
    }

    override fun setHeight(): Float {
        return 0.65f
    }
}
