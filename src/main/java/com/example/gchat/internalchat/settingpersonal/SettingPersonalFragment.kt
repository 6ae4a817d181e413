/*
 * Shows a channel's personal settings screen with three switches: smart notifications, saving
 * media from the app, and photo suggestions. newInstance stores the Permission as JSON in the
 * fragment arguments and keeps the callback in a field. doViewCreated copies the arguments into
 * the view model before initView reads them. Each switch change writes the new value into the view
 * model's permission and asks the view model to update that setting. Pressing back closes the
 * screen and passes the same, possibly changed, permission object to the callback.
 */
package com.example.gchat.internalchat.settingpersonal

import android.os.Bundle
import android.view.View

import com.example.gchat.R
import com.example.gchat.data.viewmodel.SettingPersonalVM
import com.example.gchat.databinding.FragmentSettingPersonalBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.Permission
import com.example.gchat.internalchat.internalchatmodels.PermissionType
import com.bradenex.base.mvvm.BaseFragment
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlin.reflect.KClass

class SettingPersonalFragment : BaseFragment<SettingPersonalVM, FragmentSettingPersonalBinding>() {
    /**
     * Set only by newInstance and kept outside the arguments, so it exists only on the instance
     * that newInstance returned.
     */
    private var onCallback: ((permission: Permission?) -> Unit)? = null
    override val idLayout: Int get() = R.layout.fragment_setting_personal
    override var clazz: KClass<SettingPersonalVM> = SettingPersonalVM::class

    override fun doViewCreated(view: View) {
        with(viewModel) {
            val permissionJson = arguments?.getString(EXTRA_PERMISSION)
            // If the argument is missing, Gson yields null, and every switch below then falls back
            // to unchecked.
            permission = Gson().fromJson(permissionJson, Permission::class.java)
            channelId = arguments?.getString(EXTRA_CHANNEL_ID)
            // getBoolean already returns false for a missing key; the elvis covers arguments being
            // null.
            isChannelDirect = arguments?.getBoolean(EXTRA_CHANNEL_DIRECT) ?: false

        }
        initView()
    }

    private fun initView() {
        binding.ivSettingPersonalBack.setOnClickListener {
            back()
            // The callback sees the switch listeners' changes because they mutate this same
            // object.
            onCallback?.invoke(viewModel.permission)
        }
        // Smart notifications are hidden for direct channels.
        binding.groupSettingPersonalSmartNoti.show(viewModel.isChannelDirect.not())
        binding.groupSettingPersonalSaveImage.show(SharedPrefGChat.isMoShop().not())
        // Initial states are set before the listeners are attached, so these assignments never
        // call updateStatusSetting.
        binding.swSettingPersonalSmartNoti.isChecked = viewModel.permission?.smartNotification ?: false
        binding.swSettingPersonalSaveCaptureApp.isChecked = viewModel.permission?.saveMediaApp ?: false
        binding.swSettingPersonalSuggestImage.isChecked = viewModel.permission?.suggestPhoto ?: false

        // The guard drops events that match the stored value. If permission is null, a Boolean
        // never equals null, so the update is still sent while the local write does nothing.
        binding.swSettingPersonalSmartNoti.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked == viewModel.permission?.smartNotification) return@setOnCheckedChangeListener
            viewModel.permission?.smartNotification = isChecked
            // The PermissionType value tells the view model which setting changed.
            viewModel.updateStatusSetting(PermissionType.SMART_NOTIFICATION.value, isChecked)
        }

        binding.swSettingPersonalSaveCaptureApp.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked == viewModel.permission?.saveMediaApp) return@setOnCheckedChangeListener
            viewModel.permission?.saveMediaApp = isChecked
            viewModel.updateStatusSetting(PermissionType.SAVE_MEDIA_APP.value, isChecked)
        }

        binding.swSettingPersonalSuggestImage.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked == viewModel.permission?.suggestPhoto) return@setOnCheckedChangeListener
            viewModel.permission?.suggestPhoto = isChecked
            viewModel.updateStatusSetting(PermissionType.SUGGEST_PHOTO.value, isChecked)

        }
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_PERMISSION = "EXTRA_PERMISSION"
        const val EXTRA_CHANNEL_DIRECT = "EXTRA_CHANNEL_DIRECT"

        /**
         * Builds the fragment with everything doViewCreated later reads from the arguments.
         */
        fun newInstance(
                permission: Permission,
                channelId: String,
                isChannelDirect: Boolean,
                onCallback: (permission: Permission?) -> Unit
        ): SettingPersonalFragment {
            val fragment =
                    SettingPersonalFragment().apply {
                        arguments =
                                Bundle().apply {
                                    putString(EXTRA_CHANNEL_ID,channelId)
                                    putString(EXTRA_PERMISSION, Gson().toJson(permission))
                                    putBoolean(EXTRA_CHANNEL_DIRECT, isChannelDirect)
                                }
                    }
            // Assigned after the apply block, directly on the returned instance.
            fragment.onCallback = onCallback
            return fragment
        }
    }
}
