/*
 * Shows a screen of notification switches whose checked states mirror flags held in
 * NotificationSetupVM. After the view is created, the view model loads profile data, and once it
 * arrives successfully the switches are set from the view model's flags. Each switch listener
 * updates the matching flag and sends the change through enableSetting with the affected
 * AccountSettingsEnum values. The new-message switch changes all of them at once and rebinds the
 * screen. The four dependent switches are disabled whenever new-message notifications are off, and
 * leaving the screen reports the final new-message flag through the callback given to newInstance.
 */
package com.example.gchat.internalchat.shopprofile.notificationsetup

import android.view.View
import com.example.gchat.R
import com.example.gchat.data.viewmodel.NotificationSetupVM
import com.example.gchat.databinding.FragmentNotificationSetupBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.shopprofile.AccountSettingsEnum
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ui.views.SwitchButton
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass

class NotificationSetupFragment :
    BaseFragment<NotificationSetupVM, FragmentNotificationSetupBinding>() {


    companion object {

        /**
         * The callback is held only in a field, so a fragment recreated by the system through its
         * no-argument constructor has none, and the back button then reports nothing.
         */
        @JvmStatic
        fun newInstance(
            callback: (disMissFragment: Boolean) -> Unit
        ) = NotificationSetupFragment().apply {
            this.callback = callback
        }
    }

    private var callback: ((disMissFragment: Boolean) -> Unit)? = null

    override var clazz: KClass<NotificationSetupVM> = NotificationSetupVM::class

    override val idLayout: Int = R.layout.fragment_notification_setup

    /**
     * initData runs last, so any bind it triggers finds the listeners already attached, and each
     * listener's guard skips values that already match the view model.
     */
    override fun doViewCreated(view: View) {
        initView()
        initEvent()
        initData()
    }

    private fun initData() {
        viewModel.initData()
        // Only a SUCCESS result with non-null data binds the switches; loading, error and
        // null-data results leave them as they are.
        viewModel.profiles.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> when (it.data) {
                    null -> Unit
                    else -> {
                        bindNotificationSettings()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun initEvent() {
        binding.apply {
            ivBack.setOnClickListener {
                back()
                // Reports the new-message flag as it stands when leaving, for example true if the
                // master switch ended on.
                callback?.invoke(viewModel.isShowNewMessage)
            }

            // The guard ignores events whose value already matches the view model, such as a
            // switch being set to the view model's own value.
            switchButtonRingMessage.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != viewModel.isShowNewMessage) {
                    // enableAllNoti runs before the rebind, so the child switches show the updated
                    // flags and are enabled or disabled to match the master switch; the five
                    // settings are then sent together with the same value.
                    viewModel.enableAllNoti(isChecked)
                    bindNotificationSettings()
                    with(viewModel) {
                        enableSetting(
                            arrayListOf(
                                AccountSettingsEnum.NOTIFICATION_NEW_MESSAGE,
                                AccountSettingsEnum.PREVIEW_MESSAGE,
                                AccountSettingsEnum.RING,
                                AccountSettingsEnum.VIBRATE,
                                AccountSettingsEnum.SHOW_BANNER
                            ), isChecked
                        )
                    }
                }
            }

            // Each child switch updates only its own flag and sends a single setting, without
            // rebinding the screen.
            switchButtonPreviewMessage.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != viewModel.isPreviewMessage) {
                    viewModel.isPreviewMessage = isChecked
                    with(viewModel) {
                        enableSetting(
                            arrayListOf(AccountSettingsEnum.PREVIEW_MESSAGE),
                            isChecked
                        )
                    }
                }
            }

            switchButtonSound.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != viewModel.isSoundSettings) {
                    viewModel.isSoundSettings = isChecked
                    with(viewModel) {
                        enableSetting(
                            arrayListOf(AccountSettingsEnum.RING),
                            isChecked
                        )
                    }
                }
            }

            switchButtonVibrate.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != viewModel.isVibrates) {
                    viewModel.isVibrates = isChecked
                    with(viewModel) {
                        enableSetting(
                            arrayListOf(
                                AccountSettingsEnum.VIBRATE
                            ),
                            isChecked
                        )
                    }
                }
            }
            switchButtonShowBanner.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != viewModel.isShowBanner) {
                    viewModel.isShowBanner = isChecked
                    with(viewModel) {
                        enableSetting(
                            arrayListOf(AccountSettingsEnum.SHOW_BANNER),
                            isChecked
                        )
                    }
                }
            }
        }
    }

    private fun bindNotificationSettings() {
        binding.apply {
            // All four child switches are enabled while their values are set, then stay enabled
            // only when new-message notifications are on; for example, with isShowNewMessage false
            // they end checked as stored but disabled.
            clickAbleSetting(true)
            switchButtonRingMessage.setChecked(viewModel.isShowNewMessage)
            switchButtonPreviewMessage.setChecked(viewModel.isPreviewMessage)
            switchButtonSound.setChecked(viewModel.isSoundSettings)
            switchButtonVibrate.setChecked(viewModel.isVibrates)
            switchButtonShowBanner.setChecked(viewModel.isShowBanner)
            switchNotificationSetupEmail.setChecked(viewModel.isShowEmail)

            clickAbleSetting(viewModel.isShowNewMessage)
        }
    }

    /**
     * Looks up the four child switches by id in the fragment's root view rather than through
     * binding, and the !! means this must only run while the view exists. The email switch is not
     * among them and stays enabled.
     */
    private fun clickAbleSetting(isClickAble: Boolean) {
        view!!.findViewById<SwitchButton>(R.id.switchButtonPreviewMessage)
            .isEnabled = isClickAble
        view!!.findViewById<SwitchButton>(R.id.switchButtonSound)
            .isEnabled = isClickAble
        view!!.findViewById<SwitchButton>(R.id.switchButtonVibrate)
            .isEnabled = isClickAble
        view!!.findViewById<SwitchButton>(R.id.switchButtonShowBanner)
            .isEnabled = isClickAble
    }

    private fun initView() {
        // The email row is visible only when SharedPrefGChat.isGChats() returns true, though its
        // switch listener is attached either way.
        binding.rlNotificationSetupEmail.show(SharedPrefGChat.isGChats())
        binding.switchNotificationSetupEmail.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != viewModel.isShowEmail) {
                viewModel.isShowEmail = isChecked
                with(viewModel)
                {
                    enableSetting(
                        arrayListOf(AccountSettingsEnum.MAIL_NOTIFICATION),
                        isChecked
                    )
                }
            }
        }
    }
}
