/*
 * Shows a review screen for one package that holds two feedback child fragments, one for a good
 * rating and one for a complaint, and shows only one of them at a time. newInstance puts the
 * package and action into the arguments as JSON and sets the rating type. setupViews reads them,
 * picks the starting mode and adds both children. Taps on the icons go through
 * OrderReviewViewModel, whose LiveData decides which child is shown and which child popBackStack
 * hands back navigation to.
 */
package com.bradenex.sendrequireorder.orderreview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.OrderReviewFragmentBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderreview.feedbackorder.OrderFeedbackFragment
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OrderReviewFragment :
    Hilt_OrderReviewFragment<OrderReviewFragmentBinding, OrderReviewViewModel>() {
    /**
     * True while the complaint child is the visible one; popBackStack reads it to choose which
     * child handles back.
     */
    private var isSelectComplaim = false
    private var mPackageInfo: PackageModel? = null
    private var mAction: ActionRequestModel? = null
    private var mRateGood: OrderFeedbackFragment? = null
    private var mRateBad: OrderFeedbackFragment? = null
    private var mPkg: Package? = null
    var onFinish: (() -> Unit)? = null
    override val mViewModel: OrderReviewViewModel by viewModels()

    /**
     * Set by newInstance and kept in the saved instance state, so a fragment rebuilt by the
     * system keeps its type.
     */
    var mTypeRate: TYPE_RATE = TYPE_RATE.ORDER

    /**
     * Restores the rating type after the system rebuilds the fragment, because newInstance sets
     * the field directly and a rebuilt instance would otherwise start again at ORDER.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_TYPE_RATE)?.let { mTypeRate = TYPE_RATE.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TYPE_RATE, mTypeRate.name)
    }

    override fun getLayoutId(): Int = R.layout.order_review_fragment

    override fun setupViews(view: View) {
        arguments?.let {
            // A missing key gives an empty string, which Gson parses to null, so mPackageInfo
            // stays null and no child fragments are added below.
            val jsonPkg = it.getString(KEY_PACKAGE, "")
            val jsonAction =
                it.getString(PARENT_ACTION_KEY, "")
            mPackageInfo = Gson().fromJson(jsonPkg, PackageModel::class.java)
            mAction = Gson().fromJson(jsonAction, ActionRequestModel::class.java)
            // Copies order, alias and shopId from the parsed model into a new Package.
            mPackageInfo?.apply {
                mPkg = Package()
                mPkg?.order = order
                mPkg?.alias = alias
                mPkg?.shop_id = shopId
            }
        }

        // In COMPLAINT mode the title changes, the rating icon is hidden and the complaint child
        // is shown from the start.
        if (mTypeRate == TYPE_RATE.COMPLAINT) {
            dataBinding.tvTitle.text = "Khiếu nại"
            dataBinding.icRate.visibility = View.GONE
            handleImageStarRate(true)
            isSelectComplaim = true
        } else {
            handleImageStarRate(false)
            isSelectComplaim = false
        }

        dataBinding.icBad.setOnClickListener {
            mViewModel.selectReviewComplaint()
        }

        // The good option is ignored in COMPLAINT mode, so that screen never switches to the good
        // child.
        dataBinding.icGood.setOnClickListener {
            if (mTypeRate != TYPE_RATE.COMPLAINT)
                mViewModel.selectReviewGood()
        }

        // Both children are created only when the package parsed, since their factories need a
        // non-null model.
        if (mPackageInfo != null) {
            addViewGood()
            addViewBad()
        }
        setupEvents()
        subcribeObserver()
    }

    private fun subcribeObserver() {
        // Each value from the view model switches the visible child and records which one is
        // active. A value that is already set is delivered again when the view is recreated.
        mViewModel.eventSelectComplaint().observe(viewLifecycleOwner, {
            handleImageStarRate(it)
            isSelectComplaim = it
        })
    }

    private fun setupEvents() {
        dataBinding.ivBack.setOnClickListener {
            onFinish?.invoke()
        }
    }

    /**
     * Highlights one option and resets the other. For example, true shows viewBad with the sad
     * icon selected and puts the good icon back to its default.
     */
    private fun handleImageStarRate(isComplaint: Boolean) {
        if (isComplaint) {
            enableOption(true)
            disableOption(false)
        } else {
            enableOption(false)
            disableOption(true)
        }
    }

    /**
     * Shows the container of the chosen option, hides the other one, and colours the chosen label
     * and icon.
     */
    private fun enableOption(isComplaint: Boolean) {
        if (isComplaint) {
            dataBinding.viewGood.visibility = View.GONE
            dataBinding.viewBad.visibility = View.VISIBLE
            dataBinding.tvOptionBad.setTextColor(Color.parseColor("#00904A"))
            dataBinding.icBad.setImageResource(R.drawable.sad_selected)
        }
        else {
            dataBinding.viewGood.visibility = View.VISIBLE
            dataBinding.viewBad.visibility = View.GONE
            dataBinding.tvOptionGood.setTextColor(Color.parseColor("#00904A"))
            dataBinding.icGood.setImageResource(R.drawable.happy_selected)
        }
    }

    /**
     * Puts the given option back to its unselected black text and default icon.
     */
    private fun disableOption(isComplaint: Boolean) {
        if (isComplaint) {
            dataBinding.tvOptionBad.setTextColor(Color.BLACK)
            dataBinding.icBad.setImageResource(R.drawable.sad)
        } else {
            dataBinding.tvOptionGood.setTextColor(Color.BLACK)
            dataBinding.icGood.setImageResource(R.drawable.ic_hai_long)
        }
    }

    private fun addViewGood() {
        mRateGood = OrderFeedbackFragment.newInstance(mPackageInfo!!, false) {

        }.apply {
            // Lets the child hide or show this fragment's header. true hides it.
            this.onHideHeader = {
                this@OrderReviewFragment.dataBinding.header.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        // replace rather than add, so running setupViews again swaps out the old child instead of
        // stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(R.id.viewGood, mRateGood!!)
            .commit()
    }

    private fun addViewBad() {
        // true makes this child the complaint version of the feedback form. addViewGood passes
        // false.
        mRateBad = OrderFeedbackFragment.newInstance(mPackageInfo!!, true) {

        }.apply {
            this.onHideHeader = {
                this@OrderReviewFragment.dataBinding.header.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.viewBad, mRateBad!!)
            .commit()
    }


    companion object {
        const val PARENT_ACTION_KEY = "PARENT_ACTION_KEY"
        const val KEY_ACTION = "KEY_ACTION"
        const val KEY_PACKAGE = "KEY_PACKAGE"
        const val KEY_IS_COMPLAINT = "KEY_IS_COMPLAINT"
        private const val KEY_TYPE_RATE = "KEY_TYPE_RATE"

        enum class TYPE_RATE {
            ORDER,
            CSKH,
            COMPLAINT,
            COD
        }

        @JvmStatic
        fun newInstance(
            action: ActionRequestModel,
            pkg: PackageModel,
            type: TYPE_RATE,
            onCallBack: () -> Unit,
        ) =
            OrderReviewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PACKAGE, Gson().toJson(pkg))
                    putString(PARENT_ACTION_KEY, Gson().toJson(action))
                }
                this.onFinish = onCallBack
                this.mTypeRate = type
            }
    }


    /**
     * Passes back handling to the visible child and returns its result. Both children must already
     * exist, which is only the case when setupViews parsed a package.
     */
    fun popBackStack(): Boolean {
        return if (isSelectComplaim)
            mRateBad!!.backStack()
        else
            mRateGood!!.backStack()

    }
}
