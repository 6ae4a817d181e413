/*
 * Describes one selectable privacy option in a settings list: a title, a description, a selected
 * flag and a TYPE naming the audience the option covers. The setters return this so that updates
 * can be chained.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

public class OptionSettingInfoBusiness {

  /**
   * Each constant carries a numeric code from 0 to 4 plus a full and a short display title. The
   * fields are public and not final, so a change to one at runtime affects every user of that
   * constant.
   */
  public enum TYPE {
    TYPE_ALL(0, "Tất cả", "Tất cả"),
    TYPE_CHAT(1, "Khách hàng có tương tác", "KH có tương tác"),
    TYPE_ORDER(2, "Khách hàng đã mua", "KH đã mua"),
    TYPE_ONLY_ME(3, "Chỉ mình tôi", "Chỉ mình tôi"),
    TYPE_ONLY_SHOW_PROFILE(4, "Show profile shop", "Show profile shop");

    public int mType;
    public String mTitle;
    public String mShortTitle;

    TYPE(int mType, String mTitle, String mShortTitle) {
      this.mType = mType;
      this.mTitle = mTitle;
      this.mShortTitle = mShortTitle;
    }
  }

  String titleOption = "";

  String descriptionOption = "";
  //true if selected
  boolean isSelected = false;
  /**
   * The only constructor overwrites these defaults, so they never appear in a built object.
   */
  TYPE mType = TYPE.TYPE_ALL;

  public OptionSettingInfoBusiness( String titleOption, String descriptionOption, boolean isSelected, TYPE mType) {
    this.titleOption = titleOption;
    this.descriptionOption = descriptionOption;
    this.isSelected = isSelected;
    this.mType = mType;
  }

  public String getTitleOption() {
    return titleOption;
  }

  public OptionSettingInfoBusiness setTitleOption(String titleOption) {
    this.titleOption = titleOption;
    return this;
  }

  public String getDescriptionOption() {
    return descriptionOption;
  }

  public OptionSettingInfoBusiness setDescriptionOption(String descriptionOption) {
    this.descriptionOption = descriptionOption;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public OptionSettingInfoBusiness setSelected(boolean selected) {
    isSelected = selected;
    return this;
  }

  public TYPE getType() {
    return mType;
  }

  public OptionSettingInfoBusiness setType(TYPE mType) {
    this.mType = mType;
    return this;
  }
}
