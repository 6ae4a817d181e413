/*
 * Dialog that narrows an order list by code, product name, customer name, phone, money range and
 * station. Callers create it with newInstance, which passes package ids, then chain
 * setRequestParam and setOnFilterCallback before the view exists, because initView reads the
 * request params once to prefill the fields. On view creation it gives the package ids to the view
 * model and starts the station load. The observed result refreshes the spinner and reselects the
 * stored province_id. Submit writes every field back into the shared RequestParam, fires the
 * argument-less callback and dismisses, so the filter reaches the caller only through that object.
 */
package com.bradenex.orderprocess.fragment.listorder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.Spinner

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FilterOrderCommonFragmentBinding
import com.bradenex.ui.views.GhtkSpinner

import gchat.ghtk.gservice.model.RequestParam

import kotlin.reflect.KClass

import org.apache.commons.lang3.StringUtils

class FilterOrderFragment : BaseDialogFragment<FilterOrderViewModel, FilterOrderCommonFragmentBinding>() {
    override var clazz: KClass<FilterOrderViewModel> = FilterOrderViewModel::class

    override val idLayout: Int = R.layout.filter_order_common_fragment

    /**
     * Built over the view model's own station list, so notifyDataSetChanged after the view model
     * appends is enough to show new entries.
     */
    var mFilterStationAdapter: FilterStationAdapter? = null

    /**
     * Index into viewModel.mStations of the chosen station. It starts at 0, the placeholder entry
     * the view model puts first, so submitting without choosing sends that entry's province.
     */
    var currentPosition: Int = 0

    /**
     * A fresh empty instance unless setRequestParam replaces it. Submit mutates this object in
     * place.
     */
    var mRequestParam: RequestParam = RequestParam()

    private var mOnFilterCallback: OnFilterCallback? = null

    fun setOnFilterCallback(onFilterCallback: OnFilterCallback): FilterOrderFragment {
        mOnFilterCallback = onFilterCallback
        return this
    }

    /**
     * Only takes effect for prefilling if called before doViewCreated runs initView.
     */
    fun setRequestParam(requestParam: RequestParam): FilterOrderFragment {
        mRequestParam = requestParam
        return this
    }

    override fun doViewCreated(view: View) {
        val bundle = arguments
        // Without this key pkgIds stays empty, getData returns at once, and the spinner shows only
        // the placeholder entry.
        if (bundle != null && bundle.containsKey(KEY_PKGS)) {
            viewModel.pkgIds = bundle.getStringArrayList(KEY_PKGS)!!.toMutableList()
        }
        // initView must run first so the adapter exists before stations arrive and the observer
        // notifies it.
        initView()
        initListener()

        viewModel.getData()
    }

