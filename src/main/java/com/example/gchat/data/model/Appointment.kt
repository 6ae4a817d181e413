package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import com.example.gchat.data.model.appointment.Room
import com.example.gchat.data.viewmodel.toCalendar
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class Appointment(
    var created: String? = null,
    var finish: String? = null,
    var id: String? = null,
    var location: LocationAppointment? = null,
    var locationStr: String? = null, // địa điểm khi tạo mới
    var start: String? = null,
    var status: Int? = 0,
    var subject: String? = null,
    var acceptList: ArrayList<Author>? = null,  // danh sách thành viên tham gia
    var me: Boolean? = false, // tôi có tham gia
    var total: Int? = 0, // tổng số thành viên có tham gia
    var repeated: RepeatedTypeEnum? = null, // lặp lại
    var mid: String? = null, // room Id của group
    var author: UserDTO? = null, // tác giả của cuộc họp
    var period: RemindBookingCalendar? = null, // thời gian nhắc nhở
    var isMember: Boolean? = null, // có phải là thành viên trong nhóm không
    var roomList: List<Room>? = null, // danh sách các nhóm tham gia cuộc họp
    var totalAccept: Int? = 0, // tổng số người đã tham gia
    var inTime: Boolean? = false, // còn thời gian không?
    var expire: String? = null, // hết hạn
    val isOwner: Boolean? = false, // tác giả của cuộc họp
    val canEdit: Boolean? = false, // có quyền sửa xoá
    val lastId: String? = "",
    val uid: String? = "",
    val pid: String? = "",
    val ightkEventId: String? = "", // id cuộc họp calendar
    var shopAccepted: Boolean? = false
) {
    /**
     * A null repeated counts as non-repeating. Non-repeating meetings expire once start has
     * passed, while repeating ones expire once expire has passed.
     */
    fun isExpired(): Boolean {
        val appStartDate: Date? = if (repeated == null || repeated == RepeatedTypeEnum.KHONG_LAP_LAI) {
            start?.toCalendar("UTC")
        } else { // là cuộc họp lặp lại
            expire?.toCalendar("UTC")
        }
        // A missing date falls back to 0 (the epoch), so the meeting counts as expired.
        // timeInMillis is epoch milliseconds whatever the time zone.
        return (appStartDate?.time ?: 0) < Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .timeInMillis
    }
}
