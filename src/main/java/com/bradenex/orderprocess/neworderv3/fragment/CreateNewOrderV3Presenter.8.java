package com.bradenex.orderprocess.neworderv3.fragment;
import android.text.TextUtils;

import com.bradenex.base.PopupNotification;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.CampaignRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.LiveStreamInfoRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageDeliverRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SendRequestDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.Product;
import com.bradenex.orderprocess.TransportType;
import com.google.gson.Gson;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreateNewOrderV3Presenter implements CreateNewOrderV3Contract.Presenter {
    CreateNewOrderV3Interacter mInteractor;
    CreateNewOrderV3Fragment mView;
    private List<PackageItemModel> listOrder = new ArrayList<>();
    private String postId, channelId,pkgId,pkgOrder;
    private String clientDraftId;
    private String fromChatPkgTempId = null;
    private String fromChatPostPkgTempId = null;
    private String fromChatProPkgDraftId = null;
    private String fromChatIghtkRequestId = null;
    /**
     * Creates the package's products first, then either checks the XFast booking or submits the
     * order. position is used only to flag the item when the booking is unavailable.
     */
    private void checkCreateListProduct(PackageItemModel packageItemModel, List<ImageOrderMoshop> listImageOrderUpload, ArrayList<ImageOrderMoshop> listImagesPolicesUploaded, int type, int position, CallbackObj<StatusModel> callbackObj){
        mInteractor.createListProduct(packageItemModel.getListProduct(), new GhtkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An XFast or XFast 2H package with no booking id, or the id "0", must pass the
                // booking check before it is submitted. Other packages go straight to submitData.
                if ((packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                        || packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)
                        && (TextUtils.isEmpty(packageItemModel.getxFastObj().getBooking_id())
                        || packageItemModel.getxFastObj().getBooking_id().equals("0"))
                ) {
                    checkExpiredBooking(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, position, callbackObj);
                }else {
                    submitData(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, callbackObj);
                }
            }

            // A failure to create the product list does not stop the order. This branch takes the
            // same path as onSuccess.
            @Override
            public void onFailure(String errorMsg) {
                if ((packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                        || packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)
                        && (TextUtils.isEmpty(packageItemModel.getxFastObj().getBooking_id())
                        || packageItemModel.getxFastObj().getBooking_id().equals("0"))
                ) {
                    checkExpiredBooking(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, position, callbackObj);
                }else {
                    submitData(packageItemModel, listImageOrderUpload,
                            listImagesPolicesUploaded, type, callbackObj);
                }
            }
        });
    }

    /**
     * Asks the server whether an XFast booking is still available before submitting.
     */
    private void checkExpiredBooking(PackageItemModel packageItemModel, List<ImageOrderMoshop> listImageOrderUpload,
                                     ArrayList<ImageOrderMoshop> listImagesPolicesUploaded, int type,
                                     int position, CallbackObj<StatusModel> callbackObj) {
        mInteractor.checkBookingForXFast(packageItemModel, packageItemModel.getxFastObj(),0, new GhtkCallback<XFastObj>() {
            @Override
            public void onSuccess(XFastObj result) {
                submitData(packageItemModel, listImageOrderUpload,
                        listImagesPolicesUploaded,type, callbackObj);
            }

            @Override
            public void onFailure(String errorMsg) {
                // An unavailable booking ends the submit here. The item at position is flagged and
                // the error goes to callbackObj, so submitData is not called.
                showXFastNotAvailable(packageItemModel, position);
                callbackObj.onError(errorMsg);
            }
        });
    }

    private void submitData(PackageItemModel packageItemModel, List<ImageOrderMoshop> listImageOrderUpload, ArrayList<ImageOrderMoshop> listImagesPolicesUploaded, int type, CallbackObj<StatusModel> callbackObj) {
        // && binds tighter than ||, so the booking point is removed when the package is not a
        // booking point, or when the type is none of the six listed. It is kept only for a
        // booking-point package sent with one of those types.
        if (!packageItemModel.isBookingPoint(true)
                || type != CreateOrderType.PUSH_ORDER_NORMAL.getValue()
                && type != CreateOrderType.PUSH_DRAFT_ORDER.getValue()
                && type != CreateOrderType.PUSH_ORDER_APP_SHOP.getValue()
                && type != CreateOrderType.SAVE_ORDER_DOI_HANG.getValue()
                && type != CreateOrderType.SAVE_ORDER_TRA_HANG.getValue()
                && type != CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue()) {
            removeBookingPoint(packageItemModel);
        }
        PackageItemMoshop model = new PackageItemMoshop();
        // The channel is set before setData so the request model carries it.
        packageItemModel.setChannel(channelId);
        setPositionExpanding();
        model.setData(packageItemModel, listImageOrderUpload,listImagesPolicesUploaded, type);
        // Live-stream channels also send the post id and client draft id so the order can be tied
        // to that post.
        if (isChannelLiveStream()) {
            LiveStreamInfoRequest liveStreamInfoRequest = new LiveStreamInfoRequest();
            liveStreamInfoRequest.setChannel(channelId);
            liveStreamInfoRequest.setPostId(postId);
            liveStreamInfoRequest.setClientDraftId(clientDraftId);
            model.setLiveStreamInfoRequest(liveStreamInfoRequest);
        }
        // Ids passed from chat are copied only when present. Null leaves the model's defaults.
        if (fromChatPkgTempId != null)
            model.setTmpId(fromChatPkgTempId);
        if (fromChatPostPkgTempId != null)
            model.setPostTmpId(fromChatPostPkgTempId);
        if (fromChatProPkgDraftId != null)
            model.setPkg_draft_id(fromChatProPkgDraftId);
        // The request id must parse as an int. A non-numeric value leaves request_id unset and the
        // order still goes out.
        if (fromChatIghtkRequestId != null) {
            try {
                int id = Integer.parseInt(fromChatIghtkRequestId);
                model.setRequest_id(id);
            } catch (Exception e) {
            }
        }
        // Routing by type: 6 saves the order setting, and exchange, return and new-customer
        // delivery save a send request. Type 8 checks and saves a draft, type 11 creates an
        // app-shop order, and any other type uses callAPICreateNewOrder.
        if (type == 6 ||
                type == CreateOrderType.SAVE_ORDER_DOI_HANG.getValue() ||
                type == CreateOrderType.SAVE_ORDER_GIAO_KH_MOI.getValue() ||
                type == CreateOrderType.SAVE_ORDER_TRA_HANG.getValue()) {
            if (type == 6) {
                saveOrderSetting(model, callbackObj);
            } else {
                saveSendRequestPkg(model, type, callbackObj);
            }
        } else if (type == 8){
            checkValidSaveDraftOrder(model,type, postId,callbackObj);
        } else {
            if (type == 11) {
                List<ImageUploadDTO> imageUploadDTOS = new ArrayList<>();
                // Policy images are added once for each tag marked GIA_TRI_CAO. Each entry is
                // labelled pkg_high_value.
                for (TagModel tagModel : packageItemModel.getListTagModels()) {
                    if (tagModel.getTagOrder() != null) {
                        if (tagModel.getTagOrder() == TagOrder.GIA_TRI_CAO) {
                            if (listImagesPolicesUploaded != null && listImagesPolicesUploaded.size() > 0) {
                                List<ImageDTO> images = new ArrayList<>();
                                for (ImageOrderMoshop moshop : listImagesPolicesUploaded) {
                                    ImageDTO imageDTO = new ImageDTO();
                                    imageDTO.setName(moshop.getOriginName());
                                    imageDTO.setUrl(moshop.getUrl());
                                    images.add(imageDTO);
                                }
                                ImageUploadDTO imageUploadDTO = new ImageUploadDTO();
                                imageUploadDTO.setContent("pkg_high_value");
                                imageUploadDTO.setObject("package");
                                imageUploadDTO.setType("image");
                                imageUploadDTO.setImages(images);
                                imageUploadDTOS.add(imageUploadDTO);
                            }
                        }
                    }
                }

                if (listImageOrderUpload.size() > 0) {
                    List<ImageDTO> images = new ArrayList<>();
                    for (ImageOrderMoshop moshop : listImageOrderUpload) {
                        ImageDTO imageDTO = new ImageDTO();
                        imageDTO.setName(moshop.getOriginName());
                        imageDTO.setUrl(moshop.getUrl());
                        images.add(imageDTO);
                    }
                    ImageUploadDTO imageUploadDTO = new ImageUploadDTO();
                    imageUploadDTO.setContent("cod_pickup_done");
                    imageUploadDTO.setObject("package");
                    imageUploadDTO.setImages(images);
                    imageUploadDTO.setType("image");
                    imageUploadDTOS.add(imageUploadDTO);
                    // The image list is set on the package only inside this branch. High-value
                    // policy images gathered above are attached only when there is at least one
                    // pickup image.
                    packageItemModel.setImageUploadDTOS(imageUploadDTOS);
                }

                // A delay on either the pickup or the customer address marks the whole package
                // with delay work shift "1".
                if (packageItemModel.getPickStatusAddress().status == StatusAddressModel.STATUS.DELAY
                        || packageItemModel.getCustomerStatusAddress().status == StatusAddressModel.STATUS.DELAY) {
                    packageItemModel.setDelayWorkShift("1");
                }
                callAPICreateNewOrderAppShop(packageItemModel, callbackObj);
            }else {
                callAPICreateNewOrder(model, type, postId,packageItemModel.getPkgOrder(),callbackObj);
            }
        }
        // Price and category updates run after the request is sent, whatever the type or outcome.
        // Their results are ignored.
        updateProductPrice(packageItemModel);
    }

    private void callAPICreateXFastMergePoints(PackageItemModel packageItemModel, CallbackObj<StatusModel> callbackObj) {
        // Merge-point orders are sent only for two or more delivery points. With fewer, no request
        // is made and callbackObj is never called.
        if(packageItemModel.getDeliverXfastPoints() != null
                && packageItemModel.getDeliverXfastPoints().size() >= 2) {
            StatusModel statusModels = new StatusModel();
            if (packageItemModel.getTransportType().typeTranspost ==
                    TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                statusModels.setXFastMergePoints(true);
                statusModels.setShowPickSession(false);
            }
            // A one-element array lets the anonymous callbacks change the shared response counter.
            // A plain local would have to be effectively final.
            int[] flagXFast = {0};
            for(PointXfastModel pointXfastModel:packageItemModel.getDeliverXfastPoints()) {
                if(pointXfastModel.getAddresPointModel() == null) {
                    continue;
                }
                PackageItemMoshop mPackageItemMoshop = new PackageItemMoshop();
                packageItemModel.setChannel(channelId);
                mPackageItemMoshop.setDataForXfastMergePoint(packageItemModel, pointXfastModel);
                // MoShop accounts create each point through createXFastMergePoint. Others convert
                // the point to a PackageItemModel and create it as an app-shop order.
                if(SharedPrefGChat.isMoShop()) {
                    mInteractor.createXFastMergePoint(mPackageItemMoshop, new CallbackObj<Map<String, String>>() {
                        @Override
                        public void onSuccess(Map<String, String> result) {
                            StatusModel model = new StatusModel();
                            String message= "";
                            // Only a non-empty order id gives the status a pkgOrder and the
                            // serialized package. Without one the point still counts as
                            // successful.
                            if (result.containsKey("order")) {
                                String idOrder = result.get("order");
                                if (!StringUtils.isEmpty(idOrder)) {
                                    mPackageItemMoshop.setId(idOrder);
                                    model.setPkgOrder(idOrder);
                                    String strPackage = new Gson().toJson(mPackageItemMoshop);
                                    model.setPackageS(strPackage);
                                }
                            }
                            // The message is empty at this point. The string resource is used when
                            // the view's context can still run code, and the fixed Vietnamese text
                            // otherwise.
                            if (StringUtils.isEmpty(message) &&
                                    com.bradenex.ui.Utils.Utils.isValidContextForExecute(mView.getContext())) {
                                message = mView.getContext().getString(R.string.message_day_don_nhap);
                            }
                            if (StringUtils.isEmpty(message)) {
                                message = "Dữ liệu đơn nháp của bạn đã được lưu, vui lòng kiểm tra đơn trong màn Đơn hàng";
                            }
                            model.setSuccess(true);
                            model.setMessage(message);
                            model.setShowPickSession(false);
                            model.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            statusModels.getStatusModels().add(model);
                            statusModels.setMessage(message);

                            checkFlagCreateXfastMergePoints();
                        }

                        private synchronized void checkFlagCreateXfastMergePoints() {
                            flagXFast[0]++;
                            // Completion fires after size - 1 responses, not one per point. With 3
                            // points, callbackObj gets the merged result once the second response
                            // arrives. Points skipped for a null address still count in size().
                            if (flagXFast[0] >= packageItemModel.getDeliverXfastPoints().size() - 1) {
                                // Resetting to 0 lets a later response start a new count instead
                                // of firing onSuccess again right away.
                                flagXFast[0] = 0;
                                callbackObj.onSuccess(statusModels);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            StatusModel model = new StatusModel();
                            model.setSuccess(false);
                            // Any failed point sets the merged result to not successful. The
                            // merged message is whichever response arrives last.
                            statusModels.setSuccess(false);
                            statusModels.setMessage(errorMsg);
                            model.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            model.setMessage(errorMsg);
                            statusModels.getStatusModels().add(model);
                            checkFlagCreateXfastMergePoints();
                        }
                    });
                } else{
                    PackageItemModel pkgModel = mPackageItemMoshop.covertToModel(new PackageItemModel(), true, true);
                    if (pkgModel != null) {
                        pkgModel.setBatchId(mPackageItemMoshop.getBatchId());
                        pkgModel.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                        pkgModel.setmPickTimeSelected(packageItemModel.getmPickTimeSelected());
                        pkgModel.setTransportOptionType(packageItemModel.getTransportOptionType());
                        pkgModel.setTransportType(packageItemModel.getTransportType());
                        if (pointXfastModel.getAddresPointModel() != null && pointXfastModel.getAddresPointModel().getDeliveryShift() != null)
                            pkgModel.setDeliverTimeSelected(pointXfastModel.getAddresPointModel().getDeliveryShift());
                        pkgModel.setValue(mPackageItemMoshop.getValue());
                        if (packageItemModel.getHub() != null) {
                            pkgModel.setHub(packageItemModel.getHub());
                        }
                        // Tag ids are replaced, not merged, with the tags built for this point.
                        pkgModel.getTagIds().clear();
                        pkgModel.getTagIds().addAll(mPackageItemMoshop.getTags());
                    }
                    callAPICreateNewOrderAppShop(pkgModel, new CallbackObj<StatusModel>() {
                        @Override
                        public void onSuccess(StatusModel result) {
                            result.setSuccess(true);
                            result.setShowPickSession(false);
                            result.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            statusModels.getStatusModels().add(result);
                            statusModels.setMessage(result.getMessage());
                            checkFlagCreateXfastMergePoints();
                        }


                        private synchronized void checkFlagCreateXfastMergePoints() {
                            flagXFast[0]++;
                            if (flagXFast[0] >= packageItemModel.getDeliverXfastPoints().size() - 1) {
                                flagXFast[0] = 0;
                                callbackObj.onSuccess(statusModels);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            StatusModel model = new StatusModel();
                            model.setSuccess(false);
                            model.setMessage(errorMsg);
                            model.setPkgBatchId(mPackageItemMoshop.getPkgBatchId());
                            statusModels.setSuccess(false);
                            statusModels.setMessage(errorMsg);
                            statusModels.getStatusModels().add(model);
                            checkFlagCreateXfastMergePoints();
                        }
                    });
                }
            }
        }
    }

    private void updateProductPrice(PackageItemModel packageItemModel) {
        List<Product> listProduct = packageItemModel.getListProduct();
        List<Product> needUpdateRetailPriceProduct = new ArrayList<>();
        for (Product product : listProduct) {
            if (!TextUtils.isEmpty(product.product_id) && !TextUtils.isEmpty(product.retailPrice)) {
                try {
                    double retailPrice = Double.parseDouble(product.retailPrice);
                    // The product is queued when the entered retail price differs from the stored
                    // one. For example, "150000" against 120000.0 sets retail_prices to 150000.0
                    // and queues the product.
                    if (retailPrice != product.retail_prices) {
                        product.retail_prices = retailPrice;
                        needUpdateRetailPriceProduct.add(product);
                    }
                } catch (NumberFormatException e) {
                }
            }
            // A changed category also queues the product. A product with both a new price and a
            // new category is added twice and updated twice.
            if (!product.getCategory_id().equals(product.getCategory_id_tmp())) {
                needUpdateRetailPriceProduct.add(product);
            }
        }
        if (!needUpdateRetailPriceProduct.isEmpty()) {
            for (Product product : needUpdateRetailPriceProduct) {
                CreateNewOrderV3Interacter.newInstance(mView.getContext()).updatedProduct(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
            }
        }
    }

    private void setPositionExpanding() {
        if (listOrder != null && listOrder.size() > 0) {
            for (int i = 0; i < listOrder.size(); i++) {
                // Only the item at the view's expanded position is marked as expanding. Every
                // other item is cleared.
                listOrder.get(i).setmOtpIsExpanding(i == mView.getPositionExpand());
            }
        }
    }

    private void checkValidSaveDraftOrder(PackageItemMoshop model, int type, String postId, CallbackObj<StatusModel> callbackObj) {
        String strPackage = new Gson().toJson(model);
        StatusModel statusModel = new StatusModel();
        // The draft is kept only if a customer name, phone or district is filled in. Otherwise
        // stored order 1 is removed and a status without a package is returned.
        // callbackObj.onSuccess is called in both cases.
        if (!StringUtils.isEmpty(model.getCustomerFullname())
                || !StringUtils.isEmpty(model.getCustomerTel())
                || !StringUtils.isEmpty(model.getCustomerDistrictId())) {
            statusModel.setPackageS(strPackage);
        } else {
            callAPIRemoveStorageOrder(1);
        }
        callbackObj.onSuccess(statusModel);
    }

    public String getPkgOrder() {
        return pkgOrder;
    }


    private void saveOrderSetting(PackageItemMoshop model,  CallbackObj<StatusModel> callbackObj) {
        CampaignRequest request = new CampaignRequest();
        request.setData(model);
        mInteractor.saveOrderSetting(request, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                // The progress dialog is hidden before either popup, on success and on error.
                mView.showProgressDialog(false);
                mView.showSuccessMessagePopup("Cập nhật kịch bản thành công",
                        new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickRightAction() {
                        // The campaign result is set before finish so the calling screen receives
                        // it.
                        setResultCampaign(request);
                        if (mView != null && mView.getActivity() != null)
                            mView.getActivity().finish();
                    }

                    @Override
                    public void onClickLeftAction() {

                    }
                });
            }

            @Override
            public void onError(String descriptionError) {
                mView.showProgressDialog(false);
                mView.showErrorMessagePopup(descriptionError);
            }
        });
    }

    private void saveSendRequestPkg(PackageItemMoshop model, int type, CallbackObj<StatusModel> callbackObj) {
        // Exchange sends type 1 and return sends type 2, both wrapped in SendRequestDTO.
        // New-customer delivery instead sends a PackageDeliverRequest carrying pkgId. In that case
        // the DTO filled below is not the object sent.
        Object obj=null;
        SendRequestDTO sendRequestDTO=new SendRequestDTO();
        if(type==CreateOrderType.SAVE_ORDER_DOI_HANG.getValue()) {
            sendRequestDTO.setType(1);
            obj=sendRequestDTO;
        }else if(type==CreateOrderType.SAVE_ORDER_TRA_HANG.getValue()){
            sendRequestDTO.setType(2);
            obj=sendRequestDTO;
        }else {
            PackageDeliverRequest request=new PackageDeliverRequest();
            obj=request;
            model.setPackage_id(pkgId);
            request.setPkgRequest(model);
        }
        sendRequestDTO.setPackage_order(pkgOrder);
        sendRequestDTO.setPkgRequest(model);
        mInteractor.saveSendRequestPkg(obj, type, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                mView.showProgressDialog(false);
                mView.showSuccessMessagePopup("Gửi yêu cầu thành công!",
                        new PopupNotification.OnActionListener() {
                            @Override
                            public void onClickRightAction() {
                                // The screen closes only when the user takes the right-hand action
                                // on the success popup.
                                if (mView != null && mView.getActivity() != null)
                                    mView.getActivity().finish();
                            }

                            @Override
                            public void onClickLeftAction() {

                            }
                        });
            }

            @Override
            public void onError(String descriptionError) {
                mView.showProgressDialog(false);
                mView.showErrorMessagePopup(descriptionError);
            }
        });
    }

}
