/*
 * Holds one customer delivery record in the form Gson reads or writes it. Each property is bound
 * to a snake_case JSON key through @field:SerializedName, so the Kotlin names can differ from the
 * wire names. Every property is nullable, so a key missing from the JSON leaves that property null
 * instead of failing.
 */
package com.example.gchat.data.remote.dto.social

import com.google.gson.annotations.SerializedName

/**
 * Place names come in pairs with string ids (province, district, ward, hamlet, corner), while id
 * and uid are Long. Coordinates and timestamps stay as strings, so callers must parse them
 * themselves.
 */
data class CustomerDeliveryDTO(
    @field:SerializedName("address")
    var address: String?,

    @field:SerializedName("corner")
    var corner: String?,

    @field:SerializedName("corner_id")
    var cornerId: String?,

    @field:SerializedName("created_at")
    var createdAt: String?,

    @field:SerializedName("district")
    var district: String?,

    @field:SerializedName("district_id")
    var districtId: String?,

    @field:SerializedName("employee_id")
    var employeeId: String?,

    @field:SerializedName("hamlet")
    var hamlet: String?,

    @field:SerializedName("hamlet_id")
    var hamletId: String?,

    @field:SerializedName("id")
    var id: Long?,

    @field:SerializedName("is_default")
    var isDefault: Boolean?,

    @field:SerializedName("is_valid")
    var isValid: Boolean?,

    @field:SerializedName("lat")
    var lat: String?,

    @field:SerializedName("lng")
    var lng: String?,

    @field:SerializedName("map_img_url")
    var mapImgUrl: String?,

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("phone")
    var phone: String?,

    @field:SerializedName("province")
    var province: String?,

    @field:SerializedName("province_id")
    var provinceId: String?,

    @field:SerializedName("shop_order")
    var shopOrder: Int?,

    @field:SerializedName("uid")
    var uid: Long?,

    @field:SerializedName("updated_at")
    var updatedAt: String?,

    @field:SerializedName("ward")
    var ward: String?,

    @field:SerializedName("ward_id")
    var wardId: String?
)
