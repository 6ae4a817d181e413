/*
 * Builds the screen for creating, editing or deleting an automatic order script session as one
 * RecyclerView list, which joins delivery, total fee, policy and note adapters. A session reaches
 * the view model in two ways. One is as JSON under KEY_SESSION in the arguments. The other is
 * through setupData, whose address, time and weight are pushed in during initView, before
 * initBbsPackage runs. After that, the host sends changes through updateService, updateTime and
 * updateAddress, and view model flows refill the adapters. saveOrder and deleteSession run view
 * model flows, toggle loading and show result dialogs.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.createbbs.adapter.NoteAdapter
import com.bradenex.sendrequireorder.createbbs.adapter.PolicyAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.data.ScriptTime
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee.OrderTotalFeeAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point.BbsDeliveryScriptAdapter
import com.bradenex.sendrequireorder.createbbs.fee.ServiceFeeBbsDialogFragment
import com.bradenex.sendrequireorder.databinding.FragmentCreateScriptSessionBbsBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.hideKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Hilt's explicit base-class form: the generated Hilt_ class extends BaseFragment. listener lives
 * only in the constructor, not in the arguments. Because it has a default, Kotlin also emits a
 * no-argument constructor, so a fragment rebuilt by the system gets the empty lambda.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateScriptSessionBBSFragment(
    var listener: () -> Unit = {}
) :
    Hilt_CreateScriptSessionBBSFragment<FragmentCreateScriptSessionBbsBinding, CreateScriptSessionBBSViewModel>() {

    // The four adapters below must be assigned by setupAdapter before any collector in
    // subscribeObserver touches them. Otherwise the lateinit access throws
    // UninitializedPropertyAccessException.
    private lateinit var mAdapter: ConcatAdapter

    private lateinit var mBBSViewTotalFeeAdapter: OrderTotalFeeAdapter
    private lateinit var mBbsDeliveryAdapter: BbsDeliveryScriptAdapter
    private lateinit var mBbsNoteAdapter: NoteAdapter
    private lateinit var mBbsPolicyAdapter: PolicyAdapter

    // Written only by setupData and read only once, in initView, so a model set after initView has
    // no effect on the view model.
    var mCampaignModel: CampaignModel? = null
    override val viewModel: CreateScriptSessionBBSViewModel by viewModels()

    override fun getViewBinding(): FragmentCreateScriptSessionBbsBinding {
        return FragmentCreateScriptSessionBbsBinding.inflate(layoutInflater)
    }

    // Maps view model effects to UI actions. ShowKeyboardTheFirstNewCreate and any unmatched
    // effect do nothing.
    override fun handleEffect(effect: MviEffect) {
        when (effect) {
            is CreateScriptSessionBbsContract.BbsEffect.SaveOrderDraftSuccess -> {
                // The popup cannot be dismissed, so the user has to press Ok, which closes the
                // whole activity, not just this fragment.
                showPopupMessage(title = "Thông báo",
                    message = effect.msg,
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction("Ok") {
                        requireActivity().finish()
                    },
                    isCancel = false
                )
            }

            is CreateScriptSessionBbsContract.BbsEffect.ShowInfoFeeService -> {
                showInfoFeeService()
            }

            is CreateScriptSessionBbsContract.BbsEffect.ShowKeyboard -> {
                requireActivity().showKeyboard(effect.edt)

            }

            is CreateScriptSessionBbsContract.BbsEffect.ShowKeyboardTheFirstNewCreate -> {
            }

            is CreateScriptSessionBbsContract.BbsEffect.HideKeyboard -> {
                // Hiding the keyboard leaves focus in the edit field, so focus moves to
                // btnFocused. It needs focusableInTouchMode set, or requestFocus fails while the
                // device is in touch mode.
                requireActivity().hideKeyboard()
                binding.btnFocused.apply {
                    isFocusableInTouchMode = true
                    requestFocus()
                }
            }

            else -> {}
        }
    }

    // The order is fixed: the argument model reaches viewModel.setupData first, then the adapters
    // exist, then the campaign values are applied, and initBbsPackage is called last, after them.
    override fun initView(view: View) {
        super.initView(view)
        Log.d("Tesst", "initView: ")
        setupDataArguments()
        setupAdapter()
        // mCampaignModel is set through setupData, not from arguments. Each value below is passed
        // straight to the view model.
        mCampaignModel?.also {
            // A null pick address is skipped, so the view model keeps whatever address it already
            // had; a present one is mapped by Mapper.converToAddress first.
            it.pickAddress?.let { model ->
                viewModel.updatePickAddress(
                    Mapper.converToAddress(model)
                )
            }
            // The time and service are sent whenever a campaign model exists, even if the fields
            // inside are null.
            viewModel.updateTime(
                ScriptTime(
                    it.isDaily,
                    it.timeRange,
                    it.dayOfWeeks,
                    it.days
                )
            )
            viewModel.updateService(
                BbsService(
                    vehicleWeight = it.sessionWeight
                )
            )

        }
        viewModel.initBbsPackage(
            requireActivity()
        )
    }

    // If the key is missing or holds an empty string, nothing happens, which is the case when
    // newInstance got a null session. Malformed JSON makes Gson throw, and nothing here catches
    // it.
    fun setupDataArguments() {
        arguments?.getString("KEY_SESSION")?.also {
            if (it.isNotEmpty()) {
                val model = Gson().fromJson(it, CampaignModel::class.java)
                viewModel.setupData(model)
            }
        }
    }

    // Adds nothing beyond the base class listeners.
    override fun initListener() {
        super.initListener()
    }

    // Opened in reply to the ShowInfoFeeService effect, with a new dialog instance each time.
    fun showInfoFeeService() {
        showDialogFragment(ServiceFeeBbsDialogFragment()
        )
    }

    // Two collectors run in the view lifecycle scope. The others use flowWithLifecycle at STARTED
    // but are launched in the view model's scope, so they pause while the view is below STARTED
    // and end when the view lifecycle is destroyed.
    override fun subscribeObserver() {
        super.subscribeObserver()
        // Only the value 1 hides the keyboard; any other value is ignored.
        viewModel.activeKeyBoard.onEach {
            if (it == 1) hideKeyboard()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.bbsDeliveryState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).onEach {
            // The delivery list is submitted whole; the adapter decides which rows change.
            mBbsDeliveryAdapter.submitList(it)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        // A null triple means there is nothing to apply, and it is skipped. This collector is tied
        // to the view lifecycle scope.
        viewModel.searchOldPkgStateFlow.onEach {
            it?.apply {
                mBbsDeliveryAdapter.updateCustomer(first, second, third)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.bbsTotalFee.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).onEach {
            // The fee state is a single item, wrapped in a one-element list so the adapter shows
            // exactly one row. Policy and note below work the same way.
            mBBSViewTotalFeeAdapter.submitList(mutableListOf(it))
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.bbsPolicyState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).onEach {
            mBbsPolicyAdapter.submitList(mutableListOf(it))
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.bbsNoteState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).onEach {
            mBbsNoteAdapter.submitList(mutableListOf(it))
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.packageModelStateFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).onEach {
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

    }

    // The ConcatAdapter argument order sets the on-screen order from top to bottom: delivery,
    // total fee, policy, note. Each adapter receives this fragment.
    private fun setupAdapter() {
        mBbsDeliveryAdapter = BbsDeliveryScriptAdapter(this)
        mBbsPolicyAdapter = PolicyAdapter(this)
        mBbsNoteAdapter = NoteAdapter(this)
        mBBSViewTotalFeeAdapter = OrderTotalFeeAdapter(this)
        mAdapter = ConcatAdapter(
            mBbsDeliveryAdapter,
            mBBSViewTotalFeeAdapter,
            mBbsPolicyAdapter,
            mBbsNoteAdapter
        )
        with(binding) {
            rvBbs.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvBbs.adapter = mAdapter
        }
    }

    // A null argument keeps the earlier model. It must be called before initView, because that is
    // the only place the model is read.
    fun setupData(
        campaignModel: CampaignModel?,
    ) {
        campaignModel?.also {
            mCampaignModel = it
        }
    }


    // When the fragment is not visible, the value is dropped, not queued, and the view model keeps
    // its previous service. updateTime and updateAddress follow the same rule.
    fun updateService(value: BbsService) {
        if (isVisible) {
            viewModel.updateService(value)
        }
    }

    fun updateTime(value: ScriptTime) {
        if (isVisible) {
            viewModel.updateTime(value)
        };
    }

    fun updateAddress(value: PickAddressModel) {
        if (isVisible) {
            viewModel.updatePickAddress(value)
        }
    }

    // actionFlowCreateOrder emits Result values, and loading is shown before collection starts and
    // hidden on each emission. In an update session, back() and listener run only if
    // showSuccessDialog returns 1. For a new session, a confirm dialog offers applying the script
    // now, and both choices log an action before leaving.
    fun saveOrder() {
        viewModel.actionFlowCreateOrder(requireActivity()).onStart {
            viewModel.showLoading(true)
        }.onEach {
            viewModel.showLoading(false)
            it.onSuccess {
                if (viewModel.isUpdateSession) {
                    if (requireActivity().showSuccessDialog(
                            if (viewModel.isUpdateSession) "Lưu kịch bản thành công !" else "Tạo kịch bản thành công !"
                        ) == 1
                    ) {
                        back()
                        listener()
                    }
                } else {
                    GchatMessageDialog.showConfirmDialog(
                        requireActivity(),
                        "Thành công!!!",
                        "Chúc mừng bạn đã tạo thành công kịch bản ĐH tự động. Ban có muốn áp dụng kịch bản ĐH tự động ngay bây giờ không?",
                        DialogMessageGchatAction("Để sau", action = {
                            LogUserUtils.setLog(ActionLogModel("pop-up","1.1.6.1","Màn popup áp dụng kịch bản","apply_scenario_later"), binding.root)
                            back()
                            listener()
                        }),
                        DialogMessageGchatAction("Đồng ý", action = {
                            LogUserUtils.setLog(ActionLogModel("pop-up","1.1.6.2","Màn popup áp dụng kịch bản","apply_scenario_now"), binding.root)
                            viewModel.activeAutoPkg(it).onStart {
                                // Applying needs the success value of the save, which is passed to
                                // activeAutoPkg, so this step only exists after a successful
                                // create.
                                viewModel.showLoading(true)
                            }.onEach {
                                viewModel.showLoading(false)
                                it.onSuccess { isSuccess ->
                                    back()
                                    listener()
                                }
                                // On failure, the screen still closes and the listener still
                                // fires; the error message is shown afterwards, falling back to
                                // fixed text when the exception has none.
                                it.onFailure { err ->
                                    back()
                                    listener()
                                    showErrorMessage(
                                        err.message
                                            ?: "Áp dụng kịch bản thất bại. vui lòng thử lại sau !"
                                    )
                                }
                            }.launchIn(viewModel.viewModelScopeExceptionHandler)
                        })
                    )
                }
            }
            // A failed save shows an error dialog and stays on this screen, so the user can try to
            // save again.
            it.onFailure {
                requireActivity().showErrorDialog(it.message ?: "Lưu kịch bản thất bại !")
            }
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    // The confirm popup cannot be dismissed; deletion starts only from its Đồng ý action. Unlike
    // saveOrder, success here calls back() but never calls listener.
    fun deleteSession() {
        showPopupMessage(
            title = "Thông báo",
            message = "Shop có chắc chắn muốn xóa kịch bản này?",
            type = DialogMessageGchatType.CONFIRM,
            action = DialogMessageGchatAction(
                "Đồng ý",
                action = {
                    viewModel.deleteSession().onStart {
                        viewModel.showLoading(true)
                    }.onEach {
                        viewModel.showLoading(false)
                        // Success is tested with isSuccess and failure with onFailure, so each
                        // emission takes exactly one of the two paths.
                        if (it.isSuccess) {
                            showPopupMessage(
                                title = "Yayy!!!",
                                message = "Xóa kịch bản thành công!",
                                type = DialogMessageGchatType.SUCCESS,
                                action = DialogMessageGchatAction(action = {
                                    back()
                                }),
                                isCancel = false
                            )
                        }
                        it.onFailure {
                            showErrorMessage(it.message ?: "Lỗi")
                        }
                    }.launchIn(viewModel.viewModelScopeExceptionHandler)
                }),
            isCancel = false
        )
    }

    // These lifecycle overrides only log with fixed tags; the behaviour is that of the base class.
    override fun onResume() {
        super.onResume()
        Log.d("Tessssst", "onResume: 2")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("Tessssst", "onAttach: 2")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("Tessssst", "onDetach: 2")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Tessssst", "onDestroy: 2")
    }

    companion object {
        /**
         * A null session gives an empty Bundle, so setupDataArguments finds no key. Otherwise the
         * session goes in as Gson JSON and is parsed back into a CampaignModel in
         * setupDataArguments.
         */
        @JvmStatic
        fun newInstance(
            session: CampaignModel?, listener: () -> Unit,
        ): CreateScriptSessionBBSFragment {
            return CreateScriptSessionBBSFragment(listener).apply {
                arguments = Bundle().apply {
                    if (session != null) {
                        putString("KEY_SESSION", Gson().toJson(session))
                    }
                }
            }
        }
    }
}
