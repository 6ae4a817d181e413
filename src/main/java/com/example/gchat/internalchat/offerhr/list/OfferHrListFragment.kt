/*
 * Shows HR offers from the view model in a vertical list, and opens a create or edit screen or a
 * chat from it. initView wires the click listeners, builds the adapter, then starts collecting the
 * view model's list flow. Each emission toggles the empty label and hands the new list to the
 * adapter. Create and edit both pass a callback that clears the view model's offerHrList and
 * collects again.
 */
package com.example.gchat.internalchat.offerhr.list

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.viewmodel.offerhr.OfferHrListVM
import com.example.gchat.databinding.FragmentOfferHrListInternalBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.offerhr.create.CreateOfferHrFragment
import com.example.gchat.internalchat.offerhr.create.adapters.OfferHrAdapter
import com.bradenex.base.mvvm.BaseFragment
import kotlin.reflect.KClass

class OfferHrListFragment: BaseFragment<OfferHrListVM, FragmentOfferHrListInternalBinding>() {
    override val idLayout: Int = R.layout.fragment_offer_hr_list_internal
    override var clazz: KClass<OfferHrListVM> = OfferHrListVM::class
    /**
     * The RecyclerView and submitList use this wrapper's inner adapter; it stays null until
     * initOfferAdapter runs.
     */
    private var adapter: OfferHrAdapter? = null

    override fun doViewCreated(view: View) {
        initView()
    }

    private fun initView() {
        initEvents()
        initOfferAdapter()
        // Runs last so the adapter already exists when the first emission arrives; otherwise the
        // safe call would drop that list.
        getData()
    }

    private fun getData() {
        // Collection runs only while the fragment is resumed and suspends otherwise.
        lifecycleScope.launchWhenResumed {
            viewModel.getOfferHrList().collect {
                // The empty label shows for both null and empty emissions.
                binding.tvOfferHrListEmpty.show(it.isNullOrEmpty())
                adapter?.adapter?.submitList(it)
            }
        }
    }

    private fun initOfferAdapter() {
        adapter = OfferHrAdapter()
        adapter!!.onClickItem = {
            openOfferHrDetail(it)
        }
        adapter!!.openChat = {
            openChat(it)
        }
        binding.rcOfferHrList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcOfferHrList.adapter = adapter!!.adapter
    }

    private fun initEvents() {
        binding.ivOfferHrListBack.setOnClickListener {
            back()
        }
        binding.ivOfferHrListCreate.setOnClickListener {
            openCreateOfferHr()
        }
        binding.tvOfferHrListCreate.setOnClickListener {
            openCreateOfferHr()
        }
    }

    private fun openCreateOfferHr() {
        // Passes no offer; the callback empties the view model's offerHrList and collects again so
        // the list reloads.
        addFragment(CreateOfferHrFragment.newInstance("STATE_CREATE", null, {
            viewModel.offerHrList.clear()
            getData()
        }))
    }

    private fun openChat(channel: String) {
        addFragment(ConversationDetailsV2Fragment.newInstance(channel))
    }

    private fun openOfferHrDetail(offerHr: OfferHr) {
        addFragment(CreateOfferHrFragment.newInstance("STATE_EDIT", offerHr, {
            viewModel.offerHrList.clear()
            getData()
        }))
    }
}
