/*
 * A screen for composing and scheduling an outgoing message campaign: it picks recipients, a send
 * day and the message templates, then hands them to ComposeMessageVM to create the campaign.
 * Arguments from newInstance are copied into the view model before the views are set up, because
 * initView and addComposeMessageFragment branch on that state. A child QuickAnswerFragment reports
 * edited templates into viewModel.dataList, and SelectCustomerFragment reports chosen recipients
 * into the view model's selected id fields. After each of these callbacks, the preview and send
 * buttons are restyled from that shared state, so the send button is enabled only once recipients,
 * a start time and at least one non-empty message exist.
 */
package com.example.gchat.internalchat.composemessage

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.viewmodel.ComposeMessageVM
import com.example.gchat.databinding.LayoutFragmentComposeMessageBinding
import com.example.gchat.extension.color
import com.example.gchat.extension.setTextColor as setTextColorExt
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.example.gchat.internalchat.quickanswer.previewquickanswer.PreviewQuickAnswerFragment
import com.example.gchat.internalchat.quickanswer.selectcustomer.SelectCustomerFragment
import com.example.gchat.internalchat.quickanswer.view.QuickAnswerFragment
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.DialogUtils
import com.github.florent37.singledateandtimepicker.LocaleHelper
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import java.util.Calendar
import kotlin.reflect.KClass

