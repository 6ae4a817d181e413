/*
 * A custom RelativeLayout row that shows a description and amount, next to the percentage change
 * against three earlier amounts: yesterday, last week and last four weeks. The current value and
 * the three earlier amounts can arrive in any order. Each earlier-amount setter stores its value
 * but draws only once a current amount exists, and setCurrentContent redraws any earlier amount
 * that was stored before it. -1 marks an amount as not yet supplied. Each comparison row is drawn
 * at most once, guarded by its isShow flag.
 */
package vn.obtenia.ghtk_pro.viewcustom.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.NotificationContentItemLayoutBinding

class GhtkNotificationItemLayout : RelativeLayout {
    /**
     * Inflated in the property initializer and attached to this layout, so it exists before either
     * constructor body calls init.
     */
    var binding: NotificationContentItemLayoutBinding =
            NotificationContentItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These flags are set once a comparison has been drawn and are never reset. After that, a
     * later call with a new amount updates only the stored field, not the view.
     */
    private var isShowYesterday = false
    private var isShowLast4Week = false
    private var isShowLastWeek = false
    var title: String? = null
    var mContent: String? = null

    /**
     * -1 means the amount is not supplied yet. The draw checks compare against it, so a real
     * amount of -1 is treated as missing.
     */
    var currentAmount = -1
    var yesterdayAmout = -1
    var lastWeekAmount = -1
    private var last4WeekAmount = -1

    /**
     * Both constructors take a non-null AttributeSet, so this view is meant to be built from XML.
     */
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    /**
     * Sets the title text from the NotificationContentLayout styleable at index 1. The recycle
     * call returns the TypedArray to the framework and must come after the read.
     */
    private fun init(attrs: AttributeSet, defStyle: Int) {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.NotificationContentLayout, defStyle, 0
        )

