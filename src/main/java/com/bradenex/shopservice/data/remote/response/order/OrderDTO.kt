/*
 * Holds one order parsed by Gson, with its package, customer, delivery and product data. Nested
 * JSON objects become ObjectType, FeedType, Status, TagData, LabelData and ProductDTO instances.
 * Every field is a mutable var, and all except the three has_* flags are nullable, so readers must
 * null-check them.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.bradenex.shopservice.data.remote.response.product.ProductDTO
import com.google.gson.annotations.SerializedName

class OrderDTO {

  @SerializedName("feed_id")
  var feedId: String? = null

  @SerializedName("pkg_order")
  var pkgOrder: String? = null

  @SerializedName("shop_order")
  var shopOrder: String? = null

  @SerializedName("pro_pkg_draft_id")
  var proPkgDraftId: String? = null

  @SerializedName("package_status_id")
  var packageStatusId: String? = null

  @SerializedName("deliver_cart_alias")
  var deliverCartAlias: String? = null

  @SerializedName("pkg_tags")
  var pkgTags: ArrayList<TagData>? = null

  @SerializedName("customer_id")
  var customerId: String? = null

  @SerializedName("object_type")
  var objectType: ObjectType? = null

  @SerializedName("customer_name")
  var customerName: String? = null

  @SerializedName("customer_tags")
  var customerTags: ArrayList<TagData>? = null

  @SerializedName("customer_tel")
  var customerTel: String? = null

  @SerializedName("deliver_region")
  var deliverRegion: String? = null

  @SerializedName("transport_type")
  var transportTyoe: String? = null

  @SerializedName("customer_first_address")
  var customerFirstAddress: String? = null

  @SerializedName("customer_last_address")
  var customerLastAddress: String? = null

  /**
   * codMoney is typed as String, so Gson also stores a JSON number here as text; arithmetic needs
   * explicit parsing, and a malformed value fails there rather than in Gson.
   */
  @SerializedName("cod_money")
  var codMoney: String? = null

  @SerializedName("pid")
  var pid: String? = null

  @SerializedName("client_id")
  var clientId: String? = null

  @SerializedName("uid")
  var uid: String? = null

  /**
   * updatedAt is a String here, while the ggold models hold it as a Long, so comparing the two
   * needs a conversion.
   */
  @SerializedName("updated_at")
  var updatedAt: String? = null

  @SerializedName("products")
  var products: ArrayList<ProductDTO>? = null

  @SerializedName("pick_address_id")
  var pickAddressId: String? = null

  @SerializedName("avatar")
  var avatar: String? = null

  /**
   * These three non-null flags keep false from their initializers when the key is missing, because
   * Gson calls the no-arg constructor.
   */
  @SerializedName("has_address")
  var hasAddress: Boolean = false

  @SerializedName("has_phone")
  var hasPhone: Boolean = false

  @SerializedName("has_product")
  var hasProduct: Boolean = false

  @SerializedName("after")
  var after: String? = null

  /**
   * packageJson stays a raw String, and Gson does not parse its contents into objects.
   */
  @SerializedName("package_json")
  var packageJson: String? = null

  @SerializedName("pkg_labels")
  var pkgLabels: ArrayList<LabelData>? = null

  @SerializedName("pkg_note")
  var pkgNote: String? = null

  @SerializedName("created_by_user")
  var createdByUser: String? = null

  @SerializedName("feed_created")
  var feedCreated: String? = null

  @SerializedName("transfer_station_name")
  var transferStationName: String? = null

  @SerializedName("status")
  var status: Status? = null

  @SerializedName("feed_type")
  var feedType: FeedType? = null

}
