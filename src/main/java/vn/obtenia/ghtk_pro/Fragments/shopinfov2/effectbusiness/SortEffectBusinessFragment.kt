/*
 * Shows a summary card of the shop's business efficiency with revenue and profit, and opens detail
 * and help dialogs from it. On view creation it wires the click handlers, starts observing the
 * view model's LiveData, asks the view model to load, and hides the arrow and chart icons. Each
 * model the observer receives is cached in mBusinessEfficiencyModel and drives the icons through
 * its enable_shop_kpi flag. showViewDetail later reads that cached model to decide between opening
 * the detail dialog and showing a message. showReShow opens RemindActivity, and fetches and saves
 * the remind data first when none is stored yet.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness

import android.content.Intent
import android.view.View

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.listordermanager.ListOrderV3Interator
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter.GratitudeModel
import com.bradenex.shopwallet.utils.formatShortMoney

import kotlin.reflect.KClass

import vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyModel
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.activities.RemindActivity
import vn.obtenia.ghtk_pro.databinding.SortEffectBusinessFragmentBinding

class SortEffectBusinessFragment : BaseFragment<SortEffectBusinessViewModel, SortEffectBusinessFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = SortEffectBusinessFragment()
    }

    override val idLayout: Int
        get() = R.layout.sort_effect_business_fragment
    override var clazz: KClass<SortEffectBusinessViewModel> = SortEffectBusinessViewModel::class
    var mBusinessEfficiencyModel: BusinessEfficiencyModel? = null

    override fun doViewCreated(inflate: View) {
        initView()
        subcribeObserver()
        initData()
        // The icons start hidden, and the observer later shows them only when the model enables
        // shop KPI.
        setEnable(false)
    }

    fun initView() {
        binding.grTitle.setOnClickListener {
            showViewDetail()
        }
        binding.viewDetailsOperator.setOnClickListener {
            showViewDetail()
        }
        binding.icQuestion.setOnClickListener {
            showQuestion()
        }
    }

    fun showViewDetail() {
        // When the config flag is off, the maintenance error shows whatever model is cached.
        if(SharedPrefOrder.getConfigScreen().businessEfficiencyAll){
            // Before any data arrives the model is null, and the tap does nothing.
            mBusinessEfficiencyModel?.let {
                // When ODS is alive but shop KPI is disabled, neither branch matches and the tap
                // is ignored.
                if (it.is_ods_alive && it.enable_shop_kpi) {
                    showDialogFragment(EffectBusinessFragment.newInstance())
                } else if (!it.is_ods_alive) {
                    showPopupMessage(
                        null,
                        "Hệ thống đang xử lý, Shop vui lòng thử lại sau"
                    )
                }
            }
        }else{
            showErrorMessage("Thông báo", getString(R.string.notification_maintenance))
        }
    }

    fun setEnable(isShow: Boolean) {
        if (isShow) {
            binding.iconArrow.visibility = View.VISIBLE
            binding.imvChart.visibility = View.VISIBLE
        } else {
            binding.iconArrow.visibility = View.GONE
            binding.imvChart.visibility = View.GONE
        }
    }

    fun showQuestion() {
        showDialogFragment(NoteEffectBusinessPopup.newInstance())
    }

    fun showReShow() {
        // The network fetch runs only when no remind data is stored yet.
        if (SharedPrefOrder.getShopRemind(requireContext()) == null) {
            showProgressDialog()
            ListOrderV3Interator.newInstance(requireContext())
                .getGrateful(object : GhtkCallback<GratitudeModel> {
                    override fun onSuccess(data: GratitudeModel?) {
                        // Saving before opening the activity lets later calls take the else branch
                        // and skip the fetch.
                        SharedPrefOrder.saveShopRemind(data, requireContext())
                        val intent = Intent(requireActivity(), RemindActivity::class.java)
                        startActivity(intent)
                        hideLoadingView()
                    }

                    // On failure the loading view is hidden and no screen opens.
                    override fun onFailure(msg: String) {
                        hideLoadingView()
                    }

                })
        } else {
            val intent = Intent(requireActivity(), RemindActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initData() {
        viewModel.getData()
    }

    fun loadData() {
        // Repeats the same request; each result replaces the value seen by the observer.
        viewModel?.getData()
    }

    fun subcribeObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.datas.observe(viewLifecycleOwner) { datas ->
            datas?.let {
                mBusinessEfficiencyModel = it
                binding.tvRevenue.text = it.revenue.formatShortMoney()
                binding.tvProfit.text = it.profit.formatShortMoney()
                // The same flag also controls whether showViewDetail can open the detail dialog.
                setEnable(it.enable_shop_kpi)
            }
        }
    }

}