    private fun initListener() {
        // Closes without touching the request params or calling the callback.
        binding!!.btnClear.setOnClickListener { view: View? -> dismiss() }

        // The visible row opens the spinner itself.
        binding!!.spnSelectStation.setOnClickListener { view: View? ->
            binding!!.stationSpin.performClick()
            binding!!.iconPackageStatus.setImageResource(R.drawable.ic_green_drop_down_spin)
        }

        binding!!.btnSubmit.setOnClickListener { view: View? ->
            mRequestParam.addParam("code", binding!!.edtPackageId.text.toString())
            mRequestParam.addParam("product_name", binding!!.edtPkgname.text.toString())
            mRequestParam.addParam("customer_fullname", binding!!.edtName.text.toString())
            mRequestParam.addParam("customer_tel", binding!!.edtTel.text.toString())
            mRequestParam.addParam("money_from", binding!!.fromPickMoneyEdt.text.toString())
            mRequestParam.addParam("money_to", binding!!.toPickMoneyEdt.text.toString())
            // Always one valid index, because mStations never loses its first placeholder entry.
            val itemStation = viewModel.mStations[currentPosition]
            mRequestParam.addParam("province_id", itemStation.provinceId)
            if (mOnFilterCallback != null) {
                mOnFilterCallback!!.onFilter()
            }
            dismiss()
        }

        binding!!.stationSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentPosition = position
                val itemStation = viewModel.mStations[position]
                // The count is appended only when positive, e.g. a station with countPkg 3 reads
                // "Name (3)", and one with 0 reads just "Name".
                if (itemStation.countPkg > 0) binding!!.txtStationSelected.text = itemStation.name + " (" + itemStation.countPkg + ")"
                else binding!!.txtStationSelected.text = itemStation.name
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding!!.stationSpin.setSpinnerEventsListener(object : GhtkSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: Spinner) {
                // Flips the arrow from 360 to 180 degrees around its centre over 500 ms. fillAfter
                // holds it flipped until onSpinnerClosed clears the animation and returns it to
                // rest.
                val rotateOpen = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateOpen.interpolator = LinearInterpolator()
                rotateOpen.duration = 500
                rotateOpen.repeatCount = 0
                rotateOpen.fillAfter = true
                binding!!.iconPackageStatus.startAnimation(rotateOpen)
            }

            override fun onSpinnerClosed(spinner: Spinner) {
                binding!!.iconPackageStatus.clearAnimation()
            }
        })

        // Money fields accept no minus sign
        binding!!.fromPickMoneyEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The setText call re-enters this watcher, and the second pass finds no minus, so the
            // loop ends there; e.g. "12-3" becomes "123".
            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains("-"))
                    binding!!.fromPickMoneyEdt.setText(s.toString().replace("-", ""))
            }
        })

        // Same minus-stripping rule for the upper bound of the money range.
        binding!!.toPickMoneyEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains("-"))
                    binding!!.toPickMoneyEdt.setText(s.toString().replace("-", ""))
            }
        })
    }

    private fun initView() {
        mFilterStationAdapter = FilterStationAdapter(requireContext(), 0, viewModel.mStations)
        binding!!.stationSpin.adapter = mFilterStationAdapter

        // A key never set gives null from the map. The casts assume any stored value is a
        // CharSequence.
        binding!!.edtPkgname.setText(mRequestParam.body["product_name"] as CharSequence?)
        binding!!.edtName.setText(mRequestParam.body["customer_fullname"] as CharSequence?)
        binding!!.edtPackageId.setText(mRequestParam.body["code"] as CharSequence?)
        binding!!.edtTel.setText(mRequestParam.body["customer_tel"] as CharSequence?)
        binding!!.fromPickMoneyEdt.setText(mRequestParam.body["money_from"] as CharSequence?)
        binding!!.toPickMoneyEdt.setText(mRequestParam.body["money_to"] as CharSequence?)
    }

    override fun subscribeObserver() {
        // Fires after the view model appends fetched stations. The emitted list is the same list
        // the adapter already holds.
        viewModel.dataLiveData.observe(viewLifecycleOwner) { itemStations: List<ItemStation>? ->
            if (itemStations != null) {
                if (mFilterStationAdapter != null) {
                    mFilterStationAdapter!!.notifyDataSetChanged()
                }
                // Matched as text against "" + provinceId, so a stored "79" selects the station
                // whose provinceId is 79.
                val requestProvinceId = mRequestParam.body["province_id"] as String?
                if (!StringUtils.isEmpty(requestProvinceId)) {
                    for (i in itemStations.indices) {
                        if (requestProvinceId == "" + itemStations[i].provinceId) {
                            // currentPosition and the label are set here directly as well, so they
                            // are correct without waiting for onItemSelected.
                            binding!!.stationSpin.setSelection(i)
                            currentPosition = i
                            val itemStation = itemStations[i]
                            binding!!.txtStationSelected.text =
                                if (itemStation.countPkg > 0) itemStation.name + " (" + itemStation.countPkg + ")" else itemStation.name
                            // The first matching station wins.
                            break
                        }
                    }
                }
            }
        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0.0f
    }

    companion object {
        const val KEY_PKGS: String = "KEY_PKGS"

        /**
         * Copied into an ArrayList because Bundle stores string lists only in that type.
         */
        fun newInstance(pkgs: List<String>): FilterOrderFragment {
            val args = Bundle()
            args.putStringArrayList(KEY_PKGS, ArrayList<String>(pkgs))

            val fragment = FilterOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Carries no data; the receiver reads the filter from the RequestParam it supplied.
     */
    interface OnFilterCallback {
        fun onFilter()
    }
}
