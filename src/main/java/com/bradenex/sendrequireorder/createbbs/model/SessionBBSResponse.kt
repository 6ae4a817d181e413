/*
 * Mutable holder for one pick session: pickup contact and address ids, coordinates, time slot,
 * package counts, fee totals, the package list and schedule fields. Only keyId and pickDate are
 * nullable; every other property starts at zero, false, an empty string or an empty list, so
 * callers need no null checks on those.
 */
package com.bradenex.sendrequireorder.createbbs.model

class SessionBBSResponse {
    var scenarioType: Int = 0
    var sessionId: Int = 0
    var totalSessionPackages: Int = 0
    /**
     * This fee total is a Long while serviceCharge is an Int, so only this one can hold sums past
     * the Int range.
     */
    var totalFeeService: Long = 0
    var pickProvinceId: Int = 0
    var pickCodTel: String = ""
    var packages: List<PackageDraftModel> = ArrayList()
    var pickHamletId: Int = 0
    var keyId: String? = null
    var bbsType: Int = 0
    var isDaily: Boolean = false
    var pickCodId: String = ""
    var pickCodAvatar: String = ""
    var pickWardId: Int = 0
    /**
     * Coordinates default to 0.0, so an unset location looks the same as a real point at latitude
     * or longitude zero.
     */
    var pickLat: Double = 0.toDouble()
    var pickDate: String? = null
    var alias: String = ""
    var dateToDelayPick: String = ""
    var pickTimeSlot: Int = 0
    var isPickForShop: Boolean = false
    var pickWorkShift: Int = 0
    var pickTimeSlotText: String = ""
    var pickDistrictId: Int = 0
    var sessionWeight: Double = 0.toDouble()
    var serviceCharge: Int = 0
    var totalDraftPackages: Int = 0
    var pickCodFullname: String = ""
    var pickTimeFrom: String = ""
    var pickTimeTo: String = ""
    var pickTel: String = ""
    var pickName: String = ""
    var pickAddress: String = ""
    var pickCodUserId: String = ""
    var id: String = ""
    var pickAddressId: Int = 0
    var pickLng: Double = 0.toDouble()
    var totalEcomPackages = 0
    var sessionTags: List<Int> = ArrayList()
    var highValueUrl: List<String> = ArrayList()

    var timeRange: String = ""
    var dayOfWeeks: List<String> = ArrayList()
    var days: List<String> = ArrayList()

}
