/*
 * Shows a dialog with a user's eKYC identity-card data, verification status and an embedded
 * verification fragment, and lets the user edit and save that data. It runs in two modes chosen by
 * a boolean argument: a view mode that loads the profile, and an update mode that skips the load
 * and shows a back button. User actions become EkycInfoIntent messages to the view model, which
 * answers through handleState (profile and date updates) and handleEffect (date pickers,
 * verification images, confirmation). When the profile changes, an outer dialog and a nested
 * update-mode dialog talk back through the "CLOSE" and "REFRESH" string callbacks. Other screens
 * are told about status changes by a "CHANGE_STATUS_EKYC" local broadcast.
 */
package com.bradenex.glogin.mm.presentation.info

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentEkycInfoBinding
import com.bradenex.glogin.mm.domain.entity.CardInputData
import com.bradenex.glogin.mm.domain.entity.EkycProfile
import com.bradenex.glogin.mm.presentation.ekyc.EkycVerifyFragment
import com.bradenex.glogin.mm.presentation.info.EkycInfoContract.EkycInfoEffect
import com.bradenex.glogin.mm.presentation.info.EkycInfoContract.EkycInfoIntent
import com.bradenex.glogin.mm.presentation.info.EkycInfoContract.EkycInfoState
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.glogin.utils.makeGone
import com.bradenex.glogin.utils.makeVisible
import com.bradenex.glogin.utils.showDialogFragment
import com.bradenex.ktxlibrary.flow.throttleFirst
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseDialogFragment::class)
class EkycInfoDialogFragment : Hilt_EkycInfoDialogFragment<FragmentEkycInfoBinding, EkycInfoViewModel>() {

    override val viewModel: EkycInfoViewModel by viewModels()
    /**
     * Holds the forceUpdateEkyc value from the last profile shown; it stays null until the first
     * profile arrives, so updateEkycStatus can tell a real change from the first load.
     */
    private var isCurrentForceUpdateEkyc: Int? = null
    /**
     * The getter inflates a new binding each time it is read, so it should not be read again for a
     * view that is already in use.
     */
    override val viewBinding: FragmentEkycInfoBinding
        get() = FragmentEkycInfoBinding.inflate(layoutInflater)

    /**
     * Mode flag read from the EXTRA_DATA argument in initView; true means this instance was opened
     * from the update button of another instance.
     */
    private var isUpdateEkyc: Boolean = false
    /**
     * Receives "CLOSE" after a confirmed save and "REFRESH" after the embedded verification
     * fragment reports success, so the opener can dismiss itself or reload.
     */
    private var mEkycInfoListener: ((String) -> Unit)? = null
    private var mOnDismissListener: (() -> Unit)? = null

    override fun setWidth(): Float = 0.92f

    override fun setHeight(): Float = 0.92f

    override fun initView() {
        super.initView()
        updateTermPolicy()
        binding.tvChatsCskh.setShowConfirmDialog(false)
        // The flag comes from the arguments bundle written by newInstance; if there are no
        // arguments, isUpdateEkyc stays false.
        arguments?.getBoolean(EXTRA_DATA)?.let {
            isUpdateEkyc = it
        }
        binding.tvTitle.makeGone()
        binding.tvMessageConfirm.makeGone()
        // The verification fragment is first added with no profile, so all image URLs are null and
        // the image overlay starts hidden; it is replaced once DisplayProfileEkyc brings the real
        // URLs.
        addEkycVerifyFragment(true)
        if (!isUpdateEkyc) {
            binding.tvMessageConfirm.makeVisible()
            binding.imvClose.setImageResource(R.drawable.ic_shop_close)
            // Only view mode fetches the profile; update mode leaves the fields empty and sets the
            // status text to not_update.
            viewModel.sendIntent(EkycInfoIntent.GetProfileEkyc)
        } else {
            binding.tvStatus.text = context?.getString(R.string.not_update)
            binding.imvClose.setImageResource(R.drawable.ic_back)
            binding.tvTitle.makeVisible()
        }
    }

