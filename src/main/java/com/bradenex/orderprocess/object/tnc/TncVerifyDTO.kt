/*
 * Gson-mapped terms verification response whose fields may all be absent, so each is nullable and
 * convertToModel turns it into a TncVerifyModel with non-null values.
 */
package com.bradenex.orderprocess.`object`.tnc

import com.google.gson.annotations.SerializedName

data class TncVerifyDTO(
    @SerializedName("tnc_doc")
    val tncDoc:String? = null,
    @SerializedName("tnc_code")
    val tncCode:String? = null,
    @SerializedName("version")
    val version:Int? = null,
    @SerializedName("tnc_id")
    val tncId:Long? = null,
    @SerializedName("status")
    val status:Boolean? = null

){
    /**
     * Missing values fall back to defaults, so an empty DTO yields TncVerifyModel("", "", 1, 1,
     * false).
     */
    fun convertToModel():TncVerifyModel{
        return TncVerifyModel(
            tncDoc ?: "" ,
            tncCode ?: "",
            version ?: 1,
            tncId ?: 1,
            status ?: false
        )
    }
}
