/*
 * Logs in to the wallet and then shows the linked bank accounts in a vertical RecyclerView.
 * setupViews builds the adapter, registers the observers and only then starts the login. When the
 * ShopModel arrives, its data and tokens are saved and the linked bank list is requested. That
 * list's result replaces the adapter's contents. The adapter must exist before any list result is
 * observed.
 */
package com.bradenex.shopwallet.ui.main.bank.linked

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentLinkedBankBranchBinding
import com.bradenex.shopwallet.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class LinkedBankBranchFragment : Hilt_LinkedBankBranchFragment<FragmentLinkedBankBranchBinding, LinkedBankBranchViewModel>() {

    companion object {
        /**
         * This lets Java callers use LinkedBankBranchFragment.newInstance() without the Companion
         * qualifier.
         */
        @JvmStatic
        fun newInstance(): LinkedBankBranchFragment {
            return LinkedBankBranchFragment()
        }
    }

    private lateinit var mAdapter: LinkedBankBranchAdapter

    override val mViewModel: LinkedBankBranchViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_linked_bank_branch

    override fun setupViews(view: View) {
        // This order matters: observers use mAdapter, and they must be registered before
        // loginWallet can post a result.
        setupAdapter()

        subscribeObserver()

        mViewModel.loginWallet()
    }

    private fun subscribeObserver() {
        // This runs for each ShopModel posted, so each successful login sends one more request for
        // the list.
        mViewModel.getShopModel().observe(viewLifecycleOwner) { model ->
            Utils.saveEpayData(model)

            // Tokens are stored before getListLinkedBank is called below, not after it.
            DataUtils.saveLoginData(
                model.accessToken,
                model.refreshToken,
                model.expiredTime,
                context)

            mViewModel.getListLinkedBank()
        }

        mViewModel.getListBank().observe(viewLifecycleOwner) { newList ->
            mAdapter.refreshList(newList)
        }
    }

    private fun setupAdapter() {
        // requireContext throws if the fragment is not attached.
        mAdapter = LinkedBankBranchAdapter(requireContext())

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val rv = dataBinding.rvLinkedBank
        rv.layoutManager = layoutManager
        rv.adapter = mAdapter
    }
}
