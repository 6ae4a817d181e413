/*
 * Maps request link paths to short string codes through a lazily built singleton whose private
 * constructor fills a shared static map. Callers get the one instance through getInstance and pass
 * a link to getCode, and lookups match only the exact key string, so
 * "app-b2c/khach-hang/lay-thong-bao?type=2" matches but the same path with another query does not.
 */
package vn.obtenia.ghtk_pro.Constant;

import java.util.HashMap;

public class ErrorMessage {

  /**
   * Despite its name, this field holds the link-to-code map rather than the singleton, and only
   * the constructor assigns it.
   */
  private static HashMap<String, String> INSTANCE;

  /**
   * Returns an empty string while the map is unset, and null for a link that is not a key, so
   * callers must handle both results.
   */
  public String getCode(String link) {
    if (INSTANCE == null) {
      return "";
    }
    return INSTANCE.get(link);
  }

  /**
   * Private, so the holder class is the only creator, and each construction would replace the
   * static map with a fresh one.
   */
  private ErrorMessage() {
    INSTANCE = new HashMap<>();
    INSTANCE.put("app-b2c/shop/login", "50");
    INSTANCE.put("api/v1/shop/update-info-shop-mobile", "51");
    INSTANCE.put("khach-hang/services/getFun", "52");
    INSTANCE.put("khach-hang/services/getTip", "53");
    INSTANCE.put("app-b2c/khach-hang/quen-mat-khau-api/", "54");
    INSTANCE.put("app-b2c/reports/statisticsPackageNum", "56");
    INSTANCE.put("app-b2c/reports/statisticsCosts", "57");
    INSTANCE.put("app-b2c/reports/reportForCustomer", "58");
    INSTANCE.put("app-b2c/reports/statiticsOrders", "59");
    INSTANCE.put("app-b2c/reports/statiticsMoney", "510");
    INSTANCE.put("app-b2c/reports/statiticsMoneyCurrent", "512");
    INSTANCE.put("api/v1/cashflow/bill-detail", "513");
    INSTANCE.put("app-b2c/shop/logout", "515");
    INSTANCE.put("app-b2c/khach-hang/services/getOtpMobile", "516");
    INSTANCE.put("app-b2c/shop/validatePhoneOTP", "523");
    INSTANCE.put("app-b2c/shop/staff/", "526");
    INSTANCE.put("app-b2c/khach-hang/services/getServices", "527");
    INSTANCE.put("app-b2c/khach-hang/services/update-services", "528");
    INSTANCE.put("app-b2c/khach-hang/services/lay-popup-mobile", "542");
    INSTANCE.put("app-b2c/khach-hang/don-hang/them-don-hang", "545");
    INSTANCE.put("app-b2c/khach-hang/danh-sach-can-in/", "551");
    INSTANCE.put("app-b2c/khach-hang/don-hang/giuc-don-hang", "558");
    INSTANCE.put("app-b2c/khach-hang/dang-phan-hoi-mobile/parent-id:", "561");
    INSTANCE.put("app-b2c/khach-hang/causes/getCause", "562");
    INSTANCE.put("app-b2c/khach-hang/reviews/addReviewPackage", "563");
    INSTANCE.put("app-b2c/khach-hang/lay-don-hang-theo-hoa-don", "566");
    INSTANCE.put("app-b2c/khach-hang/quan-ly-phien-xuat-hang", "567");
    INSTANCE.put("app-b2c/khach-hang/services/tong-don-hoan-thanh-v2", "572");
    INSTANCE.put("app-b2c/khach-hang/vote-issue/parent_id:", "573");
    INSTANCE.put("app-b2c/khach-hang/lay-thong-bao?type=2", "574");
  }

  /**
   * Java initializes the holder class on first access to its field, so the instance and the map
   * are built once, lazily and thread-safely, on the first getInstance call.
   */
  public static class ErrorMessageHelper {

    private static final ErrorMessage INSTANCE = new ErrorMessage();
  }

  public static ErrorMessage getInstance() {
    return ErrorMessageHelper.INSTANCE;
  }

}
