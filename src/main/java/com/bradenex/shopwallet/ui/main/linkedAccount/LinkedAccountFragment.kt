/*
 * Lists the user's linked bank accounts and opens a detail dialog or the link-bank flow.
 * setupViews builds the adapter and observes the ViewModel's linkedBank data before requesting the
 * list, so every load reaches the adapter. Tapping an item copies its fields into a BankSelection
 * and passes it to BankInfoDialogFragment as JSON, together with the IDs of all linked accounts.
 * The list is reloaded whenever that dialog reports a refresh, and again after the link-bank flow
 * calls back.
 */
package com.bradenex.shopwallet.ui.main.linkedAccount

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.shopservice.data.model.wallet.bank.BankSelection
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentLinkedAccountBinding
import com.bradenex.shopwallet.ui.ekyc.main.adapter.BankLinkedAdapter
import com.bradenex.shopwallet.ui.main.bank.info.BankInfoDialogFragment
import com.bradenex.shopwallet.ui.main.linkbank.LinkBankFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class LinkedAccountFragment :
    Hilt_LinkedAccountFragment<FragmentLinkedAccountBinding, LinkedAccountViewModel>() {

    private var mLinkedBankAdapter: BankLinkedAdapter? = null

    override val mViewModel: LinkedAccountViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_linked_account

    override fun setupViews(view: View) {
        setUpAdapter()
        subscribeObserver()
        initListener()
        // Called last so the observer is already registered when the result arrives.
        mViewModel.getListLinkedBank()
    }

    private fun setUpAdapter() {
        mLinkedBankAdapter = BankLinkedAdapter(mutableListOf(), true) { _, item ->
            val selection = BankSelection()
            // A null item still opens the dialog, with a default-constructed BankSelection.
            item?.let {
                selection.apply {
                    linkedAccount = it.id
                    defaultBank = it.defaultBank
                    bankFullName = it.name
                    accountNumber = it.bankAccountNo
                    logoUrl = it.logo
                    bankCode = it.code
                    packageLevel = it.packageLevel
                }
            }
            // The adapter only gets rows through the linkedBank observer, so a tapped row means
            // that value has been set and the non-null assertion holds.
            val listDefaultId = mViewModel.linkedBank.value!!.map { it.id }
            // With a single linked account there is nothing to choose a default from
            showDialogFragment(BankInfoDialogFragment.newInstance(Gson().toJson(selection),
                if (listDefaultId.size <= 1) mutableListOf() else listDefaultId as MutableList<String>) { refresh, _ ->
                if (refresh) mViewModel.getListLinkedBank()
            })
        }

        mLinkedBankAdapter?.let {
            dataBinding.rvBank.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = it
            }
        }
    }

    private fun subscribeObserver() {
        // Tied to viewLifecycleOwner so updates stop reaching the adapter once the view is
        // destroyed.
        mViewModel.linkedBank.observe(viewLifecycleOwner) {
            mLinkedBankAdapter?.refresh(it)
        }
    }

    private fun initListener() {
        dataBinding.tvAddAccount.setOnClickListener {
            // The callback reloads the list, so a newly linked account shows up without reopening
            // the screen.
            showDialogFragment(LinkBankFragment.newInstance {
                mViewModel.getListLinkedBank()
            })
        }
    }
}
