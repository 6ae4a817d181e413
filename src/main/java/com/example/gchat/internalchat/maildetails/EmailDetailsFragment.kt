/*
 * Shows one mail thread. It reads the mail id from the fragment arguments, asks
 * EmailDetailsViewModel to load the details and observes emailList. On success it expands the
 * first message, publishes it as viewModel.mail and hands the whole list to FullEmailListAdapter.
 * Reply, reply-all and forward can start from adapter callbacks or from an overflow PopupWindow
 * anchored to ivMore. Each one serializes an Email to JSON with Gson and adds SendMailFragment
 * with a state string. Removal goes through the view model's deleteMailDetail, and
 * deleteMessageSuccess later runs the onBackScreen callback before leaving.
 */
package com.example.gchat.internalchat.maildetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.example.gchat.R
import com.example.gchat.data.viewmodel.EmailDetailsViewModel
import com.example.gchat.databinding.FragmentEmailDetailsBinding
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter
import com.example.gchat.internalchat.sendemail.view.SendMailFragment
import com.bradenex.base.log.Logger
import com.bradenex.base.mvvm.BaseFragment
import com.google.gson.Gson
import gchat.ghtk.gservice.service.v2.Status

class EmailDetailsFragment :
    BaseFragment<EmailDetailsViewModel, FragmentEmailDetailsBinding>(),
    EmailDetailsContract.EmailDetailsView {

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the id, and doViewCreated, which reads it
         * back.
         */
        private const val MAIL_ID: String = "MAIL_ID"

        /**
         * The callback is kept in a plain field, not in the Bundle, so only this instance holds
         * it.
         */
        @JvmStatic
        fun newInstance(mailId: String, onBackScreen: (() -> Unit)? = null): EmailDetailsFragment {
            val fragment = EmailDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString(MAIL_ID, mailId)
            }
            fragment.onBackScreen = onBackScreen
            fragment.popupWindow?.dismiss()
            return fragment
        }
    }

    /**
     * lateinit: if the arguments carry no MAIL_ID, the read at getMailDetails throws
     * UninitializedPropertyAccessException, so the fragment must be built with newInstance.
     */
    private lateinit var mMailId: String
    private lateinit var fullEmailDetailAdapter: FullEmailListAdapter

    /**
     * Replaced by a new PopupWindow on each showPopupMore call, so only the latest popup can be
     * dismissed through this field.
     */
    private var popupWindow: PopupWindow? = null
    var onBackScreen: (() -> Unit)? = null

    override var clazz = EmailDetailsViewModel::class

    override val idLayout: Int
        get() = R.layout.fragment_email_details

    override fun doViewCreated(view: View) {
        arguments?.getString(MAIL_ID)?.let {
            mMailId = it
        }

        // These listener callbacks act on viewModel.mail, the first message of the thread. The
        // lambdas assigned below receive the specific Email or id from the adapter instead.
        fullEmailDetailAdapter = FullEmailListAdapter(object : EmailDetailsClickListener {
            override fun onReply() {
                replyEmail(viewModel.mail.value)
            }

            override fun onReplyAll() {
                replyAllEmail(viewModel.mail.value)
            }

            override fun onForward() {
                forwardEmail(viewModel.mail.value)
            }

            override fun onShowReceiverInfor(isShowReceiver: Boolean) {
                TODO("Not yet implemented")
            }

            // The Int is used as the adapter position, and the payload string lets the adapter
            // rebind only that row instead of doing a full bind.
            override fun onCollapseExpandEmail(isCollapse: Int) {
                fullEmailDetailAdapter.notifyItemChanged(isCollapse, "UpdateEmailState")
            }

        })
        // A null or empty link only shows a short toast and returns; any other string is opened
        // with an ACTION_VIEW intent.
        fullEmailDetailAdapter.onClickItemAttachment = setOnClickItemAttachment@{
            if (it.isNullOrEmpty()) {
                Toast.makeText(context, "Link file có vấn đề!", Toast.LENGTH_SHORT).show();
                return@setOnClickItemAttachment
            }
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(browserIntent)
        }
        fullEmailDetailAdapter.forwardEmail = setForwardEmail@{
            forwardEmail(it)
        }
        fullEmailDetailAdapter.replyAllEmail = setReplyAllEmail@{
            replyAllEmail(it)
        }
        fullEmailDetailAdapter.replyEmail = setReplyEmail@{
            replyEmail(it)
        }
        fullEmailDetailAdapter.removeEmail = setRemoveEmail@{
            removeEmail(it)
        }

        binding.viewModel = viewModel
        binding.adapter = fullEmailDetailAdapter

        binding.actionCancelIv.setOnClickListener {
            back()
        }

        // Must run after mMailId is set above; the result arrives through the emailList observer
        // below.
        viewModel.getMailDetails(mMailId)

        viewModel.emailList.observe(viewLifecycleOwner) {
            Logger.d("get email details ss")
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    val list = it.data
                    // An empty or null list leaves the adapter and viewModel.mail unchanged, with
                    // the progress dialog already hidden.
                    if (!list.isNullOrEmpty()) {
                        list[0].isExpand = true
                        (viewModel.mail as MutableLiveData<Email?>).value = list[0]
                        // viewModel.mail.value is the same object as list[0], so the placeholder
                        // subject set here is also seen by the adapter in setData.
                        viewModel.mail.value?.apply {
                            if (su.isNullOrEmpty()) {
                                su = "(Không có chủ đề)"
                            }
                        }
                        fullEmailDetailAdapter.setData(list)
                        // A full rebind, because the whole list is replaced at once.
                        fullEmailDetailAdapter.notifyDataSetChanged()
                    }
                }
                Status.LOADING -> {
                    showProgressDialog()
                }

                // On error only the progress dialog is hidden, and any earlier content stays on
                // screen.
                Status.ERROR -> {
                    dismissProgressDialog()
                }
            }
        }
        // Returning false leaves the back key unconsumed, so normal back handling still runs after
        // the popup is dismissed.
        view?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow?.dismiss()
            }
            false
        }

    }

    /**
     * The caller's callback runs before back(), while this fragment is still attached.
     */
    override fun deleteMessageSuccess() {
        onBackScreen?.invoke()
        back()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun showPopupMore() {
        val view = binding.ivMore
        showPopupWindow(view)
    }

    @SuppressLint("InflateParams")
    private fun createPopupView(): View {
        val layoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent because a PopupWindow hosts the view rather than this fragment's
        // layout.
        val view = layoutInflater.inflate(R.layout.popup_more_mail_detail, null)

        view.findViewById<TextView>(R.id.tvMoreMailDetailPopupRemove).setOnClickListener {
            popupWindow?.dismiss()
            removeEmail(mMailId);
        }
        view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReply).setOnClickListener {
            popupWindow?.dismiss()
            replyEmail(viewModel.mail.value)
        }
        view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).setOnClickListener {
            popupWindow?.dismiss()
            replyAllEmail(viewModel.mail.value)
        }
        view.findViewById<TextView>(R.id.tvMoreMailDetailPopupForward).setOnClickListener {
            popupWindow?.dismiss()
            forwardEmail(viewModel.mail.value)
        }

        // reply all
        viewModel.emailList.value?.data?.firstOrNull()?.apply {
            if ((this.e?.filter { it.t != "f" }?.count() ?: 0) > 1) {
                view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).visibility =
                    View.VISIBLE
            } else {
                view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).visibility =
                    View.GONE
            }

        }

        view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReply).setOnClickListener {
            popupWindow?.dismiss()
            this@EmailDetailsFragment.addFragment(
                SendMailFragment.newInstance(
                    toJson(viewModel.mail.value),
                    "STATE_REPLY"
                )
            )
        }
        view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).setOnClickListener {
            popupWindow?.dismiss()
            this@EmailDetailsFragment.addFragment(
                SendMailFragment.newInstance(
                    toJson(viewModel.mail.value),
                    "STATE_NEW_MAIL"
                )
            )
        }
        view.findViewById<TextView>(R.id.tvMoreMailDetailPopupForward).setOnClickListener {
            popupWindow?.dismiss()
            this@EmailDetailsFragment.addFragment(
                SendMailFragment.newInstance(
                    toJson(viewModel.mail.value),
                    "STATE_FORWARD"
                )
            )
        }

        // reply all
        viewModel.emailList.value?.data?.firstOrNull()?.apply {
            if ((this.e?.filter { it.t != "f" }?.count() ?: 0) > 1) {
                view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).visibility =
                    View.VISIBLE
            } else {
                view.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).visibility =
                    View.GONE
            }

        }
        return view
    }

    private fun showPopupWindow(view: View) {
        val popupView = createPopupView()
        // The width is a fixed dimension resource and the height wraps the inflated content.
        popupWindow = PopupWindow(
            popupView,
            resources.getDimensionPixelSize(R.dimen.dp_150), // width
            WindowManager.LayoutParams.WRAP_CONTENT // height
        )
        // A background drawable together with isOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow?.isOutsideTouchable = true

        // show the popup at the bottom of the view
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Drops the popup just below the anchor, shifted 10 pixels to the left.
        popupWindow?.showAsDropDown(view, -10, 0)
    }

    /**
     * Gson turns a null Email into the text "null", so SendMailFragment always receives a string.
     */
    private fun toJson(mail: Email?): String {
        return Gson().toJson(mail)
    }

    /**
     * Passes the serialized mail with the "STATE_NEW_MAIL" state.
     */
    private fun replyAllEmail(it: Email?) {
        addFragment(
            SendMailFragment.newInstance(
                toJson(it),
                "STATE_NEW_MAIL"
            )
        )
    }

    private fun replyEmail(it: Email?) {
        addFragment(
            SendMailFragment.newInstance(
                toJson(it),
                "STATE_REPLY"
            )
        )
    }

    private fun forwardEmail(it: Email?) {
        addFragment(
            SendMailFragment.newInstance(
                toJson(it),
                "STATE_FORWARD"
            )
        )
    }

    /**
     * Deletion is only delegated here; leaving the screen happens in deleteMessageSuccess.
     */
    private fun removeEmail(emailId: String) {
        viewModel.deleteMailDetail(emailId)
    }


}
