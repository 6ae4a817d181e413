/*
 * Runs a step-by-step feedback or complaint flow for one package. The package arrives as JSON in
 * the arguments and is handed to the view model together with the complaint flag. The view model
 * then publishes a list of actions that fills the adapter. Taps go back to the view model, which
 * answers with keyed events; each key either pops a step or pushes a post office, user or
 * complaint image screen into the child container. Those child screens either return a choice to
 * the view model or unwind the whole child back stack and reset the actions to the root.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.OrderFeedbackFragmentBinding
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderreview.adapter.ActionReviewAdapter
import com.bradenex.sendrequireorder.orderreview.complaint.ComplaintImageFeedbackFragment
import com.bradenex.sendrequireorder.orderreview.postoffice.PostOfficesFeedbackFragment
import com.bradenex.sendrequireorder.orderreview.user.UsersFeedbackFragment
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OrderFeedbackFragment :
    Hilt_OrderFeedbackFragment<OrderFeedbackFragmentBinding, OrderFeedbackViewModel>() {

    var onFinish: (() -> Unit)? = null
    /**
     * Called with true when the list's first action is selected or has a non-zero level, and with
     * false otherwise, so the host can switch its header.
     */
    var onHideHeader: ((Boolean) -> Unit)? = null

    private var mPackageInfo: PackageModel? = null
    override val mViewModel: OrderFeedbackViewModel by viewModels()
    var rateBadAdapter: ActionReviewAdapter? = null
    /**
     * Holds the first entry of the latest list when that entry is selected; backStack passes it to
     * the view model as the step to leave.
     */
    private var actionSelectedCurrent: ActionReview? = null
    var isComplaint = false

    override fun getLayoutId(): Int = R.layout.order_feedback_fragment

    override fun setupViews(view: View) {
        arguments?.let {
            val json = it.getString(KEY_PACKAGE, "")
            isComplaint = it.getBoolean(KEY_IS_COMPLAINT, false)
            // Decodes the string that newInstance wrote; every child screen later dereferences
            // this object with !!.
            mPackageInfo = Gson().fromJson(json, PackageModel::class.java)
            mPackageInfo?.also { it1 -> mViewModel.setPackage(it1) }
            mViewModel.setTypeView(isComplaint)
        }

        setupViews()
        subcribeObserver()
    }

    private fun setupViews() {
        setupListAction()
        mViewModel.getListCauseParents()
    }

    /**
     * Returns true, consuming the back press, while the view model reports more than one level.
     * With one level or fewer it returns false and leaves the press to the caller.
     */
    fun backStack(): Boolean {
        return if (mViewModel.getSizeBackstack() > 1) {
            actionSelectedCurrent?.also { mViewModel.backStack(it) }
            true
        } else {
            false
        }

    }

    private fun setupListAction() {
        rateBadAdapter = ActionReviewAdapter(ArrayList())
        dataBinding.listAction.adapter = rateBadAdapter

        rateBadAdapter!!.setOnItemEventListener(object : ActionReviewAdapter.OnItemClickListener {
            override fun onItemSelected(position: Int, actionRequestObj: ActionReview) {
                mViewModel.onClickAction(actionRequestObj)
            }
        })
    }


    private fun subcribeObserver() {
        mViewModel.eventListActions().observe(viewLifecycleOwner) { listPars ->
            rateBadAdapter?.setListActions(listPars)

            // If the first item has isSelect true it becomes current; an empty list or an
            // unselected first item resets this to null.
            actionSelectedCurrent = if (listPars.isNotEmpty() && listPars[0].isSelect) {
                listPars[0]
            } else null

            // For example, an unselected first item at levelAction 2 gives true, while an empty
            // list gives false.
            if (listPars.isNotEmpty() && (listPars.isEmpty() || listPars[0].isSelect || listPars[0].levelAction != 0)) {
                onHideHeader?.invoke(true)
            } else {
                onHideHeader?.invoke(false)
            }
        }


        // Each event pairs a key with the action it concerns; a key not listed below is ignored.
        mViewModel.eventActions().observe(viewLifecycleOwner) { pairAction ->
            when (pairAction.first) {
                "ACTION_BACK_ACTION_FEEDBACK" -> {
                    popStackAction()
                }
                "ACTION_SHOW_LIST_USERS_FEEDBACK" -> {
                    showSelectUser(pairAction.second)
                }
                "ACTION_TYPE_COMPLAIN" -> {
                    showComplainImage(pairAction.second)
                }
                "ACTION_SHOW_LIST_POS_FEEDBACK" -> {
                    showSelectBC(pairAction.second)
                }
            }
        }
    }

    fun showSelectBC(actionReview: ActionReview) {
        addFragmentToMain(
            PostOfficesFeedbackFragment.newInstance(
                mPackageInfo!!,
                isComplaint,
                actionReview
            ) {
                // The chosen post office goes back to the view model with the action that opened
                // this screen, and no unwinding happens.
                mViewModel.selectPostOffice(it, actionReview)
            })
    }

    fun showSelectUser(actionReview: ActionReview) {
        addFragmentToMain(
            UsersFeedbackFragment.newInstance(
                mPackageInfo!!,
                isComplaint,
                actionReview,
                actionReview.postOfficeSelected
            ) {
                // Finishing the user step clears every child screen and resets the actions.
                backToRoot()
            })
    }

    fun showComplainImage(actionReview: ActionReview) {
        addFragmentToMain(
            ComplaintImageFeedbackFragment.newInstance(
                mPackageInfo!!,
                isComplaint,
                actionReview
            ) {
                backToRoot()
            })
    }

    private fun addFragmentToMain(fragment: Fragment) {
        // Using replace with addToBackStack means popStackAction undoes exactly one step and
        // restores the previous content of view_main.
        childFragmentManager.beginTransaction()
            .replace(R.id.view_main, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun popStackAction() {
        childFragmentManager.popBackStack()
    }

    fun backToRoot() {
        // The count is read once before the loop starts. Since popBackStack is asynchronous, one
        // pop is queued for each entry present at that moment.
        for (i in 0 until childFragmentManager.backStackEntryCount) {
            popStackAction()
        }
        mViewModel.backToRootActions()
    }

    companion object {
        private const val KEY_PACKAGE = "KEY_PACKAGE"
        private const val KEY_IS_COMPLAINT = "KEY_IS_COMPLAINT"

        @JvmStatic
        fun newInstance(
            pkg: PackageModel,
            isComplaint: Boolean,
            onCallBack: () -> Unit
        ): OrderFeedbackFragment {
            val bundle = Bundle()
            bundle.apply {
                putString(KEY_PACKAGE, Gson().toJson(pkg))
                putBoolean(KEY_IS_COMPLAINT, isComplaint)
            }
            // The package travels in the bundle as Gson JSON, but the callback lives only on this
            // instance as onFinish.
            return OrderFeedbackFragment().apply {
                arguments = bundle
                onFinish = onCallBack
            }
        }
    }
}
