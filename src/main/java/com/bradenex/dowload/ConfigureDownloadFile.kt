/*
 * Carries the metadata of one downloadable file, with every field nullable, and lets it travel
 * inside Intents or Bundles as a Parcelable. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them, and CREATOR is how the platform rebuilds instances.
 */
package com.bradenex.dowload

import android.os.Parcel
import android.os.Parcelable

class ConfigureDownloadFile() : Parcelable {
  var name: String? = null
  var localPath: String? = null
  var absolutePath: String? = null
  var url: String? = null
  var width: Int? = null
  var height: Int? = null
  var mine: String? = null
  var size: Int? = null
  var attachmentId: String? = null

  constructor(parcel: Parcel) : this() {
    name = parcel.readString()
    localPath = parcel.readString()
    absolutePath = parcel.readString()
    url = parcel.readString()
    // Nullable Ints go through readValue and writeValue so that a null written by writeToParcel
    // comes back as null; the safe cast also gives null for any non-Int value.
    width = parcel.readValue(Int::class.java.classLoader) as? Int
    height = parcel.readValue(Int::class.java.classLoader) as? Int
    mine = parcel.readString()
    size = parcel.readValue(Int::class.java.classLoader) as? Int
    attachmentId = parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(localPath)
    parcel.writeString(absolutePath)
    parcel.writeString(url)
    parcel.writeValue(width)
    parcel.writeValue(height)
    parcel.writeString(mine)
    parcel.writeValue(size)
    parcel.writeString(attachmentId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for it.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<ConfigureDownloadFile> {
      override fun createFromParcel(parcel: Parcel): ConfigureDownloadFile {
        return ConfigureDownloadFile(parcel)
      }

      override fun newArray(size: Int): Array<ConfigureDownloadFile?> {
        return arrayOfNulls(size)
      }
    }
  }
}
