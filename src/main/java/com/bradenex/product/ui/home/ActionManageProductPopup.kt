/*
 * Builds a popup, on top of EasyDialog, with shortcuts to import products, export products and,
 * only when SharedPrefGChat.isffConfig() is true, a bill check screen. After constructing it, call
 * onCreateView(): it inflates the binding, sets the visibility of the check entry, wires the click
 * listeners and passes the root view to setLayout, then returns the popup so calls can be chained.
 * Each tap puts a CLASSNAME value under the key "FROM" in a Bundle and starts ContainerMVPActivity
 * or ContainerProductActivity with it.
 */
package com.bradenex.product.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bradenex.product.databinding.DialogActionManageProductBinding
import com.bradenex.product.ui.activity.ContainerMVPActivity
import com.bradenex.product.ui.activity.ContainerProductActivity
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.ActivityUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

class ActionManageProductPopup(context: Context) : EasyDialog(context) {
    /**
     * Assigned only inside initFilterView, so reading it before onCreateView() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemBinding: DialogActionManageProductBinding

    fun onCreateView(): ActionManageProductPopup {
        setLayout(initFilterView())
        return this
    }

    private fun initFilterView(): View {
        val layoutInflater = LayoutInflater.from(context)
        // No parent is given and attachToParent is false because the root is handed to setLayout
        // instead of being attached here.
        itemBinding = DialogActionManageProductBinding.inflate(layoutInflater, null, false)
        // Both helpers read itemBinding, so they must run after the inflate above.
        initView2()
        initListener()
        return itemBinding.root
    }

    private fun initView2() {
        // GONE rather than INVISIBLE, so the hidden check entry takes no space in the layout.
        itemBinding.tvCheck.visibility =
            if (SharedPrefGChat.isffConfig()) View.VISIBLE else View.GONE
    }

    private fun initListener() {
        itemBinding.tvImport.setOnClickListener {
            val data = Bundle()
            data.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.IMPORT_PRODUCT)
            ActivityUtils.startActivity(
                context,
                ContainerMVPActivity::class.java,
                data
            )
        }
        itemBinding.tvExport.setOnClickListener {
            val data = Bundle()
            data.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.EXPORT_PRODUCT)
            ActivityUtils.startActivity(
                context,
                ContainerMVPActivity::class.java,
                data
            )
        }
        itemBinding.tvCheck.setOnClickListener {
            val data = Bundle()
            data.putSerializable("FROM", ContainerProductActivity.CLASSNAME.CREATE_BILL_CHECK)
            ActivityUtils.startActivity(
                context,
                ContainerProductActivity::class.java,
                data
            )
        }
    }

}
