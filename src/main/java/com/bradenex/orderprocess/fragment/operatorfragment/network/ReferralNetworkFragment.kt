/*
 * Shows a referral dashboard screen: on view creation it wires the close button, pull-to-refresh
 * and link taps, then asks the view model to reload. Four LiveData streams from the view model
 * fill the referral link, active shop count, commission and balance, and seen counter. A fifth
 * stream only ends the refresh animation. Tapping either link area opens the same details dialog.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.network

import android.view.View
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ReferralNetworkFragmentBinding
import com.bradenex.orderprocess.fragment.operatorfragment.detailslinkreferral.DetailsLinkReferralDialogFragment
import com.bradenex.orderprocess.fragment.overview.`object`.ShopRegisterDTO
import com.bradenex.orderprocess.`object`.model.CountSeenModel
import com.bradenex.orderprocess.`object`.model.LinkReferralModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import gchat.ghtk.gservice.utils.Utils
import kotlin.reflect.KClass

class ReferralNetworkFragment : BaseFragment<ReferralNetworkViewModel, ReferralNetworkFragmentBinding>() {

    override var clazz: KClass<ReferralNetworkViewModel> = ReferralNetworkViewModel::class

    override val idLayout: Int get() {
        return R.layout.referral_network_fragment
    }

    override fun doViewCreated(view: View) {
        setupEvent()
        // Loads data right away so the screen fills without a pull; later loads come from the
        // refresh listener below.
        viewModel.reloadData()
    }

    override fun subscribeObserver() {
        viewModel.linkReferralLiveData.observe(this) {
            binding.tvLinkRefer.text = it.url
        }

        viewModel.shopRegisterLiveData.observe(this) {
            binding.tvCountDownload.text = it.shop_active.toString()
            // The commission and balance texts are both built from the same commission value,
            // formatted by Utils.formatMoney with a " đ" suffix.
            binding.tvCommission.text = Utils.formatMoney(it.commission) + " đ"
            binding.tvBalance.text = Utils.formatMoney(it.commission) + " đ"

        }

        viewModel.countSeenLiveData.observe(this) {
            binding.tvSeen.text = it.counter.toString()
        }

        // Every emission stops the spinner whatever its value, so the spinner keeps running until
        // this stream emits after a pull.
        viewModel.statusReloadData.observe(this) {
            binding.smartRefresh.finishRefresh()
        }
    }

    private fun setupEvent() {
        binding.smartRefresh.setRefreshHeader(GhtkRefreshHeader(context));

        binding.btnClose.setOnClickListener {
            // Closes the host activity; when the fragment is detached, activity is null and the
            // tap does nothing.
            activity?.finish()
        }
        binding.smartRefresh.setOnRefreshListener {
            viewModel.reloadData()
        }

        binding.viewLinkRef.setOnClickListener {
            showDialogFragment(DetailsLinkReferralDialogFragment.newInstance())
        }

        // Both link views open the same dialog, and each tap builds a new instance.
        binding.cvLinkRef.setOnClickListener {
            showDialogFragment(DetailsLinkReferralDialogFragment.newInstance())
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = ReferralNetworkFragment().apply {
        }
    }
}
