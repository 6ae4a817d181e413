/*
 * Shows a screen for picking a date and time slot and adding a note for an action request on an
 * order, then sends it. setupViews reads the arguments written by newInstance into the view model
 * first, because every label getter and list load depends on the parent action type held there.
 * initView loads the slot list, preselects its first date and first time, and builds the slot
 * label; tapping the label loads the list again and opens DateSelectionPopup, whose callback
 * replaces the same two fields. Confirming sends those fields with the note; a true result
 * broadcasts a list reload, and anything else goes through showErrorBack.
 */
package com.bradenex.sendrequireorder.timeselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.actionlist.ActionListFragment
import com.bradenex.sendrequireorder.databinding.FragmentTimeSelectionBinding
import com.bradenex.sendrequireorder.dateselectionpopup.DateSelectionPopup
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT_DELIVERY
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT_RETURN
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_URGING
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_URGING_COD
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_URGING_DELIVERY
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_URGING_RETURN
import com.bradenex.sendrequireorder.model.DateSelectionModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.TimeSelectionModel
import com.bradenex.sendrequireorder.utils.isShowing
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt generates the Hilt_TimeSelectionFragment superclass from this annotation, with BaseFragment
 * as its base, so the class must extend the generated type rather than BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class TimeSelectionFragment :
    Hilt_TimeSelectionFragment<FragmentTimeSelectionBinding, TimeSelectionViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_time_selection
    /**
     * viewModels() scopes the view model to this fragment, so the action, order and package set in
     * setupViews are still there when confirmRequest posts.
     */
    override val mViewModel: TimeSelectionViewModel by viewModels()


    /**
     * Shared by the preselection in initView, the popup callback and confirmRequest; they stay
     * null until a successful load or a popup pick and are posted as they are.
     */
    private var dateSelection: DateSelectionModel? = null
    private var timeSelection: TimeSelectionModel? = null

    override fun setupViews(view: View) {
        removeFocusForAllView()
        // Arguments are decoded before initView and initEvent run, since their getters read the
        // parent action type from the view model.
        val gson = Gson()
        mViewModel.setParentAction(
            gson.fromJson(arguments?.getString("PARENT_ACTION_KEY"), ActionRequestModel::class.java))
        // A missing order argument becomes an empty string rather than null.
        mViewModel.setOrder(arguments?.getString("KEY_ORDER") ?: "")

        mViewModel.setPackageModel(
            gson.fromJson(arguments?.getString("KEY_PACKAGE_MODEL") ?: "", PackageModel::class.java))

        initView()
        initEvent()
    }

    private fun initView() {
        // For TYPE_URGING_RETURN no list is loaded here, so both selection fields remain null
        // unless the popup later sets them.
        if (TYPE_URGING_RETURN != mViewModel.getParentAction()?.type) {
            // launchIn on viewModelScope ties this collection to the view model's lifetime, not to
            // the fragment's view.
            mViewModel.getTimeSelectionList().onEach {
                if (it.status == Status.SUCCESS) {
                    // getOrNull keeps an empty date or time list from throwing; both fields are
                    // then null and timeText starts as an empty string.
                    dateSelection = it.data?.dateList?.getOrNull(0)
                    timeSelection = it.data?.dateList?.getOrNull(0)?.timeList?.getOrNull(0)
                    // replaceFirst inserts " ngày " only at the first space, so a date text "A B
                    // C" becomes "A ngày B C".
                    var timeText = dateSelection?.text?.replaceFirst(" ", " ngày ") ?: ""
                    if (TYPE_URGING == mViewModel.getParentAction()?.type) {
                        // The || stops early, so view is read only when tmpId is null or empty.
                        // The time is placed before the date when tmpId is non-empty or view is 2.
                        // For example, with time T, date D, an empty tmpId and view 1, the label
                        // is just D.
                        if (!dateSelection?.tmpId.isNullOrEmpty() || it.data!!.view == 2) {
                            if (timeSelection?.text != null) timeText = "${timeSelection?.text} $timeText"
                        }
                    } else if (TYPE_APPOINTMENT == mViewModel.getParentAction()?.type) {
                        if (!dateSelection?.tmpId.isNullOrEmpty() || it.data!!.view == 2) {
                            if (timeSelection?.text != null) timeText = "${timeSelection?.text} $timeText"
                        }
                    } else if (it.data!!.view == 2 || TYPE_URGING_DELIVERY == mViewModel.getParentAction()?.type || TYPE_APPOINTMENT_DELIVERY == mViewModel.getParentAction()?.type) {
                        if (timeSelection?.text != null) timeText = "${timeSelection?.text} $timeText"
                    }
                    // For TYPE_URGING and TYPE_APPOINTMENT, a non-empty tmpId discards the text
                    // built above and uses displayTimeNoDiem before the date; a null
                    // displayTimeNoDiem is written into the template as "null".
                    if (TYPE_URGING == mViewModel.getParentAction()?.type || TYPE_APPOINTMENT == mViewModel.getParentAction()?.type) {
                        if (!dateSelection?.tmpId.isNullOrEmpty()) {
                            val dateText = dateSelection?.text?.replaceFirst(" ", " ngày ") ?: ""
                            timeText = "${dateSelection?.displayTimeNoDiem} $dateText"
                        }
                    }

                    // The label is the type's prefix followed by the lowercased text; for a type
                    // with an empty prefix it begins with a space.
                    dataBinding.tvTimeSelection.text =
                        "$timeSelectionFirst ${timeText.lowercase()}"

                } else {
                    // Any status other than SUCCESS shows the error dialog.
                    showErrorBack(it.message)
                }
            }.launchIn(mViewModel.viewModelScope)
        }

        dataBinding.tvTimeSelectionTitle.text = String.format(
            getString(R.string.please_select_time, timeSelectionTitle)
        )

        // The note row is shown only for the three appointment types.
        dataBinding.tvAppointmentNote.isShowing(
            when (mViewModel.getParentAction()?.type) {
                TYPE_APPOINTMENT, TYPE_APPOINTMENT_DELIVERY, TYPE_APPOINTMENT_RETURN -> {
                    true
                }

                else -> false
            }
        )
        // The title and the slot label share one condition: they are shown except for
        // TYPE_URGING_COD and TYPE_URGING_RETURN.
        dataBinding.tvTimeSelectionTitle.isShowing(
            TYPE_URGING_COD != mViewModel.getParentAction()?.type && TYPE_URGING_RETURN != mViewModel.getParentAction()?.type
        )
        dataBinding.tvTimeSelection.isShowing(
            TYPE_URGING_COD != mViewModel.getParentAction()?.type && TYPE_URGING_RETURN != mViewModel.getParentAction()?.type
        )
        dataBinding.etNote.hint = noteInputHint
        // TYPE_APPOINTMENT_RETURN and every other type fall into the else branch and get the
        // generic appointment note.
        when (mViewModel.getParentAction()?.type) {
            TYPE_APPOINTMENT_DELIVERY -> {
                dataBinding.tvAppointmentNote.text =
                    getString(R.string.appointment_delivery_note)
            }

            TYPE_APPOINTMENT -> {
                dataBinding.tvAppointmentNote.text =
                    getString(R.string.appointment_get_note)
            }

            else -> {
                dataBinding.tvAppointmentNote.text =
                    getString(R.string.appointment_note)
            }

        }
    }

    /**
     * The prefix is shared by the appointment and urging variant of each flow; TYPE_URGING_COD and
     * a null type get an empty prefix.
     */
    private val timeSelectionFirst: String
        get() = when (mViewModel.getParentAction()?.type) {
            TYPE_APPOINTMENT_DELIVERY, TYPE_URGING_DELIVERY -> {
                "Giao"
            }

            TYPE_APPOINTMENT, TYPE_URGING -> {
                "Lấy"
            }

            TYPE_APPOINTMENT_RETURN, TYPE_URGING_RETURN -> {
                "Trả"
            }

            else -> {
                ""
            }
        }

    /**
     * TYPE_URGING_COD and a null type give an empty popup title.
     */
    private val datePopupTitle: String
        get() = when (mViewModel.getParentAction()?.type) {
            TYPE_APPOINTMENT_DELIVERY -> {
                "Chọn thời gian giao hàng"
            }

            TYPE_APPOINTMENT -> {
                "Chọn thời gian lấy hàng"
            }
            TYPE_URGING -> {
                "Chọn thời gian lấy"
            }
            TYPE_URGING_DELIVERY -> {
                "Chọn thời gian giao"
            }
            TYPE_URGING_RETURN -> {
                "Chọn thời gian trả"
            }
            TYPE_APPOINTMENT_RETURN -> "Chọn thời gian trả hàng"
            else -> {
                ""
            }
        }

    /**
     * Fills the placeholder in R.string.please_select_time; types not matched here leave it empty.
     */
    private val timeSelectionTitle: String
        get() = when (mViewModel.getParentAction()?.type) {
            TYPE_APPOINTMENT_DELIVERY, TYPE_URGING_DELIVERY -> {
                getString(R.string.delivery_ware)
            }

            TYPE_APPOINTMENT, TYPE_URGING -> {
                getString(R.string.get_ware)
            }
            TYPE_URGING_RETURN, TYPE_APPOINTMENT_RETURN -> getString(R.string.return_ware)
            else -> {
                ""
            }
        }

    /**
     * All seven listed types get the same hint; only an unlisted or null type gets a blank hint.
     */
    private val noteInputHint: String
        get() = when (mViewModel.getParentAction()?.type) {
            TYPE_APPOINTMENT_DELIVERY, TYPE_APPOINTMENT, TYPE_URGING, TYPE_URGING_DELIVERY, TYPE_URGING_RETURN, TYPE_APPOINTMENT_RETURN, TYPE_URGING_COD -> {
                getString(R.string.input_reason)
            }

            else -> {
                ""
            }
        }

    private fun initEvent() {
        // The confirmation popup posts nothing on its left button; only the right button calls
        // confirmRequest.
        dataBinding.tvConfirm.setOnClickListener {
            showConfirmPopup(
                mViewModel.getParentAction()?.type?.title ?: "",
                String.format(
                    getString(R.string.confirm_send_request),
                    mViewModel.getPackageModel()?.order ?: ""
                ),
                getString(R.string.skip),
                getString(R.string.confirm), object : PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {
                    }

                    override fun onClickRightAction() {
                        confirmRequest()
                    }
                }
            )
        }

        // Each tap calls getTimeSelectionList again and starts a new collection, so each SUCCESS
        // emission with data opens its own popup.
        dataBinding.tvTimeSelection.setOnClickListener {
            mViewModel.getTimeSelectionList().onEach {
                // A SUCCESS with null data is handled like a failure and shows the error dialog.
                if (it.status == Status.SUCCESS && it.data != null) {
                    DateSelectionPopup.newInstance(
                        it.data!!,
                        datePopupTitle,
                        Gson().toJson(mViewModel.getParentAction())
                    ) { dateModel, timeModel ->
                        dateSelection = dateModel
                        // The picked models replace the preselected ones; either may be null, and
                        // confirmRequest posts whatever is stored last.
                        timeSelection = timeModel
                        var timeText = dateModel?.text?.replaceFirst(" ", " ngày ") ?: ""

                        // Uses the same label rules as initView, but tmpId is read from the newly
                        // picked date.
                        if (TYPE_URGING == mViewModel.getParentAction()?.type) {
                            if (!dateSelection?.tmpId.isNullOrEmpty() || it.data!!.view == 2) {
                                timeModel?.text?.run {
                                    // run executes only when the time text is non-null, so a null
                                    // time leaves the date text alone.
                                    timeText = "$this $timeText"
                                }
                            }
                        } else if (TYPE_APPOINTMENT == mViewModel.getParentAction()?.type) {
                            if (!dateSelection?.tmpId.isNullOrEmpty() || it.data!!.view == 2) {
                                timeModel?.text?.run {
                                    timeText = "$this $timeText"
                                }
                            }
                        } else {
                            if (it.data!!.view == 2 || TYPE_URGING_DELIVERY == mViewModel.getParentAction()?.type || TYPE_APPOINTMENT_DELIVERY == mViewModel.getParentAction()?.type) {
                                timeModel?.text?.run {
                                    timeText = "$this $timeText"
                                }
                            }
                        }
                        if (TYPE_URGING == mViewModel.getParentAction()?.type || TYPE_APPOINTMENT == mViewModel.getParentAction()?.type) {
                            if (!dateSelection?.tmpId.isNullOrEmpty()) {
                                val dateText = dateModel?.text?.replaceFirst(" ", " ngày ") ?: ""
                                // As in initView, a non-empty tmpId replaces the built text with
                                // displayTimeNoDiem and the picked date.
                                timeText = "${dateModel?.displayTimeNoDiem} $dateText"
                            }
                        }
                        dataBinding.tvTimeSelection.text =
                            "$timeSelectionFirst ${timeText.lowercase()}"
                    }.show(childFragmentManager, null)
                } else {
                    showErrorBack(it.message)
                }
            }.launchIn(mViewModel.viewModelScope)

        }

    }

    /**
     * A null message falls back to R.string.default_error. The dialog's action clicks the back
     * button of the parent ActionListFragment; with no parent fragment, the safe call does
     * nothing.
     */
    fun showErrorBack(message: String?) {
        val mMessage = message ?: getString(R.string.default_error)
        showErrorMessage("Oops!!!", mMessage, DialogMessageGchatAction("Xác nhận") {
            (parentFragment as ActionListFragment?)?.dataBinding?.ivBack?.performClick()
        })
    }


    /**
     * An empty note is sent as an empty string instead of the editable's text.
     */
    private fun confirmRequest() {
        mViewModel.postRequest(
            dateSelection,
            timeSelection,
            if (dataBinding.etNote.text.isNullOrEmpty()) "" else dataBinding.etNote.text.toString()
        ).onEach {
            // Only a data value of exactly true counts as success; false or null goes to
            // showErrorBack with the server message.
            if (it.data == true) {
                showSuccessPopup(
                    if (it.message.isNullOrEmpty()) "Gửi yêu cầu thành công" else it.message!!,
                    object : PopupNotification.OnActionListener {
                        override fun onClickLeftAction() {
                            // Both popup buttons send the same reload broadcast, so closing either
                            // way refreshes the action list.
                            requireActivity().sendBroadcast(Intent("ACTION_RELOAD_LIST_ACTION"))
                        }

                        override fun onClickRightAction() {
                            requireActivity().sendBroadcast(Intent("ACTION_RELOAD_LIST_ACTION"))
                        }

                    }
                )
            } else {
                showErrorBack(it.message)
            }
        }.launchIn(mViewModel.viewModelScope)
    }

    companion object {

        /**
         * The keys and the JSON encoding must match what setupViews reads; the order is stored
         * raw, while the action and package are stored as Gson JSON.
         */
        @JvmStatic
        fun newInstance(
            parentAction: ActionRequestModel,
            order: String,
            packageModel: PackageModel

        ) =
            TimeSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString("PARENT_ACTION_KEY", Gson().toJson(parentAction))
                    putString("KEY_ORDER", order)
                    putString("KEY_PACKAGE_MODEL", Gson().toJson(packageModel))
                }
            }

    }
}
