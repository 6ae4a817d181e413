package com.bradenex.orderprocess.neworderv3.fragment;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.neworderv3.response.ShiftTimesDTO;
import com.bradenex.orderprocess.neworderv3.response.shifttime.CartInfo;
import com.bradenex.orderprocess.neworderv3.response.shifttime.Nodes;
import com.bradenex.orderprocess.neworderv3.response.shifttime.booking.BookingPointDTO;
import com.bradenex.orderprocess.neworderv3.model.ShiftTime;
import com.bradenex.orderprocess.neworderv3.model.TransportType;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    /**
     * Fetches XFast pick-up shifts. For booking-point packages, each shift is expanded into one
     * selectable slot per node.
     */
    public void getPickTimeXFast(PackageItemModel packageItemModel, GhtkCallback<ShiftTimesDTO> callBack) {
        // A new pick-time lookup drops the package and booking ids tied to the previous selection.
        packageItemModel.setPkgUniqueId(null);
        packageItemModel.setBbsBookingId(null);

        // An existing link-point hold is released before new times are requested. The callback is
        // null, so its outcome is never reported and the request below does not wait for it.
        if (!StringUtils.isEmpty(packageItemModel.getXfastLinkPointBookingId())) {
            removeTempBookingXfastPoint(packageItemModel,null);
        }

        RequestParam request = new RequestParam();
        request.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(packageItemModel));
        // Link-point requests carry the xfast type and the batch id. Other transport types send
        // only the pick and customer params.
        if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            request.put("xfast_type", "xfast_link_point");
            request.put("batch_id", packageItemModel.getBatchId());
        }

        BaseControllerV2.TypeDomain domain;
        String api;
        // Moshop logins use DOMAIN_X with the APIConstant endpoint, and every other login uses
        // DOMAIN_NEW with the ConstantData endpoint. The same split is repeated in each request
        // below.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.GET_PICK_TIME_XFAST;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.GET_PICK_TIME_XFAST_V2;
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, api, request, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject result) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    ShiftTimesDTO data = new ShiftTimesDTO();
                    ArrayList<ShiftTime> shiftTimeList = new ArrayList<>();
                    JSONObject jsonData = getJSONFromJSON("data", result.jsonObject);
                    if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                        String xfastLinkPointTmpId = getStringFromJSON("xfast_link_point_booking_id",jsonData);
                        // The id is stored only if it parses to a positive long. A missing, empty,
                        // zero or non-numeric value keeps whatever id the model already holds.
                        if (NumberUtils.toLong(xfastLinkPointTmpId,0) > 0) {
                            packageItemModel.setXfastLinkPointBookingId(xfastLinkPointTmpId);
                        }
                    }
                    JSONArray jsonArray = getJSONArrayFromJSON("pick_up", jsonData); //Lấy field "pick_up" của shift_time
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        ShiftTime shiftTime = new ShiftTime(item);
                        JSONObject cartInfoJson = getJSONFromJSON("cart_info", item);
                        JSONArray nodeJsonArray = getJSONArrayFromJSON("nodes", item);

                        boolean isAddedBookingPoint = false;
                        // Nodes are split into separate slots only for booking-point delivery
                        // outside link-point mode. Every other case keeps the shift exactly as the
                        // server sent it.
                        if (packageItemModel.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT && packageItemModel.isBookingPoint(false)) {    // Nếu là điểm giao XFAST Booking Point

                            // Đọc CART_INFO và tách từng node thành một khung giờ
                            try {
                                // Any failure reading cart_info or nodes, including an absent
                                // cart_info object, lands in the catch. If it happens before
                                // isAddedBookingPoint is set, the shift is still added below,
                                // unexpanded.
                                CartInfo cartInfo = new Gson().fromJson(cartInfoJson.toString(), CartInfo.class);
                                shiftTime.setCartInfo(cartInfo);
                                if (nodeJsonArray != null && nodeJsonArray.length()>0) {
                                    ArrayList<Nodes> nodesList = new Gson().fromJson(nodeJsonArray.toString(), new TypeToken<ArrayList<Nodes>>() {}.getType());
                                    if (nodesList != null && nodesList.size() > 0) {
                                        isAddedBookingPoint = true;

                                        ArrayList<ShiftTime> shiftTimeNewList = new ArrayList<>();
                                        for (Nodes node : nodesList) {
                                            ShiftTime shiftTimeNew = new ShiftTime();
                                            shiftTimeNew.workShift = shiftTime.workShift;
                                            shiftTimeNew.setDelayLunar(shiftTime.isDelayLunar());
                                            shiftTimeNew.setDelayLunarMessage(shiftTime.getDelayLunarMessage());
                                            shiftTimeNew.date = shiftTime.date;
                                            shiftTimeNew.type = shiftTime.type;
                                            // The shift date arrives as yyyy-MM-dd and is shown as
                                            // dd/MM after the work-shift text.
                                            String dateText = DateTimeUtils.convertDateStringToDateString(shiftTime.date, "yyyy-MM-dd", "dd/MM");
                                            shiftTimeNew.text = String.format("%s %s", shiftTime.getWorkShiftText(), dateText);
                                            shiftTimeNew.name = String.format("%s %s", shiftTime.getWorkShiftText(), dateText);

                                            // For example, arrival "08:30:00" and departure
                                            // "09:15:00" give text "08:30 - 09:15" and name
                                            // "<shift> <dd/MM> (08:30 - 09:15)". If either time is
                                            // empty, both keep the shift-plus-date label.
                                            if (!StringUtils.isEmpty(node.getArrivalTime()) && !StringUtils.isEmpty(node.getDepartureTime())) {
                                                String arrivalTime = DateTimeUtils.convertDateStringToDateString(node.getArrivalTime(), "HH:mm:ss", "HH:mm");
                                                String departureTime = DateTimeUtils.convertDateStringToDateString(node.getDepartureTime(), "HH:mm:ss", "HH:mm");
                                                shiftTimeNew.text = String.format("%s - %s", arrivalTime, departureTime);
                                                shiftTimeNew.name = String.format("%s (%s - %s)", shiftTimeNew.name, arrivalTime, departureTime);
                                            }

                                            shiftTimeNew.is_cod_config = shiftTime.is_cod_config;
                                            shiftTimeNew.setNodes(node);
                                            shiftTimeNew.setCartInfo(cartInfo);
                                            shiftTimeNewList.add(shiftTimeNew);
                                        }

                                        // The parent shift keeps its own fields but its times
                                        // become exactly one entry per node. The parent itself is
                                        // added to the list once.
                                        shiftTime.getTimes().clear();
                                        shiftTime.getTimes().addAll(shiftTimeNewList);

                                        shiftTimeList.add(shiftTime);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Shifts that were not split, because the package is not a booking point,
                        // has no nodes or failed to parse early, are added as parsed.
                        if (!isAddedBookingPoint)
                            shiftTimeList.add(shiftTime);
                    }
                    data.setShiftTime(shiftTimeList);
                    callBack.onSuccess(data);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);
            }
        });
    }

    /**
     * Fetches delivery shifts for the chosen pick time, along with the has_pkx flag and any point
     * COD collector.
     */
    public void getDeliverTimeXFast(PackageItemModel packageItemModel, GhtkCallback<ShiftTimesDTO> callBack) {
        RequestParam request = new RequestParam();
        request.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(packageItemModel));
        if (packageItemModel.getmPickTimeSelected() != null) {
            request.addParam("pick_date", packageItemModel.getmPickTimeSelected().date);
            request.addParam("pick_work_shift", packageItemModel.getmPickTimeSelected().workShift);
        }

        if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            request.addParam("xfast_type", "xfast_link_point");
        }

        // The node's slot id is sent when there is one, and otherwise the selected pick time's id.
        // With no pick time selected, pick_slot_time is omitted.
        if (packageItemModel.getmPickTimeSelected() != null && packageItemModel.getmPickTimeSelected().getNodes() != null && !StringUtils.isEmpty(packageItemModel.getmPickTimeSelected().getNodes().getSlotId()))
            request.addParam("pick_slot_time", packageItemModel.getmPickTimeSelected().getNodes().getSlotId());
        else if (packageItemModel.getmPickTimeSelected() != null)
            request.addParam("pick_slot_time", packageItemModel.getmPickTimeSelected().id);
        // A point COD id is sent only for a booking point and only when the id is non-empty.
        if (packageItemModel.isBookingPoint(true) && !StringUtils.isEmpty(packageItemModel.getPkxPickCodId())) {
            request.addParam("pick_cod_id", packageItemModel.getPkxPickCodId()); // có cod điểm
        }
        // The corner type is sent only when positive, so zero or negative values are left off the
        // request.
        if (packageItemModel.getCustomer_corner_type() > 0) {
            request.put("customer_corner_type_id", (packageItemModel.getCustomer_corner_type()));
        }
        BaseControllerV2.TypeDomain domain;
        String api;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.GET_DELIVER_TIME_XFAST;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.GET_DELIVER_TIME_XFAST;
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, api, request, new CallbackModel() {
            @Override
            public void onReturnJSONObject(JSONObject result) {

            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONFromJSON("data", result.jsonObject);
                    boolean hasPkx = getBooleanFromJSON("has_pkx", data);
                    JSONArray jsonArray = getJSONArrayFromJSON("deliver", data);
                    JSONObject pickCod = getJSONFromJSON("pick_cod", data);
                    ShiftTimesDTO response = new ShiftTimesDTO();
                    // The COD collector is filled only when the response has a pick_cod object.
                    // Otherwise the response carries no CodDTO.
                    if (pickCod != null) {
                        CodDTO codDTO = new CodDTO();
                        codDTO.setFullname(getStringFromJSON("fullname", pickCod));
                        codDTO.setImage_profile(getStringFromJSON("avatar", pickCod));
                        codDTO.setGhtk_id(getStringFromJSON("id", pickCod));
                        response.setCodDTO(codDTO);
                    }
                    ArrayList<ShiftTime> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        ShiftTime time = new ShiftTime(item);
                        list.add(time);
                    }
                    response.setHasPkx(hasPkx);
                    response.setShiftTime(list);
                    callBack.onSuccess(response);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);

            }
        });
    }

    /**
     * Releases the held booking point identified by the package's temp id and user id. Success is
     * reported as true.
     */
    public void removeBookingPoint(PackageItemModel packageItemModel, GhtkCallback<Boolean> callBack) {
        Map<String, Object> request = new HashMap<>();
        request.put("tmp_id", packageItemModel.getPkxTmpId());
        request.put("user_id", packageItemModel.getPkxUserId());
        BaseControllerV2.TypeDomain domain;
        String api;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.REMOVE_BOOKING_POINT;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.REMOVE_BOOKING_POINT;
        }

        doRequestWithBody(domain, api, request,new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callBack.onSuccess(true);
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);
            }
        });
    }

    /**
     * Loads booking-point details for the node of the selected pick time.
     */
    public void getBookingPoint(PackageItemModel packageItemModel, GhtkCallback<BookingPointDTO> callBack) {
        Map<String, Object> param = new HashMap<>();
        // With no selected pick time or no node on it, this returns without calling either
        // callback.
        if (packageItemModel.getmPickTimeSelected() == null || packageItemModel.getmPickTimeSelected().getNodes() == null)
            return;

        param.put("tmp_id", packageItemModel.getmPickTimeSelected().getNodes().getTmpId());
        param.put("user_id", packageItemModel.getmPickTimeSelected().getNodes().getUserId());
        BaseControllerV2.TypeDomain domain;
        String api;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) { // Moshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = APIConstant.GET_BOOKING_POINT;
        } else { // Eshop
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            api = ConstantData.GET_BOOKING_POINT;
        }
        doRequestWithBody(domain, api, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONFromJSON("data", result.jsonObject);
                    try {
                        BookingPointDTO bookingPointDTO = new Gson().fromJson(data.toString(), BookingPointDTO.class);

                        // A null DTO from Gson reaches neither callback.
                        if (bookingPointDTO != null) {
                            // The selection is read again when the response arrives, so the temp
                            // id comes from whatever node is selected at that moment.
                            if (packageItemModel.getmPickTimeSelected() != null && packageItemModel.getmPickTimeSelected().getNodes() != null)
                                bookingPointDTO.setTempId(packageItemModel.getmPickTimeSelected().getNodes().getTmpId());
                            callBack.onSuccess(bookingPointDTO);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.onFailure("Có lỗi xảy ra, vui lòng thử lại sau !");
                    }
                } else {
                    callBack.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String mess) {
                callBack.onFailure(mess);
            }


        });
    }
}
