/*
 * Shows a full-screen form for creating or updating a staff account and turns each user action
 * into an intent for CreateAccountStaffViewModel. newInstance packs the optional Staff and the
 * ScreenType as JSON into the arguments. initView reads them back, sends them to the view model,
 * and then lays out the screen for the chosen mode. Text edits are debounced and clicks are
 * throttled before they become intents. The view model answers through handleState, which fills
 * fields and toggles the save button, and through handleEffect, which drives the OTP, removal and
 * message popups.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.utils.makeGone
import com.bradenex.glogin.utils.makeVisible
import com.bradenex.ktxlibrary.flow.throttleFirst
import com.bradenex.ktxlibrary.text.textChanges
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.orderprocess.view.SimpleHeaderBackView
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.DialogUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ConfirmUpdateDialogFragment
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.databinding.FragmentEditStaffBinding
import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff

@AndroidEntryPoint(BaseFullScreenDialog::class)
class CreateAccountStaffDialogFragment :
    Hilt_CreateAccountStaffDialogFragment<
            FragmentEditStaffBinding,
            CreateAccountStaffViewModel
            >() {
    // Held only in memory, not in the arguments. It is invoked only from the right action of a
    // success popup, just before the dialog closes.
    private var mListener: (() -> Unit)? = null
    override val viewModel: CreateAccountStaffViewModel by viewModels()
    override fun getViewBinding(): FragmentEditStaffBinding {
        return FragmentEditStaffBinding.inflate(layoutInflater)
    }

    companion object {
        private const val ACCOUNT_STAFF_DATA = "ACCOUNT_STAFF_DATA"
        private const val SCREEN_TYPE_DATA = "SCREEN_TYPE_DATA"
        /**
         * Shared window in milliseconds. Text fields use it as a debounce delay, and buttons and
         * radios use it as a throttle window.
         */
        private const val TIME_LIMIT = 500L

        /**
         * Staff is optional, and when it is null no ACCOUNT_STAFF_DATA key is written. ScreenType
         * is always stored, JSON-encoded by Gson.
         */
        @JvmStatic
        fun newInstance(
            staff: Staff? = null, type: ScreenType, onDone: () -> Unit
        ): CreateAccountStaffDialogFragment {
            val fragment = CreateAccountStaffDialogFragment()
            val bundle = Bundle()
            staff?.let {
                val staffJson = Gson().toJson(staff)
                bundle.putString(ACCOUNT_STAFF_DATA, staffJson)
            }
            val typeJson = Gson().toJson(type)
            bundle.putString(SCREEN_TYPE_DATA, typeJson)
            fragment.arguments = bundle
            fragment.mListener = onDone
            return fragment
        }
    }

    override fun setHeight() = 1F
    override fun setWidth() = 1F

    override fun initView() {
        super.initView()
        // setupView reads the screen type from the view model, so the arguments must be forwarded
        // before it runs.
        getDataFromArgument()
        setupView()
    }

    override fun initListener() {
        super.initListener()
        eventChangeTextInfo()
        eventChangeRole()
        eventClickButton()
    }

    // Only these two states are handled here. Every other state gets only the base class handling.
    override fun handleState(mviState: MviState) {
        super.handleState(mviState)
        when (mviState) {
            is CreateAccountContract.State.DisplayDetailAccount -> {
                displayDetailAccount(mviState.info)
            }

            is CreateAccountContract.State.EnableButtonSave -> {
                updateBtnSave(mviState.isEnable)
            }

            else -> {}
        }
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        when (effect) {
            is CreateAccountContract.Effect.RemoveSuccess -> {
                showSuccessMessage(effect.message)
            }

            is CreateAccountContract.Effect.SaveSuccess -> {
                // A successful save does not close the dialog. It starts OTP confirmation, and
                // only an OTP success leads to the success popup and onDone.
                showDialogConfirmOTP()
            }

            is CreateAccountContract.Effect.ShowConfirmRemoveAccount -> {
                showDialogConfirmRemoveAccount()
            }

            is CreateAccountContract.Effect.ShowErrorMessage -> {
                showErrorMessage(effect.message)
            }

            else -> {}
        }
    }

    private fun getDataFromArgument() {
        arguments?.let {
            val gson = Gson()
            // A missing key becomes an empty string, which Gson parses to null, so no account
            // detail is sent in that case.
            gson.fromJson(it.getString(ACCOUNT_STAFF_DATA) ?: "", Staff::class.java)?.let { account ->
                val info = AccountStaff(
                    id = account.id,
                    username = account.username,
                    tel = account.tel,
                    fullName = account.fullname,
                    role = account.role
                )
                viewModel.sendIntent(CreateAccountContract.Intent.UpdateAccountDetail(info))
            }
            // The screen type is sent even when there is no staff, so the create mode gets its
            // type from here as well.
            viewModel.sendIntent(
                CreateAccountContract.Intent.UpdateScreenType(
                    gson.fromJson(it.getString(SCREEN_TYPE_DATA) ?: "", ScreenType::class.java)
                )
            )
        }
    }

    private fun eventChangeTextInfo() {
        // Only the last text typed within 500 ms is sent. For example, typing "abc" quickly sends
        // a single UpdateAccountInfo with "abc". Each field sends only its own named argument.
        binding.nameEdt.textChanges().debounce(TIME_LIMIT).onEach {
            viewModel.sendIntent(
                CreateAccountContract.Intent.UpdateAccountInfo(
                    fullName = it.toString()
                )
            )
        }.launchIn(lifecycleScope)

        binding.phoneEdt.textChanges().debounce(TIME_LIMIT).onEach {
            viewModel.sendIntent(
                CreateAccountContract.Intent.UpdateAccountInfo(
                    phone = it.toString()
                )
            )
        }.launchIn(lifecycleScope)

        binding.passEdt.textChanges().debounce(TIME_LIMIT).onEach {
            viewModel.sendIntent(
                CreateAccountContract.Intent.UpdateAccountInfo(
                    password = it.toString()
                )
            )
        }.launchIn(lifecycleScope)
    }

    private fun eventChangeRole() {
        // throttleFirst keeps the first click and drops further clicks within 500 ms. A radio
        // click goes through doCheckRoleStaff, which adjusts the other radios and then sends the
        // role.
        binding.operaRadio.clicks().throttleFirst(TIME_LIMIT).onEach {
            doCheckRoleStaff("operator")
        }.launchIn(lifecycleScope)

        binding.accountantRadio.clicks().throttleFirst(TIME_LIMIT).onEach {
            doCheckRoleStaff("cashier")
        }.launchIn(lifecycleScope)
    }

    private fun eventClickButton() {
        // Two taps 300 ms apart produce one SaveAccount intent. Removal only asks the view model,
        // and the view model replies with a ShowConfirmRemoveAccount effect.
        binding.saveBtn.clicks().throttleFirst(TIME_LIMIT).onEach {
            viewModel.sendIntent(CreateAccountContract.Intent.SaveAccount)
        }.launchIn(lifecycleScope)

        binding.removeTv.clicks().throttleFirst(TIME_LIMIT).onEach {
            viewModel.sendIntent(CreateAccountContract.Intent.ClickRemoveAccount)
        }.launchIn(lifecycleScope)

        // Both header icons close the dialog without saving and without invoking onDone.
        binding.header.setSimpleHeaderListener(object : SimpleHeaderBackView.SimpleHeaderListener {
            override fun onLeftIconClick() {
                dismiss()
            }

            override fun onRightIconClick() {
                dismiss()
            }

        })
    }

    // Any type other than UPDATE_ACCOUNT is treated as create mode, which hides the remove action.
    private fun setupView() {
        if (viewModel.getScreenType() == ScreenType.UPDATE_ACCOUNT) {
            binding.removeTv.makeVisible()
            binding.header.setTitle("Thông tin tài khoản")
            binding.saveBtn.text = "Lưu"
        } else {
            binding.removeTv.makeGone()
            binding.header.setTitle("Thêm tài khoản")
            binding.saveBtn.text = "Tạo tài khoản"
            binding.operaRadio.isChecked = true
            // The role is sent directly rather than through doCheckRoleStaff, so in create mode no
            // radio is disabled.
            viewModel.sendIntent(CreateAccountContract.Intent.UpdateRoleAccount("operator"))
        }
    }

    // The role step both checks the matching radio and sends UpdateRoleAccount again with the
    // loaded role.
    private fun displayDetailAccount(info: AccountStaff) {
        binding.apply {
            nameEdt.setText(info.fullName)
            phoneEdt.setText(info.tel)
        }
        doCheckRoleStaff(info.role)
    }

    // The background drawable and the enabled flag are set together, so the button looks the way
    // it behaves.
    private fun updateBtnSave(isEnable: Boolean) {
        with(binding.saveBtn) {
            setBackgroundResource(if (isEnable) R.drawable.payment_button_bg_enabled_true else R.drawable.payment_button_bg_enabled_false)
            this.isEnabled = isEnable
        }
    }

    private fun showDialogConfirmOTP() {
        // Only CREATE_ACCOUNT picks the register prefix, and every other screen type picks the
        // update prefix.
        val prefix = if (viewModel.getScreenType() == ScreenType.CREATE_ACCOUNT) "Register_Staff" else "Update_Staff"
        val dialogOTP = ConfirmUpdateDialogFragment.instance(prefix, "Xác nhận OTP")
        dialogOTP.setListener(object : ConfirmUpdateDialogFragment.ConfirmOtpListener {
            override fun onSuccess(msg: String?) {
                showSuccessMessage(msg.orEmpty())
            }

            override fun onFailure(errorMessage: String?) {
                // An OTP failure only shows an error popup. This dialog stays open so the user can
                // try again.
                DialogUtils.showErrorMessage(requireActivity(), "Oops", errorMessage, null)
            }

            override fun onClose() {}
        })
        // The OTP dialog is attached to the activity's fragment manager rather than to this
        // dialog's child manager.
        dialogOTP.show(requireActivity().supportFragmentManager, "OTP")
    }

    // Used for both removal success and OTP success. The left action does nothing, and the popup
    // stays until the right action runs.
    private fun showSuccessMessage(message: String) {
        DialogUtils.showSuccessPopup(context, message, object : PopupNotification.OnActionListener {
            override fun onClickLeftAction() {
            }

            override fun onClickRightAction() {
                // The callback runs before dismiss, so the caller can react while this fragment is
                // still attached.
                mListener?.invoke()
                dismiss()
            }
        })
    }

    private fun showDialogConfirmRemoveAccount() {
        DialogUtils.showConfirmPopup(context,
            getString(R.string.confirm_remove_account),
            "Thông báo",
            "Bỏ qua",
            "Đồng ý",
            true,
            object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {
                }

                // Only the right action removes. The result comes back as a RemoveSuccess or
                // ShowErrorMessage effect.
                override fun onClickRightAction() {
                    viewModel.sendIntent(CreateAccountContract.Intent.RemoveAccount)
                }
            })
    }

    // This method only disables or checks radios and never re-enables operator or accountant.
    // Unknown roles change no radio but are still sent to the view model.
    private fun doCheckRoleStaff(role: String) {
        binding.apply {
            when (role) {
                "operator" -> {
                    operaRadio.isChecked = true
                    adminRadio.isEnabled = false
                    // If the signed-in user's stored role is "admin", switching between operator
                    // and cashier stays possible. For any other role, the other radio is locked.
                    if (SharedPref.getStaffRole(activity) != "admin") {
                        accountantRadio.isEnabled = false
                    }
                }

                "admin" -> {
                    // An admin account locks both other radios, so its role cannot be changed from
                    // this form.
                    adminRadio.isEnabled = true
                    adminRadio.isChecked = true
                    accountantRadio.isEnabled = false
                    operaRadio.isEnabled = false
                }

                "cashier" -> {
                    accountantRadio.isChecked = true
                    adminRadio.isEnabled = false
                    if (SharedPref.getStaffRole(activity) != "admin") {
                        operaRadio.isEnabled = false
                    }
                }
            }
        }
        viewModel.sendIntent(CreateAccountContract.Intent.UpdateRoleAccount(role))
    }
}
