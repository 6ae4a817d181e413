/*
 * A bottom bar for the package-creation screen with save-draft and create-order buttons and an
 * embedded conditions checkbox fragment. Button taps and the checkbox result are passed to the
 * optional listener. The host calls updateBtn with the order count to relabel and restyle the
 * buttons, hideButtonSave to toggle the draft button, and consentTnc to tick the conditions
 * through the fragment found in the container.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckFragment
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.databinding.BbsCreatePackageBottomViewBinding
import com.bradenex.sendrequireorder.pillar.utils.fragmentActivity
import com.bradenex.ui.viewpagerdotsindicator.setPaddingHorizontal

import gchat.ghtk.gservice.pref.SharedPrefGChat

class BbsPackageBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, taps and checkbox changes are dropped. Each callback reads the field
     * when it fires, so a listener set after construction still receives later events.
     */
    var mOnClickListener: OnListener? = null

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    private val binding = BbsCreatePackageBottomViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    );

    /**
     * Runs once per construction, after binding is initialised.
     */
    init {
        setupView()
    }

    private fun setupView() {
        binding.apply {
            btnSaveOrder.setOnClickListener {
                mOnClickListener?.onClickSaveDraft()
            }
            btnCreateOrder.setOnClickListener {
                mOnClickListener?.onClickCreateOrder()
            }

        }
        // Embeds the terms-and-conditions checkbox fragment into this view's container
        val fragmentManager = context.fragmentActivity().supportFragmentManager
        val restored = fragmentManager.findFragmentById(R.id.viewConditionCreateOrder) as? ConditionCheckFragment
        val mFragment = restored ?: ConditionCheckFragment.newInstance(true)
        // Set even on a reused fragment, so its callbacks reach this view instance rather than an
        // earlier one.
        mFragment.mListener = object : ConditionCheckFragment.OnClickCondition {
            override fun onClick(isAgree: Boolean) {
                mOnClickListener?.onSelectCondition(isAgree)
            }
        }
        // commit() only schedules the add, so consentTnc right after construction may not find the
        // fragment. A fragment already in the container is reused instead of adding another.
        if (restored == null) {
            fragmentManager.beginTransaction()
                .add(R.id.viewConditionCreateOrder, mFragment).commit()
        }
    }

    /**
     * Does nothing if the container holds no ConditionCheckFragment yet, for example before the
     * pending add has run.
     */
    fun consentTnc() {
        val fragment = context.fragmentActivity().supportFragmentManager.findFragmentById(R.id.viewConditionCreateOrder)
        if (fragment is ConditionCheckFragment) {
            fragment.consentTnC()
        }
    }

    fun hideButtonSave(isHide: Boolean) {
        if (isHide) {
            binding.btnSaveOrder.makeGone()
        } else {
            binding.btnSaveOrder.makeVisible()
        }
    }

    /**
     * The left padding is saved before the background is replaced and reapplied to both sides,
     * because a new background drawable can change the padding. For example, sizeOrder 3 gives
     * "%s" filled with 3, so the text contains the count. A sizeOrder of 1 or a negative value
     * gets the text without a count.
     */
    fun updateBtn(sizeOrder: Int) {
        binding.btnSaveOrder.text = "Lưu nháp"
        if (sizeOrder !=0) {
            binding.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp)
            val paddingLeft = binding.btnSaveOrder.paddingLeft
            binding.btnSaveOrder.setBackgroundResource(R.drawable.bg_green_round_radius_3dp)
            binding.btnSaveOrder.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            binding.btnSaveOrder.setPaddingHorizontal(paddingLeft)
            if (sizeOrder > 1) {
                val text = if (SharedPrefGChat.isShopType()) "Tạo %s đơn hàng" else "Đẩy %s đơn GHTK"
                binding.btnCreateOrder.text = String.format(text, sizeOrder)
            } else if (sizeOrder > 1) {
                val text = if (SharedPrefGChat.isShopType()) "Tạo %s đơn hàng" else "Đẩy %s đơn GHTK"
                binding.btnCreateOrder.text = String.format(text, sizeOrder)
            } else {
                val text = if (SharedPrefGChat.isShopType()) "Tạo đơn hàng" else "Đẩy đơn GHTK"
                binding.btnCreateOrder.text = text
            }
        } else {
            // Zero orders: the label has no count, and the background is gray only when isMoShop()
            // is true. The save button's styling is left as it was.
            binding.btnCreateOrder.text = if (SharedPrefGChat.isShopType()) "Tạo đơn hàng" else "Đẩy đơn GHTK"
            if (SharedPrefGChat.isMoShop()) {
                binding.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp)
            } else {
                binding.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp)
            }

        }
    }

    fun updateCheckCondition(isCheckCondition: Boolean?) {
    }


    /**
     * Callbacks the host implements. This view calls only onSelectCondition, onClickSaveDraft and
     * onClickCreateOrder.
     */
    interface OnListener {
        fun onSelectCondition(isAgree: Boolean)
        fun onClickCondition()
        fun onClickSaveDraft()
        fun onClickCreateOrder()
    }
}
