/*
 * Carries a point (x, y), a height and width, and the top and bottom of a frame as a Parcelable,
 * so it can be put into a Bundle or Intent.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.product

import android.os.Parcel
import android.os.Parcelable

data class PointAnchor(
    val x: Int,
    val y: Int,
    val height: Int,
    val width: Int,
    val frameTop: Int,
    val frameBottom: Int
): Parcelable {
    /**
     * createFromParcel reads six ints in the same order writeToParcel writes them. Reordering
     * either side would silently swap fields.
     */
    companion object CREATOR : Parcelable.Creator<PointAnchor> {
        override fun createFromParcel(parcel: Parcel): PointAnchor {
            return PointAnchor(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PointAnchor?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeInt(frameTop)
        parcel.writeInt(frameBottom)
    }

}
