/*
 * Shows a tappable summary row with a title, a total and three comparison rows (yesterday, last
 * week, last 4 weeks), each with an up/down caret and a percent change. Amounts start at -1,
 * meaning not set yet. Comparison amounts may arrive before the current amount: they are stored
 * and then drawn by setCurrentContent. Each comparison row is drawn at most once. Tapping the row
 * tells the listener and toggles the open state, which hides or shows the comparison rows.
 */
package vn.obtenia.ghtk_pro.viewcustom.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.NotificationContentLayoutBinding

class GhtkNotificationContentLayout : RelativeLayout {

  /**
   * Read when the row is tapped and force-unwrapped there, so it must be set before the first tap.
   */
  @JvmField
  var notificationListener: NotificationListener? = null
  /**
   * Inflated by a property initializer, which runs before the constructor bodies call init, so the
   * views already exist there.
   */
  var binding: NotificationContentLayoutBinding =
      NotificationContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * -1 marks an amount as unset, so a real amount of -1 is treated as missing.
   */
  var currentAmount = -1
  var yesterdayAmout = -1
  var lastWeekAmount = -1
  private var last4WeekAmount = -1

  var isOpened = false

  var title: String? = null
  var content: String? = null

  private var hidePercent = false
  /**
   * Once a row has been drawn, later calls to its setter only store the new amount and leave the
   * text as it is.
   */
  private var isShowYesterday = false
  private var isShowLastWeek = false
  private var isShowLast4Week = false

  constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
    init(attrs, 0)
  }

  constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(attrs, defStyleAttr)
  }

  /**
   * Styleable index 1 gives the title text. Index 0 gives the enabled flag, and the enabled state
   * changes only if that flag is present in the XML.
   */
  private fun init(attrs: AttributeSet, defStyle: Int) {
    val array = context.obtainStyledAttributes(
        attrs, R.styleable.NotificationContentLayout, defStyle, 0
    )

    binding?.run {
      titleTv.text = array.getString(1)

      if (array.hasValue(0)) {
        val enabled = array.getBoolean(0, true)
        if (enabled) {
          rootView.isEnabled = true
          content.isEnabled = true
          moreIv.visibility = View.VISIBLE
        } else {
          rootView.isEnabled = false
          content.isEnabled = false
          moreIv.visibility = View.INVISIBLE
        }
      }
    }
    // The TypedArray must be returned to the system after use.
    array.recycle()
  }

  fun setCurrentContent(des: String?, amount: Int) {
    this.content = des
    currentAmount = amount

    // Inside this block, content resolves to the binding's view, so the outer String field needs
    // the this@ qualifier.
    binding?.run {

      totalTv.text = this@GhtkNotificationContentLayout.content
      totalTv.text = des

      rootView.setOnClickListener {
        // The listener receives the state before the toggle, so false means the row is about to
        // open.
        notificationListener!!.onClick(isOpened)
        if (isOpened) {
          isOpened = false
          moreIv.setImageResource(R.drawable.ic_black_right_arrow_line)
          // After hidePercent the rows stay GONE and the toggle leaves them untouched.
          if (!hidePercent) {
            lastWeekLayout.visibility = View.VISIBLE
            yesterdayLayout.visibility = View.VISIBLE
            last4WeekLayout.visibility = View.VISIBLE
          }
        } else {
          isOpened = true
          moreIv.setImageResource(R.drawable.ic_black_down_arrow_line)
          if (!hidePercent) {
            // INVISIBLE keeps the rows' space in the layout, unlike GONE in hidePercent.
            lastWeekLayout.visibility = View.INVISIBLE
            yesterdayLayout.visibility = View.INVISIBLE
            last4WeekLayout.visibility = View.INVISIBLE
          }
        }
      }

      content.setOnClickListener { rootView.performClick() }

      // Draws any comparison that was set before the current amount was known.
      if (-1 != yesterdayAmout) {
        setYesterdayContent(yesterdayAmout)
      }

      if (-1 != lastWeekAmount) {
        setLastWeekContent(lastWeekAmount)
      }

      if (-1 != last4WeekAmount) {
        setLast4WeekContent(last4WeekAmount)
      }
    }
  }

  // Percentages below are the relative change against the current amount, rounded to one decimal.
  fun setYesterdayContent(yesterday: Int) {
    // Without a current amount, only the value is stored. For example, current 90 and yesterday
    // 120 give (120-90)/120*1000 = 250, rounded and divided by 10 to show "25.0%" with a red down
    // caret. Current 150 gives (150-120)/120 and shows "25.0%" with a green up caret.
    binding?.run {
      yesterdayAmout = yesterday
      if (-1 != currentAmount && !isShowYesterday) {
        // A zero comparison amount shows "-" in black on either branch, which avoids dividing by
        // zero.
        if (currentAmount < yesterday) {
          if (yesterday == 0) {
            iconYesterday.visibility = View.INVISIBLE
            percentYesterdayTv.text = "-"
            percentYesterdayTv.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
          } else {
            iconYesterday.visibility = View.VISIBLE
            iconYesterday.setImageResource(R.drawable.ic_red_caret_down)
            // Rounding per mille and then dividing by 10 keeps one decimal place.
            percentYesterdayTv.text = String.format("%s%%", (Math.round(
                (yesterdayAmout - currentAmount).toFloat() / yesterdayAmout * 1000).toFloat()) / 10)
            percentYesterdayTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
          }
        } else if (currentAmount >= yesterday) {
          if (yesterday == 0) {
            iconYesterday.visibility = View.INVISIBLE
            percentYesterdayTv.text = "-"
            percentYesterdayTv.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
          } else {
            iconYesterday.visibility = View.VISIBLE
            iconYesterday.setImageResource(R.drawable.ic_green_caret_up)
            percentYesterdayTv.text = String.format("%s%%", (Math.round(
                (currentAmount - yesterdayAmout).toFloat() / yesterdayAmout * 1000).toFloat()) / 10)
            percentYesterdayTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
          }
        }
        isShowYesterday = true
      }

    }
  }

  /**
   * Same flow as setYesterdayContent, but for the last-week row.
   */
  fun setLastWeekContent(lastWeek: Int) {
    binding?.run {
      lastWeekAmount = lastWeek
      if (-1 != currentAmount && !isShowLastWeek) {
        if (currentAmount < lastWeek) {
          if (lastWeek == 0) {
            iconLastweek.visibility = View.INVISIBLE
            percentLastweekTv.text = "-"
            percentLastweekTv.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
          } else {
            iconLastweek.visibility = View.VISIBLE
            iconLastweek.setImageResource(R.drawable.ic_red_caret_down)
            percentLastweekTv.text = String.format("%s%%", (Math.round(
                (lastWeekAmount - currentAmount).toFloat() / lastWeekAmount * 1000).toFloat()) / 10)
            percentLastweekTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
          }

        } else if (currentAmount >= lastWeek) {
          if (lastWeek == 0) {
            iconLastweek.visibility = View.INVISIBLE
            percentLastweekTv.text = "-"
            percentLastweekTv.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
          } else {
            iconLastweek.visibility = View.VISIBLE
            iconLastweek.setImageResource(R.drawable.ic_green_caret_up)
            percentLastweekTv.text = String.format("%s%%", (Math.round(
                (currentAmount - lastWeekAmount).toFloat() / lastWeekAmount * 1000).toFloat()) / 10)
            percentLastweekTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
          }
        }
        isShowLastWeek = true
      }

    }
  }

  /**
   * Same flow as setYesterdayContent, but for the last-4-weeks row.
   */
  fun setLast4WeekContent(last4Week: Int) {
    binding?.run {
      last4WeekAmount = last4Week
      if (-1 != currentAmount && !isShowLast4Week) {
        if (currentAmount < last4Week) {
          if (last4Week == 0) {
            iconLast4Week.visibility = View.INVISIBLE
            percentLast4weekTv.text = "-"
            percentLast4weekTv.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
          } else {
            iconLast4Week.visibility = View.VISIBLE
            iconLast4Week.setImageResource(R.drawable.ic_red_caret_down)
            percentLast4weekTv.text = String.format("%s%%", (Math.round(
                (last4WeekAmount - currentAmount).toFloat() / last4WeekAmount * 1000).toFloat()) / 10)
            percentLast4weekTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
          }

        } else if (currentAmount >= last4Week) {
          if (last4Week == 0) {
            iconLast4Week.visibility = View.INVISIBLE
            percentLast4weekTv.text = "-"
            percentLast4weekTv.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
          } else {
            iconLast4Week.visibility = View.VISIBLE
            iconLast4Week.setImageResource(R.drawable.ic_green_caret_up)
            percentLast4weekTv.text = String.format("%s%%", (Math.round(
                (currentAmount - last4WeekAmount).toFloat() / last4WeekAmount * 1000).toFloat()) / 10)
            percentLast4weekTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
          }
        }
        isShowLast4Week = true
      }
    }
  }

  /**
   * Removes the three comparison rows from the layout. The flag stops later taps from showing them
   * again.
   */
  fun hidePercent() {
    binding?.run {
      hidePercent = true
      yesterdayLayout.visibility = View.GONE
      lastWeekLayout.visibility = View.GONE
      last4WeekLayout.visibility = View.GONE
    }
  }

  /**
   * Implemented by the host to react to taps on the row.
   */
  interface NotificationListener {
    fun onClick(isOpened: Boolean)
  }
}
