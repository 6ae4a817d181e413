/*
 * Groups the option lists for filters, keyed as region, province, district, shop and user, all
 * using RegionDTO elements.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class QlttFilterDataDTO {
    /**
     * These initializers run through the implicit no-argument constructor, so a list absent from
     * the JSON stays empty.
     */
    @SerializedName("region")
    val regions: List<RegionDTO> = arrayListOf()

    @SerializedName("province")
    val provinces: List<RegionDTO> = arrayListOf()

    @SerializedName("district")
    val districts: List<RegionDTO> = arrayListOf()

    @SerializedName("shop")
    val shops: List<RegionDTO> = arrayListOf()

    @SerializedName("user")
    val users: List<RegionDTO> = arrayListOf()
}
