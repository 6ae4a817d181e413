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
import com.bradenex.orderprocess.fragment.RateOrder.ImagePackageCrash;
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

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {
    private static final String TAG = "CreateOrderNewPresenter";
    CreateOrderNewFragment mView;
    CreateOrderNewInteracter mInteractor;
    public static final int CODE_PICK_PHOTO = 123;
    public static final int RESULT_SUCCESS_CAMPAIGN = 800;
    public static final int RESULT_SUCCESS_ORDER = 890;
    public static final int TYPE_ROAD = 0;
    public static final int TYPE_FLY = 1;
    public static final int TYPE_XFAST = 2;
    public static final int TYPE_ECO = 3;
    public static final int TYPE_BIGSIZE = 4;

    ArrayList<ShiftTime> mPickTimes = new ArrayList<>();
    ShiftTime mPickTimeSelected;
    ArrayList<ShiftTime> mDeliverTimes = new ArrayList<>();
    ShiftTime mDeliverTimeSelected;
    ArrayList<ShiftTime> mPickTimesXFast = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimesXFast = new ArrayList<>();
    ShiftTime mPickTimeSelectedXFast;
    ShiftTime mDeliverTimeSelectedXFast;

    ArrayAdapter<String> adapterSelectOptionsPayShip;

    NumberTextWatcherWithUnit pickMoneyWatcher, valueMoneyWatcher;

    TagOrderAdapter mTagOrderAdapter;
    ServiceAdapter mServiceAdapter;
    SimpleSpinnerAdapterV2<Hub> pickAddressSpinnerAdapter;
    PostOfficeAdapterV2 postOfficeAdapter;
    PostOfficeAdapterV2 postOfficeAdapterDeliver;
    AdapterShiftTime mAdapterPickTimes;
    AdapterShiftTime mAdapterDeliverTimes;
    AdapterShiftTime mAdapterPickTimesXFast;
    AdapterShiftTime mAdapterDeliverTimesXFast;

    private ArrayList<ImageOrderMoshop> listImageOrderUpload = new ArrayList<>();

    // list tạo đơn
    private List<Product> listOrderProducts = new ArrayList<>();    // danh sách tạo đơn
    private ArrayList<Product> listSearchOrderProducts = new ArrayList<>();  // danh sách để search hàng hóa
    private String scenarioId = "";
    private String scenarioName = "";

    TransportType mActionService = new TransportType();
    List<ItemAction> listActionService = new ArrayList<>();
    List<ItemAction> listTags = new ArrayList<>();
    List<Hub> mListPickAddress = new ArrayList<>();
    ArrayList<PostOffice> mListPostOffice = new ArrayList<>();
    PostOffice mPostOfficeSelected = null;
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    com.bradenex.orderprocess.object.Package mPackage = new com.bradenex.orderprocess.object.Package();
    Hub mPickAddressSelected;

    boolean isShowProductSelected = false;

    Handler mHandler = new Handler(Looper.getMainLooper());
    public Map<Integer, String> mNoteMaps = new HashMap<>();

    // file upload
    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    ArrayList<Image> imagesSelect = new ArrayList<>();

    private String channelId = "";
    private ChannelDTO channelDTO = null;

    private String[] mQuantities = numberHub();

    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    private boolean isFirstXfast = true;
    int count_request = 0;
    int positionPickSelect = 0;
    HashMap<String, List<Product>> kmProducts = new HashMap<>();
    boolean isCheckCondition = true;
    private boolean firstUpdateTotal = true;

    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            validateBtn();
        }
    };

    String keySearchProduct = "";
    private int pageSearchProduct = 0;
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();

    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            reloadFeeShip();
        }
    };

    private int flagUploadImage = 0;
    private String sessionId = "";
    Handler mHandlerSession = new Handler(Looper.getMainLooper());

    // báo cho người dùng đơn nháp đã được lưu khi còn phiên tạo đơn
    Runnable runnableSession = () -> {
        // The saved-draft message is checked only while a creation session id is set.
        if (!StringUtils.isEmpty(sessionId)) {
            checkPendingOrders(sessionId,
                    "D\u1eef li\u1ec7u \u0111\u01a1n nh\u00e1p c\u1ee7a b\u1ea1n \u0111\u00e3 \u0111\u01b0\u1ee3c l\u01b0u, vui l\u00f2ng ki\u1ec3m tra \u0111\u01a1n trong m\u00e0n \u0110\u01a1n h\u00e0ng");
        }
    };

    private boolean isCreatingOrder = false;
    private String pickAddressId = "";
    private String freeShip = "";
    private String postOfficeId = "";
    private String pickTime = "";
    private String deliverTime = "";
    private int pkgId = 0;
    private String valueMoney = "";

    // đơn trên 20kg phải chuyển sang dịch vụ bigsize
    Runnable runnableCheckChangeBigsize = new Runnable() {
        @Override
        public void run() {
            // The threshold is strictly above 20.0, so exactly 20 kg shows no popup. Touching
            // outside cannot dismiss it, and the only button switches the service to bigsize.
            if (Utils.parseDouble(getPackage().weight) > 20.0) {
                PopupDefaultIOS popup = new PopupDefaultIOS();
                popup.setmTitle("Th\u00f4ng b\u00e1o");
                popup.setContent("\u0110\u01a1n h\u00e0ng tr\u00ean 20kg, qu\u00fd kh\u00e1ch vui l\u00f2ng s\u1eed d\u1ee5ng d\u1ecbch v\u1ee5 BBS v\u00e0 nh\u1eadp \u0111\u1ea7y \u0111\u1ee7 th\u00f4ng tin kh\u1ed1i l\u01b0\u1ee3ng, k\u00edch th\u01b0\u1edbc cho s\u1ea3n ph\u1ea9m!");
                popup.setTouchOutSide(false);
                popup.setOnClickButtonLeft("\u0110\u00e3 hi\u1ec3u", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment fragment) {
                        selectService("bigsize", false);
                        fragment.dismiss();
                    }
                });
                mView.showDialogFragment(popup);
            }
        }
    };

    private String[] numberHub() {
        // Entry i-1 holds number i, with values below 10 zero-padded. For example, index 4 holds
        // "05", index 9 holds "10" and index 99 holds "100".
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
     * mView and mInteractor must be set before start(), because start() reads the view's context
     * and edit fields straight away.
     */
    public static CreateOrderNewPresenter newInstance(CreateOrderNewFragment mView) {
        CreateOrderNewPresenter mCreateOrderNewPresenter = new CreateOrderNewPresenter();
        mCreateOrderNewPresenter.mView = mView;
        mCreateOrderNewPresenter.mInteractor = new CreateOrderNewInteracter(mView.getContext());
        mCreateOrderNewPresenter.start();
        return mCreateOrderNewPresenter;
    }


    public void start() {
        if (!SharedPrefGChat.isMoShop() && SharedPrefGChat.getUserGChatObj() != null)
            SharedPrefOrder.saveEnableActiveBBC(SharedPrefGChat.getUserGChatObj().isEnable3pl() ? 1 : 0, mView.getContext());
        mServiceAdapter = new ServiceAdapter(getListActionService());
        mServiceAdapter.setOnClickAction(new ServiceAdapter.OnClickAction() {
            @Override
            public void onClickAction(ItemAction action, int position) {
                // xử lý click
                selectService(TransportType.getTransportName(getTypeTranspostForPosition(position)),false);
                mView.logService(null, position);
                if (mView != null)
                    CreateOrderNewFragment.animateArrow90(false, mView.imgArrow);
                ViewUtils.collapse(mView.listService, 300);
            }
        });

        pickAddressSpinnerAdapter = new SimpleSpinnerAdapterV2<>(mView.getContext(), mListPickAddress);

        postOfficeAdapter = new PostOfficeAdapterV2(mListPostOffice);
        postOfficeAdapter.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                mView.logListAddress(position);
                mView.logListPostOffice(position);
                // Position is used as an index into mListPostOffice, so the list must stay in step
                // with the adapter's rows.
                mPostOfficeSelected = mListPostOffice.get(position);
                mView.dismissPopupListPostOffice();
                mView.updatePostOfficePickEco();
                mView.updatePostOfficePick();
            }
        });

        postOfficeAdapterDeliver = new PostOfficeAdapterV2(listPostOfficeDeliver);
        postOfficeAdapterDeliver.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                // Position is used as an index into listPostOfficeDeliver, which must match the
                // rows shown by the deliver adapter.
                mPostOfficeDeliver = listPostOfficeDeliver.get(position);
                mView.updatePostOfficeDeliver(mPostOfficeDeliver.name);
                mView.dismissPopupListPostOffice();
            }
        });

        setupAdapterScheduledTime();
        setupAdapterScheduledTimeXfast2h();

        List<String> adaptListSelect = new ArrayList<>();
        adaptListSelect.add("Shop trả");
        adaptListSelect.add("Khách trả");
        adapterSelectOptionsPayShip = new ArrayAdapter<>(mView.getContext(), R.layout.item_spinner_new, adaptListSelect);

        mTagOrderAdapter = new TagOrderAdapter(getListTags());
        mTagOrderAdapter.setEventListenter(new TagOrderAdapter.EventListenter() {
            @Override
            public void onSelectItem(int position) {

                mView.logListTag(position);

                ItemAction tags = getListTags().get(position);
                // Position 0 is exclusive. Choosing it clears every other tag, and choosing any
                // other tag clears it. If the last selected tag is unselected, position 0 is
                // selected again, so a non-empty list always has one selected tag.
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

                // Surcharges depend on the tag id. Id 0 resets both surcharges. For bigsize only
                // id 6 matters, otherwise only id 1. The fee is recalculated only when that tag
                // ends up selected.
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
            @Override
            public void numberAfterTextChanged(Editable s) {
                Log.e("After Text Change", s.toString());
                if (mView == null || !ContextUtils.isValidContext(mView.getContext()))
                    return;

                String money = s.toString();
                // Both ',' and '.' are stripped along with 'đ', so "1.500.000đ" becomes "1500000"
                // and no decimal part survives.
                money = money.replace(",", "").replace(".", "").replace("đ", "").trim();
                getPackage().pick_money = money;
                Long pick_money = Utils.parseLong(money);

                // Package value is mirrored from pick money only while the user types in that
                // field. A programmatic setText on the pick-money field therefore never overwrites
                // packageValue or opens a limit dialog.
                if (mView.editPickMoney.isFocused()) {
                    getPackage().packageValue = money;
                    mView.editValueMonney.setText(Utils.formatMoney(money));

                    checkCallShipForBreakableTag();
                    // update insurance
                    updateInsuranceFee(getPackage().packageValue);
                    // Comparisons are strict, so exactly 20,000,000, or 50,000,000 for bigsize, is
                    // accepted without a dialog.
                    if (pick_money > 20000000L && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                        showDialogLimitMoney(false);
                    } else if (pick_money > 50000000L && mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                        showDialogLimitMoney(true);
                    }
                }

                if (mView.editPickMoney != null) {
                    mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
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

                // Caps are 20,000,000 outside bigsize and 50,000,000 for bigsize, and dialogs open
                // only while this field has focus. In non-bigsize over the cap, packageValue is
                // left unchanged but the insurance fee is still recalculated from the typed
                // amount.
                if (pick_money > 20000000L && mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                    if (mView.editValueMonney.isFocused()) {
                        showDialogLimitMoney(false);
                    }
                } else {
                    if (mView.editValueMonney.isFocused() && pick_money > 50000000L && mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                        showDialogLimitMoney(true);
                        // Returning here skips the packageValue update, button validation, the
                        // insurance update and the text colour reset.
                        return;
                    }
                    // Equal values skip the breakable-tag recalculation, for example when the
                    // pick-money watcher has already copied the same amount.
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
        // This runs on the main looper 200 ms after start(). firstUpdateTotal is cleared before
        // products and pick addresses are loaded.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                firstUpdateTotal = false;
                callGetListProduct(keySearchProduct);
                loadPickAddress();
            }
        }, 200);
        checkShowOptionBigsize();
    }

    /**
     * Bigsize is excluded. Otherwise the fee is recalculated only when the tag with id 1 is
     * selected, and the loop stops at the first match.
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
     * Only non-bigsize orders are clamped, each field to 20,000,000. Bigsize amounts are passed
     * through unchanged. The insurance fee is computed before the clamp is written back.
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
        // Page 0 replaces the search list and later pages append to it. Products already in the
        // order list are filtered out first. A null result or a missing "list" key is ignored
        // without notice, and a failure shows a toast only while a view is attached.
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
        // Keeps only products whose product_id matches none in the order list. A product with an
        // empty id is always kept. When the order list is empty the input list itself is returned,
        // not a copy.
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

}
