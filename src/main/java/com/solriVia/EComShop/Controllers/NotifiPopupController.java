/*
 * Runs the app's update, fee-plan and notification-count checks against the backend. Each public
 * method calls the inherited request method with an anonymous IFApiRequestCallBack. The
 * JSON-object branch of that callback parses the reply, and array replies are ignored throughout.
 * getNewFeatureApp shows an update dialog on the given Activity. The two pricing methods turn a
 * success/needChange style reply into onSuccess or onFailure. countNotification posts every stored
 * account and returns a map of counts by shop id. Each call builds its own request and keeps no
 * state between calls.
 */
package com.solriVia.EComShop.Controllers;

import gchat.ghtk.gservice.service.v2.ServerSetting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifiPopupController extends BaseController {
    private Context context = null;

    public NotifiPopupController(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns a new controller on every call, so callers never share an instance.
     */
    public static NotifiPopupController instance(Context context) {
        return new NotifiPopupController(context);
    }

    /**
     * Reads the "hide" flag from its own private preferences file. It returns false when the flag
     * has never been written.
     */
    private boolean isHide(Context context) {
        SharedPreferences pref = context.getSharedPreferences("com.solriVia.EComShop.showMessage", Context.MODE_PRIVATE);
        return pref.getBoolean("hide", false);
    }

    /**
     * The dialog appears only when every check passes. The version must be present and differ from
     * "1.2.418", isVisible must not be 0, and 418 must lie within [minVersionCode,
     * maxVersionCode]. When the bounds are absent they default to 415 and 417. With both bounds
     * missing, 418 > 417, so nothing is shown; the server must send a maxVersionCode of at least
     * 418 for the popup to appear.
     */
    public void getNewFeatureApp(Activity activity) {
        // This is an absolute URL (the server setting's version.json), unlike the relative paths used by other requests. Failure and
        // array responses are ignored, so a failed check shows nothing.
        request("GET", false, ServerSetting.serverUrl() + "version.json", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if (object.has("version") && !object.isNull("version")) {
                        String version = object.getString("version");
                        // Any other version string goes on to the checks, whether it is older or
                        // newer. Only an exact match with the running version stops here.
                        if (!version.equals("1.2.418")) {
                            try {
                                // An isVisible of 0 suppresses the popup. A missing or null value
                                // lets it show. A non-numeric value makes getInt throw, and the
                                // catch below swallows it.
                                if (object.has("isVisible") && !object.isNull("isVisible") && object.getInt("isVisible") == 0) {
                                    return;
                                }

                                // These defaults apply per bound. A reply that sends only
                                // minVersionCode still keeps the max of 417.
                                int minVersionCode = 415;
                                int maxVersionCode = 417;
                                if (object.has("minVersionCode") && !object.isNull("minVersionCode")) {
                                    minVersionCode = object.getInt("minVersionCode");
                                }
                                if (object.has("maxVersionCode") && !object.isNull("maxVersionCode")) {
                                    maxVersionCode = object.getInt("maxVersionCode");
                                }

                                // Only show the popup when the current version code (418) is within range
                                if (418 < minVersionCode) {
                                    return;
                                }
                                // Example: min 400 and max 420 pass both checks and the dialog
                                // shows. Max 417 returns here.
                                if (418 > maxVersionCode) {
                                    return;
                                }

                                String features = "";
                                if (object.has("feature") && !object.isNull("feature")) {
                                    JSONArray featureArray = object.getJSONArray("feature");
                                    for (int i = 0; i < featureArray.length(); i++) {
                                        // Each feature string is HTML-escaped before it is wrapped
                                        // in a bullet and italics. Markup in the server text
                                        // therefore shows literally instead of being rendered by
                                        // Html.fromHtml. An empty or absent feature array leaves
                                        // only the bold headline.
                                        features += "<br/>&bull; <i>" + TextUtils.htmlEncode(featureArray.getString(i)) + "</i>";
                                    }
                                }

                                // The dialog is built on the Activity passed to getNewFeatureApp,
                                // not on the controller's context.
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity)
                                        .setTitle("Thông báo")
                                        .setMessage(Html.fromHtml("<b>Đã có bản cập nhật mới</b>." + features))
                                        .setPositiveButton("Cập nhật", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // The market: scheme is tried first. If no installed
                                                    // app handles it, ActivityNotFoundException switches
                                                    // to the web listing. The finally block cancels the
                                                    // dialog either way.
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.SolriVia.EComShop")));
                                                } catch (ActivityNotFoundException anfe) {
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.SolriVia.EComShop")));
                                                } finally {
                                                    dialog.cancel();
                                                }
                                            }
                                        })
                                        .setNegativeButton("Để sau", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });
                                alertDialog.show();

                            } catch (Exception exception) {
                                // Malformed fields, such as a non-numeric bound or a non-array
                                // feature, are printed and swallowed, so the user sees no dialog.
                                exception.printStackTrace();
                            }
                        }
                    }
                } catch (Exception exception) {
                    // This outer catch covers getString on the version field itself.
                    exception.printStackTrace();
                }
            }

            @Override
            public void onSuccess(JSONArray a) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Marketplace shops return at once, and the callback is never called. Otherwise onSuccess("")
     * means a plan change is needed. onFailure("") covers several cases: needChange false or
     * missing, success false or missing, and any parse error. A request failure passes its own
     * message through.
     */
    public void checkUpdatePricingPlans(IFSimpleControllerCallback callback) {
        if (SharedPref.isTypeMarketPlaceShop()) return;
        request("GET", true, "/khach-hang/services/check-update-fee", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callback != null) {
                    try {
                        // Missing, null and false all count as false, so only an explicit true
                        // goes on to the needChange test.
                        boolean success = result.has("success") && !result.isNull("success") && result.getBoolean("success");
                        if (success) {
                            boolean needChange = result.has("needChange") && !result.isNull("needChange") && result.getBoolean("needChange");
                            if (needChange) {
                                callback.onSuccess("");
                            } else {
                                callback.onFailure("");
                            }
                        } else {
                            callback.onFailure("");
                        }
                    } catch (Exception e) {
                        callback.onFailure("");
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }


            @Override
            public void onSuccess(JSONArray a) {
            }
        });
    }

    /**
     * Unlike the check above, this runs for every shop type. The server's message is forwarded on
     * both outcomes, with a fixed text used when it is absent. A parse error sends a different
     * fixed text, and a request failure sends an empty string.
     */
    public void updatePricingPlans(IFSimpleControllerCallback callback) {
        request("GET", true, "/khach-hang/services/cap-nhat-goi-fee/", null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                if (callback != null) {
                    try {
                        boolean success = result.has("success") && !result.isNull("success") && result.getBoolean("success");
                        String message = "Cập nhật không thành công";
                        if (result.has("message") && !result.isNull("message")) {
                            message = result.getString("message");
                        }
                        if (success) {
                            callback.onSuccess(message);
                        } else {
                            callback.onFailure(message);
                        }
                    } catch (Exception e) {
                        callback.onFailure("Có lỗi xảy ra khi cập nhật");
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure("");
                }
            }


            @Override
            public void onSuccess(JSONArray a) {
            }
        });
    }

    public void showNotifi(FragmentManager fm) {
    }

    /**
     * Sends one entry per stored account, holding its shop id, type key and last login time. The
     * reply is turned into a map keyed by each entry's shop_id string. If the reply repeats a shop
     * id, the last count wins. An empty account list still sends "[]".
     */
    public void countNotification(GhtkCallback<Map<String, Integer>> callbackController) {
        RequestParam requestParam = new RequestParam();
        List<Account> accountList = SharedPref.getAllAccounts();
        List<AccountToRequest> accountToRequests = new ArrayList<>();
        for (Account account : accountList) {
            accountToRequests.add(new AccountToRequest(account.getShopId(),
                    account.getType().getKey(),
                    account.getLastLoginTime()));
        }

        // The whole list goes as a single JSON-string parameter named "shops", not as indexed form
        // fields.
        requestParam.put("shops", new Gson().toJson(accountToRequests));

        request("POST", true, "/marketplace/account/count-notification", requestParam, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // A missing "data" key or a malformed entry throws JSONException, which is
                    // reported as a failure.
                    JSONArray jsonArray = result.getJSONArray("data");
                    Map<String, Integer> map = new HashMap<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // getInt throws for a non-numeric count. The catch below then reports a
                        // failure instead of returning a partial map.
                        map.put(jsonObject.getString("shop_id"),
                                jsonObject.getInt("notifications_count"));
                    }
                    if (callbackController != null) {
                        callbackController.onSuccess(map);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callbackController != null) {
                        callbackController.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * One shop entry in the count request. The SerializedName values set the JSON keys that Gson
     * writes, so renaming the Java fields does not change the payload.
     */
    public class AccountToRequest {

        @SerializedName("shop_id")
        public String shopId;

        @SerializedName("shop_type")
        public String shopType;

        @SerializedName("date")
        public String date;

        public AccountToRequest(String shopId, String shopType, String date) {
            this.shopId = shopId;
            this.shopType = shopType;
            this.date = date;
        }
    }


}
