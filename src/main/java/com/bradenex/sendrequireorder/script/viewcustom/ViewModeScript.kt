/*
 * A compound view that offers three exclusive modes as tappable rows, marking each one with a
 * checked or disabled icon and a medium or regular font on its label. Construction inflates the
 * layout, applies mode 0, and shows or hides the viewBBSNC row from enableBbsPickSession in the
 * stored package-policies config. Taps go through selectMode and then to mCallback, while
 * updateMode lets the host change the selection without any callback. The weight-vehicle row is
 * visible only in mode 2; taps on it are forwarded to the host, which can set its label through
 * updateWeightVehicle.
 */
package com.bradenex.sendrequireorder.script.viewcustom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ViewModeScriptBinding
import com.bradenex.ui.views.GhtkTextView

class ViewModeScript @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewModeScriptBinding

    /**
     * This is the host listener; while it is null, taps still update the selection but nobody is
     * notified.
     */
    var mCallback: OnCallback? = null

    // 0 = standard, 1 = BBS, 2 = BBS NC; -1 until the first selection
    var mMode = -1

    /**
     * Order matters here: binding must be inflated before initView and setupEvents touch its child
     * views.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewModeScriptBinding.inflate(inflater, this, true)
        initView()
        setupEvents()
    }


    private fun initView() {
        selectMode(0)
        // Comparing with == true treats a null flag like false, so the row is hidden in that case.
        if (SharedPrefOrder.getPackagePolicesConfig(context).shopsResponse.enableBbsPickSession == true) {
            binding.viewBBSNC.makeVisible()
        } else {
            binding.viewBBSNC.makeGone()
        }
    }

    private fun setupEvents() {
        binding.apply {
            // Each listener redraws first and then notifies. A tap on the row that is already
            // selected makes selectMode return early, but the callback still fires.
            viewModeStandard.setOnClickListener {
                selectMode(0)
                mCallback?.onClickModeStandard()
            }

            viewModeBBS.setOnClickListener {
                selectMode(1)
                mCallback?.onClickModeBBS()
            }

            viewModeBbsNC.setOnClickListener {
                selectMode(2)
                mCallback?.onClickModeBBSNC()
            }

            llWeightVehicle.setOnClickListener { v ->
                mCallback?.onSelectWeightVehicle(v)
            }
        }
    }

    private fun selectMode(mode: Int) {
        // This early return skips redundant redraws. Because mMode starts at -1, the first call
        // from initView always applies. A value outside 0..2 is stored in mMode but changes no
        // views.
        if (mMode == mode) return

        mMode = mode
        binding.apply {
            when (mode) {
                0 -> {
                    cbModeStandard.setImageResource(R.drawable.ic_pick_checked)
                    cbModeBBS.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeBbsNC.setImageResource(R.drawable.ic_check_disable_img)

                    tvModeStandard.setCurrentFont(GhtkTextView.Medium)
                    tvModeBBS.setCurrentFont(GhtkTextView.Regular)
                    tvModeBbsNC.setCurrentFont(GhtkTextView.Regular)
                    llWeightVehicle.makeGone()
                }
                1 -> {
                    cbModeStandard.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeBBS.setImageResource(R.drawable.ic_pick_checked)
                    cbModeBbsNC.setImageResource(R.drawable.ic_check_disable_img)

                    tvModeStandard.setCurrentFont(GhtkTextView.Regular)
                    tvModeBBS.setCurrentFont(GhtkTextView.Medium)
                    tvModeBbsNC.setCurrentFont(GhtkTextView.Regular)
                    llWeightVehicle.makeGone()
                }
                2 -> {
                    cbModeStandard.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeBBS.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeBbsNC.setImageResource(R.drawable.ic_pick_checked)

                    tvModeStandard.setCurrentFont(GhtkTextView.Regular)
                    tvModeBBS.setCurrentFont(GhtkTextView.Regular)
                    tvModeBbsNC.setCurrentFont(GhtkTextView.Medium)
                    llWeightVehicle.makeVisible()
                }
            }
        }
    }

    /**
     * This sets the selection from code, for example when restoring a saved mode; unlike a tap, it
     * never calls mCallback.
     */
    fun updateMode(mode: Int) {
        selectMode(mode)
    }

    /**
     * This only sets the label text; whether the row is shown still depends on the current mode
     * being 2.
     */
    fun updateWeightVehicle(content: String) {
        binding.tvWeightVehicle.text = content
    }

    interface OnCallback {
        fun onClickModeStandard()

        fun onClickModeBBS()

        fun onClickModeBBSNC()

        fun onSelectWeightVehicle(v: View)
    }
}
