/*
 * Builds and edits one or more delivery order drafts on one screen; CreateNewOrderV3Presenter
 * holds the order list and does the loading, pricing and submitting, and ListOrderAdapter shows
 * that list in rvListOrder. setupViews sets the start-up order: it creates the presenter, lets
 * fillDraftData turn the Bundle arguments into the first PackageItemModel entries, registers two
 * local broadcast actions, then builds the adapter over the presenter's list. Most user actions
 * change a PackageItemModel in place, ask the presenter to reload dependent data, and redraw only
 * that row through updateItemData with a PAYLOADS value. Image pickers and settings screens report
 * back through ActivityResultLaunchers.
 */
package com.bradenex.orderprocess.neworderv3.fragment;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.callback.OnCompleteInfoListener;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;
import java.util.List;
import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.OnClick;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.dialogs.DialogMessageGchatAction;
import com.bradenex.dialogs.DialogMessageGchatType;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckFragment;
import com.bradenex.orderprocess.neworderv3.fragment.constants.CreateOrderType;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.apache.commons.lang3.math.NumberUtils;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import com.bradenex.configservice.data.model.FillPkgType;
import com.bradenex.configservice.data.model.PolicyModel;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.google.gson.reflect.TypeToken;
import android.app.DatePickerDialog;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.configservice.data.model.PolicyMode;
import com.bradenex.configservice.data.model.PolicyType;
import com.bradenex.configservice.data.model.SwitchState;
import com.bradenex.configservice.ui.ConfigController;
import com.bradenex.configservice.ui.ConfigServiceDialog;
import com.bradenex.configservice.ui.explain.ExplainDialog;
import com.bradenex.configservice.util.ExtenstionKt;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CategoryMorePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CouponInfoPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PopupSurchargeDeliverNight;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SizePackagePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.neworderv3.callback.OnActionOrderListener;
import com.bradenex.orderprocess.neworderv3.dialog.PolicyDialog;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.SpeedyLinearLayoutManager;
import com.bradenex.webview.WebViewActivity;
import gchat.ghtk.gservice.EcomModels.Shop;
import gchat.ghtk.gservice.service.CallbackAPI;
import java.util.Calendar;
import vn.bradenex.gmap.service.model.location.LatLng;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment;
import com.bradenex.orderprocess.neworderv3.connectpoint.PickHubBottomSheet;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.CoordinatesModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.PostOfficeModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.SelectPostOfficeFragment;
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.TimeInWeekModel;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.popup.EasyPopup;
import java.util.Collection;
import static com.bradenex.orderprocess.neworderv3.model.TagOrder.KHONG_LUU_KHO_HOAN_NGAY;
import static com.bradenex.orderprocess.neworderv3.model.TagOrder.KHONG_NHAN_HANG_TRA;
import static com.bradenex.orderprocess.neworderv3.model.TagOrder.TU_LUU_KHO_CHO_CHECK;
import static com.bradenex.orderprocess.object.TransportOptionType.TYPE_ECO;
import static com.bradenex.orderprocess.object.TransportOptionType.TYPE_NORMAL;
import static com.bradenex.orderprocess.object.TransportOptionType.TYPE_ONLY_PICK_MONEY;
import android.content.res.Resources;
import android.widget.TextView;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter.PAYLOADS;
import com.bradenex.orderprocess.neworderv3.adapter.ListPickAddressAdapter;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.orderprocess.object.ShopNote;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import android.view.MotionEvent;
import com.bradenex.orderprocess.fragment.CreateOrderNew.OverloadPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder.AfterCreateOrderFragment;
import com.bradenex.orderprocess.neworderv3.connectpoint.DialogConfirmPrintOrder;
import com.bradenex.orderprocess.neworderv3.fragment.popup.ReceiveAtOfficePopup;
import com.bradenex.orderprocess.neworderv3.fragment.shift.PopupPickTimeXfast;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.neworderv3.model.StatusModel;
import com.bradenex.orderprocess.object.ShiftTime;

/**
 * Acts as the view half of CreateNewOrderV3Contract. The presenter owns the list returned by
 * getListOrders(), and the adapter is built from that list in setupRecyclerview. Changes made here
 * to an order object only reach the screen after one of the updateItemData or updateData calls,
 * which is why nearly every handler ends with one of them.
 */