class ComposeMessageFragment :
    BaseFragment<ComposeMessageVM, LayoutFragmentComposeMessageBinding>() {
    companion object {
        /**
         * Null arguments are not stored at all, so getArgumentParams finds no key and leaves the
         * matching view model value untouched; the page name goes under the "page" key and isLive
         * under "live".
         */
        @JvmStatic
        fun newInstance(
            from: ScreenType?,
            link: String?,
            pageName: String?,
            isLive: String?,
        ): ComposeMessageFragment {
            val fragment = ComposeMessageFragment()
            val args = Bundle()
            from?.let {
                args.putSerializable("from", it)
            }
            link?.let {
                args.putSerializable("link", it)
            }
            pageName?.let {
                args.putSerializable("page", it)
            }
            isLive?.let {
                args.putSerializable("live", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When true, the screen uses the plain send labels, skips the action logging, ignores taps on
     * the customer picker, and seeds the live-stream template with empty content instead of a
     * link.
     */
    var onlySend: Boolean = false
    override var clazz: KClass<ComposeMessageVM> = ComposeMessageVM::class
    override val idLayout: Int
        get() = R.layout.layout_fragment_compose_message
    /**
     * Compared against "live" to choose between the livestream and post wording and default
     * template.
     */
    var isLive: String? = ""
    /**
     * Kept so onDestroyView can detach the exact listener instance that
     * addKeyboardVisibilityListener registered.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun doViewCreated(view: View) {
        // Arguments must be read first, since initView branches on viewModel.screenType and
        // isLive.
        getArgumentParams(arguments)
        initView()
        // check keyboard hide
        val rootLayout: View = binding.rootView
        addKeyboardVisibilityListener(rootLayout)
        viewModel.getListChannel()
        viewModel.updateSelectedUser.observe(viewLifecycleOwner) {
            // The id list is a comma-joined string, so for "12,34,56" the label shows a count of
            // 3; an emission of false, or a blank id string, leaves the label unchanged.
            if (it && viewModel.selectedUserIds.isNullOrBlank().not()) {
                val selectedUserIds = viewModel.selectedUserIds!!.split(",")
                binding.apply {
                    allCustomerTv.text = getString(R.string.label_pin_customer_v2, selectedUserIds.size)
                    allCustomerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                }
            }
        }
    }

    private fun getArgumentParams(bundle: Bundle?) {
        bundle?.let {
            // The string values were put with putSerializable, but getString still returns them
            // because the stored objects are Strings.
            val from = it.getSerializable("from") as ScreenType?
            from?.let {
                viewModel.screenType = from
            }
            val link = it.getString("link")
            link?.let {
                viewModel.setLink(link)
            }
            val page = it.getString("page")
            page?.let {
                viewModel.setPage(page)
            }
            val seri = it.getString("live")
            // Unlike the other keys, "live" is always forwarded, so a missing argument sets both
            // the field and the view model value to null.
            isLive = seri
            viewModel.setIsLive(seri)

        }
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView so no later layout pass resizes
        // bottomLayout of a view that is being torn down.
        keyboardLayoutListener?.let {
            binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        super.onDestroyView()
        hideKeyBoard()
    }

    /**
     * Detects the soft keyboard by comparing the window's visible frame with the root view height
     * on every global layout pass, and resizes bottomLayout to fill the space the keyboard covers.
     */
    fun addKeyboardVisibilityListener(rootLayout: View) {
        val viewTreeObserver = rootLayout.viewTreeObserver ?: return
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            // Get the visible display area
            rootLayout.getWindowVisibleDisplayFrame(rect)
            // Compute the height difference between the screen height and visible rect height
            val screenHeight = rootLayout.rootView.height
            // Example: screen height 2000 px and visible bottom 1200 px give 800 px, above the 300
            // px threshold (15%), so bottomLayout becomes 750 px; a visible bottom of 1900 px
            // gives 100 px, treated as hidden, and the height returns to WRAP_CONTENT.
            val keypadHeight = screenHeight - rect.bottom
            // Adjust the bottom layout height if the keyboard is visible
            if (keypadHeight > screenHeight * 0.15) {
                // Keyboard is visible
                val params = binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = keypadHeight - 50
                binding.bottomLayout.layoutParams = params
            } else {
                // Keyboard is hidden
                val params = binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.bottomLayout.layoutParams = params
            }
        }
        keyboardLayoutListener = listener
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Resolves a string resource in the configuration's primary locale through the date picker
     * library's LocaleHelper; used for the "today" label in setCurrentTime.
     */
    fun getLocalizedString(stringRes: Int): String {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // N and up has a list of locales in configuration, the first of which would be what you want with default settings:
            resources.configuration.locales[0]
        } else {
            // Pre-Nougat default locale:
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }
        return LocaleHelper.getString(requireContext(), locale, stringRes)
    }

    /**
     * Stores the chosen moment as the campaign start time in the view model and shows a short
     * label: "<today label>, 14:05" when the day matches today's year and day of year, otherwise a
     * weekday plus time such as "Mon, 09:30".
     */
    private fun setCurrentTime(selectDate: Calendar) {
        val yearFormat = "yyy-MM-dd HH:mm:ss"
        val dateFormat = "E, HH:mm"
        val timeFormat = "HH:mm"
        val today = Calendar.getInstance()
        // timeStartCampaign is the value isEnableCreateCampaignBtn checks, so setting it here is
        // what satisfies the start-time condition.
        viewModel.timeStartCampaign = DateFormat.format(yearFormat, selectDate).toString()
        val result =
            if (today.get(Calendar.YEAR) == selectDate.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == selectDate.get(Calendar.DAY_OF_YEAR)) {
                "${getLocalizedString(R.string.picker_today)}, ${DateFormat.format(timeFormat, selectDate)}"
            } else {
                DateFormat.format(dateFormat, selectDate).toString()
            }
        binding.sendTimeTv.text = result
    }

    private fun initView() {
        addComposeMessageFragment()
        // Only whole days are compared, so any time later or earlier on today's date is accepted;
        // e.g. today is day 41 and a pick on day 40 of the same year is rejected, as is any day of
        // an earlier year.
        binding.singleDayPicker.addOnDateChangedListener { _, date ->
            val currentDate = Calendar.getInstance()
            val compareDate = Calendar.getInstance()
            compareDate.time = date
            // A day earlier than today shows an error and skips setCurrentTime, so the
            // previous start time stays in effect.
            if (currentDate.get(Calendar.YEAR) > compareDate.get(Calendar.YEAR) ||
                (currentDate.get(Calendar.YEAR) == compareDate.get(Calendar.YEAR) &&
                    currentDate.get(Calendar.DAY_OF_YEAR) > compareDate.get(Calendar.DAY_OF_YEAR))) {
                this.showErrorMessage(
                    message = "Thời gian phải không được nhỏ hơn hiện tại!"
                )
            } else {
                compareDate.time = date
                setCurrentTime(compareDate)
            }
        }
        binding.apply {
            // Chat screens, or a missing screen type, keep the send-time row visible; every other
            // screen type hides it and, unless onlySend is set, uses invitation wording.
            when (viewModel.screenType) {
                ScreenType.CHAT, null -> {
                    ghtkTextView.text = "Gửi tin"
                    layoutTime.visibility = View.VISIBLE
                    sendMessageTv.text = "Gửi tin"
                    customerLabelTv.text = "Khách hàng"
                }

                else -> {
                    if (!onlySend) {
                        ghtkTextView.text =
                            if (isLive == "live") "Mời xem livestream" else "Mời xem bài viết"
                        sendMessageTv.text = "Gửi lời mời"
                        customerLabelTv.text = "Chọn KH mời xem"
                    } else {
                        ghtkTextView.text = "Gửi tin"
                        sendMessageTv.text = "Gửi tin"
                        customerLabelTv.text = "Khách hàng"
                    }
                    layoutTime.visibility = View.GONE
                }
            }
        }
        binding.backIv.setOnClickListener {
            hideKeyBoard()
            // The activity is finished before the log call runs; the log is written only when
            // onlySend is false.
            activity?.finish()
            if (!onlySend) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_metric",
                        "",
                        "Màn đo lường hiệu quả live",
                        "back_lives_metric"
                    ), getView()
                )
            }
        }
        binding.sendMessageTv.setOnClickListener {
            if (!onlySend) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_metric",
                        "",
                        "Màn đo lường hiệu quả live",
                        "send_invite"
                    ), getView()
                )
            }
            // The success callback runs only if createCampaign invokes it; the popup's right
            // action calls back(), while its left action does nothing.
            context?.let { it1 ->
                viewModel.createCampaign(it1) {
                    DialogUtils.showSuccessPopup(
                        context,
                        "Gửi tin thành công",
                        object : PopupNotification.OnActionListener {
                            override fun onClickRightAction() {
                                back()
                            }

                            override fun onClickLeftAction() {
                            }

                        })
                }
            }

        }
        binding.allCustomerTv.setOnClickListener {
            // With onlySend the recipient list is fixed, so the picker is never opened and no log
            // is written.
            if (onlySend) {
                return@setOnClickListener
            }
            showSelectCustomerFragment()
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_metric",
                    "",
                    "Màn đo lường hiệu quả live",
                    "select_customer_invite"
                ), getView()
            )
        }
        binding.previewMessageTv.setOnClickListener {
            showPreviewQuickAnswer()
            if (!onlySend) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_metric",
                        "",
                        "Màn đo lường hiệu quả live",
                        "see_first_invite"
                    ), getView()
                )
            }
        }
        val currentDate = Calendar.getInstance()
        // Seeds the start time with the current moment so the send button can be enabled without
        // touching the picker.
        setCurrentTime(currentDate)
    }

    private fun showPreviewQuickAnswer() {
        // The same filter used in the template callback drops INPUT_NORMAL templates with empty
        // content, so the preview shows only the messages that would be sent.
        val dialogPreview = PreviewQuickAnswerFragment.newInstance(
            viewModel.dataList.filter {
                !(it.quickType == CategoryAnswerType.INPUT_NORMAL && it.quickContent.isNullOrEmpty())
            } as MutableList<TemplateAnswer>,
            viewModel.sLink,
            viewModel.sType,
            viewModel.sPageName
        )
        activity?.supportFragmentManager?.let {
            dialogPreview.show(it, dialogPreview::class.java.simpleName)
        }
    }

    private fun showSelectCustomerFragment() {
        // Called back by SelectCustomerFragment with the chosen ids and counts; null counts are
        // treated as 0, so with 3 users and 2 groups the combined label is shown, and with neither
        // the label turns red with a not-selected text.
        val selectedCustomerData = { listIds: String?, channelIds: String?, bigDataGroupTypes: String?, userCount: Int?, groupCount: Int? ->
            val userSize = userCount ?: 0
            val groupSize = groupCount ?: 0
            viewModel.selectedUserIds = listIds
            viewModel.selectedChannelIds = channelIds
            viewModel.selectedBigDataGroupTypes = bigDataGroupTypes
            binding.allCustomerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            if (userSize > 0 && groupSize > 0) {
                binding.allCustomerTv.text = getString(R.string.label_pin_customer_all_v2, userSize, groupSize)
            } else if (userSize > 0) {
                binding.allCustomerTv.text = getString(R.string.label_pin_customer_v2, userSize)
            } else if (groupSize > 0) {
                binding.allCustomerTv.text = getString(R.string.label_pin_group_customer_v2, groupSize)
            }else{
                binding.allCustomerTv.text = "Chưa chọn KH"
                binding.allCustomerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            checkEnableCreateCampaignBtn()
        }
        // The current selections are passed in so the picker opens with the previous choice.
        val dialogCustomer = SelectCustomerFragment.newInstance(
            viewModel.selectedUserIds,
            viewModel.selectedChannelIds,
            viewModel.selectedBigDataGroupTypes,
            viewModel.screenType,
            selectedCustomerData
        )
        addFragmentV2(dialogCustomer, R.id.container_internal_layout)
    }

    /**
     * Embeds the template editor; for live-stream screens it is seeded with one INPUT_NORMAL
     * template whose content is empty when onlySend is set, and is otherwise the livestream or
     * post text filled with viewModel.sLink.
     */
    private fun addComposeMessageFragment() {
        val listQuickAnswer = arrayListOf<TemplateAnswer>()
        if (viewModel.sType == ScreenType.LIVE_STREAM) {
            val answerSend = when {
                onlySend -> {
                    TemplateAnswer(
                        quickContent = "",
                        quickType = CategoryAnswerType.INPUT_NORMAL,
                        quickSuffix = true
                    )
                }
                isLive == "live" -> {
                    TemplateAnswer(
                        quickContent = requireActivity().getString(
                            R.string.default_livestream,
                            viewModel.sLink
                        ),
                        quickType = CategoryAnswerType.INPUT_NORMAL,
                        quickSuffix = true
                    )
                }
                else -> {
                    TemplateAnswer(
                        quickContent = requireActivity().getString(
                            R.string.default_post,
                            viewModel.sLink
                        ),
                        quickType = CategoryAnswerType.INPUT_NORMAL,
                        quickSuffix = true
                    )
                }
            }
            listQuickAnswer.add(answerSend)
        }
        val dialog = QuickAnswerFragment.newInstance(0, listQuickAnswer)
        addFragment(dialog, R.id.compose_fragment_container)
        dialog.callback = object : QuickAnswerFragment.CallbackQuickAnswer {
            // Each report replaces dataList wholesale rather than appending, dropping empty
            // free-text templates, then refreshes both buttons from the new list.
            override fun onGetDataQuickAnswer(data: MutableList<TemplateAnswer>) {
                viewModel.dataList.clear()
                viewModel.dataList.addAll(data.filter {
                    !(it.quickType == CategoryAnswerType.INPUT_NORMAL && it.quickContent.isNullOrEmpty())
                })
                enablePreviewBtn(viewModel.dataList)
                checkEnableCreateCampaignBtn()
            }
        }
    }

    // Enabled once recipients, a start time and at least one message are set
    private fun isEnableCreateCampaignBtn(): Boolean {
        if (viewModel.selectedUserIds.isNullOrEmpty() && viewModel.selectedChannelIds.isNullOrEmpty()) {
            return false
        }
        return viewModel.timeStartCampaign.isNullOrEmpty().not() && viewModel.dataList.isNullOrEmpty().not()
    }

    /**
     * Both branches apply the same margins and padding and differ only in background and enabled
     * state; padding is set after the background because setting a background drawable can replace
     * the view's padding.
     */
    private fun checkEnableCreateCampaignBtn() {
        val space15 = resources.getDimensionPixelSize(R.dimen.dp_15)
        val space10 = resources.getDimensionPixelSize(R.dimen.dp_10)
        if (isEnableCreateCampaignBtn().not()) {
            val params = binding.sendMessageTv.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(space10, 0, 0, 0)
            binding.sendMessageTv.layoutParams = params
            binding.sendMessageTv.setBackgroundResource(R.drawable.round_border_gray_5dp_solid_bg)
            binding.sendMessageTv.setPadding(space15, space10, space15, space10)
            binding.sendMessageTv.isEnabled = false
        } else {
            val params = binding.sendMessageTv.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(space10, 0, 0, 0)
            binding.sendMessageTv.layoutParams = params
            binding.sendMessageTv.setBackgroundResource(R.drawable.round_border_green_5dp_solid_bg)
            binding.sendMessageTv.setPadding(space15, space10, space15, space10)
            binding.sendMessageTv.isEnabled = true
        }
    }

    /**
     * Enabled only when at least one template survived the empty-content filter; colours are
     * applied only while a context is attached.
     */
    private fun enablePreviewBtn(data: List<TemplateAnswer>) {
        val space15 = resources.getDimensionPixelSize(R.dimen.dp_15)
        val space10 = resources.getDimensionPixelSize(R.dimen.dp_10)
        if (data.isNullOrEmpty()) {
            val params = binding.previewMessageTv.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, space15, 0, 0)
            binding.previewMessageTv.layoutParams = params
            binding.previewMessageTv.setBackgroundResource(R.drawable.bg_white_stoke_gray_radius_5dp)
            binding.previewMessageTv.setPadding(space15, space10, space15, space10)
            binding.previewMessageTv.isEnabled = false
            context?.apply {
                binding.previewMessageTv.setTextColorExt(color(R.color.dark_gray))
            }
        } else {
            val params = binding.previewMessageTv.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, space15, 0, 0)
            binding.previewMessageTv.layoutParams = params
            binding.previewMessageTv.setBackgroundResource(R.drawable.bg_white_stoke_green_radius_5dp)
            binding.previewMessageTv.setPadding(space15, space10, space15, space10)
            binding.previewMessageTv.isEnabled = true
            context?.apply {
                binding.previewMessageTv.setTextColorExt(color(R.color.colorPrimary))
            }
        }
    }
}
