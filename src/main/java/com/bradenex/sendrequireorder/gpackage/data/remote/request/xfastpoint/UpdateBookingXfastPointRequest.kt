/*
 * Builds the JSON body that updates a booking's pick date, pick address and offered pick windows.
 * The no-argument form starts with empty nested objects and an empty list. The secondary
 * constructor fills everything from a PackageItemModel by mapping its selected time, address
 * fields and shift times into AvailablePickDates and PickAddressUpdateBooking.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.orderprocess.`object`.ShiftTime
import com.google.gson.annotations.SerializedName

data class UpdateBookingXfastPointRequest(
    @SerializedName("booking_id")
    var bookingId: String? = null,
    @SerializedName("batch_id")
    var batchId: String? = null,
    @SerializedName("pick_date")
    var pickDate: AvailablePickDates? = AvailablePickDates(),
    @SerializedName("pick_address")
    var pickAddress: PickAddressUpdateBooking? = PickAddressUpdateBooking(),
    @SerializedName("shop_available_pick_dates")
    var shopAvailablePickDates: ArrayList<AvailablePickDates>? = ArrayList()
) {

    /**
     * Delegates to the primary constructor first, so any field not reassigned below keeps its
     * default.
     */
    constructor(itemModel: PackageItemModel) : this() {
        this.bookingId = itemModel.xfastLinkPointBookingId
        this.batchId = itemModel.batchId
        // Each bound joins the selected date and time with one space, so date D with from F gives
        // "D F".
        this.pickDate = AvailablePickDates(
            itemModel.getmPickTimeSelected().date + " " + itemModel.getmPickTimeSelected().from,
            itemModel.getmPickTimeSelected().date + " " + itemModel.getmPickTimeSelected().to
        )
        // The source id is passed as null; the other arguments follow the primary constructor's
        // order.
        this.pickAddress = PickAddressUpdateBooking(
            null,
            itemModel.pickProvinceId,
            itemModel.pickDistId,
            itemModel.pickWardId,
            itemModel.pickStressId,
            itemModel.pickHamletId,
            itemModel.pick_address_name,
            itemModel.pickLat,
            itemModel.pickLng
        )
        // Copies each shift time's bounds without a date prefix, unlike pickDate.
        this.shopAvailablePickDates = arrayListOf<AvailablePickDates>().apply {
            itemModel.pickTimes.forEach { time: ShiftTime ->
                this.add(AvailablePickDates(from = time.from, to = time.to))
            }
        }
    }
}
