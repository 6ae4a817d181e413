/*
 * Lets the user compose a poll: a question, a list of options held by CreatePollAdapter, optional
 * settings chosen in AdjustPollDialog, and an expiry date and time kept in viewModel.timeExpire.
 * On view creation it reads the bottom-sheet flag from the arguments, sets the expiry to fourteen
 * days from now, then binds the expiry labels, click handlers and the option list. The create
 * button and the host's onEnableCreatePollTv hook are switched together as the question text or
 * the option list changes. createPoll checks the input and hands the poll to the view model, then
 * reports the result through CreatePollCallback and either closes the screen or calls the caller's
 * onDone. A host can drive changeHeightMapLayout with a slide offset, using the height fields it
 * sets on this fragment.
 */
package com.example.gchat.internalchat.poll.create

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.Poll
import com.example.gchat.data.viewmodel.CreatePollMessageVM
import com.example.gchat.databinding.FragmentCreatePollBinding
import com.example.gchat.dialog.AdjustPollDialog
import com.example.gchat.extension.showToast
import com.example.gchat.gbase.ItemDecorationRC
import com.bradenex.base.mvvm.BaseFragment
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KClass

class CreatePollFragment : BaseFragment<CreatePollMessageVM, FragmentCreatePollBinding>() {

    /**
     * The last dialog shown is held here so that it can be dismissed before a new one opens.
     */
    private var adjustPollDialog: AdjustPollDialog? = null

    /**
     * Assigned only in newInstance and not written to the arguments bundle, so it lives only as
     * long as this fragment object.
     */
    private var callback: CreatePollCallback? = null

    override var clazz: KClass<CreatePollMessageVM> = CreatePollMessageVM::class
    override val idLayout: Int = R.layout.fragment_create_poll

    var pollAdapter: CreatePollAdapter? = null

    /**
     * Host hook, called with the same enabled state that enableCreateAction applies to the local
     * create button.
     */
    var onEnableCreatePollTv: ((Boolean) -> Unit)? = null
    /**
     * Called after an option is added once the list holds three or more rows, so a host can expand
     * its bottom sheet.
     */
    var onExpandBottom: (() -> Unit)? = null


    companion object {
        private const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"
        fun newInstance(
            isShowFromBottom: Boolean = false,
            callback: CreatePollCallback
        ): CreatePollFragment {
            val fragment = CreatePollFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
            }
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * These four values are set by the host and read only by changeHeightMapLayout.
     */
    var listLayoutMaxHeight: Int = 0
    var listLayoutMinHeight: Int = 0
    var keypadHeight: Int = 0
    var isShowKeyboard: Boolean = false

    /**
     * Offset 0 or below gives the minimum height. Exactly 1 gives the maximum height minus a
     * margin, and also minus keypadHeight when the keyboard is shown. Values in between
     * interpolate linearly, but only while the keyboard is hidden. Example: max 1000, min 400 and
     * offset 0.5 give 600 × 0.5 + 400 = 700. With the keyboard shown and an offset between 0 and
     * 1, the height is left unchanged, but requestLayout still runs.
     */
    fun changeHeightMapLayout(offset: Float) {
        val container = binding.container

        val layoutParams = container.layoutParams
        when {
            offset <= 0f -> {
                // Map Full Screen
                layoutParams.height = listLayoutMinHeight
                container.layoutParams = layoutParams

            }
            offset == 1f -> {
                // Map Default Screen
                layoutParams.height = if (!isShowKeyboard) {
                    listLayoutMaxHeight - resources.getDimensionPixelSize(R.dimen.dp_15)
                } else {
                    listLayoutMaxHeight - keypadHeight - resources.getDimensionPixelSize(R.dimen.dp_10)
                }

                container.layoutParams = layoutParams
            }
            !isShowKeyboard && offset > 0f -> {
                // Between
                layoutParams.height =
                    ((listLayoutMaxHeight - listLayoutMinHeight) * offset + listLayoutMinHeight).toInt()
                container.layoutParams = layoutParams
            }
        }
        container.requestLayout()
    }

    override fun doViewCreated(view: View) {
        // A missing arguments bundle falls back to the full-screen mode with the header visible.
        viewModel.isShowFromBottom = arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) ?: false
        // This must run before initView, because bindTimeExpire formats whatever timeExpire
        // already holds.
        getCurrentTime()
        initView()
    }


    private fun initView() {
        bindTimeExpire()
        initEvents()
        initPollAdapter()
        if (viewModel.isShowFromBottom) {
            binding.headerGroup.visibility = View.GONE
        }
    }


    private fun initEvents() {
        binding.ivCreatePollBack.setOnClickListener {
            back()
        }

        binding.tvCreatePoll.setOnClickListener {
            createPoll()
        }

        // Tapping empty space on the screen asks the adapter to add another option row.
        binding.root.setOnClickListener {
            pollAdapter?.insertNewPoll()
        }

        binding.edtCreatePollSubjectPoll.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }


