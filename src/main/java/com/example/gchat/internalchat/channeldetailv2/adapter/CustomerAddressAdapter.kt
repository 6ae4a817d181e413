/*
 * Shows a list of customer delivery addresses, one row per CustomerAddressModel, and reports row
 * taps to the host through a callback. The base adapter asks getDataBinding to inflate the row
 * layout, then getViewHolder wraps that binding in CustomerAddressVH. The view holder's bindData
 * fills in the name, phone, address, verification state, default badge and map image. A tap goes
 * from the view holder's click listener back through the adapter's onClickMember, so the host must
 * set that field for taps to do anything.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.databinding.ItemDeliveryAddressBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.utils.GlideHelper
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.getFullAddress

class CustomerAddressAdapter() :
    GBaseAdapterV2<CustomerAddressModel>() {

    /**
     * Tap callback that receives the model at the tapped row's layout position; while it is null,
     * taps are ignored.
     */
    var onClickMember: ((CustomerAddressModel?) -> Unit)? = null

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): GBaseVHV2<CustomerAddressModel> {
        // The cast relies on the binding coming from getDataBinding below, which always builds an
        // ItemDeliveryAddressBinding.
        return CustomerAddressVH(v as ItemDeliveryAddressBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemDeliveryAddressBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_delivery_address
            )
        )
    }

    override fun getItemPosition(pos: Int): CustomerAddressModel {
        // Plain list indexing, so a position outside the data throws instead of returning null.
        return getData()[pos]
    }

    class CustomerAddressVH(private val binding: ItemDeliveryAddressBinding) :
        GBaseVHV2<CustomerAddressModel>(binding.root) {
        init {
            itemView.setOnClickListener {
                // The callback is read on every tap rather than once at construction, so a
                // callback assigned after the rows exist still takes effect.
                if ((adapter as CustomerAddressAdapter).onClickMember != null) {
                    (adapter as CustomerAddressAdapter).onClickMember!!.invoke(
                        adapter?.getItemPosition(
                            layoutPosition
                        )
                    )
                }
            }
        }

        override fun bindData(data: CustomerAddressModel?) {
            data?.let {
                // An empty name skips the update and leaves tvName as it already was.
                if (it.name.isNotEmpty()) {
                    binding.tvName.setText(it.name)
                }
                if (it.phone.isNotEmpty()) {
                    // The separator prefix lets the phone read after the name, so "0901" is shown
                    // as " | 0901"; an empty phone clears the field instead.
                    binding.tvPhone.setText(" | " + it.phone)
                } else {
                    binding.tvPhone.text = ""
                }
                val fullAddress = it.getFullAddress()
                // isBlank also treats a whitespace-only address as missing, so such rows get the
                // gray placeholder text.
                if (fullAddress.isBlank()) {
                    binding.tvAddress.setText("Chưa có địa chỉ")
                    binding.tvAddress.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.textGrayProfile
                        )
                    )
                } else {
                    binding.tvAddress.setText(fullAddress)
                    binding.tvAddress.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.black
                        )
                    )
                }
                // Text and color both switch on isValid: colorPrimary when verified, down_text
                // otherwise.
                if (it.isValid) {
                    binding.tvVerify.setText("Đã xác thực")
                    binding.tvVerify.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.colorPrimary
                        )
                    )
                } else {
                    binding.tvVerify.setText("Chưa xác thực")
                    binding.tvVerify.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.down_text
                        )
                    )
                }
                // GONE rather than INVISIBLE, so the badge takes up no space on rows that are not
                // the default.
                if (it.isDefault) {
                    binding.rlDefault.visibility = View.VISIBLE
                } else {
                    binding.rlDefault.visibility = View.GONE
                }
                GlideHelper.loadUrl(it.mapImgUrl, binding.ivMap)
            }
        }
    }

    companion object {
        const val PAYLOAD_MORE: String = "PAYLOAD_MORE"
    }
}