        binding.titleTv.text = typedArray.getString(1)
        typedArray.recycle()
    }

    @JvmField
    var notifiItemListener: NotifiItemListener? = null

    /**
     * Callback fired when the inner content view is tapped.
     */
    interface NotifiItemListener {
        fun onClick()
    }

    /**
     * Stores the description and amount, shows the description, then draws any comparison whose
     * earlier amount arrived first.
     */
    fun setCurrentContent(des: String?, amount: Int) {
        binding.let {
            mContent = des
            currentAmount = amount
            it.totalTv.text = des

            // The listener is wired only if notifiItemListener is already set when this is called;
            // assigning it later connects nothing.
            if (null != notifiItemListener) {
                it.content.setOnClickListener {
                    notifiItemListener!!.onClick()
                }
            }

            // This replays an earlier amount given before the current one, which had been stored
            // without drawing.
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

    /**
     * Stores the yesterday amount and, if a current amount exists and this row hasn't been drawn
     * yet, shows the change against it. A drop gets a red down caret and red text. A rise or no
     * change gets a green up caret and colorPrimary text.
     */
    fun setYesterdayContent(yesterday: Int) {
        binding.let {
            this.yesterdayAmout = yesterday
            // Without a current amount nothing is drawn here; setCurrentContent draws the stored
            // value later.
            if (-1 != currentAmount && !isShowYesterday) {
                if (currentAmount < yesterday) {
                    // A zero earlier amount would mean dividing by zero, so a black dash is shown
                    // and the icon is made INVISIBLE, which still keeps its space.
                    if (yesterday == 0) {
                        it.iconYesterday.visibility = View.INVISIBLE
                        it.percentYesterdayTv.text = "-"
                        it.percentYesterdayTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorBlack
                                )
                        )
                    } else {
                        it.iconYesterday.visibility = View.VISIBLE
                        it.iconYesterday.setImageResource(R.drawable.ic_red_caret_down)
                        // The drop as a share of yesterday, rounded to one decimal. With current
                        // 150 and yesterday 200: 50/200 = 0.25, times 1000 is 250, rounded to 250,
                        // divided by 10f gives 25.0, shown as "25.0%".
                        it.percentYesterdayTv.text = String.format(
                                "%s%%",
                                Math.round(((yesterdayAmout - currentAmount).toFloat() / yesterdayAmout) * 1000) / 10f
                        )
                        it.percentYesterdayTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorRed
                                )
                        )
                    }
                } else if (currentAmount >= yesterday) {
                    if (yesterday == 0) {
                        it.iconYesterday.visibility = View.INVISIBLE
                        it.percentYesterdayTv.text = "-"
                        it.percentYesterdayTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorBlack
                                )
                        )
                    } else {
                        it.iconYesterday.visibility = VISIBLE
                        it.iconYesterday.setImageResource(R.drawable.ic_green_caret_up)
                        // The rise as a share of yesterday. With current 4 and yesterday 3:
                        // 1/3*1000 = 333.3, rounded to 333, divided by 10f gives 33.3, shown as
                        // "33.3%". Equal amounts show "0.0%" with the up caret.
                        it.percentYesterdayTv.text = String.format(
                                "%s%%",
                                Math.round(((currentAmount - yesterdayAmout).toFloat() / yesterdayAmout) * 1000) / 10f
                        )
                        it.percentYesterdayTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary
                                )
                        )
                    }
                }
                // Set after either branch, so this row is drawn only once for the life of the
                // view.
                isShowYesterday = true
            }
        }
    }

    /**
     * Follows the same rules as setYesterdayContent, applied to lastWeekAmount and the last-week
     * row.
     */
    fun setLastWeekContent(lastWeek: Int) {
        binding.let {
            this.lastWeekAmount = lastWeek
            if (-1 != currentAmount && !isShowLastWeek) {
                if (currentAmount < lastWeek) {
                    if (lastWeek == 0) {
                        it.iconLastweek.visibility = View.INVISIBLE
                        it.percentLastweekTv.text = "-"
                        it.percentLastweekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorBlack
                                )
                        )
                    } else {
                        it.iconLastweek.visibility = View.VISIBLE
                        it.iconLastweek.setImageResource(R.drawable.ic_red_caret_down)
                        // With current 90 and last week 120: 30/120*1000 = 250, shown as "25.0%"
                        // beside the red caret.
                        it.percentLastweekTv.text = String.format(
                                "%s%%",
                                Math.round(((lastWeekAmount - currentAmount).toFloat() / lastWeekAmount) * 1000) / 10f
                        )
                        it.percentLastweekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorRed
                                )
                        )
                    }
                } else if (currentAmount >= lastWeek) {
                    if (lastWeek == 0) {
                        it.iconLastweek.visibility = View.INVISIBLE
                        it.percentLastweekTv.text = "-"
                        it.percentLastweekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorBlack
                                )
                        )
                    } else {
                        it.iconLastweek.visibility = View.VISIBLE
                        it.iconLastweek.setImageResource(R.drawable.ic_green_caret_up)
                        // With current 120 and last week 100: 20/100*1000 = 200, shown as "20.0%"
                        // in colorPrimary.
                        it.percentLastweekTv.text = String.format(
                                "%s%%",
                                Math.round(((currentAmount - lastWeekAmount).toFloat() / lastWeekAmount) * 1000) / 10f
                        )
                        it.percentLastweekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary
                                )
                        )
                    }
                }
                isShowLastWeek = true
            }
        }
    }

    /**
     * Follows the same rules as setYesterdayContent, applied to last4WeekAmount and the four-week
     * row.
     */
    fun setLast4WeekContent(last4Week: Int) {
        binding.let {
            this.last4WeekAmount = last4Week
            if (-1 != currentAmount && !isShowLast4Week) {
                if (currentAmount < last4Week) {
                    if (last4Week == 0) {
                        it.iconLast4Week.visibility = View.INVISIBLE
                        it.percentLast4weekTv.text = "-"
                        it.percentLast4weekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorBlack
                                )
                        )
                    } else {
                        it.iconLast4Week.visibility = View.VISIBLE
                        it.iconLast4Week.setImageResource(R.drawable.ic_red_caret_down)
                        // With current 1 and four weeks 3: 2/3*1000 = 666.67, rounded to 667,
                        // divided by 10f gives 66.7, shown as "66.7%".
                        it.percentLast4weekTv.text = String.format(
                                "%s%%",
                                Math.round(((last4WeekAmount - currentAmount).toFloat() / last4WeekAmount) * 1000) / 10f
                        )
                        it.percentLast4weekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorRed
                                )
                        )
                    }
                } else if (currentAmount >= last4Week) {
                    if (last4Week == 0) {
                        it.iconLast4Week.visibility = View.INVISIBLE
                        it.percentLast4weekTv.text = "-"
                        it.percentLast4weekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorBlack
                                )
                        )
                    } else {
                        it.iconLast4Week.visibility = View.VISIBLE
                        it.iconLast4Week.setImageResource(R.drawable.ic_green_caret_up)
                        it.percentLast4weekTv.text = String.format(
                                "%s%%",
                                Math.round(((currentAmount - last4WeekAmount).toFloat() / last4WeekAmount) * 1000) / 10f
                        )
                        it.percentLast4weekTv.setTextColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary
                                )
                        )
                    }
                }
                // Like the other flags, this stops later calls from redrawing the four-week row.
                isShowLast4Week = true
            }
        }
    }

    /**
     * GONE takes all three comparison rows out of the layout. The setters still write into those
     * rows while they are hidden.
     */
    fun hidePercent() {
        binding.let {
            it.yesterdayLayout.visibility = GONE
            it.lastWeekLayout.visibility = GONE
            it.last4WeekLayout.visibility = GONE
        }
    }

    /**
     * Hides the more icon and gives the horizontal scroll new layout params with all four margins
     * set to zero.
     */
    fun hideMore() {
        binding.let {
            it.moreIv.visibility = GONE

            // Built from the current params so the width and height carry over.
            var params = RelativeLayout.LayoutParams(
                    it.horizontalScroll.layoutParams
            )
            params.setMargins(0, 0, 0, 0)
            it.horizontalScroll.layoutParams = params
        }
    }

    // May be called from the View constructor (android:onClick) before binding is inflated
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // Clicks go to the inner content view, not to this layout itself, so a listener set here
        // fires on taps of the content.
        binding?.let {
            it.content.setOnClickListener(onClickListener)
        }
    }
}
