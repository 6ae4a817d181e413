/*
 * Shows a paginated list of donation log entries for one donation, read from the view model and
 * shown in a vertical RecyclerView with a title built from the creation name. The donation id and
 * name arrive through fragment arguments. The view model holds the list, and its updateData events
 * push a copy of that list into the adapter. A load-more scroll listener asks the view model for
 * the next page as the user scrolls.
 */
package com.bradenex.ghtk1001.ui.logdonate

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.logdonate.LogDonateListVM
import com.bradenex.ghtk1001.databinding.Fragment1001LogDonateListBinding
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass

class LogDonateListFragment : BaseFragment<LogDonateListVM, Fragment1001LogDonateListBinding>() {
    override val idLayout: Int = R.layout.fragment_1001_log_donate_list
    override var clazz: KClass<LogDonateListVM> = LogDonateListVM::class

    private var logDonateAdapter: LogDonateAdapter? = null
    private var scrollListener: RecyclerViewLoadMoreScroll? = null

    companion object {
        const val EXTRA_DONATE_ID = "EXTRA_DONATE_ID"
        const val EXTRA_NAME_CREATION = "EXTRA_NAME_CREATION"

        /**
         * The id is stored as a string, so a null donateId becomes a null argument and later a
         * null viewModel.donateId.
         */
        fun newInstance(donateId: Long?, nameCreation: String) = LogDonateListFragment().apply {
            arguments = Bundle().also {
                it.putString(EXTRA_DONATE_ID, donateId?.toString())
                it.putString(EXTRA_NAME_CREATION, nameCreation)
            }
        }
    }

    /**
     * The bundle is read before the first getLogDonateList call so the request carries donateId.
     * The observer dereferences scrollListener with !!, so an update with first == true must not
     * arrive before initLogDonateList has run.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        observeData()
        initEvents()
        initLogDonateList()
        bindTitle()
        viewModel.getLogDonateList()
    }

    private fun getDataFromBundle() {
        viewModel.donateId = arguments?.getString(EXTRA_DONATE_ID)
    }

    private fun observeData() {
        viewModel.updateData.observe(this) {
            if (it.first) {
                // toMutableList passes a new list instance rather than the view model's own list
                // reference.
                logDonateAdapter?.adapter?.submitList(viewModel.logDonateList.toMutableList())
                // The pair's second value is handed straight to the scroll listener's loaded
                // state.
                scrollListener!!.setLoaded(it.second)
            }
        }
    }

    private fun initLogDonateList() {
        logDonateAdapter = LogDonateAdapter(true)
        binding.rcLogDonateList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = logDonateAdapter?.adapter
        }

        // The listener is built on the same LinearLayoutManager that was just set on the
        // RecyclerView.
        scrollListener = RecyclerViewLoadMoreScroll(binding.rcLogDonateList.layoutManager as LinearLayoutManager)
        scrollListener?.setOnLoadMoreListener {
            viewModel.getLogDonateList()
        }
        scrollListener?.setLoaded(false)
        binding.rcLogDonateList.addOnScrollListener(scrollListener!!)
    }

    private fun bindTitle() {
        // A missing name becomes an empty string inside the formatted title.
        val nameCreation = arguments?.getString(EXTRA_NAME_CREATION).orEmpty()
        binding.tvLogDonateListTitle.text = getString(R.string._1001_log_donate_list_title, nameCreation)
    }

    private fun initEvents() {
        binding.ivLogDonateListClose.setOnClickListener { back() }
    }
}
