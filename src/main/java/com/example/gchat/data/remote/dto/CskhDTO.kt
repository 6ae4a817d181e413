/*
 * Identifies one person by id and full name.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class CskhDTO {

    @SerializedName(value = "id")
    val id: String = ""


    /**
     * Reads the JSON key fullname.
     */
    @SerializedName(value = "fullname")
    val name: String = ""

}
