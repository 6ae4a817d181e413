/*
 * Lets the user rate a customer for an order as positive or passive by picking a reason and adding
 * a note, then submits that report. newInstance packs the order string and a JSON form of the
 * PackageModel into the arguments, and setupViews unpacks them into the view model before anything
 * reads them. The view model's reason list flow feeds ReasonAdapter after being filtered to the
 * current tab's rate type plus the add-item entry. typeTab in the view model is state shared by
 * the tab clicks, new-reason saving and the confirm button. On success, confirm shows a dialog
 * whose action presses the parent's back button.
 */
package com.bradenex.sendrequireorder.customerrate

import com.bradenex.shopbase.base.BaseFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.actionlist.ActionListFragment
import com.bradenex.sendrequireorder.databinding.FragmentCustomerRateBinding
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.RateType
import com.bradenex.sendrequireorder.model.ViewType
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class CustomerRateFragment : Hilt_CustomerRateFragment<FragmentCustomerRateBinding, CustomerRateViewModel>() {

    companion object {
        private const val KEY_ORDER = "KEY_ORDER"
        private const val KEY_PACKAGE_MODEL = "KEY_PACKAGE_MODEL"

        @JvmStatic
        fun newInstance(order: String, packageModel: PackageModel) =
            CustomerRateFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ORDER, order)
                    // PackageModel is stored as a JSON string, so it needs no Parcelable support;
                    // setupViews turns it back into an object with Gson under the same key.
                    putString(KEY_PACKAGE_MODEL, Gson().toJson(packageModel))
                }
            }
    }

    override val mViewModel: CustomerRateViewModel by viewModels()

    lateinit var mReasonAdapter: ReasonAdapter

    override fun getLayoutId(): Int = R.layout.fragment_customer_rate

    override fun setupViews(view: View) {
        removeFocusForAllView()
        initView()
        initEvent()
        // A missing argument becomes an empty order string rather than null.
        mViewModel.order = arguments?.getString(KEY_ORDER) ?: ""
        mViewModel.setPackageModel(Gson().fromJson(arguments?.getString(KEY_PACKAGE_MODEL) ?: "",PackageModel::class.java))

        // The first load matches the positive tab. The add-item entry passes the filter whatever
        // its type, so adding a reason stays possible on both tabs. mapLatest drops the filtering
        // of an older list when a newer one arrives.
        mViewModel.getReasonModelList().mapLatest {list->
            list.filter { it.type == RateType.TYPE_POSITIVE.content || it.viewType == ViewType.TYPE_ADD_ITEM }
        }.onEach {
            mReasonAdapter.setData(it)
        }.launchIn(mViewModel.viewModelScope)
    }

    private fun initView() {
        mReasonAdapter = ReasonAdapter()
        // A wrapping row flexbox lays the reasons out as chips that break onto new lines.
        dataBinding.rvReason.layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        // Keep touch events inside the reason list instead of letting the parent scroll
        dataBinding.rvReason.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            // Every touch is reported as handled after being forwarded to the list itself.
            true
        }
        // A saved reason is shown only if its type equals the tab selected when the creation flow
        // emits. A reason created on one tab and returned after switching tabs is therefore not
        // added.
        mReasonAdapter.onSaveReason = {
            mViewModel.createNewReason(it).onEach { reason->
                if(reason.type == mViewModel.typeTab.content)
                    mReasonAdapter.addItem(reason)
            }.launchIn(mViewModel.viewModelScope)
        }
        // The height is forced to wrap content in code, overriding the layout's value, so the list
        // grows with its chips.
        val params = dataBinding.rvReason.layoutParams as ConstraintLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.rvReason.layoutParams = params
        dataBinding.rvReason.adapter = mReasonAdapter
    }

    private fun initEvent() {
        dataBinding.llPositive.setOnClickListener {
            dataBinding.selectHappyIv.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_rate_happy_selected))
            dataBinding.selectReportIv.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_rate_unselected_unhappy))
            dataBinding.tvHappy.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
            dataBinding.tvUnhappy.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            // typeTab must be set before refiltering, because saving and confirming read it to
            // match reason types.
            mViewModel.typeTab = RateType.TYPE_POSITIVE
            mViewModel.getReasonModelList().mapLatest {list->
                list.filter { it.type == RateType.TYPE_POSITIVE.content || it.viewType == ViewType.TYPE_ADD_ITEM  }
            }.onEach {
                mReasonAdapter.setData(it)
            }.launchIn(mViewModel.viewModelScope)
        }
        dataBinding.llPassive.setOnClickListener {
            dataBinding.selectHappyIv.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_happy_unselect))
            dataBinding.selectReportIv.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.flag_report_selected))
            dataBinding.tvHappy.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            dataBinding.tvUnhappy.setTextColor(ContextCompat.getColor(requireContext(),R.color.red))

            mViewModel.typeTab = RateType.TYPE_PASSIVE
            mViewModel.getReasonModelList().mapLatest {list->
                list.filter { it.type == RateType.TYPE_PASSIVE.content || it.viewType == ViewType.TYPE_ADD_ITEM }
            }.onEach {
                mReasonAdapter.setData(it)
            }.launchIn(mViewModel.viewModelScope)
        }
        dataBinding.tvConfirm.setOnClickListener {
            // Only a selected reason of the current tab counts; a reason left selected on the
            // other tab is ignored. A null reasonList also takes the error branch.
            val selectedReason =  mViewModel.reasonList?.firstOrNull { it.isSelected && it.type == mViewModel.typeTab.content }
            if(selectedReason != null) {
                mViewModel.createNewReport(note = dataBinding.etNote.text.toString() ,selectedReason).onEach {
                    // Results may arrive after the fragment is detached, when requireContext and
                    // getString would throw, so such an emission is dropped.
                    if (!isAdded) return@onEach
                    if (it.status == Status.SUCCESS){
                        val action = DialogMessageGchatAction().apply {
                            // Closing is delegated to a click on the parent's back button. If
                            // there is no parent fragment, the cast yields null and nothing
                            // happens.
                            action = {
                                (parentFragment as ActionListFragment?)?.dataBinding?.ivBack?.performClick()
                            }
                        }
                        GchatMessageDialog.showPopupMessage(requireContext(), "Đánh giá khách hàng thành công","Đánh giá của bạn sẽ góp sức xây dựng một cộng đồng nói không với bom hàng, xin cảm ơn!", DialogMessageGchatType.SUCCESS, action, true)
                    }else{
                        // Falls back to the default error string when the response carries no
                        // message.
                        showErrorPopup(it.message ?: getString(R.string.default_error))
                    }
                }.launchIn(mViewModel.viewModelScope)
            }else{
                showErrorMessage("Oops!!!","Đánh giá chưa có lý do",null)
            }
        }
    }
}
