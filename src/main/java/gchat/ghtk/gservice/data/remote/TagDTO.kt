/*
 * Describes one tag as Gson reads it from JSON, as found in a channel's tags list; every field is
 * nullable, so missing keys stay null.
 */
package gchat.ghtk.gservice.data.remote

import com.google.gson.annotations.SerializedName

/**
 * color, desc, icon and ref are Any?, so their runtime type follows the JSON: a number arrives as
 * Double, a string as String, an object as a map.
 */
data class TagDTO(
    @SerializedName("background_color")
    val backgroundColor: String?,

    @SerializedName("color")
    val color: Any?,

    @SerializedName("created")
    val created: String?,

    @SerializedName("desc")
    val desc: Any?,

    @SerializedName("group")
    val group: String?,

    @SerializedName("icon")
    val icon: Any?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("modified")
    val modified: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("ref")
    val ref: Any?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("type")
    val type: String?
)
