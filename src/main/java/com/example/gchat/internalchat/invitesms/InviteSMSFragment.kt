/*
 * Shows a full-size bottom sheet where the user sees a customer's name or avatar and a history
 * list, and sends a typed message through InviteSMSViewModel. doViewCreated sets the order: it
 * reads the arguments, passes the phone number to the view model, registers observers on listSMS
 * and message, builds the header and list views, and only then requests SMS info. listSMS results
 * either create the SMSAdapter or refresh it. The status of each message emission shows or
 * dismisses the progress dialog, and a successful emission writes its data into the note text.
 */
package com.example.gchat.internalchat.invitesms

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.example.gchat.R
import com.bradenex.gbusiness.utils.Utils
import com.example.gchat.databinding.LayoutFragmentInvitesmsBinding
import com.example.gchat.internalchat.internalchatmodels.SMSModel
import com.example.gchat.internalchat.invitesms.adapter.SMSAdapter
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils

import gchat.ghtk.gservice.service.v2.Status

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class InviteSMSFragment :
    BaseBottomSheetFragment<InviteSMSViewModel, LayoutFragmentInvitesmsBinding>() {
    override val idLayout: Int
        get() = R.layout.layout_fragment_invitesms
    override var clazz = InviteSMSViewModel::class
    private var smsAdapter: SMSAdapter? = null
    override fun onDismissBottomSheet(view: View) {

    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun doViewCreated(view: View) {
        // This must run first, because setData and initView read the fields it fills; keys that
        // are absent leave the defaults (null name and avatar, empty phone).
        getArgumentParams(arguments)

        viewModel.setData(customerPhoneNumber)

        // Null lists are ignored, so the adapter keeps the rows it already shows.
        viewModel.listSMS.observe(viewLifecycleOwner) {
            if (it != null) {
                displaySMS(it)
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            // LOADING shows the progress dialog, while SUCCESS and every other status dismiss it;
            // only SUCCESS writes the payload into tvNote.
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    binding?.tvNote?.text = it.data
                }

                Status.LOADING -> {
                    showProgressDialog()
                }

                else -> {
                    dismissProgressDialog()
                }
            }
        }

        binding?.sendMessageIv?.setOnClickListener {
            // Logs the click under a fixed action key before sending, passing 2 as it stands.
            OnSingleClickListener.addActionLog(
                it,
                2,
                "footer_pkg_mng_cus_send_advertisementchat"
            )
            hideKeyBoard()
            // A missing binding or an empty field yields an empty string, and that string is still
            // passed to sendSmsMsg.
            val message = binding?.chatEt?.text?.toString() ?: ""
            viewModel.sendSmsMsg(message)
            // The popup is posted on the main looper 300 ms after sendSmsMsg is called, and its
            // button action calls back().
            Handler(Looper.getMainLooper()).postDelayed({
                showPopupMessage(
                    "Thông báo", "Gửi tin nhắn thành công!", DialogMessageGchatType.SUCCESS,
                    DialogMessageGchatAction(
                        action = {
                            back()
                        }
                    )
                )
            }, 300)
        }

        initView()

        // This is requested after the observers are registered.
        viewModel.getSmsInfo()
    }

    /**
     * The first non-null list creates the adapter and attaches it to rvHistory; later lists go
     * through refresh, so the same adapter instance is reused.
     */
    private fun displaySMS(list: List<SMSModel>) {
        if (smsAdapter == null) {
            smsAdapter = SMSAdapter(
                list, requireActivity()
            )
            binding?.rvHistory?.adapter = smsAdapter
        } else {
            smsAdapter?.refresh(list)
        }
    }

    private fun initView() {
        binding?.phoneTv?.text = name

        // With no avatar string, a text label replaces the image view.
        if (StringUtils.isEmpty(avatar)) {
            binding?.channelAvatarIv?.visibility = View.GONE
            binding?.avatarTv?.visibility = View.VISIBLE
            // Without a name, the first two digits of the phone number serve as initials
            if (name.isNullOrBlank()) {
                // For example, "0912345678" gives "09"; an empty phone number gives an empty
                // label.
                binding?.avatarTv?.text = customerPhoneNumber.take(2)
            } else {
                binding?.avatarTv?.text = Utils.genPreviewName(name, false)
            }
        } else {
            binding?.channelAvatarIv?.visibility = View.VISIBLE
            binding?.avatarTv?.visibility = View.GONE
            binding?.channelAvatarIv?.let {
                GlideHelper.loadAvatar(avatar ?: "default", it)
            }
        }

        binding?.cancelTv?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding?.let {
            RecyclerUtils.setupVerticalRecyclerView(requireContext(), it.rvHistory, true)
        }
    }

    private var name: String? = null
    private var avatar: String? = null
    private var customerPhoneNumber: String = ""
    private var message: String = ""

    /**
     * Each field is overwritten only when its key holds a non-null string.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let { bundle ->
            bundle.getString(NAME)?.let {
                name = it
            }
            bundle.getString(AVATAR)?.let {
                avatar = it
            }
            bundle.getString(CUSTOMER_PHONE_NUMBER)?.let {
                customerPhoneNumber = it
            }
            bundle.getString(MESSAGE)?.let {
                message = it
            }
        }
    }

    companion object {
        private const val CUSTOMER_PHONE_NUMBER = "CUSTOMER_PHONE_NUMBER"
        private const val NAME = "NAME"
        private const val AVATAR = "AVATAR"
        private const val MESSAGE = "MESSAGE"

        /**
         * A null phone number or avatar leaves its key out of the bundle, so the fragment falls
         * back to an empty phone and a null avatar; message defaults to an empty string.
         */
        @JvmStatic
        fun newInstance(
            message: String = "",
            customerPhoneNumber: String?,
            name: String,
            avatar: String?
        ) =
            InviteSMSFragment().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE, message)
                    putString(NAME, name)
                    customerPhoneNumber?.let {
                        putString(CUSTOMER_PHONE_NUMBER, customerPhoneNumber)
                    }
                    avatar?.let {
                        putString(AVATAR, avatar)
                    }
                }
            }
    }
}
