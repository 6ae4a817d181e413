/*
 * Chooses which Retrofit API service the app talks to and builds the session token sent with
 * requests, using values stored in SharedPrefGChat.
 */
package gchat.ghtk.gservice.oldversion;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.EcomModels.EComUserModel;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.ApiService;
import gchat.ghtk.gservice.service.BaseController.TYPE_DOMAIN;
import gchat.ghtk.gservice.service.ServiceBuilder;

import org.apache.commons.lang3.StringUtils;

public class ApiUtils {

  private static ApiUtils apiUtils;

  /**
   * Creates the instance on the first call and reuses it afterwards.
   */
  public static ApiUtils getInstance() {
    if (apiUtils == null) {
      apiUtils = new ApiUtils();
    }
    return apiUtils;
  }

  public ApiService getApiService() {
    // SHOP and B2CSHOP logins, compared case-insensitively, go to DOMAIN_KHACHHANG and every other
    // login type goes to DOMAIN_X. The stored login type must be non-null.
    if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())
            || SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
      return ServiceBuilder.getRetrofitServiceApi(TYPE_DOMAIN.DOMAIN_KHACHHANG);
    } else
      return ServiceBuilder.getRetrofitServiceApi(TYPE_DOMAIN.DOMAIN_X);
  }
  public ApiService getApiServiceGHTK() {
    return ServiceBuilder.getRetrofitServiceApi(TYPE_DOMAIN.DOMAIN_QA);
  }

  public static String getToken() {

    // A non-empty temporary token wins. Otherwise the stored user token is sent as a PHP session
    // cookie, so token "abc" gives "PHPSESSID=abc".
    String temp_token = SharedPrefGChat.getTempToken();
    if (!StringUtils.isEmpty(temp_token)) {
      return temp_token;
    }
    return "PHPSESSID=" + new EComUserModel(GchatApplicationContext.getInstance().getApplicationContext()).eComUser.token;
  }
}
