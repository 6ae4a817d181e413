/*
 * Wraps a bill type key with a selection flag and maps the key to a display label.
 */
package com.bradenex.product.model.table;

public class TypeBillObj {

  private String mTypeKey ;

  /**
   * Starts unselected.
   */
  private boolean isSelected = false;

  public TypeBillObj(String typeKey) {
    mTypeKey = typeKey;
  }

  /**
   * The switch compares the whole key string exactly, so the combined comma key matches only when
   * that exact string arrives. Any key not listed, including an empty one, keeps the default
   * label. A null key throws NullPointerException, because a switch on a String dereferences it.
   */
  public String getTypeName() {
    String result = "Tất cả";
    switch (mTypeKey) {
      case "INPUT_SHOP,INPUT_ADMIN":
        result = "Nhập mới";
        break;
      case "AUDIT":
        result = "Kiểm kho";
        break;
      case "OUTPUT_SELL":
        result = "Xuất giao cho GHTK";
        break;
      case "REPORT":
        result = "Tồn kho";
        break;
      case "REFUND":
        result = "Nhập hủy trả";
        break;
      case "INPUT_EXCHANGE":
        result = "Nhập chuyển kho";
        break;
      case "OUTPUT_ORG_TYPE":
        result = "Xuất cho đơn vị vận chuyển";
        break;
      case "OUTPUT_ADJUST":
        result = "Xuất điều chỉnh";
        break;
      default:
        break;
    }
    return result;
  }

  public String getTypeKey() {
    return mTypeKey;
  }

  public TypeBillObj setTypeKey(String typeKey) {
    mTypeKey = typeKey;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public TypeBillObj setSelected(boolean selected) {
    isSelected = selected;
    return this;
  }
}
