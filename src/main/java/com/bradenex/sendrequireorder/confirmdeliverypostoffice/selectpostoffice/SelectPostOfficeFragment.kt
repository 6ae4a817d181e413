/*
 * Bottom-sheet picker that lets the user choose one post office for a given province and district.
 * newInstance packs the ids, the preselected id and a Gson-serialised list into the fragment
 * arguments, and initView copies them into the view model. initView then collects the view model's
 * post office flow and builds a fresh adapter on each emission. Row taps ask the view model to
 * select that office and re-highlight it, the search box filters the adapter, and confirm passes
 * the view model's current selection to mICallback before dismissing.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice

import com.bradenex.shopbase.base.BaseBottomSheetFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.adapter.PostOfficeAdapter
import com.bradenex.sendrequireorder.databinding.SelectPostOfficeFragmentBinding
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class SelectPostOfficeFragment  :
    Hilt_SelectPostOfficeFragment<SelectPostOfficeFragmentBinding, SelectPostOfficeViewModel>() {

    companion object {
        private const val KEY_PROVINCE_ID = "KEY_PROVINCE_ID"
        private const val KEY_DISTRICT_ID = "KEY_DISTRICT_ID"
        private const val KEY_PO_SELECTED_ID = "KEY_PO_SELECTED_ID"
        private const val KEY_LIST_POST_OFFICE = "KEY_LIST_POST_OFFICE"

        @JvmStatic
        fun newInstance(
            provinceId: String,
            districtId: String,
            selectedId: String? = "",
            listPOs: MutableList<PostOfficeModel?>? = mutableListOf()
        ): SelectPostOfficeFragment {
            val args = Bundle()
            args.putString(KEY_PROVINCE_ID, provinceId)
            args.putString(KEY_DISTRICT_ID, districtId)
            args.putString(KEY_PO_SELECTED_ID, selectedId)
            // The list is stored as a JSON string. The default empty list becomes "[]", which
            // initView parses into an empty list. A null list becomes the string "null", which
            // Gson parses back to null, so setListPOs is skipped.
            args.putString(KEY_LIST_POST_OFFICE, Gson().toJson(listPOs))
            val fragment = SelectPostOfficeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val mViewModel: SelectPostOfficeViewModel by viewModels()
    var postOfficeAdapter: PostOfficeAdapter? = null
    /**
     * Assigned by the host before showing the sheet. If it is left null, confirm only dismisses.
     */
    var mICallback: ICallback? = null

    override val idLayout = R.layout.select_post_office_fragment

    interface ICallback {
        fun onSelectPostOffice(po: PostOfficeModel?)
    }

    override fun initView(view: View) {
        mViewModel.getListPostOffice()
        val args = arguments
        if (args != null) {
            val provinceId = args.getString(KEY_PROVINCE_ID, "")
            val districtId = args.getString(KEY_DISTRICT_ID, "")
            val selectId = args.getString(KEY_PO_SELECTED_ID, "")
            val listPOs = args.getString(KEY_LIST_POST_OFFICE, "")
            mViewModel.setProvinceId(provinceId)
            mViewModel.setDistrictId(districtId)
            mViewModel.setPostOfficeIdSelected(selectId)
            // Empty only when the key is absent, because getString falls back to "" in that case.
            if (listPOs.isNotEmpty()) {
                val listData =
                    Gson().fromJson<List<PostOfficeModel>>(listPOs, object : TypeToken<List<PostOfficeModel>>() {}.type)
                listData?.let { mViewModel.setListPOs(it) }
            }
        }
        // Each emission replaces the adapter, seeding it with the view model's selected id so the
        // highlight survives. Search text already typed is not reapplied to the new adapter.
        // Collection is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        mViewModel.getListPostOffice().onEach { list ->
            postOfficeAdapter = PostOfficeAdapter(list)
                .setIdSelected(mViewModel.getPostOfficeIdSelected())
            postOfficeAdapter?.apply {
                setPostOfficeListItemSelection(object : PostOfficeAdapter.IFPostOfficeItemClicked {
                    override fun onSelected(postOffice: PostOfficeModel?) {
                        // selectedPostOffice returns a flow. For each model it emits, that model's
                        // id becomes the highlighted id and the whole list redraws. This runs in
                        // the view model's scope rather than the view lifecycle.
                        postOffice?.let(mViewModel::selectedPostOffice)?.onEach {
                            this@apply.setIdSelected(it.id)
                            this@apply.notifyDataSetChanged()
                        }?.launchIn(mViewModel.viewModelScope)
                    }

                    override fun onShowMap(postOffice: PostOfficeModel?) {
                        postOffice?.let { showMapDetails(it.lat, it.lng) }
                    }

                })
                dataBinding.listView.adapter = postOfficeAdapter
                // Called on every emission, so the layout manager is set again each time the
                // adapter is replaced.
                RecyclerUtils.setupVerticalRecyclerView(requireContext(), dataBinding.listView)
            }
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
        setupEvents()
    }


    private fun setupEvents() {
        dataBinding.apply {
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // The clear icon is visible only while the box holds text.
                    if (s.toString().isNotEmpty()) {
                        imageClearTextSearch.visibility = View.VISIBLE
                    } else {
                        imageClearTextSearch.visibility = View.GONE
                    }
                    // Before the first list emission no adapter exists, so typing filters nothing.
                    postOfficeAdapter?.filter?.filter(s.toString())
                }

            })

            imageClearTextSearch.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Setting empty text triggers afterTextChanged, which hides the clear icon and
                    // filters with "" to restore the list.
                    edtSearch.setText("")
                }
            })

            btnConfirm.setOnClickListener {
                // The value comes from the view model, not the adapter, and is passed on as-is
                // even when it is null.
                mICallback?.onSelectPostOffice(mViewModel.getPostOfficeSelected())
                dismiss()
            }

            ivBack.setOnClickListener {
                dismiss()
            }
        }
    }

    fun showMapDetails(lat: Double, lng: Double) {
        val fragment = MapDetailsFragment.newInstance()
        // The office coordinates become the end point of the map dialog shown over this sheet.
        fragment.setPointEnd(lat, lng)
        showDialogFragment(fragment)
    }

    override fun onViewCreated() {
    }

    override fun getPaddingTop(): Int {
        // Fixed top padding returned to the base bottom-sheet class.
        return 400
    }

}