    override fun handleState(mviState: MviState?) {
        super.handleState(mviState)
        when (mviState) {
            is EkycInfoState.UpdateDateEkyc -> {
                updateDateEkyc(mviState.type, mviState.date)
            }
            is EkycInfoState.UpdateInfoProfileEkyc -> {
                // The fields are filled before the status is applied, so the overlays and buttons
                // set by updateEkycStatus decide what can be edited.
                displayEkycInfo(mviState.ekycProfile)
                updateEkycStatus(mviState.ekycProfile)
            }
            else -> {}
        }
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        when (effect) {
            is EkycInfoEffect.ShowDatePickerDialog -> {
                selectDatePicker(effect.type, effect.date ?: "")
            }
            is EkycInfoEffect.DisplayProfileEkyc -> {
                addEkycVerifyFragment(mEkycProfile = effect.ekycProfile)
            }
            is EkycInfoEffect.ConfirmEkycSuccess -> {
                // This broadcast carries no STATUS_EKYC extra, unlike the one sent from
                // updateEkycStatus.
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("CHANGE_STATUS_EKYC"))
                showPopupMessage(message = getString(R.string.confirm_ekyc_success),
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction("Đóng") {
                        // The popup action dismisses this dialog first and then sends "CLOSE", so
                        // an outer view-mode dialog that opened this one closes as well.
                        dismiss()
                        mEkycInfoListener?.invoke("CLOSE")
                    },
                    isCancel = true)
            }
            else -> {}
        }
    }

    override fun initListener() {
        super.initListener()
        // Each click stream is collected in the view lifecycle scope, so collection ends when the
        // dialog's view is destroyed.
        binding.iclEkycData.apply {
            edtDob.clicks()
                .throttleFirst(500)
                .onEach {
                    // The type strings sent here come back in the ShowDatePickerDialog effect and
                    // pick which field and which date limit apply.
                    viewModel.sendIntent(EkycInfoIntent.SelectDatePicker("DOB_DATE"))
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            edtDateStart.clicks()
                .throttleFirst(500)
                .onEach {
                    viewModel.sendIntent(EkycInfoIntent.SelectDatePicker("START_DATE"))
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            edtExpire.clicks()
                .throttleFirst(500)
                .onEach {
                    viewModel.sendIntent(EkycInfoIntent.SelectDatePicker("EXPIRE_DATE"))
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            llMale.clicks()
                .throttleFirst(500)
                .onEach {
                    // The radio icons change at once through setGender, and the view model
                    // separately receives "MALE" or "FEMALE"; saveInfo does not send gender
                    // itself.
                    setGender("nam")
                    viewModel.sendIntent(EkycInfoIntent.UpdateGender("MALE"))
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            llFeMale.clicks()
                .throttleFirst(500)
                .onEach {
                    setGender("nữ")
                    viewModel.sendIntent(EkycInfoIntent.UpdateGender("FEMALE"))
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

        }

        binding.tvSaveInfo.clicks()
            .throttleFirst(500)
            .onEach {
                saveInfo()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        binding.tvUpdate.clicks()
            .throttleFirst(500)
            .onEach {
                // Opens a second instance in update mode; its "CLOSE" dismisses this dialog too,
                // and its "REFRESH" reloads this dialog's profile after a verification in the
                // nested one.
                activity?.showDialogFragment(newInstance(true,
                    ekycInfoListener = {
                        when (it) {
                            "CLOSE" -> {
                                dismiss()
                            }
                            "REFRESH" -> {
                                viewModel.sendIntent(EkycInfoIntent.GetProfileEkyc)
                            }
                        }
                    }))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        binding.imvClose.clicks()
            .throttleFirst(500)
            .onEach {
                dismiss()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        binding.imvCondition.clicks()
            .throttleFirst(500)
            .onEach {
                updateCondition()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun displayEkycInfo(ekycProfile: EkycProfile) {
        binding.clEkycData.makeVisible()
        binding.iclEkycData.apply {
            // With a null cardData every field keeps its current text; a null gender leaves the
            // radio icons unchanged.
            ekycProfile.cardData?.let {
                it.gender?.let { gender -> setGender(gender) }
                edtName.setText(it.name)
                edtDob.setText(it.dob)
                edtNational.setText(it.nationality)
                edtAddress.setText(it.address)
                edtNumber.setText(it.id)
                edtAddressProvide.setText(it.source)
                edtDateStart.setText(it.date)
                edtExpire.setText(it.expiredDate)
            }
        }
    }


    /**
     * Both icons are reset before one is selected, so exactly one shows as selected afterwards.
     * The match ignores case, so "NAM" selects male, and any other value, including an unknown
     * one, selects female.
     */
    private fun setGender(gender: String) {
        binding.iclEkycData.apply {

            ivMale.setImageResource(R.drawable.ic_green_radio)
            ivFemale.setImageResource(R.drawable.ic_green_radio)
            if (gender.equals("nam", true)) {
                ivMale.setImageResource(R.drawable.ic_green_selected_radio)
            } else {
                ivFemale.setImageResource(R.drawable.ic_green_selected_radio)
            }
        }
    }

    private fun updateCondition() {
        // Toggles the save button's enabled flag and then draws the button and checkbox from the
        // new flag, so a tap on an enabled button disables it and shows the unchecked box.
        binding.tvSaveInfo.isEnabled = !binding.tvSaveInfo.isEnabled
        if (binding.tvSaveInfo.isEnabled) {
            binding.tvSaveInfo.setBackgroundResource(R.drawable.bg_login_button)
            binding.imvCondition.setImageResource(R.drawable.ic_black_box_checked)
        } else {
            binding.tvSaveInfo.setBackgroundResource(R.drawable.bg_login_button_disable)
            binding.imvCondition.setImageResource(R.drawable.ic_black_box_uncheck)
        }
    }

    /**
     * The isUpdateEkyc parameter hides the field of the same name; calls from handleEffect pass
     * only the profile, so the child fragment gets false there.
     */
    private fun addEkycVerifyFragment(isUpdateEkyc: Boolean = false, mEkycProfile: EkycProfile? = null) {
        val selfieUrl = mEkycProfile?.faceData?.firstOrNull()?.images?.firstOrNull()?.imageUrl
        // Front and back card URLs are taken only when cardImages has at least two entries; with
        // one entry both stay null.
        val cardUrl = mEkycProfile?.cardImages?.let {
            if (it.size > 1) it[0] else null
        }?.url
        val backCardUrl = mEkycProfile?.cardImages?.let {
            if (it.size > 1) it[1] else null
        }?.url

        // replace swaps out any earlier verification fragment in the frame, so each profile load
        // keeps a single child.
        childFragmentManager.beginTransaction().replace(binding.frameLayoutEkyc.id,
            EkycVerifyFragment.newInstance(
                isUpdateEkyc, selfieUrl, cardUrl, backCardUrl, ekycVerifyListener = {
                    viewModel.sendIntent(EkycInfoIntent.GetProfileEkyc)
                    mEkycInfoListener?.invoke("REFRESH")
                })
        ).commit()
        handleLayoutEkycImage(mEkycProfile, selfieUrl, cardUrl, backCardUrl)
    }

    private fun handleLayoutEkycImage(
        mEkycProfile: EkycProfile? = null,
        selfieUrl: String? = null,
        cardUrl: String? = null,
        backCardUrl: String? = null
    ) {
        // Example: forceUpdateEkyc 1 shows the overlay whatever the URLs are; all three URLs
        // present with status "confirm_pending" shows it; a blank back-card URL with status
        // "confirm_matched" hides it, because that case falls to the last branch.
        val isEnableOverlay = if (mEkycProfile?.forceUpdateEkyc == 1) {
            // Bắt buộc update ekyc
            true
        } else if (!selfieUrl.isNullOrBlank() && !cardUrl.isNullOrBlank() && !backCardUrl.isNullOrBlank()) {
            // Disable chỉnh sửa layout ekyc khi ekyc đã xác thực hoặc chờ duyệt
            mEkycProfile?.let {
                it.status == "confirm_matched" || it.status == "confirm_pending"
            } ?: false
        } else {
            // Có thể chỉnh sửa ekyc khi chưa xác thực ekyc
            false
        }

        if (isEnableOverlay) {
            binding.viewOverlayImageEkyc.makeVisible()
        } else {
            binding.viewOverlayImageEkyc.makeGone()
        }
    }

    /**
     * Starts by making the status text red and hiding the update button and save button, so each
     * branch below only needs to reveal what it uses.
     */
    private fun updateEkycStatus(ekycProfile: EkycProfile) {
        binding.tvStatus.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorRed
            )
        )
        binding.llUpdate.makeGone()
        binding.tvSaveInfo.makeGone()
        // Example: the first profile has forceUpdateEkyc 0 with the field still null, so no
        // broadcast is sent; a later reload returning 1 broadcasts the new status. Update mode
        // never broadcasts from here.
        if (isCurrentForceUpdateEkyc != null && isCurrentForceUpdateEkyc != ekycProfile.forceUpdateEkyc && !isUpdateEkyc) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("CHANGE_STATUS_EKYC").apply {
                    putExtra("STATUS_EKYC", ekycProfile.status)
                })
        }
        isCurrentForceUpdateEkyc = ekycProfile.forceUpdateEkyc
        // Forced update wins over any status value: the data overlay is shown and only the update
        // button is offered, with the terms row hidden.
        if (ekycProfile.forceUpdateEkyc == 1) {
            binding.viewOverlayEkycData.makeVisible()
            binding.llBottom.makeVisible()
            binding.llUpdate.makeVisible()
            binding.lnCondition.makeGone()
            binding.tvStatus.text = context?.getString(R.string.need_update)
            binding.tvMessage.text = context?.getString(R.string.message_need_update_ekyc)
        } else {
            binding.tvMessage.text = context?.getString(R.string.message_verify_ekyc)
            when (ekycProfile.status) {
                "confirm_matched" -> {
                    binding.viewOverlayEkycData.makeVisible()
                    binding.llBottom.makeGone()
                    binding.tvStatus.text = context?.getString(R.string.ekyc_verify)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                }
                "confirm_pending" -> {
                    binding.viewOverlayEkycData.makeVisible()
                    binding.llBottom.makeGone()
                    binding.tvStatus.text = context?.getString(R.string.ekyc_pending)
                }
                else -> {
                    binding.viewOverlayEkycData.makeGone()
                    binding.llBottom.makeVisible()
                    binding.tvSaveInfo.makeVisible()
                    binding.lnCondition.makeVisible()
                    binding.tvStatus.text = context?.getString(R.string.ekyc_not_verify)
                }
            }
        }
    }

    /**
     * Only these four text fields are packed here; dates and gender reach the view model
     * separately through UpdateDateCard and UpdateGender as the user changes them.
     */
    private fun saveInfo() {
        val address = binding.iclEkycData.edtAddress.text
        val name = binding.iclEkycData.edtName.text
        val nationality = binding.iclEkycData.edtNational.text
        val source = binding.iclEkycData.edtAddressProvide.text
        val data =
            CardInputData(
                address = "$address", name = "$name",
                nationality = "$nationality", source = "$source"
            )
        viewModel.sendIntent(EkycInfoIntent.SaveEkycInfo(data))
    }

    /**
     * CommonUtils.setOnClickText is called once per phrase on the same SpannableString, so both
     * links end up in one text.
     */
    private fun updateTermPolicy() {
        val cmpCheckPolicy = "Tôi đã đọc hiểu và đồng ý với Điều khoản sử dụng và Chính sách bảo mật"

        val spannableString = SpannableString(cmpCheckPolicy)

        CommonUtils.setOnClickText(cmpCheckPolicy, "Điều khoản sử dụng", spannableString, Color.parseColor("#00904a"),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Each link hides the keyboard and then opens WebViewActivity with a title and
                    // a URL taken from string resources.
                    Device.hideKeyboard(activity)
                    ActivityUtils.startActivity(
                        requireContext(), WebViewActivity::class.java, Bundle().apply {
                            putString("title", "Điều khoản sử dụng")
                            putString(
                                "url",
                                requireActivity().getString(R.string.quy_dinh_chinh_sach_kich_hoat_vi)
                            )
                        }, true
                    )
                }
            })

        CommonUtils.setOnClickText(cmpCheckPolicy, "Chính sách bảo mật", spannableString, Color.parseColor("#00904a"),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Device.hideKeyboard(activity)
                    ActivityUtils.startActivity(
                        requireContext(),
                        WebViewActivity::class.java,
                        Bundle().apply {
                            putString("title", "Chính sách bảo mật")
                            putString(
                                "url",
                                requireActivity().getString(R.string.policy_url_v2)
                            )
                        }, true
                    )
                }
            })

        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCondition.text = spannableString

    }

    /**
     * Any type other than the two listed, including "DOB_DATE", writes the date of birth field.
     */
    private fun updateDateEkyc(type: String, date: String) {
        binding.iclEkycData.apply {
            when (type) {
                "START_DATE" -> {
                    edtDateStart.setText(date)
                }
                "EXPIRE_DATE" -> {
                    edtExpire.setText(date)
                }
                else -> {
                    edtDob.setText(date)
                }
            }
        }
    }

    private fun selectDatePicker(
        type: String,
        currentDate: String
    ) {

        val calendar = Calendar.getInstance()
        // The picker opens at the field's current date parsed as dd/MM/yyyy; that same parsed date
        // also becomes the limit below.
        val dateDb = DateTimeUtils.convertStringToDate(currentDate, "dd/MM/yyyy")
        calendar.time = dateDb
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar[year, month] = dayOfMonth
                val date =
                    DateTimeUtils.convertDateToString(calendar.time, "dd/MM/yyyy")
                // The chosen date is not written to the field here; the field changes only when an
                // UpdateDateEkyc state comes back through handleState.
                viewModel.sendIntent(EkycInfoIntent.UpdateDateCard(type, date))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // For the start date the current value is the latest date that can be picked, and for the
        // expiry date it is the earliest. Example: with an expiry of 15/03/2030, only 15/03/2030
        // or later can be chosen. The date of birth has no limit.
        if (type == "START_DATE") {
            datePickerDialog?.datePicker?.maxDate = dateDb.time
        } else if (type == "EXPIRE_DATE") {
            datePickerDialog?.datePicker?.minDate = dateDb.time
        }
        datePickerDialog.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close icon, a confirmed save or a CLOSE from a
        // nested dialog.
        mOnDismissListener?.invoke()
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"

        @JvmStatic
        fun newInstance(isUpdateEkyc: Boolean = false, ekycInfoListener: ((String) -> Unit)? = null, onDismissListener: (() -> Unit)? = null) = EkycInfoDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_DATA, isUpdateEkyc)
            }
            mEkycInfoListener = ekycInfoListener
            mOnDismissListener = onDismissListener
        }
    }
}