            override fun afterTextChanged(s: Editable?) {
                // This path checks only the adapter's data, while the adapter's change callback
                // also considers inputPoll data. The two paths can therefore decide the button
                // state differently.
                enableCreateAction(!pollAdapter?.data.isNullOrEmpty() && s.toString().isNotEmpty())
            }
        })

        binding.edtCreatePollSubjectPoll.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    OnSingleClickListener.addActionLog(
                        view,
                        2,
                        "question_text_vote"
                    )
                }
            }

        binding.vCreatePoll.tvCreatePollExpireDate.setOnClickListener {
            showDatePickerDialog()
        }
        binding.vCreatePoll.tvCreatePollExpireTime.setOnClickListener {
            showTimePickerDialog()
        }
    }


    private fun initPollAdapter() {
        pollAdapter = CreatePollAdapter()

        binding.vCreatePoll.rcCreatePoll.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        binding.vCreatePoll.rcCreatePoll.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(R.dimen._5sdp)
            )
        )
        binding.vCreatePoll.rcCreatePoll.adapter = pollAdapter?.adapter

        binding.vCreatePoll.vCreatePollAddNew.setOnClickListener {
            pollAdapter?.insertNewPoll {
                OnSingleClickListener.addActionLog(
                    binding.vCreatePoll.vCreatePollAddNew,
                    2,
                    "add_option"
                )

                // The count is read inside the insert callback, so it already includes the row
                // just added.
                val itemCount = pollAdapter?.adapter?.itemCount ?: 0
                if (itemCount >= 3) {
                    onExpandBottom?.invoke()
                }
            }
        }

        binding.vCreatePoll.vCreatePollTypeSelected.setOnClickListener {
            showDialogMultipleSelectedPoll(it)
        }

        pollAdapter?.setDataChangeCallback {
            // The button is disabled only when both the option data and the input row are empty.
            // Otherwise the question text decides.
            if (pollAdapter?.data.isNullOrEmpty() && pollAdapter?.inputPoll?.data.isNullOrEmpty()) {
                enableCreateAction(false)
            } else {
                enableCreateAction(binding.edtCreatePollSubjectPoll.text.toString().isNotEmpty())
            }
        }

        // Fills the list with its first rows. Its data-change callback is already registered at
        // this point, so it can set the initial button state.
        pollAdapter?.submitList()


        binding.edtCreatePollSubjectPoll.hint = getString(R.string.request_question_poll)
    }

    private fun showDialogMultipleSelectedPoll(pollTypeSelected: View) {
        OnSingleClickListener.addActionLog(
            pollTypeSelected,
            2,
            "setting_vote"
        )
        // Any open settings dialog is closed first, so taps never stack two of them.
        adjustPollDialog?.dialog?.dismiss()

        val adjustPollList = viewModel.adjustPollList
        // With no settings available, nothing is shown, but the previous dialog has still been
        // dismissed.
        if (adjustPollList.isEmpty()) return

        adjustPollDialog = AdjustPollDialog().apply {
            val builder = AdjustPollDialog.Builder().apply {
                data = adjustPollList
                // The anchor's on-screen vertical position is passed to the dialog builder so it
                // can place itself relative to the tapped view.
                val location = IntArray(2)
                pollTypeSelected.getLocationOnScreen(location)
                positionY = location[1]
            }
            build(requireContext(), pollTypeSelected, builder)
            dialog?.show()
        }
    }

    /**
     * The external hook fires first, then the local button's colour and clickability are updated
     * to match.
     */
    private fun enableCreateAction(isEnable: Boolean) {
        onEnableCreatePollTv?.invoke(isEnable)
        if (isEnable) {
            binding.tvCreatePoll.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.tvCreatePoll.isEnabled = true
        } else {
            binding.tvCreatePoll.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mediumGray
                )
            )
            binding.tvCreatePoll.isEnabled = false
        }
    }

    fun createPoll(onDone: (() -> Unit)? = null) {
        // Null means no duplicate was found. Otherwise the value is shown inside the error message
        // as the repeated option.
        val checkOptionDuplicate = pollAdapter?.checkOptionDuplicate()

        val question = binding.edtCreatePollSubjectPoll.text?.toString().orEmpty()
        val options = pollAdapter?.allData.orEmpty()

        // The checks report in a fixed order: duplicate, then empty question, then fewer than two
        // options. For example, one unique option with a filled question gets the third message.
        if (checkOptionDuplicate != null || question.isEmpty() || options.size <= 1) {

            showErrorMessage(
                getString(R.string.internal_create_poll_title),
                when {
                    checkOptionDuplicate != null -> {
                        "Ý kiến '$checkOptionDuplicate' bị trùng lặp. Không thể tạo cuộc thăm dò."
                    }

                    question.isEmpty() -> {
                        "Câu hỏi không được để trống. Không thể tạo cuộc thăm dò."
                    }

                    else -> {
                        "Có ít hơn 2 câu trả lời. Không thể tạo cuộc thăm dò."
                    }
                }
            )
            return
        }

        // On success the callback receives the created Poll, then the bottom-sheet mode calls
        // onDone and the full-screen mode calls back(). On failure only onDone is called, and the
        // screen stays open.
        viewModel.apply {
            createPoll(
                binding.edtCreatePollSubjectPoll.text.toString(),
                pollAdapter?.allData.orEmpty(),
                viewModel.adjustPollList,
                {
                    callback?.onCreateDone(it)
                    if (viewModel.isShowFromBottom) {
                        onDone?.invoke()
                    } else {
                        back()
                    }
                },
                {
                    onDone?.invoke()
                }
            )
        }
    }

    private fun showDatePickerDialog() {
        OnSingleClickListener.addActionLog(
            binding.vCreatePoll.tvCreatePollExpireDate,
            2,
            "set_timeout"
        )
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year: Int, month: Int, dayOfMonth: Int ->
                val selected = Calendar.getInstance()
                // The chosen date is combined with the stored hour and minute. The seconds keep
                // the current clock value from getInstance.
                selected.set(year, month, dayOfMonth, viewModel.timeExpire.hour, viewModel.timeExpire.minute)
                // A past moment is rejected with a toast. The stored expiry and its labels then
                // stay unchanged.
                if (selected.before(Calendar.getInstance())) {
                    context?.showToast("Vui lòng chọn thời gian lớn hơn thời gian hiện tại!")
                    return@DatePickerDialog
                }
                viewModel.timeExpire.year = year
                viewModel.timeExpire.month = month
                viewModel.timeExpire.day = dayOfMonth
                bindTimeExpire()
            },
            viewModel.timeExpire.year,
            viewModel.timeExpire.month,
            viewModel.timeExpire.day
        )

        // Giới hạn ngày bắt đầu từ ngày hiện tại
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    private fun showTimePickerDialog() {
        OnSingleClickListener.addActionLog(
            binding.vCreatePoll.tvCreatePollExpireTime,
            2,
            "set_timeout"
        )
        // The final true selects the 24-hour clock, matching the HH:mm label.
        val timePickerDialog = TimePickerDialog(
            requireContext(),
            { _, hourOfDay: Int, minuteOfDay: Int ->
                // Kiểm tra thời gian lớn hơn thời gian hiện tại
                val calendar = Calendar.getInstance()
                val selected = Calendar.getInstance()
                selected.set(
                    viewModel.timeExpire.year,
                    viewModel.timeExpire.month,
                    viewModel.timeExpire.day,
                    hourOfDay,
                    minuteOfDay
                )
                // The new time is checked together with the stored date, so an early hour is
                // accepted only when the date is in the future.
                if (selected.before(calendar)) {
                    context?.showToast("Vui lòng chọn thời gian lớn hơn thời gian hiện tại!")
                    return@TimePickerDialog
                }

                viewModel.timeExpire.hour = hourOfDay
                viewModel.timeExpire.minute = minuteOfDay

                bindTimeExpire()
            },
            viewModel.timeExpire.hour,
            viewModel.timeExpire.minute,
            true
        )

        timePickerDialog.show()
    }

    private fun getCurrentTime() {
        val calendar = Calendar.getInstance()
        // 1,209,600,000 ms is 14 × 24 × 3600 × 1000, so the default expiry is exactly fourteen
        // days ahead, at the current hour and minute.
        val timeExpire = calendar.timeInMillis + 1209600000
        calendar.timeInMillis = timeExpire
        viewModel.timeExpire.year = calendar.get(Calendar.YEAR)
        // Calendar months start at zero. The pickers use and return the same zero-based month, so
        // the value is stored without adjustment.
        viewModel.timeExpire.month = calendar.get(Calendar.MONTH)
        viewModel.timeExpire.day = calendar.get(Calendar.DAY_OF_MONTH)
        viewModel.timeExpire.hour = calendar.get(Calendar.HOUR_OF_DAY)
        viewModel.timeExpire.minute = calendar.get(Calendar.MINUTE)
    }

    private fun bindTimeExpire() {
        val time = Calendar.getInstance()
        // The Calendar is rebuilt from the five stored fields on each call. The labels therefore
        // always show the last accepted values, not a rejected selection.
        time.set(
            viewModel.timeExpire.year,
            viewModel.timeExpire.month,
            viewModel.timeExpire.day,
            viewModel.timeExpire.hour,
            viewModel.timeExpire.minute
        )
        binding.vCreatePoll.tvCreatePollExpireTime.text =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(time.time)
        binding.vCreatePoll.tvCreatePollExpireDate.text =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(time.time)
    }

    /**
     * The host implements this to receive the Poll returned by the view model after a successful
     * create.
     */
    interface CreatePollCallback {
        fun onCreateDone(poll: Poll)
    }
}
