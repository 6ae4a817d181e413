/*
 * Fetches a shipment-session summary for a date range and one sub type, reshapes it for a screen,
 * and hands it back through an IFManageShipmentController callback. It also fetches a page of
 * package details separately. getListManageShipments sends the summary request. On success it
 * parses the whole "data" object into the data field. getListPackages then rebuilds the chosen
 * bucket's packagesList from that bucket's per-date "packages" JSON. Only after that do
 * getListOverview and getListHistoryManageShipments read data to build the two lists passed to
 * dataReturn, so the helpers rely on that order through the shared field. getProductManageShipment
 * is independent and returns raw JSON.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Controllers.BaseController;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.HistoryManageShipmentsModel;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.ManageShipmentDateModel;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.ManageShipmentsDataModel;
import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.OverViewModel;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;

public class ManageShipmentsController extends BaseController {
    /**
     * Holds the last parsed summary and is replaced on every successful response. The private
     * helpers read and mutate it directly rather than taking it as a parameter; getListOverview is
     * the exception and receives it explicitly.
     */
    private ManageShipmentsDataModel data;
    public ManageShipmentsController(Context context) {
        super(context);
    }

    /**
     * from_date and to_date are sent as given and are also expanded into the day keys used to pick
     * package entries. subType chooses the bucket whose packages are expanded and listed. A null
     * subType makes the switch inside the try throw, and that is reported as a failure carrying
     * result.msg.
     */
    public void getListManageShipments(String from_date,
                                       String to_date,
                                       final String subType,
                                       final IFManageShipmentController<ManageShipmentsDataModel> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("type", "summary");
        requestParam.addParam("from_date", from_date);
        requestParam.addParam("to_date", to_date);
        requestParam.addParam("sub_type", subType);

        String url;
        // Marketplace shops use a different path prefix, and the same flag also decides which
        // overview rows are built.
        if(SharedPref.isTypeMarketPlaceShop()) {
            url = "marketplace/khach-hang/quan-ly-phien-xuat-hang";
        }
        else {
            url = "app-b2c/khach-hang/quan-ly-phien-xuat-hang";
        }
        // Sends a GET to the fancy-forward domain with type=summary plus the range and sub type.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true ,url, requestParam


                , new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // With a null callback nothing is parsed at all, whether the request
                        // succeeds or fails.
                        if (result.success) {
                            if (callback != null) {
                                try {
                                    JSONObject jsonObject = result.getJsonObjectFromJsonObj("data");
                                    // The whole summary is parsed in one go, including every
                                    // bucket's turn, count and packagesList as Gson maps them;
                                    // only the selected bucket's packagesList is rebuilt below.
                                    data = new Gson().fromJson(jsonObject.toString(), new TypeToken<ManageShipmentsDataModel>() {
                                    }.getType());

                                    // Starts empty so that an unrecognised subType leaves an
                                    // object without "packages". getListPackages then does nothing
                                    // and the history list comes out empty.
                                    JSONObject dataJsonObject = new JSONObject();

                                    switch (subType) {
                                        case "audited":
                                            // A missing bucket key throws JSONException here, and
                                            // the catch below turns it into a failure.
                                            dataJsonObject = jsonObject.getJSONObject("audited");
                                            break;
                                        case "picked":
                                            dataJsonObject = jsonObject.getJSONObject("picked");
                                            break;
                                        case "returned":
                                            dataJsonObject = jsonObject.getJSONObject("returned");
                                            break;
                                        case "delivered":
                                            dataJsonObject = jsonObject.getJSONObject("delivered");
                                            break;
                                        case "delivering":
                                            dataJsonObject = jsonObject.getJSONObject("delivering");
                                            break;
                                        case "returning":
                                            dataJsonObject = jsonObject.getJSONObject("returning");
                                            break;
                                        default:
                                            break;
                                    }

                                    // Must run before getListHistoryManageShipments, which reads
                                    // the packagesList this call rebuilds.
                                    getListPackages(from_date, to_date, dataJsonObject, subType);

                                    ArrayList<OverViewModel> overViewModels = getListOverview(data);
                                    ArrayList<HistoryManageShipmentsModel> historyManageShipmentsModels = getListHistoryManageShipments(subType);
                                    callback.dataReturn(data, overViewModels, historyManageShipmentsModels);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Unqualified, this call resolves to the anonymous
                                    // CallbackModel's own onFailure below. Any parsing error
                                    // therefore reaches the callback with the server message
                                    // rather than the exception text.
                                    onFailure(result.msg);
                                }

                            }
                        } else if (callback != null) {
                            callback.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // Transport failures go straight to the callback and skip all parsing.
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });

    }

    /**
     * Picks the packagesList of the subType bucket in data and flattens it into slot entries; an
     * unrecognised subType returns an empty list.
     */
    private ArrayList<HistoryManageShipmentsModel> getListHistoryManageShipments(String subType) {
        ArrayList<HistoryManageShipmentsModel> historyManageShipmentsModels = new ArrayList<>();
        switch (subType) {
            case "audited":
                getListHistoryManageShipments(historyManageShipmentsModels, data.audited.packagesList);
                break;
            case "picked":
                getListHistoryManageShipments(historyManageShipmentsModels, data.picked.packagesList);
                break;
            case "returned":
                getListHistoryManageShipments(historyManageShipmentsModels, data.returned.packagesList);
                break;
            case "delivered":
                getListHistoryManageShipments(historyManageShipmentsModels, data.delivered.packagesList);
                break;
            case "delivering":
                getListHistoryManageShipments(historyManageShipmentsModels, data.delivering.packagesList);
                break;
            case "returning":
                getListHistoryManageShipments(historyManageShipmentsModels, data.returning.packagesList);
                break;
            default:
                break;
        }
        return historyManageShipmentsModels;
    }

    // Newest date first; within a day, evening before afternoon before morning
    private void getListHistoryManageShipments(ArrayList<HistoryManageShipmentsModel> historyManageShipmentsModels, ArrayList<ManageShipmentDateModel> dataPackages) {
        // Walks the per-day list backwards. Example: with days [A, B], where A has only MORNING
        // picked entries and B has EVENING delivered and MORNING returned entries, the output is B
        // EVENING, B MORNING, A MORNING. B AFTERNOON is skipped because all six of its lists are
        // null or empty.
        for (int i = dataPackages.size() - 1; i >= 0 ; i--) {
            // A slot is kept when at least one of its six lists is non-null and non-empty. Because
            // && binds tighter than ||, each pair forms one null-safe test.
            if (dataPackages.get(i).EVENING.audited != null && dataPackages.get(i).EVENING.audited.size() != 0
                    || dataPackages.get(i).EVENING.delivered != null && dataPackages.get(i).EVENING.delivered.size() != 0
                    || dataPackages.get(i).EVENING.delivering != null && dataPackages.get(i).EVENING.delivering.size() != 0
                    || dataPackages.get(i).EVENING.picked != null && dataPackages.get(i).EVENING.picked.size() != 0
                    || dataPackages.get(i).EVENING.returned != null && dataPackages.get(i).EVENING.returned.size() != 0
                    || dataPackages.get(i).EVENING.returning != null && dataPackages.get(i).EVENING.returning.size() != 0) {
                // The constructor takes the lists in the order picked, audited, returned,
                // delivered, delivering, returning, which differs from the order tested above.
                historyManageShipmentsModels.add(
                        new HistoryManageShipmentsModel(
                                "EVENING",
                                dataPackages.get(i).date,
                                dataPackages.get(i).EVENING.picked,
                                dataPackages.get(i).EVENING.audited,
                                dataPackages.get(i).EVENING.returned,
                                dataPackages.get(i).EVENING.delivered,
                                dataPackages.get(i).EVENING.delivering,
                                dataPackages.get(i).EVENING.returning
                        )
                );
            }
            // Same test and construction for the AFTERNOON slot, so it lands after EVENING for the
            // same date.
            if (dataPackages.get(i).AFTERNOON.audited != null && dataPackages.get(i).AFTERNOON.audited.size() != 0
                    || dataPackages.get(i).AFTERNOON.delivered != null && dataPackages.get(i).AFTERNOON.delivered.size() != 0
                    || dataPackages.get(i).AFTERNOON.delivering != null && dataPackages.get(i).AFTERNOON.delivering.size() != 0
                    || dataPackages.get(i).AFTERNOON.picked != null && dataPackages.get(i).AFTERNOON.picked.size() != 0
                    || dataPackages.get(i).AFTERNOON.returned != null && dataPackages.get(i).AFTERNOON.returned.size() != 0
                    || dataPackages.get(i).AFTERNOON.returning != null && dataPackages.get(i).AFTERNOON.returning.size() != 0) {
                historyManageShipmentsModels.add(
                        new HistoryManageShipmentsModel(
                                "AFTERNOON",
                                dataPackages.get(i).date,
                                dataPackages.get(i).AFTERNOON.picked,
                                dataPackages.get(i).AFTERNOON.audited,
                                dataPackages.get(i).AFTERNOON.returned,
                                dataPackages.get(i).AFTERNOON.delivered,
                                dataPackages.get(i).AFTERNOON.delivering,
                                dataPackages.get(i).AFTERNOON.returning
                        )
                );
            }
            if (dataPackages.get(i).MORNING.audited != null && dataPackages.get(i).MORNING.audited.size() != 0
                    || dataPackages.get(i).MORNING.delivered != null && dataPackages.get(i).MORNING.delivered.size() != 0
                    || dataPackages.get(i).MORNING.delivering != null && dataPackages.get(i).MORNING.delivering.size() != 0
                    || dataPackages.get(i).MORNING.picked != null && dataPackages.get(i).MORNING.picked.size() != 0
                    || dataPackages.get(i).MORNING.returned != null && dataPackages.get(i).MORNING.returned.size() != 0
                    || dataPackages.get(i).MORNING.returning != null && dataPackages.get(i).MORNING.returning.size() != 0) {
                historyManageShipmentsModels.add(
                        new HistoryManageShipmentsModel(
                                "MORNING",
                                dataPackages.get(i).date,
                                dataPackages.get(i).MORNING.picked,
                                dataPackages.get(i).MORNING.audited,
                                dataPackages.get(i).MORNING.returned,
                                dataPackages.get(i).MORNING.delivered,
                                dataPackages.get(i).MORNING.delivering,
                                dataPackages.get(i).MORNING.returning
                        )
                );
            }

        }
    }


    /**
     * Builds one row per bucket from its turn and count, in display order. Marketplace shops get
     * five rows with no audited row. Other shops get six, with audited second and the delivered
     * row under a different label. The first argument is the sub type key that matches the strings
     * switched on elsewhere in this class.
     */
    private ArrayList<OverViewModel> getListOverview(ManageShipmentsDataModel data) {
        ArrayList<OverViewModel> overViewModels = new ArrayList<>();

        if(SharedPref.isTypeMarketPlaceShop())
        {
            overViewModels.add(new OverViewModel("picked", "Đã bàn giao cho GHTK", data.picked.turn, data.picked.count));
            overViewModels.add(new OverViewModel("delivered", "Đã giao", data.delivered.turn, data.delivered.count));
            overViewModels.add(new OverViewModel("returned", "Đã trả hàng", data.returned.turn, data.returned.count));
            overViewModels.add(new OverViewModel("delivering", "Đang giao hàng", data.delivering.turn, data.delivering.count));
            overViewModels.add(new OverViewModel("returning", "Đang trả hàng", data.returning.turn, data.returning.count));

        }
        else
        {
            overViewModels.add(new OverViewModel("picked", "Đã bàn giao cho GHTK", data.picked.turn, data.picked.count));
            overViewModels.add(new OverViewModel("audited", "Đã đối soát ck", data.audited.turn, data.audited.count));
            overViewModels.add(new OverViewModel("returned", "Đã trả hàng", data.returned.turn, data.returned.count));
            overViewModels.add(new OverViewModel("delivered", "Đã giao & chưa ck", data.delivered.turn, data.delivered.count));
            overViewModels.add(new OverViewModel("delivering", "Đang giao hàng", data.delivering.turn, data.delivering.count));
            overViewModels.add(new OverViewModel("returning", "Đang trả hàng", data.returning.turn, data.returning.count));

        }

        return overViewModels;
    }

    /**
     * Rebuilds one bucket's packagesList from the "packages" object, whose keys are day strings. A
     * day is kept only if it is in the list from DateTimeUtils.getListDateInScope and also present
     * as a key, and kept days follow that list's order. Keys outside the range are ignored. Each
     * parsed day has its key stored in date, which later becomes the date of its history entries.
     */
    private void getListPackages(String from_date, String to_date, JSONObject jsonObject, String subType) {
        ArrayList<String> listDate = DateTimeUtils.getListDateInScope(from_date, to_date);
        if (jsonObject.has("packages")) {
            try {
                JSONObject packages = jsonObject.getJSONObject("packages");
                ArrayList<ManageShipmentDateModel> dataPackages = new ArrayList<>();
                for (int i = 0; i < listDate.size(); i++) {
                    if (packages.has(listDate.get(i))) {
                        JSONObject jsonObject2 = packages.getJSONObject(listDate.get(i));
                        ManageShipmentDateModel manageShipmentDateModel = new Gson().fromJson(jsonObject2.toString(), new TypeToken<ManageShipmentDateModel>() {
                        }.getType());
                        manageShipmentDateModel.date = listDate.get(i);
                        dataPackages.add(manageShipmentDateModel);
                    }
                }
                switch (subType) {
                    case "audited":
                        // Clearing and then adding replaces the Gson-parsed list in place rather
                        // than appending, so the bucket holds only the range-filtered days.
                        data.audited.packagesList.clear();
                        data.audited.packagesList.addAll(dataPackages);
                        break;
                    case "picked":
                        data.picked.packagesList.clear();
                        data.picked.packagesList.addAll(dataPackages);
                        break;
                    case "returned":
                        data.returned.packagesList.clear();
                        data.returned.packagesList.addAll(dataPackages);
                        break;
                    case "delivered":
                        data.delivered.packagesList.clear();
                        data.delivered.packagesList.addAll(dataPackages);
                        break;
                    case "delivering":
                        data.delivering.packagesList.clear();
                        data.delivering.packagesList.addAll(dataPackages);
                        break;
                    case "returning":
                        data.returning.packagesList.clear();
                        data.returning.packagesList.addAll(dataPackages);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                // The exception is only logged. It can only arise before the switch, so the bucket
                // keeps the packagesList exactly as Gson parsed it, unfiltered.
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a paged package query and hands back the raw response. packageIdFrom is sent as the
     * page number with 10 rows per page. Every element of listPackages becomes an indexed
     * packageId[j] parameter, so listPackages must be non-null.
     */
    public void getProductManageShipment(String packageIdFrom, String fromTime, String todate, final ArrayList<String> listPackages, final IFRawDataCallbackController callBack) {
        RequestParam requestParam = new RequestParam();

        // The customer_created_to bound comes from todate. A yyyy-MM-dd HH:mm:ss string is cut to
        // its day and given 23:59:59 so the whole last day is included. An empty conversion result
        // is sent unchanged, without a time.
        String fromTimeFormatted = DateTimeUtils.convertDateStringToDateString3(todate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        requestParam.addParam("customer_created_to", !StringUtils.isEmpty(fromTimeFormatted) ?  fromTimeFormatted + " 23:59:59" : fromTimeFormatted);
        // Likewise, customer_created_from comes from fromTime and starts at 00:00:00 of its day.
        String toTimeFormatted = DateTimeUtils.convertDateStringToDateString3(fromTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        requestParam.addParam("customer_created_from", !StringUtils.isEmpty(toTimeFormatted) ? toTimeFormatted + " 00:00:00" : toTimeFormatted);
        requestParam.addParam("page", packageIdFrom);
        requestParam.addParam("limit", 10);
        if(listPackages.size() > 0) {
            for (int j = 0; j < listPackages.size(); j++) {
                requestParam.addParam("packageId[" + j + "]", listPackages.get(j));
            }
        }
        requestParam.addParam("is_full", 1);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/package/list-v3", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // result.success is not checked here; the caller receives result.jsonObject either
                // way and must inspect it.
                callBack.onObjectReturn(result.jsonObject);
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }
        });
    }
}
