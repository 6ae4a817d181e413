/*
 * Shows the details of a shop Property: its icon, its description, and a title that depends on its
 * type. The dialog pops in with an animation and has two controls that both close it. newInstance
 * writes the property straight into a field, and the base class drives the layout id, sizing and
 * doViewCreated. initView requires that field to be set, so a dialog built without newInstance, or
 * recreated by the system, throws on open.
 */
package com.bradenex.ghtk1001.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.PropertyType
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.DialogPropertyShopBinding

class PropertyShopDialog : BaseNormalDialogFragment<DialogPropertyShopBinding>() {

    private var property: Property? = null // chứa thông tin vật phẩm

    override fun getIdLayout(): Int = R.layout.dialog_property_shop

    override fun doViewCreated(view: View) {
        dialog?.window?.let {
            // The decor view scales from 0 to full size on both axes and fades in over 300 ms.
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                it.decorView,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            )
            animator.duration = 300
            animator.start()
        }

        initView()
    }

    private fun initView() {
        // Throws NullPointerException if newInstance was not used to supply a property.
        val propertyModel = property!!

        GlideHelper.loadUrl(propertyModel.icon ?: "", binding.ivPropertyDlgIcon)
        binding.tvPropertyShopDlgDesc.text = propertyModel.desc

        // Only the NEWBIE type gets the fixed title; every other type gets the prefix plus the
        // property name.
        if (propertyModel.typeName == PropertyType.NEWBIE.value) {
            binding.tvPropertyShopDlgTitle.text = "Thành viên Newbie"
        } else {
            binding.tvPropertyShopDlgTitle.text = "Huy hiệu ${propertyModel.name}"
        }

        binding.tvTickGreenConfirmDlg.setOnClickListener {
            dismiss()
        }

        binding.ivPropertyShopDlgClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both values are handed to the base class for sizing; how a height of 0f is treated is
     * decided there.
     */
    override fun setWidth(): Float = 0.85f
    override fun setHeight(): Float = 0f

    companion object {
        fun newInstance(property: Property): PropertyShopDialog {
            val dialog = PropertyShopDialog()
            dialog.property = property
            return dialog
        }
    }
}
