/*
 * Bottom sheet that lists an order's products. newInstance writes the products to the arguments as
 * Gson JSON, together with a weight string. initView reads them back into the view model, shows a
 * title with the count and weight, and fills the list. When a product is tapped, a local broadcast
 * with the action "moshop.ghtk.vn.VIEW_PRODUCT" is sent; its extras depend on
 * SharedPrefGChat.isShopType().
 */
package com.bradenex.orderprocess.fragment.newdetailorder.detailproduct

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.reflect.TypeToken

import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogDetailsProductBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ProductDTO
import com.bradenex.orderprocess.`object`.Product
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlin.reflect.KClass
import kotlin.jvm.JvmStatic

class DetailsProductDialog :
    BaseSettingsBottomSheetFragment<DetailsProductViewModel, DialogDetailsProductBinding>() {
    companion object {
        private const val KEY_LIST_PRODUCT = "KEY_LIST_PRODUCT"
        private const val KEY_WEIGHT = "KEY_WEIGHT"

        /**
         * Put the products through Gson so they fit in the arguments Bundle; initView parses them
         * back with the same TypeToken.
         */
        @JvmStatic
        fun newInstance(products: List<ProductDTO>, weight: String):
                DetailsProductDialog {
            val instance = DetailsProductDialog()
            val args = Bundle()
            args.putString(KEY_LIST_PRODUCT, Gson().toJson(products))
            args.putString(KEY_WEIGHT, weight)
            instance.arguments = args
            return instance
        }
    }

    override val idLayout: Int = R.layout.dialog_details_product
    override var clazz: KClass<DetailsProductViewModel> = DetailsProductViewModel::class
    var adapter: DetailsProductAdapter? = null

    /**
     * initView must run first, because it builds the adapter and title that the other steps rely
     * on.
     */
    override fun doViewCreated(view: View) {
        initView()
        initEvent()
        initObserve()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() = with(viewModel) {
        // If there is no argument, fromJson gives null, and the list falls back to empty.
        listProduct = Gson().fromJson(arguments?.getString(KEY_LIST_PRODUCT),
            object : TypeToken<List<ProductDTO>>() {}.type) ?: listOf()
        weight = arguments?.getString(KEY_WEIGHT) ?: ""

        var total = 0f
        listProduct.forEach {
            total += it.weight ?: 0f

        }

        binding.apply {
            // The title uses the weight passed in, not a sum of the products. For example, 3
            // products and weight "2.5" show "3 Sản phẩm | KL: 2.5 kg".
            title.text = "${listProduct.size} Sản phẩm | KL: ${weight} kg"
        }

        adapter = DetailsProductAdapter(listProduct).apply {
            onClickProduct = {
                if (SharedPrefGChat.isShopType()){
                    val intent = Intent().apply {
                        action = "moshop.ghtk.vn.VIEW_PRODUCT"
                        putExtra(
                            "product_id",
                            it.productId.toString()
                        )
                    }
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }else{
                    val mIntent = Intent().apply {
                        action = "moshop.ghtk.vn.VIEW_PRODUCT"
                        val myProduct = Product().apply {
                            full_name = it.productName
                            product_id = it.productId.toString()
                            weigh = (it.weight ?: 0f).toDouble()
                            quantity = it.quantity.toString()
                        }
                        putExtra("product", Gson().toJson(myProduct))
                    }
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(mIntent)
                }
            }
        }
        binding.rvProduct.adapter = adapter
    }

    private fun initEvent() {
        binding.icClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initObserve() {

    }

    override fun onDismissBottomSheet(view: View) {

    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }
}
