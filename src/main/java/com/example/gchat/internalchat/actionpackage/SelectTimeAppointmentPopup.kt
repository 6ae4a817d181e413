/*
 * A bottom sheet where the user picks one OptionTimeModel from a number picker that shows the
 * items' texts. The constructor copies the texts into mContents in listData order, so a picker
 * index maps straight back to listData. When the view is created, the title matches type, the
 * buttons are wired, and after 500 ms the picker scrolls to the entry whose id equals idSelected.
 * OK reports the chosen item to onItemClickListener, and every button dismisses the sheet.
 */
package com.example.gchat.internalchat.actionpackage

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.SelectTimeAppointmentPopupBinding
import com.example.gchat.internalchat.actionpackage.model.OptionTimeModel
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPViewModel

class SelectTimeAppointmentPopup constructor(
    var listData: List<OptionTimeModel>,
    var idSelected: String?,
    var type: TYPE_APPOINTMENT

) : BottomSheetBaseDialogFragment<EditProfileShopMKPViewModel, SelectTimeAppointmentPopupBinding>() {

    override var clazz = EditProfileShopMKPViewModel::class
    override val idLayout: Int = R.layout.select_time_appointment_popup

    var onItemClickListener: CallbackItemSelect? = null

    /**
     * Parallel to listData: index i holds listData[i].text.
     */
    private var mContents: MutableList<String> = mutableListOf()

    init {
        listData.forEach {
            // The !! means a null text throws while the popup is being built.
            mContents.add(it.text!!)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(listData: List<OptionTimeModel>, idSelected: String?, type: TYPE_APPOINTMENT): SelectTimeAppointmentPopup {
            val args = Bundle()
            return SelectTimeAppointmentPopup(listData, idSelected, type)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setFullHeight(false)
    }

    interface CallbackItemSelect {
        fun onSelected(item: OptionTimeModel)
    }

    enum class TYPE_APPOINTMENT {
        PICK, DELIVERY, RETURN
    }


    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * popup.
     */
    val mHandler = Handler()

    override fun doViewCreated(v: View) {
        initListener()
    }

    private fun initListener() {
        binding?.run {
            // Only PICK gets the pickup wording; DELIVERY and RETURN both take the else branch.
            if (type == TYPE_APPOINTMENT.PICK) {
                binding?.titleTv?.text = "Chọn thời gian hẹn lấy"
                binding?.messageTv?.text = "Bấm để chọn thời gian hẹn lấy"
            } else {
                binding?.titleTv?.text = "Chọn thời gian hẹn giao"
                binding?.messageTv?.text = "Bấm để chọn thời gian hẹn giao"
            }

            numberPicker.setItems(mContents)
            btnCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }

            btnOk.setOnClickListener {
                val idx: Int = numberPicker.getSelectedItem()
                // An index of -1 or one past the list sends no callback, but the sheet is still
                // dismissed.
                if (idx >= 0 && listData.size > idx) {
                    onItemClickListener?.onSelected(listData[idx])
                }
                dismissAllowingStateLoss()
            }
            dismissLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
            mHandler.postDelayed({
                searchPositionCurrent()
            }, 500)
        }
    }

    fun searchPositionCurrent() {
        // The first match wins; for example, ids [a, b, c] with idSelected "b" set position 1.
        // With no idSelected, or no match, the picker stays where it is.
        val id = idSelected ?: return
        for (i in listData.indices) {
            if (listData[i].id == id) {
                binding!!.numberPicker.setCurrentPosition(i)
                break
            }
        }
    }


}
