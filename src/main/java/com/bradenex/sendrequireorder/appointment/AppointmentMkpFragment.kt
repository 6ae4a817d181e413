/*
 * Lets the user confirm an appointment or an urging request for one package, in a fragment built
 * from a JSON-encoded parent action and package model. setupViews decodes both into the view
 * model, then initView fills the form and initEvent wires up the shift chooser, the date picker
 * and the confirm button. Confirming runs isValidate, asks for confirmation in a popup, then calls
 * either sendRequestAppointment with note, date and shift code or sendRequestUrging with the note
 * alone, depending on the parent action's type. On a successful reply a success dialog is shown,
 * and its close button invokes onFinish.
 */
package com.bradenex.sendrequireorder.appointment

import com.bradenex.shopbase.base.BaseFragment
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.AppointmentMkpFragmentBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT_DELIVERY
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT_GET_SOS
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT_RETURN
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_APPOINTMENT_RETURN_SOS
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_URGING
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_URGING_DELIVERY
import com.bradenex.sendrequireorder.model.ActionRequestType.TYPE_URGING_RETURN
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.utils.DialogUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class AppointmentMkpFragment : Hilt_AppointmentMkpFragment<AppointmentMkpFragmentBinding, AppointmentMkpViewModel>(){

    /**
     * Holds the parent action and package model that setupViews decodes from the arguments; every
     * later type check reads the action back from here.
     */
    override val mViewModel: AppointmentMkpViewModel by viewModels()
    /**
     * Run when the user closes the success dialog after a request succeeds; it is set only through
     * newInstance and is not written into the arguments bundle.
     */
    var onFinish: (() -> Unit)? = null

    /**
     * The three shift labels used by the preset in initView, the chooser list in showShifts and
     * the label-to-code mapping in getShiftParam; their order matches the package work-shift
     * values "1", "2" and "3".
     */
    private var mSession: Array<String> = initSesion()

    companion object {
        @JvmStatic
        fun newInstance(parentAction: ActionRequestModel, packageModel: PackageModel, callback: (() -> Unit)? = null) = AppointmentMkpFragment().apply {
            arguments = Bundle().apply {
                putString("PARENT_ACTION_KEY", Gson().toJson(parentAction))
                putString("KEY_PACKAGE_MODEL", Gson().toJson(packageModel))
            }
            onFinish = callback
        }

    }

    override fun getLayoutId(): Int = R.layout.appointment_mkp_fragment

    override fun setupViews(view: View) {
        removeFocusForAllView()

        // The view model must receive both models before initView runs, because initView and every
        // listener read the type and the package from it.
        mViewModel.setParentAction(Gson().fromJson(arguments?.getString("PARENT_ACTION_KEY"), ActionRequestModel::class.java))
        // A missing package argument becomes an empty string rather than null before it is handed
        // to Gson.
        val packageModelJson = arguments?.getString("KEY_PACKAGE_MODEL") ?: ""
        mViewModel.setPackageModel(Gson().fromJson(packageModelJson, PackageModel::class.java))

        initView()
        initEvent()
    }

    private fun initView() {

        // Pre-fills the date field with today's date in the same yyyy-MM-dd form the date picker
        // writes, so the plain appointment types pass the date check without opening the picker.
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateTimeString = simpleDateFormat.format(calendar.time)
        dataBinding.dateTime.setText(dateTimeString)

        // Sets the field titles for the request type and picks a preset work shift: pickup types
        // use the package's pick shift, delivery uses its deliver shift, and return types get no
        // preset.
        val type = mViewModel.getParentAction()?.type
        val workShift = when(type){
            TYPE_APPOINTMENT, TYPE_APPOINTMENT_GET_SOS->{
                dataBinding.titleBuoiLay.setText("Ca lấy")
                dataBinding.titleNgayLay.setText("Ngày lấy")
                // The double-bang means a missing package model throws here for pickup and
                // delivery types.
                mViewModel.getPackageModel()!!.pickWorkShift
            }
            TYPE_APPOINTMENT_DELIVERY->{
                dataBinding.titleBuoiLay.setText("Ca giao")
                dataBinding.titleNgayLay.setText("Ngày giao")
                mViewModel.getPackageModel()!!.deliverWorkShift
            }
            TYPE_APPOINTMENT_RETURN, TYPE_APPOINTMENT_RETURN_SOS->{
                dataBinding.titleBuoiLay.setText("Ca trả")
                dataBinding.titleNgayLay.setText("Ngày trả")
                ""
            }
            else->{
                // Types not listed above, the urging types among them, hide the appointment
                // section, so only the note field is left to fill in.
                dataBinding.linearHenLich.visibility = View.GONE
                ""
            }
        }

        // Maps the package's shift value to a label, for example "2" becomes mSession[1]; an empty
        // or any other value leaves the session field as it was.
        when(workShift){
            "1" -> dataBinding.txtSession.setText(mSession[0])
            "2" -> dataBinding.txtSession.setText(mSession[1])
            "3" -> dataBinding.txtSession.setText(mSession[2])
        }


    }

    /**
     * Called from the mSession initializer; it assigns the field itself and also returns the same
     * array, which the initializer then stores again.
     */
    private fun initSesion(): Array<String> {
        mSession = arrayOf("Sáng","Chiều","Tối")
        return mSession
    }

    private fun showShifts() {
        val builder = AlertDialog.Builder(context)
        // Only the three plain appointment types get a dialog title; the SOS and other types get
        // an empty one.
        builder.setTitle(
            when (mViewModel.getParentAction()?.type) {
                TYPE_APPOINTMENT -> "Chọn ca lấy"
                TYPE_APPOINTMENT_DELIVERY -> "Chọn ca giao"
                TYPE_APPOINTMENT_RETURN -> "Chọn ca trả"
                else -> ""
            }
        )
        // The tapped index selects the label from mSession, so the text shown always matches one
        // of the strings getShiftParam recognises.
        builder.setItems(mSession) { dialog, which ->
            dataBinding.txtSession.setText(mSession[which])
        }
        builder.show()
    }

    private fun getTimeSelectionTitle(): String {
        return when (mViewModel.getParentAction()?.type) {
            TYPE_APPOINTMENT,
            TYPE_APPOINTMENT_DELIVERY,
            TYPE_APPOINTMENT_RETURN,
            -> "Quý khách lưu ý:\n-Ca sáng: yêu cầu trước 20h hôm trước\n-Ca chiều: yêu cầu trước 10h cùng ngày\n-Ca tối: yêu cầu trước 16h cùng ngày"
            TYPE_URGING_RETURN, TYPE_URGING_DELIVERY, TYPE_URGING-> "Quý khách lưu ý:\n-Ca sáng: yêu cầu trước 20h hôm trước\n-Ca chiều: yêu cầu trước 10h cùng ngày\n-Ca tối: yêu cầu trước 16h cùng ngày"
            else -> ""
        }
    }

    private fun initEvent() {

        dataBinding.txtSession.setOnClickListener {
            showShifts()
        }

        dataBinding.dateTime.setOnClickListener {
            showDatePicker()
        }

        // Confirm flow: validate the form for the current type, build a message from the package's
        // order code, then send only when the user taps the right-hand button of the popup.
        dataBinding.tvConfirm.setOnClickListener {
            val actionRequestType = mViewModel.getParentAction()?.type

            if (!isValidate(actionRequestType))
                return@setOnClickListener

            // A missing package or order code falls back to an empty string in the confirmation
            // text.
            val pkCode = mViewModel.getPackageModel()?.order ?: ""

            val message = getString(R.string.message_send_request_confirm_order, pkCode)

            showConfirmPopup(
                "Thông báo",
                message,
                "Đóng",
                "Xác nhận",
                object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        // SOS types are sent as appointments with date and shift, even though
                        // validation checked only their note and, for return SOS, the shift.
                        if(actionRequestType == TYPE_APPOINTMENT
                            || actionRequestType == TYPE_APPOINTMENT_RETURN
                            || actionRequestType == TYPE_APPOINTMENT_DELIVERY
                            || actionRequestType == TYPE_APPOINTMENT_GET_SOS
                            || actionRequestType == TYPE_APPOINTMENT_RETURN_SOS
                        ) {
                            // The shift is sent as a code from getShiftParam and the date as the
                            // field text; this collection is tied to the view's lifecycle scope.
                            mViewModel.sendRequestAppointment(
                                dataBinding.etNote.text.toString(),
                                dataBinding.dateTime.text.toString(),
                                getShiftParam()
                            ).onEach {
                                // Only a reply whose first value is true shows the success dialog;
                                // a false reply gets no handling here.
                                if (it.first) {
                                    showSuccessMessage("Thông báo", it.second,DialogMessageGchatAction("Đóng"){
                                        onFinish?.invoke()
                                    })
                                }
                            }.launchIn(viewLifecycleOwner.lifecycleScope)
                        } else {
                            // Urging types send only the note; unlike the appointment branch, this
                            // collection runs in the view model's scope.
                            mViewModel.sendRequestUrging(dataBinding.etNote.text.toString())
                               .onEach {
                                   if (it.first) {
                                       showSuccessMessage("Thông báo", it.second, DialogMessageGchatAction("Đóng"){
                                           onFinish?.invoke()
                                       })
                                   }
                               }.launchIn(mViewModel.viewModelScope)
                        }
                    }

                    // Tapping the left button only closes the popup; nothing is sent.
                    override fun onClickLeftAction() {
                    }
                })
        }
    }

    /**
     * Maps the visible shift label to a request code: "Sáng" becomes MORNING and "Chiều" becomes
     * AFTERNOON, while anything else, an empty field included, becomes EVENING.
     */
    internal fun getShiftParam(): String {
        val ca = dataBinding.txtSession.text.toString()
        return if (ca == "Sáng") "MORNING"
        else if (ca == "Chiều") "AFTERNOON"
        else "EVENING"
    }

    /**
     * A null type fails with no popup. Only the three plain appointment types need a date and a
     * shift. Every other type, including the two SOS appointment types, needs a non-blank
     * note, and return SOS also needs a shift.
     */
    private fun isValidate(actionRequestType: ActionRequestType?): Boolean {
        // Returns false at once when the type is null, before any field is checked.
        actionRequestType ?: return false

        if(actionRequestType == TYPE_APPOINTMENT
            || actionRequestType == TYPE_APPOINTMENT_DELIVERY
            || actionRequestType == TYPE_APPOINTMENT_RETURN){
            // The date field is pre-filled by initView, so this check fails only when that text
            // has been cleared.
            val date = dataBinding.dateTime.text.toString()
            if (date.isEmpty()) {
                showErrorPopup("Vui lòng chọn ngày hẹn")
                return false
            }
            val session = dataBinding.txtSession.text.toString()
            if (session.isEmpty()) {
                showErrorPopup("Vui lòng chọn ca")
                return false
            }
        } else {
            // The note is trimmed first, so a note of only spaces counts as empty.
            val note = dataBinding.etNote.text.toString().trim()
            if(note.isEmpty()) {
                showErrorPopup("Vui lòng nhận ghi chú")
                return false
            }
            if (actionRequestType == TYPE_APPOINTMENT_RETURN_SOS
                && dataBinding.txtSession.text.toString().isEmpty()) {
                showErrorPopup("Vui lòng chọn ca")
                return false
            }
        }

        return true
    }

    /**
     * Opens a date picker limited to the range from now to seven days ahead and writes the chosen
     * date into the date field unless it falls in the holiday window.
     */
    private fun showDatePicker() {
        val datePickerDialog: DatePickerDialog
        val calendar = Calendar.getInstance()
        val calendarMax = Calendar.getInstance()
        // The upper bound is seven days after the current moment, so for example a picker opened
        // on the 10th allows dates up to the 17th.
        calendarMax.add(Calendar.DAY_OF_MONTH, 7)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The listener reuses calendar, setting it to the picked day while keeping the current
        // time of day; its millisecond value is what inTimeHoliday then tests.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.MyDatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->

                calendar.set(year, monthOfYear, dayOfMonth)

                // Uses the same yyyy-MM-dd pattern as initView, so both writers produce the same
                // date text.
                val myFormat = "yyyy-MM-dd"
                val dateFormat = SimpleDateFormat(myFormat)
                val type = mViewModel.getParentAction()?.type
                val typeString = when (type) {
                   TYPE_APPOINTMENT ->"lấy hàng"
                    TYPE_APPOINTMENT_DELIVERY ->"giao hàng"
                    TYPE_APPOINTMENT_RETURN ->"trả hàng"
                    else -> ""
                }
                // A date in the holiday window shows a warning naming the action and leaves the
                // previous date in place.
                if (inTimeHoliday(calendar.timeInMillis)) {
                    DialogUtils.showErrorPopup(
                        requireContext(),
                        requireContext().getString(R.string.text_warning_time_deliver, typeString)
                    )
                }else {
                    dataBinding.dateTime.setText(dateFormat.format(calendar.time).toString())
                }
            },
            year,
            month,
            day
        )

        // The lower bound is read before any date is picked, while calendar still holds the
        // current moment, so today stays selectable.
        datePickerDialog.datePicker.minDate = calendar.time.time
        datePickerDialog.datePicker.maxDate = calendarMax.time.time
        datePickerDialog.show()

    }

    // Fixed holiday period from 2023-01-20 00:00:00 to 2023-01-25 23:59:59
    fun inTimeHoliday(currentMillis: Long): Boolean {
        val startDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set with year, month, day, hour, minute and
        // second; the month is zero-based, so 0 means January.
        startDate[2023, 0, 20, 0, 0] = 0
        val endDate = Calendar.getInstance()
        endDate[2023, 0, 25, 23, 59] = 59
        // Both bounds are inclusive, so a time equal to either end counts as inside the window.
        return currentMillis >= startDate.timeInMillis && currentMillis <= endDate.timeInMillis
    }



}
