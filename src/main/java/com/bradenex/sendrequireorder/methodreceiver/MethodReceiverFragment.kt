/*
 * Lets the user change how a package is received: delivery, pickup at a warehouse, or a locker.
 * When the view is set up, the order code, alias and JSON-encoded package are read from the
 * arguments into the view model. Only then is the method list requested and the address drawn,
 * because both rely on those values. The three choices are kept as flags on the view model and
 * redrawn by updateViewSelect. The emitted method list sets the starting choice, clicks toggle it,
 * and the locker and warehouse rows open a ListLockerFragment picker. Confirm calls
 * editMethodReceiver, and a non-empty result shows a success popup whose buttons call onFinish.
 */
package com.bradenex.sendrequireorder.methodreceiver

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.PopupNotification
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentEditMethodReceiverBinding
import com.bradenex.sendrequireorder.methodreceiver.locker.ListLockerFragment
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class MethodReceiverFragment :
    Hilt_MethodReceiverFragment<FragmentEditMethodReceiverBinding, MethodReceiverViewModel>() {

    /**
     * Set only through newInstance. Both success popup buttons invoke it, and when it is null they
     * do nothing.
     */
    var onFinish: (() -> Unit)? = null

    override val mViewModel: MethodReceiverViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_edit_method_receiver

    override fun setupViews(view: View) {

        // A missing key becomes an empty string. mPackage is replaced only when the JSON string is
        // non-empty; otherwise it keeps the view model's value. If parsing throws, the exception
        // is only printed, and mOrder and mAlias are already assigned.
        arguments?.let {
            try {
                mViewModel.mOrder = it.getString(KEY_PKG_ORDER) ?: ""
                mViewModel.mAlias = it.getString(KEY_ALIAS) ?: ""
                val pkgStr = it.getString(KEY_PKG)
                if (!pkgStr.isNullOrEmpty()) {
                    mViewModel.mPackage = Gson().fromJson(pkgStr, PackageModel::class.java)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // updateViewSelect draws the flags as they are now, before methodStateFlow emits a list.
        mViewModel.getListMethod()
        updateViewSelect()
        initView()
        initEvent()
        setupObserver()
    }

    fun initView() {
        val strAddress = StringBuilder()
        strAddress.append(mViewModel.mPackage.customerFirstAddress)
        // The separator is added only when both parts are non-empty. For example, "" and "B"
        // gives "B", while "A" and "" gives "A".
        if (strAddress.isNotEmpty() && !mViewModel.mPackage.customerLastAddress.isNullOrEmpty()) {
            strAddress.append(", ")
        }
        strAddress.append(mViewModel.mPackage.customerLastAddress)
        dataBinding.tvAddressDeliver.text = strAddress.toString()
    }

    fun initEvent() {
        // The locker picker opens only when the current list has an item with id "3" that is
        // active; otherwise a message dialog is shown. The current cabinetId is passed in, and
        // only a non-null cabinet from the callback's second argument replaces lockSelected.
        dataBinding.llLocker.setOnClickListener {
            val method = mViewModel.methodStateFlow.value.firstOrNull { model -> model.id == "3" }
            if (method != null && method.isActive) {
                val pkgStr = Gson().toJson(mViewModel.mPackage)
                showDialogFragment(
                    ListLockerFragment.newInstance(
                        "key_locker",
                        pkgStr,
                        mViewModel.lockSelected.cabinetId
                    ) { _, cabinetModel, _ ->
                        cabinetModel?.run {
                            mViewModel.lockSelected = cabinetModel
                            dataBinding.tvValueLocker.text = cabinetModel.name
                        }
                    }
                )
            } else {
                showDialogMessage("Bạn không thực hiện action này")
            }
        }

        // Works like the locker row but checks id "2", opens the picker in "key_receiver" mode
        // with no preselected id, and takes the post office from the callback's first argument.
        dataBinding.llWarehouse.setOnClickListener {
            val method = mViewModel.methodStateFlow.value.firstOrNull { model -> model.id == "2" }
            if (method != null && method.isActive) {
                val pkgStr = Gson().toJson(mViewModel.mPackage)
                showDialogFragment(
                    ListLockerFragment.newInstance(
                        "key_receiver",
                        pkgStr,
                        ""
                    ) { postOfficeModel, _, _ ->
                        postOfficeModel?.run {
                            mViewModel.postOfficeSelected = postOfficeModel
                            dataBinding.tvWarehouse.text = postOfficeModel.name
                        }

                    }
                )
            } else {
                showDialogMessage("Bạn không thực hiện action này")
            }
        }

        // Each of the three listeners flips its own flag and clears the other two, so at most one
        // option is selected. Tapping the selected option again clears all of them: for example,
        // deliver true becomes all three false. The checkbox and its label share one listener.
        val listenerDeliver = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mViewModel.isSelectDeliver = !mViewModel.isSelectDeliver
                mViewModel.isSelectReceiver = false
                mViewModel.isSelectLocker = false

                updateViewSelect()
            }
        }

        dataBinding.cbDeliver.setOnClickListener(listenerDeliver)
        dataBinding.tvDeliver.setOnClickListener(listenerDeliver)


        val listenerWarehouse = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mViewModel.isSelectReceiver = !mViewModel.isSelectReceiver
                mViewModel.isSelectLocker = false
                mViewModel.isSelectDeliver = false

                updateViewSelect()
            }
        }

        dataBinding.cbReceiver.setOnClickListener(listenerWarehouse)
        dataBinding.tvReceiver.setOnClickListener(listenerWarehouse)

        //listening event locker
        val listenerLocker = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mViewModel.isSelectLocker = !mViewModel.isSelectLocker
                mViewModel.isSelectDeliver = false
                mViewModel.isSelectReceiver = false

                updateViewSelect()
            }
        }

        dataBinding.cbLocker.setOnClickListener(listenerLocker)
        dataBinding.tvLocker.setOnClickListener(listenerLocker)

        // The result of the edit does not come back here. It arrives on checkCallAPIEditStateFlow,
        // which setupObserver collects.
        dataBinding.rlConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mViewModel.editMethodReceiver()
            }
        })
    }

    /**
     * Only redraws the three checkbox images from the view model flags. Nothing observes the
     * flags, so every change to them must be followed by this call.
     */
    fun updateViewSelect() {
        if (mViewModel.isSelectDeliver) {
            dataBinding.cbDeliver.setImageResource(R.drawable.ic_pick_checked)
        } else {
            dataBinding.cbDeliver.setImageResource(R.drawable.ic_check_disable)
        }

        if (mViewModel.isSelectReceiver) {
            dataBinding.cbReceiver.setImageResource(R.drawable.ic_pick_checked)
        } else {
            dataBinding.cbReceiver.setImageResource(R.drawable.ic_check_disable)
        }

        if (mViewModel.isSelectLocker) {
            dataBinding.cbLocker.setImageResource(R.drawable.ic_pick_checked)
        } else {
            dataBinding.cbLocker.setImageResource(R.drawable.ic_check_disable)
        }
    }

    fun setupObserver() {
        // For each emitted list, ids are checked in the order "1", "2", "3", and the first one
        // with currentMethod set becomes the only selection. If none is current, the flags keep
        // their previous values. The receiver and locker branches also copy the item into the view
        // model's selection and set the row label.
        mViewModel.methodStateFlow.onEach {
            val itemDeliver = it.firstOrNull { model -> model.id == "1" }
            val itemReceiver = it.firstOrNull { model -> model.id == "2" }
            val itemLocker = it.firstOrNull { model -> model.id == "3" }


            if (itemDeliver != null && itemDeliver.currentMethod) {
                mViewModel.isSelectDeliver = true
                mViewModel.isSelectReceiver = false
                mViewModel.isSelectLocker = false

            } else if (itemReceiver != null && itemReceiver.currentMethod) {
                mViewModel.isSelectReceiver = true
                mViewModel.isSelectLocker = false
                mViewModel.isSelectDeliver = false

                mViewModel.setPostOfficeSelect(itemReceiver)
                dataBinding.tvWarehouse.text = itemReceiver.postOfficeName

            } else if (itemLocker != null && itemLocker.currentMethod) {
                mViewModel.isSelectLocker = true
                mViewModel.isSelectDeliver = false
                mViewModel.isSelectReceiver = false

                mViewModel.setLockerSelect(itemLocker)
                dataBinding.tvValueLocker.text = itemLocker.cabinetName
            }

            updateViewSelect()
        }.launchIn(lifecycleScope)

        // An empty string means there is no result yet. Any other value becomes the popup message.
        // Both flows are collected in lifecycleScope, so collection is tied to the fragment's
        // lifecycle, not the view's.
        mViewModel.checkCallAPIEditStateFlow.onEach {
            if (it.isNotEmpty()) {
                showSuccessPopup(it, object : PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {
                        onFinish?.invoke()
                    }

                    override fun onClickRightAction() {
                        onFinish?.invoke()
                    }

                })
            }
        }.launchIn(lifecycleScope)
    }

    companion object {
        const val KEY_PKG_ORDER = "pkg_order"
        const val KEY_ALIAS = "alias"
        const val KEY_PKG = "pkg"

        /**
         * pkg should be a Gson JSON form of PackageModel, because setupViews parses it with Gson.
         * onFinish is set on the instance directly and is not stored in the arguments.
         */
        fun newInstance(
            mPkgOrder: String,
            alias: String,
            pkg: String,
            onFinish: () -> Unit
        ) = MethodReceiverFragment().apply {
            arguments = Bundle().also {
                it.putString(KEY_PKG_ORDER, mPkgOrder)
                it.putString(KEY_ALIAS, alias)
                it.putString(KEY_PKG, pkg)
            }
            this.onFinish = onFinish
        }
    }
}
