/*
 * Builds the Gson-serialized request body for updating a temporary booking's pickup details.
 * Created with no arguments, its fields default to empty PickDate and PickAddress objects and an
 * empty list. The secondary constructor instead copies the booking and batch ids, the selected
 * pickup time window, the pickup address parts and every offered pickup slot out of a
 * PackageItemModel.
 */
package com.bradenex.orderprocess.`object`

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.google.gson.annotations.SerializedName

data class UpdateTempBookingXfastPointRequest(
    @SerializedName("booking_id")
    var bookingId: String? = null,
    @SerializedName("batch_id")
    var batchId: String? = null,
    @SerializedName("pick_date")
    var pickDate: PickDate? = PickDate(),
    @SerializedName("pick_address")
    var pickAddress: PickAddress? = PickAddress(),
    @SerializedName("shop_available_pick_dates")
    var shopAvailablePickDates: ArrayList<ShopAvailablePickDates>? = arrayListOf()
) {
    constructor(itemModel: PackageItemModel): this() {
        bookingId = itemModel.getXfastLinkPointBookingId()
        batchId = itemModel.getBatchId()
        // Each bound joins the selected slot's date and time with one space, so date D with from F
        // gives "D F".
        pickDate =
            PickDate(
                itemModel.getmPickTimeSelected().date + " " + itemModel.getmPickTimeSelected().from,
                itemModel.getmPickTimeSelected().date + " " + itemModel.getmPickTimeSelected().to
            )
        // The first PickAddress slot is always null; the rest follow the model getters by
        // position.
        pickAddress = PickAddress(
            null,
            itemModel.getPickProvinceId(),
            itemModel.getPickDistId(),
            itemModel.getPickWardId(),
            itemModel.getPickStressId(),
            itemModel.getPickHamletId(),
            itemModel.getPick_address_name(),
            itemModel.getPickLat(),
            itemModel.getPickLng()
        )
        // A fresh list replaces the default, so empty pick times give an empty list, not null.
        val list = arrayListOf<ShopAvailablePickDates>()
        for (item in itemModel.getPickTimes()) {
            list.add(
                ShopAvailablePickDates(
                    item.from,
                    item.to
                )
            )
        }
        shopAvailablePickDates = list
    }
}
