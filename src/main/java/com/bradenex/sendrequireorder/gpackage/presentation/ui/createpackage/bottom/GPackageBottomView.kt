/*
 * Bottom bar of the package-creation screen, with a terms line, a checkbox icon, a save button and
 * a create button. Callers wire clicks through the nested OnClickListener and build the clickable
 * terms sentence once with setupCondition. They push state in through updateCheckCondition and
 * through updateBtn. updateBtn chooses button labels and backgrounds from the counts in its valid
 * array, its size argument and the shop flags in SharedPrefGChat.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.bottom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.databinding.GpackageCreatePackageBottomViewBinding
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

class GPackageBottomView : FrameLayout {

    private val binding: GpackageCreatePackageBottomViewBinding
    val isCheckCondition = true

    constructor(context: Context) : this(context, null, 0)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    /**
     * The other two constructors delegate here, so binding is set in every construction path. The
     * layout is inflated with attachToParent true, which makes it a child of this FrameLayout.
     */
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = GpackageCreatePackageBottomViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    fun setOnSavePackage(listener: OnClickListener) {
    }

    fun setOnCreatePackage(listener: OnClickListener) {
        // The View argument is dropped, so listeners take no parameters.
        binding.btnCreateOrder.setOnClickListener {
            listener.onClick()
        }
    }


    fun setOnActionCondition(listener: OnClickListener) {
        binding.conditionView.setOnClickListener {
            listener.onClick()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupCondition(callback: () -> Unit) {
        val textString = "Tôi đã đọc và đồng ý Điều khoản & Quy định."
        val textVisit = "Điều khoản & Quy định."
        val spannable = SpannableString(textString)
        // Only the terms part of the sentence is clickable
        val accept = Utils.setOnClickText(
            textString,
            textVisit,
            spannable,
            Color.parseColor("#00904a"),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callback.invoke()
                }
            }
        )
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // callback would never run.
        binding.txtCondition.setMovementMethod(LinkMovementMethod.getInstance())
        binding.txtCondition.setText(accept)

    }

    fun updateCheckCondition(isCheckCondition: Boolean?) {
        // A null value is treated the same as false and shows the unchecked box.
        if (isCheckCondition == true) {
            binding.ivCheckbox.setImageResource(R.drawable.ic_black_box_checked)
        } else {
            binding.ivCheckbox.setImageResource(R.drawable.ic_black_box_uncheck)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateBtn(valid: IntArray, size: Int) {
        if (valid[0] != 0) {
            binding.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp)
            binding.btnSaveOrder.setBackgroundResource(
                R.drawable.bg_green_round_radius_3dp)
            binding.btnSaveOrder.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            // With valid = [3, 2] and size 2, the create label takes the counted form with 3 and
            // the save label reads "Lưu 2 đơn hàng".
            if (size > 1) {
                binding.btnSaveOrder.text = String.format("Lưu %s đơn hàng", valid[1])
                // isShopType false selects the "Đẩy" (push) wording and true selects the "Tạo"
                // (create) wording.
                binding.btnCreateOrder.text = String.format(
                    if (!SharedPrefGChat.isShopType()) "Đẩy %s đơn GHTK" else "Tạo %s đơn GHTK",
                    valid[0]
                )
            } else {
                binding.btnSaveOrder.text = "Lưu đơn hàng"
                // With size 1, a count appears only when it is above 1. For example, [1, 0] gives
                // the uncounted label.
                if (valid[0] > 1) {
                    binding.btnCreateOrder.text = String.format(
                        if (!SharedPrefGChat.isShopType()) "Đẩy %s đơn GHTK" else "Tạo %s đơn GHTK",
                        valid[0]
                    )
                } else {
                    binding.btnCreateOrder.text = if (!SharedPrefGChat.isShopType()) "Đẩy đơn GHTK" else "Tạo đơn hàng"
                }
            }
        } else {
            // A zero count resets both labels to their uncounted text.
            binding.btnSaveOrder.text = "Lưu đơn hàng"
            binding.btnCreateOrder.text = if (!SharedPrefGChat.isShopType()) "Đẩy đơn GHTK" else "Tạo đơn hàng"
            binding.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2)
            // The create button turns gray only for isMoShop. Other shops keep it green even with
            // nothing valid.
            if (SharedPrefGChat.isMoShop()) {
                binding.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp)
            } else {
                binding.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp)
            }
            binding.btnSaveOrder.setTextColor(ContextCompat.getColor(context, R.color.tag_gray))
        }

        binding.btnSaveOrder.setTextColor(ContextCompat.getColor(context, R.color.tag_gray))
        binding.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2)
        binding.btnSaveOrder.text = "Lưu đơn hàng"

    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda.
     */
    fun interface OnClickListener {
        fun onClick()
    }

}
