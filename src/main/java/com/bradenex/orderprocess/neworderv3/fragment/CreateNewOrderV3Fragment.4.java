package com.bradenex.orderprocess.neworderv3.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.base.PopupNotification;
import com.bradenex.configservice.data.model.PolicyMode;
import com.bradenex.configservice.data.model.PolicyModel;
import com.bradenex.configservice.data.model.PolicyType;
import com.bradenex.configservice.data.model.SwitchState;
import com.bradenex.configservice.ui.ConfigController;
import com.bradenex.configservice.ui.ConfigServiceDialog;
import com.bradenex.configservice.ui.explain.ExplainDialog;
import com.bradenex.configservice.util.ExtenstionKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CategoryMorePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CouponInfoPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PopupSurchargeDeliverNight;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SizePackagePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.callback.OnActionOrderListener;
import com.bradenex.orderprocess.neworderv3.dialog.PolicyDialog;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PickOptionType;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.SpeedyLinearLayoutManager;
import com.bradenex.webview.WebViewActivity;
import com.google.gson.Gson;
import gchat.ghtk.gservice.EcomModels.Shop;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackAPI;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.bradenex.gmap.service.model.location.LatLng;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {
    @BindView(R2.id.rvListOrder)
    RecyclerView rvListOrder;
    private CreateNewOrderV3Presenter mPresenter;
    private ListOrderAdapter listOrderAdapter;
    public int type = 0;

    private void setupRecyclerview() {
        RecyclerUtils.setupVerticalRecyclerViewOrder(getContext(), rvListOrder);
        listOrderAdapter = new ListOrderAdapter(mPresenter.getListOrders());
        // The saved selection is restored only when it is a valid index into the current list. A
        // negative or out-of-range value leaves every row collapsed.
        if (mPresenter.getPositionSelect() >= 0 && mPresenter.getPositionSelect() < mPresenter.getListOrders().size()) {
            listOrderAdapter.setPositionExpanded(mPresenter.getPositionSelect());
        }
        // MyLocation is given the application context rather than the activity.
        listOrderAdapter.setmMyLocation(new MyLocation(getActivity().getApplicationContext()));
        listOrderAdapter.type = type;
        listOrderAdapter.setOnActionOrderListener(new OnActionOrderListener() {
            @Override
            public void checkCapacity(PackageItemModel data, int position) {

            }

            @Override
            public void showPopupTransportType(View v, PackageItemModel data, int position) {
                showPopupChooseTransportType(v, data, position);
            }

            @Override
            public void showPopupPickAddress(View v, PackageItemModel data, int position) {
                // Pick addresses are loaded on demand. The popup opens from onFinished without
                // checking the message it receives.
                if (mPresenter.getListPickaddress().isEmpty()) {
                    mPresenter.callReloadPickAddress(new CallbackAPI<String>() {
                        @Override
                        public void onFinished(String message) {
                            pickAddressPopup(v, data, position);
                        }
                    });
                } else pickAddressPopup(v, data, position);
            }

            @Override
            public void onShowListHub(PackageItemModel data, int position) {
                // Same on-demand reload as the pick-address popup, but this one ends in the bottom
                // sheet.
                if (mPresenter.getListPickaddress().isEmpty()) {

                    mPresenter.callReloadPickAddress(new CallbackAPI<String>() {
                        @Override
                        public void onFinished(String errorMessage) {
                            pickAddressBottomSheet(data, position);
                        }
                    });
                } else {
                    pickAddressBottomSheet(data, position);
                }
            }

            @Override
            public void onShowEditPickHubMap(PackageItemModel packageItemModel, int position) {
                mPresenter.getPickAddressDetail2(packageItemModel, position);

            }

            @Override
            public void onShowPostOffice(PackageItemModel data, int position) {
                showPostOfficePickXfastConnectPoint(data, position);
            }

            @Override
            public void checkSwitchTransportOrder(PackageItemModel data, int position) {
                mPresenter.checkSwitchTransport(data, position);
            }

            @Override
            public void checkCheckBookingXFast(PackageItemModel data, int position) {
                mPresenter.checkBookingForXFast(data, position, 1, false);
            }

            @Override
            public void showPopup(BaseDialogFragment2 pop) {
                // Dialogs are only shown while the fragment is attached.
                if (getContext() != null) {
                    showDialogFragment(pop);
                }
            }

            @Override
            public void showAutocomplete(Autocomplete<Product> mAutocomplete, View mViewHolder,
                                         View parentLayout, String valueSearch, PackageItemModel model, int position) {
                mPresenter.showAutocomplete(mAutocomplete, mViewHolder, parentLayout, valueSearch, model, position);
            }

            @Override
            public void showPopupAddImage(PackageItemModel data, int position, Product product, int imagePosition) {
                ImagePicker.create(CreateNewOrderV3Fragment.this)
                        .folderMode(false)
                        .includeVideo(false)
                        .limit(1)
                        .setID(position)
                        .setKey(imagePosition)
                        .showCamera(true)
                        .theme(R.style.CustomImagePickerTheme)
                        .start(mStartForResultImageProduct);
            }

            @Override
            public void showPopupSizeBBS(SelectWeightBigSizePopup pop, PackageItemModel data) {
                pop.setShiftTimeSelect(data.getmPickTimeSelected());
                if (getContext() != null) {
                    showDialogFragment(pop);
                }
            }

            @Override
            public void showMsg(String msg) {
                showErrorMessagePopup(msg);
            }

            @Override
            public void showFullImage(PackageItemModel data, int position, Product product, int imagePosition) {
                ArrayList<String> urls = new ArrayList<>();
                // Both remote image URLs and local image paths are shown together. Nothing opens
                // when the product has neither.
                urls.addAll(product.product_images);
                urls.addAll(product.product_images_path);
                if (urls.size() > 0) {
                    ShowImageLogDialogFragment pop = ShowImageLogDialogFragment.newInstance(urls, "");
                    showDialogFragment(pop);
                }
            }

            @Override
            public void updateBtnOrder() {
                mPresenter.validCreateNewOrder();
            }

            @Override
            public void updateBookingTempXfastLinkPoint(PackageItemModel data, int position) {
                mPresenter.callUpdateBookingTempXfastLinkPoint(data, position);
            }

            @Override
            public void submitRoutingBBS(PackageItemModel data, int position) {
                mPresenter.submitRoutingBBS(data, position);
            }

            @Override
            public void showProductDetail(PackageItemModel data, int position, Product product, int imagePosition) {
                // Nothing happens once the fragment is detached, because the preference check and
                // the broadcast both need a context.
                if (getContext() == null) {
                    return;
                }
                // Editing is only offered when the product manager is enabled, and it is requested
                // through an in-process local broadcast carrying the product as JSON.
                if (SharedPrefOrder.isEnableProductManager(getContext())) {
                    Intent intent = new Intent();
                    intent.setAction("moshop.ghtk.vn.EDIT_PRODUCT_OF_ORDER");
                    intent.putExtra("product", new Gson().toJson(product));
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                }
            }

            @Override
            public void selectedProduct(Product product, PackageItemModel data, int position) {
                LogUserUtil(null, "product_suggest_opt_#", new Bundle());
                mPresenter.suggestSizeOrder(data, position);
            }

            @Override
            public void loadDataWhenAddItem(PackageItemModel data, int position) {
                updateTagDefault(data, position);
            }

            @Override
            public void getPostOfficeDeliver(PackageItemModel data, int position) {
                mPresenter.getPostOfficeDeliver(data, position, true);
            }

            @Override
            public void getPostOfficePick(PackageItemModel data, int position) {
                mPresenter.getPostOfficePick(data, position, true, false);
            }

            @Override
            public void onCopyOrder(PackageItemModel data, int position) {
                // Copies from the order just above. Position 0 has no predecessor, so nothing is
                // copied there, though the log call below still runs.
                if (mPresenter.getListOrders().size() > position && position > 0) {
                    PackageItemModel model = mPresenter.getListOrders().get(position - 1);
                    // The copy must happen first. The transport switch, pick post offices and pick
                    // time are then recomputed from the copied data, and only then is the row
                    // redrawn.
                    mPresenter.copyData(data, model);
                    mPresenter.checkSwitchTransport(data, position);
                    mPresenter.getPostOfficePick(data, position, false, false);
                    mPresenter.callAPILoadPickTime(data, position, false);
                    updateItemData(position);
                }
                LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_tooltip", "Tạo đơn hàng"));
            }

            @Override
            public void showListPostOfficeDeliver(View v, PackageItemModel data, int position) {
                showPostOfficeDeliver(v, data, position);
            }

            @Override
            public void updateTotalWeight(PackageItemModel data, int position) {
                mPresenter.updateTotalWeight(data, position, true, false);
                mPresenter.checkChangeBigsize(data, position);
            }

            @Override
            public void calculateShipMoney(PackageItemModel data, int position) {
                mPresenter.calculateShipMoney(data, position);
            }

            @Override
            public void calculateFeeShipOnlyMoney(PackageItemModel data, int position) {
                mPresenter.calculateFeeShipOnlyMoney(data, position);
            }

            @Override
            public void showPopupTotalWeight(PackageItemModel data, int position) {
                mPresenter.showPopupTotalWeight(data, position);
            }

            @Override
            public void showInfoInsurancePrice(PackageItemModel data) {
                InsuranceFeeDialogFragment pop = InsuranceFeeDialogFragment.instance(new Gson().toJson(data), 0);
                showDialogFragment(pop);
            }

            @Override
            public void showInfoPhuPhi(PackageItemModel data) {
                if (data.getFeeShipObj() == null)
                    return;
                CouponInfoPopup pop = CouponInfoPopup.newInstance();
                pop.setFeeShipObj(data.getFeeShipObj());
                showDialogFragment(pop);
            }

            @Override
            public void onSelectDate(PackageItemModel data, int position, OnlyPickMoneyDTO pickMoneyDTO, int pos) {
                // The date picker needs a valid context, so nothing opens without one.
                if (!ContextUtils.isValidContext(CreateNewOrderV3Fragment.this.getContext())) {
                    return;
                }
                int currentDate;
                Calendar calendarNow = Calendar.getInstance();
                Calendar.getInstance().add(Calendar.DATE, -13);
                int currentYear = calendarNow.get(Calendar.YEAR);
                int currentMonth = calendarNow.get(Calendar.MONTH);
                currentDate = calendarNow.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(CreateNewOrderV3Fragment.this.getContext(), new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // This overwrites only year, month and day, and keeps the time-of-day from
                        // when the dialog opened. Only the date parts are formatted below.
                        calendarNow.set(year, month, dayOfMonth);
                        // The stored value uses yyyy-MM-dd and the displayed value uses
                        // dd-MM-yyyy. Both come from the same Calendar, so they always agree.
                        pickMoneyDTO.setDate(DateTimeUtils.convertDateToString(calendarNow.getTime(), "yyyy-MM-dd"));
                        pickMoneyDTO.setDateShow(DateTimeUtils.convertDateToString(calendarNow.getTime(), "dd-MM-yyyy"));
                        updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ONLY_PICK_MONEY_FOR_DATE, position);
                        mPresenter.validCreateNewOrder();
                    }
                }, currentYear, currentMonth, currentDate);
                // calendarNow still holds the moment the dialog opened when this runs. Dates after
                // that moment cannot be picked, even though onDateSet later reuses the same
                // Calendar for the chosen date.
                datePickerDialog.getDatePicker().setMaxDate(calendarNow.getTime().getTime());
                datePickerDialog.show();
            }

            @Override
            public void hideKeyboard() {
                CreateNewOrderV3Fragment.this.hideKeyboard();
            }

            @Override
            public void onAddOrder(int position, PackageItemModel data) {
                // A usable location is required before any order can be added. Otherwise the
                // location check is re-run and nothing is inserted.
                if (!mPresenter.validLocation()) {
                    checkEnableLocationReloadData();
                    return;
                }
                // Adding another order requires every current order to be valid. Only the first
                // invalid row is flagged, then the adapter's message is shown.
                String msg = listOrderAdapter.validAddOrder();
                if (!StringUtils.isEmpty(msg)) {
                    for (int i = 0; i < mPresenter.getListOrders().size(); i++) {
                        if (!StringUtils.isEmpty(mPresenter.getListOrders().get(i).isValidOrder(true, type))) {
                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHOW_ERROR, i);
                            break;
                        }
                    }
                    showErrorMessagePopup(msg);
                    return;
                }
                onInsertOrder();
            }

            @Override
            public void onRemoveOrder(PackageItemModel data, int position) {
                showPopupRemoveOrder(data, position);

                LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_deletecus", "Tạo đơn hàng"));
            }

            @Override
            public void showProfile(String phone, boolean isRefund) {
                if (PhoneUtils.isValidPhoneNumber(phone))
                    showDetailProfile(phone, isRefund);
            }

            @Override
            public void showLimitValueMoney(PackageItemModel data, int position, boolean isCod, String msm) {
                // A caller-supplied msm is kept only for BBS orders. For every other option type
                // it is always replaced by the generic limit text.
                if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                    if (msm == null) {
                        // For BBS, the COD limit uses the normal maximum. The goods-value limit
                        // depends on the pick province and hub type.
                        if (isCod) {
                            msm = "GHTK chưa hỗ trợ giao hàng đơn BBS có số tiền CoD lớn hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) + "đ.\n Mong quý khách thông cảm!";
                        } else {
                            msm = "GHTK chưa hỗ trợ giao hàng đơn BBS có giá trị hàng hoá lớn hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyBBS(getContext(), data.getPickProvinceId(), data.getHub_type())) + "đ.\n Mong quý khách thông cảm!";
                        }
                    }
                } else if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                    msm = "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true)) + "đ.\n Mong quý khách thông cảm!";
                } else {
                    msm = "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) + "đ.\n Mong quý khách thông cảm!";
                }
                showMessage(msm, () -> {});
            }

            @Override
            public void updateLocation(double lat, double ing) {
                mPresenter.updateLocation(lat, ing);
            }

            @Override
            public void updateSuccessRate() {
                updateTotalSuccessRate();
            }

            @Override
            public void showPopupPhuPhi(PackageItemModel data) {
                InsuranceFeeDialogFragment pop = InsuranceFeeDialogFragment.instance(new Gson().toJson(data), 1);
                showDialogFragment(pop);
            }

            @Override
            public void onClickSelectSizeOrder(PackageItemModel data, int position) {
                SizePackagePopup pop = new SizePackagePopup("Chọn kích thước", 1,
                        SharedPrefOrder.getMaxHeightBBS(getContext()),
                        SharedPrefOrder.getMaxWidthBBS(getContext()),
                        SharedPrefOrder.getMaxLengthBBS(getContext()));
                // Default edge of a cube whose volume matches the weight (divisor 6000)
                String size = Utils.sortText(Math.cbrt(Utils.parseDouble(data.getTotal_weight()) * 6000.0), "###");
                // All three sides get the same edge, so the popup opens on a cube. For example, a
                // weight of 1 gives cbrt(6000) ≈ 18.2 before formatting.
                pop.setmWidth("" + Utils.parseInt(size));
                pop.setmHeight("" + Utils.parseInt(size));
                pop.setmLong("" + Utils.parseInt(size));
                // The new dimensions are stored and the row is redrawn before fees are
                // recalculated. Only-pick-money orders use their own fee call, and every other
                // type uses the normal ship-money call.
                pop.setmOnchooseClickListener((length, width, height) -> {
                    data.setmHeight(Utils.parseInt(height));
                    data.setmLong(Utils.parseInt(length));
                    data.setmWidth(Utils.parseInt(width));
                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE, position);
                    pop.dissmisDialog();
                    if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                        calculateFeeShipOnlyMoney(data, position);
                    } else {
                        calculateShipMoney(data, position);
                    }
                    // Size, button state and the 10 kg average are refreshed after the fee
                    // calculation has been started.
                    mPresenter.updateSizeOrder(data, position);
                    updateBtnOrder();
                    mPresenter.runAverageWeight10KG();
                });
                showDialogFragment(pop);
            }

            @Override
            public void showPopupXFast(PackageItemModel data, int position, View view) {
                showPopupXfast(data, position, view);
            }

            @Override
            public void showPopupXFast2h(PackageItemModel data, int position, View view) {
                showPopupXfast(data, position, view);
            }

            @Override
            public void showContact() {
                Intent intent = new Intent();
                intent.setAction("OPENSYNC_CONTACT");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }

            @Override
            public void scrollToPosition(int position, float mMillisecondPerInch) {
                SpeedyLinearLayoutManager layoutManager = ((SpeedyLinearLayoutManager) rvListOrder.getLayoutManager());
                if (layoutManager != null)
                    layoutManager.setMILLISECONDS_PER_INCH(mMillisecondPerInch);
                rvListOrder.smoothScrollToPosition(position);
                // The custom speed applies only to this scroll. After 500 ms it is reset to 25, so
                // later smooth scrolls go back to that pace.
                rvListOrder.postDelayed(() -> {
                    if (layoutManager != null)
                        layoutManager.setMILLISECONDS_PER_INCH(25);
                }, 500);
            }

            @Override
            public void showPolicyPopup(int status, String code, String branch, TagOrder tag) {
                showDialogFragment(PolicyDialog.instance(status, branch, code, tag));
            }

            @Override
            public void showPolicyV2Popup(int role) {
                showDialogFragment(ExplainDialog.Companion.newInstance(role));
            }

            @Override
            public void showPopupAddImageForTagHighValue(PackageItemModel data, int position, TagModel tag) {
                ArrayList<ImagePackageCrash> imagePackage = new ArrayList<>();
                // Where high-value images are stored depends on the policy-V3 flag. With V3 they
                // are plain strings on the order, otherwise they are ImagePackageCrash entries on
                // the tag. The callback reads the flag again and writes back to the same place.
                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                    for (String s : data.getImageBills()) {
                        imagePackage.add(new ImagePackageCrash(s));
                    }
                } else {
                    imagePackage.addAll(tag.getImageBills());
                }

                // With no images yet, the picker opens directly for up to 10 images. Otherwise the
                // existing images are shown for editing first.
                if (imagePackage.isEmpty()) {
                    ImagePicker.create(CreateNewOrderV3Fragment.this)
                            .folderMode(false)
                            .includeVideo(false)
                            .limit(10)
                            .setID(position)
                            .showCamera(true)
                            .theme(R.style.CustomImagePickerTheme)
                            .start(mStartForResultImagePolicyOrder);
                } else {
                    ShowDialogAddImage pop = ShowDialogAddImage.newInstance().setType(2).setListUrls(imagePackage);
                    pop.setOnActionListener(urlList -> {
                        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                            data.getImageBills().clear();
                            for (ImagePackageCrash packageCrash : urlList) {
                                data.getImageBills().add(packageCrash.image);
                            }
                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TAG_V3, position);
                        } else {
                            // The tag's list is replaced wholesale, and every entry is re-labelled
                            // "pkg_high_value" before it is stored.
                            tag.getImageBills().clear();
                            for (ImagePackageCrash packageCrash : urlList) {
                                packageCrash.setContent("pkg_high_value");
                                tag.getImageBills().add(packageCrash);
                            }
                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_TAG_HIGH_VALUE, position);
                        }

                    });
                    showDialogFragment(pop);

                }
            }

            @Override
            public void showPopupRefundOrderOption(PackageItemModel data, View view, int position, CharSequence msg) {
                showPopupChooseRefundOption(view, data, position, msg);
            }

            @Override
            public void scrollAboveKeyboard(View v) {
                // The target line sits a quarter of the way up from the field's bottom toward the
                // screen bottom. For example, with a 2000 px screen and getBottom() at 1200, the
                // gap is 800 and the base is 200. With rvListOrder's bottom at 1800, scrollTo is
                // 1600, so a field at y 1700 scrolls by 100 + 100 = 200 px.
                float ratio = 0.25f;
                float keyboardHeightOnScreenY = (float) Utils.getScreenH(v.getContext()) - v.getBottom();
                float editTextBaseYInContainer = keyboardHeightOnScreenY * ratio;

                Rect hitRect = new Rect();
                v.getGlobalVisibleRect(hitRect);
                int[] xy = new int[2];
                v.getLocationOnScreen(xy);
                int edittextY = xy[1];

                int scrollTo = (int) (rvListOrder.getBottom() - editTextBaseYInContainer);

                if (edittextY > scrollTo) {
                    // The extra 100 px leaves room below the field. The list only scrolls when the
                    // field sits below scrollTo and never scrolls back up.
                    int dy = Math.abs(edittextY - scrollTo) + 100;
                    rvListOrder.smoothScrollBy(0, dy);
                }
            }

            @Override
            public void showKeyB(EditText edittext) {
                showKeyboard(edittext);
            }

            @Override
            public void scrollPosition(int position) {
                rvListOrder.scrollToPosition(position);
            }

            @Override
            public void selectImageOrder(PackageItemModel data, int position) {
                ImagePicker.create(CreateNewOrderV3Fragment.this)
                        .folderMode(false)
                        .includeVideo(false)
                        .limit(10 - data.getImageDataList().size())
                        .showCamera(true)
                        .setID(position)
                        .theme(R.style.CustomImagePickerTheme)
                        .start(mStartForResultImageOrder);
            }

            @Override
            public void openPopupAddImageOrder(PackageItemModel data, int position) {

                ShowDialogAddImage pop = ShowDialogAddImage.newInstance().setListUrls(data.getImageDataList());
                pop.setOnActionListener(urlList -> {
                    // The dialog's result replaces the whole image list rather than appending to
                    // it, so removals made in the dialog take effect.
                    data.getImageDataList().clear();
                    data.getImageDataList().addAll(urlList);
                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_ORDER, position);
                    mPresenter.validCreateNewOrder();
                });
                showDialogFragment(pop);
            }

            @Override
            public void selectNote(View v, PackageItemModel data, int position) {
                createDialogSelectNote(v, data, position);
            }

            @Override
            public void showListPostOfficePick(View v, PackageItemModel data, int position) {
                showPostOfficePick(v, data, position);
            }

            @Override
            public void selectPickTime(View view, PackageItemModel data, int position) {
                LogUserUtil(view, "seal_deal_pick_time", new Bundle());
            }

            @Override
            public void selectDeliverTime(View view, PackageItemModel data, int position) {
                LogUserUtil(view, "seal_deal_deliver_time", new Bundle());
            }

            @Override
            public void loadDeliverTime(PackageItemModel data, int position) {
                mPresenter.loadDeliverTime(data, position);
            }

            @Override
            public void loadPickTime(PackageItemModel data, int position) {
                mPresenter.callAPILoadPickTime(data, position, false);
            }

            @Override
            public void logXFast(PackageItemModel packageItemModel, int position) {
                mPresenter.logXFast(packageItemModel, "", false, "");
            }

            @Override
            public void showPopupXFastNight(PopupSurchargeDeliverNight pop) {
                showDialogFragment(pop);
            }

            @Override
            public void deleteBooking(PackageItemModel data, int position) {
                mPresenter.deleteBookingXFast(data, position);
            }

            @Override
            public void showPopupCategoryMore(View view, CategoryMorePopup pop) {
                pop.setFragment(CreateNewOrderV3Fragment.this);
                pop.show();
            }

            @Override
            public void showPopupExplain(String title, String content) {
                showExplainPopup(title, content);
            }

            @Override
            public void showErrorPopup(String title, String message, boolean isNewFlow) {
                showErrorMessagePopup(message);
            }

            @Override
            public void showErrorPopup(String title, String message) {
                showErrorMessagePopup(title, "Thông báo", null, message, false, new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickLeftAction() {

                    }

                    @Override
                    public void onClickRightAction() {

                    }
                });
            }

            @Override
            public void getPickCOD(PackageItemModel data, int position) {
                mPresenter.getPickCOD(data, position);
            }

            @Override
            public void setTransportType(TransportOptionType optionType, PackageItemModel data, int position) {
                // Captured before setTransportOptiontype changes the type. Switching either into
                // or out of BBS then reloads the pick post offices.
                boolean wasBBS = data.getTransportOptionType() == TransportOptionType.TYPE_BBS;
                // For only-pick-money, the customer is rebuilt from the first pick address that is
                // not a "buu-cuc". If every address is one, or the list is empty, a blank Customer
                // is still set on the order.
                if (optionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                    Customer customer = new Customer();
                    if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                        // The first pick address that is not a post office becomes the customer
                        for (Hub hub : mPresenter.getListPickaddress()) {
                            if (hub.hub_type != null && hub.hub_type.equals("buu-cuc")) {
                                continue;
                            }
                            customer.copy(hub);
                            // The hub's tel and name are set first, then overwritten by the shop's
                            // contact below. MoShop uses the active account's shop when it has
                            // one, otherwise the hub's values remain.
                            customer.tel = hub.tel;
                            customer.name = hub.name;
                            if (SharedPrefGChat.isMoShop()) {
                                Shop shop = SharedPrefGChat.getAccountActive().getShop();
                                if (shop != null) {
                                    customer.tel = shop.tel;
                                    customer.name = shop.name;
                                }
                                customer.add = hub.first_address;
                                customer.add_first = hub.first_address;
                            } else {
                                com.bradenex.orderprocess.object.Shop shopInfo = SharedPrefOrder.getShopInfo(getContext());
                                customer.tel = shopInfo.tel;
                                customer.name = shopInfo.name;
                            }
                            break;
                        }
                    }
                    data.setCustomer(customer);
                }
                mPresenter.setTransportOptiontype(data, optionType, position);
                if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS || wasBBS) {
                    mPresenter.getPostOfficePick(data, position, false, false);
                }
                mPresenter.checkSwitchTransport(data, position);
                // ECO deliver post offices are fetched only when this order has none loaded yet.
                if (data.getPostOfficeDeliver().isEmpty() && data.getTransportOptionType() == TransportOptionType.TYPE_ECO) {
                    mPresenter.getPostOfficeDeliver(data, position, true);
                }
                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER, position);
                }
                // Only TYPE_NORMAL clears notifyUpdatePickOption before the 10 kg average-weight
                // check runs.
                if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                    mPresenter.notifyUpdatePickOption = false;
                    mPresenter.checkAverageWeight10KG();
                }
            }

            @Override
            public void getBookingPoints(PackageItemModel packageItemModel, int position) {
                mPresenter.callGetBookingPoint(packageItemModel, position);
            }

            @Override
            public void onCopyOldOrder(boolean isLatest, Customer customer, PackageItemModel data, int position) {
                // Copying an old order only acts for MoShop accounts. A non-latest copy reads the
                // customer's stored package JSON, and the latest copy reads the saved scenario
                // draft.
                if (SharedPrefGChat.isMoShop()) {
                    if (!isLatest) {
                        PackageItemMoshop packageItem = new Gson().fromJson(customer.getPackageJson(), PackageItemMoshop.class);
                        PackageItemModel model = packageItem.covertToModel(new PackageItemModel(), false, false);
                        if (!StringUtils.isEmpty(model.getPickAddressId()) && mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                            // The hub is picked by the index that checkPickAddressId returns for
                            // the stored pick address id.
                            int index = mPresenter.checkPickAddressId(model.getPickAddressId(), false);
                            data.setHub(mPresenter.getListPickaddress().get(index));

                            // Post office, transport switch and pick time are refreshed only when
                            // the copied model carries a post office.
                            if (!StringUtils.isEmpty(model.getPost_office())) {
                                data.setPost_office(model.getPost_office());
                                mPresenter.checkSwitchTransport(data, position);
                                mPresenter.getPostOfficePick(data, position, false, false);
                                mPresenter.callAPILoadPickTime(data, position, false);
                            }
                        }

                    } else {
                        PackageItemMoshop packageItem = SharedPrefOrder.getScenarioDraft(getContext());
                        if (packageItem != null) {
                            PackageItemModel model = packageItem.covertToModel(new PackageItemModel(), false, true);
                            // Only transport, pick option, value and weights are taken from the
                            // draft. The customer is left as it is.
                            data.setTransportType(model.getTransportType());
                            data.setTransportOptionType(model.getTransportOptionType());
                            data.setPickOptionType(model.getPickOptionType());
                            data.setPickOption(model.getPickOption());
                            data.setValue(model.getValue());
                            data.setTotal_weight(model.getTotal_weight());
                            data.setOriginal_weight(model.getOriginal_weight());


                            if (model.getListProduct() != null && model.getListProduct().size() > 0) {
                                data.getListProduct().clear();
                                data.getListProduct().addAll(model.getListProduct());
                                mPresenter.callListProductSelected(mPresenter.getListOrders().get(position), position);
                            }


                            if (!StringUtils.isEmpty(model.getPickAddressId()) && mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                                int index = mPresenter.checkPickAddressId(model.getPickAddressId(), false);
                                data.setHub(mPresenter.getListPickaddress().get(index));
                                if (!StringUtils.isEmpty(model.getPost_office())) {
                                    data.setPost_office(model.getPost_office());
                                    mPresenter.checkSwitchTransport(data, position);
                                    mPresenter.getPostOfficePick(data, position, false, false);
                                    mPresenter.callAPILoadPickTime(data, position, false);
                                }

                            }

                        }
                    }

                }

            }

            @Override
            public void showPolicy(PackageItemModel model, int position, PolicyType type) {
                String productType;
                // Link-point orders map to "noi_diem" regardless of option type. Otherwise BBS
                // maps to "bigsize" and all else to "express".
                if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    productType = "noi_diem";
                } else {
                    productType = model.getTransportOptionType() == TransportOptionType.TYPE_BBS ? "bigsize" : "express";
                }

                List<Integer> preSelected = new ArrayList<>();

                // preSelected holds only this order's existing tags that belong to the opened
                // policy type (pick, deliver or return). Tags of other types are left alone.
                for (Integer i : model.getTagIds()) {
                    switch (type) {
                        case PICK:
                            if (ExtenstionKt.isPickPackageTags(i)) {
                                preSelected.add(i);
                            }
                            break;
                        case DELIVER:
                            if (ExtenstionKt.isDeliverPackageTags(i)) {
                                preSelected.add(i);
                            }
                            break;
                        case RETURN:
                            if (ExtenstionKt.isReturnPackageTags(i)) {
                                preSelected.add(i);
                            }
                            break;
                    }
                }

                // The sender is the customer address only when the order is picked for the shop
                // and is not an xFast link-point order. Otherwise it is the pick address text.
                String sender = (model.isPickForShop() && model.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) ?
                        model.getCustomerAddress() : model.getPickAddressText();
                String receiver;
                // The receiver text is only set for non-COD, non-link-point orders. It names the
                // post office when one is known, and is null in every other case.
                if (model.getPickOptionType() != PickOptionType.COD && model.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    if (!StringUtils.isEmpty(model.getPostOfficeName()))
                        receiver = "Gửi hàng tại bưu cục: " + model.getPostOfficeName();
                    else
                        receiver = "Gửi tại bưu cục";
                } else {
                    receiver = null;
                }

                ConfigController config = new ConfigController(
                        preSelected, PolicyMode.PKG, type,
                        model.getNoteDeliverFee(),
                        null,
                        sender,
                        receiver,
                        productType,
                        false
                );

                ConfigServiceDialog dialog = ConfigServiceDialog.Companion.newInstance(
                        null,
                        config,
                        false,
                        (list) -> {
                            // On confirm, the old tags of this type are removed and the checked
                            // ones are added back. removeAll drops every occurrence of each
                            // preselected id.
                            model.getTagIds().removeAll(preSelected);
                            for (PolicyModel m : list) {
                                if (m.getState() == SwitchState.Checked) {
                                    model.getTagIds().add(m.getId());
                                }
                                // The fee of tag 19 is copied into noteDeliverFee. If 19 ends up
                                // unchecked, the fee is reset to "" below, so a stale fee never
                                // stays on the order.
                                if (m.getId() == 19) {
                                    model.setNoteDeliverFee(m.getFee());
                                }
                            }
                            if (!model.getTagIds().contains(19)) {
                                model.setNoteDeliverFee("");
                            }
                            // Tags can change the fee, so shipping money is recalculated before
                            // the row is redrawn. Link-point orders also refresh their xFast point
                            // section.
                            mPresenter.calculateShipMoney(model, position);
                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TAG_V3, position);

                            if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_SHIP_XFAST_POINT, position);
                            }
                        }
                );
                showDialogFragment(dialog);
            }

            @Override
            public void showWarningProhibited() {
                if (Utils.isValidContextForExecute(getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "Quy định vận chuyển");
                    bundle.putString("url", getContext().getString(R.string.ghtk_quy_dinh_van_chuyen));
                    ActivityUtils.startActivityForResult(getActivity(), WebViewActivity.class, bundle, 0);
                }
            }

            @Override
            public void getBatchId(PackageItemModel data, int position) {
                mPresenter.getBatchId(data, position);
            }

            @Override
            public void onCheckXfastLinkPoint(PackageItemModel data, int position) {
                mPresenter.checkEnableOptionXfastMergePoints(data, position, data.getEnableXfastModel());
            }

            @Override
            public void receiveAtOfficeAction(PackageItemModel data, int position, View view) {
                // Inflating and styling the popup needs both a context and its resources.
                if (getContext() == null || getContext().getResources() == null)
                    return;

                // With no deliver offices loaded, the user sees an error and a fetch starts. The
                // popup is not shown, so the user must tap again once the list arrives.
                if (data.getPostOfficeDeliver().size() == 0) {
                    showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
                    mPresenter.getPostOfficeDeliver(data, position, false);
                    return;
                }

                int gravity = GenerateUtils.isPositionOnTop(view) ? 1 : 0;

                View v = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
                RecyclerViewMaxHeight rvPostOfficeDeliver = v.findViewById(R.id.listView);
                rvPostOfficeDeliver.setHeight(250);
                RecyclerUtils.setupVerticalRecyclerView(getContext(), rvPostOfficeDeliver, true);
                // Every office's isSelected is reset and the one matching desc_po_id is marked.
                // The matched office is then moved to index 0 of the order's own list, so the new
                // order persists. An index of 0 is already first and needs no move.
                if (!StringUtils.isEmpty(data.getDesc_po_id())) {
                    int i = 0;
                    int position2 = -1;
                    PostOffice postOffice = null;
                    for (PostOffice m : data.getPostOfficeDeliver()) {
                        if (!StringUtils.isEmpty(m.id) && data.getDesc_po_id().equals(m.id)) {
                            m.isSelected = true;
                            position2 = i;
                            postOffice = m;
                        } else {
                            m.isSelected = false;
                        }
                        i++;
                    }
                    if (position2 > 0 && postOffice != null) {
                        data.getPostOfficeDeliver().remove(position2);
                        data.getPostOfficeDeliver().add(0, postOffice);
                    }
                }
                PostOfficeAdapterV2 adapter = new PostOfficeAdapterV2(data.getPostOfficeDeliver());
                rvPostOfficeDeliver.setAdapter(adapter);
                ImageView imgClear = v.findViewById(R.id.imageClearTextSearch);
                GhtkEditText edtSearch = v.findViewById(R.id.edtSearch);
                edtSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().length() > 0)
                            imgClear.setVisibility(View.VISIBLE);
                        else
                            imgClear.setVisibility(View.GONE);
                        adapter.getFilter().filter(s.toString());
                    }
                });

                imgClear.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Clearing the text fires afterTextChanged, which hides the clear icon and
                        // re-filters with "".
                        edtSearch.setText("");
                    }
                });
                EasyDialog easyDialog = new EasyDialog(getContext()).setLayout(v)
                        .setBackgroundColor(getContext().getResources().getColor(R.color.white)).setLocationByAttachedView(view).setGravity(gravity).setAnimationScaleDown(true)
                        .setTouchOutsideDismiss(true).setMatchParent(false)
                        .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                        .show();

                // Set after show() so the listener can capture easyDialog and dismiss it on
                // selection.
                adapter.setPostOfficeListItemSelection(new PostOfficeAdapterV2.IFPostOfficeItemClicked() {
                    @Override
                    public void onSelected(int position1, PostOffice postOffice) {
                        data.setDesc_po_id(postOffice.id);
                        data.setDesc_po_name(postOffice.name);
                        // Uses the outer row position, not position1, which is the office's index
                        // in the filtered list.
                        updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position);
                        mPresenter.validCreateNewOrder();
                        easyDialog.dismiss();
                    }

                    @Override
                    public void onShowMap(int position, PostOffice postOffice) {
                        LatLng latLng = new LatLng(postOffice.getLatIng().latitude, postOffice.getLatIng().longitude);
                        showMapDetails(latLng);
                    }
                });
            }

            @Override
            public void showEditPickAddress(PackageItemModel data, int position) {
                // The detail request needs the pick-address list, so it is reloaded first when
                // empty.
                if (mPresenter.getListPickaddress().size() > 0) {
                    mPresenter.getPickAddressDetail(data, position);
                } else {
                    mPresenter.callReloadPickAddress(new CallbackAPI<String>() {
                        @Override
                        public void onFinished(String message) {
                            mPresenter.getPickAddressDetail(data, position);
                        }
                    });
                }
            }

            @Override
            public void checkWarningAddress(PackageItemModel data, int position, boolean isRemove) {
                mPresenter.checkWarningAddress(data, position, isRemove);
                // Removing the warning on an order not picked for the shop clears both chosen
                // times, because they depended on the old address. Pick times are then reloaded.
                if (isRemove && !data.isPickForShop()) {
                    data.setmPickTimeSelected(null);
                    data.setDeliverTimeSelected(null);
                    mPresenter.loadPickTime(data, position, false);
                }
            }

            @Override
            public void changedListProduct(PackageItemModel data, int position) {
                mPresenter.suggestSizeOrder(data, position);
            }
        });

        // The adapter gets the fragment before it is attached to the list, so rows can use it as
        // soon as they bind.
        listOrderAdapter.setBaseFragment(this);
        rvListOrder.setAdapter(listOrderAdapter);
    }

}
