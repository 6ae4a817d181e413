/*
 * Holds one user's profile as Moshi maps it from JSON through the @Json key names. It covers
 * contact data, the pick-up address, verification flags, shipper statistics and reviews. Setters
 * store values exactly as given, and the getters do the shaping. The phone getters turn a leading
 * 84 into 0, and most string getters pass through BaseModel.getValueNonNull. getImageProfile
 * yields an empty string while the default-image flag is set, and getRawTotalAmount turns the
 * received total into a short amount label.
 */
package com.bradenex.model.remote.user;

import android.text.TextUtils;

import com.bradenex.model.BaseModel;
import com.bradenex.model.remote.home.profile.review.ShipperReviewData;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.gcore.factory.FormatFactory;

public class User extends BaseModel {
  @Json(name = "speed")
  public String speed = "";
  @Json(name = "speed_type")
  public int speed_type;
  @Json(name = "colors")
  public List<String> colors = new ArrayList<>();
  @Json(name = "is_default_image_profile")
  private boolean isDefaultImage;
  @Json(name = "station_id")
  private String station_id = "";

  @Json(name = "id")
  private Integer id;

  @Json(name = "created_at")
  private String createdAt;

  @Json(name = "updated_at")
  private String updatedAt;

  @Json(name = "email")
  private String email;

  @Json(name = "phone")
  private String phone;

  @Json(name = "fullname")
  private String fullname;

  @Json(name = "gender")
  private String gender = "";

  @Json(name = "birthday")
  private String birthday = "";

  @Json(name = "image_profile")
  private String imageProfile;

  /**
   * Mapped from the verified key and read by isVerified; is_verified below is a separate flag with
   * its own key and accessors.
   */
  @Json(name = "verified")
  private boolean verified;

  @Json(name = "pick_province_id")
  private Integer pickProvinceId;

  @Json(name = "pick_district_id")
  private Integer pickDistrictId;

  @Json(name = "pick_ward_id")
  private Integer pickWardId;

  @Json(name = "pick_province")
  private String pickProvince;

  @Json(name = "pick_district")
  private String pickDistrict;

  @Json(name = "pick_ward")
  private String pickWard;

  @Json(name = "pick_street")
  private String pickStreet;

  @Json(name = "force_change_password")
  private boolean forceChangePassword;

  @Json(name = "initials_name")
  private String initialsName;

  @Json(name = "avatar")
  private String avatar = "";

  @Json(name = "is_verified")
  private boolean is_verified = false;

  @Json(name = "order_experiment")
  private String order_experiment = "";

  @Json(name = "order_money_total")
  private String order_money_total = "";

  @Json(name = "order_total")
  private String order_total = "";

  @Json(name = "total_shop_bought")
  private String total_shop_bought = "";

  @Json(name = "total_review")
  private String total_review = "";

  @Json(name = "order_success_rate")
  private String order_success_rate = "";

  /**
   * These Integer totals start at 0; total_value_received also feeds getRawTotalAmount.
   */
  @Json(name = "total_returned")
  private Integer total_returned = 0;

  @Json(name = "total_received")
  private Integer total_received = 0;

  @Json(name = "total_value_return")
  private Integer total_value_return = 0;

  @Json(name = "total_value_received")
  private Integer total_value_received = 0;

  @Json(name = "is_chatted")
  private boolean is_chatted = false;

  @Json(name = "average_order_value")
  private Integer average_order_value = 0;

  @Json(name = "missing_personal_info")
  public boolean missing_personal_info = false;

  @Json(name = "enable_4digits_password")
  public boolean enable_4digits_password = false;

  /**
   * Parsed from shipper_reviews into ShipperReviewData items; getmShipperReviewsList hands out
   * this same list object, so caller edits change this user's reviews.
   */
  @Json(name = "shipper_reviews")
  private List<ShipperReviewData> mShipperReviewsList = new ArrayList<>();

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Only the leading 84 is replaced, because startsWith puts the first match at index 0; for
   * example 84912345678 becomes 0912345678. Null and empty values are returned unchanged.
   */
  public String getPhone() {
    if (!TextUtils.isEmpty(phone) && phone.startsWith("84")) {
      return phone.replaceFirst("84", "0");
    }
    return phone;
  }

