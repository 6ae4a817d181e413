/*
 * Gson model of one product tag, filled straight from JSON keys and read through plain getters
 * that return the stored values unchanged.
 */
package com.bradenex.shopservice.data.remote.response.product.tags;

import com.google.gson.annotations.SerializedName;

public class TagResponse {

  @SerializedName("id")
  private String id = "";

  /**
   * Gson fills name from "name" or, when that key is missing, from "subject_name" or "title"; if a
   * payload carries more than one of these keys, the last one read wins.
   */
  @SerializedName(value = "name", alternate = {"subject_name", "title"})
  private String name = "";

  @SerializedName("created_at")
  private String created = "";

  @SerializedName("updated_at")
  private String update_at = "";

  /**
   * The four fields above start as "", so a missing key reads as ""; this field and the String
   * fields below have no default and stay null instead.
   */
  @SerializedName("shop_code")
  private String mShopCode;

  @SerializedName("customers_count")
  private String countCustomer;

  @SerializedName("type")
  private String mType;

  @SerializedName("code")
  private String mCode;

  /**
   * Parsed as an int, so a missing "special" key leaves 0.
   */
  @SerializedName("special")
  private int isSpecial;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getCreated() {
    return created;
  }

  public String getUpdate_at() {
    return update_at;
  }

  public String getmShopCode() {
    return mShopCode;
  }

  public String getCountCustomer() {
    return countCustomer;
  }

  public String getmType() {
    return mType;
  }

  public String getmCode() {
    return mCode;
  }

  public int getIsSpecial() {
    return isSpecial;
  }
}
