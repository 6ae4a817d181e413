/*
 * Shows a searchable list of post offices for a package under review and reports the office the
 * user taps. newInstance writes the package and action into the arguments as Gson JSON and keeps a
 * callback in a field. setupViews decodes those arguments and pushes them into the view model. It
 * then wires the search box and collects the view model's office list flow. Each emitted list
 * builds a new adapter, whose item clicks store the selection in the view model and then call the
 * callback.
 */
package com.bradenex.sendrequireorder.orderreview.postoffice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.PostofficesFeedbackFragmentBinding
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.sendrequireorder.orderreview.adapter.ListBCAdapter
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class PostOfficesFeedbackFragment : Hilt_PostOfficesFeedbackFragment<PostofficesFeedbackFragmentBinding, PostOfficesFeedbackViewModel>() {
    override val mViewModel: PostOfficesFeedbackViewModel by viewModels()
    private var mPackageInfo: PackageModel? = null
    private var actionSelected: ActionReview? = null

    var listBCAdapter: ListBCAdapter? = null
    /**
     * Set only by newInstance and kept in a field rather than the arguments bundle, so it exists
     * only on the instance that newInstance created.
     */
    var onFinish: ((PostOfficeReviewModel) -> Unit)? = null

    companion object {
        /**
         * These keys are written in newInstance and read back in setupViews, so both sides must
         * use the same constants.
         */
        const val KEY_PACKAGE = "KEY_PACKAGE"
        const val KEY_ACTION = "KEY_ACTION"
        const val KEY_IS_COMPLAINT = "KEY_IS_COMPLAINT"

        @JvmStatic
        fun newInstance(pkg: PackageModel, isComplaint: Boolean, action: ActionReview, onCallBack: (PostOfficeReviewModel) -> Unit) =
            PostOfficesFeedbackFragment().apply {
                arguments = Bundle().apply {
                    // Models travel as JSON strings and are rebuilt with Gson in setupViews, so
                    // PackageModel and ActionReview must round-trip through Gson.
                    putString(KEY_PACKAGE, Gson().toJson(pkg))
                    putString(KEY_ACTION, Gson().toJson(action))
                    putBoolean(KEY_IS_COMPLAINT, isComplaint)
                }
                onFinish = onCallBack
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.postoffices_feedback_fragment
    }

    override fun setupViews(view: View) {
        removeFocusForAllView()
        arguments?.let {
            // If a key is absent, the decoded model can be null; the let blocks below then skip
            // that view model setter.
            val json = it.getString(KEY_PACKAGE, "")
            val jsonAction = it.getString(KEY_ACTION, "")
            val isComplaint = it.getBoolean(KEY_IS_COMPLAINT, false)
            this@PostOfficesFeedbackFragment.mPackageInfo = Gson().fromJson(json, PackageModel::class.java)
            this@PostOfficesFeedbackFragment.actionSelected = Gson().fromJson(jsonAction, ActionReview::class.java)
            this@PostOfficesFeedbackFragment.mPackageInfo?.let { mPackageInfo ->
                mViewModel.setPackage(mPackageInfo)
            }

            this@PostOfficesFeedbackFragment.actionSelected?.let { action ->
                mViewModel.setActionSelect(action)
            }
            // The complaint flag is always forwarded when arguments exist, falling back to false
            // if the key is missing.
            mViewModel.setTypeView(isComplaint)
        }


        // Calls the private no-argument overload, which runs even when arguments is null.
        setupViews()


    }

    private fun setupViews() {
        setupListBC()
    }

    private fun setupListBC() {
        dataBinding.editSearchBC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Filters through whichever adapter is current; a new emission replaces the
                // adapter, and the new one starts with its full list.
                listBCAdapter?.getFilter()?.filter(editable.toString())
            }
        })

        RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.listBC)

        // Collection is bound to the view's lifecycle scope, so it stops when the view is
        // destroyed.
        mViewModel.getListPostOffice().onEach {
            // toMutableList gives each adapter its own new list, separate from the emitted one.
            this@PostOfficesFeedbackFragment.listBCAdapter = ListBCAdapter(it.toMutableList())
            dataBinding.listBC.adapter = this@PostOfficesFeedbackFragment.listBCAdapter
            this@PostOfficesFeedbackFragment.listBCAdapter?.let { adapter ->
                adapter.onClickItem = object : ListBCAdapter.OnClickItem {
                    override fun onClick(item: PostOfficeReviewModel) {
                        // The view model stores the item before onFinish runs.
                        mViewModel.updatePostOfficeSelected(item)
                        onFinish?.invoke(item)
                    }
                }
            }

            // An empty list shows the notice text (zero offices means VISIBLE); any non-empty list
            // hides it with GONE.
            if (it.isEmpty()) {
                dataBinding.textNotifyListBC.setVisibility(View.VISIBLE)
            } else {
                dataBinding.textNotifyListBC.setVisibility(View.GONE)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