  /**
   * Compares numbers after dropping one national prefix from each side, so 0912345678 and
   * 84912345678 both reduce to 912345678 and match. The 0 check runs first, so at most one prefix
   * is removed per number. Expects both the argument and the stored phone to be non-null.
   */
  public boolean isSamePhoneNumber(String phone1){
    if (phone1.startsWith("0"))
      phone1 = phone1.replaceFirst("0","");
    else if (phone1.startsWith("84"))
      phone1 = phone1.replaceFirst("84","");

    // The stored number is copied into a local so the field itself keeps its prefix.
    String phone2 = phone;
    if (phone2.startsWith("0"))
      phone2 = phone2.replaceFirst("0","");
    else if (phone2.startsWith("84"))
      phone2 = phone2.replaceFirst("84","");

    return phone2.equals(phone1);
  }

  /**
   * A null phone gives "". A number with the 84 prefix takes a leading 0 before it is passed to
   * FormatFactory.getSecurityCustomerTel.
   */
  public String getSecurityPhoneNumber() {
    if (phone == null) {
      return "";
    }
    if (!TextUtils.isEmpty(phone) && phone.startsWith("84")) {
      return FormatFactory.getSecurityCustomerTel(phone.replaceFirst("84", "0"));
    }
    return FormatFactory.getSecurityCustomerTel(phone);
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getFullname() {
    // Like most string getters here, this passes the field through BaseModel.getValueNonNull
    // instead of returning it directly.
    return getValueNonNull(fullname);
  }

  public void setFullname(String fullname) {
    this.fullname = fullname;
  }

  public String getEmail() {
    return getValueNonNull(email);
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getGender() {
    return getValueNonNull(gender);
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getBirthday() {
    return getValueNonNull(birthday);
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getImageProfile() {
    // The default-image flag takes priority over any stored imageProfile value.
    if (isDefaultImage)
      return "";
    return getValueNonNull(imageProfile);
  }

  public void setImageProfile(String imageProfile) {
    this.imageProfile = imageProfile;
  }

  public String getCreatedAt() {
    return getValueNonNull(createdAt);
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public String getUpdatedAt() {
    return getValueNonNull(updatedAt);
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public Integer getPickProvinceId() {
    return pickProvinceId;
  }

  public void setPickProvinceId(Integer pickProvinceId) {
    this.pickProvinceId = pickProvinceId;
  }

  public Integer getPickDistrictId() {
    return pickDistrictId;
  }

  public void setPickDistrictId(Integer pickDistrictId) {
    this.pickDistrictId = pickDistrictId;
  }

  public Integer getPickWardId() {
    return pickWardId;
  }

  public void setPickWardId(Integer pickWardId) {
    this.pickWardId = pickWardId;
  }

  public String getPickProvince() {
    return getValueNonNull(pickProvince);
  }

  public void setPickProvince(String pickProvince) {
    this.pickProvince = pickProvince;
  }

  public String getPickDistrict() {
    return getValueNonNull(pickDistrict);
  }

  public void setPickDistrict(String pickDistrict) {
    this.pickDistrict = pickDistrict;
  }

  public String getPickWard() {
    return getValueNonNull(pickWard);
  }

  public void setPickWard(String pickWard) {
    this.pickWard = pickWard;
  }

  public String getPickStreet() {
    return getValueNonNull(pickStreet);
  }

  public void setPickStreet(String pickStreet) {
    this.pickStreet = pickStreet;
  }

  public boolean isForceChangePassword() {
    return forceChangePassword;
  }

  public void setForceChangePassword(boolean forceChangePassword) {
    this.forceChangePassword = forceChangePassword;
  }

  public String getInitialsName() {
    return getValueNonNull(initialsName);
  }

  public void setInitialsName(String initialsName) {
    this.initialsName = initialsName;
  }

  public boolean isDefaultImage() {
    return isDefaultImage;
  }

  public void setDefaultImage(boolean defaultImage) {
    isDefaultImage = defaultImage;
  }

  /**
   * Unlike imageProfile, avatar is returned as stored, with no default-image check and no
   * getValueNonNull.
   */
  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public boolean isIs_verified() {
    return is_verified;
  }

  public void setIs_verified(boolean is_verified) {
    this.is_verified = is_verified;
  }

  /**
   * The order and total statistics are kept as strings and returned exactly as parsed.
   */
  public String getOrder_experiment() {
    return order_experiment;
  }

  public void setOrder_experiment(String order_experiment) {
    this.order_experiment = order_experiment;
  }

  public String getOrder_money_total() {
    return order_money_total;
  }

  public void setOrder_money_total(String order_money_total) {
    this.order_money_total = order_money_total;
  }

  public String getOrder_total() {
    return order_total;
  }

  public void setOrder_total(String order_total) {
    this.order_total = order_total;
  }

  public String getTotal_shop_bought() {
    return total_shop_bought;
  }

  public void setTotal_shop_bought(String total_shop_bought) {
    this.total_shop_bought = total_shop_bought;
  }

  public String getTotal_review() {
    return total_review;
  }

  public void setTotal_review(String total_review) {
    this.total_review = total_review;
  }

  public String getOrder_success_rate() {
    return order_success_rate;
  }

  public void setOrder_success_rate(String order_success_rate) {
    this.order_success_rate = order_success_rate;
  }

  public Integer getTotal_returned() {
    return total_returned;
  }

  public void setTotal_returned(Integer total_returned) {
    this.total_returned = total_returned;
  }

  public Integer getTotal_received() {
    return total_received;
  }

  public void setTotal_received(Integer total_received) {
    this.total_received = total_received;
  }

  public Integer getTotal_value_return() {
    return total_value_return;
  }

  public void setTotal_value_return(Integer total_value_return) {
    this.total_value_return = total_value_return;
  }

  public String getRawTotalAmount() {
    String s = "--";
    if (total_value_received > 0)  {
      if (total_value_received > 1000000) {
        // Divides as a double, so 2500000 gives the string 2.5 and 3000000 gives 3.0.
        s = (total_value_received / 1E06) + "";
        if (s.contains(".")) {
          String[] subString = s.split("\\.");
          if (subString[0].length() > 5) {
            s = subString[0];
          } else {
            if (!subString[1].equals("0")) {
              // Keeps at most 4 minus the integer digit count as decimals. For 1234567 the parts
              // are 1 and 234567, max is 4, i is 4, and substring(0, 3) leaves 1.234. For 2500000
              // the fraction 5 is shorter, so i is 2 and 2.5 stays whole.
              int max = 5 - subString[0].length();
              int i = subString[1].length() < max ? subString[1].length() + 1 : max;
              s = subString[0] + "." + subString[1].substring(0, i - 1);
            } else {
              // A zero fraction such as 3.0 is dropped, giving 3 Tr.
              s = subString[0];
            }
          }
        }
        // The Tr unit is added on every path above one million.
        s = s + " Tr";
      } else if (total_value_received > 999) {
        // Integer division truncates, so 1999 gives 1 K. Exactly 1000000 fails the strict check
        // above and gives 1000 K.
        s = (total_value_received / 1000) + " K";
      } else s = total_value_received + " \u0111";
    }
    return s;
  }

  public Integer getTotal_value_received() {
    return total_value_received;
  }

  public void setTotal_value_received(Integer total_value_received) {
    this.total_value_received = total_value_received;
  }

  /**
   * A null value is replaced with 0 in the field itself, so later reads also see 0.
   */
  public Integer getAverage_order_value() {
    if (average_order_value == null)
      average_order_value = 0;
    return average_order_value;
  }

  public void setAverage_order_value(Integer average_order_value) {
    this.average_order_value = average_order_value;
  }

  public boolean isIs_chatted() {
    return is_chatted;
  }

  public void setIs_chatted(boolean is_chatted) {
    this.is_chatted = is_chatted;
  }

  public String getStation_id() {
    return station_id;
  }

  public void setStation_id(String station_id) {
    this.station_id = station_id;
  }


  public List<ShipperReviewData> getmShipperReviewsList() {
    return mShipperReviewsList;
  }

  public void setmShipperReviewsList(List<ShipperReviewData> mShipperReviewsList) {
    this.mShipperReviewsList = mShipperReviewsList;
  }

  public boolean isVerified() {
    return verified;
  }

  public void setVerified(boolean verified) {
    this.verified = verified;
  }
}
