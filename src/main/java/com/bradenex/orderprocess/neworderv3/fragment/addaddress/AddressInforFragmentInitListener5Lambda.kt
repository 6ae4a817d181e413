package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import androidx.lifecycle.lifecycleScope
import com.bradenex.orderprocess.`object`.Customer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callback khi chọn Gợi ý
 */
internal class AddressInforFragmentInitListener5Lambda(private val fragment: AddressInforFragment) : Function1<Customer, Unit> {
    override fun invoke(parseCustomer: Customer) {
        fragment.run {
            // Applies the pick only when province and district ids, a street or ward id, and
            // non-zero lat and lng are all present; otherwise nothing changes.
            if (parseCustomer.prv_id.isNotEmpty() && parseCustomer.dsc_id.isNotEmpty() && (parseCustomer.str_id.isNotEmpty() || parseCustomer.wrd_id.isNotEmpty()) && parseCustomer.lat != 0.0 && parseCustomer.lng != 0.0) {
                /** Cập nhật lại địa chỉ */
                mViewModel.customer.prv_id = parseCustomer.prv_id
                mViewModel.customer.prv = parseCustomer.prv
                mViewModel.customer.dsc_id = parseCustomer.dsc_id
                mViewModel.customer.dsc = parseCustomer.dsc
                mViewModel.customer.str_id = parseCustomer.str_id
                mViewModel.customer.str = parseCustomer.str
                mViewModel.customer.wrd_id = parseCustomer.wrd_id
                mViewModel.customer.wrd = parseCustomer.wrd
                mViewModel.customer.hml = parseCustomer.hml
                mViewModel.customer.hml_id = parseCustomer.hml_id
                mViewModel.customer.corner = parseCustomer.corner
                mViewModel.customer.corner_id = parseCustomer.corner_id
                mViewModel.customer.lat = parseCustomer.lat
                // pick_lat and pick_lng hold string copies of the same coordinates as lat and lng.
                mViewModel.customer.pick_lat = parseCustomer.lat.toString()
                mViewModel.customer.lng = parseCustomer.lng
                mViewModel.customer.pick_lng = parseCustomer.lng.toString()
                /** Hiển thị lại địa chỉ vừa được chọn ở phần Show thông tin địa chỉ */
                resetSpecialAddress()
                dataBinding.addressCustomeSelect.parseCustomer(parseCustomer)

                // The camera moves 300 ms later on the fragment lifecycle scope, so it is
                // cancelled if that lifecycle ends first.
                lifecycleScope.launch {
                    delay(300)
                    mViewModel.bound
                    // Zooms to level 16 on the chosen point.
                    dataBinding.mapview.animateCameraZoom(vn.bradenex.gmap.service.model.location.LatLng(parseCustomer.lat, parseCustomer.lng), 16.0)
                }
            }
        }
    }
}
