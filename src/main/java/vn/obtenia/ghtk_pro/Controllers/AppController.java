/*
 * Reports this device's details and push token to the server as POST requests built from device
 * build fields and the app version. A failed request leaves the stored flags untouched, while a
 * successful one sets them. The marketplace-shop flag from SharedPref decides both the endpoint
 * and the domain, and it turns off the token update entirely.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;
import android.os.Build;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldcontroller.ControllerCallBack;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Devices.Internet;

public class AppController extends BaseController {

  /**
   * Builds a new controller on every call, so no state is kept between calls.
   */
  public static AppController instance(Context context) {
    return new AppController(context);
  }

  public AppController(Context context) {
    super(context);
  }

  /**
   * Always reports an empty message and debug value, and sends the caller's device id unchanged.
   */
  public void updateMobileInfo(String deviceId) {
    RequestParam requestParam = new RequestParam();
    requestParam.addParam("device_id", deviceId);
    requestParam.addParam("device_name", Build.MANUFACTURER);
    requestParam.addParam("device_brand", Build.BRAND);
    requestParam.addParam("device_version", Build.DEVICE);
    requestParam.addParam("os_version", Build.VERSION.RELEASE);
    requestParam.addParam("app_type", "appC2CAndroid");
    requestParam.addParam("app_version", "1.2.816");
    requestParam.addParam("message", "");
    requestParam.addParam("debug", "");

    // With the marketplace flag true, this gives
    // "marketplace/khach-hang/services/update-info-shop-mobile" on DOMAIN_FANCY_FORWARD. With it
    // false, it gives "api/v1/shop/update-info-shop-mobile" on DOMAIN_NEW, which is also the only
    // one of these links that has a code in ErrorMessage ("51").
    String link = SharedPref.isTypeMarketPlaceShop()
        ? "marketplace/khach-hang/services/update-info-shop-mobile" : "api/v1/shop/update-info-shop-mobile";

    doRequest(SharedPref.isTypeMarketPlaceShop() ? BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
        : BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, link,
        requestParam, new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult result) {
            // Only a completed request marks the shop info as updated, and the failure handler
            // ignores the error, so the flag stays as it was.
            SharedPref.saveAccCurrentUpdatedInfoShop(context, true);
          }

          @Override
          public void onFailure(String message) {

          }
        });
  }

  /**
   * For marketplace shops this returns at once without calling controllerCallBack, so callers must
   * not wait on it in that case. On failure the callback is likewise never invoked.
   */
  public void updateDeviceToken(ControllerCallBack controllerCallBack) {
    if (SharedPref.isTypeMarketPlaceShop()) {
      return;
    }
    RequestParam requestParam = new RequestParam();
    // The device id here comes from the MAC address rather than from a caller argument, and the
    // token is the FCM token stored by SharedPrefGChat.
    requestParam.addParam("device_id", Internet.getMacAddr());
    requestParam.addParam("device_name", Build.MANUFACTURER);
    requestParam.addParam("device_brand", Build.BRAND);
    requestParam.addParam("device_version", Build.DEVICE);
    requestParam.addParam("os_version", Build.VERSION.RELEASE);
    requestParam.addParam("app_type", "AndroidC2C");
    requestParam.addParam("app_version", "1.2.816");
    requestParam.addParam("device_token", SharedPrefGChat.getDeviceTokenFCM());
    requestParam.addParam("type_token", "notify");
    doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
        BaseControllerV2.TypeRequest.POST_METHOD, true, "khach-hang/update-device-info-token",
        requestParam, new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult result) {
            // The caller is told first, and then both the shop-info and token flags are set to
            // true.
            controllerCallBack.onFinish(result);
            SharedPref.saveAccCurrentUpdatedInfoShop(context, true);
            SharedPref.saveAccCurrentUpdatedToken(context, true);
          }

          @Override
          public void onFailure(String message) {

          }
        });
  }
}
