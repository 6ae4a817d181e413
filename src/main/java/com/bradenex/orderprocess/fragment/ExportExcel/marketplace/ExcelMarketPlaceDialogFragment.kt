/*
 * Shows a dialog that collects Excel export settings for orders and sends them to the view model's
 * exportExcel. initData reads saved settings stored under the "EXCEL_MKP" key in SharedPrefOrder
 * and pushes them into the view model. The LiveData observers in subscribeObserver then copy each
 * value back into the views and adapters. The three anchored popups write the user's choices back
 * into the view model. The column adapter's items, mEmailList and the two checkboxes are read only
 * when Confirm is tapped, so the export uses whatever state they hold at that moment.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.databinding.FragmentDialogExcelMarketplaceBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddEmailAdapter
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExcelNotificationDialogFragment
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.SelectExcelFilterOptionDialog
import com.bradenex.orderprocess.fragment.filter.DeliveryFilterDialog
import com.bradenex.orderprocess.fragment.filter.SelectOrderTimeCreatedDialog
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import kotlin.reflect.KClass

class ExcelMarketPlaceDialogFragment : BaseDialogFragment<ExcelMarketPlaceViewModel, FragmentDialogExcelMarketplaceBinding>(){
    companion object{
        @JvmStatic
        fun newInstance(): ExcelMarketPlaceDialogFragment {
            return ExcelMarketPlaceDialogFragment()
        }
    }

    override val idLayout: Int
        get() = R.layout.fragment_dialog_excel_marketplace
    override var clazz: KClass<ExcelMarketPlaceViewModel> = ExcelMarketPlaceViewModel::class

    override fun setWidth(): Float {
        return 1f;
    }

    override fun setHeight(): Float {
        return 1.0f
    }

    /**
     * Holds the column options shown in rvOption; its mItems list is toggled in place by the click
     * handlers below and passed as-is to exportExcel.
     */
    private var mExcelInfoAdapter: ExcelInfoMpAdapter? = null

    private var mAddEmailAdapter: AddEmailAdapter? = null
    /**
     * A val, so the same list instance is handed to AddEmailAdapter, refilled by the
     * emailListLivedata observer, edited by the add and remove callbacks, and finally sent on
     * export.
     */
    private val mEmailList = mutableListOf<Email>()
    /**
     * The time and status popups are rebuilt on every click, so each one opens preselected with
     * the view model's current value.
     */
    private var mSelectTimeFilterDialog : EasyDialog? = null
    private var mSelectStatusFilterDialog : EasyDialog? = null
    /**
     * Unlike the other two popups, this one is built once and then reused, so setAddressSelected
     * is applied only on its first opening.
     */
    private var mDeliveryFilterDialog: EasyDialog? = null




    /**
     * setupAdapter runs before initData so the adapters exist when the saved data reaches them
     * through the observers; those observers use safe calls and would drop a value delivered while
     * an adapter is still null.
     */
    override fun doViewCreated(view: View) {
        initListener()
        setupAdapter()
        initData()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.excelInfoListLivedata.observe(this, Observer {
            mExcelInfoAdapter?.refreshList(it)
        })

        viewModel.messageLiveData.observe(this, Observer {
            showPopupMessage(null, message = it )
        })

        // When the result carries recipient emails, they are serialized with Gson into one JSON
        // string for the notification dialog, and a null isUsingChat counts as false; otherwise
        // only the message, if any, is shown.
        viewModel.infoNotification.observe(this, Observer {info ->
           info?.let {
               if (!it.listEmail.isNullOrEmpty()) {
                   val stringListEmail = Gson().toJson(it.listEmail)
                   showDialog(
                       ExcelNotificationDialogFragment.newInstance(
                           it.isUsingChat == true,
                           stringListEmail
                       )
                   )
               } else it.message?.let { it1 -> showPopupMessage(null, message = it1) }
           }
        })
        
        // Replaces the contents in place instead of swapping the list, so the adapter and the
        // export keep working on the same instance.
        viewModel.emailListLivedata.observe(this, Observer{
            mEmailList.clear()
            mEmailList.addAll(it)
            mAddEmailAdapter?.notifyDataSetChanged()

        })

        viewModel.selectTime.observe(this, Observer {
            binding.tvSelectTime.text = it.textShow
        })

        // A status with a null name leaves the previous label text unchanged.
        viewModel.statusOrder.observe(this, Observer { it ->
            it?.let {
                it.name?.let { name -> binding.tvPickStatusOrder.text = name }
            }
        })
        viewModel.provideIdList.observe(this, Observer {

            // A null or empty list means no province filter and shows "Toàn quốc"; three ids show "3
            // tỉnh".
            val text = if (!it.isNullOrEmpty()) {
                "${it.size} tỉnh"
            } else
                "Toàn quốc"
            binding.tvDeliveryAddressValue.text = text
        })
    }

    private fun initListener() {
        binding.imvClose.setOnClickListener { dismiss() }
        binding.rlSelectTine.setOnClickListener {
            showTimeFilterDialog()
        }

        binding.rlSelectStatusOrder.setOnClickListener {
           showSelectStatusDialog()
        }

        binding.rlSelectDeliveryAddress.setOnClickListener {
            showDeliveryFilterPopup()
        }
        // Nothing is exported while the fragment has no context; the checkbox states are read at
        // tap time, not restored from preferences here.
        binding.tvConfirm.setOnClickListener {
            context?.let { viewModel.exportExcel(it, mExcelInfoAdapter?.mItems, mEmailList, binding.cbSendChat.isChecked, binding.cbSaveInfoExcel.isChecked) }
        }
    }

    private fun initData() {
        // Every saved setting is read under the same "EXCEL_MKP" key, so the chat checkbox,
        // columns, emails, time range, status and provinces all come from one stored profile.
        binding.cbSendChat.isChecked = SharedPrefOrder.isSendChatExcel(context, "EXCEL_MKP")
        viewModel.getOptionExcel(SharedPrefOrder.getExcelColumnInfor(context, "EXCEL_MKP"))
        // The shop's own email is passed alongside the saved list so the view model can build the
        // initial recipients from both.
        viewModel.initEmail(SharedPrefOrder.getListEmailExcel(context, "EXCEL_MKP"), SharedPrefOrder.getShopInfo(context).email)
        viewModel.initFilterOption(SharedPrefOrder.getSelectTimeModelExcel(context, "EXCEL_MKP"))
        viewModel.updateStatusOrder(SharedPrefOrder.getStatusOrder(context, "EXCEL_MKP"))


        val listProvid = SharedPrefOrder.getListDeliveryAddress(context, "EXCEL_MKP")
        viewModel.updateDeliveryAddress(listProvid)

    }

    private fun setupAdapter() {
        setUpEmailAdapter()
        setupInfoAdapter()
    }

    private fun setUpEmailAdapter(){
        mAddEmailAdapter = AddEmailAdapter(mEmailList)
        mAddEmailAdapter?.setOnMinusEmailEventListener(object : AddEmailAdapter.OnMinusEmailEventListener{
            // Ignores a position at or beyond the list end, so a stale click after the list shrank
            // does nothing.
            override fun removeTtem(pos: Int) {
                if (mEmailList.size > pos) {
                    mEmailList.removeAt(pos)
                    mAddEmailAdapter?.notifyDataSetChanged()
                }
            }

            // Adds a blank Email row only when the row at pos already has text and fewer than 10
            // rows exist; for example, with 10 rows the error is shown and no row is added.
            override fun addTtem(pos: Int) {
                val email =  mEmailList[pos].email
                if(email.isNotEmpty()){
                    if (mEmailList.size < 10) {
                            val shopEmail = Email()

                        mEmailList.add(shopEmail)
                        mAddEmailAdapter?.notifyDataSetChanged()
                    }
                    else
                        showErrorMessage(message = "Tối đa 10 email." )
                }else showErrorMessage(message = "Vui lòng nhập email" )

            }

        })
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvEmail)
        binding.rvEmail.adapter = mAddEmailAdapter
    }

    private fun setupInfoAdapter() {
        // Vertical scrolling is disabled inside rvOption, so the RecyclerView itself does not
        // scroll its option list.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvOption.layoutManager = linearLayoutManager
        mExcelInfoAdapter = ExcelInfoMpAdapter(requireContext())

        // Clicks are routed by the option's key: the select-all entry flips every option, the two
        // fixed columns ignore clicks, and any other option toggles by its adapter position.
        mExcelInfoAdapter?.setOnItemClickListener { item, position ->
            when (item?.type?.mKey) {
                ExcelInfoOptionEnum.MA_DH.mKey -> {
                    // always exported, cannot be toggled
                }
                ExcelInfoOptionEnum.DIA_CHI_LAY_HANG.mKey -> {
                    // always exported, cannot be toggled
                }
                ExcelInfoOptionEnum.TAT_CA.mKey -> {
                    item?.let { updateSelectAllExport(it) }
                }

                else -> updateStateOption(position)


            }
        }
        binding.rvOption.layoutManager = linearLayoutManager
        binding.rvOption.adapter = mExcelInfoAdapter
    }

    /**
     * Flips the select-all item first and then copies its new state to every item, including
     * itself, except MA_DH and DIA_CHI_LAY_HANG, which are forced to true. For example, turning
     * select-all off leaves only those two columns checked.
     */
    private fun updateSelectAllExport(excelInfo: ExcelInfoMp){
        val tempList =mExcelInfoAdapter?.mItems
        excelInfo.isSelected = !excelInfo.isSelected
        tempList?.forEach {
            if(it.type == ExcelInfoOptionEnum.MA_DH || it.type == ExcelInfoOptionEnum.DIA_CHI_LAY_HANG)
                it.isSelected = true
            else
                it.isSelected = excelInfo.isSelected
        }
        mExcelInfoAdapter?.notifyDataSetChanged()
    }

    /**
     * Assumes item 0 is the select-all entry. For example, with items 1 to 3 where 1 and 3 are
     * already checked, checking item 2 also checks item 0; unchecking any item always unchecks
     * item 0.
     */
    private fun updateStateOption(pos: Int) {
        val tempList =mExcelInfoAdapter?.mItems
        tempList?.let { tempList ->
            tempList[pos].isSelected =! tempList[pos].isSelect
            mExcelInfoAdapter?.notifyItemChanged(pos)
            if (tempList[pos].isSelected) {
                // the "select all" item at index 0 is checked only when every other item is checked
                val isCheckedAll = tempList.size > 1 && tempList.drop(1).all { it.isSelected }
                tempList[0].isSelected = isCheckedAll
                mExcelInfoAdapter?.notifyItemChanged(0)
            } else {
                tempList[0].isSelected = false
                mExcelInfoAdapter?.notifyItemChanged(0)
            }
        }

    }

    /**
     * The popup opens below rlSelectTine and matches its width, which is read at click time after
     * layout; setMkp(true) is passed on to the time dialog.
     */
    private fun showTimeFilterDialog(){
       val activity = activity
        if(activity!=null) {
            mSelectTimeFilterDialog =
                SelectOrderTimeCreatedDialog(activity)
                    .setSelectTimeFilterListener(object : SelectOrderTimeCreatedDialog.SelectTimeFilterListener {
                        override fun onTimeFilterSelected(selectTimeModel: SelectTimeModel) {
                            // The choice is posted to _selectTimeData rather than set on the label
                            // directly; postValue delivers it later on the main thread.
                            viewModel._selectTimeData.postValue(selectTimeModel)
                        }

                        override fun showMessage(msg: String?) {
                            DialogUtils.showMessageDialog(activity, msg, null)
                        }
                    })
                    .setSelectTimeModel(viewModel.selectTime.value)
                    .setFragment(this)
                    .setMkp(true)
                    .onCreateView()
                    .setLocationByAttachedView(binding.rlSelectTine)
                    .setGravity(Gravity.BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setWidth(binding.rlSelectTine.width)
                    .setBackgroundDrawable(R.drawable.bg_corner_export_excel)
                    .setOutsideColor(0)
                    .setAnimationAlphaShow(100, 0.0f, 1.0f)
                    .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
            mSelectTimeFilterDialog?.show2()
        }
    }


    /**
     * setType(5) is passed to SelectExcelFilterOptionDialog, and the popup is anchored below the
     * status row at that row's width.
     */
    private fun showSelectStatusDialog(){
        val activity = activity
        if (activity != null) {
            mSelectStatusFilterDialog = SelectExcelFilterOptionDialog(activity)
                .setSelectExcelFilterListener {
                    // The label is also set here right away, in addition to any update that
                    // reaches it through the statusOrder observer, and then the popup is closed.
                    viewModel.updateStatusOrder(it)
                    binding.tvPickStatusOrder.text = it.name
                    mSelectStatusFilterDialog?.dismiss()
                }
                .setExcelFilterOption(viewModel.statusOrder.value)
                .setType(5)
                .onCreateView()
                .setLocationByAttachedView(binding.rlSelectStatusOrder)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setWidth(binding.rlSelectStatusOrder.width)
                .setBackgroundDrawable(R.drawable.bg_corner_export_excel)
                .setOutsideColor(0)
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
            mSelectStatusFilterDialog?.show2()
        }
    }

    private fun showDeliveryFilterPopup() {
        if (mDeliveryFilterDialog == null) {
            mDeliveryFilterDialog = DeliveryFilterDialog(context)
                .setAddressSelectedListener { listProvideId ->
                    viewModel?.updateDeliveryAddress(listProvideId)
                }
                .onCreateView()
                .setAddressSelected(viewModel.provideIdList.value)
                .setLocationByAttachedView(binding.rlSelectDeliveryAddress)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setWidth(binding.rlSelectDeliveryAddress.width)
                .setBackgroundDrawable(R.drawable.bg_corner_export_excel)
                .setOutsideColor(0)
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        }
        // Shows the cached dialog; later openings keep whatever selection state the dialog itself
        // still holds.
        mDeliveryFilterDialog?.show2()
    }



}
