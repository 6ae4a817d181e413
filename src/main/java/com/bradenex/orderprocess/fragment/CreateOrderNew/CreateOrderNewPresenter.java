package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapterV2;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.ServiceAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagOrderAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ChannelDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.NumberTextWatcherWithUnit;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import gchat.ghtk.gservice.model.RequestParam;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.view.PickerDialogV2;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.TransportType.TYPE_TRANSPOST;
import com.google.gson.Gson;
import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.service.CallbackObj;
import android.widget.SpinnerAdapter;
import android.app.Activity;
import android.os.Bundle;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.object.ShopNote;
import org.apache.commons.lang3.math.NumberUtils;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import android.text.TextUtils;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.request.NoteDefaultOrder;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.Resources;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.CampaignRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.OrderRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;

/**
 * Presenter for the create-order screen; the fragment reads its lists and adapters through
 * getters, so many fields are shared by reference with adapters and spinners and must be mutated
 * in place (clear/addAll) rather than reassigned.
 */
class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {
    private static final String TAG = "CreateOrderNewPresenter";
    /**
     * The fragment is both the view and the source of the customer (see getCustomer); it is only
     * assigned in newInstance, and most methods dereference it without checks.
     */
    CreateOrderNewFragment mView;
    CreateOrderNewInteracter mInteractor;
    public static final int CODE_PICK_PHOTO = 123;
    /**
     * Activity result codes: RESULT_SUCCESS_CAMPAIGN is set by saveOrderSetting after a campaign
     * setting is saved, RESULT_SUCCESS_ORDER by setResultOrder after a MOSHOP order or a delete
     * succeeds.
     */
    public static final int RESULT_SUCCESS_CAMPAIGN = 800;
    public static final int RESULT_SUCCESS_ORDER = 890;
    /**
     * Plain int codes separate from the TransportType.TYPE_TRANSPOST enum; in this class only
     * TYPE_FLY (1) and TYPE_ECO (3) are read, in onCreateDraftOrder, where their values are passed
     * as request types to createNewOrderMoshop.
     */
    public static final int TYPE_ROAD = 0;
    public static final int TYPE_FLY = 1;
    public static final int TYPE_XFAST = 2;
    public static final int TYPE_ECO = 3;
    public static final int TYPE_BIGSIZE = 4;

    /**
     * Pick shifts for every service except XFAST; each ShiftTime also carries its own fly and road
     * deliver lists, which loadDeliverTime fills. It starts with one empty placeholder so the
     * bound spinner always has a row.
     */
    ArrayList<ShiftTime> mPickTimes = new ArrayList<>();
    /**
     * Pick shift the user or a restored draft chose; validOrder requires a non-empty type here for
     * all services except ECO.
     */
    ShiftTime mPickTimeSelected;
    /**
     * Deliver shifts shown in the spinner, copied by setupDeliverTime from the chosen pick shift's
     * list for the current transport.
     */
    ArrayList<ShiftTime> mDeliverTimes = new ArrayList<>();
    /**
     * Chosen deliver shift; validOrder rejects a null or empty-type value for every non-XFAST,
     * non-ECO service.
     */
    ShiftTime mDeliverTimeSelected;
    /**
     * XFAST shifts come from getListXFast in checkSelectXFast; each pick entry wraps a
     * ShiftXFastObj whose deliver value becomes the single deliver entry.
     */
    ArrayList<ShiftTime> mPickTimesXFast = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimesXFast = new ArrayList<>();
    ShiftTime mPickTimeSelectedXFast;
    ShiftTime mDeliverTimeSelectedXFast;

    /**
     * Pay-mode spinner items; position 0 means the shop pays the fee and position 1 the customer,
     * and both selectModePayShip and the draft restore depend on this order.
     */
    ArrayAdapter<String> adapterSelectOptionsPayShip;

    /**
     * Watchers on the collect-money and goods-value fields; they strip formatting, store the
     * digits in the package and trigger limit dialogs, insurance and totals.
     */
    NumberTextWatcherWithUnit pickMoneyWatcher, valueMoneyWatcher;

    TagOrderAdapter mTagOrderAdapter;
    ServiceAdapter mServiceAdapter;
    /**
     * Spinner adapter over mListPickAddress, so loadPickAddress refreshes it by mutating that list
     * and notifying.
     */
    SimpleSpinnerAdapterV2<Hub> pickAddressSpinnerAdapter;
    /**
     * Two adapters for the pick-side and deliver-side post office popups, bound to mListPostOffice
     * and listPostOfficeDeliver respectively.
     */
    PostOfficeAdapterV2 postOfficeAdapter;
    PostOfficeAdapterV2 postOfficeAdapterDeliver;
    AdapterShiftTime mAdapterPickTimes;
    AdapterShiftTime mAdapterDeliverTimes;
    AdapterShiftTime mAdapterPickTimesXFast;
    AdapterShiftTime mAdapterDeliverTimesXFast;

    /**
     * Images to attach to a MOSHOP order: cleared at the start of createNewOrderMoshop, then
     * filled with images that already have server ids plus whatever uploadImageMoshop returns.
     */
    private ArrayList<ImageOrderMoshop> listImageOrderUpload = new ArrayList<>();

    // list tạo đơn
    private List<Product> listOrderProducts = new ArrayList<>();    // danh sách tạo đơn
    /**
     * Autocomplete results; checkValidProduct drops products already in the order, and a page-0
     * response replaces the list while later pages append.
     */
    private ArrayList<Product> listSearchOrderProducts = new ArrayList<>();  // danh sách để search hàng hóa
    /**
     * Scenario id and name come only from a restored draft and are sent with saveOrderSetting.
     */
    private String scenarioId = "";
    private String scenarioName = "";

    /**
     * Current transport service; its typeTranspost selects almost every branch in this class, and
     * its isShopPayShip flag is copied into the new TransportType each time selectService switches
     * service.
     */
    TransportType mActionService = new TransportType();
    /**
     * Service rows, built once by the first selectService call; each row's id 1..5 maps to a
     * transport type through getTypeTranspostForPosition.
     */
    List<ItemAction> listActionService = new ArrayList<>();
    /**
     * Order tags, built lazily by getListTags; the first entry is the default tag created with the
     * no-argument ItemAction constructor, and it is kept mutually exclusive with the others by the
     * tag adapter listener.
     */
    List<ItemAction> listTags = new ArrayList<>();
    /**
     * Pick address hubs, fetched once by loadPickAddress and shared with
     * pickAddressSpinnerAdapter.
     */
    List<Hub> mListPickAddress = new ArrayList<>();
    /**
     * Post offices near the pick address, refilled in place by loadPostOffice so postOfficeAdapter
     * sees the change after notifyDataSetChanged.
     */
    ArrayList<PostOffice> mListPostOffice = new ArrayList<>();
    /**
     * Pick-side post office; null means pickup at the address, and every validator also treats an
     * empty id or id "0" as not chosen.
     */
    PostOffice mPostOfficeSelected = null;
    /**
     * Deliver-side post office for ECO; after a draft restore it can be a placeholder with
     * draftItem true that getPostOfficeDeliver later swaps for the matching office from the loaded
     * list.
     */
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    /**
     * Package totals: pick_money, packageValue and ship_money are strings of plain digits, weight
     * is a kilogram string, and mLong, mWidth and mHeight are integer sizes.
     */
    com.bradenex.orderprocess.object.Package mPackage = new com.bradenex.orderprocess.object.Package();
    /**
     * Chosen pick hub; it is null until setDefaultHub or selectPickAddress runs, and
     * reloadFeeShip, isShowXFast, validPickAdress and checkShowOptionBigsize all test for that.
     */
    Hub mPickAddressSelected;

    boolean isShowProductSelected = false;

    /**
     * Main-looper handler used to debounce fee quotes, button validation and the bigsize weight
     * check.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Preset notes keyed by note id; getNote appends their texts to the free note, and a non-empty
     * entry under key -8 makes validOrder send is_fragile.
     */
    public Map<Integer, String> mNoteMaps = new HashMap<>();

    // file upload
    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    /**
     * Image objects rebuilt from a draft's image list, alongside imageDataList.
     */
    ArrayList<Image> imagesSelect = new ArrayList<>();

    /**
     * Channel id and data come from getTempDraftOrder; when present, channelDTO's phone and
     * address override the restored customer, and its name becomes the only product when the view
     * type is 1.
     */
    private String channelId = "";
    private ChannelDTO channelDTO = null;

    /**
     * Two-digit quantity labels from numberHub, built as soon as the instance is created.
     */
    private String[] mQuantities = numberHub();

    /**
     * Route transport types from updateTransportType, keyed by TransportType.id; only the presence
     * of the "fly" key is consulted.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * When a draft with a non-zero pkgId is open, the first successful XFAST check consumes this
     * flag instead of switching the service to xfast; the delayed check scheduled by selectService
     * with auto true sets it back to true.
     */
    private boolean isFirstXfast = true;
    /**
     * Counters for the deliver-time fan-out in loadDeliverTime: count_request counts answered
     * requests, positionPickSelect remembers which pick shift to show once all have answered.
     */
    int count_request = 0;
    int positionPickSelect = 0;
    HashMap<String, List<Product>> kmProducts = new HashMap<>();
    /**
     * Terms acceptance flag, set from the fragment's checkbox through setCheckboxCondition and
     * required by both validData and validOrder.
     */
    boolean isCheckCondition = true;
    private boolean firstUpdateTotal = true;

