/*
 * Holds one product or combo entry that Gson parses from a live-stream setting reply; entries
 * nested under the JSON key "products" come back as ProductInComboResponse items.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so when a key is absent from the payload, Gson leaves that property
 * null.
 */
data class ProductSettingResponse (
	@SerializedName("code") var code : String?,
	@SerializedName("id") var id : Int?,
	@SerializedName("image") var image : String?,
	@SerializedName("name") var name : String?,
	@SerializedName("price") var price : Long?,
	@SerializedName("products") var productInComboResponses : List<ProductInComboResponse>?,
	@SerializedName("type") var type : Int?,
	@SerializedName("weight") var weight : Float?
)
