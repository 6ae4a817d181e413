/*
 * Shows a feedback or complaint form for one package, rating staff and optionally adding a tip.
 * setupViews reads the package, action, optional post office and complaint flag from JSON
 * arguments and hands them to the view model. It then builds the staff list, tip grid and note
 * field, attaches observers, and loads complaints and users. Views react to the view model's
 * LiveData. Saving takes one of two paths. With a COD tip, a confirmation leads to a smart-OTP
 * check and PIN entry, and tipCodStatus then triggers saveRates. Without one, a simple
 * confirmation calls saveRates directly.
 */
package com.bradenex.sendrequireorder.orderreview.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.fragment.RateOrder.PopupConfirmTipCOD
import com.bradenex.orderprocess.`object`.CODObj
import org.json.JSONObject
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.UsersFeedbackFragmentBinding
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.sendrequireorder.orderreview.adapter.StaffAdapterV2
import com.bradenex.sendrequireorder.orderreview.adapter.TipAdapter
import com.bradenex.ui.views.NumberTextWatcher
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity

/**
 * Feedback screen whose content and save path depend on the complaint flag and on whether a COD
 * tip is involved.
 */
@AndroidEntryPoint(BaseFragment::class)
class UsersFeedbackFragment : Hilt_UsersFeedbackFragment<UsersFeedbackFragmentBinding, UsersFeedbackViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), so all the flows launched in viewModelScope
     * end with the fragment's view model.
     */
    override val mViewModel: UsersFeedbackViewModel by viewModels()

    /**
     * Parsed from the KEY_ACTION argument and used both to label the note and to request the staff
     * list.
     */
    private var actionSelected: ActionReview? = null
    private var mPackageInfo: PackageModel? = null
    /**
     * Assigned only by newInstance and not stored in the arguments bundle. It runs when the user
     * closes the success dialog after ratings are saved.
     */
    var onFinish: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.users_feedback_fragment
    }


    override fun setupViews(view: View) {
        removeFocusForAllView()
        arguments?.let {
            // Each missing key reads as "". Gson returns null for empty input, so the let blocks
            // below are skipped for an absent package or action.
            val packageJson = it.getString(KEY_PACKAGE, "")
            val actionJson = it.getString(KEY_ACTION, "")
            val postOfficeJson = it.getString(KEY_POST_OFFICE_SELECTED, "")
            val isComplaint = it.getBoolean(KEY_IS_COMPLAINT, false)
            // The complaint flag reaches the view model first, because setupListNV later reads it
            // through isComplaint() to decide whether review controls show.
            mViewModel.setTypeView(isComplaint)
            mPackageInfo = Gson().fromJson(packageJson, PackageModel::class.java)
            actionSelected = Gson().fromJson(actionJson, ActionReview::class.java)
            mPackageInfo?.let { pck ->
                mViewModel.setPackage(pck)
            }
            actionSelected?.let { action ->
                mViewModel.setActionSelect(action)
                // Only action id "329" or root id "252" with a chosen post office rewrites the
                // note header ("Feedback for post office <name>"). Any other action keeps the
                // layout's text.
                if (action.postOfficeSelected != null && (action.id == "329" ||
                            action.idRoot == "252")
                ) {
                    dataBinding.tvNote.text = "Góp ý cho bưu cục ${action.postOfficeSelected.name}"
                }
            }
            // newInstance writes this key only for a non-null post office, so an empty string here
            // means none was chosen.
            if (postOfficeJson.isNotEmpty()) {
                val postOffice = Gson().fromJson(
                    postOfficeJson,
                    PostOfficeReviewModel::class.java
                )
                mViewModel.updatePostOfficeSelected(
                    postOffice
                )
            }
        }
        // Order matters. The adapters are created before observers attach, because the observers
        // update them through safe calls and would drop data for a null adapter. The data loads
        // come last.
        setupViews()
        setupEvents()
        subcribeObserver()
        mViewModel.getListComplaint()
        actionSelected?.let {
            mViewModel.getListUser(it)
        }
    }

    /**
     * Every optional section starts hidden; the observers in subcribeObserver reveal each one as
     * data arrives.
     */
    private fun setupViews() {
        goneAllViewActions()
        setupListNV()
        setupViewTip()
        mViewModel.isCheckShowViewTip()
    }

    /**
     * Each emission of the tips flow builds a new TipAdapter, lays out the grid by the tip count
     * and attaches a new amount watcher to edtTip. The flow is collected in the view model's
     * scope, not the view's lifecycle.
     */
    private fun setupViewTip() {
        mViewModel.getListTips().onEach {
            tipAdapter = TipAdapter(it)
            RecyclerUtils.setupGridRecyclerView(context, dataBinding.listTip, it.size)
            dataBinding.listTip.adapter = tipAdapter
            tipAdapter?.onClickItem = object : TipAdapter.OnClickItem {
                override fun onClick(position: Int) {
                    // The position indexes the same list captured by this emission, so it matches
                    // the adapter built from it.
                    val tip = it[position]
                    mViewModel.selectTip(tip)
                }
            }
            val tipMoneyWatcher = NumberTextWatcher(dataBinding.edtTip, object : NumberTextWatcher.NumberTextWatcherListener {
                override fun numberAfterTextChanged(s: Editable) {
                    // The input shows '.' as thousands separator
                    val money = Utils.parseLong(s.toString().replace(".", ""))
                    // The parsed amount is stored as the custom tip value.
                    mViewModel.setValueTipOrther(money)
                }

                override fun numberBeforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun numberOnTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

            })
            dataBinding.edtTip.addTextChangedListener(tipMoneyWatcher)
        }.launchIn(mViewModel.viewModelScope)
    }


    private fun subcribeObserver() {

        // eventUpdateTips has two observers: this one controls the custom amount field, and the
        // one below refreshes the tip grid. Only a selected tip of type 2 shows the field, filled
        // with its value; e.g. selected, type 2, value 20000 shows "20000". A null, unselected or
        // other-type tip hides it. setText fires edtTip's text watchers.
        mViewModel.eventUpdateTips().observe(viewLifecycleOwner, {
            if (it == null) {
                dataBinding.viewEdtTip.visibility = View.GONE
            } else {
                if (it.isSelected) {
                    if (it.type == 2) {
                        dataBinding.viewEdtTip.visibility = View.VISIBLE
                        dataBinding.edtTip.setText("${it.value}")
                    } else {
                        dataBinding.viewEdtTip.visibility = View.GONE
                    }
                } else {
                    dataBinding.viewEdtTip.visibility = View.GONE
                }
            }
        })

        // The list goes into the adapter created in setupListNV. An empty list shows
        // textNotifyListUserBad instead of leaving a blank area.
        mViewModel.eventListUsers().observe(viewLifecycleOwner, {
            staffAdapter?.updateData(it)
            if (it.isEmpty()) {
                dataBinding.textNotifyListUserBad.visibility = View.VISIBLE
            } else {
                dataBinding.textNotifyListUserBad.visibility = View.GONE
            }
        })
        mViewModel.eventUpdateTips().observe(viewLifecycleOwner, {
            tipAdapter?.notifyDataSetChanged()
        })
        mViewModel.eventUpdateViewTip().observe(viewLifecycleOwner, {
            dataBinding.viewTip.visibility = if (it) View.VISIBLE else View.GONE
        })

        // A null complaint hides the complaint section and clears its texts. Otherwise it shows
        // the description and reformats the creation time from "yyyy-MM-dd HH:mm:ss" to "HH:mm
        // dd-MM-yyyy".
        mViewModel.eventComplaint().observe(viewLifecycleOwner, {
            if (it == null) {
                dataBinding.viewKieunai.visibility = View.GONE
                dataBinding.textTimeKN.text = ""
                dataBinding.textTitleKN.text = ""
            } else {
                dataBinding.viewKieunai.visibility = View.VISIBLE
                dataBinding.textTitleKN.text = "Khiếu nại: ${it.desc}"
                dataBinding.textTimeKN.text = DateTimeUtils.formatDate(
                    it.created,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm dd-MM-yyyy"
                )
            }
        })

        // Writing the note back fires the edtFeedback watcher, which passes the same text to
        // updateNote again.
        mViewModel.eventNote().observe(viewLifecycleOwner, {
            dataBinding.edtFeedback.setText(it)
        })

        // A true value runs the same save-and-close sequence as the plain confirm branch of
        // btnSave. This is the last step of the COD tip path.
        mViewModel.tipCodStatus.observe(viewLifecycleOwner, {
            if (it) {
                mViewModel.saveRates().onEach {
                    // Only a result whose first element is true shows the success dialog. A
                    // failure shows nothing here.
                    if (it.first)
                        showSuccessMessage(
                            "Yayy!!!",
                            getString(R.string.notify_rating_success),
                            DialogMessageGchatAction("Đóng") {
                                onFinish?.let { it() }
                            }
                        )
                }.launchIn(mViewModel.viewModelScope)
            }
        })
    }

    /**
     * Both save paths end in saveRates. Only the COD tip path goes through a confirmation popup,
     * the smart-OTP checks and PIN entry first.
     */
    private fun setupEvents() {
        dataBinding.btnSave.setOnClickListener {
            if (mViewModel.isHasTipCOD()) {
                // When validation fails, the click does nothing in this block.
                if (mViewModel.isValidateTipCOD()) {
                    val tip = mViewModel.getUserTip()
                    PopupConfirmTipCOD.newInstance(
                        CODObj(JSONObject().put("image_profile", tip?.avatar)),
                        mViewModel.getContentTipCOD(tip!!)
                    ).apply {
                        // On confirmation the smart-OTP status is checked. A false status leads to
                        // registration. A true status with empty NativeLib data for preKey3 also
                        // leads to registration. Otherwise a stored max of 0 or less asks for
                        // re-registration, and anything above that opens PIN entry.
                        this.setOnlistenerXFastReview {
                            showProgressDialog(true)
                            mViewModel.checkSotpStatus().onEach {
                                if (it) {
                                    // The max value is read from SOtpSharePreferences under the
                                    // key exposed by a fresh ChangeSmartOTPFragment instance.
                                    val mSotpMax =
                                        SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().keyMax)
                                    if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                                        showRegisterSotp()
                                    } else {
                                        if (mSotpMax <= 0L) {
                                            showReRegisterSotp()
                                        } else {
                                            showSotpInputScreen()
                                        }
                                    }
                                } else {
                                    showRegisterSotp()
                                }
                            }.launchIn(mViewModel.viewModelScope)
                        }
                    }.also {
                        showDialogFragment(it)
                    }
                }
            } else {
                // Without a COD tip the user only confirms. The left button closes the popup, and
                // the right button saves the ratings.
                showConfirmPopup("Thông báo", "Bạn có chắc chắn muốn gửi đánh giá này ?", "Đóng",
                    "Xác nhận", object : PopupNotification.OnActionListener {
                        override fun onClickRightAction() {
                            mViewModel.saveRates().onEach {
                                if (it.first)
                                    showSuccessMessage(
                                        "Yayy!!!",
                                        getString(R.string.notify_rating_success),
                                        DialogMessageGchatAction("Đóng") {
                                            onFinish?.let { it() }
                                        }
                                    )
                            }.launchIn(mViewModel.viewModelScope)
                        }

                        override fun onClickLeftAction() {}
                    }
                )
            }
        }
        // After a successful removal, closing the dialog reloads complaints, and eventComplaint
        // then updates the complaint section.
        dataBinding.btnRemove.setOnClickListener {
            showConfirmPopup("Thông báo", "Bạn có muốn xóa khiếu nại này không ?", "Đóng",
                "OK", object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        mViewModel.removeComplaimt().onEach {
                            if (it.first) {
                                showSuccessMessage(
                                    "Thông báo",
                                    it.second,
                                    DialogMessageGchatAction("Đóng") {
                                        mViewModel.getListComplaint()
                                    }
                                )

                            }
                        }.launchIn(mViewModel.viewModelScope)
                    }

                    override fun onClickLeftAction() {

                    }
                }
            )
        }
        // Every edit sends the full current text to the view model as the note, so the stored note
        // always matches the field.
        dataBinding.edtFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewModel.updateNote(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }

    /**
     * These are set in setupListNV and setupViewTip. The observers touch them only through safe
     * calls.
     */
    var tipAdapter: TipAdapter? = null
    var staffAdapter: StaffAdapterV2? = null

    /**
     * Does nothing when the fragment has no context. A successful PIN hands the entered code and
     * the context to tipCOD.
     */
    internal fun showSotpInputScreen() {
        if (context != null) {
            val verifyPinSotpFragment = VerifySOTPFragment.newInstance(
                false,
                1,
                object : VerifySOTPFragment.OnVerifyPinCodeSuccessListener {
                    override fun onVerifyPinCodeSuccess(sotp: String) {
                        val context =  requireContext()
                        mViewModel.tipCOD(context, sotp)
                    }

                })
            showDialogFragment(verifyPinSotpFragment)
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it in this process get
     * the intent.
     */
    internal fun showReRegisterSotp() {
        showPopupSotp(
            getString(R.string.wallet_payment_over_max_enter_pin),
            getString(R.string.wallet_re_register),
            object : SotpMessageListener {
                override fun onClickListener() {
                    val intent = Intent("ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }
            }
        )
    }

    /**
     * Opens the registration flow, passing KEY_FROM_WALLET as false.
     */
    internal fun showRegisterSotp() {
        showPopupSotp(
            getString(R.string.wallet_register_sotp),
            getString(R.string.wallet_register),
            object : SotpMessageListener {
                override fun onClickListener() {
                    val intent =
                        Intent(context, SOTPFlowRegisterActivity::class.java)
                    intent.putExtra(
                        "KEY_FROM_WALLET",
                        false
                    )
                    startActivity(intent)
                }
            }
        )
    }

    /**
     * Shared popup for both smart-OTP prompts: titled "Thông báo" ("Notice"), the left "Đóng"
     * ("Close") does nothing and the right button runs the listener.
     */
    private fun showPopupSotp(message: String, textRight: String, listener: SotpMessageListener) {
        DialogUtils.showConfirmPopup(requireContext(), message,
            "Thông báo", "Đóng", textRight, true,
            object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    listener.onClickListener()
                }

                override fun onClickLeftAction() {

                }
            })
    }


    /**
     * A tap flips the row's selected state in place, redraws only that row and then passes the
     * same object to selectUser, which therefore sees the already-toggled state. Review controls
     * are hidden unless this is a complaint.
     */
    private fun setupListNV() {
        val adapter = StaffAdapterV2(arrayListOf())
        staffAdapter = adapter
        adapter.isNotShowReview = !mViewModel.isComplaint()
        staffAdapter?.onClickItem = object : StaffAdapterV2.OnClickItem {
            override fun onClick(position: Int) {
                val user = adapter.getItem(position)
                user.isSelected = !user.isSelected
                adapter.notifyItemChanged(position)
                mViewModel.selectUser(user)
            }

            // A successful removal marks the user as not reviewed, but only when the success
            // dialog is closed, and then redraws the whole list.
            override fun removeRate(position: Int) {
                val user = adapter.getItem(position)
                DialogUtils.showConfirmPopup(
                    requireActivity(),
                    "Bạn có muốn xóa đánh giá cho nhân viên ${user.fullname} không?",
                    "Thông báo",
                    "Đóng",
                    "Ok",
                    true,
                    object : PopupNotification.OnActionListener {
                        override fun onClickRightAction() {
                            mViewModel.removeRateUser(user).onEach {
                                if (it.first) {
                                    showSuccessMessage(
                                        "Thông báo",
                                        it.second,
                                        DialogMessageGchatAction("Đóng"){
                                            user.review = false
                                            adapter.notifyDataSetChanged()
                                        }
                                    )
                                }
                            }.launchIn(mViewModel.viewModelScope)
                        }

                        override fun onClickLeftAction() { }
                    }
                )
            }


        }
        // With the item animator removed, notifyItemChanged redraws a toggled row without the
        // change animation.
        dataBinding.listUserBad.itemAnimator = null
        // Passes 6 as the row limit to the RecyclerUtils vertical setup.
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(context, dataBinding.listUserBad, 6)
        dataBinding.listUserBad.adapter = adapter

    }

    /**
     * Public, and called at the start of setupViews. It hides the complaint, tip and custom tip
     * sections.
     */
    fun goneAllViewActions() {
        dataBinding.viewKieunai.visibility = View.GONE
        dataBinding.viewTip.visibility = View.GONE
        dataBinding.viewEdtTip.visibility = View.GONE
    }

    /**
     * Keys for the JSON and boolean arguments that newInstance writes and setupViews reads.
     */
    companion object {

        private const val KEY_PACKAGE = "KEY_PACKAGE"
        private const val KEY_ACTION = "KEY_ACTION"
        private const val KEY_IS_COMPLAINT = "KEY_IS_COMPLAINT"
        private const val KEY_POST_OFFICE_SELECTED = "KEY_POST_OFFICE_SELECTED"
        /**
         * Stores each model as Gson JSON in the arguments. The post office key is written only
         * when one is given, and the callback is assigned to onFinish directly rather than through
         * the bundle.
         */
        @JvmStatic
        fun newInstance(
            pkg: PackageModel,
            isComplaint: Boolean,
            action: ActionReview,
            postOfficeSelected: PostOfficeReviewModel?,
            onCallBack: () -> Unit
        ) =
            UsersFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PACKAGE, Gson().toJson(pkg))
                    putString(KEY_ACTION, Gson().toJson(action))
                    postOfficeSelected?.let {
                        putString(
                            KEY_POST_OFFICE_SELECTED,
                            Gson().toJson(it)
                        )
                    }
                    putBoolean(
                        KEY_IS_COMPLAINT,
                        isComplaint
                    )
                }
                onFinish = onCallBack
            }
    }

    /**
     * Callback for the right button of the smart-OTP popups built by showPopupSotp.
     */
    interface SotpMessageListener {
        fun onClickListener()
    }
}