    /**
     * Posted by validateBtnCreateOrder; removing any pending copy before posting means a burst of
     * calls results in one validateBtn run 200 ms after the last call.
     */
    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            validateBtn();
        }
    };

    /**
     * Last autocomplete query; showAutocomplete reuses listSearchOrderProducts without a request
     * when the same key arrives again and results exist.
     */
    String keySearchProduct = "";
    /**
     * Page index for product search: 0 for a fresh query, incremented by each load-more in
     * showAutocomplete.
     */
    private int pageSearchProduct = 0;
    /**
     * Cache of post office lists keyed "province_district_street_ward" by id; the pick side and
     * the deliver side build the key the same way, so they share entries (ids 1, 5, empty street
     * and 12 give "1_5__12").
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();

    /**
     * Posted by calculateShipMoney with a 500 ms debounce so several edits cause one fee request.
     */
    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            reloadFeeShip();
        }
    };

    private int flagUploadImage = 0;
    /**
     * Session id returned by a type-1 MOSHOP submit; runnableSession polls checkPendingOrders with
     * it. The handler is set to null in onDestroyView, which is why callers check it before
     * posting.
     */
    private String sessionId = "";
    Handler mHandlerSession = new Handler(Looper.getMainLooper());

    // báo cho người dùng đơn nháp đã được lưu khi còn phiên tạo đơn
    Runnable runnableSession = () -> {
        // Runs once per second while the server reports the order as still processing (status 2 in
        // checkPendingOrders); it does nothing once sessionId is empty.
        if (!StringUtils.isEmpty(sessionId)) {
            checkPendingOrders(sessionId,
                    "D\u1eef li\u1ec7u \u0111\u01a1n nh\u00e1p c\u1ee7a b\u1ea1n \u0111\u00e3 \u0111\u01b0\u1ee3c l\u01b0u, vui l\u00f2ng ki\u1ec3m tra \u0111\u01a1n trong m\u00e0n \u0110\u01a1n h\u00e0ng");
        }
    };

    /**
     * Guards createNewPackageRequest against sending the same order twice; it is cleared only in
     * the failure callback, so after a success further submissions are ignored.
     */
    private boolean isCreatingOrder = false;
    /**
     * One-shot values taken from a draft: pickAddressId picks the hub in setDefaultHub and makes
     * the next selectPickAddress callback a no-op, and it is cleared when consumed.
     */
    private String pickAddressId = "";
    private String freeShip = "";
    private String postOfficeId = "";
    /**
     * Saved pick and deliver shift types; loadPickTime and setupDeliverTime preselect the matching
     * spinner rows and then clear them so later reloads fall back to the first row.
     */
    private String pickTime = "";
    private String deliverTime = "";
    /**
     * Id of the draft being edited, assigned only in updatePkgDraft; a non-zero value selects
     * request type 4 instead of 2 in onCreateOrder and type 3 instead of 1 in onCreateDraftOrder.
     */
    private int pkgId = 0;
    private String valueMoney = "";

    // đơn trên 20kg phải chuyển sang dịch vụ bigsize
    Runnable runnableCheckChangeBigsize = new Runnable() {
        // Posted with a 500 ms debounce by checkChangeBigsize; when the package weight is above
        // 20, it shows a popup that cannot be dismissed by touching outside and whose only button
        // switches to the bigsize service.
        @Override
        public void run() {
            if (Utils.parseDouble(getPackage().weight) > 20.0) {
                PopupDefaultIOS popup = new PopupDefaultIOS();
                popup.setmTitle("Th\u00f4ng b\u00e1o");
                popup.setContent("\u0110\u01a1n h\u00e0ng tr\u00ean 20kg, qu\u00fd kh\u00e1ch vui l\u00f2ng s\u1eed d\u1ee5ng d\u1ecbch v\u1ee5 BBS v\u00e0 nh\u1eadp \u0111\u1ea7y \u0111\u1ee7 th\u00f4ng tin kh\u1ed1i l\u01b0\u1ee3ng, k\u00edch th\u01b0\u1edbc cho s\u1ea3n ph\u1ea9m!");
                popup.setTouchOutSide(false);
                popup.setOnClickButtonLeft("\u0110\u00e3 hi\u1ec3u", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment fragment) {
                        // auto is false here, but the bigsize guard in selectService only blocks
                        // leaving bigsize, so switching to it always goes through.
                        selectService("bigsize", false);
                        fragment.dismiss();
                    }
                });
                mView.showDialogFragment(popup);
            }
        }
    };

    /**
     * Builds labels for 1..100, padding single digits with a zero: i = 7 gives "07" at index 6 and
     * i = 100 gives "100" at index 99.
     */
    private String[] numberHub() {
        String[] numberHubList = new String[100];  // "01" .. "100"

        for (int i = 1; i < 101; i++) {
            String result = "";
            if (i < 10)
                result = "0" + i;
            else
                result = String.valueOf(i);
            numberHubList[i - 1] = result;
        }

        return numberHubList;
    }

    /**
     * Factory that wires view and interactor before start(), because start() reads the fragment's
     * context and widgets; an instance created any other way has a null mView.
     */
    public static CreateOrderNewPresenter newInstance(CreateOrderNewFragment mView) {
        CreateOrderNewPresenter mCreateOrderNewPresenter = new CreateOrderNewPresenter();
        mCreateOrderNewPresenter.mView = mView;
        mCreateOrderNewPresenter.mInteractor = new CreateOrderNewInteracter(mView.getContext());
        mCreateOrderNewPresenter.start();
        return mCreateOrderNewPresenter;
    }


    /**
     * Builds every adapter and watcher bound to the fragment's widgets, then after 200 ms loads
     * the first product page and the pick addresses, and finally hides or shows the bigsize
     * option.
     */
    public void start() {
        // Stores the account's 3pl flag so SharedPrefOrder.isActiveBBC can gate the bigsize
        // service later; MOSHOP logins skip this write.
        if (!SharedPrefGChat.isMoShop() && SharedPrefGChat.getUserGChatObj() != null)
            SharedPrefOrder.saveEnableActiveBBC(SharedPrefGChat.getUserGChatObj().isEnable3pl() ? 1 : 0, mView.getContext());
        mServiceAdapter = new ServiceAdapter(getListActionService());
        // A tapped service row is turned into a transport name through its id, selected as a
        // manual choice, logged, and the service list collapses over 300 ms.
        mServiceAdapter.setOnClickAction(new ServiceAdapter.OnClickAction() {
            @Override
            public void onClickAction(ItemAction action, int position) {
                // xử lý click
                selectService(TransportType.getTransportName(getTypeTranspostForPosition(action.getmId())),false);
                mView.logService(null, position);
                if (mView != null)
                    CreateOrderNewFragment.animateArrow90(false, mView.imgArrow);
                ViewUtils.collapse(mView.listService, 300);
            }
        });

        pickAddressSpinnerAdapter = new SimpleSpinnerAdapterV2<>(mView.getContext(), mListPickAddress);

        postOfficeAdapter = new PostOfficeAdapterV2(mListPostOffice);
        // Picking a pick-side post office stores it, closes the popup and refreshes both the ECO
        // and the normal post office labels.
        postOfficeAdapter.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                mView.logListAddress(position);
                mView.logListPostOffice(position);
                mPostOfficeSelected = mListPostOffice.get(position);
                mView.dismissPopupListPostOffice();
                mView.updatePostOfficePickEco();
                mView.updatePostOfficePick();
            }
        });

        postOfficeAdapterDeliver = new PostOfficeAdapterV2(listPostOfficeDeliver);
        // Picking a deliver-side post office (ECO) stores it and shows its name.
        postOfficeAdapterDeliver.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                mPostOfficeDeliver = listPostOfficeDeliver.get(position);
                mView.updatePostOfficeDeliver(mPostOfficeDeliver.name);
                mView.dismissPopupListPostOffice();
            }
        });

        // Seeds the shift lists with placeholders before the spinners get adapters, so both
        // spinners start with one empty row.
        setupAdapterScheduledTime();
        setupAdapterScheduledTimeXfast2h();

        List<String> adaptListSelect = new ArrayList<>();
        adaptListSelect.add("Shop trả");
        adaptListSelect.add("Khách trả");
        // Items are added in this order so position 0 is the shop-pays mode and position 1 the
        // customer-pays mode.
        adapterSelectOptionsPayShip = new ArrayAdapter<>(mView.getContext(), R.layout.item_spinner_new, adaptListSelect);

        mTagOrderAdapter = new TagOrderAdapter(getListTags());
        // The default tag at position 0 is exclusive: choosing it clears all others. Another tag
        // toggles, clears the default, and if that toggle left nothing selected the default comes
        // back. With [default, A, B] and default on, tapping A gives [off, on, off]; tapping A
        // again gives [on, off, off].
        mTagOrderAdapter.setEventListenter(new TagOrderAdapter.EventListenter() {
            @Override
            public void onSelectItem(int position) {

                mView.logListTag(position);

                ItemAction tags = getListTags().get(position);
                if (position == 0) {  // chọn tags = 0
                    for (int i = 0; i < getListTags().size(); i++) {
                        if (i == 0)
                            getListTags().get(i).setSelected(true);
                        else
                            getListTags().get(i).setSelected(false);
                    }
                } else {
                    tags.setSelected(!tags.isSelected());
                    if (getListTags().size() > 0)
                        getListTags().get(0).setSelected(false);
                    if (!tags.isSelected()) {
                        int countCheck = 0;
                        for (ItemAction mTags : getListTags()) {
                            if (mTags.isSelected())
                                countCheck++;
                        }
                        if (countCheck == 0 && getListTags().size() > 0)
                            getListTags().get(0).setSelected(true);
                    }
                }

                // Surcharges follow the tag: choosing the default clears both surcharges; under
                // bigsize, toggling tag 6 clears the reinforcement fee and requests a new quote
                // only when it was turned on; other services do the same with tag 1 and the
                // fragile fee.
                if (tags.getmId() == 0) {
                    updatePhuPhi3pl(null);
                    updatePhuPhi(null);
                } else {
                    if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                        if (tags.getmId() == 6) {
                            updatePhuPhi3pl(null);
                            if (tags.isSelected())
                                calculateShipMoney();
                        }
                    } else {
                        if (tags.getmId() == 1) {
                            updatePhuPhi(null);
                            if (tags.isSelected())
                                calculateShipMoney();
                        }
                    }
                }

                mTagOrderAdapter.notifyDataSetChanged();

            }
        });

        // text watcher for money field
        pickMoneyWatcher = new NumberTextWatcherWithUnit(mView.editPickMoney, new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            // Keeps the package's collect money in sync with the field. Only while the user is
            // typing in this field does it also copy the amount into the goods value, recompute
            // insurance and raise the limit dialog (above 20,000,000 for non-bigsize, above
            // 50,000,000 for bigsize).
            @Override
            public void numberAfterTextChanged(Editable s) {
                Log.e("After Text Change", s.toString());
                if (mView == null || !ContextUtils.isValidContext(mView.getContext()))
                    return;

                String money = s.toString();
                // Strips separators and the currency sign before parsing, so "1.250.000 đ" becomes
                // "1250000".
                money = money.replace(",", "").replace(".", "").replace("đ", "").trim();
                getPackage().pick_money = money;
                Long pick_money = Utils.parseLong(money);

                // The focus check keeps programmatic setText calls (draft restore, limit dialog)
                // from mirroring values and opening dialogs again.
                if (mView.editPickMoney.isFocused()) {
                    getPackage().packageValue = money;
                    mView.editValueMonney.setText(Utils.formatMoney(money));

                    checkCallShipForBreakableTag();
                    // update insurance
                    updateInsuranceFee(getPackage().packageValue);
                    if (pick_money > 20000000L && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                        showDialogLimitMoney(false);
                    } else if (pick_money > 50000000L && mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                        showDialogLimitMoney(true);
                    }
                }

                if (mView.editPickMoney != null) {
                    mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
                    // The clear button is only shown for a non-zero amount while the field has
                    // focus.
                    if (mView.editPickMoney.hasFocus())
                        mView.clearPickMoney.setVisibility(pick_money == 0L ? View.GONE : View.VISIBLE);
                }
                updateTotalMoney();
            }

            @Override
            public void numberBeforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            @Override
            public void numberOnTextChanged(CharSequence cs, int start, int count, int before) {
            }
        });

        // text watcher for money field
        valueMoneyWatcher = new NumberTextWatcherWithUnit(mView.editValueMonney, new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            // Keeps packageValue in sync with the goods value field. Over 20,000,000 on a
            // non-bigsize service it only shows the limit dialog (when focused) and leaves
            // packageValue unchanged; over 50,000,000 on bigsize it shows the dialog and returns
            // before insurance is updated.
            @Override
            public void numberAfterTextChanged(Editable s) {
                if (mView == null || !ContextUtils.isValidContext(mView.getContext()))
                    return;

                String money = s.toString();
                money = money.replace(",", "").replace(".", "").replace("đ", "").trim();
                if (money.contains(",")) {
                    money = money.replace(",", "");
                } else if (money.contains(".")) {
                    money = money.replace(".", "");
                }
                Long pick_money = Utils.parseLong(money);

                if (pick_money > 20000000L && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    if (mView.editValueMonney.isFocused()) {
                        showDialogLimitMoney(false);
                    }
                } else {
                    if (mView.editValueMonney.isFocused() && pick_money > 50000000L && mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                        showDialogLimitMoney(true);
                        return;
                    }
                    // The fragile fee depends on the goods value, so a new value requests a new
                    // quote when the fragile tag is on; an unchanged value skips that request.
                    if (!money.equals(getPackage().packageValue)) {
                        getPackage().packageValue = money;
                        checkCallShipForBreakableTag();
                    }

                    validateBtnCreateOrder();
                }
                // update insurance and bao hiem
                updateInsuranceFee(money);

                if (mView.editValueMonney != null)
                    mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
            }

            @Override
            public void numberBeforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            @Override
            public void numberOnTextChanged(CharSequence cs, int start, int count, int before) {
            }
        });
        // Delay of 200 ms before the first product search and pick address load.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                firstUpdateTotal = false;
                callGetListProduct(keySearchProduct);
                loadPickAddress();
            }
        }, 200);
        // At this point no hub is selected yet, so this call hides the bigsize option.
        checkShowOptionBigsize();
    }

    /**
     * Re-quotes the fee when the fragile tag (id 1) is selected, because reloadFeeShip sends the
     * goods value with that tag; bigsize returns early since its only surcharge is the
     * reinforcement tag 6.
     */
    private synchronized void checkCallShipForBreakableTag() {
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {

            return;
        }

        for (ItemAction mItemAction : getListTags()) {
            if (mItemAction.getmId() == 1) {
                if (mItemAction.isSelected()) {
                    updatePhuPhi(null);

                    calculateShipMoney();
                    return;
                }
            }
        }
    }

    /**
     * Called when the service crosses the bigsize boundary: insurance is recomputed from the goods
     * value, and outside bigsize both money fields are clamped to 20,000,000 through setText,
     * which runs the watchers again (a value of 35,000,000 becomes "20000000").
     */
    public void updateInsuranceAndMoney() {
        Long pick_money = Utils.parseLong(getPackage().pick_money);
        Long package_value = Utils.parseLong(getPackage().packageValue);
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            updateInsuranceFee(package_value + "");
        } else {
            updateInsuranceFee(package_value + "");
            if (pick_money > 20000000L) {
                mView.editPickMoney.setText("20000000");
            }
            if (package_value > 20000000L) {
                mView.editValueMonney.setText("20000000");
            }
        }
    }

    /**
     * gọi lên server lấy danh sách sản phẩm
     */
    private void callGetListProduct(String search_value) {
        // Loads one product page with the current page index; page 0 replaces the cached results,
        // other pages append, and products already in the order are filtered out.
        mInteractor.searchProduct(pageSearchProduct, search_value, new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                if (data == null || !data.containsKey("list"))
                    return;

                List<Product> list = (List<Product>) data.get("list");
                if (list == null)
                    return;

                if (pageSearchProduct == 0) {
                    listSearchOrderProducts.clear();
                }

                listSearchOrderProducts.addAll(checkValidProduct(list));  // list sản phẩm mới
            }

            @Override
            public void onFailure(String message) {
                if (mView != null)
                    mView.showToast(message);
            }
        });
    }

    // kiểm tra đã chọn trong danh sách mới chưa
    private List<Product> checkValidProduct(List<Product> list) {
        // Keeps only products whose product_id is not already in the order; when the order is
        // empty the input list itself is returned, and products with an empty id are never
        // filtered. With order ids {7} and results {7, 9, ""} the result is {9, ""}.
        List<Product> listResult = new ArrayList<>();
        if (getListProducts().isEmpty())
            return list;
        for (Product mProduct : list) {
            boolean isValid = false;
            for (Product product : getListProducts()) {
                if (!org.apache.commons.lang3.StringUtils.isEmpty(mProduct.product_id)
                        && !org.apache.commons.lang3.StringUtils.isEmpty(product.product_id)
                        && mProduct.product_id.equals(product.product_id)) {
                    isValid = true;
                    break;
                }
            }
            if (!isValid)
                listResult.add(mProduct);
        }
        return listResult;
    }

    // Colours the hints and texts of the required fields that are missing or invalid
    private void validateShowError() {
        // Colours the fields that block creating the order; it is called after validOrder fails,
        // and it mirrors those checks without toasts.
        if(mView == null || mView.getContext() == null){
            return;
        }
        if(!validPickAdress()){
            mView.textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng (b\u1eaft bu\u1ed9c)");
            mView.textPickAddress.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }else{
            mView.textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng");
            mView.textPickAddress.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        }
        // The recipient phone hint goes red unless the full address, including hml_id, plus name
        // and phone are all present.
        if(validCustomerAddressFull() && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().name)
                && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().tel)){
            mView.edtPhoneCustomer.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        }else{
            mView.edtPhoneCustomer.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        // Weight must be non-empty and parse to more than 0; unparsable text counts as 0.
        if(!org.apache.commons.lang3.StringUtils.isEmpty(getPackage().weight)
                && !(NumberUtils.toDouble(getPackage().weight, 0.0) <= 0.0)){
            mView.textWeight.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }else{
            mView.textWeight.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        // All three post office hints are reset to grey first, then only the ones the current
        // service requires are turned red.
        mView.textBCDeliver.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        mView.textBCSend.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        mView.textBCSelected.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO){
            if(mPostOfficeDeliver == null || org.apache.commons.lang3.StringUtils.isEmpty(mPostOfficeDeliver.id)
                    || mPostOfficeDeliver.id.equals("0")){
                mView.textBCDeliver.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
            }
            if(mPostOfficeSelected == null || org.apache.commons.lang3.StringUtils.isEmpty(mPostOfficeSelected.id)
                    || mPostOfficeSelected.id.equals("0")){
                mView.textBCSelected.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
            }
        }else if(mView.cbPickPostOffice.isChecked()){
            if(mPostOfficeSelected == null || org.apache.commons.lang3.StringUtils.isEmpty(mPostOfficeSelected.id)
                    || mPostOfficeSelected.id.equals("0")){
                mView.textBCSelected.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
            }
        }
        if(!org.apache.commons.lang3.StringUtils.isEmpty(getPackage().packageValue)
                && NumberUtils.toLong(getPackage().packageValue, 0L) > 0L){
            mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }else{
            mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        // A pick money between 1 and 9999 is not accepted
        if(!org.apache.commons.lang3.StringUtils.isEmpty(getPackage().pick_money)
                && (NumberUtils.toLong(getPackage().pick_money, 0L) >= 10000L
                || NumberUtils.toLong(getPackage().pick_money, 0L) <= 0L)){
            // Examples: 0 stays black, 5,000 turns red, 10,000 stays black.
            mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }else{
            mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        }
        // Product validity depends on whether the current service is bigsize; invalid rows are
        // flagged and the product list is redrawn once at the end.
        boolean hasInvalidProduct = false;
        for(Product product : getListProducts()){
            if(!product.isValid(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE)){
                product.setShowError(true);
                hasInvalidProduct = true;
            }
        }
        double totalWeight = NumberUtils.toDouble(getPackage().weight, 0.0);
        // For bigsize the total weight must lie between 20 and 1000 kg, the same bounds validOrder
        // enforces.
        if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE
                && (totalWeight > 1000.0 || totalWeight < 20.0)){
            mView.tvShowErrorTotalWeight.setVisibility(View.VISIBLE);
        }
        if(hasInvalidProduct){
            mView.updateShowErrorProduct();
        }
    }

    /**
     * Shows the over-limit dialog; its callback returns the replacement amount as a String, which
     * becomes both the collect money and the goods value. Setting the field texts runs the
     * watchers again, and the cursor is moved to the end of whichever field has focus.
     */
    public void showDialogLimitMoney(boolean isBigsize) {

        NotiPickMoneyOverDialogFragment mContentView = new NotiPickMoneyOverDialogFragment();
        mContentView.isBigsize = isBigsize;
        mContentView.setDialogCallBack(new IFDialogFragmentListener() {
            @Override
            public void onAction(int action, Object object) {
                getPackage().pick_money = (String) object;
                getPackage().packageValue = (String) object;
                mView.editPickMoney.setText(Utils.formatMoney(getPackage().pick_money));
                mView.editValueMonney.setText(Utils.formatMoney(getPackage().packageValue));
                if (mView.editPickMoney.isFocused()) {
                    mView.editPickMoney.setSelection(Utils.formatMoney(getPackage().pick_money).length());
                }
                if (mView.editValueMonney.isFocused()) {
                    mView.editValueMonney.setSelection(Utils.formatMoney(getPackage().packageValue).length());
                }

                checkCallShipForBreakableTag();
                updateInsuranceFee(getPackage().packageValue);

            }

        });
        mView.showDialogFragment(mContentView);
    }

    /**
     * Seeds the normal pick and deliver lists with one empty shift; the placeholder pick shift
     * shares one empty list for its fly and road deliver times. The adapters keep these list
     * objects, so later clear and addAll calls plus notify refresh the spinners.
     */
    private void setupAdapterScheduledTime() {
        mPickTimes.add(new ShiftTime("", ""));
        ArrayList<ShiftTime> emptyShifts = new ArrayList<>();
        emptyShifts.add(new ShiftTime("", ""));
        mPickTimes.get(0).setShiftTimesFly(emptyShifts);
        mPickTimes.get(0).setShiftTimesRoad(emptyShifts);
        mAdapterPickTimes = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mPickTimes);
        mDeliverTimes.add(new ShiftTime("", ""));
        mAdapterDeliverTimes = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mDeliverTimes);
    }

    /**
     * Same seeding for the XFAST pick and deliver lists and their adapters.
     */
    private void setupAdapterScheduledTimeXfast2h() {
        mPickTimesXFast.add(new ShiftTime("", ""));
        ArrayList<ShiftTime> emptyShifts = new ArrayList<>();
        emptyShifts.add(new ShiftTime("", ""));
        mPickTimesXFast.get(0).setShiftTimesFly(emptyShifts);
        mPickTimesXFast.get(0).setShiftTimesRoad(emptyShifts);
        mAdapterPickTimesXFast = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mPickTimesXFast);
        mDeliverTimesXFast.add(new ShiftTime("", ""));
        mAdapterDeliverTimesXFast = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mDeliverTimesXFast);
    }

    /**
     * Reads listTags directly, so it returns an empty list until getListTags has built the tags.
     */
    public List<ItemAction> getListTagsSelect() {
        List<ItemAction> selected = new ArrayList<>();
        for(ItemAction tag : listTags){
            if(tag.isSelected()){
                selected.add(tag);
            }
        }
        return selected;
    }

    /**
     * Builds the tags only when the list is empty: the default tag selected, then ids 1, 2 and 4,
     * plus id 6 when the current service is bigsize. Later service changes adjust the list through
     * updateListTag instead.
     */
    public List<ItemAction> getListTags() {
        if(listTags.size() == 0){
            ItemAction standard = new ItemAction();
            standard.setmName("Ti\u00eau chu\u1ea9n");
            standard.setSelected(true);
            listTags.add(standard);
            listTags.add(new ItemAction("D\u1ec5 v\u1ee1", 1));
            listTags.add(new ItemAction("Gi\u00e1 tr\u1ecb cao", 2));
            listTags.add(new ItemAction("Giao h\u00e0ng 1 ph\u1ea7n", 4));
            if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE){
                listTags.add(new ItemAction("Gia c\u1ed1 h\u00e0ng h\u00f3a", 6));
            }
        }
        return listTags;
    }

    // The tag with id 6 is only offered for the bigsize service
    public void updateListTag() {
        // Entering bigsize appends tag 6 once; an empty list is left alone because getListTags
        // will build it with tag 6 included. Leaving bigsize removes tag 6, iterating backwards so
        // removals do not skip entries, and reselects the default if nothing else stays selected.
        if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE){
            boolean hasReinforceTag = false;
            for(ItemAction tag : listTags){
                if(tag.getmId() == 6){
                    hasReinforceTag = true;
                }
            }
            if(!listTags.isEmpty() && !hasReinforceTag){
                listTags.add(new ItemAction("Gia c\u1ed1 h\u00e0ng h\u00f3a", 6));
                mTagOrderAdapter.notifyDataSetChanged();
            }
        }else{
            boolean hasSelectedTag = false;
            for(int index = listTags.size() - 1; index >= 0; index--){
                ItemAction tag = listTags.get(index);
                if(tag.getmId() == 6){
                    listTags.remove(index);
                }else if(tag.isSelected()){
                    hasSelectedTag = true;
                }
            }
            if(listTags.size() > 0 && !hasSelectedTag){
                listTags.get(0).setSelected(true);
            }
            mTagOrderAdapter.notifyDataSetChanged();
        }
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public List<ItemAction> getListActionService() {
        return listActionService;
    }

    /**
     * Switches to the service whose transport name matches transportName. auto marks a
     * programmatic switch (draft restore): it suppresses the bigsize popup and schedules an XFAST
     * re-check one second later. A name with no matching row only re-quotes and revalidates.
     */
    @Override
    public void selectService(String transportName, boolean auto) {
        if(!ContextUtils.isValidContext(mView.getContext())){
            return;
        }
        // A bigsize order over 20 kg can only be switched to bigsize or eco
        if(SharedPrefOrder.isActiveBBC(mView.getContext())
                && mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE && !transportName.equals("bigsize")
                && !transportName.equals("eco") && Utils.parseDouble(getPackage().weight) > 20.0){
            // Under an active bigsize account, a package over 20 kg on bigsize cannot move to any
            // service except bigsize or eco; a manual attempt explains why in a popup, and in both
            // cases nothing changes.
            if(!auto){
                showPopupNotifyBigsize();
            }
            return;
        }
        // The service rows are built once, with ids 1..5: XFAST (3) is left out when the view type
        // is 4, and bigsize (4) only exists when the bigsize account flag is on at that moment.
        if(listActionService.size() == 0){
            ItemAction road = new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG TI\u00caU CHU\u1ea8N",
                    "Giao h\u00e0ng to\u00e0n qu\u1ed1c v\u1eadn chuy\u1ec3n b\u1eb1ng \u0111\u01b0\u1eddng b\u1ed9", 1, 0);
            road.setSelected(true);
            listActionService.add(road);
            listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG CoD NHANH",
                    "Giao h\u00e0ng to\u00e0n qu\u1ed1c v\u1eadn chuy\u1ec3n b\u1eb1ng \u0111\u01b0\u1eddng bay", 2, 0));
            if(mView.type != 4){
                listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG XFAST",
                        "Giao h\u00e0ng si\u00eau nhanh t\u1ea1i n\u1ed9i th\u00e0nh HN, HCM", 3, 0));
            }
            if(SharedPrefOrder.isActiveBBC(mView.getContext())){
                listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG BIGSIZE",
                        "V\u1eadn chuy\u1ec3n h\u00e0ng kh\u1ed5 l\u1edbn to\u00e0n qu\u1ed1c, l\u1ea5y - giao t\u1eadn n\u01a1i", 4, 0));
            }
            listActionService.add(new ItemAction("D\u1ecaCH V\u1ee4 GIAO H\u00c0NG SI\u00caU R\u1eba",
                    "G\u1eedi h\u00e0ng v\u00e0 nh\u1eadn h\u00e0ng tr\u1ef1c ti\u1ebfp t\u1ea1i b\u01b0u c\u1ee5c GHTK", 5, 0));
        }
        for(ItemAction service : listActionService){
            if(TransportType.getTransportName(getTypeTranspostForPosition(service.getmId())).equals(transportName)){
                // The newly selected service is built fresh from the row, keeping the current
                // isShopPayShip so the pay mode survives a service change.
                setupService(new TransportType(service.getmName(), service.getmSub(),
                        getTypeTranspostForPosition(service.getmId()), mActionService.isShopPayShip));
                service.setSelected(true);
                mView.updateService();
                mView.showSelectTransport(getTypeTranspostForPosition(service.getmId()));
                if(auto){
                    // After one second, re-runs the XFAST availability check with isFirstXfast
                    // reset, so a restored draft can still be switched or kept as XFAST.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFirstXfast = true;
                            checkSelectXFast();
                        }
                    }, 1000L);
                }
                continue;
            }
            service.setSelected(false);
        }
        calculateShipMoney();
        validateBtnCreateOrder();
    }

    /**
     * Maps a service row id to its transport type: 2 fly, 3 XFAST, 4 bigsize, 5 ECO, and 1 or any
     * other id road.
     */
    public TransportType.TYPE_TRANSPOST getTypeTranspostForPosition(int id) {
        switch (id){
            case 2:
                return TransportType.TYPE_TRANSPOST.TYPE_FLY;
            case 3:
                return TransportType.TYPE_TRANSPOST.TYPE_XFAST;
            case 4:
                return TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE;
            case 5:
                return TransportType.TYPE_TRANSPOST.TYPE_ECO;
            default:
                return TransportType.TYPE_TRANSPOST.TYPE_ROAD;
        }
    }

    /**
     * Clears the surcharge, then shows and stores the bigsize reinforcement fee when positive. It
     * shares extFees with updatePhuPhi, so whichever runs last owns that value, and
     * updateTotalMoney always runs afterwards.
     */
    private void updatePhuPhi3pl(FeeShip3plObj feeShip) {
        mView.updatePhuPhi("");
        getPackage().setExtFees("");
        if(feeShip != null && feeShip.getReinforced_fee() > 0L){
            getPackage().setExtFees(String.valueOf(feeShip.getReinforced_fee()));
            mView.updatePhuPhi("+" + Utils.formatMoney(feeShip.getReinforced_fee()) + " \u0111 (?)");
        }
        updateTotalMoney();
    }

    // Shows the first "fragile" extra fee as surcharge
    private void updatePhuPhi(FeeShipObj feeShip) {
        // Only the first extra fee of type "fragile" is used. The German locale gives dot
        // grouping, so an amount of 15000 is shown as "+15.000 đ (?)" and stored as extFees.
        mView.updatePhuPhi("");
        getPackage().setExtFees("");
        if(feeShip != null && feeShip.getExtFees() != null && feeShip.getExtFees().size() > 0){
            for(FeeShipObj.ExtFees fees : feeShip.getExtFees()){
                if(fees.getType().equals("fragile")){
                    BigDecimal amount = new BigDecimal(fees.getAmount());
                    DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    format.applyPattern("###,###.##");
                    mView.updatePhuPhi("+" + format.format(amount.longValue()) + " \u0111 (?)");
                    getPackage().setExtFees(String.valueOf(fees.getAmount()));
                    break;
                }
            }
        }
        updateTotalMoney();
    }

    // Loads the transport types available on the route and shows or hides the fly service
    private void updateTransportType() {
        // Needs a complete pick address and customer address. If the route lacks "fly", the fly
        // option is hidden and fly or XFAST falls back to road; if fly exists, XFAST moves to fly.
        // A failed request is handled like a route without fly.
        if(!validTransportType()){
            return;
        }
        RequestParam param = new RequestParam();
        param.addParam("pick_province_id", mPickAddressSelected.province_id);
        param.addParam("pick_district_id", mPickAddressSelected.district_id);
        param.addParam("pick_ward_id", mPickAddressSelected.ward_id);
        param.addParam("pick_street_id", mPickAddressSelected.street_id);
        param.addParam("customer_district_id", getCustomer().dsc_id);
        param.addParam("customer_province_id", getCustomer().prv_id);
        param.addParam("customer_ward_id", getCustomer().wrd_id);
        param.addParam("customer_street_id", getCustomer().str_id);
        mInteractor.getRountTransportType(param, new GhtkCallback<List<TransportType>>() {
            @Override
            public void onSuccess(List<TransportType> datas) {
                // The map is rebuilt from each response, so it only holds the latest route's
                // types.
                transportTypesDataKM.clear();
                for(TransportType type : datas){
                    transportTypesDataKM.put(type.id, type);
                }
                if(!transportTypesDataKM.containsKey("fly")){
                    mView.showFlyTransport(false);
                    if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY
                            || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
                        selectService("road", false);
                    }
                }else{
                    if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
                        selectService("fly", false);
                    }
                    mView.showFlyTransport(true);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.showFlyTransport(false);
                if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY
                        || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST){
                    selectService("road", false);
                }
            }
        });
    }

    /**
     * The route request needs both ends to be locatable.
     */
    private boolean validTransportType() {
        return validPickAdress() && validCustomer();
    }

    /**
     * A pick address needs province and district ids plus at least one of ward or street.
     */
    private boolean validPickAdress() {
        return mPickAddressSelected != null
                && !org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.province_id)
                && !org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.district_id)
                && (!org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.ward_id)
                || !org.apache.commons.lang3.StringUtils.isEmpty(mPickAddressSelected.street_id));
    }

    /**
     * Same rule as the pick side, applied to the customer: province and district plus ward or
     * street.
     */
    private boolean validCustomer() {
        return getCustomer() != null && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().prv_id)
                && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().dsc_id)
                && (!org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().str_id)
                || !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().wrd_id));
    }

    /**
     * Weaker check, only province and district; it is enough to ask for deliver times and
     * deliver-side post offices.
     */
    private boolean validAddressBC() {
        return getCustomer() != null && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().prv_id)
                && !org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().dsc_id);
    }

    /**
     * Strictest customer address check: province, district, ward or street, and also hml_id.
     */
    private boolean validCustomerAddressFull(){
        return !(getCustomer() == null ||
                org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().prv_id) ||
                org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().dsc_id) ||
                (org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().str_id) && org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().wrd_id)) ||
                org.apache.commons.lang3.StringUtils.isEmpty(getCustomer().hml_id));
    }
    /**
     * The bigsize option is shown only when a hub is chosen and the account flag is on; if the
     * flag is off while bigsize is selected, the service falls back to road.
     */
    public void checkShowOptionBigsize(){
        if(mPickAddressSelected != null){
            if(SharedPrefOrder.isActiveBBC(mView.getContext())){
                mView.showOptionBigsize(true);
            }else{
                mView.showOptionBigsize(false);
                if(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    selectService("road", false);
                }
            }
        }else{
            mView.showOptionBigsize(false);
        }
    }

    /**
     * Asks for XFAST shifts when the customer address is valid and both ends are in the same
     * allowed province. A non-empty answer fills the XFAST pick list, selects its first shift and
     * may switch to xfast; an empty list or a failure hides XFAST and runs the route check
     * instead.
     */
    private void checkSelectXFast() {
        if (!getCustomer().isValidAddress() || !isShowXFast()) {
            showErrorXfast();
            return;
        }

        RequestParam param = new RequestParam();
        // A post-office hub is sent as location ids, any other hub by its hub code.
        if (mPickAddressSelected.isPostOffice) {
            param.addParam("pick_district_id", mPickAddressSelected.district_id);
            param.addParam("pick_province_id", mPickAddressSelected.province_id);
            param.addParam("pick_ward_id", mPickAddressSelected.ward_id);
            param.addParam("pick_street_id", mPickAddressSelected.street_id);
            param.addParam("pick_hamlet_id", mPickAddressSelected.hamlet_id);
        } else {
            param.addParam("pick_address_id", mPickAddressSelected.hub_code);
        }
        param.addParam("source","mapp2");
        param.addParam("customer_district_id", getCustomer().dsc_id);
        param.addParam("customer_province_id", getCustomer().prv_id);
        param.addParam("customer_ward_id", getCustomer().wrd_id);
        param.addParam("customer_street_id", getCustomer().str_id);

        mInteractor.getListXFast(param, new GhtkCallback<List<ShiftXFastObj>>() {
            @Override
            public void onSuccess(List<ShiftXFastObj> listShiftXFast) {
                if (listShiftXFast.size() > 0) {
                    mPickTimesXFast.clear();
                    for (ShiftXFastObj item : listShiftXFast) {
                        mPickTimesXFast.add(new ShiftTime(item.pick, "pick", item));
                    }
                    mAdapterPickTimesXFast.notifyDataSetChanged();
                    // Selects the first XFast pick shift. Under XFAST this also fills the single
                    // XFast deliver time.
                    if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                        // Under XFAST this also fills the single XFAST deliver time; for other
                        // services only the first shift is remembered.
                        onSelectPickTime(0);
                    } else {
                        mPickTimeSelectedXFast = mPickTimesXFast.get(0);
                    }
                    // The automatic switch to xfast only happens while the XFAST group is hidden;
                    // the first check after a draft with a pkgId is skipped once so the draft's
                    // own service stays.
                    if (mView.rlGroupXfast.getVisibility() == View.GONE) {
                        if (pkgId != 0 && isFirstXfast) {
                            isFirstXfast = false;
                        } else {
                            selectService("xfast", false);
                        }
                    }
                    mView.showXfastTransport(true);
                } else {
                    showErrorXfast();
                }
            }

            @Override
            public void onFailure(String message) {
                showErrorXfast();
            }
        });
    }

    /**
     * When XFAST is unavailable, the route check runs so fly availability is decided next, and an
     * XFAST selection is moved to fly or road there.
     */
    private void showErrorXfast() {
        mView.showXfastTransport(false);
        updateTransportType();
    }

    /**
     * XFAST is offered only when pick and customer share a province and that province id is "126"
     * or "1"; pick "1" with customer "1" passes, pick "1" with customer "126" does not.
     */
    public boolean isShowXFast() {
        return mPickAddressSelected != null
                && getCustomer() != null
                && !mPickAddressSelected.province_id.isEmpty()
                && !getCustomer().prv_id.isEmpty()
                && mPickAddressSelected.province_id.equals(getCustomer().prv_id)
                && (mPickAddressSelected.province_id.equals("126") || mPickAddressSelected.province_id.equals("1"));
    }

    @Override
    public TransportType getSericeSelected() {
        return mActionService;
    }

    /**
     * Opens the hub list when it is loaded; otherwise it starts loading it, which selects a
     * default hub.
     */
    @Override
    public void showListPickAddress() {
        if (mListPickAddress.size() > 0) {
            mView.showPickAddress();
        } else
            loadPickAddress();
    }

    @Override
    public SimpleSpinnerAdapterV2 getAdapterPickAddress() {
        return pickAddressSpinnerAdapter;
    }

    /**
     * While a draft's pickAddressId is pending, the first spinner callback, triggered by
     * setDefaultHub's own setSelection, is swallowed and clears the id. Any other selection
     * applies the hub, drops the post office choice and re-checks XFAST; both paths re-check
     * bigsize and reload pick times.
     */
    @Override
    public void selectPickAddress(int position) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(this.pickAddressId)) {
            updateDataWithHub(mListPickAddress.get(position), 0);
            clearPostOfficeSelected();
            checkSelectXFast();
        } else {
            this.pickAddressId = "";
        }
        checkShowOptionBigsize();
        changeAddress();
    }

    @Override
    public Hub getPickAddress() {
        return mPickAddressSelected;
    }

    /**
     * Switching to pickup at the address drops the post office choice; the fee is re-quoted
     * because pick_option changes from "post" to "cod".
     */
    @Override
    public void selectedOptionPickToPlace() {
        clearPostOfficeSelected();
        mView.showOptionPickToPlace(true);
        mView.showOptionPickToPostOffice(false);
        validateBtnCreateOrder();
        calculateShipMoney();
    }

    /**
     * Clears the pick-side post office and refreshes both its ECO and normal labels.
     */
    public void clearPostOfficeSelected() {
        mPostOfficeSelected = null;
        mView.updatePostOfficePickEco();
        mView.updatePostOfficePick();
    }

    /**
     * Switching to post-office pickup keeps any earlier choice and opens the list; the fee changes
     * because reloadFeeShip sends pick_option "post" while the checkbox is on.
     */
    @Override
    public void selectedOptionPickToPostOffice() {
        mView.showOptionPickToPlace(false);
        mView.showOptionPickToPostOffice(true);
        mView.showListPostOfficePick();
        validateBtnCreateOrder();
        calculateShipMoney();
    }

    @Override
    public void selectedOptionPickToPostOfficeEco() {
        mView.showListPostOfficePickEco();
        calculateShipMoney();
    }

    @Override
    public PostOffice getPostOfficeSelected() {
        return mPostOfficeSelected;
    }

    /**
     * Reloads the pick shifts for the hub (bigsize has its own shift source). For services other
     * than ECO and XFAST, a saved draft shift type is matched case-insensitively and then cleared;
     * otherwise row 0 is selected. Deliver times load only after a success; a failure leaves the
     * old list.
     */
    @Override
    public void loadPickTime() {
        if (mPickAddressSelected != null) {
            mInteractor.getPickTime(mPickAddressSelected.district_id, mPickAddressSelected.province_id, mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE, new GhtkCallback<ArrayList<ShiftTime>>() {
                @Override
                public void onSuccess(ArrayList<ShiftTime> shiftTimes) {
                    mPickTimes.clear();
                    mPickTimes.addAll(shiftTimes);
                    mAdapterPickTimes.notifyDataSetChanged();
                    if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST ) {
                        if (!org.apache.commons.lang3.StringUtils.isEmpty(pickTime)) {
                            boolean isExist = false;
                            for (int i = 0; i < shiftTimes.size(); i++) {
                                if (shiftTimes.get(i).type.equalsIgnoreCase(pickTime)) {
                                    mView.spinnerExpactedPick.setSelection(i);
                                    mPickTimeSelected = mPickTimes.get(i);
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                mView.spinnerExpactedPick.setSelection(0);
                            }
                            pickTime = "";
                        } else {
                            // select default pick_time , deliver_time
                            mView.spinnerExpactedPick.setSelection(0);
                        }
                    } else { // transposttype = TYPE_ECO, TYPE_XFAST
                        mView.spinnerExpactedPick.setSelection(0);
                        pickTime = "";
                    }
                    loadDeliverTime();
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    @Override
    public void loadDeliverTime() {
        // Sends one deliver-time request per pick shift and counts answers, successes and failures
        // alike. When the count reaches the number of shifts, the deliver list of the previously
        // chosen shift is shown: with three shifts and the second one chosen, setupDeliverTime(1)
        // runs after the third answer.
        count_request = 0;
        positionPickSelect = 0;
        if (mPickTimes.size() > 0 && validAddressBC()) {
            // XFAST and ECO keep only the first pick shift, so a single request goes out.
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                // chỉ giữ giờ pick đầu tiên
                while (mPickTimes.size() > 1) {
                    mPickTimes.remove(mPickTimes.size() - 1);
                }
            }

            for (int i = 0; i < mPickTimes.size(); i++) {
                ShiftTime itemPick = mPickTimes.get(i);
                if (mPickTimeSelected != null && itemPick.name.equals(mPickTimeSelected.name)) {
                    positionPickSelect = i;
                }
                RequestParam param = new RequestParam();
                if (mPickAddressSelected != null) {
                    param.addParam("district_id", mPickAddressSelected.district_id);
                    param.addParam("province_id", mPickAddressSelected.province_id);
                }

                if(getCustomer() != null) {
                    param.addParam("transfer_province_id", getCustomer().prv_id);
                    param.addParam("transfer_district_id", getCustomer().dsc_id);
                }
                param.addParam("pick_time", itemPick.type);

                mInteractor.getDeliverTime(param, mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE, new GhtkCallback<HashMap<String, ArrayList<ShiftTime>>>() {
                    @Override
                    public void onSuccess(HashMap<String, ArrayList<ShiftTime>> listDeliver) {
                        count_request += 1;
                        // The response is keyed by transport; a missing key leaves that shift's
                        // earlier list in place.
                        if (listDeliver.containsKey("fly")) {
                            itemPick.setShiftTimesFly(listDeliver.get("fly"));
                        }

                        if (listDeliver.containsKey("road")) {
                            itemPick.setShiftTimesRoad(listDeliver.get("road"));
                        }
                        if (count_request == mPickTimes.size()) {
                            setupDeliverTime(positionPickSelect);
                            count_request = 0;
                        }
                    }
                    @Override
                    public void onFailure(String message) {
                        count_request += 1;
                        if (count_request == mPickTimes.size()) {
                            setupDeliverTime(positionPickSelect);
                            count_request = 0;
                        }
                    }
                });
            }
        }
    }

    /**
     * The position indexes the XFAST list under XFAST and the normal list otherwise, matching
     * whichever adapter setupService bound to the spinner.
     */
    @Override
    public void onSelectPickTime(int position) {
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mPickTimeSelectedXFast = mPickTimesXFast.get(position);
            mView.updatePickTime(mPickTimeSelectedXFast.name);
            setupDeliverTimeXfast(position);
        } else {
            mPickTimeSelected = mPickTimes.get(position);
            mView.updatePickTime(mPickTimeSelected.name);
            setupDeliverTime(position);
        }
    }

    /**
     * Copies the chosen pick shift's deliver list for the current transport into the spinner list,
     * adding a placeholder into that shift's own list when it is empty. A saved draft deliver type
     * is matched case-insensitively only when the first entry has a real type; matched or not it
     * is cleared, and a miss selects row 0.
     */
    public void setupDeliverTime(int position) {
        ArrayList<ShiftTime> list = mPickTimes.get(position).getShiftTimes(mActionService.typeTranspost);
        if (list.size() == 0) {
            list.add(new ShiftTime("",""));
        }
        mDeliverTimes.clear();
        mDeliverTimes.addAll(list);

        if (org.apache.commons.lang3.StringUtils.isEmpty(deliverTime)) {
            // select default  deliver_time
            mView.spinnerExpactedDeliver.setSelection(0);
        } else if (list.size() > 0 && !org.apache.commons.lang3.StringUtils.isEmpty(list.get(0).type)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).type.equalsIgnoreCase(deliverTime)) {
                    deliverTime = "";
                    mView.spinnerExpactedDeliver.setSelection(i);
                    break;
                }
            }
            if (!org.apache.commons.lang3.StringUtils.isEmpty(deliverTime)) {
                deliverTime = "";
                mView.spinnerExpactedDeliver.setSelection(0);
            }
        } else {
            mView.spinnerExpactedDeliver.setSelection(0);
        }
        // If the deliver block is hidden, visibility is re-evaluated without new requests, since
        // the shifts are already loaded.
        if (mView.viewScheduledDeliverTime.getVisibility() == View.GONE)
            showDeliverTime(false);
    }

    /**
     * XFAST has exactly one deliver entry, taken from the chosen pick shift's ShiftXFastObj, and
     * the deliver spinner is reset to it.
     */
    public void setupDeliverTimeXfast(int positionPickTimeSelected) {
        ArrayList<ShiftTime> list = new ArrayList<>();
        list.add(new ShiftTime(mPickTimesXFast.get(positionPickTimeSelected).getShiftXFastObj().getDeliver(), "deliver"));

        if (list.size() == 0) {
            list.add(new ShiftTime("", ""));
        }
        mDeliverTimesXFast.clear();
        mDeliverTimesXFast.addAll(list);

        mView.spinnerExpactedDeliver.setSelection(0);
    }

    /**
     * Stores the chosen deliver shift from the list matching the current service and shows its
     * name.
     */
    @Override
    public void onSelectDeliverTime(int position) {
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mDeliverTimeSelectedXFast = mDeliverTimesXFast.get(position);
            mView.updateDeliverTime(mDeliverTimeSelectedXFast.name);
        } else {
            mDeliverTimeSelected = mDeliverTimes.get(position);
            mView.updateDeliverTime(mDeliverTimeSelected.name);
        }
    }

    /**
     * The customer is owned by the fragment's edit widget and read from there on every call; the
     * presenter keeps no copy.
     */
    @Override
    public Customer getCustomer() {
        return mView.viewEditInfoCustomer.getmCustomer();
    }

    @Override
    public com.bradenex.orderprocess.object.Package getPackage() {
        return mPackage;
    }

    /**
     * Levels are cumulative: 2 or more re-quotes the fee and, for MOSHOP on ECO, reloads
     * deliver-side post offices; 3 or more also re-checks XFAST and does the ECO reload for other
     * logins. Every level ends by refreshing deliver times.
     */
    @Override
    public void changeAddress(int checkCaseAddress) {
        // >= 2: tính phí ship, eco (MoShop)
        // >= 3: kiểm tra xfast, eco
        if (checkCaseAddress >= 2) {
            calculateShipMoney();

            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO &&  SharedPrefGChat.isMoShop()) {
                getPostOfficeDeliver();
                if (validAddressBC()) {
                    mView.llPickEco.setVisibility(View.VISIBLE);
                } else
                    mView.llPickEco.setVisibility(View.GONE);
            }
        }
        if (checkCaseAddress >= 3) {
            checkSelectXFast();

            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && !SharedPrefGChat.isMoShop()) {
                getPostOfficeDeliver();
                if (getCustomer().isValidAddressBC()) {
                    mView.llPickEco.setVisibility(View.VISIBLE);
                } else
                    mView.llPickEco.setVisibility(View.GONE);
            }
        }

        showDeliverTime(true);
    }

    /**
     * ECO and XFAST never show scheduled deliver times; other services show them once province and
     * district are known, and isCallApi decides whether the shifts are requested again.
     */
    private void showDeliverTime(boolean isCallApi) {
        // transport is eco , xfast -> ko hiển thị
        // case update deliver spinner (k cần call api), đã có mPickTimes
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO
            || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mView.viewScheduledDeliverTime.setVisibility(View.GONE);
            mView.viewScheduledDeliverTimeText.setVisibility(View.GONE);
        } else {
            if (validAddressBC()) {
                mView.viewScheduledDeliverTime.setVisibility(View.VISIBLE);
                mView.viewScheduledDeliverTimeText.setVisibility(View.VISIBLE);
                if (isCallApi)
                    loadDeliverTime();
            } else {
                mView.viewScheduledDeliverTime.setVisibility(View.GONE);
                mView.viewScheduledDeliverTimeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * isChangeAddress is evaluated before the view gets the new customer; an unchanged address
     * only redraws, a changed one reloads deliver times, the fee, button state, XFAST and ECO
     * deliver offices.
     */
    @Override
    public void selectCustomer(Customer r) {
        boolean isChangeAddress = getCustomer().isChangeAddress(r);
        if (!isChangeAddress) {
            updateViewCustomer(r, false);
        } else {
            updateViewCustomer(r, false);
            loadDeliverTime();
            calculateShipMoney();
            validateBtnCreateOrder();
            checkSelectXFast();
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                getPostOfficeDeliver();
            }
        }
    }

    /**
     * Weight choices: 400 steps of 0.05 kg (0.05 to 20) normally, 200 steps of 0.5 kg (0.5 to 100)
     * for ECO.
     */
    @Override
    public String[] getArrayWeight() {
        String[] listWeight = initWeight();
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            listWeight = initWeightEco();
        }
        return listWeight;
    }

    /**
     * Position 0 means the shop pays; the total is recomputed because the customer-pays mode adds
     * fee and surcharge to it.
     */
    @Override
    public void selectModePayShip(int position) {
        if (position == 0)
            mActionService.isShopPayShip = true;
        else
            mActionService.isShopPayShip = false;

        updateTotalMoney();
        mView.updateModePayShip(adapterSelectOptionsPayShip.getItem(position));
    }

    @Override
    public void showInfoInsurancePrice() {
        InsuranceFeeDialogFragment  dialog = new InsuranceFeeDialogFragment();
        dialog.setFrom(0);
        // The dialog gets the goods value only when one is set.
        if (!getPackage().packageValue.equals("")) dialog.insurancePrice = getPackage().packageValue;

        dialog.show(mView.getFragmentManager(),"");
    }

    @Override
    public void onClickNote() {
        mView.createDialogSelectNote();
    }

    /**
     * Appends the picked local paths as images without ids, so createNewOrderMoshop treats them as
     * files still to upload.
     */
    @Override
    public void setImageSelected(List<Image> listSelectedImages) {
        for(int i = 0; i < listSelectedImages.size(); i++)
        {
            ImagePackageCrash imgItem = new ImagePackageCrash();
            imgItem.image = listSelectedImages.get(i).getPath();
            imageDataList.add(imgItem);
        }
        mView.updateUIImageOrder(imageDataList);
    }

    @Override
    public void setCheckboxCondition(boolean ischeck) {
        isCheckCondition = ischeck;
        validateBtnCreateOrder();
    }
    @Override
    public boolean getCheckboxCondition() {
        return isCheckCondition;
    }


    /**
     * The picker offers the service's weight steps bounded by 0.05 and getMaxSizeWeight; choosing
     * one stores the weight, re-quotes, revalidates and schedules the bigsize check.
     */
    @Override
    public void onClickSelectTotalWeigth() {
        String[] listWeight = initWeight();

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            listWeight = initWeightEco();
        }
        PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn khối lượng (kg)", listWeight);
        pickerDialog.setMinMax(0.05, getMaxSizeWeight(mActionService));
        pickerDialog.setmWeight(getPackage().weight);
        pickerDialog.setmOnchooseClickListener(title -> {
            updateTotalWeight(title);
            pickerDialog.dissmisDialog();
            calculateShipMoney();
            validateBtn();
            checkChangeBigsize();
        });

        mView.showDialogFragment(pickerDialog);
    }

    /**
     * Stores the weight and derives a cube side from it: cbrt(6000 × kg), formatted through
     * Utils.sortText with pattern "###"; 2 kg gives cbrt(12000) ≈ 22.9. The size row is hidden for
     * bigsize, for under 3 kg and for MOSHOP logins.
     */
    private void updateTotalWeight(String title) {
        getPackage().weight = title;
        double weight = Utils.parseDouble(title);
        String maxLong = Utils.sortText(Math.cbrt(6000 * weight), "###");
        updateTotalSize(Utils.parseInt(maxLong), Utils.parseInt(maxLong), Utils.parseInt(maxLong));
        if ((mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) || weight < 3 || SharedPrefGChat.isMoShop())
            mView.viewSize.setVisibility(View.INVISIBLE);
        else
            mView.viewSize.setVisibility(View.VISIBLE);

        mView.updateTotalWeight(title);
    }

    private void updateTotalValueOrder(double packageValue) {
        if(org.apache.commons.lang3.StringUtils.isEmpty(valueMoney)) {
            getPackage().packageValue = (int) packageValue+"";
            mView.updateTotalValueOrder(getPackage().packageValue);
        }else
            valueMoney = "";
    }

    private void updateTotalPickMoneyOrder(double pick_money) {
        getPackage().pick_money = (int) pick_money+"";
        mView.updateTotalPickMoneyOrder(getPackage().pick_money);
    }

    /**
     * Writes the three sizes to the package and shows the package's formatted size.
     */
    private void updateTotalSize(int length, int width, int height) {
        getPackage().mLong = length;
        getPackage().mWidth = width;
        getPackage().mHeight = height;
        mView.updateTotalSize(getPackage().getSizePackage());
    }

    /**
     * Debounced entry point for validateBtn; a pending run is dropped and rescheduled 200 ms
     * later.
     */
    public void validateBtnCreateOrder() {
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn, 200);
    }

    /**
     * Silent counterpart of validOrder used for button state: terms, full customer, phone format,
     * no masked address, required post offices, products, collect money 0 or at least 10,000, a
     * non-zero goods value, then weight limits (ECO up to 100, bigsize 20 to 1000, others 0 to
     * 20).
     */
    private boolean validData() {
        if (!isCheckCondition) {
            return false;
        }

        //check người nhận
        if (!getCustomer().isValidCustomerFull()) {
            return false;
        }

        if (!PhoneUtils.isValidPhoneNumber(getCustomer().tel)) {
            return false;
        }

        // "***" marks a masked address from a draft whose real data has not been fetched yet.
        if (getCustomer().add.contains("***")) {
            return false;
        }

        //check roi moi check cac option khong dung
        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO) {
            if (mPostOfficeSelected == null || StringUtils.isEmpty(mPostOfficeSelected.id) || mPostOfficeSelected.id.equals("0")) {
                return false;
            }
            if (mPostOfficeDeliver == null || StringUtils.isEmpty(mPostOfficeDeliver.id) || mPostOfficeDeliver.id.equals("0")) {
                return false;
            }
        } else {
            if (mView.cbPickPostOffice.isChecked()) {
                if (mPostOfficeSelected == null || StringUtils.isEmpty(mPostOfficeSelected.id) || mPostOfficeSelected.id.equals("0")) {
                    return false;
                }
            }
        }

        //sản phẩm
        if (!validProduct()) {
            return false;
        }

        //check giá trị hàng
        double packageValue = Utils.parseDouble(getPackage().packageValue);
        double pickMoney = Utils.parseDouble(getPackage().pick_money);

        if (pickMoney < 10000 && pickMoney != 0) {
            return false;
        }

        if (packageValue == 0) {
            return false;
        }

        //check trọng lượng
        double weight = Utils.parseDouble(getPackage().weight);

        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO || mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE) {
            if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO && weight > 100) {
                return false;
            }

            if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE && (weight > 1000 || weight < 20)) {
                return false;
            }
        } else {
            if (weight < 0 || weight > 20) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only MOSHOP logins with a view type other than 4 get the greyed style on invalid data; all
     * other cases enable the create button. The return value is not read by the callers shown.
     */
    private boolean validateBtn() {
        if (!ContextUtils.isValidContext(mView.getContext())) return false;
        if (SharedPrefGChat.isMoShop() && mView.type != 4) {
            if (!validData()) {
                mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
                mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
                return false;
            }
            mView.btnCreateOrder.setEnabled(true);
            mView.btnSaveOrder.setEnabled(true);
            mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_green_round_radius_3dp);
            mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.colorAccent));
            // Khong cho luu ban nhap doi voi hinh thuc hoa toc
            if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_XFAST) {
                mView.btnSaveOrder.setEnabled(false);
                mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
                mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
            }
        } else {
            mView.btnCreateOrder.setEnabled(true);
            mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        }
        return true;
    }

    /**
     * All products must be valid under the current service's rule (bigsize or not).
     */
    private boolean validProduct() {
        for (Product p : getListProducts()) {
            if (!p.isValid(mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Crossing the bigsize boundary in either direction redraws products, assigns the new service
     * first so updateTotalWeight(false) uses the right weight formula, then clamps money and
     * insurance. After that every switch resets views to their defaults, reloads pick shifts and
     * applies per-service overrides.
     */
    private void setupService(TransportType typeAction) {
        //củng cập nhật lại dữ liệu phù hợp với từng loại Type Transport
        mView.viewPickToPostOffice.setEnabled(true);
        if (mView.orderProductAdapter != null)
            mView.orderProductAdapter.setTransportType(typeAction);

        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE && typeAction.typeTranspost != TYPE_TRANSPOST.TYPE_BIGSIZE) {
            mView.updateRvProduct();
            mActionService = typeAction;
            updateTotalWeight(false);
            updateInsuranceAndMoney();
        } else if (mActionService.typeTranspost != TYPE_TRANSPOST.TYPE_BIGSIZE && typeAction.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE) {
            mView.updateRvProduct();
            mActionService = typeAction;
            updateTotalWeight(false);
            updateInsuranceAndMoney();
        }
        mActionService = typeAction;
        checkChangeBigsize();
        updateListTag();

        if (!StringUtils.isEmpty(mView.textAddressDetails.getText().toString())) {
            mView.textAddressDetails.setVisibility(View.VISIBLE);
        }
        mView.viewPickToPostOffice.setVisibility(View.VISIBLE);
        // Normal shift adapters by default; XFAST swaps in its own below.
        mView.spinnerExpactedPick.setAdapter(mAdapterPickTimes);
        mView.spinnerExpactedDeliver.setAdapter(mAdapterDeliverTimes);
        mView.llPickEco.setVisibility(View.GONE);
        mView.btnSelectWeight.setEnabled(true);
        //tải khung giờ lấy hàng
        loadPickTime();

        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ROAD || mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_FLY) {
        } else if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_XFAST) {
            // XFAST only allows pickup at the address and uses the XFAST shift adapters.
            selectedOptionPickToPlace();
            mView.viewPickToPostOffice.setVisibility(View.GONE);
            mView.spinnerExpactedPick.setAdapter(mAdapterPickTimesXFast);
            mView.spinnerExpactedDeliver.setAdapter(mAdapterDeliverTimesXFast);

        } else if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE) {
            // Bigsize forces pickup at the address, disables the post-office option and the weight
            // picker (weight is summed from products) and hides the size row.
            selectedOptionPickToPlace();
            mView.viewPickToPostOffice.setEnabled(false);
            mView.viewPickToPostOffice.setVisibility(View.VISIBLE);
            mView.btnSelectWeight.setEnabled(false);
            mView.viewSize.setVisibility(View.INVISIBLE);

        } else if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO) {
            // ECO shows the post office block, hides the address details and loads deliver-side
            // post offices.
            mView.llPickEco.setVisibility(View.VISIBLE);
            mView.textAddressDetails.setVisibility(View.GONE);
            getPostOfficeDeliver();
        }
    }

    /**
     * For MOSHOP logins, a saved product with images and a positive weight, or a combo (type 2),
     * is sent out as JSON in a local broadcast for editing.
     */
    public void showPopupSelectProduct(Product product, int position, boolean isValidProduct) {
        if (!StringUtils.isEmpty(product.product_id) && SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            if ((!product.product_images.isEmpty() && product.weight > 0)
                    || product.getType() == 2) {
                Intent intentReset = new Intent();
                intentReset.setAction("moshop.ghtk.vn.EDIT_PRODUCT_OF_ORDER");
                intentReset.putExtra("product", new Gson().toJson(product));
                LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intentReset);
            }
        }
    }

    /**
     * Uses the loaded hubs if present; otherwise fetches them and then selects a default. Fetch
     * errors are ignored.
     */
    @Override
    public void loadPickAddress() {
        if (mListPickAddress.size() > 0) {
            setDefaultHub();
        } else {
            mInteractor.getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
                @Override
                public void onSuccess(List<Hub> data) {
                    mListPickAddress.clear();
                    mListPickAddress.addAll(data);
                    pickAddressSpinnerAdapter.notifyDataSetChanged();
                    setDefaultHub();
                }

                @Override
                public void onError(String e) {

                }
            });
        }
    }

    /**
     * Chooses a hub only when none is selected: the draft's pickAddressId (matched on hub_code
     * case-insensitively) or else the first hub, and only the fallback resets preset notes to the
     * hub defaults. With no hubs a dialog offers to create one.
     */
    public void setDefaultHub() {
        if (mPickAddressSelected == null) {
            if (mListPickAddress.size() > 0) {
                if (!StringUtils.isEmpty(pickAddressId)) {
                    boolean found = false;
                    int index = 0;
                    for (Hub hub : mListPickAddress) {
                        if (hub.hub_code.equalsIgnoreCase(pickAddressId)) {
                            updateDataWithHub(hub, index);
                            found = true;
                            break;
                        }
                        index++;
                    }
                    if (!found) {
                        updateDataWithHub(mListPickAddress.get(0), 0);
                        updateTagDefault();
                    }
                } else {
                    updateDataWithHub(mListPickAddress.get(0), 0);
                    updateTagDefault();
                }
            } else {
                AlertDialog.Builder alert = mView.newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (alert != null) {
                    alert.setNegativeButton("Tạo", (dialogInterface, i) -> {
                        mView.newPickAddressAction();
                    });
                    alert.show();
                }
            }
        }
    }

    /**
     * Applies a hub: loads its post offices, re-quotes, re-checks XFAST for ECO and road, and
     * moves the spinner only for a non-zero position. For non-MOSHOP logins the hub is validated
     * remotely, and that call's success callback shows the pick-address warning and revalidates.
     */
    private void updateDataWithHub(Hub hub, int pos) {
        mPickAddressSelected = hub;
        mView.updatePickAddress(hub.toString());
        loadPostOffice();
        calculateShipMoney();
        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO || mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ROAD) {
            checkSelectXFast();//check đẩy qua hoả tốc
        }
        if (pos != 0) {
            mView.spinnerPickAddress.setSelection(pos);
        }
        if (!(SharedPrefGChat.isMoShop())) {
            mInteractor.validatePickAddress(hub.hub_code, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String message) {
                    mView.showWarningPickAddresFail();
                    validateBtnCreateOrder();
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }


    /**
     * Uses the cached list for this location when present, copying it into the adapter's list;
     * otherwise fetches it and caches the returned list.
     */
    private void loadPostOffice() {
        String keyPos = mPickAddressSelected.province_id + "_" + mPickAddressSelected.district_id + "_" + mPickAddressSelected.street_id + "_" + mPickAddressSelected.ward_id;
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> data = kmListPOsFromAddress.get(keyPos);
            mListPostOffice.clear();
            if (data != null) {
                mListPostOffice.addAll(data);
            }
            postOfficeAdapter.notifyDataSetChanged();
            setPosSelected();
        } else {
            mInteractor.getPostOfficeList(mPickAddressSelected.ward_id, mPickAddressSelected.street_id, mPickAddressSelected.province_id, mPickAddressSelected.district_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturnList(ArrayList<PostOffice> data) {
                    mListPostOffice.clear();
                    mListPostOffice.addAll(data);
                    postOfficeAdapter.notifyDataSetChanged();
                    kmListPOsFromAddress.put(keyPos, data);
                    setPosSelected();
                }

                @Override
                public void onDataReturn(PostOffice data) {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    /**
     * A draft's postOfficeId selects the matching office and switches to post-office pickup; the
     * id is kept, so later reloads reselect it. Without one, pickup at the address is shown,
     * except for ECO, which always uses a post office.
     */
    private void setPosSelected() {
        if (!StringUtils.isEmpty(postOfficeId)) {
            for (PostOffice postOffice : mListPostOffice) {
                if (postOffice.id.equalsIgnoreCase(postOfficeId)) {
                    postOffice.isSelected = true;
                    mPostOfficeSelected = postOffice;
                    mView.updatePostOfficePickEco();
                    mView.updatePostOfficePick();
                    mView.showOptionPickToPlace(false);
                    mView.showOptionPickToPostOffice(true);
                    break;
                }
            }
        } else {
            if (!(mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO)) {
                mView.showOptionPickToPlace(true);
                mView.showOptionPickToPostOffice(false);
            } else {
                mView.showOptionPickToPlace(false);
                mView.showOptionPickToPostOffice(true);
            }
        }
    }

    /**
     * A cache hit refills the list without re-matching the current choice. On a miss, a non-draft
     * choice is cleared before the request, while a draft placeholder is kept and replaced by the
     * office with the same id once the list arrives.
     */
    private void getPostOfficeDeliver() {
        String keyPos = getCustomer().prv_id + "_" + getCustomer().dsc_id + "_" + getCustomer().str_id + "_" + getCustomer().wrd_id;
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> data = kmListPOsFromAddress.get(keyPos);
            listPostOfficeDeliver.clear();
            if (data != null) {
                listPostOfficeDeliver.addAll(data);
            }
            postOfficeAdapterDeliver.notifyDataSetChanged();
        } else {
            if (mPostOfficeDeliver != null && !mPostOfficeDeliver.draftItem) {
                mView.updatePostOfficeDeliver("");
                mPostOfficeDeliver = null;
            }

            mInteractor.getPostOfficeList(getCustomer().wrd_id, getCustomer().str_id,
                    getCustomer().prv_id, getCustomer().dsc_id, new IFCallBackController<PostOffice>() {
                        @Override
                        public void onDataReturnList(ArrayList<PostOffice> data) {
                            listPostOfficeDeliver.clear();
                            listPostOfficeDeliver.addAll(data);
                            if (mPostOfficeDeliver != null && !StringUtils.isEmpty(mPostOfficeDeliver.id) && listPostOfficeDeliver.size() > 0) {
                                for (PostOffice post : listPostOfficeDeliver) {
                                    if (!StringUtils.isEmpty(post.id) && post.id.equals(mPostOfficeDeliver.id)) {
                                        mPostOfficeDeliver = post;
                                        post.isSelected = true;
                                        mView.updatePostOfficeDeliver(post.name);
                                        break;
                                    }
                                }
                            }
                            postOfficeAdapterDeliver.notifyDataSetChanged();
                            kmListPOsFromAddress.put(keyPos, data);
                        }

                        @Override
                        public void onDataReturn(PostOffice data) {

                        }

                        @Override
                        public void onFailure(String message) {
                        }
                    });
        }
    }

    /**
     * Debounced fee request: each call drops the pending run and waits another 500 ms.
     */
    public void calculateShipMoney() {
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 500);
    }

    /**
     * Without a hub or a customer with province, district and ward or street, the fee is zeroed
     * and both surcharges cleared. Otherwise bigsize asks the 3pl endpoint with names and
     * per-product sizes, and every other service asks the normal endpoint with ids and service
     * flags.
     */
    private void reloadFeeShip() {
        if(mPickAddressSelected == null || getCustomer() == null ||
                !(!getCustomer().prv_id.equals("") && !getCustomer().dsc_id.equals("")
                        && (!getCustomer().wrd_id.equals("") || !getCustomer().str_id.equals("")))) {
            getPackage().ship_money = "0";
            mView.updateShipMoney(String.format("%s đ", 0));
            updatePhuPhi3pl(null);
            updatePhuPhi(null);
            return;
        }
        mView.showLoadingShip(true);
        if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("weight", getPackage().weight);
            if (mPickAddressSelected != null) {
                requestParam.addParam("pick_address_id", mPickAddressSelected.hub_code);
                if (mPickAddressSelected.isPostOffice) {
                    requestParam.addParam("pick_district_id", mPickAddressSelected.district_id);
                    requestParam.addParam("pick_province_id", mPickAddressSelected.province_id);
                    requestParam.addParam("pick_ward_id", mPickAddressSelected.ward_id);
                    requestParam.addParam("pick_street_id", mPickAddressSelected.street_id);
                }
            }

            requestParam.addParam("customer_district_id", getCustomer().dsc_id);
            requestParam.addParam("customer_province_id", getCustomer().prv_id);
            requestParam.addParam("customer_ward_id", getCustomer().wrd_id);
            requestParam.addParam("customer_street_id", getCustomer().str_id);
            // An empty hamlet is sent as "-1".
            if (getCustomer().hml_id.isEmpty()) {
                requestParam.addParam("customer_specific_id", "-1");
            } else {
                requestParam.addParam("customer_specific_id", getCustomer().hml_id);
            }
            // Only fly sends "fly"; XFAST and ECO send "road" plus their own flags.
            requestParam.addParam("transport", mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                requestParam.addParam("is_xfast", "xteam");
                requestParam.addParam("customer_first_address", getCustomer().add);
            }
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                requestParam.addParam("is_economy", "1");
            }

            if (mView.cbPickPostOffice.isChecked()) {
                requestParam.addParam("pick_option", "post");
            } else {
                requestParam.addParam("pick_option", "cod");
            }

            // Tag 1: hàng dễ vỡ
            for (ItemAction actionService : getListTags()) {
                // Inside this branch the tag is selected, so "1" is always sent, along with the
                // goods value the fragile fee depends on.
                if (actionService.getmId() == 1 && actionService.isSelected()) {
                    requestParam.addParam("is_breakable", actionService.isSelected() ? "1" : "0");
                    requestParam.addParam("value", getPackage().packageValue);
                    break;
                }
            }
            requestParam.addParam("customer_tel", getCustomer().tel);

            mInteractor.getShipMoney(requestParam, new GhtkCallback<FeeShipObj>() {
                @Override
                public void onSuccess(FeeShipObj obj) {
                    mView.updateShipMoney(obj.getShipMoneyText());
                    getPackage().ship_money = String.valueOf(obj.getShipMoney());
                    updatePhuPhi(obj);
                    updateTotalMoney();
                }

                // On failure, the fee is reset to 0 and the error is shown.
                @Override
                public void onFailure(String mess) {
                    mView.showLoadingShip(false);
                    getPackage().ship_money = "0";
                    mView.updateShipMoney(String.format("%s đ", 0));
                    updatePhuPhi(null);
                    mView.showToast(mess);
                }
            });
        } else {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("pick_address", mPickAddressSelected.address);
            requestParam.addParam("pick_province", mPickAddressSelected.province_name);
            requestParam.addParam("pick_district", mPickAddressSelected.district_name);
            requestParam.addParam("pick_ward", mPickAddressSelected.ward_name);
            requestParam.addParam("pick_street", mPickAddressSelected.street_name);
            requestParam.addParam("pick_hamlet", mPickAddressSelected.hamlet_name);
            requestParam.addParam("customer_province", getCustomer().prv);
            requestParam.addParam("customer_district", getCustomer().dsc);
            requestParam.addParam("customer_ward", getCustomer().wrd);
            requestParam.addParam("customer_street", getCustomer().str);
            requestParam.addParam("customer_hamlet", getCustomer().hml);
            requestParam.addParam("customer_address", getCustomer().add);
            requestParam.addParam("customer_tel", getCustomer().tel);

            int index = 0;
            for (Product product : getListProducts()) {
                // weightBigSize is recomputed before sending; products are indexed from 0, e.g.
                // "products[1][weight]" for the second.
                product.weightBigSize = product.getWeightCalculatorWeightFee();
                requestParam.addParam("products[" + index + "][weight]", product.weight);
                requestParam.addParam("products[" + index + "][height]", product.mHeight);
                requestParam.addParam("products[" + index + "][length]", product.mLong);
                requestParam.addParam("products[" + index + "][width]", product.mWidth);
                requestParam.addParam("products[" + index + "][quantity]", product.getCount());
                index++;
            }
            // Only the last tag is sent, and only when selected; when the list was built for
            // bigsize this is the reinforcement tag 6.
            if (!listTags.isEmpty()){
                ItemAction itemAction = listTags.get(listTags.size() - 1);
                if (itemAction.isSelected()){
                    requestParam.addParam("tag[" + 0 + "]", itemAction.getmId());
                }
            }
            mInteractor.getShipMoney3pl(requestParam, new GhtkCallback<FeeShip3plObj>() {
                @Override
                public void onSuccess(FeeShip3plObj obj) {
                    getPackage().ship_money = String.valueOf(obj.getValue());
                    mView.updateShipMoney(String.format("%s đ", Utils.formatMoney(obj.getValue())));
                    updatePhuPhi3pl(obj);
                    updateTotalMoney();
                }

                @Override
                public void onFailure(String mess) {
                    mView.showLoadingShip(false);
                    getPackage().ship_money = "0";
                    mView.updateShipMoney(String.format("%s đ", 0));
                    updatePhuPhi3pl(null);
                    mView.showToast(mess);
                }
            });
        }

    }

    /**
     * Reloads pick shifts, which in turn reload deliver shifts.
     */
    public void changeAddress() {
        loadPickTime();
    }

    public SpinnerAdapter getAdapterPickTime() {
        return mAdapterPickTimes;
    }

    public SpinnerAdapter getAdapterDeliverTime() {
        return mAdapterDeliverTimes;
    }

    /**
     * Checks the form in order and stops at the first problem with a toast, returning null; on
     * success it returns the full create request with keys under "data[Package][0]", e.g.
     * "data[Package][0][Order][1][product_name]" for the second product.
     */
    private RequestParam validOrder() {

        if (mView.viewEditInfoCustomer.isInvalidateCustomerAddress(true)) {
            return null;
        }

        if (!PhoneUtils.isValidPhoneNumber(getCustomer().tel)) {
            mView.showToast("Vui lòng nhập SĐT đúng định dạng");
            return null;
        }

        if (getCustomer().add.contains("***")) {
            mView.showToast("Địa chỉ nhận hàng không được chứa kí tự đặc biệt");
            return null;
        }
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (mPostOfficeSelected == null || StringUtils.isEmpty(mPostOfficeSelected.id) || mPostOfficeSelected.id.equals("0")) {
                mView.showToast("Vui lòng chọn BC gửi hàng.");
                return null;
            }

            if (mPostOfficeDeliver == null || StringUtils.isEmpty(mPostOfficeDeliver.id) || mPostOfficeDeliver.id.equals("0")) {
                mView.showToast("Vui lòng chọn BC nhận hàng.");
                return null;
            }
        }
        if (!validProduct()) {
            mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm ! ");
            return null;
        }

        double package_value = Utils.parseDouble(getPackage().packageValue);
        double ship_money = Utils.parseDouble(getPackage().pick_money);

        // The local named ship_money holds the collect money; anything from 1 to 9,999 is
        // rejected, 0 is allowed.
        if (ship_money < 10000 && ship_money != 0) {
            mView.showToast("Tiền thu hộ phải lớn hơn hoặc bằng 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
            return null;
        }

        if (package_value == 0) {
            mView.showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return null;
        }

        double weight = Utils.parseDouble(getPackage().weight);

        // Weight limits per service: ECO up to 100 kg, bigsize 20 to 1000 kg, any other service up
        // to 20 kg.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO || mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && weight > 100d) {
                mView.showToast(mView.getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
                return null;
            }
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE && (weight > 1000d || weight < 20d)) {
                mView.showToast(mView.getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_big_size));
                mView.updateShowErrorWeightProduct();
                return null;
            }

        } else {
            if (weight > 20d) {
                mView.showToast(mView.getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
                return null;
            }
        }
        RequestParam requestParam = new RequestParam();

        int i = 0;
        for (Product product : getListProducts()) {
            // Bigsize also needs complete sizes per product; every service needs a valid product
            // weight.
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE && (!product.isValidateSize() || !product.isValidateWeight())) {
                mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm !");
                return null;
            }

            if (!product.isValidateWeight()) {
                mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm !");
                return null;
            }

            requestParam.addParam("data[Package][0][Order][" + i + "][product_name]", product.full_name);
            requestParam.addParam("data[Package][0][Order][" + i + "][quantity]", product.getCount());
            requestParam.addParam("data[Package][0][Order][" + i + "][product_code]", product.sku);

            // Bigsize sends per-product sizes and the computed weightBigSize, other services only
            // the product weight plus package-level sizes below.
            if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                requestParam.addParam("data[Package][0][Order][" + i + "][height]", product.mHeight);
                requestParam.addParam("data[Package][0][Order][" + i + "][length]", product.mLong);
                requestParam.addParam("data[Package][0][Order][" + i + "][width]", product.mWidth);
                requestParam.addParam("data[Package][0][Order][" + i + "][weight]", product.weightBigSize);
            } else {
                requestParam.addParam("data[Package][0][Order][" + i + "][weight]", product.weight);
            }
            i++;
        }
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            requestParam.addParam("data[Package][0][is_3pl]", 1);
        } else {
            requestParam.addParam("data[Package][0][height]", getPackage().mHeight);
            requestParam.addParam("data[Package][0][length]", getPackage().mLong);
            requestParam.addParam("data[Package][0][width]", getPackage().mWidth);
        }

        String customer_first_address = getCustomer().add;

        requestParam.addParam("data[Package][0][customer_tel]", getCustomer().tel);
        requestParam.addParam("data[Package][0][customer_fullname]", getCustomer().name);
        requestParam.addParam("data[Package][0][customer_province_id]", getCustomer().prv_id);
        requestParam.addParam("data[Package][0][customer_district_id]", getCustomer().dsc_id);
        requestParam.addParam("data[Package][0][customer_specific_id]", getCustomer().hml_id);

        if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            requestParam.addParam("data[Package][0][total_weight]", getPackage().weight);
        }


        // Selected tags other than id 0 are numbered without gaps: tags 1 and 4 selected give
        // tags[0] = 1 and tags[1] = 4.
        int index_tag = 0;
        for (ItemAction action : listTags) {
            if (action.isSelected() && (action.getmId() != 0)) {
                requestParam.addParam("data[Package][0][tags][" + index_tag + "]", action.getmId());
                index_tag++;
            }
        }

        requestParam.addParam("data[Package][0][customer_street_id]", getCustomer().str_id);
        requestParam.addParam("data[Package][0][customer_ward_id]", getCustomer().wrd_id);
        requestParam.addParam("data[Package][0][customer_first_address]", customer_first_address);
        // The collect money is cast to int, dropping any fraction.
        requestParam.addParam("data[Package][0][pick_money]", (int) ship_money);
        requestParam.addParam("data[Package][0][is_freeship]", mActionService.isShopPayShip ? 1 : 0);

        if (mPickAddressSelected != null) {
            if (mPickAddressSelected.isPostOffice) {
                requestParam.addParam("data[Package][0][station_ff_id]", mPickAddressSelected.id);
            }
            requestParam.addParam("data[Package][0][pick_address_id]", mPickAddressSelected.hub_code);
        }

        requestParam.addParam("data[Package][0][value]", getPackage().packageValue);

        String note = getNote();
        // Preset note -8 adds is_fragile independently of tag 1.
        if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
            requestParam.addParam("data[Package][0][is_fragile]", 1);
        }
        requestParam.addParam("data[Package][0][addedNote]", 1);
        requestParam.addParam("data[Package][0][message]", note);

        // Only non-ECO pickup without the post-office checkbox is "cod"; ECO always picks at a
        // post office and needs one chosen.
        if (!mView.cbPickPostOffice.isChecked() && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            requestParam.addParam("data[Package][0][pick_option]", "cod");
        } else {
            if (mPostOfficeSelected == null) {
                mView.showToast("Vui lòng chọn BC gửi hàng !");
                return null;
            }
            requestParam.addParam("data[Package][0][station_id_pick]", mPostOfficeSelected.id);
            requestParam.addParam("data[Package][0][pick_option]", "post");
        }

        requestParam.addParam("data[Package][0][transport]", mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");

        // XFAST sends the chosen shift's session value and rejects an empty one.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (mPickTimeSelectedXFast == null) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                return null;
            }
            String time_xast = mPickTimeSelectedXFast.getShiftXFastObj().getSession_val();
            requestParam.addParam("data[Package][0][deliver_option]", "xteam");
            requestParam.addParam("data[Package][0][pick_session]", time_xast);
            if (time_xast.isEmpty()) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                return null;
            }
        } else {
            // ECO may omit both pick and deliver times; every other service must have both.
            if (mPickTimeSelected == null || mPickTimeSelected.type.isEmpty()) {
                if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                    return null;
                }
            } else {
                requestParam.addParam("data[Package][0][pick_time]", mPickTimeSelected.type);
            }

            if (mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                if (mDeliverTimeSelected == null || mDeliverTimeSelected.type.isEmpty()) {
                    mView.showToast("Vui lòng chọn lại thời gian dự kiến giao hàng !");
                    return null;
                } else {
                    requestParam.addParam("data[Package][0][deliver_time]", mDeliverTimeSelected.type);
                }
            }
        }


        // The checkbox and isCheckCondition must both be on.
        if (!mView.cbCondition.isChecked()) {
            mView.showToast("Vui lòng đọc và đồng ý điều khoản và quy định của GHTK ! ");
            return null;
        } else {
            if (!isCheckCondition) {
                mView.showToast("Vui lòng đọc và đồng ý điều khoản và quy định của GHTK ! ");
                return null;
            }
        }

        // mPostOfficeDeliver is non-null here because the ECO check above already returned
        // otherwise.
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            requestParam.addParam("data[Package][0][desc_po_id]", mPostOfficeDeliver.id);
            requestParam.addParam("data[Package][0][is_economy]", 1);
        }

        return requestParam;
    }

    /**
     * The request built by validOrder is only used as a pass/fail check: MOSHOP goes to
     * createNewOrderMoshop with type 4 for an existing draft or 2, other logins to type 11, which
     * validates again after product uploads so the latest state is sent.
     */
    @Override
    public void onCreateOrder() {
        if (validOrder() != null) {
            if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                createNewOrderMoshop(pkgId!=0?4:2);
            } else {
                checkListProductUploadImage(11);
            }
        } else {
            validateShowError();
        }
    }

    private synchronized boolean checkSuccessImage() {
        if(++flagUploadImage>=getPathImageOrderSelected().size()){
            flagUploadImage = 0;
            return true;

        } else return false;

    }

    /**
     * Total collected: the collect money, plus the fee and surcharge when the customer pays. With
     * 200,000 collect, 30,000 fee and 5,000 surcharge the total is 235,000 when the customer pays
     * and 200,000 when the shop does; unparsable parts count as 0.
     */
    public void updateTotalMoney() {
        long pickMoney = NumberUtils.toLong(getPackage().pick_money, 0L);
        if (!mActionService.isShopPayShip) {
            // Shop không trả phí ship: cộng thêm phí ship và phụ phí vào tổng tiền thu
            pickMoney += NumberUtils.toLong(getPackage().ship_money, 0L) + NumberUtils.toLong(getPackage().getExtFees(), 0L);
        }
        mView.tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(pickMoney)));
    }


    /**
     * Builds the MOSHOP package from the form and submits it with the given type. Type 1 keeps the
     * progress open and starts session polling, type 5 runs without progress or result dialog, and
     * types 2 and 4 log push events.
     */
    private void submitOrderMoshop(int type) {
        PackageItemMoshop pkgObj = new PackageItemMoshop();
        pkgObj.setCustomer(getCustomer());
        pkgObj.setProductV2(getListProducts());
        pkgObj.setPickAddress(mPickAddressSelected);

        if (mView.cbPickPostOffice.isChecked() && mPostOfficeSelected != null) {
            pkgObj.setPickOption("post");
            pkgObj.setPost_office(mPostOfficeSelected.id);
            pkgObj.setPostOfficeName(mPostOfficeSelected.name);
        } else {
            pkgObj.setPickOption("cod");
        }

        // As in validOrder, only fly sends "fly"; ECO, bigsize and XFAST carry their own fields
        // below.
        pkgObj.setTransport(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            pkgObj.setIs_economy("1");
            if (mPostOfficeDeliver != null) {
                pkgObj.setDesc_po_id(mPostOfficeDeliver.id);
                pkgObj.setDesc_po_name(mPostOfficeDeliver.name);
            }
        }
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            pkgObj.setIs_bigsize("1");
        } else {
            pkgObj.setIs_bigsize("0");
            pkgObj.setTotal_weight(getPackage().weight);
        }

        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (mPickTimeSelectedXFast != null) {
                String session = mPickTimeSelectedXFast.getShiftXFastObj().getSession_val();
                pkgObj.setDeliver_option("xteam");
                pkgObj.setPick_session(session);
                pkgObj.setPickTime(mPickTimeSelectedXFast.getShiftXFastObj().pick);
                pkgObj.setDeliverTime(mPickTimeSelectedXFast.getShiftXFastObj().deliver);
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

        // Tags are rebuilt from the selection, excluding the default tag id 0.
        pkgObj.getTags().clear();
        for (ItemAction item : getListTags()) {
            if (item.isSelected() && item.getmId() != 0) {
                pkgObj.getTags().add(item.getmId());
            }
        }
        if (type != 5)
            mView.showProgressDialog(true);
        mInteractor.createOrderMoshop(type, pkgObj, pkgId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String obj) {
                setResultOrder();
                if (type != 1) {
                    mView.showProgressDialog(false);
                    if (type != 5) {
                        mView.showDialogMessageDismiss(obj);
                    }
                } else {
                    // Type 1 answers with a session id; the progress dialog stays up until
                    // checkPendingOrders reports a final status.
                    sessionId = obj;
                    if (mHandlerSession != null) {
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
     * Reports success with the draft id to the calling activity without finishing it.
     */
    public void setResultOrder() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("is_finish_order", true);
        returnIntent.putExtra("packageId", pkgId);
        if (mView != null && mView.getActivity() != null)
            mView.getActivity().setResult(RESULT_SUCCESS_ORDER, returnIntent);
    }

    /**
     * Type 6 (campaign setting) skips order images. Other types split images: those with a server
     * id are reused as is, the rest are uploaded first; an upload failure still continues, just
     * without the new images.
     */
    public void createNewOrderMoshop(int type) {
        listImageOrderUpload.clear();
        if (type != 5)
            mView.showProgressDialog(true);
        if (type == 6) {
            checkListProductUploadImage(type);
        } else {
            List<String> listImageChoose = new ArrayList<>();
            for (ImagePackageCrash image : imageDataList) {
                // An image without id is a local file that still has to be uploaded. One with an
                // id is already on the server and is reused by URL and id.
                if (StringUtils.isEmpty(image.getImageId())) {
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


    /**
     * Each product counts once in flag[0], immediately or when its image upload answers, success
     * or failure. The array makes the counter writable from the callbacks. With products A (needs
     * upload), B and C, B and C bring it to 2 and A's answer to 3, which equals the list size and
     * continues.
     */
    private void checkListProductUploadImage(int type) {
        if (type != 5)
            mView.showProgressDialog(true);
        int[] flag = {0};
        for (int index = 0; index < listOrderProducts.size(); index++) {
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

    /**
     * Saves the order's products, then submits whether that succeeded or not.
     */
    private void checkCreateListProduct(int type) {
        mInteractor.createListProduct(getListProducts(), new GhtkCallback<String>() {
            @Override
            public void onSuccess(String message) {
                submitData(type);
            }

            @Override
            public void onFailure(String message) {
                submitData(type);
            }
        });
    }

    /**
     * Dispatches by type: 6 saves the campaign setting, 11 re-validates and sends the normal
     * create request, any other type submits the MOSHOP order.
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
     * Polls the processing state of a session: status 1 and 3 close the progress and show the
     * message, status 2 schedules another check in one second, and any other value does nothing.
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
        // Deliver-side post offices need a valid customer address first.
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
        // The chosen sizes are parsed as integers and stored before the size label is refreshed.
        sizePackagePopup.setmOnchooseClickListener(new SizePackagePopup.OnchooseClickListener() {
            @Override
            public void onChooseClick(String mLong, String mWidth, String mHeight) {
                getPackage().mHeight = Utils.parseInt(mHeight);
                getPackage().mLong = Utils.parseInt(mLong);
                getPackage().mWidth = Utils.parseInt(mWidth);
                updateTotalSize(getPackage().mLong, getPackage().mWidth, getPackage().mHeight);
                sizePackagePopup.dissmisDialog();
            }
        });

        mView.showDialogFragment(sizePackagePopup);
    }


    /**
     * Sends the create request once; on success the package id is read from the response when
     * present and not null, then order images are attached before finishing.
     */
    private void createNewPackageRequest(RequestParam rq) {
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

    /**
     * Attaches the picked images to the new package; the screen finishes whether the upload
     * succeeded or failed.
     */
    private void uploadImageIfHave(String pkg_id, String messengerSuccess) {
        List<String> listImage = getPathImageOrderSelected();
        if (listImage.size() > 0) {
            RequestParam rq = new RequestParam();
            rq.addParam("type", "image");
            rq.addParam("content", "cod_pickup_done");
            rq.addParam("o", "package");
            rq.addParam("o_id", pkg_id);
            mInteractor.uploadImage(rq, listImage, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    finishCreateOrder(pkg_id, messengerSuccess);
                }

                @Override
                public void onFailure(String message) {
                    finishCreateOrder(pkg_id, messengerSuccess);
                }
            });
        } else {
            finishCreateOrder(pkg_id, messengerSuccess);
        }
    }

    /**
     * Paths of all order images with a non-empty path.
     */
    private List<String> getPathImageOrderSelected() {
        List<String> images = new ArrayList<>();
        for (ImagePackageCrash crash : imageDataList) {
            if (!crash.image.isEmpty()) {
                images.add(crash.image);
            }
        }
        return images;
    }

    /**
     * Returns the new package id and success message to the caller and closes the activity.
     */
    private void finishCreateOrder(String pkg_id, String messengerSuccess) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("pkgIdOrder", pkg_id);
        returnIntent.putExtra("messageSuccessfull", messengerSuccess);
        if (mView.getActivity() != null) {
            mView.getActivity().setResult(Activity.RESULT_OK, returnIntent);
            mView.getActivity().finish();
        }
    }

    /**
     * 400 steps of 0.05 kg formatted with two digits: step 1 is 0.05 and step 400 is 20.
     */
    private String[] initWeight() {
        String[] arrWeigth = new String[400];
        for (int i = 1; i <= 400; i++) {
            arrWeigth[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * 0.05f);
        }
        return arrWeigth;
    }

    /**
     * 200 steps of 0.5 kg: step 1 is 0.5 and step 200 is 100.
     */
    private String[] initWeightEco() {
        String[] arrWeigth = new String[200];
        for (int i = 1; i <= 200; i++) {
            arrWeigth[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * 0.5f);
        }
        return arrWeigth;
    }

    /**
     * Bigsize: 0.5 % of values above 20,000,000 with no cap (30,000,000 gives 150.000 đ). Other
     * services: 0.5 % of values above 3,000,000 capped at 100,000 (10,000,000 gives 50.000,
     * 40,000,000 gives 100.000). Values at or below the threshold show the free-insurance text.
     */
    private void updateInsuranceFee(String mPackageValueString) {
        Long mPackageValue = Utils.parseLong(mPackageValueString);
        Double feeInsurance;
        BigDecimal formatInsureance;
        DecimalFormat formatter;
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            if (mPackageValue > 20000000) {
                feeInsurance = mPackageValue * 0.005;
                formatInsureance = new BigDecimal(feeInsurance);
                formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                formatter.applyPattern("###,###.##");
                mView.txtInsuranceMoreInfo.setText(formatter.format(formatInsureance.longValue()) + " đ (?)");
            } else {
                mView.txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
            }
        } else {
            if (mPackageValue > 3000000) {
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

    /**
     * Replaces preset notes with the saved shop notes that apply to this hub, the customer's
     * province and the current pay mode.
     */
    private void updateTagDefault() {
        mNoteMaps.clear();
        for (ShopNote shopNote : SharedPrefOrder.getAllShopNotes(mView.getContext())) {
            if (shopNote.provinceIdNeedAddNote(mPickAddressSelected.hub_code, getCustomer().prv_id, mActionService.isShopPayShip ? 1 : 0)) {
                mNoteMaps.put(shopNote.id, shopNote.content);
            }
        }
        updateGroupTag();

    }


    /**
     * The note action shows the number of preset notes, or the plain label when there are none.
     */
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

    /**
     * Shortens text to its first three space-separated words plus " ...": "a b c d" becomes "a b c
     * ...", while "a b c" is returned unchanged.
     */
    public String trimNote(String notes) {
        String[] strings = notes.split(" ");
        if (strings.length > 3) {
            return strings[0] + " " + strings[1] + " " + strings[2] + " ...";
        }
        return notes;

    }


    /**
     * The free note, then each preset note on its own line, trimmed at the end; HashMap iteration
     * means preset notes are not in insertion order. "Call first" with one preset note gives "Call
     * first\n" plus that note.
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

    /**
     * MOSHOP logins may pick up to 1000 kg with any service; otherwise the limit is 100 for ECO,
     * 1000 for bigsize and 20 for the rest.
     */
    private double getMaxSizeWeight(TransportType mActionService) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString()))
            return 1000;
        double weight = (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) ? 100 : 20;
        if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE)
            weight = 1000;
        return weight;
    }

    /**
     * Restores a saved order draft from its JSON form into the presenter state and the view.
     */
    public void updatePkgDraft(String data, int typeUpdate) {
        // Replays a saved order: customer, hub, pick option, service, money, notes, pay mode,
        // shifts, products, images, weight and tags. typeUpdate 3 keeps the current shift choice.
        // Services are chosen before weight and tags, so the tag list and weight formula match the
        // restored service.
        String itemNote = "";
        JSONObject obj = null;
        double weightTotalProduct = 0;
        try {
            obj = new JSONObject(data);
            Customer customer = new Customer(obj);
            // Channel phone and address override the draft's values when set.
            if (channelDTO != null) {
                if (!StringUtils.isEmpty(channelDTO.getPhone())) {
                    customer.tel = channelDTO.getPhone();
                }
                if (!StringUtils.isEmpty(channelDTO.getAddress())) {
                    customer.add = channelDTO.getAddress();
                    customer.add_first = channelDTO.getAddress();
                }
            }

            if (StringUtils.isEmpty(customer.channel) && !StringUtils.isEmpty(channelId)) {
                customer.channel = channelId;
            }

            updateViewCustomer(customer, true);
            // A masked phone number means the real customer data has to be fetched
            if (customer.tel.contains("***") && obj.has("pkg_draft_id")) {
                // Only set here, so pkgId stays 0 for drafts whose phone is not masked.
                pkgId = obj.getInt("pkg_draft_id");
                int finalPkgId = pkgId;

                // The unmasked phone and address arrive later and redraw the customer; the address
                // becomes the first address plus ", " and the last part when both exist.
                mInteractor.getRealData(finalPkgId, new CallbackObj<ViewPkgModel>() {
                    @Override
                    public void onSuccess(ViewPkgModel realData) {
                        customer.tel = realData.getCustomer_tel();
                        customer.add_first = realData.getFirst_address();
                        if (!StringUtils.isEmpty(customer.add_first)) {
                            customer.add = customer.add_first;
                        }
                        if (!StringUtils.isEmpty(customer.add_last)) {
                            if (StringUtils.isEmpty(customer.add)) {
                                customer.add = customer.add_last;
                            } else {
                                customer.add = customer.add + ", " + customer.add_last;
                            }
                        }
                        CreateOrderNewPresenter.this.updateViewCustomer(customer, false);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }

            // Consumed by setDefaultHub and the next selectPickAddress callback.
            if (obj.has("pick_address_id"))
                pickAddressId = obj.getString("pick_address_id");

            if (obj.has("scenario_id"))
                scenarioId = obj.getString("scenario_id");

            if (obj.has("scenarioName"))
                scenarioName = obj.getString("scenarioName");
            boolean isEconomy = false;

            // A non-"cod" pick option remembers the saved post office id for setPosSelected.
            if (obj.has("pick_option")) {
                if (obj.getString("pick_option").equalsIgnoreCase("cod")) {
                    mView.showOptionPickToPlace(true);
                    mView.showOptionPickToPostOffice(false);
                } else {
                    mView.showOptionPickToPlace(false);
                    mView.showOptionPickToPostOffice(true);
                    postOfficeId = "";
                    if (obj.has("post_office")) {
                        postOfficeId = obj.getString("post_office");
                    }
                }
            }

            if (obj.has("is_economy")) {
                String isEcoNomy = obj.getString("is_economy");
                if (!StringUtils.isEmpty(isEcoNomy)) {
                    if (isEcoNomy.equals(("1")) || isEcoNomy.equals("true")) {


                        String postDeliverId = "";
                        if (obj.has("desc_po_id")) {
                            postDeliverId = obj.getString("desc_po_id");
                        }

                        String postDeliverName = "";

                        if (obj.has("desc_po_name")) {
                            postDeliverName = obj.getString("desc_po_name");
                        }

                        // For view type 1 an empty deliver office id becomes "0", so ECO is still
                        // chosen with a placeholder, which the validators still treat as not
                        // chosen.
                        if (mView.type == 1) {
                            if (StringUtils.isEmpty(postDeliverId)) {
                                postDeliverId = "0";
                            }
                        }

                        if (!StringUtils.isEmpty(postDeliverId)) {
                            mPostOfficeDeliver = new PostOffice();
                            mPostOfficeDeliver.id = postDeliverId;
                            mPostOfficeDeliver.name = postDeliverName;
                            mPostOfficeDeliver.isSelected = true;
                            mPostOfficeDeliver.draftItem = true;
                            mView.updatePostOfficeDeliver(postDeliverName);
                            selectService("eco", true);
                            isEconomy = true;
                        } else {
                            selectService("road", true);
                        }
                    }
                }
            }

            if (obj.has("pick_money")) {
                String pickMoney = obj.getString("pick_money");
                if (StringUtils.isEmpty(pickMoney)) {
                    pickMoney = "0";
                }
                getPackage().pick_money = pickMoney;
                // Setting the text runs the watcher, which strips the "đ" suffix and separators
                // again.
                mView.editPickMoney.setText(String.format("%s đ", Utils.formatMoney(pickMoney)));
            }

            if (obj.has("value")) {
                String value = obj.getString("value");
                if (StringUtils.isEmpty(value)) {
                    value = "0";
                }
                this.valueMoney = value;
                getPackage().packageValue = value;
                updateInsuranceFee(value);
                mView.editValueMonney.setText(String.format("%s đ", Utils.formatMoney(value)));
            }

            // Lines equal to one of the four default notes become preset notes; any other line is
            // written to the note field, so the last one wins. If there are several lines and none
            // is a default note, they are joined with ", " instead ("A\nB" becomes "A, B").
            if (obj.has("message")) {
                itemNote = obj.getString("message");
                List<String> notes = new ArrayList<>(Arrays.asList(itemNote.split("\n")));
                for (String s : notes) {
                    if (s.equals(NoteDefaultOrder.NOTE_1.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_1.getId(), NoteDefaultOrder.NOTE_1.getValue());
                    } else if (s.equals(NoteDefaultOrder.NOTE_2.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_2.getId(), NoteDefaultOrder.NOTE_2.getValue());
                    } else if (s.equals(NoteDefaultOrder.NOTE_3.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_3.getId(), NoteDefaultOrder.NOTE_3.getValue());
                    } else if (s.equals(NoteDefaultOrder.NOTE_4.getValue())) {
                        mNoteMaps.put(NoteDefaultOrder.NOTE_4.getId(), NoteDefaultOrder.NOTE_4.getValue());
                    } else {
                        mView.edtNote.setText(s);
                    }

                }
                if (notes.size() > 1 && mNoteMaps.size() == 0) {
                    String list = TextUtils.join(", ", notes);
                    mView.edtNote.setText(list);
                }
                updateGroupTag();
            }

            // Older draft form: used only when there is no message, with a free note and the
            // preset notes stored as JSON.
            if (StringUtils.isEmpty(itemNote)) {
                if (obj.has("note")) {
                    mView.edtNote.setText(obj.getString("note"));
                }

                if (obj.has("mNoteMaps")) {
                    mNoteMaps.clear();
                    Type type = new TypeToken<Map<Integer, String>>() {
                    }.getType();
                    Map<Integer, String> map = new Gson().fromJson(obj.getString("mNoteMaps"), type);
                    for (Map.Entry<Integer, String> entry : map.entrySet()) {
                        mNoteMaps.put(entry.getKey(), entry.getValue());
                    }
                    updateGroupTag();
                }
            }

            if (obj.has("is_freeship")) {
                // if freeship != "0" => mặc định free ship sẽ là shop trả
                // if freeship == "0" => user trả
                freeShip = obj.getString("is_freeship");
                int index = 0;
                if (freeShip.equalsIgnoreCase("0")) {
                    index = 1;
                    mActionService.isShopPayShip = false;
                } else {
                    mActionService.isShopPayShip = true;
                    index = 0;
                }
                mView.spinnerModePayShip.setSelection(index);
                updateTotalMoney();
                mView.updateModePayShip(adapterSelectOptionsPayShip.getItem(index));
            }

            // typeUpdate 3 keeps the current pick and deliver times
            if (typeUpdate != 3) {
                if (obj.has("pick_time")) {
                    pickTime = obj.getString("pick_time");
                }

                if (obj.has("deliver_time")) {
                    deliverTime = obj.getString("deliver_time");
                }
            }


            // A channel order with a name becomes a single product of count 1.
            if (mView.type == 1 && channelDTO != null &&
                    !StringUtils.isEmpty(channelDTO.getName())) {
                listOrderProducts.clear();
                Product product = new Product();
                product.full_name = channelDTO.getName();
                product.setCount(1);
                listOrderProducts.add(product);
                if (mView != null) {
                    mView.updateRvProduct();
                }
            } else {

                // Each saved item becomes a product: a combo_id marks a combo (type 2) with its
                // sub-items, anything else is a single product (type 1). A quantity that does not
                // parse leaves the count as it was.
                if (obj.has("Order")) {
                    JSONArray jsonArray = obj.getJSONArray("Order");
                    if (jsonArray.length() > 0) {
                        listOrderProducts.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            if (jsonObject == null) {
                                continue;
                            }
                            Product product = new Product();
                            if (jsonObject.has("combo_id")) {
                                product.product_id = jsonObject.getString("combo_id");
                            }

                            if (jsonObject.has("length")) {
                                product.mLong = NumberUtils.toInt(jsonObject.getString("length"), 0);
                            }
                            if (jsonObject.has("width")) {
                                product.mWidth = NumberUtils.toInt(jsonObject.getString("width"), 0);
                            }
                            if (jsonObject.has("height")) {
                                product.mHeight = NumberUtils.toInt(jsonObject.getString("height"), 0);
                            }

                            // A combo_id marks the item as a combo
                            if (!StringUtils.isEmpty(product.product_id)) {
                                if (jsonObject.has("combo_name")) {
                                    product.full_name = jsonObject.getString("combo_name");
                                }

                                if (jsonObject.has("combo_weight")) {
                                    product.weight = jsonObject.getDouble("combo_weight");
                                }

                                if (jsonObject.has("combo_quantity")) {
                                    product.quantity = jsonObject.getString("combo_quantity");
                                    try {
                                        product.setCount(Integer.parseInt(product.quantity));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (jsonObject.has("combo_code")) {
                                    product.code = jsonObject.getString("combo_code");
                                }

                                if (jsonObject.has("products")) {
                                    JSONArray products = BaseObj.getJSONArrayFromJSON("products", jsonObject);
                                    for (int j = 0; j < products.length(); j++) {
                                        JSONObject item = BaseObj.getJSONObjectInJSONArrayAtIndex(j, products);
                                        OrderItemInComboMoshop orderItemInComboMoshop = new OrderItemInComboMoshop();
                                        String nameItem = BaseObj.getStringFromJSON("product_name", item);
                                        String weightItem = BaseObj.getStringFromJSON("weight", item);
                                        String productCode = BaseObj.getStringFromJSON("product_code", item);
                                        String quantityItem = BaseObj.getStringFromJSON("quantity", item);

                                        orderItemInComboMoshop.setProductName(nameItem);
                                        orderItemInComboMoshop.setQuantity(quantityItem);
                                        orderItemInComboMoshop.setProduct_code(productCode);
                                        orderItemInComboMoshop.setWeight(weightItem);
                                        product.getItemInComboMoshop().add(orderItemInComboMoshop);
                                    }
                                }
                                product.setType(2);
                            } else {
                                if (jsonObject.has("product_id")) {
                                    product.product_id = jsonObject.getString("product_id");
                                }

                                if (jsonObject.has("product_name")) {
                                    product.full_name = jsonObject.getString("product_name");
                                }

                                if (jsonObject.has("weight")) {
                                    product.weight = jsonObject.getDouble("weight");
                                }

                                if (jsonObject.has("quantity")) {
                                    product.quantity = jsonObject.getString("quantity");
                                    try {
                                        product.setCount(Integer.parseInt(product.quantity));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (jsonObject.has("money")) {
                                    String money = jsonObject.getString("money");
                                    if (!StringUtils.isEmpty(money)) {
                                        product.retail_prices = Double.parseDouble(money);
                                    }
                                }

                                if (jsonObject.has("code")) {
                                    product.code = jsonObject.getString("code");
                                }
                                product.setType(1);
                            }

                            // Items without a name are dropped, but their weight × count still
                            // adds to the running total.
                            weightTotalProduct = weightTotalProduct + product.weight * product.getCount();
                            product.isSelected = true;
                            product.weightBigSize = product.getWeightCalculatorWeightFee();
                            if (!StringUtils.isEmpty(product.full_name)) {
                                listOrderProducts.add(product);
                            }

                        }
                        if (mView != null) {
                            mView.updateRvProduct();
                            callGetListProductSelected();
                        }
                    }
                }
            }
            // The product list always keeps at least one row so the form can show an empty
            // product.
            if (listOrderProducts.isEmpty()) {
                listOrderProducts.add(new Product());
                if (mView != null) {
                    mView.updateRvProduct();
                }
            }

            // Saved images keep their server ids, so a later MOSHOP submit reuses them without
            // uploading again.
            if (obj.has("images")) {
                Type type1 = new TypeToken<ArrayList<ImageOrderMoshop>>() {
                }.getType();
                ArrayList<ImageOrderMoshop> imageOrderDTOS = new Gson().fromJson(obj.getString("images"), type1);
                if (!imageOrderDTOS.isEmpty()) {
                    imageDataList.clear();
                    imagesSelect.clear();
                    for (ImageOrderMoshop item : imageOrderDTOS) {
                        ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
                        imagePackageCrash.image = item.getUrl();
                        imagePackageCrash.setImageId(item.getImageId());
                        imageDataList.add(imagePackageCrash);
                        Image image = new Image(NumberUtils.toLong(item.getImageId()), item.getOriginName(), item.getUrl());
                        imagesSelect.add(image);
                    }
                }

            }
            double weightTotal = 0;
            if (obj.has("total_weight")) {
                getPackage().weight = obj.getString("total_weight");
                if (!StringUtils.isEmpty(getPackage().weight)) {
                    weightTotal = NumberUtils.toDouble(getPackage().weight, 0);
                }
            }

            // Without a usable total_weight, the weight comes from the products: 1.23 kg gives
            // round(24.6) / 20 = 1.25.
            if (weightTotal == 0) {

                if (weightTotalProduct != 0) {
                    // Rounded to the nearest 0.05
                    getPackage().weight = "" + Math.round(weightTotalProduct * 20) / 20.0F;
                } else {
                    getPackage().weight = " 0.1";
                }

            }
            mView.updateUIImageOrder(imageDataList);

            boolean isBigSize = false;
            // Bigsize switches service first and then takes the weight from the products, skipping
            // the direct weight update below.
            if (obj.has("is_bigsize")) {
                String isBigSizeStr = BaseObj.getStringFromJSON("is_bigsize", obj);
                if (!StringUtils.isEmpty(isBigSizeStr) && isBigSizeStr.equals("1")) {
                    isBigSize = true;
                    selectService("bigsize", true);
                    updateTotalWeight(false);
                }
            }

            if (!isBigSize) {
                updateTotalWeight(getPackage().weight);
            }

            // The plain transport only applies when neither ECO nor bigsize was restored.
            if (obj.has("transport") && !isEconomy && !isBigSize) {
                String transport = obj.getString("transport");
                if ("fly".equals(transport)) {
                    selectService("fly", true);
                } else if ("road".equals(transport)) {
                    selectService("road", true);
                }
            }

            // Rebuilds the tags with nothing selected, then selects each saved id from 1 to 6 that
            // exists; unknown ids are ignored.
            if (obj.has("tags")) {
                listTags.clear();
                boolean isSelectAny = false;
                ItemAction action = new ItemAction();
                action.setmName("Tiêu chuẩn");
                listTags.add(action);

                listTags.add(new ItemAction("Dễ vỡ", 1));
                listTags.add(new ItemAction("Giá trị cao", 2));
                listTags.add(new ItemAction("Giao hàng 1 phần", 4));
                if (mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    listTags.add(new ItemAction("Gia cố hàng hóa", 6));
                }
                JSONArray tags = BaseObj.getJSONArrayFromJSON("tags", obj);
                if (tags.length() > 0) {
                    for (int i = 0; i < tags.length(); i++) {
                        int id = tags.getInt(i);
                        if (id > 0 && id <= 6) {
                            for (ItemAction t : listTags) {
                                if (t.getmId() == id) {
                                    isSelectAny = true;
                                    t.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Falls back to the default tag when no saved tag matched
                if (!isSelectAny) {
                    action.setSelected(true);
                }
                if (mTagOrderAdapter != null) {
                    mTagOrderAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // A malformed draft keeps whatever was restored before the error
        }
        // Reached even after a JSON error, so the form always ends with a product row.
        if (listOrderProducts.isEmpty()) {
            listOrderProducts.add(new Product());
            if (mView != null) {
                mView.updateRvProduct();
            }
        }
        // Validation waits 1.5 s so the asynchronous loads started above can finish first.
        new Handler(Looper.getMainLooper())
                .postDelayed(this::validateBtnCreateOrder, 1500);
    }

    /**
     * Saves a MOSHOP draft after full validation: request type 1 for a new draft, which then polls
     * the session, or 3 to update an existing one. Other logins do nothing on success; a failure
     * marks the fields and logs it.
     */
    @Override
    public void onCreateDraftOrder() {
        RequestParam error = validOrder();

        if (error != null) {
            if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                createNewOrderMoshop(pkgId == 0 ? TYPE_FLY : TYPE_ECO);
                mView.logSaveOrder(0);
            }
        } else {
            validateShowError();
            mView.logSaveOrder(1);
        }
    }

    /**
     * Cancels all pending runnables; nulling mHandlerSession stops later callbacks from
     * rescheduling the session poll.
     */
    public void onDestroyView() {
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.removeCallbacks(runnableCheckChangeBigsize);
        mHandlerSession.removeCallbacks(runnableSession);
        mHandlerSession = null;
    }

    /**
     * Parses the channel JSON, keeps its channel id and data for updatePkgDraft, then fetches the
     * temporary draft; parse errors are only printed.
     */
    public void getTempDraftOrder(String dataStringfy) {
        try {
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
     * Loads the channel's temporary draft and restores it with typeUpdate 0.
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

    /**
     * Updates the order product whose product_id equals the given id from an edit result JSON.
     * Images are replaced by the entries' "ghtk_path" values; the row, total weight (with a new
     * quote) and button state are then refreshed.
     */
    public void updateProduct(String dataString, String userId) {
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
                        product.retail_prices = NumberUtils.toDouble(product.retailPrice, 0.0);
                    }
                    if (jsonObject.has("weight")) {
                        product.weight = jsonObject.getDouble("weight");
                    }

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

    /**
     * The dialog edits a list built from imageDataList; submitting replaces the order images with
     * its result.
     */
    public void addOrderImage() {
        ShowDialogAddImage dialogFragment = ShowDialogAddImage.newInstance()
                .setListUrls(imageDataList)
                .setOnActionListener(new ShowDialogAddImage.OnActionListener() {

                    @Override
                    public void onSubmit(ArrayList<ImagePackageCrash> listdata) {
                        imageDataList.clear();
                        imageDataList.addAll(listdata);
                        mView.updateUIImageOrder(imageDataList);
                    }
                });
        mView.showDialogFragment(dialogFragment);
    }

    /**
     * Deletes the current draft and reports success to the caller.
     */
    public void deleteOrder() {
        mInteractor.deleteOrder(pkgId, new CallbackObj<String>() {

            @Override
            public void onSuccess(String results) {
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

    /**
     * Fetches the unmasked phone and address of the current draft, merges them into the customer
     * like the draft restore does, and opens the profile for the phone.
     */
    public void getHideData() {
        mView.showProgressDialog(true);
        mInteractor.getRealData(pkgId, new CallbackObj<ViewPkgModel>() {

            @Override
            public void onSuccess(ViewPkgModel contact) {
                mView.showProgressDialog(false);
                getCustomer().tel = contact.getCustomer_tel();
                getCustomer().add_first = contact.getFirst_address();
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

    /**
     * A new query starts at page 0 and resets the hint colour.
     */
    public void refreshSearchProduct(String keySearch) {
        pageSearchProduct = 0;
        mView.edtProduct.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        searchProduct(keySearch);
    }

    public ArrayList<ImagePackageCrash> getListImages() {
        return imageDataList;
    }

    /**
     * Saves the form as a campaign setting (type "3") instead of an order. The goods value is only
     * checked when the first product is valid, and a post office is required when the checkbox is
     * on. Tags are sent including the default id 0.
     */
    public void saveOrderSetting() {
        String mes = "";

        if (mView != null && mView.editPickMoney != null && mView.getContext() != null) {
            // The goods value is only checked when the first product is valid
            if (getListProducts().size() > 0 && getListProducts().get(0).isValid(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE)) {
                if (org.apache.commons.lang3.StringUtils.isEmpty(getPackage().packageValue) || NumberUtils.toLong(getPackage().packageValue, 0L) <= 0L) {
                    mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
                    mes = "Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá";
                } else {
                    mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
                }
            }
            if (mView.cbPickPostOffice.isChecked()) {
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

            campaignRequest.setType(String.valueOf(3));
            campaignRequest.setName(scenarioName);
            campaignRequest.setScenario_id(scenarioId);

            OrderRequest request = new OrderRequest();

            request.setPick_address_id(mPickAddressSelected.hub_code);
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
            request.setTransport(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
            if (mPickTimeSelected != null) {
                if (!mPickTimeSelected.type.isEmpty()) {
                    request.setPick_time(mPickTimeSelected.type);
                }
            }
            request.setIs_economy(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO ? "1" : "0");
            request.setPick_money(getPackage().pick_money);
            request.setValue(getPackage().packageValue);
            request.setTotal_weight(getPackage().weight);

            request.setIs_freeship(mActionService.isShopPayShip ? "1" : "0");
            request.setIs_bigsize(mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE ? "1" : "0");

            if (mView != null && mView.edtNote != null && mView.edtNote.getText() != null && mView.edtNote.getText().toString() != null) {
                request.setNote(mView.edtNote.getText().toString());
            }
            // Notes are split: the free text as note, the preset notes as a message list.
            request.setMessage(new ArrayList<>(mNoteMaps.values()));

            List<Integer> tagIds = new ArrayList<>();
            for (ItemAction itemAction : getListTags()) {
                if (itemAction.isSelected()) {
                    tagIds.add(itemAction.getmId());
                }
            }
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
                    // View type 4 also asks the caller to close the campaign setting and passes
                    // the saved request as JSON.
                    if (mView.type == 4) {
                        intent.putExtra("finish_campaign_setting", true);
                        Gson gson = new Gson();
                        intent.putExtra("campaign_obj", gson.toJson(campaignRequest));
                    }
                    if (mView != null && mView.getActivity() != null) {
                        mView.getActivity().setResult(RESULT_SUCCESS_CAMPAIGN, intent);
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
     * Resets the draft's one-shot ids, the hub, the customer and the pick-side post office.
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
     * Makes sure there is at least one product row and returns the shared list.
     */
    public List<Product> initProduct() {
        if (listOrderProducts.isEmpty()) {
            listOrderProducts.add(new Product());
        }
        return listOrderProducts;
    }

    /**
     * Height in pixels of the whole display from the system resources, not of this window.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Refreshes the order products from the server; on success the list keeps at least one row and
     * the buttons are revalidated.
     */
    private void callGetListProductSelected() {
        mInteractor.callGetListProductSelected(listOrderProducts, new CallbackObj<List<Product>>() {

            @Override
            public void onSuccess(List<Product> data) {
                if (mView != null) {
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
    /**
     * Works only while the product field has focus. The same key with cached results shows the
     * cache with no request; otherwise page 0 or the next page is requested. keySearchProduct is
     * updated before the answer arrives.
     */
    public void showAutocomplete(Autocomplete<Product> autocomplete, View rvProduct, View edtProduct, String key, boolean isLoadMore, int position) {
        if (autocomplete != null && edtProduct.isFocused()) {
            autocomplete.updateAuthorView(rvProduct);
            if (!isLoadMore) {
                if (key.equals(keySearchProduct) && listSearchOrderProducts.size() > 0) {
                    autocomplete.setList(listSearchOrderProducts);
                    autocomplete.showPopup("");
                    pageSearchProduct = 0;
                    mView.hideLoadingProductSearch(position);
                    keySearchProduct = key;
                    return;
                }
            }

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
                        // The total count is cast to int and shown.
                        int total = (int) data.get("total");
                        mView.updateCountProduct(total);
                    }
                }
            });
            keySearchProduct = key;
        }
    }

    /**
     * Uploads the product's new image, then saves the product; if either step fails the local
     * image paths are cleared so the row shows its previous picture.
     */
    public void updateImageProduct(Product product, int positionProductTemp) {

        mView.showProgressDialog(true);
        mInteractor.uploadImageProductV2(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                mInteractor.updatedProduct(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.updateItemProduct(positionProductTemp, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
                        mView.showProgressDialog(false);
                        mView.showToast(data);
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
                mView.showProgressDialog(false);
            }
        });
    }

    /**
     * The fragment's customer widget stores the customer; isEdit is passed through.
     */
    public void updateViewCustomer(Customer customer, boolean isEdit) {
        mView.viewEditInfoCustomer.setCustomer(customer,isEdit);
    }

    /**
     * Sums product weights, a count of 0 counting as 1: 0.5 kg × 2 plus 1.2 kg with count 0 gives
     * 2.2. Bigsize uses each product's weightBigSize and re-quotes whenever asked; other services
     * only store and re-quote when the total changed, then run the bigsize check. The cube size is
     * then reset from the weight.
     */
    public void updateTotalWeight(boolean isCalculateMoney) {
        if (getListProducts() != null && getListProducts().size() > 0) {
            double totalWeight = 0;
            double totalWeightBigSize = 0;
            for (Product product : getListProducts()) {
                product.weightBigSize = product.getWeightCalculatorWeightFee();

                if (product.isValidProductTotalWeight()) {
                    // A product with no count is counted once
                    totalWeight = totalWeight + product.weight * (product.getCount() == 0 ? 1 : product.getCount());
                    totalWeightBigSize = totalWeightBigSize + product.weightBigSize * (product.getCount() == 0 ? 1 : product.getCount());
                }
            }
            if ( mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE){
                getPackage().weight = String.valueOf(totalWeightBigSize);
                if (isCalculateMoney) {
                    this.calculateShipMoney();
                }
            } else {
                if (NumberUtils.toDouble(getPackage().weight, 0) != totalWeight) {
                    getPackage().weight = String.valueOf(totalWeight);
                    if (isCalculateMoney) {
                        this.calculateShipMoney();
                    }
                }
                checkChangeBigsize();
            }
            updateTotalWeight(getPackage().weight);
        }
    }

    /**
     * Shown when a bigsize order over 20 kg tries to switch to another service.
     */
    public void showPopupNotifyBigsize(){
        PopupDefaultIOS popupConfirmCommonCancelOrder = new PopupDefaultIOS();
        popupConfirmCommonCancelOrder.setmTitle("Thông báo");
        popupConfirmCommonCancelOrder.setContent("Đơn hàng trên 20kg, quý khách không thể sử dụng dịch vụ chuyển phát tiêu chuẩn, vui lòng sử dụng dịch vụ BBS!");
        popupConfirmCommonCancelOrder.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        mView.showDialogFragment(popupConfirmCommonCancelOrder);
    }

    public void checkChangeBigsize(){
        if (!ContextUtils.isValidContext(mView.getContext())) {
            return;
        }
        // Debounce the big-size check while the weight keeps changing
        if (SharedPrefOrder.isActiveBBC(mView.getContext())
                &&  mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE
                &&  mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO
        ) {
            mHandler.removeCallbacks(runnableCheckChangeBigsize);
            mHandler.postDelayed(runnableCheckChangeBigsize, 500);
        }
    }

    @Override
    public void addProductNew() {}

    @Override
    public void searchProduct(String s) {}

    @Override
    public void updateProductCampaign() {}

}
