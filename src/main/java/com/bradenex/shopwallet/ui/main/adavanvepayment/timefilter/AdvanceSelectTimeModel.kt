/*
 * Parcelable holder for one time-range choice: display strings, start and end times, selection
 * state and an optional TYPE preset. Each constructor fills a different subset of fields and
 * leaves the rest at their defaults. The constructor that takes a TYPE also copies the preset's
 * title into textShow. getTypeRager maps the preset to a string key. writeToParcel and the Parcel
 * constructor must keep the same field order for objects to survive being parcelled.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.timefilter

import android.os.Parcel
import android.os.Parcelable

class AdvanceSelectTimeModel : Parcelable {
    var title: String? = ""
    var time: String? = ""
    var startTime: String? = ""
    var endTime: String? = ""
    var value = ""
    var textShow: String = ""
    var isSelect: Boolean = false
    var timeOnlyDateAndMonth: String = ""
    var id: Int = 0
    /**
     * Stays null unless it is set by the six-argument constructor or by assignment. getTypeRager
     * returns an empty string for null.
     */
    var type: TYPE? = null

    constructor() {}

    // Only title, time, startTime, endTime, textShow, id and type are carried through the parcel
    protected constructor(parcel: Parcel) {
        title = parcel.readString()
        time = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
        // A null string read from the parcel becomes empty, which keeps textShow non-null.
        textShow = parcel.readString() ?: ""
        id = parcel.readInt()
        // The enum name written by writeToParcel is turned back into a constant with valueOf. A
        // null name leaves type null. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        type = parcel.readString()?.let { TYPE.valueOf(it) }
    }

    /**
     * Each constant carries its own display text. Because title is a var, changing it affects that
     * constant everywhere it is used.
     */
    enum class TYPE(var title: String) {
        HOM_NAY("Hôm nay"), HOM_QUA("Hôm qua"),
        M_7_NGAY_TRUOC("7 ngày trước"), M_30_NGAY_TRUOC("30 ngày trước"),
        TUAN_NAY("Tuần này"), TUAN_TRUOC("Tuần trước"),
        THANG_NAY("Tháng này"), THANG_TRUOC("Tháng trước"), TUY_CHON("Tuỳ chọn"),
        THIS_YEAR("Năm nay nay"),
        ALL("Tất cả");
    }

    constructor(title: String?, time: String?, startTime: String?, endTime: String?) {
        this.title = title
        this.time = time
        this.startTime = startTime
        this.endTime = endTime
    }

    constructor(textShow: String, title: String?, time: String?, startTime: String?, endTime: String?) {
        this.title = title
        this.time = time
        this.startTime = startTime
        this.endTime = endTime
        this.textShow = textShow
    }

    /**
     * textShow is taken from the preset, so passing TYPE.HOM_QUA gives textShow the value "Hôm
     * qua".
     */
    constructor(title: String?, time: String?, timeOnlyDateAndMonth: String, startTime: String?, endTime: String?, type: TYPE) {
        this.title = title
        this.time = time
        this.timeOnlyDateAndMonth = timeOnlyDateAndMonth
        this.startTime = startTime
        this.endTime = endTime
        this.type = type
        this.textShow = type.title
    }

    constructor(id: Int, textShow: String, title: String?, time: String?, startTime: String?, endTime: String?) {
        this.title = title
        this.time = time
        this.startTime = startTime
        this.endTime = endTime
        this.id = id
        this.textShow = textShow
    }

    /**
     * Returns the same instance so that calls can be chained.
     */
    fun setTitle(title: String?): com.bradenex.shopwallet.ui.main.adavanvepayment.timefilter.AdvanceSelectTimeModel {
        this.title = title
        return this
    }

    /**
     * Worked example: THANG_TRUOC returns "last_month". TUY_CHON, THIS_YEAR, ALL and a null type
     * fall through to an empty string.
     */
    fun getTypeRager(): String {
        return if (type == TYPE.HOM_NAY)
            "day"
        else if (type == TYPE.HOM_QUA)
            "yesterday"
        else if (type == TYPE.TUAN_NAY)
            "week"
        else if (type == TYPE.TUAN_TRUOC)
            "last_week"
        else if (type == TYPE.THANG_NAY)
            "month"
        else if (type == TYPE.THANG_TRUOC)
            "last_month"
        else if (type == TYPE.M_30_NGAY_TRUOC)
            "30_day_before"
        else if (type == TYPE.M_7_NGAY_TRUOC)
            "7_day_before"
        else if (type == TYPE.M_30_NGAY_TRUOC)
            "30_day_before"
        else "";
    }

    /**
     * Prints only title, time, startTime and endTime, under the label "SelectTimeModel".
     */
    override fun toString(): String {
        return "SelectTimeModel{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly; reordering
     * either one shifts every later field. A null type is written as a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(time)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(textShow)
        dest.writeInt(id)
        dest.writeString(type?.name)
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvanceSelectTimeModel> = object : Parcelable.Creator<AdvanceSelectTimeModel> {
            // Objects rebuilt here keep their type, textShow and id; other fields not carried
            // through the parcel are back to their defaults.
            override fun createFromParcel(source: Parcel): AdvanceSelectTimeModel {
                return AdvanceSelectTimeModel(source)
            }

            override fun newArray(size: Int): Array<AdvanceSelectTimeModel?> {
                // The array's slots are null until they are filled.
                return arrayOfNulls(size)
            }
        }
    }
}
