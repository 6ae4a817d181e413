/*
 * Models one notification record as Gson parses it. Each annotated JSON key fills a private field
 * that is exposed through a getter, and the nested addition object is parsed into an Addition. Any
 * key missing from the JSON leaves its field null.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel

import com.google.gson.annotations.SerializedName

data class NotificationMKP(
        @SerializedName("shop_id")
        private val shopId: Any? = null,
        @SerializedName("role")
        private val role: String? = null,
        @SerializedName("read")
        private val read: Int? = null,
        @SerializedName("deleted")
        private val deleted: Int? = null,
        @SerializedName("subject")
        private val subject: String? = null,
        @SerializedName("created")
        private val created: String? = null,
        @SerializedName("_id")
        private val id: String? = null,
        @SerializedName("content")
        private val content: String? = null,
        @SerializedName("addition")
        private val addition: Addition? = null) {
    fun getShopId(): Any? {
        return shopId
    }

    fun getRole(): String? {
        return role
    }

    fun getRead(): Int? {
        return read
    }

    fun getDeleted(): Int? {
        return deleted
    }

    fun getSubject(): String? {
        return subject
    }

    fun getCreated(): String? {
        return created
    }

    fun getId(): String? {
        return id
    }

    fun getContent(): String? {
        return content
    }

    fun getAddition(): Addition? {
        return addition
    }
}
