/*
 * Shows a weekly review dialog where the user picks a happy or sad option, ticks reasons in a
 * list, writes a note and submits it for a chosen week. doViewCreated builds the current week key
 * in mTime, wires the list and listeners, then asks the view model for that week's review. The
 * observers feed the reply back into the adapter, the note field and the option icons. Confirm
 * sends the option id, the week key and the trimmed note. A week popup offers the current and
 * previous week, and after a good review is thanked, the Play in-app review flow may be launched.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentDialogWeekllyReviewBinding
import com.bradenex.orderprocess.`object`.review.WeekOfYear
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkButton
import com.bradenex.ui.views.customview.GHTKLoopView
import com.bradenex.utils.DateTimeUtils
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.reflect.KClass

class WeeklyReviewDialogFragment : BaseDialogFragment<WeeklyReviewViewModel, FragmentDialogWeekllyReviewBinding>() {

    override var clazz: KClass<WeeklyReviewViewModel> = WeeklyReviewViewModel::class
    override val idLayout = R.layout.fragment_dialog_weeklly_review

    private var mAdapter: WeeklyReviewAdapter? = null
    /**
     * Last id emitted by viewModel.optionId; it is sent on confirm and used as the key when saving
     * the note before switching options.
     */
    private var mCurrentOptionId: String? = null
    /**
     * Week key built from the week_of_year_param string; initView sets it and the week picker
     * replaces it.
     */
    private var mTime: String? = null
    /**
     * Index into getWeekList chosen in the picker; it stays null until the wheel moves, and while
     * null, confirm in the popup does nothing.
     */
    private var mPositionSelect: Int? = null
    private var reviewManager: ReviewManager? = null

    override fun doViewCreated(view: View) {
        // initView must run before getReview, because it fills mTime.
        initView()
        setupAdapter()
        initListener()
        viewModel.getReview(mTime)
        reviewManager = ReviewManagerFactory.create(requireContext())
    }

    private fun initView() {
        // The German locale makes weeks start on Monday and need four days to count as week 1, so
        // week numbers follow ISO 8601 rules.
        val calendar = Calendar.getInstance(Locale.GERMANY)
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        // The week-based year can differ from the calendar year at the year's edges.
        val year = getWeekYear(calendar)
        mTime = getString(R.string.week_of_year_param, weekOfYear, year)
        binding.imvStar.setColorFilter(Color.WHITE)
        binding.imvDropdown.setColorFilter(Color.WHITE)
        val content = getString(R.string.week_of_year, weekOfYear, year)
        binding.tvWeekOfYear.text = Utils.underlineString(content)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()

        viewModel.weeklyReview.observe(this) {
            mAdapter?.refreshList(it.listReviewOption)
            val message = it.message

            // A null or empty message clears the note, so text from a previously loaded week does
            // not remain.
            if (message.isNullOrEmpty()) {
                binding.edtNote.setText("")
            } else {
                binding.edtNote.setText(message)
            }

            // Clearing focus triggers the focus listener, which hides the keyboard.
            binding.edtNote.clearFocus()
        }

        viewModel.optionId.observe(this) {
            mCurrentOptionId = it
            // Only ids "1" and "3" restyle the options; any other id is stored but leaves the
            // icons unchanged.
            when (it) {
                "1" -> switchOption("1")
                "3" -> switchOption("3")
            }
        }

        viewModel.messageLivedata.observe(this) {
            binding.edtNote.clearFocus()
            when (it) {
                "SELECT_REVIEW" -> {
                    showErrorMessage(message = getString(R.string.select_review))
                }
                "MESSAGE_THANKS_SHOP" -> {
                    showPopupMessage(message = getString(R.string.message_thank_shop), type = DialogMessageGchatType.SUCCESS, action = DialogMessageGchatAction("Ok") {
                        dismissDialog()
                        // The rating prompt follows only a review the view model judges good and
                        // not bad, after this dialog is dismissed.
                        if (viewModel.isGoodReview() && !viewModel.isBadReview()) {
                            showRateApp()
                        }
                    })
                }
                else -> {
                    showErrorMessage(message = it)
                }
            }
        }
    }

    private fun setupAdapter() {
        activity?.let {
            mAdapter = WeeklyReviewAdapter(it)
            val linearLayoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)

            binding.rvReview.apply {
                layoutManager = linearLayoutManager
                adapter = mAdapter
            }

            mAdapter?.setOnItemClickListener { item, position ->
                item!!.isCheck = if (item.isCheck == true) false else true
                mAdapter?.notifyItemChanged(position)
            }
        }
    }

    private fun initListener() {
        // Losing focus, including through the clearFocus calls elsewhere, hides the keyboard.
        binding.edtNote.setOnFocusChangeListener { editText, b ->
            if (!b) {
                hideKeyboard(editText)
            }
        }

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        binding.llOption1.setOnClickListener {
            // The note is saved under the outgoing option before switching, so each option keeps
            // its own text.
            saveMessageOption()
            viewModel.switchOption("1")
        }

        binding.llOption2.setOnClickListener {
            saveMessageOption()
            // The second option button maps to id "3", not "2".
            viewModel.switchOption("3")
        }

        binding.tvConfirm.setOnClickListener {
            viewModel.createReview(mCurrentOptionId, mTime, binding.edtNote.text.toString().trim())
        }

        binding.llContainer.setOnClickListener {
            binding.edtNote.clearFocus()
        }

        binding.llWeek.setOnClickListener {
            showPopupSelectWeek()
        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 1f
    }

    /**
     * Both options are reset first, so at most one appears selected; an unknown id leaves both
     * unselected.
     */
    private fun switchOption(option: String) {
        disableAllOption()
        if (option == "1") {
            context?.let {
                binding.tvOption1.setTextColor(ContextCompat.getColor(it,R.color.colorAccent))
            }
            binding.imvOption1.setImageResource(R.drawable.happy_selected)
        } else if (option == "3") {
            context?.let {
                binding.tvOption2.setTextColor(ContextCompat.getColor(it,R.color.colorAccent))
            }
            binding.imvOption2.setImageResource(R.drawable.sad_selected)
        }
    }

    private fun disableAllOption() {
        binding.tvOption1.setTextColor(Color.BLACK)
        binding.imvOption1.setImageResource(R.drawable.happy)

        binding.tvOption2.setTextColor(Color.BLACK)
        binding.imvOption2.setImageResource(R.drawable.sad)
    }

    private fun saveMessageOption() {
        // Nothing is saved until an option id has been received.
        mCurrentOptionId?.let {
            viewModel.saveReviewOption(it, binding.edtNote.text.toString())
        }
    }

    private fun showPopupSelectWeek() {
        val view = layoutInflater.inflate(R.layout.dialog_pick_week_review, null)
        val loopView = view.findViewById<GHTKLoopView>(R.id.lv_pick_week)
        val btnConfirm = view.findViewById<GhtkButton>(R.id.btn_confirm)
        val listWeek = getWeekList()
        loopView.setDataList(listWeek.map { it.content })
        // Restores the last picked row, so reopening the popup starts where the user left it.
        mPositionSelect?.let {
            loopView.setInitPosition(it)
        }
        loopView.setLoopListener {
            mPositionSelect = it
        }
        context?.let {
            val isShowTop = GenerateUtils.isPositionOnTop(binding.tvWeekOfYear)
            val pop = EasyDialog(it)
                .setLayout(view)
                .setBackgroundColor(Color.WHITE)
                .setLocationByAttachedView(binding.tvWeekOfYear)
                .setGravity(if (isShowTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(ContextCompat.getColor(it, R.color.color_gray_transparent))
                .show()

            btnConfirm.setOnClickListener {
                // The list is rebuilt at confirm time. Its order is fixed (current week at 0,
                // previous at 1), so the stored index still maps to the same week.
                val listResult = getWeekList()
                mPositionSelect?.let { position ->
                    mTime = listResult[position].weekOfYear
                    viewModel.getReview(mTime)
                    mTime?.let {
                        // The title shows the key with each "-" replaced by "/".
                        val title = getString(R.string.week_of_year_title, it.replace("-", "/"))
                        binding.tvWeekOfYear.text = Utils.underlineString(title)
                    }
                    pop.dismiss()
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): WeeklyReviewDialogFragment {
            return WeeklyReviewDialogFragment()
        }
    }

    /**
     * Returns exactly two entries: index 0 is the current week and index 1 the previous one. Each
     * entry has a week key and a label with that week's start and end dates from
     * GhtkTime.getBeforeWeek. For week 10 of 2024, the keys are for 10/2024 and 9/2024.
     */
    private fun getWeekList(): List<WeekOfYear> {
        val list = ArrayList<WeekOfYear>()
        val calendar = Calendar.getInstance(Locale.GERMANY)
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        val year = getWeekYear(calendar)

        var listDate = GhtkTime.getBeforeWeek(0)
        val dateStart1 = getDate(listDate[0])
        val dateEnd1 = getDate(listDate[1])
        val content1 = getString(R.string.week_of_year_review, weekOfYear, year, dateStart1, dateEnd1)
        val title1 = getString(R.string.week_of_year_param, weekOfYear, year)
        val result1 = WeekOfYear(title1, content1)
        list.add(result1)

        val weekOfYear2 = weekOfYear - 1

        // In the usual case, the previous week keeps the same week-based year.
        if (weekOfYear2 > 0) {
            listDate = GhtkTime.getBeforeWeek(1)
            val dateStart2 = getDate(listDate[0])
            val dateEnd2 = getDate(listDate[1])
            val content2 = getString(R.string.week_of_year_review, weekOfYear2, year, dateStart2, dateEnd2)
            val title2 = getString(R.string.week_of_year_param, weekOfYear2, year)
            val result2 = WeekOfYear(title2, content2)
            list.add(result2)
        } else {
            // In week 1, the previous week is the last week (52 or 53) of the prior year, so week 1
            // of year Y gives the last week of Y-1.
            if (weekOfYear2 == 0) {
                listDate = GhtkTime.getBeforeWeek(1)
                val dateStart2 = getDate(listDate[0])
                val dateEnd2 = getDate(listDate[1])
                val beforeYear = year - 1
                // Stepping the calendar back seven days lands in the prior year's last week, so
                // WEEK_OF_YEAR reads its real number, 52 or 53.
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                val beforeWeek = calendar.get(Calendar.WEEK_OF_YEAR)
                val content2 = getString(R.string.week_of_year_review, beforeWeek, beforeYear, dateStart2, dateEnd2)
                val title2 = getString(R.string.week_of_year_param, beforeWeek, beforeYear)
                val result2 = WeekOfYear(title2, content2)
                list.add(result2)
            } else {
                listDate = GhtkTime.getBeforeWeek(1)
                val dateStart2 = getDate(listDate[0])
                val dateEnd2 = getDate(listDate[1])
                val beforeYear = year - 1
                // Counts back from 52; for example, -1 gives 51.
                val currentWeek = 52 - abs(weekOfYear2)
                val content2 = getString(R.string.week_of_year_review, currentWeek, beforeYear, dateStart2, dateEnd2)
                val title2 = getString(R.string.week_of_year_param, currentWeek, beforeYear)
                val result2 = WeekOfYear(title2, content2)
                list.add(result2)
            }
        }

        return list
    }

    /**
     * Reformats a "yyyy-MM-dd" date as "dd/MM"; for example, 2024-03-04 becomes 04/03.
     */
    private fun getDate(stringDate: String): String {
        return DateTimeUtils.convertDateStringToDateString(stringDate, "yyyy-MM-dd",
            "dd/MM")
    }

    /**
     * Corrects the year for weeks that cross the year boundary. Monday 30 December 2024 is in week
     * 1, so it returns 2025. Friday 1 January 2021 is in week 53, so it returns 2020.
     */
    private fun getWeekYear(calendar: Calendar): Int {
        val week = calendar.get(Calendar.WEEK_OF_YEAR)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        return when {
            week == 1 && month == Calendar.DECEMBER -> year + 1
            week >= 52 && month == Calendar.JANUARY -> year - 1
            else -> year
        }
    }

    fun showRateApp() {
        context?.let {
            // The shown flag is stored before the request, so even a failed or declined flow is
            // not offered again by this method.
            if (SharedPrefOrder.isShowReviewApp(it)) return

            SharedPrefOrder.saveShowedReviewApp(it, true)
            reviewManager = ReviewManagerFactory.create(it)
            // requestReviewFlow is asynchronous. The flow launches only if the request succeeds
            // and the fragment still has an activity.
            val request = reviewManager!!.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object

                    val reviewInfo = task.result
                    val flow = activity?.let { it1 -> reviewManager!!.launchReviewFlow(it1, reviewInfo) }
                    // Completion means the Play flow ended, not that the user rated. The local
                    // broadcast carries only a log name for whichever receiver handles
                    // "SHOW_LOG_FIREBASE".
                    flow?.addOnCompleteListener { _ ->
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("SHOW_LOG_FIREBASE").putExtra("log", "app_show_popup_rating_week_review"))
                    }
                }
            }
        }
    }
}
