/*
 * Shows a donation form for one recipient and sends the donation through DonationVM. Fragment
 * arguments are copied into the view model first, then the form's inputs write straight into view
 * model fields: anonymous flag, message text, show-message choice and the chosen amount's category
 * id. The amount popup is built only when viewModel.initData reports back, because its items come
 * from viewModel.moneys. Sending needs a chosen category, then a confirmation dialog, then
 * viewModel.sendDonate. On success a FeedbackDonationFragment opens, and its button hands the
 * resulting LogDonate to the callback from newInstance and leaves the screen.
 */
package com.bradenex.ghtk1001.ui.donationfragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.extension.color
import com.example.gchat.utils.setSingleClick
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.DialogConfirmDonateGhtkCare
import com.bradenex.ghtk1001.data.viewmodel.DonationVM
import com.bradenex.ghtk1001.databinding.FragmentGhtkDonationBinding
import kotlin.reflect.KClass

class DonationFragment : BaseFragment<DonationVM, FragmentGhtkDonationBinding>() {

    companion object {
        /**
         * Bundle keys shared by newInstance and getArgumentParams, so each pair must stay
         * identical.
         */
        private const val IS_SPECIAL = "recipient_id"
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val DONATE_USER = "DONATE_USER"
        private const val DONATE_ID = "DONATE_ID"
        /**
         * Null arguments are simply not put in the Bundle, so the view model keeps its own values
         * for them. The callback is held in a field, not in the Bundle.
         */
        fun newInstance(
            donateId: String?,
            isSpecial: Boolean?,
            postId: String?,
            donateUser: String?,
            callback: ((LogDonate) -> Unit)? = null
        ): DonationFragment {
            return DonationFragment().apply {
                arguments = Bundle().apply {
                    donateId?.let { putString(DONATE_ID, donateId) }
                    isSpecial?.let { putBoolean(IS_SPECIAL, isSpecial) }
                    donateUser?.let { putString(DONATE_USER, it) }
                    postId?.let { putString(EXTRA_POST_ID, postId) }
                }
                this.callback = callback
            }
        }
    }

    override var clazz: KClass<DonationVM> = DonationVM::class
    override val idLayout: Int
        get() = R.layout.fragment_ghtk_donation

