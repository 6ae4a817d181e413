package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.RateOrder.ImagePackageCrash;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.utils.NumberUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {

    public static final int TYPE_FLY = 1;
    public static final int TYPE_XFAST = 2;
    public static final int TYPE_ECO = 3;
    public static final int TYPE_BIGSIZE = 4;

    CreateOrderNewInteracter mInteractor;
    CreateOrderNewFragment mView;
    Hub mPickAddressSelected;
    ShiftTime mPickTimeSelected;
    ShiftTime mDeliverTimeSelected;
    ShiftTime mPickTimeSelectedXFast;
    ShiftTime mDeliverTimeSelectedXFast;
    public Map<Integer, String> mNoteMaps = new HashMap<>();
    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    private String channelId = "";
    private String sessionId = "";
    private ArrayList<ImageOrderMoshop> listImageOrderUpload = new ArrayList<>();
    private List<Product> listOrderProducts = new ArrayList<>();
    TransportType mActionService = new TransportType();
    PostOffice mPostOfficeSelected = null;
    PostOffice mPostOfficeDeliver = null;
    Handler mHandlerSession = new Handler(Looper.getMainLooper());
    private boolean isCreatingOrder = false;
    private int pkgId = 0;


    private void submitOrderMoshop(int type) {
        PackageItemMoshop pkgObj = new PackageItemMoshop();
        pkgObj.setCustomer(getCustomer());
        pkgObj.setProductV2(getListProducts());
        pkgObj.setPickAddress(mPickAddressSelected);

        // The pick option is "post" only when the checkbox is ticked and a post office has been
        // chosen. Otherwise it falls back to "cod".
        if (mView.cbPickPostOffice.isChecked() && mPostOfficeSelected != null) {
            pkgObj.setPickOption("post");
            pkgObj.setPost_office(mPostOfficeSelected.id);
            pkgObj.setPostOfficeName(mPostOfficeSelected.name);
        } else {
            pkgObj.setPickOption("cod");
        }

        // Only the fly service is sent as "fly". Every other service, including economy and
        // big-size, is sent as "road".
        pkgObj.setTransport(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            pkgObj.setIs_economy("1");
            if (mPostOfficeDeliver != null) {
                pkgObj.setDesc_po_id(mPostOfficeDeliver.id);
                pkgObj.setDesc_po_name(mPostOfficeDeliver.name);
            }
        }
        // For big-size, total weight is left out of the request. Every other service sends the
        // package weight.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            pkgObj.setIs_bigsize("1");
        } else {
            pkgObj.setIs_bigsize("0");
            pkgObj.setTotal_weight(getPackage().weight);
        }

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // For XFast, the pick session, pick time and delivery time all come from the XFast
            // shifts. The "xteam" delivery option is set only once a pick shift has been chosen.
            if (mPickTimeSelectedXFast != null) {
                String session = mPickTimeSelectedXFast.getShiftXFastObj().getSession_val();
                pkgObj.setDeliver_option("xteam");
                pkgObj.setPick_session(session);
                pkgObj.setPickTime(mPickTimeSelectedXFast.getShiftXFastObj().pick);
                pkgObj.setDeliverTime(mDeliverTimeSelectedXFast.getShiftXFastObj().deliver);
            }
        } else {
            if (mPickTimeSelected != null && !mPickTimeSelected.type.isEmpty()) {
                pkgObj.setPickTime(mPickTimeSelected.type);
            }
            if (mDeliverTimeSelected != null && !mDeliverTimeSelected.type.isEmpty()) {
                pkgObj.setDeliverTime(mDeliverTimeSelected.type);
            }
        }


        pkgObj.setPickMoney(getPackage().pick_money);
        pkgObj.setValue(getPackage().packageValue);
        pkgObj.setShipMoney(getPackage().ship_money);
        if (listImageOrderUpload != null && listImageOrderUpload.size() > 0) {
            pkgObj.getImage().addAll(listImageOrderUpload);
        }

        if (!org.apache.commons.lang3.StringUtils.isEmpty(channelId)) {
            pkgObj.setChannel(channelId);
        }

        pkgObj.setIsFreeship(mActionService.isShopPayShip ? "1" : "0");
        pkgObj.setMessage(getNote());

        pkgObj.getTags().clear();
        for (ItemAction item : getListTags()) {
            // Only selected tags with a nonzero id are sent.
            if (item.isSelected() && item.getmId() != 0) {
                pkgObj.getTags().add(item.getmId());
            }
        }
        // Type 5 runs without a progress dialog and, on success, without the message dialog.
        if (type != 5)
            mView.showProgressDialog(true);
        mInteractor.createOrderMoshop(type, pkgObj, pkgId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String obj) {
                // The result is set on every success, before any dialog is shown.
                setResultOrder();
                if (type != 1) {
                    mView.showProgressDialog(false);
                    if (type != 5) {
                        mView.showDialogMessageDismiss(obj);
                    }
                } else {
                    // For type 1 the success payload is a session id rather than a message. It is
                    // polled once a second through runnableSession until checkPendingOrders sees a
                    // final status.
                    sessionId = obj;
                    if (mHandlerSession != null) {
                        // Any pending poll is removed before a new one is posted, so only one poll
                        // is ever queued.
                        mHandlerSession.removeCallbacks(runnableSession);
                        mHandlerSession.postDelayed(runnableSession, 1000);
                    }
                }
                if (type == 1) {
                    mView.logFirebaseEvent("tao_don_thanh_cong_v2", new Bundle());
                    mView.logFirebaseEvent("kb_mac_dinh_tao_don_v2", new Bundle());
                    mView.LogUserUtil(null, "seal_deal_post_success", new Bundle());
                } else if (type == 2 || type == 4) {
                    mView.logFirebaseEvent("day_don_ghtk_v2", new Bundle());
                    mView.logFirebaseEvent("kb_mac_dinh_day_don_ghtk_v2", new Bundle());
                }
            }

            @Override
            public void onError(String msgError) {
                mView.showProgressDialog(false);
                mView.showToast(msgError);
                Bundle bundle = new Bundle();
                bundle.putString("error", msgError);
                bundle.putString("class", getClass().getName());
                if (type == 1) {
                    mView.logFirebaseEvent("tao_don_loi_v2", bundle);
                    mView.logFirebaseEvent("kb_mac_dinh_tao_don_loi_v2", new Bundle());
                    mView.LogUserUtil(null, "seal_deal_post_fail", new Bundle());
                } else if (type == 2 || type == 4) {
                    mView.logFirebaseEvent("day_don_ghtk_loi_v2", bundle);
                    mView.logFirebaseEvent("kb_mac_dinh_day_don_ghtk_loi_v2", bundle);
                }
            }
        });
    }

    /**
     * The caller receives result code 890 with "is_finish_order" and the current pkgId.
     */
    public void setResultOrder() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("is_finish_order", true);
        returnIntent.putExtra("packageId", pkgId);
        if (mView != null && mView.getActivity() != null)
            mView.getActivity().setResult(890, returnIntent);
    }

    public void createNewOrderMoshop(int type) {
        // The list is cleared first so that a repeated submit does not send the same images twice.
        listImageOrderUpload.clear();
        if (type != 5)
            mView.showProgressDialog(true);
        if (type == 6) {
            checkListProductUploadImage(type);
        } else {
            List<String> listImageChoose = new ArrayList<>();
            for (ImagePackageCrash image : imageDataList) {
                // An image id of 0 marks a local file that still has to be uploaded. A nonzero id
                // is already on the server and is reused by URL and id.
                if (image.getImageId() == 0) {
                    listImageChoose.add(image.image);
                } else {
                    ImageOrderMoshop obj = new ImageOrderMoshop();
                    obj.setUrl(image.image);
                    obj.setImageId(image.getImageId());
                    listImageOrderUpload.add(obj);
                }
            }
            if (listImageChoose.size() > 0) {
                if (type != 5)
                    mView.showProgressDialog(true);
                mInteractor.uploadImageMoshop(listImageChoose, new CallbackObj<ArrayList<ImageOrderMoshop>>() {
                    @Override
                    public void onSuccess(ArrayList<ImageOrderMoshop> list) {
                        listImageOrderUpload.addAll(list);
                        checkListProductUploadImage(type);
                    }

                    // If the upload fails, creation still goes on, just without the images that
                    // failed.
                    @Override
                    public void onError(String msgError) {
                        checkListProductUploadImage(type);
                    }
                });
            } else {
                checkListProductUploadImage(type);
            }
        }
    }


    private void checkListProductUploadImage(int type) {
        if (type != 5)
            mView.showProgressDialog(true);
        // A one-element array serves as a counter that the anonymous callbacks can change. Each
        // product adds exactly one, either at once or when its upload reports back. The step that
        // brings it to listOrderProducts.size() is the one that calls checkCreateListProduct.
        int[] flag = {0};
        for (int index = 0; index < listOrderProducts.size(); index++) {
            // A product's images are uploaded only when it has no product_id yet and has local
            // image paths. Products that already exist, or have no images, are counted straight
            // away.
            if (org.apache.commons.lang3.StringUtils.isEmpty(listOrderProducts.get(index).product_id)
                    && !listOrderProducts.get(index).product_images_path.isEmpty()) {
                mInteractor.uploadImageProductV2(listOrderProducts.get(index), new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        checkFlagUploadImageProduct();
                    }

                    @Override
                    public void onFailure(String message) {
                        mView.showProgressDialog(false);
                        checkFlagUploadImageProduct();// neu loi van tao tiep
                    }

                    private synchronized void checkFlagUploadImageProduct() {
                        flag[0]++;
                        if (flag[0] >= listOrderProducts.size()) {
                            checkCreateListProduct(type);
                        }
                    }
                });
            } else {
                flag[0]++;
                if (flag[0] >= listOrderProducts.size()) {
                    checkCreateListProduct(type);
                }
            }
        }
    }

    private void checkCreateListProduct(int type) {
        mInteractor.createListProduct(getListProducts(), new GhtkCallback<String>() {
            @Override
            public void onSuccess(String message) {
                submitData(type);
            }

            // Failure to create the products does not block submission. The order is still sent.
            @Override
            public void onFailure(String message) {
                submitData(type);
            }
        });
    }

    /**
     * Type 6 saves the order settings, and type 11 goes through validOrder and the generic create
     * call. Every other type is submitted as a MOSHOP order.
     */
    private void submitData(int type) {
        if (type == 6) {
            saveOrderSetting();
        } else if (type == 11) {
            RequestParam rq = validOrder();
            if (rq != null) {
                createNewPackageRequest(rq);
            } else {
                mView.showProgressDialog(false);
            }
        } else {
            submitOrderMoshop(type);
        }
    }

    /**
     * The session id is stored even while the push is still pending, so a later poll can pick it
     * up.
     */
    private void checkPendingOrders(String session, String message) {
        mInteractor.checkPendingOrders(session, new CallbackObj<HashMap<String, Integer>>() {
            @Override
            public void onSuccess(HashMap<String, Integer> obj) {
                sessionId = session;
                if (obj != null && obj.containsKey("status")) {
                    int status = obj.get("status");
                    /**
                     * rst.status = 1: khong the day
                        2: cho xu ly
                        3: da day xong.
                     */
                    switch (status) {
                        case 1:
                            mView.showProgressDialog(false);
                            mView.showDialogMessageDismiss(message);
                            break;
                        // Status 2 means the push is still being processed, so the same session is
                        // polled again after one second. Statuses 1 and 3 close the progress
                        // dialog and show the message. Any other status, or a reply without
                        // "status", changes nothing here.
                        case 2:
                            if (mHandlerSession != null) {
                                mHandlerSession.removeCallbacks(runnableSession);
                                mHandlerSession.postDelayed(runnableSession, 1000);
                            }
                            break;
                        case 3:
                            mView.showProgressDialog(false);
                            mView.showDialogMessageDismiss(message);
                            break;

                    }
                }
            }

            @Override
            public void onError(String msgError) {
                mView.showToast(msgError);
                mView.showProgressDialog(false);
            }
        });
    }

    @Override
    public void selectPostOfficeDeliver() {
        // Choosing a delivery post office needs the receiver's full address first.
        if (getCustomer() == null || !getCustomer().isValidAddress()) {
            mView.showToast("Vui lòng chọn đủ địa chỉ người nhận hàng");
            return;
        }
        mView.showListPostOfficeDeliver();
    }



    @Override
    public void onClickSelectSizeOrder() {
        SizePackagePopup sizePackagePopup = new SizePackagePopup("Chọn kích thước", 1, 300);
        sizePackagePopup.setmWidth(getPackage().mWidth + "");
        sizePackagePopup.setmHeight(getPackage().mHeight + "");
        sizePackagePopup.setmLong(getPackage().mLong + "");
        sizePackagePopup.setmOnchooseClickListener(new SizePackagePopup.OnchooseClickListener() {
            @Override
            public void onChooseClick(String mLong, String mWidth, String mHeight) {
                // The dimensions are parsed from the popup's text before the total size is
                // recalculated.
                getPackage().mHeight = Utils.parseInt(mHeight);
                getPackage().mLong = Utils.parseInt(mLong);
                getPackage().mWidth = Utils.parseInt(mWidth);
                updateTotalSize(getPackage().mLong, getPackage().mWidth, getPackage().mHeight);
                sizePackagePopup.dissmisDialog();
            }
        });

        mView.showDialogFragment(sizePackagePopup);
    }


    private void createNewPackageRequest(RequestParam rq) {
        // This guard stops a second tap from sending a duplicate order while one is in flight.
        // Failure clears it so the user can retry. On success it stays set, and the activity is
        // finished.
        if (isCreatingOrder)
            return;
        isCreatingOrder = true;
        mView.showProgressDialog(true);
        mInteractor.createOrder(rq, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult order) {
                mView.showProgressDialog(false);
                isCreatingOrder = true;
                String pkg_id = "";
                if (order.jsonObject.has("package_id") && !order.jsonObject.isNull("package_id")) {
                    pkg_id = BaseObj.getStringFromJSON("package_id", order.jsonObject);
                }
                mView.LogUserUtil(null, "seal_deal_post_success", new Bundle());
                // pkg_id stays empty when the response has no "package_id".
                uploadImageIfHave(pkg_id, order.msg);
            }

            @Override
            public void onFailure(String message) {
                isCreatingOrder = false;
                mView.showProgressDialog(false);
                mView.showToast("Tạo đơn thất bại", message);
                mView.LogUserUtil(null, "seal_deal_post_fail", new Bundle());
            }
        });
    }

    private void uploadImageIfHave(String pkg_id, String messengerSuccess) {
        List<String> listImage = getPathImageOrderSelected();
        if (listImage.size() > 0) {
            RequestParam rq = new RequestParam();
            // The order images are attached to the new package as "cod_pickup_done" content.
            rq.addParam("type", "image");
            rq.addParam("content", "cod_pickup_done");
            rq.addParam("o", "package");
            rq.addParam("o_id", pkg_id);
            mInteractor.uploadImage(rq, listImage, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    finishCreateOrder(pkg_id, messengerSuccess);
                }

                // The screen is finished whether or not the image upload succeeds.
                @Override
                public void onFailure(String message) {
                    finishCreateOrder(pkg_id, messengerSuccess);
                }
            });
        } else {
            finishCreateOrder(pkg_id, messengerSuccess);
        }
    }

    private List<String> getPathImageOrderSelected() {
        List<String> images = new ArrayList<>();
        for (ImagePackageCrash crash : imageDataList) {
            if (!crash.image.isEmpty()) {
                images.add(crash.image);
            }
        }
        return images;
    }

    private void finishCreateOrder(String pkg_id, String messengerSuccess) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("pkgIdOrder", pkg_id);
        returnIntent.putExtra("messageSuccessfull", messengerSuccess);
        // The activity is finished only if it is still attached. Otherwise the result is not
        // delivered.
        if (mView.getActivity() != null) {
            mView.getActivity().setResult(Activity.RESULT_OK, returnIntent);
            mView.getActivity().finish();
        }
    }

    /**
     * This builds 400 steps of 0.05: 0.05, 0.10, up to 20. That matches the 20 limit in
     * getMaxSizeWeight for standard transport.
     */
    private String[] initWeight() {
        String[] arrWeigth = new String[400];
        for (int i = 1; i <= 400; i++) {
            arrWeigth[i - 1] = NumberUtils.format2Digit(i * 0.05f);
        }
        return arrWeigth;
    }

    /**
     * This builds 200 steps of 0.5: 0.5, 1.0, up to 100. That matches the 100 limit in
     * getMaxSizeWeight for economy.
     */
    private String[] initWeightEco() {
        String[] arrWeigth = new String[200];
        for (int i = 1; i <= 200; i++) {
            arrWeigth[i - 1] = NumberUtils.format2Digit(i * 0.5f);
        }
        return arrWeigth;
    }

    private void updateInsuranceFee(String mPackageValueString) {
        Long mPackageValue = Utils.parseLong(mPackageValueString);
        Double feeInsurance;
        BigDecimal formatInsureance;
        DecimalFormat formatter;
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            if (mPackageValue > 20000000) {
                // For big-size the fee starts only above 20,000,000 and has no cap. For example,
                // 40,000,000 gives 200,000.
                feeInsurance = mPackageValue * 0.005;
                formatInsureance = new BigDecimal(feeInsurance);
                // The German locale groups thousands with dots, so 50000 shows as "50.000".
                // longValue drops any fractional part before formatting.
                formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                formatter.applyPattern("###,###.##");
                mView.txtInsuranceMoreInfo.setText(formatter.format(formatInsureance.longValue()) + " đ (?)");
            } else {
                mView.txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
            }
        } else {
            if (mPackageValue > 3000000) {
                // Outside big-size, the fee is 0.5% of the declared value above 3,000,000, capped
                // at 100,000. For example, 10,000,000 gives 50,000, and 30,000,000 gives 150,000,
                // which is cut to 100,000. The cap applies from 20,000,000 upward.
                feeInsurance = mPackageValue * 0.005;
                // the fee is capped at 100,000
                if (feeInsurance > 100000.0) {
                    feeInsurance = 100000.0;
                }
                formatInsureance = new BigDecimal(feeInsurance);
                formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                formatter.applyPattern("###,###.##");
                mView.txtInsuranceMoreInfo.setText(formatter.format(formatInsureance.longValue()) + " đ (?)");
            } else {
                mView.txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
            }
        }
    }

    private void updateTagDefault() {
        // The map is rebuilt from the stored shop notes that match the pick hub, the receiver's
        // province and the shop-pays-ship flag. This needs both the pick address and the customer
        // to be non-null.
        mNoteMaps.clear();
        for (ShopNote shopNote : SharedPrefOrder.getAllShopNotes(mView.getContext())) {
            if (shopNote.provinceIdNeedAddNote(mPickAddressSelected.hub_code, getCustomer().prv_id, mActionService.isShopPayShip ? 1 : 0)) {
                mNoteMaps.put(shopNote.id, shopNote.content);
            }
        }
        updateGroupTag();

    }


    public void updateGroupTag() {
        if (mNoteMaps.size() == 0) {
            mView.updateActionNote("Chọn");
        } else {

            List<String> subtagList = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                subtagList.add(trimNote(entry.getValue()));
            }
            mView.updateActionNote("Chọn (" + mNoteMaps.size() + ")");
        }
    }

    public String trimNote(String notes) {
        String[] strings = notes.split(" ");
        // The text is split on single spaces. A note of more than three words keeps the first
        // three plus " ...", so "a b c d" becomes "a b c ...". Shorter notes are returned
        // unchanged.
        if (strings.length > 3) {
            return strings[0] + " " + strings[1] + " " + strings[2] + " ...";
        }
        return notes;

    }


    /**
     * The free-text note comes first, then each selected shop note on its own line, and the outer
     * whitespace is trimmed. HashMap iteration fixes no order for the shop notes.
     */
    public String getNote() {
        String notes = mView.edtNote.getText().toString();
        if (!mNoteMaps.isEmpty()) {
            if (!org.apache.commons.lang3.StringUtils.isEmpty(notes)) {
                notes += "\n";
            }
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                notes += entry.getValue() + "\n";
            }
        }
        return notes.trim();
    }

    private double getMaxSizeWeight(TransportType mActionService) {
        // A MOSHOP login always gets 1000, whatever the transport. Otherwise the limit is 100 for
        // economy, 1000 for big-size, and 20 for the rest.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString()))
            return 1000;
        double weight = (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) ? 100 : 20;
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE)
            weight = 1000;
        return weight;
    }

}
