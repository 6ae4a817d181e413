/*
 * Fetches one page of important notifications from the reporting endpoint. It turns each returned
 * item into a PushNotificationModel with display fields derived from its text, then reports the
 * page and count to the callback. Requests go through the inherited doRequest of BaseController. A
 * successful reply is parsed with Gson, wrapped, passed through convertListNotifi and handed to
 * dataReturn. Non-success replies and any exception while parsing both end in the callback's
 * onFailure with the server message.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.ImportantNotifications;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Screen.notification.notificationhome.IFNotificationController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class ImportantNotifiInterator extends BaseController implements ImportantNotifiContact.Interator {

    public ImportantNotifiInterator(Context context) {
        super(context);
    }

    @Override
    public void getListImportantNotification(int page, IFNotificationController<ArrayList<PushNotificationModel>> callback) {
        // Marketplace shops skip the network and receive an empty list with count 0. The presenter
        // then treats this as an empty page and disables load-more.
        if (SharedPref.isTypeMarketPlaceShop()) {
            if (callback != null) {
                callback.dataReturn(new ArrayList<>(), 0);
            }
            return;
        }

        RequestParam params = new RequestParam();
        // The role comes from SharedPref on every call, so a role change takes effect on the next
        // page request.
        params.addParam("role", SharedPref.getStaffRole(this.getContext()));
        params.addParam("page", page);
        params.addParam("group_id[]", 7);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "api/v1/b2c/report/notifications",
                params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        try {
                            // Any exception in this block, such as a missing data array, malformed
                            // JSON or a null field hit in convertListNotifi, is caught below and
                            // reported as a failure of the whole page.
                            if (result.success) {
                                if (callback != null) {
                                    JSONArray notifications = result.getJsonArrayFromJsonObj("data");
                                    ArrayList<PushNotificationModel> dataNotifi = new ArrayList<>();
                                    // A TypeToken is needed because the element type of a generic
                                    // list is erased at runtime, so Gson could not otherwise build
                                    // B2CPushNotificationModel items.
                                    List<B2CPushNotificationModel> b2CPushNotificationModels = new Gson().fromJson(notifications.toString(), new TypeToken<ArrayList<B2CPushNotificationModel>>() {
                                    }.getType());
                                    for (B2CPushNotificationModel b2CPushNotificationModel : b2CPushNotificationModels) {
                                        PushNotificationModel pushNotificationModel = new PushNotificationModel();
                                        pushNotificationModel.b2CPushNotificationModel = b2CPushNotificationModel;
                                        dataNotifi.add(pushNotificationModel);
                                    }
                                    // Fills the display fields in place on the same objects, so
                                    // the list passed to dataReturn already carries them.
                                    convertListNotifi(dataNotifi);
                                    callback.dataReturn(dataNotifi, result.count);
                                }
                            } else
                                onFailure(result.msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
    }

    //convert data theo type
    private void convertListNotifi(List<PushNotificationModel> dataNotifi) {
        for (int i = 0; i < dataNotifi.size(); i++) {
            B2CPushNotificationModel b2c = dataNotifi.get(i).b2CPushNotificationModel;
            //key type == 19
            if (b2c.type.equals("19")) {
                String[] date = b2c.content.split("\n");
                try {
                    if (date.length >= 1) {
                        if (date[0] != null) {
                            String[] pick = date[0].split(":");
                            if (pick.length >= 2) {
                                if (pick[1] != null) {
                                    String[] pickStr = pick[1].split("/");
                                    if (pickStr.length > 1)
                                        dataNotifi.get(i).b2CPushNotificationModel.pick = "Phát sinh " + pickStr[0].trim() + " / Đã xử lý " + pickStr[1].trim();
                                }
                            }
                        }
                    }
                    if (date.length >= 2) {
                        if (date[1] != null) {
                            String[] deli = date[1].split(":");
                            if (deli.length >= 2) {
                                if (deli[1] != null) {
                                    String[] deliStr = deli[1].split("/");
                                    if (deliStr.length > 1)
                                        dataNotifi.get(i).b2CPushNotificationModel.delivery = "Phát sinh " + deliStr[0].trim() + " / Đã xử lý " + deliStr[1].trim();
                                }
                            }
                        }
                    }

                    if (date.length >= 3) {
                        if (date[2] != null) {
                            // The third line is split on "/" first and then each half on ":", the
                            // reverse of the first two lines. In the example, "C: 100 / F: 20"
                            // gives collection "100" and serviceFee "20".
                            String[] collect = date[2].split("/");
                            if (collect.length >= 2) {
                                if (collect[1] != null) {
                                    String[] collectStr = collect[0].split(":");
                                    if (collectStr.length > 1)
                                        dataNotifi.get(i).b2CPushNotificationModel.collection = collectStr[1].trim();

                                    String[] serviceStr = collect[1].split(":");
                                    if (serviceStr.length > 1)
                                        dataNotifi.get(i).b2CPushNotificationModel.serviceFee = serviceStr[1].trim();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //kiểm tra mã đơn hàng
                if (b2c.additionModel.package_id.equals("") && b2c.additionModel.package_ids.size() <= 0) {
                    //kiểm tra mã hỗ trợ
                    if ("".equals(b2c.additionModel.feedback_id)) {
                        String[] content = b2c.content.split("\n");
                        try {
                            if (content.length >= 1) {
                                if (content[0] != null) {
                                    dataNotifi.get(i).b2CPushNotificationModel.pick = content[0];
                                }
                            }
                            if (content.length >= 2) {
                                if (content[1] != null) {
                                    dataNotifi.get(i).b2CPushNotificationModel.delivery = content[1];
                                }
                            }

                            if (content.length >= 3) {
                                if (content[2] != null) {
                                    dataNotifi.get(i).b2CPushNotificationModel.collection = content[2];
                                }
                            }

                            if (content.length >= 4) {
                                if (content[3] != null) {
                                    dataNotifi.get(i).b2CPushNotificationModel.serviceFee = content[3];
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String[] content = b2c.content.split("\n");
                    try {
                        if (content.length >= 1) {
                            if (content[0] != null) {
                                dataNotifi.get(i).b2CPushNotificationModel.pick = content[0];
                            }
                        }
                        if (content.length >= 2) {
                            if (content[1] != null) {
                                dataNotifi.get(i).b2CPushNotificationModel.collection = content[1];
                            }
                        }

                        if (content.length >= 3) {
                            if (content[2] != null) {
                                dataNotifi.get(i).b2CPushNotificationModel.serviceFee = content[2];
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
