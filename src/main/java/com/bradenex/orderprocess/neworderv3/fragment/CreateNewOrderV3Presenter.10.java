package com.bradenex.orderprocess.neworderv3.fragment;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageAppShopRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.DetailOPMAppShopDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ProductAppShopDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.PickOptionType;
import com.bradenex.orderprocess.Product;
import com.bradenex.orderprocess.TransportOptionType;
import com.bradenex.orderprocess.TransportType;
import com.google.gson.Gson;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {

    CreateNewOrderV3Interacter mInteractor;
    CreateNewOrderV3Fragment mView;
    /**
     * Starts at -1. Both -1 and 0 mean no buyer request, so the buyer request id is left off.
     */
    private int request_id = -1;
    private boolean isCheckCondition = false;

    /**
     * Sets whether the pick session is shown, tags every pending image with the package id, and
     * uploads the images. The callback always receives statusModel, with or without images.
     */
    private void uploadImageIfHave(PackageItemModel mOrderModel, StatusModel statusModel, CallbackObj<StatusModel> callbackObj) {


        // The pick session is shown only for an active session with a non-empty package order.
        // Only-pick-money, post-office pick and pick-at-shop orders are excluded.
        if (SharedPrefOrder.isActivePickSession(mView.getContext())
                && mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY
                && mOrderModel.getPickOptionType() != PickOptionType.POST_OFFICE
                && !statusModel.getPkgOrder().isEmpty()
                && !mOrderModel.isPickForShop()) {
            statusModel.setShowPickSession(true);
        } else {
            statusModel.setShowPickSession(false);
        }

        if (mOrderModel.getImageUploadDTOS().size() > 0) {
            for (ImageUploadDTO imageUploadDTO : mOrderModel.getImageUploadDTOS()) {
                // This appends the package id to each image's object list. Calling it again on the
                // same model adds the id a second time.
                imageUploadDTO.getObject_ids().add(statusModel.getPkgID());
            }

            mInteractor.uploadUrlPhotoPkg(mOrderModel.getImageUploadDTOS(), new GhtkCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    callbackObj.onSuccess(statusModel);
                }

                @Override
                public void onFailure(String error) {
                    // A failed upload still passes the status model on, so the caller continues
                    // the same way whether or not the photos were stored.
                    callbackObj.onSuccess(statusModel);
                }
            });
        } else {
            callbackObj.onSuccess(statusModel);
        }
    }

    /**
     * Builds the create-package request from the model. Returns null on the first failed check,
     * with no reason given. This covers OPM entries, collection amount, zero value, product weight
     * or size, xfast booking, pick or deliver time and isCheckCondition.
     */
    private CreatePackageAppShopRequest validOrder(PackageItemModel mOrderModel) {
        CreatePackageAppShopRequest packageObj = new CreatePackageAppShopRequest();
        //package information
        packageObj.getPackageObj().setFormId(mOrderModel.getForm_id());
        packageObj.getPackageObj().setRequestUniqueId(mOrderModel.getRequestUniqueId());
        // Every transport type other than TYPE_FLY, including the xfast types, is sent as "road".
        String transPort = mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road";
        packageObj.getPackageObj().setTransport(transPort);
        if (mOrderModel.getClientId() != null && !mOrderModel.getClientId().isEmpty()) {
            packageObj.getPackageObj().setClientId(mOrderModel.getClientId());
        }
        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            long pick_money = Utils.parseLong(mOrderModel.getPick_money_only());
            packageObj.getPackageObj().setPickMoney(pick_money);
            packageObj.getPackageObj().setOpm(1);
            packageObj.setDetails(new ArrayList<>());
            for (OnlyPickMoneyDTO onlyPickMoneyDTO : mOrderModel.getListOPMs()) {
                if (onlyPickMoneyDTO.isValidate()) {
                    DetailOPMAppShopDTO detailOPMAppShopDTO = new DetailOPMAppShopDTO();
                    detailOPMAppShopDTO.setNote(onlyPickMoneyDTO.getNote());
                    detailOPMAppShopDTO.setValue(onlyPickMoneyDTO.getValue());
                    // Only the exact suffixes " 00:00:00" and " 23:59:59" are stripped. Any other
                    // time part is kept in the date.
                    detailOPMAppShopDTO.setDate(onlyPickMoneyDTO.getDate().replace(" 00:00:00", "").replace(" 23:59:59", ""));
                    detailOPMAppShopDTO.setType("opm");
                    packageObj.getDetails().add(detailOPMAppShopDTO);
                } else {
                    // One invalid entry rejects the whole request. An empty list gives an empty
                    // details list.
                    return null;
                }
            }
        } else {
            long mValue = Utils.parseLong(mOrderModel.getValue());
            long mValueCollection = Utils.parseLong(mOrderModel.getPickMoney());
            // A collection amount of zero means nothing is collected and is allowed. Any other
            // amount must be at least 10000, so 9999 is rejected and 10000 passes.
            if (mValueCollection < 10000 && mValueCollection != 0) {
                return null;
            }
            if (mValue == 0 && mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                return null;
            }
            packageObj.getPackageObj().setPickMoney(mValueCollection);
            packageObj.setProducts(new ArrayList<>());
            for (Product product : mOrderModel.getListProduct()) {
                if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                    if (!product.isValidateSize() || !product.isValidateWeight()) {
                        return null;
                    }
                }
                if (!product.isValidateWeight()) {
                    return null;
                }
                ProductAppShopDTO productAppShopDTO = new ProductAppShopDTO();
                productAppShopDTO.setName(product.full_name);
                productAppShopDTO.setQuantity(product.getCount());
                productAppShopDTO.setProductCode(product.product_id);
                // BBS sends weight and dimensions for each product. For other types only the
                // product weight is sent, and the package dimensions are set further down.
                if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                    productAppShopDTO.setWeight(product.weightBigSize);
                    productAppShopDTO.setHeight(product.mHeight);
                    productAppShopDTO.setLength(product.mLong);
                    productAppShopDTO.setWidth(product.mWidth);
                } else
                    productAppShopDTO.setWeight(product.weight);
                packageObj.getProducts().add(productAppShopDTO);
            }
        }
        if (!StringUtils.isEmpty(mOrderModel.getBbsBookingId())) {
            packageObj.getPackageObj().setBbsBookingId(mOrderModel.getBbsBookingId());
        }
        if (!StringUtils.isEmpty(mOrderModel.getPkgUniqueId())) {
            packageObj.getPackageObj().setPkgUniqueId(mOrderModel.getPkgUniqueId());
        }
        if (mOrderModel.getmPickTimeSelected() != null && !StringUtils.isEmpty(mOrderModel.getmPickTimeSelected().key_id)){
            packageObj.getPackageObj().setKey_id(mOrderModel.getmPickTimeSelected().key_id);
        }

        // Package-level size and weights apply only outside BBS, where per-product sizes are not
        // sent.
        if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_BBS) {
            packageObj.getPackageObj().setHeight(mOrderModel.getmHeight());
            packageObj.getPackageObj().setWidth(mOrderModel.getmWidth());
            packageObj.getPackageObj().setLength(mOrderModel.getmLong());
            packageObj.getPackageObj().setTotalWeight(mOrderModel.getTotalWeightFee());
            packageObj.getPackageObj().setOriginalWeight(mOrderModel.getOriginal_weight());
        }

        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            packageObj.getPackageObj().setType("bbs");
        } else if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            packageObj.getPackageObj().setType("opm");
        } else {
            packageObj.getPackageObj().setType("express");
        }
        //Lấy tại cửa hàng
        if (mOrderModel.isPickForShop()) {
            // For pick-at-shop orders the roles swap. The receiver fields get the pick-side data
            // and the pick fields get the customer data. Specific and hamlet both get the hamlet
            // name.
            packageObj.getPackageObj().setTel(mOrderModel.getPickTel());
            packageObj.getPackageObj().setName(mOrderModel.getPickName());
            packageObj.getPackageObj().setProvince(mOrderModel.getProvinceName());
            packageObj.getPackageObj().setDistrict(mOrderModel.getDistrictName());
            packageObj.getPackageObj().setStreet(mOrderModel.getStreetName());
            packageObj.getPackageObj().setWard(mOrderModel.getWardName());
            packageObj.getPackageObj().setAddress(mOrderModel.getPick_address_name());
            packageObj.getPackageObj().setCustomerLat(mOrderModel.getPickLat());
            packageObj.getPackageObj().setCustomerLng(mOrderModel.getPickLng());
            packageObj.getPackageObj().setSpecific(mOrderModel.getHamletName());
            packageObj.getPackageObj().setHamlet(mOrderModel.getHamletName());

            packageObj.getPackageObj().setPickTel(mOrderModel.getCustomerTel());
            packageObj.getPackageObj().setPickName(mOrderModel.getCustomerFullname());
            packageObj.getPackageObj().setPickProvince(mOrderModel.getCustomer_province());
            packageObj.getPackageObj().setPickDistrict(mOrderModel.getCustomer_district());
            packageObj.getPackageObj().setPickWard(mOrderModel.getCustomer_ward());
            packageObj.getPackageObj().setPickStreet(mOrderModel.getCustomer_street());
            packageObj.getPackageObj().setPickAddress(mOrderModel.getCustomerFirstAddress());
            packageObj.getPackageObj().setPickForShop("1");
            packageObj.getPackageObj().setPickHamlet(mOrderModel.getCustomer_specific());
            packageObj.getPackageObj().setPickSpecific(mOrderModel.getCustomer_specific());
        }
        //Giao mặc định
        else {
            packageObj.getPackageObj().setTel(mOrderModel.getCustomerTel());
            packageObj.getPackageObj().setName(mOrderModel.getCustomerFullname());
            packageObj.getPackageObj().setProvince(mOrderModel.getCustomer_province());
            packageObj.getPackageObj().setDistrict(mOrderModel.getCustomer_district());
            packageObj.getPackageObj().setSpecific(mOrderModel.getCustomer_specific());
            packageObj.getPackageObj().setHamlet(mOrderModel.getCustomer_specific());
            packageObj.getPackageObj().setStreet(mOrderModel.getCustomer_street());
            packageObj.getPackageObj().setWard(mOrderModel.getCustomer_ward());
            packageObj.getPackageObj().setAddress(mOrderModel.getCustomerFirstAddress());
            packageObj.getPackageObj().setPickAddressId(mOrderModel.getPickAddressId());
            packageObj.getPackageObj().setPickTel(mOrderModel.getPickTel());
            packageObj.getPackageObj().setPickName(mOrderModel.getPickName());
            packageObj.getPackageObj().setPickProvince(mOrderModel.getProvinceName());
            packageObj.getPackageObj().setPickDistrict(mOrderModel.getDistrictName());
            packageObj.getPackageObj().setPickWard(mOrderModel.getWardName());
            packageObj.getPackageObj().setPickStreet(mOrderModel.getStreetName());
            packageObj.getPackageObj().setPickAddress(mOrderModel.getPick_address_name());
            packageObj.getPackageObj().setPickSpecific(mOrderModel.getHamletName());
            packageObj.getPackageObj().setPickHamlet(mOrderModel.getHamletName());
            // The corner id must not be null. "0" and "" both mean no corner. The corner type is
            // sent only when it is positive.
            if (!mOrderModel.getCustomer_corner_id().isEmpty() && !mOrderModel.getCustomer_corner_id().equals("0")) {
                packageObj.getPackageObj().setCustomerCornerId(Utils.parseInt(mOrderModel.getCustomer_corner_id()));
                packageObj.getPackageObj().setCustomerCornerAddress(mOrderModel.getCustomer_corner());
                packageObj.getPackageObj().setCustomerCornerLat(mOrderModel.getCustomer_corner_lat());
                packageObj.getPackageObj().setCustomerCornerLng(mOrderModel.getCustomer_corner_lng());

                if(mOrderModel.getCustomer_corner_type() > 0){
                    packageObj.getPackageObj().setCustomerCornerType(mOrderModel.getCustomer_corner_type());
                }
            }

            String customerCoordinateId ="";
            // The stored coordinate id counts only if its key matches the current receiver, built
            // as tel + "_" + specific id. With tel "A" and specific id "7" the key must be "A_7".
            // If the receiver changed, the id is dropped.
            if (mOrderModel.getCustomer_coordinate_key().equals(mOrderModel.getCustomerTel()+"_"+mOrderModel.getCustomer_specific_id())){
                customerCoordinateId= mOrderModel.getCustomer_coordinate_id();
            }
            if (!customerCoordinateId.isEmpty())
                packageObj.getPackageObj().setCustomerCoordinateId(customerCoordinateId);

        }

        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
            // A routing id of null or 0 is treated as absent. Routing, predicted times and
            // requested deliver time are sent only for TYPE_NORMAL.
            if (mOrderModel.getTmpRoutingId() != null && mOrderModel.getTmpRoutingId() != 0) {
                packageObj.getPackageObj().setTmpRoutingId(mOrderModel.getTmpRoutingId().toString());
            }

            if (mOrderModel.getCompareTimeModel() != null) {
                // Both predicted times are sent as JSON strings, not as nested objects.
                packageObj.getPackageObj().setOsPredictTime(new Gson().toJson(mOrderModel
                        .getCompareTimeModel().getOsTime()));
                packageObj.getPackageObj().setCsPredictTime(new Gson().toJson(mOrderModel
                        .getCompareTimeModel().getCsTime()));
            }

            if (mOrderModel.getRequestDeliverTime() != null && !mOrderModel.getRequestDeliverTime().isEmpty()) {
                packageObj.getPackageObj().setRequestDeliverTime(mOrderModel.getRequestDeliverTime());
            }
        }

        List<Integer> tags = new ArrayList<>();

        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            for (Integer id : mOrderModel.getTagIds()) {
                // Tag 26 is dropped for every type but BBS, and tag 40 is dropped only for BBS.
                // Other ids pass through in their given order.
                if (((mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_BBS
                        && id == 26)
                        || (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS
                        && id == 40))) {
                    continue;
                }

                tags.add(id);

                // The not-delivered fee is sent only when its tag survives the filter above.
                if (id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.getId())
                    packageObj.getPackageObj().setNotDeliveredFee(
                            Utils.replaceSpaceMoney(mOrderModel.getNoteDeliverFee()));
            }
        } else {
            for (TagModel tagModel : mOrderModel.getListTagModels()) {
                if (tagModel.getTagOrder() != null) {
                    tags.add(tagModel.getTagOrder().getId());//parse data cho v3
                    if (tagModel.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                        packageObj.getPackageObj().setNotDeliveredFee(
                                Utils.replaceSpaceMoney(tagModel.getNotDeliveredFee()));
                    }
                }
            }
        }


        if (mOrderModel.isPickForShop()) {
            //add tag lấy tại cửa hàng
            tags.add(8);
        }
        packageObj.getPackageObj().setTags(tags);

        if (mOrderModel.getCustomerStatusAddress().isReceiveAtOffice()) {
            packageObj.getPackageObj().setDescPoId(mOrderModel.getDesc_po_id());
            packageObj.getPackageObj().setDescPoName(mOrderModel.getDesc_po_name());
            //Add tag
            tags.add(37);
        }
        //freeship
        if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            // Only-pick-money always sends freeship "0" and value "0", whatever the model holds.
            packageObj.getPackageObj().setFreeship("0");
            packageObj.getPackageObj().setValue("0");
        } else {
            packageObj.getPackageObj().setFreeship(mOrderModel.isShopPayShip() ? "1" : "0");
            packageObj.getPackageObj().setValue(mOrderModel.getValue());
        }


        //Add Note
        String allNotes = mOrderModel.getAllNotes();
        // A non-empty note under key -8 marks the package fragile. The note text itself is still
        // sent in full.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(mOrderModel.getmNoteMaps().get(-8))) {
            packageObj.getPackageObj().setFragile(1);
        }
        packageObj.getPackageObj().setNote(allNotes);
        // The added-note flag is always 1, even when allNotes is empty.
        packageObj.getPackageObj().setAddedNote(1);
        //Option send
        if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY
                && (mOrderModel.getPickOptionType() == PickOptionType.POST_OFFICE
                || mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_ECO)) {
            // Post-office pick, or any ECO order that is not only-pick-money, uses "post" with the
            // office id. Every other case uses "cod".
            packageObj.getPackageObj().setPickPoId(mOrderModel.getPost_office());
            packageObj.getPackageObj().setPickOption("post");
        } else {
            packageObj.getPackageObj().setPickOption("cod");
        }
        //Request Pick && Deliver time
        if (mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // Xfast needs a booking id. With no xFast object or an empty id the order is rejected.
            // getBooking_id() must not return null.
            if (mOrderModel.getxFastObj() == null || mOrderModel.getxFastObj().getBooking_id().isEmpty()) {
                return null;
            }
            boolean isXFastNow = mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST;
            packageObj.getPackageObj().setXfastType(isXFastNow ? "xfast_now" : "xfast_2h");
            packageObj.getPackageObj().setDeliverOption("xteam");
            packageObj.getPackageObj().setBookingId(mOrderModel.getxFastObj().getBooking_id());
            if (isXFastNow) {
                packageObj.getPackageObj().setPickTime(mOrderModel.getxFastObj().getDate_to_delay_pick());
                packageObj.getPackageObj().setDeliverTime(mOrderModel.getxFastObj().getDate_to_delay_deliver());
            } else {
                packageObj.getPackageObj().setPickTime(mOrderModel.getxFastObj().getPickingFrom());
                packageObj.getPackageObj().setDeliverTime(mOrderModel.getxFastObj().getDeliveringFrom());
            }
        }
        else {

            //Xfast Tag
            if (mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT){
                packageObj.getPackageObj().setXfastType("xfast_link_point");
                packageObj.getPackageObj().setDeliverOption("xteam");
                packageObj.getPackageObj().setBatchId(mOrderModel.getBatchId());
                packageObj.getPackageObj().setPkgBatchId(mOrderModel.getPkgBatchId());
                packageObj.getPackageObj().setXfastPointBookingId(mOrderModel.getXfastLinkPointBookingId());
            } else if (mOrderModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                // Six-hour orders choose xfast_x or xfast_no_x by whether a PKX is attached. The
                // deliver option is always "xteam".
                packageObj.getPackageObj().setXfastType(mOrderModel.isHasPkx() ? "xfast_x" : "xfast_no_x");
                packageObj.getPackageObj().setDeliverOption("xteam");
            }
            // Delay fields arrive as strings and are sent as ints only when non-empty.
            if (!StringUtils.isEmpty(mOrderModel.isDelayedTime())) {
                packageObj.getPackageObj().setDelayedTime(Utils.parseInt(mOrderModel.isDelayedTime()));
            }
            if (!StringUtils.isEmpty(mOrderModel.isDelayWorkShift())) {
                packageObj.getPackageObj().setDelayWorkShift(Utils.parseInt(mOrderModel.isDelayWorkShift()));
            }
            // The pick time's type takes precedence. Work shift and date are sent only when type
            // is empty. If both type and work shift are empty, the order is rejected unless it is
            // ECO, which includes only-pick-money orders.
            if (mOrderModel.getmPickTimeSelected() != null && (!mOrderModel.getmPickTimeSelected().type.isEmpty() ||
                    !mOrderModel.getmPickTimeSelected().workShift.isEmpty())) {
                if (!mOrderModel.getmPickTimeSelected().type.isEmpty()) {
                    packageObj.getPackageObj().setPickTime(mOrderModel.getmPickTimeSelected().type);
                } else {
                    packageObj.getPackageObj().setPickWorkShift(mOrderModel.getmPickTimeSelected().workShift);
                    packageObj.getPackageObj().setPickDate(mOrderModel.getmPickTimeSelected().date);
                }
                if (!StringUtils.isEmpty(mOrderModel.getmPickTimeSelected().id)) {
                    packageObj.getPackageObj().setPickTimeSlot(mOrderModel.getmPickTimeSelected().id);
                }

                if (mOrderModel.getTransportOptionType() == TransportOptionType.TYPE_BBS
                        && mOrderModel.getmPickTimeSelected().getTruck() != null) {
                    mOrderModel.getmPickTimeSelected().getTruck().getCodObj();
                }
            } else if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ECO) {
                return null;
            }
            // Deliver time is required except for ECO and only-pick-money. Work shift and slot id
            // are sent as ints, while type is sent as text.
            if (mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ECO
                    && mOrderModel.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                if (mOrderModel.getmDeliverTimeSelected() != null &&
                        (!mOrderModel.getmDeliverTimeSelected().type.isEmpty() || !mOrderModel.getmDeliverTimeSelected().workShift.isEmpty())) {
                    if (!mOrderModel.getmDeliverTimeSelected().type.isEmpty()) {
                        packageObj.getPackageObj().setDeliverTime(mOrderModel.getmDeliverTimeSelected().type);
                    } else {
                        packageObj.getPackageObj().setDeliverWorkShift(Utils.parseInt(mOrderModel.getmDeliverTimeSelected().workShift));
                        packageObj.getPackageObj().setDeliverDate(mOrderModel.getmDeliverTimeSelected().date);
                    }
                    if (!StringUtils.isEmpty(mOrderModel.getmDeliverTimeSelected().id)) {
                        packageObj.getPackageObj().setDeliverTimeSlot(Utils.parseInt(mOrderModel.getmDeliverTimeSelected().id));
                    }
                } else {
                    return null;
                }
            }
            //PKX

            if (mOrderModel.getPickOptionType() != PickOptionType.POST_OFFICE
                    && mOrderModel.isBookingPoint(true)) {
                // PKX ids are sent only for non-post-office orders that book a point. Otherwise
                // the temporary id from a failed booking is sent.
                packageObj.getPackageObj().setPkxUserId(mOrderModel.getPkxUserId());
                packageObj.getPackageObj().setPkxTmpId(mOrderModel.getPkxTmpId());
            } else {
                packageObj.getPackageObj().setTmpIdBookingFail(mOrderModel.getTmpIdBookingFail());
            }


        }
        // The request is handed back only when isCheckCondition is true. Otherwise the result is
        // null, the same as any failed check, even after every earlier step has passed.
        if (!isCheckCondition) {
            return null;
        }

        if (isRequestBuyer()) {
            packageObj.getPackageObj().setBuyerRequestId(request_id);
        }
        return packageObj;
    }

    /**
     * True only for an id other than 0 and -1. Only then is the buyer request id attached.
     */
    private boolean isRequestBuyer(){
        return request_id != 0 && request_id != -1;
    }

}
