/*
 * Holds the extra details attached to a notification, which Gson reads from the JSON keys named in
 * the annotations. Each field is nullable and read-only, and is reached only through its getter.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel

import com.google.gson.annotations.SerializedName

data class Addition(
        @SerializedName("sent_time")
        private val sentTime: String? = null,
        @SerializedName("package_id")
        private val packageId: String? = null,
        @SerializedName("title")
        private val title: String? = null,
        @SerializedName("message")
        private val message: String? = null) {
    fun getSentTime(): String? {
        return sentTime
    }

    fun getPackageId(): String? {
        return packageId
    }

    fun getTitle(): String? {
        return title
    }

    fun getMessage(): String? {
        return message
    }
}
