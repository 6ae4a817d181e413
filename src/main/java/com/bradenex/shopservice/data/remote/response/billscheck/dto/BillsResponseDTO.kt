/*
 * Gson maps a page of bill checks into these nullable fields. The class then turns it into a
 * BillsResponseModel in which missing numbers become 0, has_more becomes false and the bill list
 * becomes an empty list.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import android.util.Log
import com.bradenex.shopservice.data.remote.response.billscheck.BillsResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BillsResponseDTO(
        @Expose
        @SerializedName("page")
        val page: Int?,
        @Expose
        @SerializedName("page_size")
        val page_size: Int?,
        @Expose
        @SerializedName("has_more")
        val has_more: Boolean?,
        @Expose
        @SerializedName("total")
        val total: Int?,
        @Expose
        @SerializedName("data")
        val listBills: List<BillCheckDTO>?
) {
        /**
         * Each BillCheckDTO goes through its own convertToModel. A missing "data" array gives an
         * empty MutableList rather than null, and the debug log prints "null" for the size in that
         * case.
         */
        fun convertToModel(): BillsResponseModel {
                Log.d("TAG", "convertToModel: ${listBills?.size}")
                return BillsResponseModel(
                        page = page ?: 0,
                        page_size = page_size ?: 0,
                        has_more = has_more ?: false,
                        total = total ?: 0,
                        listBills = listBills?.map { it.convertToModel() }?.toMutableList() ?: mutableListOf(),
                )
        }
}
