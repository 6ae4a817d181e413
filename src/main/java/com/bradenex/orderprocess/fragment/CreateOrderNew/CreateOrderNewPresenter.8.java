package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.CampaignRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.OrderRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ChannelDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.RateOrder.ImagePackageCrash;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {
    public static final int TYPE_BIGSIZE = 4;
    public static final int TYPE_ECO = 3;
    public static final int TYPE_FLY = 1;
    CreateOrderNewFragment mView;
    CreateOrderNewInteracter mInteractor;
    private List<Product> listOrderProducts = new ArrayList<>();
    private ArrayList<Product> listSearchOrderProducts = new ArrayList<>();

    private String scenarioId = "";
    private String scenarioName = "";

    TransportType mActionService = new TransportType();
    ArrayList<PostOffice> mListPostOffice = new ArrayList<>();
    Hub mPickAddressSelected;
    PostOffice mPostOfficeSelected = null;

    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    ShiftTime mPickTimeSelected;
    ArrayList<ShiftTime> mPickTimes = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimes = new ArrayList<>();
    ArrayList<ShiftTime> mPickTimesXFast = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimesXFast = new ArrayList<>();
    public Map<Integer, String> mNoteMaps = new HashMap<>();

    private String pickAddressId = "";
    private String postOfficeId = "";
    private String pickTime = "";
    private int pkgId = 0;

    @Override
    public void onCreateDraftOrder() {
        RequestParam error = validOrder();

        if (error != null) {
            if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                // Only MOSHOP logins create the order here; a pkgId of 0 picks TYPE_FLY and any
                // other pkgId picks TYPE_ECO.
                createNewOrderMoshop(pkgId == 0 ? TYPE_FLY : TYPE_ECO);
                mView.logSaveOrder(0);
            }
        } else {
            validateShowError();
            mView.logSaveOrder(1);
        }
    }

    Handler mHandlerSession = new Handler(Looper.getMainLooper());

    /**
     * Pending session callbacks are removed before the handler is dropped; after this
     * mHandlerSession is null.
     */
    public void onDestroyView() {
        mHandlerSession.removeCallbacks(runnableSession);
        mHandlerSession = null;
    }

    private String channelId = "";
    private ChannelDTO channelDTO = null;

    public void getTempDraftOrder(String dataStringfy) {
        try {
            // Bad JSON is caught and printed, and a null result leaves channelId and channelDTO as
            // they were and fetches nothing.
            ChannelDTO dto = new Gson().fromJson(dataStringfy, ChannelDTO.class);
            if (dto != null) {
                channelId = dto.getChannel();
                channelDTO = dto;

                callGetTempDraftOrder();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The progress dialog is hidden on both success and error; the error message itself is not
     * shown.
     */
    private void callGetTempDraftOrder() {
        mView.showProgressDialog(true);
        mInteractor.callGetTempDraftOrder(channelId, new CallbackObj<String>() {

            @Override
            public void onSuccess(String results) {
                updatePkgDraft(results, 0);
                mView.showProgressDialog(false);
            }

            @Override
            public void onError(String mes) {
                mView.showProgressDialog(false);
            }

        });
    }

    public void updateProduct(String dataString, String userId) {
        // Only the first product whose product_id equals userId is updated; the loop stops after
        // it even if parsing failed.
        for (int i = 0; i < listOrderProducts.size(); i++) {
            Product product = listOrderProducts.get(i);
            if (!org.apache.commons.lang3.StringUtils.isEmpty(product.product_id) && product.product_id.equals(userId)) {
                try {
                    JSONObject jsonObject = new JSONObject(dataString);
                    if (jsonObject.has("code")) {
                        product.code = jsonObject.getString("code");
                    }
                    if (jsonObject.has("name")) {
                        product.full_name = jsonObject.getString("name");
                    }
                    if (jsonObject.has("retail_prices")) {
                        product.retailPrice = jsonObject.getString("retail_prices");
                        // A price that does not parse becomes 0.0, e.g. "12,5" gives 0.0.
                        product.retail_prices = NumberUtils.toDouble(product.retailPrice, 0.0);
                    }
                    if (jsonObject.has("weight")) {
                        product.weight = jsonObject.getDouble("weight");
                    }

                    // Images are cleared before the "images" key is looked at, so a reply without
                    // that key leaves the product with no images.
                    product.product_images.clear();
                    if (jsonObject.has("images")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("images");
                        if (jsonArray.length() > 0) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsons = BaseObj.getJSONObjectInJSONArrayAtIndex(j, jsonArray);
                                if (jsons != null) {
                                    if (jsons.has("ghtk_path")) {
                                        product.product_images.add(jsons.getString("ghtk_path"));
                                    }
                                }
                            }
                        }
                    }

                    // The row, total weight and buttons are refreshed only while a view is
                    // attached.
                    if (mView != null) {
                        mView.updateItemProduct(i, OrderProductAdapter.PAYLOADS.UPDATE_ITEM);
                        updateTotalWeight(true);
                        validateBtn();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }
    }

    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();

    public void addOrderImage() {
        ShowDialogAddImage dialogFragment = ShowDialogAddImage.newInstance()
                .setListUrls(imageDataList)
                .setOnActionListener(new ShowDialogAddImage.OnActionListener() {

                    @Override
                    public void callBack(ArrayList<ImagePackageCrash> listdata) {
                        // The list is cleared and refilled in place, so getListImages keeps
                        // returning the same object with the new contents.
                        imageDataList.clear();
                        imageDataList.addAll(listdata);
                        mView.updateUIImageOrder(imageDataList);
                    }
                });
        mView.showDialogFragment(dialogFragment);
    }

    public void deleteOrder() {
        mInteractor.deleteOrder(pkgId, new CallbackObj<String>() {

            @Override
            public void onSuccess(String results) {
                // The result is set before the activity check; the message dialog is shown only
                // while the fragment is attached.
                setResultOrder();
                if (mView != null && mView.getActivity() != null) {
                    mView.showDialogMessageDismiss(results);
                }
            }

            @Override
            public void onError(String mes) {
                mView.showToast(mes);
            }

        });
    }

    public ArrayList<PostOffice> getListPostOffice() {
        return mListPostOffice;
    }

    public ArrayList<PostOffice> getListPostOfficeDeliver() {
        return listPostOfficeDeliver;
    }

    public ArrayList<ShiftTime> getPickTimes() {
        return mPickTimes;
    }

    public ArrayList<ShiftTime> getDeliverTimes() {
        return mDeliverTimes;
    }

    public ArrayList<ShiftTime> getPickTimesXFast() {
        return mPickTimesXFast;
    }

    public ArrayList<ShiftTime> getDeliverTimesXFast() {
        return mDeliverTimesXFast;
    }

    public void getHideData() {
        mView.showProgressDialog(true);
        mInteractor.getRealData(pkgId, new CallbackObj<ViewPkgModel>() {

            @Override
            public void onSuccess(ViewPkgModel contact) {
                mView.showProgressDialog(false);
                getCustomer().tel = contact.getCustomer_tel();
                getCustomer().add_first = contact.getFirst_address();
                // A non-empty first address replaces add, and a non-empty last address is appended
                // with ", ", e.g. "12 A" and "Ward B" give "12 A, Ward B".
                if (!org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().add_first)) {
                    getCustomer().add = getCustomer().add_first;
                }
                if (!org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().add_last)) {
                    if (org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().add)) {
                        getCustomer().add = getCustomer().add_last;
                    } else {
                        getCustomer().add += ", " + getCustomer().add_last;
                    }
                }
                updateViewCustomer(getCustomer(), false);
                mView.showDetailProfile(getCustomer().tel);

            }

            @Override
            public void onError(String mes) {
                mView.showProgressDialog(false);
                mView.showToast(mes);
            }

        });
    }

    public void refreshSearchProduct(String keySearch) {
        // The page is reset so the new search starts from the first page.
        pageSearchProduct = 0;
        mView.edtProduct.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        searchProduct(keySearch);
    }

    public ArrayList<ImagePackageCrash> getListImages() {
        return imageDataList;
    }

    public void saveOrderSetting() {
        String mes = "";

        if (mView != null && mView.editPickMoney != null && mView.getContext() != null) {
            // The goods value is only checked when the first product is valid
            if (getListProducts().size() > 0 && getListProducts().get(0).isValid(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE)) {
                // A missing or non-numeric value parses to 0 and is rejected like "0", so "abc"
                // and "-5" both fail this check.
                if (org.apache.commons.lang3.StringUtils.isEmpty(getPackage().packageValue) || NumberUtils.toLong(getPackage().packageValue, 0L) <= 0L) {
                    mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
                    mes = "Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá";
                } else {
                    mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
                }
            }
            if (mView.cbPickPostOffice.isChecked()) {
                // An id of "0" counts as no post office chosen, the same as null or empty.
                if (mPostOfficeSelected == null || org.apache.commons.lang3.StringUtils.isEmpty(mPostOfficeSelected.id) || mPostOfficeSelected.id.equals("0")) {
                    mView.textBCSelected.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
                    mes = "Vui lòng chọn bưu cục gửi hàng";
                }
            }
        }

        if (!org.apache.commons.lang3.StringUtils.isEmpty(mes)) {
            mView.showToast(mes);
            mView.showProgressDialog(false);
            return;
        }

            CampaignRequest campaignRequest = new CampaignRequest();
            campaignRequest.setProductV2(listOrderProducts);

            // The campaign is always saved with type "3".
            campaignRequest.setType(String.valueOf(3));
            campaignRequest.setName(scenarioName);
            campaignRequest.setScenario_id(scenarioId);

            OrderRequest request = new OrderRequest();

            // mPickAddressSelected is dereferenced without a check, so a pick address must be
            // chosen before saving.
            request.setPick_address_id(mPickAddressSelected.hub_code);
            // An empty hub_code gives an empty name; otherwise the name is "address, district,
            // province".
            request.setPick_address_name(!org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.hub_code) ?
                    String.format("%1$s, %2$s, %3$s",
                            mPickAddressSelected.address,
                            mPickAddressSelected.district_name,
                            mPickAddressSelected.province_name) : "");

            /** Hình thức gửi hàng */
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                if (mPostOfficeSelected != null) {
                    request.setPick_option("post");
                    request.setPost_office(mPostOfficeSelected.id);
                    request.setPick_name(mPostOfficeSelected.name);
                    request.setPostOfficeName(mPostOfficeSelected.name);
                } else {
                    request.setPick_option("cod");
                }
            } else {
                if (mView.cbPickPostOffice.isChecked() && mPostOfficeSelected != null) {
                    request.setPick_option("post");
                    request.setPost_office(mPostOfficeSelected.id);
                    request.setPick_name(mPostOfficeSelected.name);
                    request.setPostOfficeName(mPostOfficeSelected.name);
                } else {
                    request.setPick_option("cod");
                }
            }
            // Only TYPE_FLY is sent as "fly"; every other type, big-size and economy included, is
            // sent as "road".
            request.setTransport(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
            if (mPickTimeSelected != null) {
                // The pick time is sent only when the selected shift has a non-empty type.
                if (!mPickTimeSelected.type.isEmpty()) {
                    request.setPick_time(mPickTimeSelected.type);
                }
            }
            request.setIs_economy(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO ? "1" : "0");
            request.setPick_money(getPackage().pick_money);
            request.setValue(getPackage().packageValue);
            request.setTotal_weight(getPackage().weight);

            // Boolean settings go to the server as "1" or "0".
            request.setIs_freeship(mActionService.isShopPayShip ? "1" : "0");
            request.setIs_bigsize(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE ? "1" : "0");

            if (mView != null && mView.edtNote != null && mView.edtNote.getText() != null && mView.edtNote.getText().toString() != null) {
                request.setNote(mView.edtNote.getText().toString());
            }
            // The notes go out in HashMap iteration order, which need not follow their keys.
            request.setMessage(new ArrayList<>(mNoteMaps.values()));

            List<Integer> tagIds = new ArrayList<>();
            for (ItemAction itemAction : getListTags()) {
                if (itemAction.isSelected()) {
                    tagIds.add(itemAction.getmId());
                }
            }
            // With no tag selected, tags are left unset on the request rather than sent as an
            // empty list.
            if (tagIds.size() > 0) {
                request.setTags(tagIds);
            }

            campaignRequest.setOrderRequest(request);
            mView.showProgressDialog(true);
            mInteractor.saveOrderSetting(campaignRequest, new CallbackObj<String>() {

                @Override
                public void onSuccess(String results) {
                    mView.showProgressDialog(false);
                    mView.showToast(results);
                    Intent intent = new Intent();
                    intent.putExtra("reload_campaign", true);
                    if (mView.type == 4) {
                        intent.putExtra("finish_campaign_setting", true);
                        Gson gson = new Gson();
                        intent.putExtra("campaign_obj", gson.toJson(campaignRequest));
                    }
                    if (mView != null && mView.getActivity() != null) {
                        // The caller reads result code 800 with "reload_campaign", and with type 4
                        // also "finish_campaign_setting" and the campaign as JSON.
                        mView.getActivity().setResult(800, intent);
                        mView.getActivity().finish();
                    }
                }

                @Override
                public void onError(String mes) {
                    mView.showProgressDialog(false);
                    mView.showToast(mes);
                }

            });
    }

    /**
     * The ids, selections and customer view are reset, and the post office is cleared both in the
     * field and in the view.
     */
    public void clearData() {
        pickAddressId = "";
        pickTime = "";
        postOfficeId = "";
        mPickAddressSelected = null;

        updateViewCustomer(new Customer(), false);
        mPostOfficeSelected = null;
        clearPostOfficeSelected();
    }

    public List<Product> getListProducts() {
        return listOrderProducts;
    }

    /**
     * The list always ends up with at least one row, a blank Product when nothing was there.
     */
    public List<Product> initProduct() {
        if (listOrderProducts.isEmpty()) {
            listOrderProducts.add(new Product());
        }
        return listOrderProducts;
    }

    /**
     * This reads the system display metrics, so it needs no Context.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private void callGetListProductSelected() {
        mInteractor.callGetListProductSelected(listOrderProducts, new CallbackObj<List<Product>>() {

            @Override
            public void onSuccess(List<Product> data) {
                if (mView != null) {
                    // A blank row is added again if the list ended up empty; errors are ignored
                    // and leave the list unchanged.
                    if (listOrderProducts.isEmpty()) {
                        listOrderProducts.add(new Product());
                    }
                    validateBtnCreateOrder();
                    mView.updateRvProduct();
                }
            }

            @Override
            public void onError(String mess) {

            }

        });
    }

    String keySearchProduct = "";
    private int pageSearchProduct = 0;
    public void showAutocomplete(Autocomplete<Product> autocomplete, View rvProduct, View edtProduct, String key, boolean isLoadMore, int position) {
        // Nothing happens unless the product field has focus.
        if (autocomplete != null && edtProduct.isFocused()) {
            autocomplete.updateAuthorView(rvProduct);
            if (!isLoadMore) {
                // A repeated key with cached results reuses them and skips the request, and paging
                // restarts from 0.
                if (key.equals(keySearchProduct) && listSearchOrderProducts.size() > 0) {
                    autocomplete.setList(listSearchOrderProducts);
                    autocomplete.showPopup("");
                    pageSearchProduct = 0;
                    mView.hideLoadingProductSearch(position);
                    keySearchProduct = key;
                    return;
                }
            }

            // Load-more moves to the next page before the request; a new search starts again at
            // page 0.
            if (isLoadMore) {
                pageSearchProduct++;
            } else {
                pageSearchProduct = 0;
            }
            mInteractor.searchProduct(pageSearchProduct, key, new GhtkCallback<Map<String, Object>>() {
                @Override
                public void onFailure(String mess) {
                    mView.showToast(mess);
                }

                @Override
                public void onSuccess(Map<String, Object> data) {
                    if (data == null) {
                        return;
                    }
                    if (data.containsKey("list")) {
                        List<Product> listProducts = (List<Product>) data.get("list");
                        if (listProducts != null) {
                            // The page is read when the reply arrives, not when the request was
                            // sent, so page 0 replaces the list and any other page appends to it.
                            if (pageSearchProduct == 0) {
                                listSearchOrderProducts.clear();
                            }
                            listSearchOrderProducts.addAll(checkValidProduct(listProducts));
                            autocomplete.setList(listSearchOrderProducts);
                            autocomplete.showPopup("");
                            mView.hideLoadingProductSearch(position);
                        }
                    }
                    if (data.containsKey("total")) {
                        int total = (int) data.get("total");
                        mView.updateCountProduct(total);
                    }
                }
            });
            // The key is recorded once the request is sent, before any reply, so the cache check
            // above matches on it.
            keySearchProduct = key;
        }
    }

    public void updateImageProduct(Product product, int positionProductTemp) {

        mView.showProgressDialog(true);
        // The image is uploaded first and the product is updated only after that succeeds; a
        // failure at either step clears product_images_path and refreshes the avatar.
        mInteractor.uploadImageProductV2(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                mInteractor.updatedProduct(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.updateItemProduct(positionProductTemp, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
                        mView.showProgressDialog(false);
                        mView.showToast(data);
                        // Analytics events are logged only for the product update step, not for
                        // the upload.
                        mView.logFirebaseEvent("san_pham_nhanh_update_thanh_cong",new Bundle());
                    }

                    @Override
                    public void onFailure(String mess) {
                        product.product_images_path.clear();
                        mView.updateItemProduct(positionProductTemp, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
                        mView.showToast(mess);
                        mView.showProgressDialog(false);
                        Bundle bundle = new Bundle();
                        bundle.putString("error",mess);
                        mView.logFirebaseEvent("san_pham_nhanh_update_loi",bundle);
                    }
                });

            }

            @Override
            public void onFailure(String mess) {
                product.product_images_path.clear();
                mView.updateItemProduct(positionProductTemp, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
            }
        });
    }

    public void updateViewCustomer(Customer customer, boolean isEdit) {
        mView.viewEditInfoCustomer.setCustomer(customer,isEdit);
    }
}