public class CreateNewOrderV3Fragment extends BaseFragmentV2 implements CreateNewOrderV3Contract.View {
    /**
     * Fill mode read from the "type" argument in fillDraftData and 0 until then. It is compared
     * with FillOrderType and FillPkgType values and with the raw values 2, 3 and 4 in setUIButton,
     * and it is handed to the adapter, so it must be set before setupRecyclerview runs.
     */
    public int type = 0;
    /**
     * Read from the "keybutton" argument, defaulting to an empty string. fillDraftData replaces it
     * with "xfast_point" whenever the "is_xfast_point" argument is true, whatever the argument
     * held.
     */
    public String keyButton = "";
    @BindView(R.id.rl_send_request_header)
    View rlSendRequestHeader;
    @BindView(R.id.tv_title)
    GhtkTextView tvTitle;
    @BindView(R.id.icon_close)
    ImageButton iconClose;
    @BindView(R.id.tv_send_request_header)
    GhtkTextView tvSendRequestHeader;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.line_header)
    View lineHeader;
    @BindView(R.id.rv_list_order)
    RecyclerView rvListOrder;
    @BindView(R.id.btn_create_order)
    GhtkButton btnCreateOrder;
    @BindView(R.id.tv_action_delete_order)
    GhtkTextView tvActionDeleteOrder;
    @BindView(R.id.btn_save_order)
    GhtkButton btnSaveOrder;
    @BindView(R.id.settingOrder)
    View settingOrder;
    @BindView(R.id.tv_success_rate_total)
    GhtkTextView successRateTotal;
    @BindView(R.id.conditionView)
    View conditionView;
    /**
     * Request code for the app-details settings screen that opens after location permission is
     * refused. It differs from 3333, the code used for the permission request itself, which
     * onRequestPermissionsResult checks.
     */
    private static final int ACCESS_GPS = 333;
    /**
     * Null until setupRecyclerview runs. updateItemData, updateData, updatePositionExpand and
     * getPositionExpand check for null, but checkEnableLocationReloadData, hasGPS, onDestroyView,
     * onInsertOrder and resetCreateOrder dereference it directly, so they may only run after
     * setup.
     */
    private ListOrderAdapter listOrderAdapter;
    /**
     * Set from outside through setCompleteInfoListener. It is passed to the after-create dialog
     * and used to open wallet activation, and each use here checks it for null except the hand-off
     * to the dialog.
     */
    private OnCompleteInfoListener mCompleteInfoListener;
    /**
     * Cleared at the start of fillDraftData and set to the "draft_id" argument only when a single
     * package JSON is supplied.
     */
    String mOrderDraftID = "";
    /**
     * Created in setupViews before fillDraftData, because fillDraftData writes flags and orders
     * into the presenter.
     */
    private CreateNewOrderV3Presenter mPresenter;

    /**
     * Stores the Bundle as the fragment arguments; fillDraftData reads them once the view is set
     * up.
     */
    public static CreateNewOrderV3Fragment newInstance(Bundle bundle) {
        CreateNewOrderV3Fragment createNewOrderFragmentV3 = new CreateNewOrderV3Fragment();
        createNewOrderFragmentV3.setArguments(bundle);
        return createNewOrderFragmentV3;
    }

    /**
     * Handles the order-photo picker opened by selectImageOrder. The picker's setID stored the
     * order position, which comes back in the "id" extra. The picked images are set on that order,
     * the photo area is redrawn, and the order is validated again.
     */
    ActivityResultLauncher<Intent> mStartForResultImageOrder = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        List<Image> images = ImagePicker.getImages(result.getData());
                        // A missing "id" extra gives -1, which the check below treats as no target
                        // order.
                        int itemPos = result.getData().getIntExtra("id", -1);
                        if (images != null && itemPos >= 0) {
                            if (mPresenter.getListOrders() != null && !mPresenter.getListOrders().isEmpty()) {
                                // Only emptiness of the list is checked before this index is used,
                                // so the position must still be valid when the picker returns.
                                mPresenter.getListOrders().get(itemPos).setImageSelected(images);
                                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_ORDER, itemPos);
                                // Validation runs again because the attached photos feed into
                                // whether the create button can be used.
                                mPresenter.validCreateNewOrder();
                                LogUserUtil(null, "attach_img_save", new Bundle());
                                LogUserUtil(null, "seal_deal_order_photo", new Bundle());
                            }
                        }
                    }
                }
            });
    /**
     * Handles the product-photo picker opened by showPopupAddImage. "id" carries the order
     * position and "key" carries the index that was passed to setKey. updateImageProduct uses that
     * index into the order's product list.
     */
    ActivityResultLauncher<Intent> mStartForResultImageProduct = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        List<Image> images = ImagePicker.getImages(result.getData());
                        int orderPos = result.getData().getIntExtra("id", -1);
                        int productPos = result.getData().getIntExtra("key", -1);
                        // The result is dropped if no image came back or either index is missing.
                        if (images != null && images.size() != 0 && orderPos >= 0 && productPos >= 0) {
                            updateImageProduct(images, orderPos, productPos);
                        }
                    }
                }
            });
    /**
     * Handles the bill photos for the high-value policy. The storage place depends on
     * isEnablePackagePolicyV3: with V3, plain paths go into the order's image bills; otherwise
     * they go into the TagOrder.GIA_TRI_CAO tag as ImagePackageCrash entries. The row is then
     * redrawn with the payload that matches the storage place.
     */
    ActivityResultLauncher<Intent> mStartForResultImagePolicyOrder = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        List<Image> images = ImagePicker.getImages(result.getData());
                        int orderPos = result.getData().getIntExtra("id", -1);
                        if (images != null && orderPos >= 0) {
                            // Unlike the order-photo launcher, this one also checks the upper
                            // bound, so a stale position is ignored.
                            if (mPresenter.getListOrders() != null && !mPresenter.getListOrders().isEmpty() && orderPos < mPresenter.getListOrders().size()) {
                                PackageItemModel packageItemModel = mPresenter.getListOrders().get(orderPos);
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    // The bill list is cleared first, so the picked set replaces
                                    // earlier photos instead of being added to them.
                                    packageItemModel.getImageBills().clear();
                                    for (Image image : images) {
                                        packageItemModel.getImageBills().add(image.getPath());
                                    }
                                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TAG_V3, orderPos);
                                } else {
                                    if (packageItemModel.getListTagModels() != null) {
                                        // find the high-value tag, whose bill images are replaced by the picked ones
                                        TagModel tagCaoGia = null;
                                        for (TagModel tagModel : packageItemModel.getListTagModels()) {
                                            if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                                                tagCaoGia = tagModel;
                                                break;
                                            }
                                        }
                                        // If the order has no such tag, the picked images are
                                        // dropped and the row is not redrawn.
                                        if (tagCaoGia != null) {
                                            tagCaoGia.getImageBills().clear();
                                            for (Image image : images) {
                                                ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
                                                // Each image is marked with the "pkg_high_value"
                                                // content key, the same key the add-image dialog
                                                // path applies.
                                                imagePackageCrash.setContent("pkg_high_value");
                                                imagePackageCrash.image = image.getPath();
                                                tagCaoGia.getImageBills().add(imagePackageCrash);
                                            }
                                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_TAG_HIGH_VALUE, orderPos);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            });

    /**
     * Runs when the system location settings screen closes, whatever the result code. The user may
     * have switched GPS on there, so location rows are redrawn and validation runs again.
     */
    ActivityResultLauncher<Intent> mStartForResultGPS = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    updateButtonLocation();
                }
            });

    @Override
    protected int getLayout() {
        return R.layout.create_order_new_fragment_v3;
    }

    /**
     * Receives the two local actions registered in setupViews. Both act on the row the adapter
     * reports as expanded, and only when that index lies inside the order list.
     */
    private BroadcastReceiver mUpdateCampaign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER")) {
                // Serialized PackageItemMoshop sent back from the order settings screen; an empty
                // value makes the receiver do nothing.
                String dataPkGSon = intent.getStringExtra("package");
                if (!StringUtils.isEmpty(dataPkGSon)) {
                    try {
                        // The progress dialog is hidden by the delayed task below 1500 ms later,
                        // whether or not the inner block threw, because the inner catch swallows
                        // its exceptions.
                        showProgressDialog(true);
                        try {
                            // The raw JSON is stored in the presenter before the range check, so
                            // it is kept even when no row is expanded.
                            mPresenter.setPkgDraftCache(dataPkGSon);
                            if (listOrderAdapter != null &&
                                    listOrderAdapter.getPositionExpanded() >= 0 &&
                                    listOrderAdapter.getPositionExpanded() < mPresenter.getListOrders().size()) {
                                PackageItemMoshop packageItemMoshop = new Gson().fromJson(dataPkGSon, PackageItemMoshop.class);
                                int positionSelected = listOrderAdapter.getPositionExpanded();

                                // Pick and deliver time choices are cleared because the new
                                // settings can change which shifts apply. callAPILoadPickTime
                                // below loads them again.
                                mPresenter.getListOrders().get(positionSelected).setDeliverTimeSelected(null);
                                mPresenter.getListOrders().get(positionSelected).setmPickTimeSelected(null);

                                // With the agricultural config, tag id 7 is added to the incoming
                                // tags when missing. A null tag list is left as it is.
                                if (mPresenter.IsAgriculturalConfig()) {
                                    if (packageItemMoshop.getTags() != null) {
                                        if (!packageItemMoshop.getTags().contains(7)) {
                                            packageItemMoshop.getTags().add(7);
                                        }
                                    }
                                }
                                // Writes the parsed package into the existing order object. The
                                // last argument is true only when the presenter has no channel id.
                                packageItemMoshop.covertToModel(mPresenter.getListOrders().get(positionSelected), false, StringUtils.isEmpty(mPresenter.getChannelId()));
                                // The hub is found again by mapping the order's pick address id to
                                // an index with checkPickAddressId, so the order points at an
                                // entry of the current pick address list.
                                if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                                    int pickAddressId = mPresenter.checkPickAddressId(mPresenter.getListOrders().get(positionSelected).getPickAddressId(), false);
                                    mPresenter.getListOrders().get(positionSelected).setHub(mPresenter.getListPickaddress().get(pickAddressId));
                                }
                                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, positionSelected);
                                // The flag is raised before the reload chain so the presenter
                                // calls below can see that the change came from the settings
                                // screen.
                                mPresenter.isComeFromSettingOrder = true;
                                // Reloads everything that depends on the new settings, in this
                                // order: products, transport switch, pick post offices, deliver
                                // post offices, pick time, and address delay check, all for the
                                // same row.
                                mPresenter.callListProductSelected(mPresenter.getListOrders().get(positionSelected), positionSelected);
                                mPresenter.checkSwitchTransport(mPresenter.getListOrders().get(positionSelected), positionSelected);
                                mPresenter.getPostOfficePick(mPresenter.getListOrders().get(positionSelected), positionSelected, false, false);
                                mPresenter.getPostOfficeDeliver(mPresenter.getListOrders().get(positionSelected), positionSelected, true);
                                mPresenter.callAPILoadPickTime(mPresenter.getListOrders().get(positionSelected), positionSelected, false);
                                mPresenter.checkDelayAddress(mPresenter.getListOrders().get(positionSelected), positionSelected, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(() -> showProgressDialog(false), 1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (intent.getAction().equals("moshop.ghtk.vn.UPDATE_CONTACT_USER")) {
                String fullName = intent.getStringExtra("fullName");
                String tel = intent.getStringExtra("tel");
                String address = intent.getStringExtra("address");
                if (listOrderAdapter != null &&
                        listOrderAdapter.getPositionExpanded() >= 0 &&
                        listOrderAdapter.getPositionExpanded() < mPresenter.getListOrders().size()) {
                    int positionSelected = listOrderAdapter.getPositionExpanded();
                    PackageItemModel packageItemModel = mPresenter.getListOrders().get(positionSelected);
                    packageItemModel.setCustomerFullname(fullName);
                    packageItemModel.setCustomerTel(tel);
                    packageItemModel.setCustomerFirstAddress(address);
                    packageItemModel.clearCustomer();
                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER, positionSelected);
                }
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Start-up order matters here. The condition fragment is added before the presenter exists,
     * but its listener only reads mPresenter when toggled. The presenter must exist before
     * fillDraftData, the list must be filled before setupRecyclerview builds the adapter, and the
     * GPS check needs the adapter's MyLocation.
     */
    @Override
    protected void setupViews(View view) {
        addViewCondition();
        mPresenter = CreateNewOrderV3Presenter.newInstance(this);
        fillDraftData();
        if (getContext() != null) {
            // The same receiver is registered under two filters, one per action, and onDestroyView
            // unregisters it once for both.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateCampaign,
                    new IntentFilter("moshop.ghtk.vn.UPDATE_CONTACT_USER"));
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateCampaign,
                    new IntentFilter("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER"));
        }
        mPresenter.start();
        setupRecyclerview();

        // The GPS check is skipped when the preference disables it or when an existing order is
        // being edited.
        if(SharedPrefOrder.isEnableRequestGPS(getContext()) && type!= FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            checkEnableLocationReloadData();
        }

        // Save draft. SingleClickListener is used for the click so a double tap does not save
        // twice.
        btnSaveOrder.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(final View v) {
                LogUserUtil(v, "seal_deal_save_success", new Bundle());

                // The extra pair of xfast link point logs is written only when the screen holds
                // exactly one order and that order uses TYPE_XFAST_LINK_POINT; the two calls
                // differ only in their status argument.
                if (mPresenter.getListOrders().size() == 1 && mPresenter.getListOrders().get(0).getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.3", "L\u01b0u \u0111\u01a1n nh\u00e1p", "2",false, false),v);
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.3", "L\u01b0u \u0111\u01a1n nh\u00e1p", "1",false, false),v);
                }
                mPresenter.onCreateDraftOrder();
            }
        });


        btnCreateOrder.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(final View v) {

                if (mPresenter.getListOrders().size() == 1 && mPresenter.getListOrders().get(0).getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.4", "T\u1ea1o \u0111\u01a1n h\u00e0ng", "2",false, false),v);
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "6.4", "T\u1ea1o \u0111\u01a1n h\u00e0ng", "1",false, false),v);
                }

                // With the MoShop login type and edit mode the presenter is called with create
                // mode 6; every other case goes through onCreateOrder. removeBookingXfastPoint
                // runs after either path, before any result comes back.
                if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString()) && type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                    mPresenter.callCreateNewOrder(6);
                } else {
                    mPresenter.onCreateOrder();
                }
                mPresenter.removeBookingXfastPoint();
            }
        });

        // Close. For isMoShop accounts a draft is saved first, and the first matching rule picks
        // the save mode: channel and post ids present outside draft editing gives the live mode; a
        // channel id alone gives the channel mode; no channel and a default or no-channel fill
        // type gives the normal mode. For example, channel "c1" with an empty post id saves in the
        // channel mode; editing a draft with no channel saves nothing.
        iconClose.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(final View v) {
                if (SharedPrefGChat.isMoShop()) {
                    if (!StringUtils.isEmpty(mPresenter.getChannelId()) && !StringUtils.isEmpty(mPresenter.getPostId())
                            && type != FillOrderType.FILL_EDIT_DRAFT.getValue()) {
                        mPresenter.callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_LIVE.getValue());
                    } else if (!StringUtils.isEmpty(mPresenter.getChannelId())) {
                        mPresenter.callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_CHANNEL.getValue());
                    } else if (SharedPrefGChat.isMoShop() && (type == FillOrderType.FILL_ORDER_NO_CHANNEL.getValue() ||
                            type == FillOrderType.FILL_ORDER_DEFAULT.getValue())) {
                        mPresenter.callCreateNewOrder(CreateOrderType.SAVE_DRAFT_OF_DRAFT_NORMAL.getValue());
                    }
                }

                // All xfast bookings made on this screen are removed before the activity closes,
                // whether or not a draft was saved.
                mPresenter.removeAllBookingXFast();

                LogUserUtil(v, "sealdeal_cancel", new Bundle());
                LogUserUtil(v, "seal_deal_cancel", new Bundle());

                if (getActivity() != null)
                    getActivity().finish();
            }
        });

        // Opens the order settings screen by a local broadcast carrying the presenter's cached
        // package JSON. The result comes back through mUpdateCampaign as the campaign update
        // action.
        settingOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("package", mPresenter.getpkgCahe());
                intent.setAction("moshop.ghtk.vn.OPEN_SETTING_LIST");
                LogUserUtil(v, "seal_deal_settings", new Bundle());

                if (getContext() != null)
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

            }
        });
    }

    /**
     * Puts the terms-and-conditions checkbox fragment into its container. Each toggle stores the
     * checked state on the presenter and validates again, so the create button follows the
     * checkbox.
     */
    private void addViewCondition() {
        ConditionCheckFragment mDeliveryConditionCheckFragment = ConditionCheckFragment.newInstance(true, false);
        mDeliveryConditionCheckFragment.setMListener(checked -> {
            mPresenter.setCheckboxCondition(checked);
            mPresenter.validCreateNewOrder();
        });
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.viewConditionCreateOrder, mDeliveryConditionCheckFragment)
                .commit();
    }

    /**
     * Finds the checkbox fragment by its container id and marks consent on it. Nothing happens if
     * the container holds no fragment or a fragment of another type.
     */
    void consentTnc() {

        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.viewConditionCreateOrder);
        if (fragment instanceof ConditionCheckFragment) {
            ((ConditionCheckFragment) fragment).consentTnC();
        }
    }

    /**
     * With GPS off, asks the user to turn it on. With GPS on, from Android 6 asks for fine and
     * coarse location with request code 3333 when either is missing. In the remaining cases it
     * redraws location rows at once. It returns early when MyLocation or its LocationManager is
     * missing.
     */
    public void checkEnableLocationReloadData() {
        if (listOrderAdapter.getmMyLocation() == null || listOrderAdapter.getmMyLocation().lm == null) return;

        if (!listOrderAdapter.getmMyLocation().lm
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OnGPS(); // dialog request GPS
        } else {
            String[] listPermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((getContext() != null && getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) || getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(listPermission, 3333);
                } else {
                    updateButtonLocation();
                }
            } else {
                updateButtonLocation();
            }
        }
    }

    /**
     * Reports true when no LocationManager is available, when the GPS provider is on, or when
     * MyLocation says the device has no GPS. It is false only when GPS exists on the device but is
     * switched off.
     */
    public boolean hasGPS() {
        if (listOrderAdapter.getmMyLocation() == null || listOrderAdapter.getmMyLocation().lm == null)
            return true;

        return listOrderAdapter.getmMyLocation().lm
                .isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                !listOrderAdapter.getmMyLocation().availableGPS(getContext());
    }


    /**
     * Each popup helper below first checks that the activity is usable, so calls that arrive after
     * the screen closed show nothing.
     */
    public void showErrorMessagePopup(String message) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), message);
    }

    public void showExplainPopup(String title, String message) {
        if (ContextUtils.isValidContext(getActivity()))
            GchatMessageDialog.INSTANCE.showPopupMessage(getActivity(), title, message, DialogMessageGchatType.EXPLAIN , null , false);
    }

    /**
     * The right button runs the listener's onClickRightAction. The Kotlin Function0 returns null,
     * which Kotlin code reads as Unit.
     */
    public void showExplainPopup(String title, String message, String txtRight, PopupNotification.OnActionListener actionListener) {
        if (ContextUtils.isValidContext(getActivity())) {
            DialogMessageGchatAction action = new DialogMessageGchatAction();
            action.setName(txtRight);
            action.setAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    actionListener.onClickRightAction();
                    return null;
                }
            });
            GchatMessageDialog.INSTANCE.showPopupMessage(
                    getActivity(),  title, message, DialogMessageGchatType.EXPLAIN,
                    action
                    , false
            );
        }
    }

    // The app's error popup has no link-styled right button and no separate error image.
    public void showErrorMessagePopup(String message, String title, String messageCode, String txtRight, boolean isRightLink, PopupNotification.OnActionListener actionListener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), message, title,
                    null, txtRight, false, actionListener);
    }


    /**
     * Shows the same dialog as the six-argument overload.
     */
    public void showErrorMessagePopup(String message, String title, String messageCode, String txtRight, boolean isRightLink, boolean showImageError, PopupNotification.OnActionListener actionListener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), message, title,
                    null, txtRight, false, actionListener);
    }

    /**
     * Shows an error popup whose right button calls onDismiss; the left button does nothing.
     */
    public void showMessage(String message , DialogMessageNotCancelOrder.OnDismissListener onDismissListener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showErrorPopup(getActivity(), message, new PopupNotification.OnActionListener() {
                @Override
                public void onClickRightAction() {
                    onDismissListener.onDismiss();
                }

                @Override
                public void onClickLeftAction() {

                }
            });
    }

    public void showConfirmMessagePopup(String message, String txtTitle, String txtLeft, String txtRight, boolean isRightLink, PopupNotification.OnActionListener listener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showConfirmPopup(getActivity(), message, txtTitle, txtLeft, txtRight, isRightLink, listener);
    }

    public void showSuccessMessagePopup(String message, PopupNotification.OnActionListener listener) {
        if (ContextUtils.isValidContext(getActivity()))
            DialogUtils.showSuccessPopup(getActivity(), message, listener);
    }


    /**
     * Unlike the overload above, this success message goes through GchatMessageDialog, with no
     * title and no action.
     */
    public void showSuccessMessagePopup(String message) {
        if (ContextUtils.isValidContext(getActivity()))
            GchatMessageDialog.INSTANCE.showPopupMessage(getActivity(), null, message, DialogMessageGchatType.SUCCESS , null , false);
    }



    /**
     * Shows an average success rate only when there are at least two orders and at least two of
     * them have a rate with a number. The first number of each rate is read, and a value that
     * cannot be parsed counts as 0. The prefix is ">" when the highest rate's text contains ">",
     * otherwise "<". For example, ">80%" and "60%" give 80 and 60, so the prefix is ">" and the
     * average 70.
     */
    public void updateTotalSuccessRate() {
        String maxPercent = "";
        if(mPresenter.getListOrders().size() > 1) {
            int maxValue = 0;
            List<Integer> listRate = new ArrayList<>();
            for (PackageItemModel item : mPresenter.getListOrders()) {
                if (!StringUtils.isEmpty(item.getSuccessRate())) {
                    String[] percent = Utils.extractNumbers(item.getSuccessRate());
                    if (percent.length > 0) {
                        int pecent = NumberUtils.toInt(percent[0]);
                        // The strict comparison keeps the first of equal maxima. If every rate is
                        // 0, maxPercent stays empty and the prefix becomes "<".
                        if (maxValue < pecent) {
                            maxValue = pecent;
                            maxPercent = item.getSuccessRate();
                        }

                        listRate.add(pecent);
                    }
                }
            }
            if (listRate.size() > 1) {
                successRateTotal.setText(String.format("%s %s nh\u1eadn h\u00e0ng",
                        !maxPercent.contains(">") ? "<" : ">",
                        calculateAverage(listRate) + "%"));
                successRateTotal.setVisibility(View.VISIBLE);
            } else {
                successRateTotal.setVisibility(View.GONE);
            }
        }else{
            successRateTotal.setVisibility(View.GONE);
        }
    }

    /**
     * Integer average that truncates, e.g. 70 and 65 give 135 / 2 = 67; an empty list gives 0.
     */
    private int calculateAverage(List<Integer> marks) {
        Integer sum = 0;
        if(!marks.isEmpty()) {
            for (Integer mark : marks) {
                sum += mark;
            }
            return sum / marks.size();
        }
        return sum;
    }

    /**
     * Confirm popup asking the user to switch GPS on. The right button opens the location settings
     * through mStartForResultGPS, so location rows are redrawn when the user comes back. It is
     * skipped when the fragment is detached, because the launcher needs an attached fragment.
     */
    private void OnGPS() {
        if(getContext() == null) return;
        showConfirmMessagePopup("M\u1edf GPS \u0111\u1ec3 s\u1eed d\u1ee5ng d\u1ecbch v\u1ee5", "Th\u00f4ng b\u00e1o", "Kh\u00f4ng", "\u0110\u1ed3ng \u00fd", false,
                new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickRightAction() {
                        if (getActivity() == null || !isAdded()) return;
                        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mStartForResultGPS.launch(intent);
                    }

                    @Override
                    public void onClickLeftAction() {

                    }
                });
    }

    /**
     * Only request 3333 from checkEnableLocationReloadData is handled, and nothing happens if the
     * GPS preference was switched off meanwhile. Both permissions must be granted; if either is
     * missing, or the arrays are empty because the request was cancelled, a popup offers the app's
     * settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 3333) {
            if(!SharedPrefOrder.isEnableRequestGPS(getContext())) return;
            boolean ACCESS_FINE_LOCATION = false;
            boolean ACCESS_COARSE_LOCATION = false;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        ACCESS_FINE_LOCATION = true;
                    }
                }
                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        ACCESS_COARSE_LOCATION = true;
                    }
                }
            }
            if (ACCESS_COARSE_LOCATION && ACCESS_FINE_LOCATION) {
                updateButtonLocation();
            } else {
                showConfirmMessagePopup("Vui l\u00f2ng c\u1ea5p quy\u1ec1n truy c\u1eadp V\u1ecb Tr\u00ed cho \u1ee9ng d\u1ee5ng \u0111\u1ec3 ti\u1ebfp t\u1ee5c s\u1eeda d\u1ee5ng ch\u1ee9c n\u0103ng n\u00e0y",
                        "Th\u00f4ng b\u00e1o", "T\u1eeb ch\u1ed1i", "\u0110\u1ed3ng \u00fd", true, new PopupNotification.OnActionListener() {
                            @Override
                            public void onClickRightAction() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                if (getActivity() == null) return;
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, ACCESS_GPS);
                            }

                            @Override
                            public void onClickLeftAction() {

                            }
                        });
            }
        }
    }


    /**
     * Redraws every row with the UPDATE_LOCATION payload and then validates again. The presenter
     * call runs even when the adapter is null.
     */
    private void updateButtonLocation() {
        if (listOrderAdapter != null) {
            listOrderAdapter.notifyItemRangeChanged(0, listOrderAdapter.getItemCount(), ListOrderAdapter.PAYLOADS.UPDATE_LOCATION);
        }
        mPresenter.validCreateNewOrder();
    }

    /**
     * Deletes the draft only when the screen holds exactly one order, after confirmation. With
     * more orders the button does nothing; those rows are removed one by one through
     * showPopupRemoveOrder.
     */
    @OnClick(R2.id.btDelOrder)
    public void actionDelOrder(){

        if(mPresenter.getListOrders() != null && mPresenter.getListOrders().size() == 1){
            showConfirmMessagePopup("B\u1ea1n ch\u1eafc ch\u1eafn mu\u1ed1n xo\u00e1 \u0111\u01a1n h\u00e0ng nh\u00e1p?","X\u00f3a \u0111\u01a1n h\u00e0ng","B\u1ecf qua","X\u00e1c nh\u1eadn",false,new PopupNotification.OnActionListener() {
                @Override
                public void onClickRightAction() {
                    mPresenter.deleteOrder();
                }

                @Override
                public void onClickLeftAction() {

                }
            });
        }
    }

    /**
     * For isMoShop accounts the drafts are saved locally each time the screen stops, so leaving
     * the app keeps the typed data.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (SharedPrefGChat.isMoShop())
            mPresenter.saveLocalDraftOrder();
    }

    /**
     * Unregisters the receiver for both actions and releases the adapter's MyLocation. If the
     * context is already gone, both steps are skipped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getContext()== null) return;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateCampaign);
        if (listOrderAdapter.getmMyLocation() != null) {
            listOrderAdapter.getmMyLocation()
                    .release();
        }
    }


    /**
     * Turns the arguments into initial orders along three paths: a page channel adds one blank
     * order and loads the channel's temporary draft; a "packages" JSON list goes through
     * setupPackages; a single "package" JSON, or any shop-type account, builds one order with
     * default policy tags. Chat ids are stored afterwards, and setUIButton runs last because it
     * reads the channel id and order code set here.
     */
    private void fillDraftData() {
        mOrderDraftID = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            // All fields below are written into the presenter, so mPresenter must already exist.
            mPresenter.isSettingOrder = bundle.getBoolean("is_setting_order");
            mPresenter.setFrom(bundle.getString("from"));
            String strPersonalFacebook = bundle.getString("isPersonalFacebook");
            // The personal-page flag is true only when the argument equals the fixed marker
            // string; a missing argument gives false.
            mPresenter.setPersonalFacebook("facebook_personal".equals(strPersonalFacebook));
            type = bundle.getInt("type");
            keyButton = bundle.getString("keybutton", "");

            // The xfast point flag overrides any "keybutton" value.
            mPresenter.isCreateXfast = bundle.getBoolean("is_xfast_point", false);
            if (mPresenter.isCreateXfast) {
                keyButton = "xfast_point";
            }
            String channeId = bundle.getString("channelId");
            if (!StringUtils.isEmpty(channeId)) {
                mPresenter.setChannelId(channeId);
            }

            String postId = bundle.getString("postId");
            if (!StringUtils.isEmpty(postId)) {
                mPresenter.setPostId(postId);
            }
            String product_livestream = bundle.getString("product_livestream");
            // Livestream products are stored only when a post id was also given.
            if (!StringUtils.isEmpty(postId) && !StringUtils.isEmpty(product_livestream)) {
                mPresenter.setProductLivestreams(product_livestream);
            }
            if (type == FillOrderType.FILL_ORDER_HAS_CHANNEL.getValue()) {
                String idChannel = bundle.getString("pageChannel");
                if (!StringUtils.isEmpty(idChannel)) {
                    mPresenter.getTempDraftOrder(idChannel);

                    PackageItemMoshop item = new PackageItemMoshop();
                    // A blank PackageItemMoshop is turned into the starting order so the channel
                    // path still shows one editable row.
                    PackageItemModel packageItemModel = item.covertToModel(new PackageItemModel(), true, true);

                    mPresenter.getListOrders().add(packageItemModel);
                }
            } else {
                String packages = bundle.getString("packages");
                if (!StringUtils.isEmpty(packages)) {
                    // Marks the presenter so these orders are not saved as draft packages and
                    // records the flags passed in with the list.
                    mPresenter.setSaveDraftPackages(false);
                    mPresenter.setFromQLKH(true);
                    mPresenter.setFromCTKH(bundle.getBoolean("fromCTKH", false));
                    setupPackages(packages);
                } else {
                    String orderId = bundle.getString("orderId");
                    String pkgId = bundle.getString("pkgId");
                    String curr_station_id = bundle.getString("currentStationId");
                    if (!StringUtils.isEmpty(pkgId)) {
                        mPresenter.setPkgId(pkgId);
                    }
                    String _package = bundle.getString("package");
                    String _draft_id = bundle.getString("draft_id");
                    String pro_pkg_draft_id = bundle.getString("pro_pkg_draft_id");
                    // Shop-type accounts enter this path even with no package JSON, so they start
                    // with one default order.
                    if (!StringUtils.isEmpty(_package) || SharedPrefGChat.isShopType()) {
                        PackageItemMoshop pkgMoshop = null;
                        try {
                            if (!StringUtils.isEmpty(_package)) {
                                mPresenter.setPkgDraftCache(_package);
                                pkgMoshop = new Gson().fromJson(_package, PackageItemMoshop.class);
                                // For accounts other than isMoShop the "draft_id" argument becomes
                                // the package's draft id; for isMoShop accounts a non-empty
                                // "pro_pkg_draft_id" takes that role below.
                                if (!SharedPrefGChat.isMoShop()) {
                                    pkgMoshop.setPkg_draft_id(_draft_id);
                                }
                                mOrderDraftID = _draft_id;
                            }
                            // If there was no JSON, or it parsed to null, a blank package is used
                            // instead.
                            if (pkgMoshop == null) {
                                pkgMoshop = new PackageItemMoshop();
                            }

                            if (SharedPrefGChat.isMoShop() && !StringUtils.isEmpty(pro_pkg_draft_id)) {
                                pkgMoshop.setPkg_draft_id(pro_pkg_draft_id);
                            }

                            // Default policy tags are applied for the default fill type, or for
                            // shop-type accounts that are neither editing a draft nor on a
                            // send-request type. For example, a shop-type account editing a draft
                            // skips this block and keeps the tags from the JSON.
                            if (type == FillOrderType.FILL_ORDER_DEFAULT.getValue() || (SharedPrefGChat.isShopType() && (type != FillOrderType.FILL_EDIT_DRAFT.getValue() && !PkgUtilsKt.isFromSendRequestPKg(type)))) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    PackageItemMoshop scenarioDraft = SharedPrefOrder.getScenarioDraft(getContext());
                                    ArrayList<Integer> listPolicyId = new ArrayList<>();
                                    if (scenarioDraft != null) {
                                        // Only allowed tag ids are carried over from the saved
                                        // scenario draft: the listed TagOrder constants and the
                                        // raw ids 50, 51 and 52. The THUC_PHAM id is added at most
                                        // once.
                                        for (Integer id : scenarioDraft.getTags()) {
                                            if (id == TagOrder.DE_VO.getId() || id == TagOrder.HANG_NHO.getId() || id == TagOrder.HANG_KHONG_XEP_CHONG.getId() || id == TagOrder.HANG_XEP_DUNG_CHIEU.getId() || id == TagOrder.GIA_TRI_CAO.getId() || id == TagOrder.THU_TIN_TAI_LIEU.getId() || id == TagOrder.HANG_NGUYEN_HOP.getId() || id == 52 || id == 50 || id == 51 || (id == TagOrder.THUC_PHAM.getId() && !listPolicyId.contains(id)))
                                            {
                                                listPolicyId.add(id);
                                            }
                                        }
                                    }

                                    // Tag id 7 is added for the agricultural config, except when
                                    // an existing order is being edited.
                                    if (mPresenter.IsAgriculturalConfig() && !listPolicyId.contains(7) && type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                                        listPolicyId.add(7);
                                    }

                                    // Config policy ids that are not already present are added.
                                    // Policy 19 also copies its fee into the not-delivered fee.
                                    for (PolicyModel policyModel : mPresenter.getConfigPolicyPackages()) {
                                        if (policyModel != null && !listPolicyId.contains(policyModel.getId())) {
                                            if (policyModel.getId() == 19) {
                                                pkgMoshop.setNotDeliveredFee(policyModel.getFee());
                                            }
                                            listPolicyId.add(policyModel.getId());
                                        }
                                    }

                                    // The package's own tags are replaced by the built list here,
                                    // so tags from the JSON that were not carried over are lost.
                                    // The custom tags are added afterwards.
                                    pkgMoshop.getTags().clear();
                                    pkgMoshop.getTags().addAll(listPolicyId);

                                    // Free shipping is set only when the package has no coupon and
                                    // the presenter's free ship config equals 1.
                                    if (!pkgMoshop.getIs_coupon() && mPresenter.isFreeShipConfig() == 1) {
                                        pkgMoshop.setIsFreeship("1");
                                    }

                                    for (Integer customTag : mPresenter.getNewTagConfig()) {
                                        if (!pkgMoshop.getTags().contains(customTag)) {
                                            pkgMoshop.getTags().add(customTag);
                                        }
                                    }
                                } else {
                                    // Without V3 policies, tags come from the saved policy config:
                                    // each configured tag not yet present is added,
                                    // KHONG_GIAO_DUOC_THU_PHI also copies its fee, and free
                                    // shipping follows the config when no coupon applies. When no
                                    // config exists, shop-type accounts outside draft editing
                                    // still get free shipping.
                                    ShopConfigPolicyResponse shopConfigPolicyResponse = SharedPrefOrder.getPackagePolicesConfig(getContext());
                                    if (shopConfigPolicyResponse != null && SharedPrefOrder.isEnablePackagePolicy()) {
                                        for (TagModel tagModel : shopConfigPolicyResponse.getListTagConfig()) {
                                            if (tagModel.getTagOrder() != null && !pkgMoshop.getTags().contains(tagModel.getTagOrder().getId())) {
                                                pkgMoshop.getTags().add(tagModel.getTagOrder().getId());
                                                if (tagModel.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                                                    pkgMoshop.setNotDeliveredFee(tagModel.getNotDeliveredFee());
                                                }
                                            }
                                        }
                                        if (!pkgMoshop.getIs_coupon() && shopConfigPolicyResponse.getPolicyResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1) {
                                            pkgMoshop.setIsFreeship("1");
                                        }
                                    } else if (SharedPrefGChat.isShopType() && type != FillOrderType.FILL_EDIT_DRAFT.getValue()) {
                                        pkgMoshop.setIsFreeship("1");
                                    }
                                }
                            }
                            // The order code is placed on the package only for isMoShop accounts;
                            // send-request types also store it on the presenter below.
                            if (SharedPrefGChat.isMoShop() && !StringUtils.isEmpty(orderId)) {
                                pkgMoshop.setPkgOrder(orderId);
                            }
                            PackageItemModel packageItemModel = pkgMoshop.covertToModel(new PackageItemModel(), true, true);

                            // Return-type packages are flagged as picked for the shop.
                            if (PkgUtilsKt.isTraHangPkg(type)) {
                                packageItemModel.setPick_for_shop(true);
                            }

                            // Send-request orders start with no tags and no delivery fee note. The
                            // source order code and current station are kept on the presenter, and
                            // setUIButton later uses the code for its header.
                            if (PkgUtilsKt.isFromSendRequestPKg(type)) {
                                packageItemModel.getTagIds().clear();
                                packageItemModel.setNoteDeliverFee(null);

                                if (!StringUtils.isEmpty(orderId)) {
                                    mPresenter.setPkgOrder(orderId);
                                }

                                if (!StringUtils.isEmpty(curr_station_id)) {
                                    mPresenter.setCurrStationId(curr_station_id);
                                }

                            }

                            mPresenter.getListOrders().add(packageItemModel);
                            // A request id is stored only when it is set and is neither 0 nor -1.
                            if (pkgMoshop.getRequest_id() != null && pkgMoshop.getRequest_id() != 0 && pkgMoshop.getRequest_id() != -1)
                                mPresenter.setRequestId(pkgMoshop.getRequest_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Each chat id below is stored only when present and non-empty.
            String chatPkgTempId = bundle.getString("chat_pkg_temp_id");
            if (chatPkgTempId != null && !chatPkgTempId.isEmpty()) {
                mPresenter.setFromChatPkgTempId(chatPkgTempId);
            }

            String chatPostPkgTempId = bundle.getString("chat_post_pkg_temp_id");
            if (chatPostPkgTempId != null && !chatPostPkgTempId.isEmpty()) {
                mPresenter.setFromChatPostPkgTempId(chatPostPkgTempId);
            }

            String chatProPkgDraftId = bundle.getString("chat_pro_pkg_draft_id");
            if (chatProPkgDraftId != null && !chatProPkgDraftId.isEmpty()) {
                mPresenter.setFromChatProPkgDraftId(chatProPkgDraftId);
            }

            String chatIghtkRequestId = bundle.getString("chat_ightk_request_id");
            if (chatIghtkRequestId != null && !chatIghtkRequestId.isEmpty()) {
                mPresenter.setFromChatIghtkRequestId(chatIghtkRequestId);
            }

            // Runs only when arguments exist; without them the layout's own texts and visibilities
            // stay.
            setUIButton(type);
        }
    }

    /**
     * Parses a JSON array of packages and appends one order per package in the same order. If
     * parsing throws, the list stays empty; if the JSON is the literal null, the check below
     * stops. Each package gets the non-V3 config tags; in this path free shipping is set from the
     * config without checking for a coupon.
     */
    private void setupPackages(String strPackages) {
        List<PackageItemMoshop> packages = new ArrayList<>();
        try {
            packages = new Gson().fromJson(strPackages, new TypeToken<List<PackageItemMoshop>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (packages != null && packages.size() > 0) {
            ShopConfigPolicyResponse shopConfigPolicyResponse = SharedPrefOrder.getPackagePolicesConfig(getContext());
            for (PackageItemMoshop pkgMoshop : packages) {
                if (shopConfigPolicyResponse != null && SharedPrefOrder.isEnablePackagePolicy()) {
                    for (TagModel tagModel : shopConfigPolicyResponse.getListTagConfig()) {
                        if (tagModel.getTagOrder() != null && !pkgMoshop.getTags().contains(tagModel.getTagOrder().getId())) {
                            pkgMoshop.getTags().add(tagModel.getTagOrder().getId());
                            if (tagModel.getTagOrder() == TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                                pkgMoshop.setNotDeliveredFee(tagModel.getNotDeliveredFee());
                            }
                        }
                    }

                    if (shopConfigPolicyResponse.getPolicyResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse() != null && shopConfigPolicyResponse.getPolicyResponse().getFeeResponse().getIsFreeShip() == 1) {
                        pkgMoshop.setIsFreeship("1");
                    }
                } else if (SharedPrefGChat.isShopType() && type != FillOrderType.FILL_EDIT_DRAFT.getValue()) {
                    pkgMoshop.setIsFreeship("1");
                }
                PackageItemModel packageItemModel = pkgMoshop.covertToModel(new PackageItemModel(), true, true);
                mPresenter.getListOrders().add(packageItemModel);
            }
        }
    }

    /**
     * Sets titles, button texts and which actions are visible for the fill type. Type 4 hides the
     * condition checkbox, the save button, the delete action and the settings button, and shows a
     * scenario title. Type 2 shows the delete action. Send-request types then override the titles
     * and show the source-order header.
     */
    public void setUIButton(int type) {
        if (type != 4) {
            btnSaveOrder.setVisibility(View.VISIBLE);
            if (type == 2) {
                tvTitle.setText("Sửa thông tin");
                tvActionDeleteOrder.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("TẠO ĐƠN");
                tvActionDeleteOrder.setVisibility(View.GONE);
            }
            btnSaveOrder.setText("Lưu đơn hàng");
            // The create label first depends on isShopType, then is replaced for accounts where
            // isMoshop() is false, so the second label applies only to isMoshop accounts that are
            // not shop type.
            btnCreateOrder.setText(SharedPrefGChat.isShopType() ? "Tạo đơn hàng" : "Đẩy đơn GHTK");
            if (!SharedPrefGChat.isMoshop()) {
                btnCreateOrder.setText("Tạo đơn hàng");
            }
            // Settings is shown only for isMoshop accounts when the type is 3, the copy type, or a
            // channel id is set.
            if ((type == 3 || type == FillPkgType.COPY_PKG.getValue() || !StringUtils.isEmpty(mPresenter.getChannelId())) && SharedPrefGChat.isMoshop()) {
                settingOrder.setVisibility(View.VISIBLE);
            } else {
                settingOrder.setVisibility(View.GONE);
            }
            conditionView.setVisibility(View.VISIBLE);
        } else {
            conditionView.setVisibility(View.GONE);
            if (!SharedPrefOrder.isEnableLiveStreamV2(getContext())) {
                tvTitle.setText("Sửa kịch bản");
            } else {
                tvTitle.setText("Thiết lập đơn hàng");
            }
            btnCreateOrder.setText("Lưu kịch bản");
            btnSaveOrder.setVisibility(View.GONE);
            tvActionDeleteOrder.setVisibility(View.GONE);
            settingOrder.setVisibility(View.GONE);
        }


        // The source-order header starts hidden and is shown only for send-request types.
        rlSendRequestHeader.setVisibility(View.GONE);
        if (PkgUtilsKt.isFromSendRequestPKg(type)) {
            btnSaveOrder.setVisibility(View.GONE);
            if (type == FillPkgType.TRA_HANG.getValue()) {
                tvTitle.setText("Trả hàng");
                btnCreateOrder.setText("Tạo đơn hàng trả");
            } else if (type == FillPkgType.GIAO_KH_MOI.getValue()) {
                tvTitle.setText("Giao khách hàng mới");
                btnCreateOrder.setText("Tạo đơn xuất giao tiếp");
            } else {
                tvTitle.setText("Đổi hàng");
                btnCreateOrder.setText("Tạo đơn hàng đổi");
            }

            rlSendRequestHeader.setVisibility(View.VISIBLE);
            // The header text and its click only appear when an order code is known. Tapping it
            // opens that order's detail sheet.
            if (!StringUtils.isEmpty(mPresenter.getPkgOrder())) {
                String codeOrder = mPresenter.getPkgOrder();
                if (PkgUtilsKt.isTraHangPkg(type)) {
                    tvSendRequestHeader.setText(String.format("Đơn trả hàng từ ĐH %s", codeOrder));
                } else if (PkgUtilsKt.isDoiHangPKg(type)) {
                    tvSendRequestHeader.setText(String.format("Đơn đổi hàng từ ĐH %s", codeOrder));
                } else if (PkgUtilsKt.isGiaoKHMoiPkg(type)) {
                    tvSendRequestHeader.setText(String.format("Xuất giao tiếp từ ĐH %s", codeOrder));
                }
                rlSendRequestHeader.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        NewDetailOrderFragment orderDetailBottomSheetFragment = NewDetailOrderFragment.Companion.newInstance("", mPresenter.getPkgOrder(), "", -1);
                        orderDetailBottomSheetFragment.show(getChildFragmentManager(), "");
                    }
                });
            }
        }
    }

    /**
     * Adds a blank order after the current ones and expands it. Its hub is resolved from the pick
     * address list, and with V3 policies it gets a shorter default tag list than fillDraftData
     * builds. Transport, post office and pick time loading waits 300 ms; the index is worked out
     * again when that task runs, so it targets the last order at that moment.
     */
    private void onInsertOrder() {
        PackageItemModel item = new PackageItemModel();
        if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
            int result = mPresenter.checkPickAddressId(item.getPickAddressId(), false);

            item.setHub(mPresenter.getListPickaddress().get(result));
        }

        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            PackageItemMoshop scenarioDraft = SharedPrefOrder.getScenarioDraft(getContext());
            ArrayList<Integer> listPolicyId = new ArrayList<>();
            if (scenarioDraft != null) {
                for (Integer id : scenarioDraft.getTags()) {
                    // Only DE_VO, GIA_TRI_CAO, THU_TIN_TAI_LIEU and a single THUC_PHAM carry over
                    // from the scenario draft here.
                    if (id == TagOrder.DE_VO.getId() || id == TagOrder.GIA_TRI_CAO.getId() || id == TagOrder.THU_TIN_TAI_LIEU.getId() || (id == TagOrder.THUC_PHAM.getId() && !listPolicyId.contains(id)))
                    {
                        listPolicyId.add(id);
                    }
                }
            }

            // Unlike fillDraftData, tag 7 is added for the agricultural config without looking at
            // the fill type.
            if (mPresenter.IsAgriculturalConfig() && !listPolicyId.contains(7)) {
                listPolicyId.add(7);
            }

            for (PolicyModel policyModel : mPresenter.getConfigPolicyPackages()) {
                if (policyModel != null && !listPolicyId.contains(policyModel.getId())) {
                    // Policy 19's fee goes into the note delivery fee, the field showPolicy also
                    // uses for that id.
                    if (policyModel.getId() == 19) {
                        item.setNoteDeliverFee(policyModel.getFee());
                    }
                    listPolicyId.add(policyModel.getId());
                }
            }
            item.getTagIds().clear();
            item.getTagIds().addAll(listPolicyId);


            if (!item.isIs_coupon() && mPresenter.isFreeShipConfig() == 1) {
                item.setIsFreeship("1");
            }
        }

        mPresenter.getListOrders().add(item);
        // The expanded position is set before the full redraw so that the new row opens.
        listOrderAdapter.setPositionExpanded(mPresenter.getListOrders().size() - 1);

        updateData();
        mPresenter.checkUpdateLocation(item, (mPresenter.getListOrders().size() - 1));

        new Handler(Looper.myLooper()).postDelayed(() -> {
            mPresenter.checkSwitchTransport(item, (mPresenter.getListOrders().size() - 1));
            mPresenter.getPostOfficePick(item, (mPresenter.getListOrders().size() - 1), false, true);
            mPresenter.callAPILoadPickTime(item, (mPresenter.getListOrders().size() - 1), false);
        }, 300);

        LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_addcus", "Tạo đơn hàng"));
    }

    /**
     * Builds the adapter over the presenter's list, restores the presenter's selected row if it is
     * within range, and gives the adapter a MyLocation made from the application context, so
     * getActivity() must be non-null here. The listener sends row actions to the presenter or to
     * popups in this fragment.
     */
    private void setupRecyclerview() {
        RecyclerUtils.setupVerticalRecyclerViewOrder(getContext(), rvListOrder);
        listOrderAdapter = new ListOrderAdapter(mPresenter.getListOrders());
        if (mPresenter.getPositionSelect() >= 0 && mPresenter.getPositionSelect() < mPresenter.getListOrders().size()) {
            listOrderAdapter.setPositionExpanded(mPresenter.getPositionSelect());
        }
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
                // With no pick addresses loaded yet, they are reloaded first and the popup opens
                // in the callback, whatever message the callback receives.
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
                // Same booking check as after an xfast time pick, but called with 1 and false
                // instead of 0 and true.
                mPresenter.checkBookingForXFast(data, position, 1, false);
            }

            @Override
            public void showPopup(BaseDialogFragment2 pop) {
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
                // One product photo at a time. The order position travels as the ID and the
                // product index as the key, and mStartForResultImageProduct reads both back.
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
                // The current pick time is handed to the big-size popup so it opens with that
                // shift.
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
                // Remote images come first, then local paths; nothing opens when both are empty.
                ArrayList<String> urls = new ArrayList<>();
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
                if (getContext() == null) {
                    return;
                }
                // The product edit screen is reached through a local broadcast carrying the
                // product as JSON, and only when product management is enabled.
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
                // The previous order is copied into this one, so the first row (position 0) cannot
                // copy and only the log is written. After copying, the dependent data is reloaded
                // and the row fully redrawn after the 500 ms delay of updateItemData(int).
                if (mPresenter.getListOrders().size() > position && position > 0) {
                    PackageItemModel model = mPresenter.getListOrders().get(position - 1);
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
                // Weight is recalculated first so checkChangeBigsize sees the new total.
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
                InsuranceFeeDialogFragment pop = InsuranceFeeDialogFragment.instance(0);
                showDialogFragment(pop);
            }

            @Override
            public void showInfoPhuPhi(PackageItemModel data) {
                // Without a fee breakdown there is nothing to show, so no popup opens.
                if (data.getFeeShipObj() == null)
                    return;
                CouponInfoPopup pop = CouponInfoPopup.newInstance();
                pop.setFeeShipObj(data.getFeeShipObj());
                showDialogFragment(pop);
            }

            // Date picker for the only-pick-money entry. It starts on today and blocks later
            // dates. The chosen day is stored twice, as "yyyy-MM-dd" for data and "dd-MM-yyyy" for
            // display, then the row is redrawn and validated again.
            @Override
            public void onSelectDate(PackageItemModel data, int position, OnlyPickMoneyDTO pickMoneyDTO, int pos) {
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
                        calendarNow.set(year, month, dayOfMonth);
                        pickMoneyDTO.setDate(DateTimeUtils.convertDateToString(calendarNow.getTime(), "yyyy-MM-dd"));
                        pickMoneyDTO.setDateShow(DateTimeUtils.convertDateToString(calendarNow.getTime(), "dd-MM-yyyy"));
                        updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ONLY_PICK_MONEY_FOR_DATE, position);
                        mPresenter.validCreateNewOrder();
                    }
                }, currentYear, currentMonth, currentDate);
                // The maximum is read from calendarNow before the user picks, so it is the moment
                // the dialog opened; onDateSet changes calendarNow only afterwards.
                datePickerDialog.getDatePicker().setMaxDate(calendarNow.getTime().getTime());
                datePickerDialog.show();
            }

            @Override
            public void hideKeyboard() {
                CreateNewOrderV3Fragment.this.hideKeyboard();
            }

            // A new order may only be added when the location check passes and the adapter finds
            // no error in the current orders. On error the first invalid order is marked to show
            // its errors, checking rows in list order and stopping at the first, and the message
            // is shown.
            @Override
            public void onAddOrder(int position, PackageItemModel data) {
                if (!mPresenter.validLocation()) {
                    checkEnableLocationReloadData();
                    return;
                }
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

            // The profile opens only for a phone number PhoneUtils accepts; other values are
            // ignored.
            @Override
            public void showProfile(String phone, boolean isRefund) {
                if (PhoneUtils.isValidPhoneNumber(phone))
                    showDetailProfile(phone, isRefund);
            }

            // Builds the over-limit message from the transport option. For BBS a message passed in
            // is kept, otherwise the COD or goods-value limit is used; only-pick-money and the
            // other options replace any passed message with their own limit. The limits come from
            // UtilsCreateOrder, formatted as money, and the popup's dismiss does nothing.
            @Override
            public void showLimitValueMoney(PackageItemModel data, int position, boolean isCod, String msm) {
                if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                    if (msm == null) {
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
                InsuranceFeeDialogFragment pop = InsuranceFeeDialogFragment.instance(1);
                showDialogFragment(pop);
            }

            @Override
            public void onClickSelectSizeOrder(PackageItemModel data, int position) {
                // Size popup limited by the saved big-size maximum height, width and length.
                SizePackagePopup pop = new SizePackagePopup("Chọn kích thước", 1,
                        SharedPrefOrder.getMaxHeightBBS(getContext()),
                        SharedPrefOrder.getMaxWidthBBS(getContext()),
                        SharedPrefOrder.getMaxLengthBBS(getContext()));
                // Default edge of a cube whose volume matches the weight (divisor 6000)
                String size = Utils.sortText(Math.cbrt(Utils.parseDouble(data.getTotal_weight()) * 6000.0), "###");
                // All three edges start from the same cube edge. For a total weight of 2, the
                // product is 12000, whose cube root is about 22.9 before formatting and parsing to
                // an int.
                pop.setmWidth("" + Utils.parseInt(size));
                pop.setmHeight("" + Utils.parseInt(size));
                pop.setmLong("" + Utils.parseInt(size));
                // After a size is chosen, the dimensions are stored and the fee is recalculated:
                // only-pick-money has its own fee call. The presenter then updates the size,
                // validates, and runs the average-weight check.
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
                // The 2-hour variant opens the same xfast time popup as the standard one.
                showPopupXfast(data, position, view);
            }

            @Override
            public void showContact() {
                // Asks the host to open contact sync by a local broadcast; it uses getContext()
                // without a null check.
                Intent intent = new Intent();
                intent.setAction("OPENSYNC_CONTACT");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }

            // Slows or speeds the smooth scroll for this one jump, then sets the layout manager
            // back to 25 ms per inch after 500 ms.
            @Override
            public void scrollToPosition(int position, float mMillisecondPerInch) {
                SpeedyLinearLayoutManager layoutManager = ((SpeedyLinearLayoutManager) rvListOrder.getLayoutManager());
                if (layoutManager != null)
                    layoutManager.setMILLISECONDS_PER_INCH(mMillisecondPerInch);
                rvListOrder.smoothScrollToPosition(position);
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

            // Gathers the existing bill photos from the V3 order list or from the given tag. With
            // none, the picker opens directly for up to 10 images. Otherwise the add-image dialog
            // shows them, and its result replaces the stored list in the same storage place.
            @Override
            public void showPopupAddImageForTagHighValue(PackageItemModel data, int position, TagModel tag) {
                ArrayList<ImagePackageCrash> imagePackage = new ArrayList<>();
                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                    for (String s : data.getImageBills()) {
                        imagePackage.add(new ImagePackageCrash(s));
                    }
                } else {
                    imagePackage.addAll(tag.getImageBills());
                }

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

            // Scrolls the list so the focused field sits above the keyboard. A quarter of the
            // space below the field becomes the margin. For example: screen 2000, field bottom
            // 800, margin 300; list bottom 1800 gives a line at 1500; a field top at 1600 on
            // screen scrolls by 100 + 100 = 200.
            @Override
            public void scrollAboveKeyboard(View v) {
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

            // The picker limit is 10 minus the photos already attached, so an order holds at most
            // 10 photos from this path.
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

                // The dialog's result replaces the order's photo list, so photos removed there are
                // dropped from the order.
                ShowDialogAddImage pop = ShowDialogAddImage.newInstance().setListUrls(data.getImageDataList());
                pop.setOnActionListener(urlList -> {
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

            // Pick and deliver time taps only log here; the adapter handles the choice itself.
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

            // Changes the transport option and reloads what depends on it, the same steps as the
            // transport popup. wasBBS is read before the change, so pick post offices reload when
            // switching into or out of BBS. Only-pick-money first makes the shop itself the
            // customer.
            @Override
            public void setTransportType(TransportOptionType optionType, PackageItemModel data, int position) {
                boolean wasBBS = data.getTransportOptionType() == TransportOptionType.TYPE_BBS;
                if (optionType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                    Customer customer = new Customer();
                    if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                        // The first pick address that is not a post office becomes the customer
                        for (Hub hub : mPresenter.getListPickaddress()) {
                            if (hub.hub_type != null && hub.hub_type.equals("buu-cuc")) {
                                continue;
                            }
                            // The hub's address is copied, then the contact is replaced by the
                            // shop's: for isMoShop accounts the active account's shop plus the
                            // hub's first address line, otherwise the saved shop info.
                            customer.copy(hub);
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
                // ECO needs deliver post offices, which are fetched only when the list is empty.
                if (data.getPostOfficeDeliver().isEmpty() && data.getTransportOptionType() == TransportOptionType.TYPE_ECO) {
                    mPresenter.getPostOfficeDeliver(data, position, true);
                }
                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                    updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER, position);
                }
                // For the standard option, notifyUpdatePickOption is reset before the
                // average-weight check runs.
                if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                    mPresenter.notifyUpdatePickOption = false;
                    mPresenter.checkAverageWeight10KG();
                }
            }

            @Override
            public void getBookingPoints(PackageItemModel packageItemModel, int position) {
                mPresenter.callGetBookingPoint(packageItemModel, position);
            }

            // Only isMoShop accounts copy anything. An older order copies the hub and pick post
            // office from the customer's stored package JSON. The latest order copies transport,
            // pick option, value, weights, products, hub and post office from the saved scenario
            // draft. Pick time and the transport switch reload only when a post office was copied.
            @Override
            public void onCopyOldOrder(boolean isLatest, Customer customer, PackageItemModel data, int position) {
                if (SharedPrefGChat.isMoShop()) {
                    if (!isLatest) {
                        PackageItemMoshop packageItem = new Gson().fromJson(customer.getPackageJson(), PackageItemMoshop.class);
                        PackageItemModel model = packageItem.covertToModel(new PackageItemModel(), false, false);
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

                    } else {
                        PackageItemMoshop packageItem = SharedPrefOrder.getScenarioDraft(getContext());
                        if (packageItem != null) {
                            PackageItemModel model = packageItem.covertToModel(new PackageItemModel(), false, true);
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

            // Opens the policy settings for one group: pick, deliver or return. Only the order's
            // tags in that group are preselected. On return the preselected tags are removed and
            // the checked ones added, so tags of other groups stay. For example, with tags [5, 19]
            // and only 19 in the group, unchecking it leaves [5] and clears the fee note.
            @Override
            public void showPolicy(PackageItemModel model, int position, PolicyType type) {
                String productType;
                if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    productType = "noi_diem";
                } else {
                    productType = model.getTransportOptionType() == TransportOptionType.TYPE_BBS ? "bigsize" : "express";
                }

                List<Integer> preSelected = new ArrayList<>();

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

                // The sender address is the customer's when the order is picked for the shop,
                // except for xfast link point, where the pick address is used.
                String sender = (model.isPickForShop() && model.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) ?
                        model.getCustomerAddress() : model.getPickAddressText();
                String receiver;
                // A receiver text is given only when the pick option is not COD and the order is
                // not xfast link point. It names the chosen post office when there is one.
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
                            model.getTagIds().removeAll(preSelected);
                            for (PolicyModel m : list) {
                                if (m.getState() == SwitchState.Checked) {
                                    model.getTagIds().add(m.getId());
                                }
                                if (m.getId() == 19) {
                                    model.setNoteDeliverFee(m.getFee());
                                }
                            }
                            // The note fee only has meaning with policy 19, so it is cleared when
                            // that tag is gone.
                            if (!model.getTagIds().contains(19)) {
                                model.setNoteDeliverFee("");
                            }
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
                // Opens the shipping-rules page in a WebViewActivity with its title and a URL read
                // from resources.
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

            // Post office picker for delivery, reached from the receive-at-office action. It
            // follows the same steps as showPostOfficeDeliver: an empty list shows an error and
            // starts a reload, so the user must tap again.
            @Override
            public void receiveAtOfficeAction(PackageItemModel data, int position, View view) {
                if (getContext() == null || getContext().getResources() == null)
                    return;

                if (data.getPostOfficeDeliver().size() == 0) {
                    showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
                    mPresenter.getPostOfficeDeliver(data, position, false);
                    return;
                }

                // GenerateUtils.isPositionOnTop(view) true gives GRAVITY_BOTTOM, false gives
                // GRAVITY_TOP.
                int gravity = GenerateUtils.isPositionOnTop(view) ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP;

                View v = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
                RecyclerViewMaxHeight rvPostOfficeDeliver = v.findViewById(R.id.listView);
                // The popup list's maximum height is set to 250.
                rvPostOfficeDeliver.setHeight(250);
                RecyclerUtils.setupVerticalRecyclerView(getContext(), rvPostOfficeDeliver, true);
                // Marks the chosen post office and moves it to the front. For example, [A, B, C]
                // with B chosen becomes [B, A, C]; a choice already first, or not found, leaves
                // the order unchanged.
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
                        // Each text change filters the adapter by the typed text.
                        adapter.getFilter().filter(s.toString());
                    }
                });

                imgClear.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        edtSearch.setText("");
                    }
                });
                EasyDialog easyDialog = new EasyDialog(getContext()).setLayout(v)
                        .setBackgroundColor(getContext().getResources().getColor(R.color.white)).setLocationByAttachedView(view).setGravity(gravity).setAnimationScaleDown(true)
                        .setTouchOutsideDismiss(true).setMatchParent(false)
                        .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                        .show();

                adapter.setPostOfficeListItemSelection(new PostOfficeAdapterV2.IFPostOfficeItemClicked() {
                    @Override
                    public void onSelected(int position1, PostOffice postOffice) {
                        // Stores the chosen deliver post office's id and name, then validates
                        // again and closes the popup.
                        data.setDesc_po_id(postOffice.id);
                        data.setDesc_po_name(postOffice.name);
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

            // Loads pick address details, reloading the pick address list first when it is empty.
            @Override
            public void showEditPickAddress(PackageItemModel data, int position) {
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
                // When a warning address is removed and the order is not picked for the shop, both
                // time choices are cleared and the pick time reloads.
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

        // The adapter gets this fragment before it is attached to the RecyclerView.
        listOrderAdapter.setBaseFragment(this);
        rvListOrder.setAdapter(listOrderAdapter);
    }

    /**
     * The profile screen opens through a local broadcast carrying the phone number and the flag.
     */
    private void showDetailProfile(String phone, boolean validGGold) {
        if (getActivity() == null) return;
        Intent it = new Intent();
        it.setAction("moshop.ghtk.vn.OPEN_PROFILE");
        it.putExtra("tel", phone);
        it.putExtra("validGGold", validGGold);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
    }

    /**
     * Sends the event as a local broadcast with the bundle's extras, only for the MoShop login
     * type.
     */
    public void logFirebaseEvent(String event, Bundle bundle) {
        if (getActivity() == null) return;

        boolean isMoshopLogin = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        if (isMoshopLogin) {
            Intent it = new Intent();
            it.setAction("moshop.ghtk.vn.LOG_FIREBASE");
            it.putExtra("event_name", event);
            it.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(it);
        }
    }

    /**
     * The three helpers below close the activity when their dialog's button is pressed, if the
     * activity is still usable.
     */
    public void showDialogExplainMessageDismiss(String msg) {
        if (getContext() == null) return;
        DialogUtils.showErrorDialogOnlyTitle(getContext(), "Thông báo", msg, "Đóng", (v) -> {
            if (ContextUtils.isValidContext(getActivity())) {
                getActivity().finish();
            }
        });
    }

    public void showDialogErrorMessageDismiss(String msg) {
        if (getContext() == null) return;
        DialogUtils.showErrorPopup(getContext(), msg, new PopupNotification.OnActionListener() {
            @Override
            public void onClickLeftAction() {
            }

            @Override
            public void onClickRightAction() {
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().finish();
                }
            }
        });
    }

    public void showDialogMessageDismiss(String msg) {
        showSuccessMessagePopup(msg, new PopupNotification.OnActionListener() {
            @Override
            public void onClickLeftAction() {
            }

            @Override
            public void onClickRightAction() {
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * The delete broadcast is sent after finish() is called, so it still goes out while the
     * activity closes.
     */
    public void showDialogSuccessDelOrder(String msg, String pkgId) {
        showSuccessMessagePopup(msg, new PopupNotification.OnActionListener() {
            @Override
            public void onClickLeftAction() {
            }

            @Override
            public void onClickRightAction() {
                if (ContextUtils.isValidContext(getActivity())) {
                    getActivity().finish();
                    mPresenter.sendBroadcastDeleteOrderLiveStream(pkgId);
                }
            }
        });
    }

    // DIALOG ACTION
    private void showPopupRemoveOrder(PackageItemModel order, int position) {
        showConfirmMessagePopup("Bạn chắc chắn muốn xóa đơn hàng nháp?",
                "Xóa đơn nháp", "Bỏ qua", "Xác nhận",
                false, new PopupNotification.OnActionListener() {
                    @Override
                    public void onClickLeftAction() {
                        LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_deletecus_cancel", "Tạo đơn hàng"));
                    }

                    @Override
                    public void onClickRightAction() {
                        mPresenter.getListOrders().remove(position);

                        listOrderAdapter.setPositionExpanded(mPresenter.getListOrders().size() - 1);

                        updateData();
                        mPresenter.validCreateNewOrder();

                        LogUserUtil(null, new ActionLogModel("create_package", "sealdeal_deletecus_ok", "Tạo đơn hàng"));
                    }
                });
    }

    /**
     * Post office picker for delivery next to the tapped view. An empty list shows an error and
     * starts a reload, so the user must open it again. The current choice is marked and moved to
     * the front, and typing filters the list.
     */
    private void showPostOfficeDeliver(View view, PackageItemModel order, int position) {
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }

        List<PostOffice> postOfficeDeliver = order.getPostOfficeDeliver();
        if (postOfficeDeliver.size() == 0) {
            showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
            mPresenter.getPostOfficeDeliver(order, position, false);
            return;
        }
        boolean showPopupInside = GenerateUtils.isPositionOnTop(view);
        EasyDialog popupHelper;

        View root = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
        RecyclerViewMaxHeight listView = root.findViewById(R.id.listView);
        listView.setHeight(250);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView, true);

        PostOffice postOffice = null;
        if (!StringUtils.isEmpty(order.getDesc_po_id())) {
            int indexPostOffice = -1;
            int index = 0;
            for (PostOffice item : postOfficeDeliver) {
                if (!StringUtils.isEmpty(item.id) && order.getDesc_po_id().equals(item.id)) {
                    item.isSelected = true;
                    indexPostOffice = index;
                    postOffice = item;
                } else {
                    item.isSelected = false;
                }
                index++;
            }

            // Move the selected post office to the top of the list
            if (indexPostOffice > 0 && postOffice != null) {
                order.getPostOfficeDeliver().remove(indexPostOffice);
                order.getPostOfficeDeliver().add(0, postOffice);
            }
        }

        PostOfficeAdapterV2 adapter = new PostOfficeAdapterV2(order.getPostOfficeDeliver());
        listView.setAdapter(adapter);

        ImageView imageClearTextSearch = root.findViewById(R.id.imageClearTextSearch);
        GhtkEditText edtSearch = root.findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                } else {
                    imageClearTextSearch.setVisibility(View.GONE);
                }

                adapter.getFilter().filter(s.toString());
            }
        });
        imageClearTextSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                edtSearch.setText("");
            }
        });

        popupHelper = new EasyDialog(getContext())
                .setLayout(root)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(showPopupInside ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();

        adapter.setPostOfficeListItemSelection(new PostOfficeAdapterV2.IFPostOfficeItemClicked() {
            @Override
            public void onSelected(int index, PostOffice postOffice) {
                // Only the deliver post office id and name change; the pick post office fields are
                // left alone.
                order.setDesc_po_id(postOffice.id);
                order.setDesc_po_name(postOffice.name);

                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position);
                mPresenter.validCreateNewOrder();
                popupHelper.dismiss();
            }

            @Override
            public void onShowMap(int index, PostOffice postOffice) {
                LatLng latLng = new LatLng(postOffice.getLatIng().latitude, postOffice.getLatIng().longitude);
                showMapDetails(latLng);
            }
        });
    }

    /**
     * Opens a map with the given point as destination.
     */
    public void showMapDetails(LatLng pointEnd) {
        MapDetailsFragment mapDetails = MapDetailsFragment.newInstance();
        mapDetails.setPointEnd(pointEnd);
        showDialogFragment(mapDetails);
    }

    /**
     * Same picker as showPostOfficeDeliver, but for the pick post office list. It reads and writes
     * post_office and postOfficeName and redraws with UPDATE_POST_OFFICE_PICK.
     */
    private void showPostOfficePick(View view, PackageItemModel order, int position) {
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }

        List<PostOffice> postOffices = order.getPostOffices();

        if (postOffices.size() == 0) {
            showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
            mPresenter.getPostOfficePick(order, position, false, false);
            return;
        }
        boolean showPopupInside = GenerateUtils.isPositionOnTop(view);
        EasyDialog popupHelper;

        View root = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
        RecyclerViewMaxHeight listView = root.findViewById(R.id.listView);
        listView.setHeight(250);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView, true);

        PostOffice postOffice = null;
        if (!StringUtils.isEmpty(order.getPost_office())) {
            int indexPostOffice = -1;
            int index = 0;
            for (PostOffice item : postOffices) {
                if (!StringUtils.isEmpty(item.id) && order.getPost_office().equals(item.id)) {
                    item.isSelected = true;
                    indexPostOffice = index;
                    postOffice = item;
                } else {
                    item.isSelected = false;
                }
                index++;
            }

            // Move the selected post office to the top of the list
            if (indexPostOffice > 0 && postOffice != null) {
                order.getPostOffices().remove(indexPostOffice);
                order.getPostOffices().add(0, postOffice);
            }
        }

        PostOfficeAdapterV2 adapter = new PostOfficeAdapterV2(order.getPostOffices());

        listView.setAdapter(adapter);

        ImageView imageClearTextSearch = root.findViewById(R.id.imageClearTextSearch);
        GhtkEditText edtSearch = root.findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                } else {
                    imageClearTextSearch.setVisibility(View.GONE);
                }

                adapter.getFilter().filter(s.toString());
            }
        });
        imageClearTextSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                edtSearch.setText("");
            }
        });

        popupHelper = new EasyDialog(getContext())
                .setLayout(root)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(showPopupInside ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();

        adapter.setPostOfficeListItemSelection(new PostOfficeAdapterV2.IFPostOfficeItemClicked() {
            @Override
            public void onSelected(int index, PostOffice postOffice) {
                order.setPost_office(postOffice.id);
                order.setPostOfficeName(postOffice.name);

                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_PICK, position);
                mPresenter.validCreateNewOrder();
                popupHelper.dismiss();
            }

            @Override
            public void onShowMap(int index, PostOffice postOffice) {
                LatLng latLng = new LatLng(postOffice.getLatIng().latitude, postOffice.getLatIng().longitude);
                showMapDetails(latLng);
            }
        });
    }

    // CONNECT POINT
    private void showPostOfficePickXfastConnectPoint(PackageItemModel order, int position) {
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }
        List<PostOffice> postOffices = order.getPostOffices();
        if (postOffices.size() == 0) {
            showMessageError(getString(R.string.khong_lay_duoc_danh_sach_buu_cuc));
            mPresenter.getPostOfficePick(order, position, false, false);
            return;
        }

        if (!StringUtils.isEmpty(order.getPost_office())) {
            int indexPostOffice = -1;
            PostOffice postOffice = null;
            int index = 0;
            for (PostOffice item : postOffices) {
                if (!StringUtils.isEmpty(item.id) && order.getPost_office().equals(item.id)) {
                    item.isSelected = true;
                    indexPostOffice = index;
                    postOffice = item;
                } else {
                    item.isSelected = false;
                }
                index++;
            }

            // Move the selected post office to the top of the list
            if (indexPostOffice > 0 && postOffice != null) {
                order.getPostOffices().remove(indexPostOffice);
                order.getPostOffices().add(0, postOffice);
            }
        }

        ArrayList<PostOfficeModel> arrPOModel = new ArrayList<>();

        // Post offices with incomplete or invalid data are skipped
        for (PostOffice po : order.getPostOffices()) {
            try {
                Collection<String> workTimeInWeek = po.workTimeInWeek.values();
                ArrayList<String> fullDayTimeWork = new ArrayList<>(workTimeInWeek);
                String poId = po.id;
                String poName = po.name;
                // lat and lng must parse as doubles, otherwise this post office is skipped.
                CoordinatesModel coordinates = new CoordinatesModel(Double.parseDouble(po.lat), Double.parseDouble(po.lng));
                String address = po.address;
                String tel = po.tel;
                String timeWork = po.time_work;
                // The seven weekdays are taken by position from the map's values in iteration
                // order, so a map with fewer than seven entries throws and the office is skipped.
                TimeInWeekModel timeInWeek = new TimeInWeekModel(fullDayTimeWork.get(0), fullDayTimeWork.get(1), fullDayTimeWork.get(2), fullDayTimeWork.get(3), fullDayTimeWork.get(4), fullDayTimeWork.get(5), fullDayTimeWork.get(6));
                String status = po.status;
                String img = po.img.isEmpty() ? "" : po.img.get(0);
                double distance = po.distance;
                double lat = Double.parseDouble(po.lat);
                double lng = Double.parseDouble(po.lng);
                String categoryIcon = "";
                int typePostOffice = 0;
                // The category icon is empty, the type is 0, and "working" is passed as a fixed
                // argument for every entry.
                PostOfficeModel poModel = new PostOfficeModel(
                        poId, poName, coordinates, address, tel, timeWork, timeInWeek, status, "working", img, distance, lat, lng,
                        categoryIcon,
                        typePostOffice
                );

                arrPOModel.add(poModel);
            } catch (Exception ex) {
            }
        }

        String postOfficeId = order.getPost_office();
        showDialogFragment(SelectPostOfficeFragment.newInstance(postOfficeId, arrPOModel, (id, name) -> {
            order.setPost_office(id);
            order.setPostOfficeName(name);

            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT, position);
            // Returns null as the Kotlin Unit result of the callback.
            return null;
        }));
    }

    /**
     * Popup of pick addresses, as wide as the anchor. Its height is 27 dp per address up to 200
     * dp: 5 addresses give 135 dp, 10 give 200 dp. The anchor's screen y minus half the screen
     * height selects mode 1 when the anchor sits at or below the middle, otherwise mode 2.
     */
    private void pickAddressPopup(View anchorView, PackageItemModel order, int position) {
        int[] locationOnScreen = new int[2];
        anchorView.getLocationOnScreen(locationOnScreen);
        int y = locationOnScreen[1];
        int showDiff = y - getScreenHeight() / 2;

        EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.item_pick_address_view)
                .setWidth(anchorView.getWidth())
                .setHeight((int) Device.convertDpToPixel(Math.min(mPresenter.getListPickaddress().size() * 27, 200), getContext()))
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewPickAddressPopup(view, order, position, easyPopup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply()
                .showAtAnchorView(anchorView, showDiff >= 0 ? 1 : 2, 4);
    }

    /**
     * Bottom sheet of pick addresses with the order's current hub code preselected, so
     * order.getHub() must not be null. After a pick, the hub is set, pick post offices reload, the
     * link-point and location parts of the row are redrawn, and the pick time reloads.
     */
    private void pickAddressBottomSheet(PackageItemModel order, int position) {
        showDialogFragment(PickHubBottomSheet.Companion.newInstance(mPresenter.getListPickaddress(), order.getHub().hub_code, (hub) -> {
            if (order.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "2.1.2", "Chọn kho lấy", "2", false, false), getView());
            }
            order.setHub(hub);
            mPresenter.getPostOfficePick(order, position, false, true);
            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT, position);
            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_LOCATION, position);
            mPresenter.loadPickTime(order, position,false);
            return null;
        }));
    }

    /**
     * After a hub is picked, big-size orders recalculate weight without the follow-up flags. Then
     * the transport switch, pick time, pick post offices, the pick-address part of the row and the
     * address delay are refreshed in that order. The popup closes even when the index is out of
     * range.
     */
    private void initViewPickAddressPopup(View view, final PackageItemModel data, final int position, final EasyPopup easyPopup) {
        RecyclerViewMaxHeight rcvHubList = view.findViewById(R.id.rvPickAddress);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvHubList);
        ListPickAddressAdapter popupAdapter = new ListPickAddressAdapter(mPresenter.getListPickaddress());
        popupAdapter.setOnClickItemListener(index -> {
            if (index >= 0 && index < mPresenter.getListPickaddress().size()) {
                data.setHub(mPresenter.getListPickaddress().get(index));
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    mPresenter.updateTotalWeight(data, position, false, false);
                }
                mPresenter.checkSwitchTransport(data, position);
                mPresenter.callAPILoadPickTime(data, position, false);
                mPresenter.getPostOfficePick(data, position, false, true);
                updateItemData(PAYLOADS.UPDATE_PICK_ADDRESS, position);
                mPresenter.checkDelayAddress(data, position, true);
            }
            easyPopup.dismiss();
        });
        rcvHubList.setAdapter(popupAdapter);
    }


    /**
     * Transport option popup, 200 dp wide, with a dimmed background.
     */
    private void showPopupChooseTransportType(View view, final PackageItemModel data, final int position) {
        EasyPopup.create().setContext(getContext())
                .setContentView(R.layout.transport_view)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_200))
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewPopupChooseTransportType(view, data, position, easyPopup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply()
                .showAtAnchorView(view, 3, 4);
    }

    private void showPopupChooseRefundOption(View view, final PackageItemModel data, final int position, CharSequence tvReturnPackageSelected) {
        EasyPopup.create().setContext(getContext())
                .setContentView(R.layout.option_refund_popup_view)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_250))
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        initViewPopupChooseRefundOrderOption(view, data, position, easyPopup, tvReturnPackageSelected);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply()
                .showAtAnchorView(view, 4, 4);
    }

    /**
     * Shows which refund option is chosen. The auto-store mark is shown first and the other two
     * hidden; the order's tags then override this, so a KHONG_LUU_KHO_HOAN_NGAY or
     * KHONG_NHAN_HANG_TRA tag hides the auto-store mark. A tap replaces the group's tag, redraws
     * the row and closes the popup.
     */
    private void initViewPopupChooseRefundOrderOption(View view, PackageItemModel data, int position, EasyPopup easyPopup, CharSequence tvReturnPackageSelected) {
        ImageView ivAutoStore = view.findViewById(R.id.ivAutoStorePackage);
        final GhtkTextView tvRefundOptionSelected = view.findViewById(R.id.tvReturnPackageSelected);
        tvRefundOptionSelected.setText(tvReturnPackageSelected);
        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.rlAutoStorePackage) {
                    checkRemoveAndAddTagGroupRefundOrder(data, position, TU_LUU_KHO_CHO_CHECK);
                } else if (v.getId() == R.id.rlNotAutoStoreReturnImmediately) {
                    checkRemoveAndAddTagGroupRefundOrder(data, position, KHONG_LUU_KHO_HOAN_NGAY);
                } else if (v.getId() == R.id.rlNotReceiveReturnPackage) {
                    checkRemoveAndAddTagGroupRefundOrder(data, position, KHONG_NHAN_HANG_TRA);
                }
                updateItemData(PAYLOADS.UPDATE_IMAGE_TAG_HIGH_VALUE, position);
                easyPopup.dismiss();
            }
        };
        if (data.getListTagModels() != null && data.getListTagModels().size() > 0) {
            ivAutoStore.setVisibility(View.VISIBLE);
            view.findViewById(R.id.ivNotAutoStoreReturnImmediately).setVisibility(View.GONE);
            view.findViewById(R.id.ivNotReceiveReturnPackage).setVisibility(View.GONE);
            for (TagModel tagModel : data.getListTagModels()) {
                if (tagModel.getTagOrder() != null) {
                    switch (tagModel.getTagOrder()) {
                        case TU_LUU_KHO_CHO_CHECK:
                            ivAutoStore.setVisibility(View.VISIBLE);
                            break;
                        case KHONG_LUU_KHO_HOAN_NGAY:
                            view.findViewById(R.id.ivNotAutoStoreReturnImmediately).setVisibility(View.VISIBLE);
                            ivAutoStore.setVisibility(View.GONE);
                            break;
                        case KHONG_NHAN_HANG_TRA:
                            view.findViewById(R.id.ivNotReceiveReturnPackage).setVisibility(View.VISIBLE);
                            ivAutoStore.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
        view.findViewById(R.id.rlAutoStorePackage).setOnClickListener(clickListener);
        view.findViewById(R.id.rlNotAutoStoreReturnImmediately).setOnClickListener(clickListener);
        view.findViewById(R.id.rlNotReceiveReturnPackage).setOnClickListener(clickListener);
    }

    // Keeps only one tag of the refund-option group: removes the existing ones and adds the chosen one
    private void checkRemoveAndAddTagGroupRefundOrder(PackageItemModel data, int position, TagOrder tagOrder) {
        if (data.getListTagModels() != null) {
            List<TagModel> listTagModels = data.getListTagModels();
            Iterator<TagModel> iterator = listTagModels.iterator();
            while (iterator.hasNext()) {
                TagModel tagModel = iterator.next();
                // getTagOrder() must be non-null for every tag in the list here, since it is
                // dereferenced without a check.
                if (tagModel.getTagOrder().getId() == TU_LUU_KHO_CHO_CHECK.getId()
                        || tagModel.getTagOrder().getId() == KHONG_LUU_KHO_HOAN_NGAY.getId()
                        || tagModel.getTagOrder().getId() == KHONG_NHAN_HANG_TRA.getId()) {
                    iterator.remove();
                }
            }
            // With a null tag list the method does nothing, so the chosen option is not stored.
            TagModel tagReturnAutoStorePackage = new TagModel(tagOrder);
            data.getListTagModels().add(tagReturnAutoStorePackage);
        }
    }

    /**
     * Rebuilds the order's selected notes from the saved shop notes. A note is kept when
     * provinceIdNeedAddNote accepts the pick address id, the customer province and 1 or 0 for
     * shop-pays-ship. The row's note part is then redrawn.
     */
    private void updateTagDefault(PackageItemModel data, int position) {
        data.getmNoteMaps().clear();
        List<ShopNote> list = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote shopNote : list) {
            if (shopNote.provinceIdNeedAddNote(data.getPickAddressId(), data.getCustomerProvinceId(), data.isShopPayShip() ? 1 : 0)) {
                data.getmNoteMaps().put(shopNote.id, shopNote.content);
            }
        }
        updateItemData(PAYLOADS.UPDATE_NOTE_ORDER, position);
    }


    public void createDialogSelectNote(View view, final PackageItemModel data, int position) {
        // The value is GRAVITY_BOTTOM when GenerateUtils reports the anchor is on top, otherwise GRAVITY_TOP, and it is
        // passed to the dialog as its gravity.
        final int positionTouchDialog = GenerateUtils.isPositionOnTop(view) ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP;

        // The four default notes start with placeholder ids -1 to -4. A shop note whose text
        // equals a default gives that default its real id, and any other shop note is added as it
        // is. The defaults are then inserted at the front in the HashMap's iteration order, each
        // ahead of the last.
        List<NoteData> listNote = new ArrayList<>();
        HashMap<String, Integer> mapNoteDefault = new HashMap<>();
        mapNoteDefault.put(getString(R.string.giao_hang_mot_phan), -1);
        mapNoteDefault.put(getString(R.string.co_van_de_goi_cho_shop), -2);
        mapNoteDefault.put(getString(R.string.goi_khach_truoc_khi_giao), -3);
        mapNoteDefault.put(getString(R.string.khach_khong_lay_hang_thu_ship), -4);
        for (ShopNote shopNote : SharedPrefOrder.getAllShopNotes(getContext())) {
            if (mapNoteDefault.containsKey(shopNote.content)) {
                mapNoteDefault.put(shopNote.content, shopNote.id);
            } else
                listNote.add(new NoteData(shopNote.id, shopNote.content));
        }
        for (Map.Entry<String, Integer> entry : mapNoteDefault.entrySet()) {
            String key = entry.getKey();
            int value = entry.getValue();
            listNote.add(0, new NoteData(value, key));
        }
        View viewContent = getLayoutInflater().inflate(R.layout.popup_select_note, null);

        RecyclerView listView = viewContent.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView);
        NoteAdapterV2 adapter = new NoteAdapterV2(listNote);
        // The adapter edits the order's note map directly; the row is redrawn when the dialog
        // closes.
        adapter.setNoteSelectedMap(data.getmNoteMaps());
        adapter.setFromCreateOrder(true);
        listView.setAdapter(adapter);

        new EasyDialog(getContext())
                .setLayout(viewContent)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(view)
                .setGravity(positionTouchDialog)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(Utils.dpToPx(10), Utils.dpToPx(10))
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show().setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
            @Override
            public void onDismissed() {
                updateItemData(PAYLOADS.UPDATE_NOTE_ORDER, position);
            }
        });
    }

    /**
     * Height of the whole display from the system resources, not of this window.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public ListOrderAdapter getListOrderAdapter() {
        return listOrderAdapter;
    }

    /**
     * Fills the transport popup. BBS shows only when the presenter allows it and the order has BBS
     * enabled; ECO only when the order is not picked for the shop and ECO is active.
     * Only-pick-money hides when editing an order as isMoshop, when the order is picked for the
     * shop, or when only-pick-money is inactive, because && binds before ||.
     */
    private void initViewPopupChooseTransportType(View view, final PackageItemModel data, final int position, EasyPopup easyPopup) {
        final TransportOptionType transportOptionType = data.getTransportOptionType();
        final ImageView ivTieuChuan = view.findViewById(R.id.ivTieuChuan);
        ImageView ivBBS = view.findViewById(R.id.ivBBS);
        ImageView ivSieuRe = view.findViewById(R.id.ivSieuRe);
        ImageView ivChiThuTien = view.findViewById(R.id.ivChiThuTien);
        final GhtkTextView tvTransportOptionSelected = view.findViewById(R.id.tvTransportOptionSelected);
        TextView txtEx = view.findViewById(R.id.txtEx);
        TextView txtBBS = view.findViewById(R.id.txtBBS);
        txtEx.setText(TYPE_NORMAL.getTitle(getContext()));
        txtBBS.setText(TransportOptionType.TYPE_BBS.getTitle(getContext()));
        view.findViewById(R.id.rlBBS).setVisibility(mPresenter.isShowBBS() && data.getIsEnableBBS() == 1 ? View.VISIBLE : View.GONE);
        if (data.isPickForShop())
            view.findViewById(R.id.rlBBS).setBackgroundColor(getResources().getColor(R.color.white));
        view.findViewById(R.id.rlSieuRe).setVisibility(!data.isPickForShop() && SharedPrefOrder.isActiveECO(getContext()) ? View.VISIBLE : View.GONE);

        ivTieuChuan.setVisibility(transportOptionType == TYPE_NORMAL ? View.VISIBLE : View.GONE);
        ivBBS.setVisibility(transportOptionType == TransportOptionType.TYPE_BBS ? View.VISIBLE : View.GONE);
        ivSieuRe.setVisibility(transportOptionType == TYPE_ECO ? View.VISIBLE : View.GONE);
        ivChiThuTien.setVisibility(transportOptionType == TYPE_ONLY_PICK_MONEY ? View.VISIBLE : View.GONE);
        tvTransportOptionSelected.setText(transportOptionType.getTitle(getContext()));
        view.findViewById(R.id.rlChiThuTien).setVisibility(View.VISIBLE);
        view.findViewById(R.id.rlSieuRe).setBackgroundResource(R.drawable.bg_under_line_edittext);
        if (SharedPrefGChat.isMoshop() && type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()
                || data.isPickForShop() || !SharedPrefOrder.isActiveOpm(getContext())) {
            view.findViewById(R.id.rlChiThuTien).setVisibility(View.GONE);
            view.findViewById(R.id.rlSieuRe).setBackgroundColor(Color.WHITE);
        }

        // Any row other than the three tested here, in practice the standard row, selects
        // TYPE_NORMAL. After the change, the same reloads run as in setTransportType, and the
        // popup closes.
        View.OnClickListener clickOption = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean oldOptionSelectIsBBS = data.getTransportOptionType() == TransportOptionType.TYPE_BBS;
                if (v.getId() == R.id.rlBBS) {
                    mPresenter.setTransportOptiontype(data, TransportOptionType.TYPE_BBS, position);
                } else if (v.getId() == R.id.rlSieuRe) {
                    mPresenter.setTransportOptiontype(data, TransportOptionType.TYPE_ECO, position);
                } else if (v.getId() == R.id.rlChiThuTien) {
                    // The customer is replaced by the first pick address that is not a post
                    // office, with the shop's contact. If there is none, an empty Customer is
                    // still set.
                    Customer customerPick = new Customer();
                    if (mPresenter.getListPickaddress() != null && mPresenter.getListPickaddress().size() > 0) {
                        for (Hub newHub : mPresenter.getListPickaddress()) {
                            if (newHub.hub_type != null && newHub.hub_type.equals("buu-cuc")) {
                                continue;
                            }
                            customerPick.copy(newHub);
                            customerPick.tel = newHub.tel;
                            customerPick.name = newHub.name;
                            if (SharedPrefGChat.isMoShop()) {
                                Shop shop = SharedPrefGChat.getAccountActive().getShop();
                                if (shop != null) {
                                    customerPick.tel = shop.tel;
                                    customerPick.name = shop.name;
                                }
                                customerPick.add = newHub.first_address;
                                customerPick.add_first = newHub.first_address;
                            } else {
                                com.bradenex.orderprocess.object.Shop shopInfo = SharedPrefOrder.getShopInfo(getContext());
                                customerPick.tel = shopInfo.tel;
                                customerPick.name = shopInfo.name;
                            }
                            break;
                        }
                    }
                    data.setCustomer(customerPick);
                    mPresenter.setTransportOptiontype(data, TransportOptionType.TYPE_ONLY_PICK_MONEY, position);
                } else {
                    mPresenter.setTransportOptiontype(data, TYPE_NORMAL, position);
                }
                if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS || oldOptionSelectIsBBS) {
                    mPresenter.getPostOfficePick(data, position, false, false);
                }
                mPresenter.checkSwitchTransport(data, position);
                if (data.getPostOfficeDeliver().isEmpty() && data.getTransportOptionType() == TYPE_ECO) {
                    mPresenter.getPostOfficeDeliver(data, position, true);
                }
                updateItemData(PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                if (data.getTransportOptionType() == TYPE_ONLY_PICK_MONEY) {
                    updateItemData(PAYLOADS.UPDATE_VIEW_CUSTOMER, position);
                }
                if (data.getTransportOptionType() == TYPE_NORMAL) {
                    mPresenter.notifyUpdatePickOption = false;
                    mPresenter.checkAverageWeight10KG();

                }
                easyPopup.dismiss();
            }
        };
        view.findViewById(R.id.rlTieuChuan).setOnClickListener(clickOption);
        view.findViewById(R.id.rlBBS).setOnClickListener(clickOption);
        view.findViewById(R.id.rlSieuRe).setOnClickListener(clickOption);
        view.findViewById(R.id.rlChiThuTien).setOnClickListener(clickOption);
    }

    /**
     * Posts the payload redraw onto the RecyclerView's queue instead of running it now, so a call
     * made during layout or scrolling does not redraw mid-pass. It is skipped when the adapter is
     * missing or the context is no longer usable.
     */
    public void updateItemData(PAYLOADS payloads, int position) {
        if (listOrderAdapter == null || !Utils.isValidContextForExecute(getContext())) return;

        rvListOrder.post(() -> listOrderAdapter.notifyItemChanged(position, payloads));
    }

    /**
     * Full redraw of one row without a payload, delayed by 500 ms.
     */
    public void updateItemData(int position) {
        if (listOrderAdapter == null || !Utils.isValidContextForExecute(getContext())) return;

        rvListOrder.postDelayed(() -> listOrderAdapter.notifyItemChanged(position), 500);
    }

    /**
     * Redraws all rows at once, for inserts and removals whose positions shift.
     */
    public void updateData() {
        if (listOrderAdapter == null || !Utils.isValidContextForExecute(getContext())) return;

        listOrderAdapter.notifyDataSetChanged();
    }

    /**
     * For the MoShop login type, sends a "LogUser" broadcast for screen id "3" with the action and
     * the bundle's extras. Other accounts need a chat user; an ActionLogModel is built from the
     * shop id and recorded against the view, or against the context when the view is null.
     */
    public void LogUserUtil(View view, String action, Bundle bundle) {




        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {

            //=====================
            // MoShop logic
            //=====================

            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", "3");
            intent.putExtra("screen_name", "sealdeal");
            intent.putExtra("button_name", action);
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        } else {

            //=====================
            // GHTK logic
            //=====================

            if (SharedPrefGChat.getUserGChatObj() == null) return;

            if (view == null) {
                ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "create_package", action, "Tạo đơn hàng", getJsonExtraColor());
                OnSingleClickListener.addActionLog(getContext(), log);
            } else {
                ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "create_package", action, "Tạo đơn hàng", getJsonExtraColor());
                OnSingleClickListener.addActionLog(view, log);
            }
        }

    }

    /**
     * Same as LogUserUtil, but tagged with the xfast link point screen ids.
     */
    public void LogUserUtilXfast(View view, String action, Bundle bundle) {

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            //=====================
            // MoShop logic
            //=====================

            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", "xfast_noi_diem");
            intent.putExtra("screen_name", "xfast_noi_diem");
            intent.putExtra("button_name", action);
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        } else {
            //=====================
            // GHTK logic
            //=====================
            if (SharedPrefGChat.getUserGChatObj() == null) return;

            if (view == null) {
                OnSingleClickListener.addActionLog(getContext(), new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "xfast_noi_diem", action, "xfast_noi_diem", getJsonExtraColor()));
            } else {

                ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                        "xfast_noi_diem", action, "xfast_noi_diem", getJsonExtraColor());
                OnSingleClickListener.addActionLog(view, log);
            }
        }
    }

    /**
     * Records a ready-made log, skipped when no chat user is available.
     */
    public void LogUserUtil(View view, ActionLogModel log) {
        if (SharedPrefGChat.getUserGChatObj() == null) return;
        if (view == null) {
            OnSingleClickListener.addActionLog(getContext(), log);
        } else {
            OnSingleClickListener.addActionLog(view, log);
        }
    }

    /**
     * Returns an empty ActionLogModel when no chat user is available. Otherwise the given extra
     * text is used, or getJsonExtraColor() when it is null or empty.
     */
    public ActionLogModel getActionLogNew(String action, String status, String extract) {
        if (SharedPrefGChat.getUserGChatObj() == null) return new ActionLogModel();

        ActionLogModel log = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),
                "create_package", action, "Tạo đơn hàng");
        log.setStatus(status);
        if (extract != null && !extract.isEmpty()) {
            log.setExtraInfo(extract);
        } else {
            log.setExtraInfo(getJsonExtraColor());
        }
        return log;
    }

    /**
     * Replaces a product's local photo paths with the picked ones. A product with an id goes to
     * the presenter; one without an id also drops its remote images and recalculates the order's
     * weight here. parentPosition is not range-checked, so it must be valid; validation runs only
     * when the product index is in range.
     */
    private void updateImageProduct(List<Image> mImages, int parentPosition, int childPosition) {
        PackageItemModel model = (PackageItemModel) mPresenter.getListOrders().get(parentPosition);
        if (childPosition == -1 || model.getListProduct() == null || model.getListProduct().isEmpty()) return;

        List<String> mImagePaths = new ArrayList<>();
        for (Image image : mImages) {
            mImagePaths.add(image.getPath());
        }
        if (childPosition >= 0 && childPosition < model.getListProduct().size()) {
            Product product = (Product) model.getListProduct().get(childPosition);
            product.product_images_path.clear();
            product.product_images_path.addAll(mImagePaths);
            if (!StringUtils.isEmpty(product.product_id)) {
                mPresenter.updateImageProduct(product, parentPosition, childPosition);
            } else {
                product.product_images.clear();
                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, parentPosition);
                mPresenter.updateTotalWeight(model, parentPosition, true, false);
            }

            mPresenter.validCreateNewOrder();
        }
    }

    @Override
    public void showPopupXfast(PackageItemModel model, int position, View arrow) {
        // Posted to the arrow view so the popup opens after the current layout pass, when the
        // anchor has its position. A null result shows the presenter's error and marks xfast as
        // unavailable for the order.
        arrow.post(new Runnable() {
            @Override
            public void run() {
                PopupPickTimeXfast popupTimeXfast = PopupPickTimeXfast.newInstance(CreateNewOrderV3Fragment.this, model, arrow, xFastObj -> {
                    if (xFastObj != null) {
                        model.setxFastObj(xFastObj);
                        updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                        mPresenter.checkBookingForXFast(model, position, 0, true);
                    } else {
                        showErrorMessagePopup(mPresenter.getMessageErrorXFast(model));
                        mPresenter.showXFastNotAvailable(model, position);
                    }
                });
                popupTimeXfast.show();
            }
        });
    }

    /**
     * Opens only when the customer address status allows receiving at the office; on accept, the
     * deliver post office part of the row is redrawn.
     */
    @Override
    public void showPopupReceiveAtPostOffice(PackageItemModel model, int position) {
        if (!model.getCustomerStatusAddress().isReceiveAtOffice()) return;
        ReceiveAtOfficePopup receiveAtOfficePopup = ReceiveAtOfficePopup.newInstance(false);
        receiveAtOfficePopup.setItemModel(model);
        receiveAtOfficePopup.setOnActionListener(accept -> updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER, position));
        showDialogFragment(receiveAtOfficePopup);
    }

    @Override
    public void logUserXfastLinkPoimt() {
        LogUserUtilXfast(null, "noidiem_create_order", new Bundle());
    }

    /**
     * Expands the last row; nothing happens before the adapter exists.
     */
    public void updatePositionExpand() {
        if(listOrderAdapter != null){
            listOrderAdapter.setPositionExpanded(mPresenter.getListOrders().size()-1);
        }
    }

    public void updatePositionExpand(int position) {
        if(listOrderAdapter != null){
            listOrderAdapter.setPositionExpanded(position);
        }
    }

    /**
     * Shows the after-create dialog; shop-type accounts also pass the package ids. Creating
     * another order broadcasts "new_order" with the page channel, adding type 3 for isMoShop, and
     * closes the screen. Finishing returns RESULT_OK with returnIntent when it is non-null. A
     * block message is shown first, and the after-create dialog only after it is dismissed.
     * statusModel must not be null.
     */
    public void showListOrderAfterCreateOrder(String pageChannel, ArrayList<String> labelIds, ArrayList<String> packageIds, Intent returnIntent, StatusModel statusModel) {
        AfterCreateOrderFragment dialog = null;

        if (SharedPrefGChat.isShopType()) {
            dialog = AfterCreateOrderFragment.newInstance(labelIds,packageIds,new AfterCreateOrderFragment.Callback() {
                @Override
                public void onCreateOrder() {
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    Intent intent = new Intent();
                    intent.setAction("new_order");
                    if (SharedPrefGChat.isMoShop()) {
                        intent.putExtra("type", 3);
                    }
                    intent.putExtra("pageChannel", pageChannel);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    getActivity().finish();
                }

                @Override
                public void onFinnish() {
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    if (returnIntent != null) {
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    }


                    getActivity().finish();
                }

                @Override
                public void onPrint() {

                }
            });
        } else {
            dialog = AfterCreateOrderFragment.newInstance(labelIds, new AfterCreateOrderFragment.Callback() {
                @Override
                public void onCreateOrder() {
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    Intent intent = new Intent();
                    intent.setAction("new_order");
                    if (SharedPrefGChat.isMoShop()) {
                        intent.putExtra("type", 3);
                    }
                    intent.putExtra("pageChannel", pageChannel);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    getActivity().finish();
                }

                @Override
                public void onFinnish() {
                    if (!ContextUtils.isValidContext(getActivity())) return;
                    if (returnIntent != null) {
                        getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    }
                    getActivity().finish();
                }

                @Override
                public void onPrint() {

                }
            });
        }

        dialog.setmCompleteInfoListener(mCompleteInfoListener);
        if (!StringUtils.isEmpty(statusModel.getBlockMessage())) {
            DialogMessageNotCancelOrder dialogInfo = DialogMessageNotCancelOrder.newInstance();
            dialogInfo.setContent(statusModel.getBlockMessage());
            AfterCreateOrderFragment createNewOrderV3Fragment = dialog;
            dialogInfo.setOnDismissListener(new DialogMessageNotCancelOrder.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showDialogFragment(createNewOrderV3Fragment);
                }
            });
            showDialogFragment(dialogInfo);
        } else {
            showDialogFragment(dialog);
        }
    }

    /**
     * Capacity popup (from 0) listing shifts with enough capacity. Its action redraws the
     * transport part of the row and reloads deliver times.
     */
    public void showPopupCapacity(PackageItemModel model, int position, List<ShiftTime> listShiftTimeEnoughCap) {
        OverloadPopup overloadPopup = OverloadPopup.newInstance();
        overloadPopup.setItemModel(model);
        overloadPopup.setFrom(0);
        overloadPopup.setListShiftTimes(new ArrayList<>(listShiftTimeEnoughCap));
        overloadPopup.setOnActionListener(() -> {
            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
            mPresenter.loadDeliverTime(model, position);
        });
        showDialogFragment(overloadPopup);
    }

    /**
     * When the pick option is POST_OFFICE and a post office is chosen, no popup opens: any address
     * warning shows at once if isShowPopup is set, and the row and deliver times refresh.
     * Otherwise the delay popup (from 1) opens and runs the same steps when its action fires.
     */
    public void showPopupDelayAddress(PackageItemModel model, int position, Map<String, Object> map, boolean isShowPopup) {
        OverloadPopup overloadPopup = OverloadPopup.newInstance();
        overloadPopup.setItemModel(model);
        overloadPopup.setFrom(1);

        if (model.getPickOptionType() == PickOptionType.POST_OFFICE && !StringUtils.isEmpty(model.getPost_office())) {
            if(model.getCustomerStatusAddress().status != StatusAddressModel.STATUS.NORMAL && isShowPopup)
                showErrorMessagePopup(model.getCustomerStatusAddress().getMessage());

            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
            mPresenter.loadDeliverTime(model, position);
        } else {
            overloadPopup.setOnActionListener(() -> {
                if(model.getCustomerStatusAddress().status != StatusAddressModel.STATUS.NORMAL && isShowPopup)
                    showErrorMessagePopup(model.getCustomerStatusAddress().getMessage());
                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE, position);
                mPresenter.loadDeliverTime(model, position);
            });
            showDialogFragment(overloadPopup);
        }
    }

    /**
     * Returns 0 before the adapter exists, the same value as when the first row is expanded.
     */
    public int getPositionExpand(){
        if(listOrderAdapter != null){
            return listOrderAdapter.getPositionExpanded();
        }
        return 0;
    }

    public void setCompleteInfoListener(OnCompleteInfoListener mCompleteInfoListener) {
        this.mCompleteInfoListener = mCompleteInfoListener;
    }

    public void checkPickAddress(){

        mPresenter.checkPickAddress();
    }

    /**
     * Offers wallet activation before creating the order. The right button opens the wallet: by
     * broadcast for isMoShop accounts, otherwise through mCompleteInfoListener with both flags
     * false. The left button continues with the presenter's pick address check.
     */
    public void showConfirmActiveWalletToAudit(){
        DialogMessageGchatBuilder builderData = new DialogMessageGchatBuilder();
        DialogMessageGchatAction actionRight = new DialogMessageGchatAction("Kích hoạt ví", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (SharedPrefGChat.isMoShop()) {
                    Intent intent = new Intent();
                    intent.setAction("ghtk.vn.ACTION_SHOW_WALLET_FROM_ORDER");
                    if (getContext() != null) {
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                } else {
                    if (mCompleteInfoListener != null) {
                        mCompleteInfoListener.onShowActiveWallet(false, false);
                    }
                }

                return null;
            }
        });
        builderData.setActionRight(actionRight);


        DialogMessageGchatAction actionLeft = new DialogMessageGchatAction("Tiếp tục tạo đơn", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.checkPickAddress();

                return null;
            }
        });
        builderData.setActionLeft(actionLeft);
        showDialogFragment(PopupConfirmActiveWallet.newInstance(builderData));
    }

    /**
     * Opens wallet activation with the pick-address flag and the second flag set to true.
     */
    public void showActiveWallet(Boolean isPickAddr){
        if (mCompleteInfoListener != null) {
            mCompleteInfoListener.onShowActiveWallet(isPickAddr, true);
        }
    }

    /**
     * Replaces the arguments with an empty Bundle, resets the presenter's data and redraws the
     * list; the adapter must already exist.
     */
    public void resetCreateOrder(){
        setArguments(new Bundle());
        mPresenter.resetData();
        listOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Shows how many orders were created. For example, total 5 with 3 created passes 2 as not
     * created. Accepting closes the screen. Declining closes it only when all were created;
     * otherwise, if the first order is xfast link point, its batch id is reloaded so the rest can
     * be sent again.
     */
    public void showDialogConfirmPkg(int createdPkg, int totalPkg){
        int notCreatedPkg = totalPkg - createdPkg;
        showDialogFragment(DialogConfirmPrintOrder.Companion.newInstance(totalPkg, createdPkg, notCreatedPkg , accept -> {
            if(accept){
                if(getActivity() != null) getActivity().finish();
            } else {
                if(createdPkg >= totalPkg){
                    if(getActivity() != null) getActivity().finish();
                } else {
                    if (mPresenter.getListOrders().size() > 0 && ((PackageItemModel) mPresenter.getListOrders().get(0)).getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                        mPresenter.reloadBatchId((PackageItemModel) mPresenter.getListOrders().get(0), 0, true);
                    }
                }
            }
            return null;
        }));
    }

    /**
     * Shows the result through showListOrderAfterCreateOrder with an empty page channel, a new
     * Intent and a new StatusModel.
     */
    public void showAfterCreatePkg(ArrayList<String> labelIds, ArrayList<String> packageIds){
        AfterCreateOrderFragment.newInstance(labelIds, packageIds, new AfterCreateOrderFragment.Callback() {
            @Override
            public void onCreateOrder() {
                if (!ContextUtils.isValidContext(getActivity())) return;
                Intent intent = new Intent();
                intent.setAction("new_order");
                if (SharedPrefGChat.isMoShop()) {
                    intent.putExtra("type", 3);
                }
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                getActivity().finish();
            }

            @Override
            public void onFinnish() {
                if (!ContextUtils.isValidContext(getActivity())) return;
                getActivity().finish();
            }

            @Override
            public void onPrint() {

            }
        });
        showListOrderAfterCreateOrder("", labelIds, packageIds, new Intent(), new StatusModel());
    }

    /**
     * Extra info for action logs; empty here, so the logs built above carry an empty extra field.
     */
    String getJsonExtraColor() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void dispatchTouchEvent(MotionEvent ev) {
    }

}
