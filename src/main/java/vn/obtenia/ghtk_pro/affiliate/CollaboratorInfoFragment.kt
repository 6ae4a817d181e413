/*
 * Shows a collaborator's earnings and deal statistics from view-model LiveData, and opens
 * CollaboratorActivity from the sales row. setupViews first attaches the observers and then asks
 * the view model to reload, so the first results reach the bound views. Money values are shown in
 * short-money format, with the previous-period figures prefixed by a plus sign.
 */
package vn.obtenia.ghtk_pro.affiliate

import com.bradenex.shopbase.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.brilatia.collaborator.data.model.domain.CountInfoModel
import com.bradenex.ktxlibrary.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Utils.formatShortMoney
import vn.obtenia.ghtk_pro.activities.CollaboratorActivity
import vn.obtenia.ghtk_pro.databinding.FragmentInfoCollaboratorBinding

@AndroidEntryPoint(BaseFragment::class)
class CollaboratorInfoFragment :
    Hilt_CollaboratorInfoFragment<FragmentInfoCollaboratorBinding, CollaboratorInfoViewModel>() {
    override val mViewModel: CollaboratorInfoViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_info_collaborator
    var info: CountInfoModel? = null
    override fun setupViews(view: View) {
        subscribeObserver()
        reloadData()
        // Clicks are debounced by 500 ms, so a quick series of taps starts at most one activity,
        // after tapping stops.
        dataBinding.llSaleCollaborator.clicks()
            .debounce(500L)
            .onEach {
                // Falls back to type 0 when no deal total has arrived yet.
                val typeDeal = mViewModel.collaboratorStatisticTotalDeal.value?.type ?: 0
                val bundle = Bundle()
                bundle.putInt("type_deal", typeDeal)
                val intent = Intent(context, CollaboratorActivity::class.java)
                // SINGLE_TOP reuses CollaboratorActivity if it is already on top of the task
                // instead of stacking a copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtras(bundle)
                startActivity(intent)

            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun subscribeObserver() = mViewModel.run {
        collaboratorStatisticData.observe(viewLifecycleOwner) {
            // A null statistic leaves the previously shown texts unchanged.
            it?.let {
                dataBinding.tvThuVe.text = "${it.profit.toDouble().formatShortMoney()}"
                dataBinding.tvThuVeInterest.text = "+${it.lastProfit.toDouble().formatShortMoney()}"
                dataBinding.tvDoanhThu.text = "${it.revenue.toDouble().formatShortMoney()}"
                dataBinding.tvDoanhThuInterest.text = "+${it.lastRevenue.toDouble().formatShortMoney()}"
            }
        }
        collaboratorStatisticTotalDeal.observe(viewLifecycleOwner) { it ->

            dataBinding.tvDangBan.text = "${it.count} Deals"
            // For example, count 12 with type 1 shows "12 Deals" and "Đang bán", and any other
            // type shows "Tất cả".
            dataBinding.tvSubDeals.text = if (it.type == 1) "Đang bán" else "Tất cả"
            info = it

        }
    }

    fun reloadData() {
        mViewModel.reloadData()
    }

    companion object {
        fun newInstance() = CollaboratorInfoFragment()
    }

}
