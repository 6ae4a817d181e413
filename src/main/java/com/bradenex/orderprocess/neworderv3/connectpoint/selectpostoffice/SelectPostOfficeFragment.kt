/*
 * Shows a bottom sheet where the user searches a list of post offices, marks one and confirms it.
 * newInstance puts the preselected id and the Gson-serialized list into the arguments, and keeps
 * the lambda callback in a field. onViewCreated loads those arguments into the view model before
 * the adapter is built, so the adapter starts with that list and selected id. Item taps go through
 * the view model, and each value its flow emits updates the adapter's highlighted id. Confirm
 * reads the view model's selection, notifies both callbacks, then dismisses.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.viewModelScope

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.BottomSheetSelectPostOfficeBinding
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.viewmodel.ext.android.viewModel

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class SelectPostOfficeFragment :
    BaseBottomSheetFragment<BottomSheetSelectPostOfficeBinding, SelectPostOfficeViewModel>() {
    /**
     * Receives the confirmed id and name. It is set only by newInstance and invoked only when both
     * values are non-null.
     */
    private var callback: ((String, String) -> Unit)? = null

    override val mViewModel: SelectPostOfficeViewModel by viewModel()
    /**
     * Told on confirm about the view model's selection, which can be null when nothing is
     * selected.
     */
    var mICallback: ICallback? = null
    var postOfficeAdapter: PostOfficeAdapter? = null

    override val idLayout = R.layout.bottom_sheet_select_post_office

    interface ICallback {
        fun onSelectPostOffice(po: PostOfficeModel?)
    }

    private fun initHeightLayout() {
        val params = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        dataBinding.root.layoutParams = params
    }

    override fun getPaddingTop(): Int {
        return 50
    }

    override fun initView(view: View) {
    }

    override fun onViewCreated() {
        val params = arguments
        params?.let {
            // newInstance never writes the province and district keys, so these read as the empty
            // default. A null selectedId also reads back as "" because getString returns the
            // default for a null value.
            val provinceId = it.getString(KEY_PROVINCE_ID, "")
            val districtId = it.getString(KEY_DISTRICT_ID, "")
            val idPostOffice = it.getString(KEY_PO_SELECTED_ID, "")
            val listPostOfficeJson = it.getString(KEY_LIST_POST_OFFICE, "")
            mViewModel.setProvinceId(provinceId)
            mViewModel.setDistrictId(districtId)
            mViewModel.setPostOfficeIdSelected(idPostOffice)
            // Gson writes a null list as the text null, and fromJson turns that back into null,
            // hence the ?.let. The default empty list arrives as [] and sets an empty list.
            if (listPostOfficeJson.isNotEmpty()) {
                Gson().fromJson<List<PostOfficeModel>>(
                    listPostOfficeJson,
                    object : TypeToken<List<PostOfficeModel>>() {}.type
                )?.let { mViewModel.setListPOs(it) }
            }
        }
        // The given list resolves the preselected id to the selection that confirm sends.
        if (mViewModel.listPostOffice.isNotEmpty()) mViewModel.getListPostOffice().launchIn(mViewModel.viewModelScope)
        // The adapter reads listPostOffice and the selected id here, so the arguments must be
        // applied above first.
        setUpRv()
        setupEvents()
    }

    fun setUpRv() {
        postOfficeAdapter = mViewModel.listPostOffice.let {
            PostOfficeAdapter(it).setIdSelected(
                mViewModel.getPostOfficeIdSelected()
            )
        }

        postOfficeAdapter?.apply {
            setPostOfficeListItemSelection(object :
                PostOfficeAdapter.IFPostOfficeItemClicked {
                override fun onSelected(postOffice: PostOfficeModel) {
                    // The highlight changes only when the view model's flow emits. Each emission
                    // redraws the whole list, not just the two affected rows.
                    mViewModel.selectedPostOffice(postOffice).onEach {
                        setIdSelected(it.id)
                        notifyDataSetChanged()
                    }.launchIn(mViewModel.viewModelScope)
                }

                override fun onShowMap(postOffice: PostOfficeModel) {
                    showMapDetails(postOffice.lat, postOffice.lng)
                }
            })
            dataBinding.listView.adapter = postOfficeAdapter
            RecyclerUtils.setupVerticalRecyclerView(requireContext(), dataBinding.listView)
        }
    }

    private fun setupEvents() {
        dataBinding.apply {
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Tapping the clear icon also lands here with an empty string, which hides the
                    // icon and passes an empty query to the filter.
                    if (s.toString().isNotEmpty()) {
                        imageClearTextSearch.visibility = View.VISIBLE
                    } else {
                        imageClearTextSearch.visibility = View.GONE
                    }

                    postOfficeAdapter?.getFilter()?.filter(s.toString())
                }
            })

            imageClearTextSearch.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    edtSearch.setText("")
                }
            })

            btnConfirm.setOnClickListener {
                // The interface callback is notified even when no office is selected, while the
                // lambda below is skipped unless both id and name exist. ivBack dismisses without
                // notifying either one.
                mICallback?.onSelectPostOffice(mViewModel.getPostOfficeSelected())
                val id = mViewModel.getPostOfficeSelected()?.id
                val name = mViewModel.getPostOfficeSelected()?.name

                if (id != null && name != null) {
                    callback?.invoke(id, name)
                }

                dismiss()
            }

            ivBack.setOnClickListener {
                dismiss()
            }
        }
    }

    fun showMapDetails(
        lat: Double,
        lng: Double
    ) {
        // Opens the map with only its end point set, taken from the tapped office's coordinates.
        val instance = MapDetailsFragment.newInstance().apply {
            setPointEnd(lat, lng)
        }
        showDialogFragment(instance)
    }

    companion object {
        private const val KEY_PO_SELECTED_ID = "KEY_PO_SELECTED_ID"
        private const val KEY_LIST_POST_OFFICE = "KEY_LIST_POST_OFFICE"
        private const val KEY_PROVINCE_ID = "KEY_PROVINCE_ID"
        private const val KEY_DISTRICT_ID = "KEY_DISTRICT_ID"
        @JvmStatic
        fun newInstance(
            selectedId: String? = "",
            listPOs: List<PostOfficeModel>? = arrayListOf(),
            callback: (id: String, poName: String) -> Unit
        ): SelectPostOfficeFragment {
            return SelectPostOfficeFragment().apply {
                // Only the selected id and the list go into the arguments. Both are read back in
                // onViewCreated.
                arguments = Bundle().apply {
                    putString(
                        KEY_PO_SELECTED_ID,
                        selectedId
                    )
                    putString(
                        KEY_LIST_POST_OFFICE,
                        Gson().toJson(listPOs)
                    )
                }
                // The lambda is kept in a field, not in the arguments bundle.
                this.callback = callback
            }
        }
    }
}