    /**
     * Arguments must be read before initView, which reads donateUser.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initView()
        viewModel.initData { initPopupMenu() }
    }

    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let {
            it.getString(DONATE_ID)?.let { donateId -> viewModel.donateId = donateId }
            // getBoolean returns false when the key is absent, so a null isSpecial leaves the
            // view model's "not special" -1.
            viewModel.isSpecialCase = if (it.getBoolean(IS_SPECIAL)) 1 else -1
            it.getString(EXTRA_POST_ID)?.let { postId -> viewModel.postId = postId }
            it.getString(DONATE_USER)?.let { donateUser -> viewModel.donateUser = donateUser }
        }
    }

    private fun initView() {
        binding.thanksSupportCareTv.text = resources.getString(
            R.string.donate_des_note,
            viewModel.donateUser ?: ""
        )

        binding.donateTv.text = getString(
            R.string._1001_who_donate,
            viewModel.donateUser
        )

        // With no current user the name field is left empty.
        binding.donateNameTv.text = viewModel.currentUser?.fullname ?: ""

        binding.closeIv.setSingleClick {
            back()
        }

        // Checking the box only dims the shown name and sets the flag; the name text itself is
        // unchanged.
        binding.anonymousCb.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isAnonymous = isChecked
            if (isChecked) {
                binding.donateNameTv.setTextColor(requireContext().color(R.color.colorPrimaryAlpha))
            } else {
                binding.donateNameTv.setTextColor(requireContext().color(R.color.colorPrimary))
            }
        }

        binding.donateMessageEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            // The whole current text is stored on every keystroke, so the view model always holds
            // the latest message.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.donateMessage = s.toString()
            }
        })

        // Any checked id other than yesRb counts as not showing the message, including -1 when the
        // group is cleared.
        binding.showDonateMessageRg.setOnCheckedChangeListener { _, checkedId ->
            viewModel.isShowDonateMessage = checkedId == R.id.yesRb
        }

        // listPopupWindow is null until initData calls back, so a tap before then does nothing.
        binding.moneyLl.setSingleClick {
            listPopupWindow?.show()
        }

        binding.sendDonateTv.setSingleClick {
            showDialogSendDonation(binding.moneyTxt.text.toString())
        }
    }

    private var categoryAdapter: ArrayAdapter<String>? = null
    private var listPopupWindow: ListPopupWindow? = null

    private fun initPopupMenu() {
        listPopupWindow = ListPopupWindow(requireContext())
        val context: Context = requireActivity()
        // The adapter lists only names. A clicked position is used as an index back into
        // viewModel.moneys, so that list must keep the same order while the popup is in use.
        categoryAdapter = ArrayAdapter(context, R.layout.list_item_filter_unit, viewModel.moneys.map { it.name })
        listPopupWindow?.setAdapter(categoryAdapter)
        listPopupWindow?.anchorView = binding.moneyTxt
        listPopupWindow?.width = resources.getDimensionPixelSize(R.dimen.dp_160)
        listPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow?.isModal = true
        // This is the only place that sets categoryId, which the send check depends on.
        listPopupWindow?.setOnItemClickListener { _, _, position, _ ->
            binding.moneyTxt.text = viewModel.moneys[position].name
            viewModel.categoryId = viewModel.moneys[position].id
            listPopupWindow?.dismiss()
        }
    }

    private var callback: ((LogDonate) -> Unit)? = null

    private fun showDialogSendDonation(money: String) {

        // A null or -1 categoryId means no amount has been picked. The shown amount text is not
        // checked.
        if (viewModel.categoryId == null || viewModel.categoryId == -1) {
            showErrorMessage(message = "Vui lòng nhập số tiền ủng hộ")
            return
        }

        val builder = DialogConfirmDonateGhtkCare.Builder(
            content = buildContentConfirmDonate(
                preStr = "Ủng hộ số tiền",
                money = money,
                donateUser = viewModel.donateUser ?: ""
            ),
            actionDone = {
                sendDonate()
            }
        )
        DialogConfirmDonateGhtkCare.newInstance(builder).show(
            requireActivity().supportFragmentManager,
            "show-dialog-remove-comment"
        )
    }

    /**
     * The button is disabled before the request so it cannot be sent twice. Only the error path
     * turns it back on; on success the screen is left once the feedback button is pressed.
     */
    private fun sendDonate() {
        enableSendDonate(false)
        showProgressDialog()
        viewModel.sendDonate(function = { donate ->
            dismissProgressDialog()
            showDialogFragment(
                FeedbackDonationFragment.newInstance(
                    buildContentConfirmDonate(
                        "Bạn đã ủng hộ thành công",
                        binding.moneyTxt.text.toString(),
                        viewModel.donateUser ?: ""
                    )
                ) {
                    // The created donation goes to the caller first, then this screen closes.
                    callback?.invoke(donate)
                    back()
                }
            )
        }, onError = {
            dismissProgressDialog()
            enableSendDonate(true)
        })
    }

    private fun enableSendDonate(enable: Boolean) {
        binding.sendDonateTv.isEnabled = enable
    }

    /**
     * Builds "preStr money tới donateUser", with the money in orange medium type and the user in
     * medium type. Example: "A", "50k", "Bob" gives "A 50k tới Bob", with money spanning 2..5 and
     * the user spanning 10..13. indexOf finds the first match, so the span falls on earlier text
     * if that text repeats the value. An empty donateUser gives a zero-length span at 0.
     */
    private fun buildContentConfirmDonate(
        preStr: String,
        money: String,
        donateUser: String
    ): SpannableStringBuilder {
        val typefaceSpan = TypefaceSpan("sans-serif-medium")
        val sb = "$preStr $money tới $donateUser"
        val spannable = SpannableStringBuilder(sb)
        val startMoney = spannable.indexOf(money)
        val endMoney = startMoney + money.length
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._1001_color_orange
                )
            ), startMoney, endMoney, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(typefaceSpan, startMoney, endMoney, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startUser = spannable.indexOf(donateUser)
        val endUser = startUser + donateUser.length
        // A new TypefaceSpan is needed here because setting the same span object again would move
        // it off the money range rather than add a second copy.
        spannable.setSpan(
            TypefaceSpan("sans-serif-medium"),
            startUser,
            endUser,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
