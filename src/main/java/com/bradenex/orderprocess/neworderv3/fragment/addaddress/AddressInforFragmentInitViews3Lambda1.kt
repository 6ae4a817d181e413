package com.bradenex.orderprocess.neworderv3.fragment.addaddress

internal class AddressInforFragmentInitViews3Lambda1(private val fragment: AddressInforFragment) : Function1<vn.bradenex.gmap.service.model.location.LatLng?, Unit> {
    override fun invoke(lng: vn.bradenex.gmap.service.model.location.LatLng?) {
        // A null location leaves the customer unchanged; otherwise one point fills the user, pick
        // (as strings) and lat/lng fields.
        if (lng != null) {
            fragment.mViewModel.customer.user_lat = lng.latitude
            fragment.mViewModel.customer.user_lng = lng.longitude
            fragment.mViewModel.customer.pick_lat = lng.latitude.toString()
            fragment.mViewModel.customer.pick_lng = lng.longitude.toString()
            fragment.mViewModel.customer.lat = lng.latitude
            fragment.mViewModel.customer.lng = lng.longitude
        }
    }
}
