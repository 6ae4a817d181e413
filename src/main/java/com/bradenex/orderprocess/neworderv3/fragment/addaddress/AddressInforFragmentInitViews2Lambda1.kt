package com.bradenex.orderprocess.neworderv3.fragment.addaddress

/** Lấy vị trí được chọn trên MAP */
internal class AddressInforFragmentInitViews2Lambda1(private val fragment: AddressInforFragment) : Function1<vn.bradenex.gmap.service.model.location.LatLng, Unit> {
    override fun invoke(latLng: vn.bradenex.gmap.service.model.location.LatLng) {
        // Called before customer.lat and lng are overwritten with the tapped point.
        fragment.mViewModel.setCurrentPosition(fragment.listLatLngBound,latLng.latitude, latLng.longitude)
        fragment.mViewModel.customer.lat = latLng.latitude
        fragment.mViewModel.customer.lng = latLng.longitude
    }
}
