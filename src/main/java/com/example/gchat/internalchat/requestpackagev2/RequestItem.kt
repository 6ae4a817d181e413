/*
 * Parcelable id-and-title pair: writeToParcel writes id then title, and the nested Creator reads
 * them back in that same order, so the two must change together.
 */
package com.example.gchat.internalchat.requestpackagev2

import android.os.Parcel
import android.os.Parcelable

data class RequestItem(
    var id: Int,
    var title: String
) :Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequestItem> {
        override fun createFromParcel(parcel: Parcel): RequestItem {
            return RequestItem(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RequestItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestItem> = Creator()
    }

}
