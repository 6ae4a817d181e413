/*
 * Shows a bottom sheet of more actions for an order and reports which one the user tapped. The
 * host sets the listener and OPM mode before the view is created, because setupView reads those
 * values once, inside onCreateView. Which rows are visible depends on SharedPrefGChat.isMoShop()
 * and the OPM flag. Each tap sends the name of a TYPE constant to the listener.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.PopupActionMoreNewOrderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import gchat.ghtk.gservice.pref.SharedPrefGChat

class PopupActionMore : BottomSheetDialogFragment() {
    enum class TYPE {
        STAR, PRINT, COPY, SHARE, SELECT, TAG, CAMERA
    }

    companion object {
        const val ORDER = "ORDER"
        const val POST_DETAIL = "POST_DETAIL"
        const val LIST_POST = "LIST_POST"

        /**
         * Makes a plain instance; callers still have to set listener and setTypeOPM afterwards.
         */
        fun instance(): PopupActionMore {
            return PopupActionMore()
        }
    }

    var listener: SetOnClickListener? = null
    /**
     * Read only when the view is built, so changing it after onCreateView leaves the visible rows
     * as they are.
     */
    var isOPM: Boolean = false
    var mFrom: String = ""
    var binding: PopupActionMoreNewOrderBinding? = null

    fun setFrom(from: String) {
        this.mFrom = from
    }

    /**
     * Call this before the sheet is shown; setupView applies the flag only once.
     */
    fun setTypeOPM(mIsOPM: Boolean) {
        isOPM = mIsOPM
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.popup_action_more_new_order, container, false)
        // The binding stays null if bind fails, and every binding?.let below then does nothing.
        binding = DataBindingUtil.bind(view)
        setupView()
        listener()
        return view
    }

    fun setupView() {
        binding?.let {
            // In the MoShop branch, OPM shows print, copy and share and hides camera; otherwise
            // only camera is shown. Star and select are always hidden here, and reTag keeps its
            // layout default.
            if (SharedPrefGChat.isMoShop()) {
                if (isOPM) {
                    it.reCamera.visibility = View.GONE
                    it.rePrint.visibility = View.VISIBLE
                    it.reCopy.visibility = View.VISIBLE
                    it.reShare.visibility = View.VISIBLE
                } else {
                    it.reCamera.visibility = View.VISIBLE
                    it.rePrint.visibility = View.GONE
                    it.reCopy.visibility = View.GONE
                    it.reShare.visibility = View.GONE
                }

                it.llActionStar.visibility = View.GONE
                it.reSelect.visibility = View.GONE
            } else {
                // In the other branch, OPM shows star, print, copy and share; otherwise camera and
                // print are shown. reTag is always hidden here, and reSelect keeps its layout
                // default.
                if (isOPM) {
                    it.reCamera.visibility = View.GONE
                    it.llActionStar.visibility = View.VISIBLE
                    it.rePrint.visibility = View.VISIBLE
                    it.reCopy.visibility = View.VISIBLE
                    it.reShare.visibility = View.VISIBLE
                } else {
                    it.reCamera.visibility = View.VISIBLE
                    it.llActionStar.visibility = View.GONE
                    it.rePrint.visibility = View.VISIBLE
                    it.reCopy.visibility = View.GONE
                    it.reShare.visibility = View.GONE
                }
                it.reTag.visibility = View.GONE
            }
        }
    }



    /**
     * The callback gets the constant's name, for example TYPE.PRINT gives "PRINT". Only select,
     * share and cancel close the sheet; the other actions leave it open.
     */
    private fun listener() {
        binding?.rePrint?.setOnClickListener {
            listener?.callback(TYPE.PRINT.toString())

        }
        binding?.reCopy?.setOnClickListener {
            listener?.callback(TYPE.COPY.toString())
        }
        binding?.reSelect?.setOnClickListener {
            listener?.callback(TYPE.SELECT.toString())
            dismiss()
        }
        binding?.reShare?.setOnClickListener {
            listener?.callback(TYPE.SHARE.toString())
            dismiss()
        }
        binding?.llActionStar?.setOnClickListener {
            listener?.callback(TYPE.STAR.toString())
        }
        binding?.reTag?.setOnClickListener {
            listener?.callback(TYPE.TAG.toString())
        }
        binding?.reCamera?.setOnClickListener {
            listener?.callback(TYPE.CAMERA.toString())
        }
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        // The window gravity is set before super.onStart shows the dialog.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        super.onStart()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    interface SetOnClickListener {
        fun callback(id: String)
    }
}
