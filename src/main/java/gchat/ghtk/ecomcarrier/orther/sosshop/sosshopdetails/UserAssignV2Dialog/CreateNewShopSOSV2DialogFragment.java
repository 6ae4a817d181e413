/*
 * Builds and submits a support request against one shop order, from a full-screen dialog. The user
 * finds an order in one of two ways. Typing a shop code gives debounced shop suggestions and then
 * a paged list of that shop's orders. Typing an order code of six or more characters runs a
 * debounced remote search, while shorter text filters the loaded shop list. Picking an order asks
 * the view model for its details and pickup addresses, and the answers come back through the
 * navigator bind methods, which fill orderSelected and reveal the request form. Choosing a demand
 * from the two-level menu built from demandList records demandIDRequest and shows the matching
 * edit panel, and text watchers copy edits into orderSelected. Submitting validates, asks for
 * confirmation, then sends either a damage complaint with images or a general ticket built from
 * orderSelected.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.ecomcarrier.R;
import com.bradenex.ui.views.CustomCheckbox;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.AppMessageDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.PDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.Gallery.GalleryPlusActivity;
import gchat.ghtk.ecomcarrier.orther.sosshop.Gallery.MessageDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.Demand;
import gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.DemandDetail;
import gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto.ImagePackageCrash;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.CreateNewShopSOSNavigator;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.CreateNewShopSOSViewModel;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.DelayTimeSelector.IFDelayValueListener;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.DelayTimeSelector.SelectDelayDayDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.IFAdapterListener;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.IFCreateSosActionListener;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.IFDialogFragmentCallBack;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.PackageCrashImageAdapter;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SelectAddressDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.ShowFullCrashPackageImage.ShowFullCrashPackageImageDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter.OrderListByShopCodeAdapter;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter.OrderSearchTicketAdapter;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter.ShopInfoSuggestionAdapter;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.WeightSelector.SelectWeightDialog;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.Address;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldcontroller.IFSimpleCallback;
import gchat.ghtk.gservice.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the navigator so the view model can hand results back through the bind and create
 * callbacks below. All of them run against the same orderSelected and view fields.
 */
public class CreateNewShopSOSV2DialogFragment extends PDialogFragment implements CreateNewShopSOSNavigator {
    private ImageButton btnShowListRequest, btnClose;
    private LinearLayout ll_inforOrder, llRequestSelector, llRequestDetailSelector, llTitleInfo, llShowOptions, llListRequest, llRequestDetail, llDemanding, llEditInfoDetail, llEditAddressDetail, llEditDateDelay, llEditPickAddress; //header selector of request
    private LinearLayout llSelectAddress, llSelectPickAddress, llSelectReturnAddress, llChooseWeight;
    private LinearLayout llEditWeightDetail, llEditMoneyDetail, llEditShiftdateDetail, llSelectNewReturnAddress; //edit detail
    private LinearLayout btnReturnDelay, llComplainCrashPackage;

    private View searchLine;

    private CheckBox addFlag;

    private GTextView txtPackageAlias, txtPackageInfo, labelRequest, txtNoSelection, txtPackageWeight;
    private ImageView btnToggleRequestDetail, btnClearSearch;
    private AutoCompleteTextView editTextSearchOrder;

    private GTextView txtReturnDelay, txtTotalCost, txtShipCost, mNoteMsgTv, txtSearch;
    private EditText edtFullName, edtTel, edtMoney, edtPackageValue;

    private GTextView txtPickAddress, txtReturnAddress;

    private EditText edtAddressFirst, edtComment, edtComplainCrash;
    private GTextView edtAddressLast, btnSubmit;
    /**
     * Becomes true once a demand is picked and the menu collapses. The two header click handlers
     * only reopen the menu while it is true, and they reset it to false.
     */
    private boolean closeOptions = false;
    /**
     * Tracks whether the request-detail area is collapsed. It starts collapsed,
     * handlerToggleRequestDetail flips it, and picking a demand opens the area.
     */
    private boolean closeRequestDetail = true;

    private CheckBox chkBoxClient, chkBoxShop;
    private CustomCheckbox cbSelectPickAddress;
    private Spinner spPickAddress, spReturnAddress;
    /**
     * pickAddressData, returnAddressData and pickAddressList are refilled together by
     * bindShopPickAddress. The two spinners show the string lists, and both look up the address id
     * in pickAddressList at the same position.
     */
    private ArrayList<String> pickAddressData = new ArrayList<>();
    private ArrayList<String> returnAddressData = new ArrayList<>();
    private ArrayList<PickAddress> pickAddressList = new ArrayList<>();
    private ArrayAdapter<String> pickAddressAdapter, returnAddressAdapter;
    /**
     * Ids of the chosen pickup and return addresses. They are kept here as well as in
     * orderSelected because bindOrderDetailData copies them onto a freshly loaded order.
     */
    private String shopPickAddress = "", shopReturnAddress = "";

    /******************************************************************
     * edit shift time
     ****************************************************************/
    private CreateNewShopSOSViewModel viewModel;
    private LinearLayout llDate, llShift;
    private GTextView txtTimeNote,txtTimerTitleInDay, txtTimerTitleDate;
    private GTextView btnDate, btnShift;

    /**
     * Labels offered by showShifts. doCreateSos compares the chosen label against the first two of
     * these exact strings to pick the shift key it sends, so any wording change must be made in
     * both places.
     */
    final String[] shifts = {"Sáng", "Chiều", "Tối"};
    /**
     * Set to the current time in setupViews and moved by the date picker. The default date label
     * is formatted from it.
     */
    private Calendar cal;
    private Date date;
    int currentAction = 0;

    private RecyclerView imageCrashList;
    private LinearLayout llGetImage;
    private PackageCrashImageAdapter imageAdapter;
    /**
     * Backs the damage-photo strip. An ImagePackageCrash with no image serves as an empty slot,
     * and createRequestOrderCrash treats a list holding only one empty slot as "no photos chosen".
     */
    private ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();

    private int currentShift = 0;

    /*****************************************************************************
     * CREATE DEMAND MANAGER
     ***************************************************************************/
    private LinearLayout llDemandList;
    /**
     * Filled once by initDataDemandList in onCreate. createDemandListView later inflates one menu
     * row per entry.
     */
    private List<Demand> demandList = new ArrayList<>();

    //feedback crash package
    String numberOfFeedbackMsg = "";


    /**
     * Unmasked customer phone, saved before edtTel is filled with the masked form. doCreateSos
     * puts it back if the phone still contains '*' at submit time.
     */
    private String originCustomerTel = "";

    /**
     * Turned off around programmatic setText on the shop field, so that the watcher from
     * doSearchShopByCode does not start a new shop search for text the code wrote itself.
     */
    private boolean enableShopSearch = true;
    /**
     * Suggestions for the order-code auto-complete. bindOrderSearchByCode narrows them to the
     * selected or typed shop.
     */
    private ArrayList<SimpleOrder> ordersSearch = new ArrayList<>();
    private AutoCompleteTextView edtOrderSearchByShop;

    private ShopInfoSuggestionAdapter shopSuggestionAdapter;
    private ArrayList<SimpleShop> shopSuggestionDataList = new ArrayList<>();

    private OrderSearchTicketAdapter orderSearchAutoCompleteTicketAdapter;//auto complete search order
    private RecyclerView orderListByShopCode; //danh mục đơn hàng theo shop code
    /**
     * Declared as a plain RecyclerView.Adapter, so it is cast to OrderListByShopCodeAdapter
     * wherever its filter or item listener is needed.
     */
    private RecyclerView.Adapter orderListByShopCodeAdapter;
    private ArrayList<SimpleOrder> orderListByShopCodeDataList = new ArrayList<>();


    /**
     * shopOrderSelected holds the shop code built from a chosen suggestion (for example "S1234."),
     * and shopOrderId holds that shop's id. Both are cleared when the shop keyword drops to three
     * characters or fewer, and both are passed on to paging requests.
     */
    private String shopOrderSelected = "", shopOrderId = "";
    /**
     * Starts as an empty SimpleOrder. A caller can preset it with setOrderSelected, and
     * initOrderData treats a non-empty alias as an order that should be loaded at once.
     */
    private SimpleOrder orderSelected = new SimpleOrder();

    /**
     * Builds the demand menu. Entries with detail lists expand when tapped. The cancel and "other"
     * entries have no details; they carry their key through setOrder and act directly when tapped.
     * Only the first two entries are marked open, so createDemandListView shows their children
     * expanded from the start. Each key used here must match a case in
     * handleEventTouchDemandOptions, or the tap falls through to the no-selection panel.
     */
    private void initDataDemandList() {
        Demand editInfoDemand = new Demand();
        editInfoDemand.setOpen(true);
        editInfoDemand.setRootDemand("Sửa thông tin đơn hàng");
        List<DemandDetail> editInfoDetails = new ArrayList<>();
        editInfoDetails.add(new DemandDetail("43", "Sửa khối lượng đơn hàng", "43"));
        editInfoDetails.add(new DemandDetail("11", "Sửa địa chỉ giao hàng", "11"));
        editInfoDetails.add(new DemandDetail("9", "Sửa tiền đơn hàng", "9"));
        editInfoDetails.add(new DemandDetail("12", "Sửa thông tin khách hàng", "12"));
        editInfoDemand.setDemandDetailList(editInfoDetails);
        demandList.add(editInfoDemand);

        Demand urgeDemand = new Demand();
        urgeDemand.setOpen(true);
        urgeDemand.setRootDemand("Giục lấy/giao/trả hàng");
        List<DemandDetail> urgeDetails = new ArrayList<>();
        urgeDetails.add(new DemandDetail("16", "Giục lấy hàng", "16"));
        urgeDetails.add(new DemandDetail("17", "Giục giao hàng", "17"));
        urgeDetails.add(new DemandDetail("1", "Giục trả hàng", "18"));
        urgeDetails.add(new DemandDetail("1", "Giục chuyển tiền CoD", "19"));
        urgeDemand.setDemandDetailList(urgeDetails);
        demandList.add(urgeDemand);

        Demand cancelDemand = new Demand();
        cancelDemand.setRootDemand("Hủy đơn hàng");
        cancelDemand.setOrder("10");
        demandList.add(cancelDemand);

        Demand scheduleDemand = new Demand();
        scheduleDemand.setRootDemand("Hẹn lịch Lấy/Giao/Trả hàng");
        List<DemandDetail> scheduleDetails = new ArrayList<>();
        scheduleDetails.add(new DemandDetail("1", "Hẹn lịch lấy hàng", "21"));
        scheduleDetails.add(new DemandDetail("1", "Hẹn lịch giao hàng", "14"));
        scheduleDetails.add(new DemandDetail("1", "Hẹn lịch trả hàng", "22"));
        scheduleDetails.add(new DemandDetail("1", "Hẹn thời gian lưu kho", "15"));
        scheduleDemand.setDemandDetailList(scheduleDetails);
        demandList.add(scheduleDemand);

        Demand complainDemand = new Demand();
        complainDemand.setRootDemand("Khiếu nại");
        List<DemandDetail> complainDetails = new ArrayList<>();
        complainDetails.add(new DemandDetail("1", "Hàng thất lạc, giao thiếu, giao nhầm", "29"));
        complainDetails.add(new DemandDetail("1", "Hàng hỏng vỡ", "28"));
        complainDetails.add(new DemandDetail("1", "ShipCo thu sai tiền CoD", "27"));
        complainDetails.add(new DemandDetail("1", "Đối soát thiếu tiền", "26"));
        complainDetails.add(new DemandDetail("1", "Chưa nhận được tiền chuyển khoản", "25"));
        complainDetails.add(new DemandDetail("1", "Cập nhật sai lý do Delay", "24"));
        complainDetails.add(new DemandDetail("1", "Cập nhật sai trạng thái ĐH", "23"));
        complainDetails.add(new DemandDetail("1", "Thái độ nhân viên ShipCo", "31"));
        complainDetails.add(new DemandDetail("1", "Chưa nhận được hàng trả", "30"));
        complainDemand.setDemandDetailList(complainDetails);
        demandList.add(complainDemand);

        Demand otherDemand = new Demand();
        otherDemand.setRootDemand("Khác");
        otherDemand.setOrder("6");
        demandList.add(otherDemand);
    }

    /**
     * Clears the public isShowing flag that onCreate set, so outside code can tell whether this
     * dialog is still up.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    /*********************************************************************************
     *  SEARCH SIMPLE ORDERS BY SHOP CODE
     ********************************************************************************/
    @Override
    public void bindShopSearchResult(ArrayList<SimpleShop> shops) {
        // Results may arrive after the fragment has detached, and those are dropped. The
        // suggestion adapter was built around this same list, so it is cleared and refilled in
        // place and then notified.
        if (getActivity() == null) return;
        shopSuggestionDataList.clear();
        shopSuggestionDataList.addAll(shops);
        shopSuggestionAdapter.notifyDataSetChanged();
    }

    /**
     * A failed shop search empties the suggestions instead of leaving stale ones on screen.
     */
    @Override
    public void searchShopError() {
        shopSuggestionDataList.clear();
        shopSuggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Debounced shop search. Each edit cancels the pending runnable and schedules a new one 500 ms
     * later, so only the text left after a pause reaches the view model. The trimmed keyword must
     * be longer than three characters. Typing "123" cancels any pending search and clears the
     * selected shop, while "1234" schedules searchShop("S1234"), because the code adds the "S"
     * prefix itself.
     */
    private TextWatcher doSearchShopByCode() {
        return new TextWatcher() {
            private final long DELAY = 500;
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Skips everything while enableShopSearch is off, which is when the suggestion
                // click handler writes the shop code into the field.
                if (enableShopSearch) {
                    final String strKeyWord = s.toString().trim();
                    if (strKeyWord.length() > 3) {
                        handler.removeCallbacks(workRunnable);
                        workRunnable = new Runnable() {
                            @Override
                            public void run() {
                                viewModel.searchShop("S" + strKeyWord);
                            }
                        };
                        handler.postDelayed(workRunnable, DELAY);
                    } else {
                        // A short keyword also drops the shop filter that bindOrderSearchByCode
                        // and the paging request rely on.
                        handler.removeCallbacks(workRunnable);
                        shopOrderSelected = "";
                        shopOrderId = "";
                    }
                }
            }
        };
    }

    /**
     * Wires the shop field, the order list for the chosen shop, the order-code field and its clear
     * button. It uses btnSubmit, addFlag, txtPackageInfo and llDemandList through
     * hiddenAllTicketCreateComponents, so setupViews calls it only after those views are found.
     */
    private void initOrderData(View view) {
        llRequestSelector = view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_selector);
        llRequestDetailSelector = view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_detail);

        //region Search order by shop
        edtOrderSearchByShop = view.findViewById(R.id.fragment_dialog_create_new_shop_sos_edt_shop_code);
        shopSuggestionAdapter = new ShopInfoSuggestionAdapter(getContext(), shopSuggestionDataList);
        edtOrderSearchByShop.setAdapter(shopSuggestionAdapter);

        //select item search
        edtOrderSearchByShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is switched off so that the setText below is not treated as typing.
                // Paging is reset to page 1 with hasMore true. isDataLoading is set true so
                // scrolling cannot request a next page until bindOrderListByShopCode delivers the
                // first one and clears it.
                enableShopSearch = false;
                final SimpleShop shop = shopSuggestionDataList.get(position);
                edtOrderSearchByShop.setText(shop.order);
                // For shop.order "1234" this becomes "S1234.". bindOrderSearchByCode lowercases it
                // to "s1234." and matches it against "s" plus each order alias.
                String shopCode = "S" + shop.order + ".";
                shopOrderSelected = shopCode;
                shopOrderId = shop.id;
                isDataLoading = true;
                hasMore = true;
                page = 1;
                // Hides any form left from a previous order before the new shop's orders arrive.
                hiddenAllTicketCreateComponents();
                viewModel.searchOrderByShopCode(shopOrderId, shopCode);
                enableShopSearch = true;
            }
        });
        edtOrderSearchByShop.addTextChangedListener(doSearchShopByCode());

        // Caches the screen size, which the full-screen image viewer needs later.
        updateDeviceSize();

        orderListByShopCode = view.findViewById(R.id.fragment_dialog_create_new_shop_sos_order_list_by_shopcode);
        orderListByShopCodeAdapter = new OrderListByShopCodeAdapter(orderListByShopCodeDataList);
        ((OrderListByShopCodeAdapter) orderListByShopCodeAdapter).setItemActionListener(new OrderListByShopCodeAdapter.IFOnItemSelection() {
            @Override
            public void doItemSelected(int position) {
                // Loads the picked order. The search field is then filled with
                // isEnableSearchByOrderCode off, so the order watcher neither filters nor searches
                // that text, and the list is hidden.
                SimpleOrder order = orderListByShopCodeDataList.get(position);
                doSelectOrder(order);
                isEnableSearchByOrderCode = false;
                editTextSearchOrder.setText(order.order);
                orderListByShopCode.setVisibility(View.GONE);
                isEnableSearchByOrderCode = true;
            }
        });
        // Infinite scroll. When the last item is fully visible, the next page is requested.
        // isDataLoading blocks repeat calls while a page is in flight, and hasMore stops requests
        // after the server returns an empty page.
        orderListByShopCode.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == orderListByShopCodeDataList.size() - 1 && !isDataLoading && hasMore) {
                        doLoadMoreOrderList();
                    }
                }
            }
        });

        orderListByShopCode.setHasFixedSize(true);
        orderListByShopCode.setAdapter(orderListByShopCodeAdapter);
        //end region

        orderSearchAutoCompleteTicketAdapter = new OrderSearchTicketAdapter(getContext(), ordersSearch);
        editTextSearchOrder = view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_search);

        btnClearSearch = view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_clear_search);

        searchLine = view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_seperate_line_1);
        txtSearch = view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_search);
        ll_inforOrder = view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_order_alias);

        // Resets to the unfiltered shop order list. Clearing the text does pass through the order
        // watcher, but that watcher cancels any queued remote search and returns on empty text.
        btnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextSearchOrder.setText("");
                btnClearSearch.setVisibility(View.GONE);
                txtSearch.setVisibility(View.VISIBLE);
                searchLine.setVisibility(View.VISIBLE);

                ((OrderListByShopCodeAdapter) orderListByShopCodeAdapter).getFilter().filter("");
                if (orderListByShopCode.getVisibility() != View.VISIBLE) {
                    orderListByShopCode.setVisibility(View.VISIBLE);
                }
                hiddenAllTicketCreateComponents();
            }
        });

        editTextSearchOrder.setAdapter(orderSearchAutoCompleteTicketAdapter);
        editTextSearchOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SimpleOrder order = ordersSearch.get(position);
                doSelectOrder(order);
            }
        });

        // Order-code watcher with the same 500 ms debounce as the shop search. Short text filters
        // the already loaded shop orders locally, and longer text queries the server.
        editTextSearchOrder.addTextChangedListener(new TextWatcher() {
            Runnable workRunnable;
            private final long DELAY = 500;
            Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Off while code writes into this field, so programmatic text never triggers
                // filtering or a search.
                if (isEnableSearchByOrderCode) {
                    // The pending search is cancelled before the early returns, so clearing the
                    // field also cancels a search queued for the earlier text.
                    handler.removeCallbacks(workRunnable);
                    if (editable == null) {
                        return;
                    }

                    final String term = editable.toString().trim();
                    if (term.equals("")) {
                        return;
                    }

                    // Example: "12345" (5 characters) empties the remote suggestions, shows the
                    // shop order list and filters it by "12345". "123456" falls through, and 500
                    // ms later hides the list and calls searchOrderByCode.
                    if (term.length() < 6) {
                        ordersSearch.clear();
                        orderSearchAutoCompleteTicketAdapter.setListOrder(ordersSearch);
                        if (orderListByShopCode.getVisibility() != View.VISIBLE) {
                            orderListByShopCode.setVisibility(View.VISIBLE);
                        }
                        ((OrderListByShopCodeAdapter) orderListByShopCodeAdapter).getFilter().filter(term);
                        return;
                    }
                    workRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (orderListByShopCode.getVisibility() != View.GONE) {
                                orderListByShopCode.setVisibility(View.GONE);
                            }
                            viewModel.searchOrderByCode(term);
                        }
                    };

                    handler.postDelayed(workRunnable, DELAY);
                }
            }
        });

        // A preset order (non-empty alias) is loaded immediately, and the search field is made
        // unfocusable so it cannot be changed.
        if (!orderSelected.alias.equals("")) {
            doSelectOrder(orderSelected);
            editTextSearchOrder.setText(orderSelected.order);
            editTextSearchOrder.setFocusable(false);
        }
    }

    /*******************************************************************
     * LOAD MORE ORDER LIST
     * ****************************************************************/
    private int page = 1;
    /**
     * isDataLoading and hasMore guard the scroll listener. A new shop selection resets page to 1
     * together with both flags.
     */
    private boolean isDataLoading = false;
    private boolean hasMore = true;

    /**
     * page is increased before the request, so after the first page has loaded the first scroll to
     * the end asks for page 2. The progress dialog stays until bindLoadMoreOrderList hides it.
     */
    private void doLoadMoreOrderList() {
        isDataLoading = true;
        showProgressDialog(true);
        page++;
        viewModel.loadingMoreOrderList(shopOrderId, shopOrderSelected, page);
    }

    /**
     * A non-empty page is appended and keeps paging open. An empty page sets hasMore false, which
     * stops further loads until another shop is chosen. Either way the loading flag and progress
     * dialog are cleared.
     */
    @Override
    public void bindLoadMoreOrderList(ArrayList<SimpleOrder> datas) {
        if (datas.size() > 0) {
            orderListByShopCodeDataList.addAll(datas);
            orderListByShopCodeAdapter.notifyDataSetChanged();
            hasMore = true;
        } else {
            hasMore = false;
        }

        isDataLoading = false;
        showProgressDialog(false);
    }

    /*******************************************************************
     * BIND ORDER LIST BY SHOP CODE
     * ***************************************************************/
    @Override
    public void bindOrderListByShopCode(ArrayList<SimpleOrder> datas) {
        // First page for a chosen shop. It replaces the list, drops the keyboard from the shop
        // field, shows the list and clears the loading flag set when the shop was picked.
        orderListByShopCodeDataList.clear();
        orderListByShopCodeDataList.addAll(datas);
        orderListByShopCodeAdapter.notifyDataSetChanged();
        edtOrderSearchByShop.clearFocus();
        hideKeyboard(edtOrderSearchByShop, getActivity());
        orderListByShopCode.setVisibility(View.VISIBLE);
        isDataLoading = false;
    }

    /**
     * Reverses what bindOrderDetailData reveals. It only acts while the submit button is visible,
     * meaning an order form is showing. The search text is cleared with the order watcher
     * suppressed.
     */
    private void hiddenAllTicketCreateComponents() {
        if (btnSubmit.getVisibility() == View.VISIBLE) {
            llRequestSelector.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            addFlag.setVisibility(View.GONE);
            llRequestDetailSelector.setVisibility(View.GONE);
            ll_inforOrder.setVisibility(View.GONE);
            txtPackageInfo.setVisibility(View.GONE);
            llDemandList.setVisibility(View.GONE);

            isEnableSearchByOrderCode = false;
            editTextSearchOrder.setText("");
            isEnableSearchByOrderCode = true;
            btnClearSearch.setVisibility(View.GONE);
            searchLine.setVisibility(View.VISIBLE);
            txtSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loaded order replaces orderSelected. doSelectOrder sends the detail and address requests
     * together, and bindShopPickAddress may already have stored address ids in the fields, so
     * those ids are copied onto the new order before the form is filled and revealed.
     */
    @Override
    public void bindOrderDetailData(SimpleOrder order) {
        this.orderSelected = order;
        order.shopPickAddress = shopPickAddress;
        order.shopReturnAddress = shopReturnAddress;
        updateDetailInfo();

        llRequestSelector.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);
        addFlag.setVisibility(View.VISIBLE);
        llRequestDetailSelector.setVisibility(View.VISIBLE);
        ll_inforOrder.setVisibility(View.VISIBLE);
        txtPackageInfo.setVisibility(View.VISIBLE);
        llDemandList.setVisibility(View.VISIBLE);

        btnClearSearch.setVisibility(View.VISIBLE);
        searchLine.setVisibility(View.INVISIBLE);
        txtSearch.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends two independent requests, whose answers come back through bindOrderDetailData and
     * bindShopPickAddress in whichever order they arrive.
     */
    private void doSelectOrder(SimpleOrder order) {
        viewModel.getOrderDetail(order.order);
        viewModel.getShopPickAddress(order.shop_id);

        hideKeyboard(editTextSearchOrder, getActivity());
        edtOrderSearchByShop.clearFocus();
    }

    /**
     * Suppresses the order-code watcher while code sets that field's text.
     */
    private boolean isEnableSearchByOrderCode = true;

    /**
     * Keeps only orders whose "s" plus alias contains the typed shop text or the selected shop
     * code, both lowercased. With shop text "S1234", the alias "1234.5678" gives "s1234.5678" and
     * matches. With neither shop value set, every result is kept. An empty result leaves the
     * previous suggestions as they were.
     */
    @Override
    public void bindOrderSearchByCode(ArrayList<SimpleOrder> datas) {
        if (getActivity() == null) return;
        if (datas.size() > 0) {
            ordersSearch.clear();
            try {
                String shopCodeSearch = edtOrderSearchByShop.getText().toString().trim();
                if (!shopOrderSelected.equals("") || !shopCodeSearch.equals("")) {
                    shopCodeSearch = shopCodeSearch.toLowerCase();
                    String mShopOrderSelected = shopOrderSelected.toLowerCase();
                    for (int i = 0; i < datas.size(); i++) {
                        SimpleOrder item = datas.get(i);
                        String shopCode = "s" + item.alias;
                        if ((!shopCodeSearch.equals("") && shopCode.contains(shopCodeSearch)) || (!mShopOrderSelected.equals("") && shopCode.contains(mShopOrderSelected))) {
                            ordersSearch.add(item);
                        }
                    }
                } else {
                    ordersSearch.addAll(datas);
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }

            orderSearchAutoCompleteTicketAdapter.notifyDataSetChanged();
        }
    }

    /**
     * From Lollipop on, the host activity's status bar is painted white while this dialog is
     * created.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * The view model is created and bound to this navigator, and the demand menu data is built,
     * before any view setup uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        viewModel = new CreateNewShopSOSViewModel(getActivity());
        viewModel.setNavigator(this);
        initDataDemandList();
    }

    @Override
    protected int getLayout() {
        return R.layout.ecomcarrier_fragment_dialog_create_new_shop_sos_v2;
    }

    /**
     * Finds the views and attaches their listeners. createDemandListView needs demandList from
     * onCreate. initOrderData runs near the end because it can load a preset order and hide form
     * parts found earlier. Finally, the soft keyboard is shown for the order field after layout,
     * through post.
     */
    @Override
    protected void setupViews(View rootView) {
        btnClose = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llTitleInfo = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_title_info);
        btnShowListRequest = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_show_listrequest);
        btnShowListRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the collapsed demand menu. This only has an effect after a demand was
                // picked and closeOptions became true.
                if (closeOptions) {
                    llTitleInfo.setVisibility(View.VISIBLE);
                    llListRequest.setVisibility(View.VISIBLE);
                    btnShowListRequest.setVisibility(View.INVISIBLE);
                    closeOptions = false;
                }
            }

        });

        llShowOptions = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_showoptions);
        llShowOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeOptions) {
                    llShowOptions.setBackgroundColor(Color.parseColor("#e2e2e2"));
                    llTitleInfo.setVisibility(View.VISIBLE);
                    llListRequest.setVisibility(View.VISIBLE);
                    btnShowListRequest.setVisibility(View.INVISIBLE);
                    closeOptions = false;
                }
            }

        });
        txtPackageAlias = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_alias);
        txtPackageInfo = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_content);

        // Fills the header from whatever order is set now. For the default empty order the fields
        // simply come out blank.
        if (orderSelected != null) {
            originCustomerTel = orderSelected.customer_tel;
            txtPackageAlias.setText("ĐH " + orderSelected.alias);
            String content = orderSelected.customer_fullname + ", " + orderSelected.getSecurityCustomerTelV2() + "\n***, " + orderSelected.customer_last_address;
            txtPackageInfo.setText(content);
        }

        llListRequest = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_listrequest);
        labelRequest = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_label_request);

        btnToggleRequestDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_toggle_request_detail);
        btnToggleRequestDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerToggleRequestDetail();
            }
        });

        llRequestDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_requestdetail);
        txtNoSelection = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_noselection);

        llDemanding = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_demanding);
        edtComment = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_comment);

        llEditInfoDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editinfo);
        edtFullName = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_fullname);
        // These watchers copy each edit straight into orderSelected, so the submit path reads the
        // order object and not the views.
        edtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    orderSelected.customer_fullname = edtFullName.getText().toString();
                }
            }
        });
        edtTel = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_tel);
        edtTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    orderSelected.customer_tel = edtTel.getText().toString();
                }
            }
        });

        llEditWeightDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_weight_request);
        llChooseWeight = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_edit_weight);
        txtPackageWeight = rootView.findViewById(R.id.fragment_dialog_create_new_pick_address_txt_weight);
        // Weight picker. The chosen text is parsed as a float, and unparsable text becomes 0. The
        // value is stored as a float string ("2" becomes "2.0"), while the label shows the raw
        // text.
        llChooseWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectWeightDialog dialog = SelectWeightDialog.doCreate(getContext(), getActivity().getWindowManager());
                dialog.setDialogCallBackListener(new IFSimpleCallback() {
                    @Override
                    public void onSuccess(String data) {
                        float weight = 0;
                        try {
                            weight = Float.valueOf(data);
                        } catch (Exception e) {
                            //ignore
                        }
                        orderSelected.weight = weight + "";
                        txtPackageWeight.setText(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
                dialog.setCurrentWeight("" + orderSelected.weight);
                dialog.show();
            }
        });

        llEditMoneyDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editmoney);
        edtMoney = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_money);

        edtPackageValue = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_value);
        mNoteMsgTv = rootView.findViewById(R.id.message_note_tv);

        // Empty input is stored as "0", so the money check in doRequest converts "0" and not an
        // empty string.
        edtPackageValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    String value = edtPackageValue.getText().toString().trim();
                    if (value.equals("")) {
                        value = "0";
                    }

                    orderSelected.value = value;
                }
            }
        });
        // pick_money follows the field, with empty input stored as "0", and the total label is
        // recomputed on every edit. caculatePickMoney also sets this field, which sends it through
        // this same path.
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    String money = edtMoney.getText().toString().trim();
                    if (money.equals("")) {
                        money = "0";
                    }

                    orderSelected.pick_money = money;

                    //recaculate total money
                    caculateTotalMoney();
                }
            }
        });
        chkBoxClient = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_cb_client_pay);
        chkBoxShop = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_cb_shop_pay);
        txtShipCost = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_ship_cost);
        txtTotalCost = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_total_cost);

        llEditInfoDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editinfo);
        edtFullName = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_fullname);
        edtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    orderSelected.customer_fullname = edtFullName.getText().toString();
                }
            }
        });

        /*********************************************************************
         * TICKET REASON MANAGER
         **********************************************************************/
        llDemandList = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_listDemand);
        // Must come after llDemandList is found, since createDemandListView does nothing when it
        // is null.
        createDemandListView();

        llEditAddressDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editaddress);
        llSelectAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_select_address);
        llSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchAddress();
            }
        });

        edtAddressLast = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_request_address_last);
        edtAddressFirst = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_request_address_first);
        edtAddressFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    orderSelected.customer_first_address = edtAddressFirst.getText().toString();
                }
            }
        });

        /**************************************************************
         * edit date time
         */
        txtTimeNote = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_time_note);
        llEditShiftdateDetail = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_shift_date);
        txtTimerTitleInDay = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_title_timer_in_date);
        txtTimerTitleDate = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_title_timer_date);

        llShift = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_shift);
        btnShift = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_shift);
        llShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShifts();
            }
        });

        llDate = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_date);
        btnDate = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_date);
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        // Defaults: the first shift label and today's date as yyyy-MM-dd. showDatePicker splits
        // this label on '-' to find its starting date.
        btnShift.setText("Sáng");
        cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = formatter.format(cal.getTime());
        btnDate.setText(dateString);

        llComplainCrashPackage = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_complain_crash);

        llEditDateDelay = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_return_delay);

        //edit pick address and return address
        llEditPickAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_edit_pick_address);
        llSelectPickAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_select_pickaddress);
        txtPickAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_pickaddress);
        spPickAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_sp_pick_address);

        pickAddressAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, pickAddressData);
        pickAddressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPickAddress.setAdapter(pickAddressAdapter);
        // Choosing a pickup address sets both the pickup and return ids on the order. The
        // positional lookup works because the spinner's strings and pickAddressList are filled in
        // step.
        spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position < pickAddressList.size()) {
                    shopPickAddress = pickAddressList.get(position).id;
                    orderSelected.shopPickAddress = shopPickAddress;
                    orderSelected.shopReturnAddress = shopPickAddress;
                    txtPickAddress.setText(pickAddressData.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        llSelectPickAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spPickAddress.performClick();
            }
        });
        cbSelectPickAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_cb_select_pickaddress);
        cbSelectPickAddress.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp,R.drawable.ic_green_checkbox_24dp);
        cbSelectPickAddress.setChecked(true);
        cbSelectPickAddress.setEnableClickedInside(false);
        // Starts checked, meaning returns go to the pickup address. Clicks inside are disabled, so
        // the listener flips the state itself with toggleStateCheckbox before reading it, and the
        // separate return-address picker is shown only while unchecked.
        cbSelectPickAddress.setCustomCheckboxListener(new CustomCheckbox.CustomCheckboxListener() {
            @Override
            public void onEvent(boolean checked) {
                cbSelectPickAddress.toggleStateCheckbox();
                if(cbSelectPickAddress.isChecked()) {
                    llSelectNewReturnAddress.setVisibility(View.GONE);
                }else{
                    llSelectNewReturnAddress.setVisibility(View.VISIBLE);
                }
            }
        });

        llSelectNewReturnAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_add_new_return_address);
        llSelectReturnAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_select_returnaddress);
        llSelectReturnAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(spReturnAddress != null) {
                    spReturnAddress.performClick();
                }
            }
        });
        txtReturnAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_returnaddress);
        spReturnAddress = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_sp_return_address);

        returnAddressAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, returnAddressData);
        returnAddressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spReturnAddress.setAdapter(returnAddressAdapter);
        // Takes the id from pickAddressList at the same position, which relies on
        // bindShopPickAddress filling returnAddressData in step with that list.
        spReturnAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                shopReturnAddress = pickAddressList.get(position).id;
                orderSelected.shopReturnAddress = shopReturnAddress;
                txtReturnAddress.setText(pickAddressData.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnReturnDelay = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_return_delay);
        txtReturnDelay = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_return_delay);
        btnReturnDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReturnDelay();
            }
        });

        addFlag = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_add_flag);

        btnSubmit = rootView.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_submit);
        btnSubmit.setOnClickListener(sendRequest);

        /*****************************************************************************************
         * INIT ORDER DATA FOR CREATE ORDER
         ***************************************************************************************/
        initOrderData(rootView);
        initCrashImageList(rootView);
        // The keyboard request is posted so it runs after the field is attached and focused by the
        // following requestFocus.
        editTextSearchOrder.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInput(editTextSearchOrder, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        editTextSearchOrder.requestFocus();
    }

    /******************************************************************
     * DEVICE SIZE
     ******************************************************************/
    private int deviceWidth = 0;
    private int deviceHeight = 0;

    /**
     * Reads the display size only once. A zero width or height means it has not been measured yet.
     */
    private void updateDeviceSize() {
        if (deviceWidth == 0 || deviceHeight == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            deviceWidth = displayMetrics.widthPixels;
            deviceHeight = displayMetrics.heightPixels;
        }
    }

    //image adapter actions
    private static final int ACTION_ZOOM_IMAGE = 1;
    /**
     * Action codes that PackageCrashImageAdapter reports through onActionListener.
     */
    private static final int ACTION_DELETE_IMAGE = 2;

    //gallery request and result codes
    private static final int REQUEST_IMAGE_ATTACHMENT = 858;
    /**
     * The gallery activity is started with the request code, but onActivityResult checks only for
     * this custom result code, not requestCode or RESULT_OK.
     */
    private static final int RESULT_IMAGE_ATTACHMENT = 857;

    /**
     * Horizontal photo strip for damage complaints. It starts with one empty slot, and tapping
     * llGetImage opens the gallery.
     */
    private void initCrashImageList(View root) {
        imageCrashList = root.findViewById(R.id.dialog_fragment_create_new_shop_ticket_image_list);
        edtComplainCrash = root.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_complain_crash);
        imageAdapter = new PackageCrashImageAdapter(imageDataList, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        imageCrashList.setLayoutManager(layoutManager);
        imageCrashList.setAdapter(imageAdapter);

        imageAdapter.setItemListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int position) {
                switch (action) {
                    case ACTION_ZOOM_IMAGE:
                        //show image in full screen mode
                        String imagePath = imageDataList.get(position).image;
                        updateDeviceSize();
                        ShowFullCrashPackageImageDialog dialog = new ShowFullCrashPackageImageDialog(getContext(), deviceWidth, deviceHeight);
                        dialog.setImageLink(imagePath);
                        dialog.show();
                        break;
                    case ACTION_DELETE_IMAGE:
                        //delete image, keep one empty slot
                        imageDataList.remove(position);
                        // Removing the last photo puts an empty slot back, so the strip never goes
                        // blank after a delete and createRequestOrderCrash still sees "no photos".
                        if (imageDataList.size() == 0) {
                            imageDataList.add(new ImagePackageCrash());
                        }
                        imageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        //init image data
        imageDataList.add(new ImagePackageCrash());
        // The initial empty slot that stands for "no photos yet".
        imageAdapter.notifyDataSetChanged();

        llGetImage = root.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_get_image);
        llGetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), GalleryPlusActivity.class);
                startActivityForResult(intent, REQUEST_IMAGE_ATTACHMENT);
            }
        });
    }

    /**
     * Replaces the whole photo list with the paths returned under "attachmentImage", one item per
     * path, so a new pick replaces earlier picks and does not add to them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_IMAGE_ATTACHMENT) {
            //update image attachment list
            imageDataList.clear();
            ArrayList<String> imagePaths = data.getStringArrayListExtra("attachmentImage");
            for (int i = 0; i < imagePaths.size(); i++) {
                ImagePackageCrash item = new ImagePackageCrash();
                item.image = imagePaths.get(i);
                imageDataList.add(item);
            }
            //create view
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Total shown for the customer. Example: ship_money "30000", coupon discounts "-5000" and
     * "2000" (their absolute values add to 7000), insurance "1000". Net shipping is then 30000 -
     * 8000 = 22000. With pick_money "100000", free shipping ("1") shows 100000, and anything else
     * shows 122000. Each field must hold a whole-number string, since Long.valueOf parses it.
     */
    private void caculateTotalMoney() {
        long totalPackageCoupon = 0;
        long moneyToPick = 0;
        long totalFee = 0;
        long shipMoney = Long.valueOf(orderSelected.ship_money);
        for (int i = 0; i < orderSelected.coupons.size(); i++) {
            totalPackageCoupon += Math.abs(Long.valueOf(orderSelected.coupons.get(i).discount));
        }

        // Coupons and insurance are subtracted from the shipping fee before it is added to the
        // amount to collect.
        shipMoney -= (totalPackageCoupon + Long.valueOf(orderSelected.insurance));

        totalFee = Long.valueOf(orderSelected.pick_money);

        if (orderSelected.is_freeship.equals("1")) {
            moneyToPick = totalFee;
        } else {
            moneyToPick = shipMoney + totalFee;
        }

        txtTotalCost.setText(AppUtils.formatMoney(moneyToPick + "") + " đ");
    }

    /**********************************************************************************
     * RETURN DELAY VALUE FROM USER SELECTED
     **********************************************************************************/
    private void showReturnDelay() {
        // Falls back to 5 days only when there is no order. Otherwise the order's rt_delay is
        // parsed as the picker's starting value, and the picked value is written back to the order
        // and its label.
        int current = 5;
        if(orderSelected != null) {
            current = Integer.valueOf(orderSelected.rt_delay);
        }
        SelectDelayDayDialogFragment dialog = SelectDelayDayDialogFragment.newInstance(current);
        dialog.setDelayValueListener(new IFDelayValueListener() {
            @Override
            public void valueSelected(int value) {
               orderSelected.rt_delay = value + "" ;
               txtReturnDelay.setText("Lưu kho " + value + " ngày");
            }
        });

        dialog.show(getFragmentManager(), "");
    }
    /**
     * Inflates one row per demand, with a 1 px separator between rows (i < size). Each row's
     * detail container gets a top separator and then its detail rows, separated the same way (j <
     * count). Demands marked open start expanded with the up arrow. The delivery-address detail
     * also gets a fee note, and tapping the note behaves like tapping the detail itself.
     */
    private void createDemandListView() {
        if (llDemandList != null) {
            int i = 0;
            int size = demandList.size();
            for (final Demand demand : demandList) {
                i++;
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View demandView = inflater.inflate(R.layout.ecomcarrier_row_demand, null);
                final GhtkTextView txtDemand = demandView.findViewById(R.id.row_demand_txt_demand);
                final ImageView img = demandView.findViewById(R.id.row_demand_img_options);
                final LinearLayout llDemandDetailListView = demandView.findViewById(R.id.row_demand_ll_list_detail_demand);

                txtDemand.setText(demand.getRootDemand());
                txtDemand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A demand with no details and a non-empty key is acted on directly. Every
                        // other demand just toggles its detail list and arrow.
                        if (demand.getDemandDetailList().size() == 0 && !demand.getOrder().equals("")) {
                            handleEventTouchDemandOptions(demand.getOrder(), demand.getRootDemand());
                        } else {
                            if (llDemandDetailListView != null) {
                                if (llDemandDetailListView.getVisibility() != View.VISIBLE) {
                                    llDemandDetailListView.setVisibility(View.VISIBLE);
                                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_up_arrow));
                                } else {
                                    llDemandDetailListView.setVisibility(View.GONE);
                                    img.setImageDrawable(getResources().getDrawable(R.drawable.right));
                                }
                            }
                        }
                    }
                });

                View seperator = new View(getContext());
                seperator.setBackgroundColor(Color.parseColor("#b2b2b2"));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                lp.setMargins(25, 0, 10, 0);

                llDemandDetailListView.addView(seperator, lp);

                int j = 0;
                int demandDetailSize = demand.getDemandDetailList().size();
                for (final DemandDetail demandDetail : demand.getDemandDetailList()) {
                    j++;
                    LayoutInflater inf = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View demandDetailView = inf.inflate(R.layout.ecomcarrier_row_demand_detail, null);
                    final GTextView txtDemandDetail = demandDetailView.findViewById(R.id.row_demand_detail_txt_content);
                    txtDemandDetail.setText(demandDetail.getName());
                    txtDemandDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleEventTouchDemandOptions(demandDetail.getOrder(), demandDetail.getName());
                        }
                    });

                    if (demandDetail.getOrder().equals(Demand_KEY_CHANGE_DELIVERY_ADDRESS)) {
                        GTextView txtDemandNote = demandDetailView.findViewById(R.id.row_demand_detail_txt_notify);
                        txtDemandNote.setText("(Thu phí 10.000đ. Áp dụng từ 15/05/2018)");
                        txtDemandNote.setVisibility(View.VISIBLE);
                        txtDemandNote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtDemandDetail.performClick();
                            }
                        });
                    }


                    llDemandDetailListView.addView(demandDetailView);

                    //add Seperate
                    if (j < demandDetailSize) {
                        // Separators go only between detail rows, not after the last one.
                        View seperatorDemandDetail = new View(getContext());
                        seperatorDemandDetail.setBackgroundColor(Color.parseColor("#b2b2b2"));

                        LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        lpp.setMargins(25, 0, 5, 0);
                        llDemandDetailListView.addView(seperatorDemandDetail, lpp);
                    }
                }

                llDemandList.addView(demandView);

                if (i < size) {
                    View spe = new View(getContext());
                    spe.setBackgroundColor(Color.parseColor("#b2b2b2"));
                    LinearLayout.LayoutParams spep = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    spep.setMargins(25, 0, 10, 0);

                    llDemandList.addView(spe, spep);
                }

                // Applied after the click listener is set, so an open demand starts expanded and
                // its first tap collapses it.
                if (demand.isOpen()) {
                    llDemandDetailListView.setVisibility(View.VISIBLE);
                    img.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_up_arrow));
                }
            }
        }
    }

    /**
     * Maps a demand key to the panel it needs and records the key and name for submission, then
     * collapses the menu and opens the detail area. Example: key "9" selects the money panel plus
     * the comment panel, and then updateViewWithTicketEditMoney decides whether the value field
     * can be edited. Any key not listed shows the no-selection text.
     */
    private void handleEventTouchDemandOptions(String demandOrder, String demandName) {
        String requestTitle = "Yêu cầu " + demandName;
        demandIDRequest = demandOrder;
        demandNameRequest = demandName;
        int requestPanel;
        switch (demandOrder) {
            case TICKET_REASON_CHANGE_PICK_ADDRESS: //change pick address
                requestPanel = REQUEST_PANEL_CHANGE_PICK_ADDRESS;
                break;
            case Demand_KEY_CHANGE_DELIVERY_ADDRESS: //edit delivery address
                requestPanel = REQUEST_PANEL_ADDRESS;
                break;
            case TICKET_REASON_EDIT_MONEY://edit money to pick
                requestPanel = REQUEST_PANEL_MONEY;
                break;
            case TICKET_REASON_EDIT_CUSTOMER://edit customer infor
                requestPanel = REQUEST_PANEL_INFORMATION;
                break;
            case TICKET_REASON_URGE_PICK:
            case TICKET_REASON_URGE_DELIVERY:
            case TICKET_REASON_URGE_RETURN:
            case TICKET_REASON_URGE_COD:
            case TICKET_REASON_CANCEL_ORDER:
            case TICKET_REASON_COMPLAIN_LOST: //complain lost package
            case TICKET_REASON_COMPLAIN_MONEY: //complain wrong CoD money
            case TICKET_REASON_COMPLAIN_SHOP_PAY: //complain reconciliation
            case TICKET_REASON_COMPLAIN_MONEY_PICK://complain transfer not received
            case TICKET_REASON_COMPLAIN_DELAY: //complain delay
            case TICKET_REASON_COMPLAIN_STATUS: //complain status
            case TICKET_REASON_COMPLAIN_DRIVER: //complain driver
            case TICKET_REASON_COMPLAIN_RETURN://complain not recieve package
            case TICKET_REASON_OTHER:
                requestPanel = REQUEST_PANEL_DEMANDING;
                break;
            case Demand_KEY_CHANGE_DELIVERY_DATE:
                requestPanel = REQUEST_PANEL_SHIFT_DATE_TIME;
                break;
            case Demand_KEY_CHANGE_PICK_SHIFT_DATE:
                requestPanel = REQUEST_PANEL_PICKUP_SHIFT;
                break;
            case Demand_KEY_CHANGE_RETURN_SHIFT_DATE:
                requestPanel = REQUEST_PANEL_RETURN_SHIFT;
                break;
            case TICKET_REASON_RETURN_DELAY:
                requestPanel = REQUEST_PANEL_RETURN_DELAY;
                break;
            case TICKET_REASON_COMPLAIN_CRASH: //hang hong
                requestPanel = REQUEST_PANEL_COMPLAIN_CRASH;
                break;
            case TICKET_EDIT_PACKAGE: //edit package
                requestPanel = REQUEST_PANEL_WEIGHT;
                break;
            default:
                requestPanel = REQUEST_PANEL_NO_SELECT;
                break;
        }

        if (demandOrder.equals("29") || demandOrder.equals("28") ||
                demandOrder.equals("27") || demandOrder.equals("26") ||
                demandOrder.equals("25") || demandOrder.equals("24") ||
                demandOrder.equals("23") || demandOrder.equals("31") ||
                demandOrder.equals("30")
        ) {

            labelRequest.setText(demandName);
        } else {
            labelRequest.setText(demandName);
        }
        // The header is rebuilt as the request title plus the order alias, replacing the plain
        // alias shown after loading.
        txtPackageAlias.setText(requestTitle + " cho ĐH " + orderSelected.alias);

        //region close options
        closeOptions = true;
        // Collapses the menu and sets closeOptions, which lets the header button and llShowOptions
        // reopen it.
        if (llTitleInfo != null) {
            llTitleInfo.setVisibility(View.GONE);
        }
        llShowOptions.setBackgroundColor(Color.TRANSPARENT);
        if (btnShowListRequest != null) {
            btnShowListRequest.setVisibility(View.VISIBLE);
        }
        if (llListRequest != null) {
            llListRequest.setVisibility(View.GONE);
        }
        //endregion

        btnToggleRequestDetail.setImageResource(R.drawable.ic_green_down_arrow);
        llRequestDetail.setVisibility(View.VISIBLE);
        closeRequestDetail = false;

        //region request detail manager
        hidenAllRequestDetail();
        // All panels are hidden first because displayDetailManager only turns panels on.
        displayDetailManager(requestPanel);
        //endregion

        if (TICKET_REASON_EDIT_MONEY.equalsIgnoreCase(demandOrder)) {
            // Runs after the panel is shown, so it can disable the value field inside the money
            // panel it just made visible.
            updateViewWithTicketEditMoney();
        }
    }

    /**
     * Package value is editable only for some package statuses; otherwise a note is shown.
     */
    private void updateViewWithTicketEditMoney() {
        // Editing is allowed only for status ids "1", "2", "7", "8" and "12". An empty id, or any
        // other id, disables the field and keeps it readable in black on white.
        boolean isEnableEditMoney;
        if (StringUtils.isEmpty(orderSelected.package_status_id)) {
            isEnableEditMoney = false;
        } else {
            switch (orderSelected.package_status_id) {
                case "1":
                case "2":
                case "7":
                case "8":
                case "12":
                    isEnableEditMoney = true;
                    break;
                default:
                    isEnableEditMoney = false;
                    break;
            }
        }

        if (isEnableEditMoney) {
            edtPackageValue.setEnabled(true);
            mNoteMsgTv.setVisibility(View.GONE);
        } else {
            edtPackageValue.setEnabled(false);
            mNoteMsgTv.setVisibility(View.VISIBLE);
            edtPackageValue.setBackgroundColor(Color.WHITE);
            edtPackageValue.setTextColor(Color.BLACK);
        }
    }

    /**
     * Empty until a demand is picked, and doRequest refuses to submit while it is empty.
     * doCreateSos sends this key to the view model unchanged.
     */
    private String demandIDRequest = "", demandNameRequest = "";
    private View.OnClickListener sendRequest = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            doRequest();
        }
    };

    /**************************************************************************************
     * caculate pick price when select reason
     */
    private void caculatePickMoney() {
        // Runs when an order loads. It shows the net shipping cost, shows pick_money as the total,
        // and sets the editable money field. Example: pick_money "122000", net shipping 22000,
        // is_freeship "0": the field becomes 100000. Its watcher then stores pick_money "100000"
        // and recomputes the total as 22000 + 100000 = 122000. With free shipping the field simply
        // gets pick_money.
        long moneyToPick = 0;
        long totalFee = 0;
        long shipMoney = Long.valueOf(orderSelected.ship_money);
        long totalPackageCoupon = 0;
        for (int i = 0; i < orderSelected.coupons.size(); i++) {
            totalPackageCoupon += Math.abs(Long.valueOf(orderSelected.coupons.get(i).discount));
        }

        shipMoney -= (totalPackageCoupon + Long.valueOf(orderSelected.insurance));

        txtShipCost.setText(AppUtils.formatMoney(shipMoney + "") + " đ");

        totalFee = Long.valueOf(orderSelected.pick_money);

        txtTotalCost.setText(AppUtils.formatMoney((totalFee) + "") + " đ");

        if (orderSelected.is_freeship.equals("0")) {
            moneyToPick = Long.valueOf(orderSelected.pick_money) - shipMoney;
        } else {
            moneyToPick = totalFee;
        }

        edtMoney.setText(moneyToPick + "");
    }

    /**
     * Fills the header and every edit field from the loaded order, then resets the payer
     * checkboxes and the storage-delay label.
     */
    private void updateDetailInfo() {
        txtPackageAlias.setText("ĐH " + orderSelected.alias);
        String content = orderSelected.customer_fullname + ", " + orderSelected.getSecurityCustomerTelV2() + "\n***, " + orderSelected.customer_last_address + "";
        txtPackageInfo.setText(content);
        if (orderSelected != null) {
            originCustomerTel = orderSelected.customer_tel;
            edtFullName.setText(orderSelected.customer_fullname);
            // The phone field gets the masked number, and its watcher copies that into
            // customer_tel. This is why originCustomerTel is saved just above, so doCreateSos can
            // restore the real number.
            edtTel.setText(orderSelected.getSecurityCustomerTelV2());
            edtAddressLast.setText(orderSelected.customer_last_address);
            txtPackageWeight.setText("" + orderSelected.weight);

            caculatePickMoney();

            //update value to pick
            edtPackageValue.setText(orderSelected.value.equals("") ? "0" : orderSelected.value);

            if (orderSelected.is_freeship.equals("1")) {
                chkBoxClient.setChecked(false);
                chkBoxShop.setChecked(true);
            } else {
                chkBoxClient.setChecked(true);
                chkBoxShop.setChecked(false);
            }
            // The listeners are attached only after the initial setChecked calls, so loading the
            // order does not trigger a recalculation. Each listener keeps the two boxes exclusive,
            // sets is_freeship ("0" for customer pays, "1" for shop pays) and recomputes the
            // total. Unchecking a box does nothing.
            chkBoxClient.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        chkBoxClient.setChecked(true);
                        chkBoxShop.setChecked(false);
                        if (orderSelected != null) {
                            orderSelected.is_freeship = "0";
                            caculateTotalMoney();
                        }
                    }
                }
            });
            chkBoxShop.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        chkBoxClient.setChecked(false);
                        chkBoxShop.setChecked(true);
                        if (orderSelected != null) {
                            orderSelected.is_freeship = "1";
                            caculateTotalMoney();
                        }
                    }
                }
            });

            txtReturnDelay.setText("Lưu kho " + orderSelected.rt_delay + " ngày");
        }
    }

    /**
     * Opens the shop SOS detail dialog. It is called after a successful submission closes this
     * one.
     */
    private void showUserAssignV2() {
        SosShopDetailV2DialogFragment.instance().show(getFragmentManager(), "");
    }

    private void createRequestOrderCrash() {
        // A single item with an empty path is the placeholder slot, meaning no photo was chosen,
        // so nothing is sent.
        if (imageDataList.size() == 1 && imageDataList.get(0).image.equals("")) {
            try {
                showDialogMessage("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ");
            } catch (Exception e) {
                //ignore
            }
            return;
        }

        showProgressDialog(true);

        ArrayList<String> images = new ArrayList<>();
        for (ImagePackageCrash image : imageDataList) {
            images.add(image.image);
        }

        // The complaint goes out with the fixed feedback type "28", the same key as
        // TICKET_REASON_COMPLAIN_CRASH. The checked flag box adds crrf=1.
        RequestParam params = new RequestParam();
        params.addParam("alias", orderSelected.alias);
        params.addParam("content", edtComplainCrash.getText().toString().trim());
        params.addParam("feedback_type_id", "28");
        params.addParam("package_id", orderSelected.id);
        params.addParam("shop_id", orderSelected.shop_id);

        if (addFlag.isChecked()) {
            orderSelected.hasRedFlag = true;
        } else {
            orderSelected.hasRedFlag = false;
        }

        if (orderSelected.hasRedFlag) {
            params.addParam("crrf", 1);
        }

        viewModel.createRequestComplainCrashOrder(params, images);
    }

    /**
     * Validates the request, asks for confirmation and then dispatches it. Key "28" goes to
     * createRequestOrderCrash, and every other key goes to doCreateSos.
     */
    private void doRequest() {
        if (demandIDRequest.equals("")) {
            showDialogMessage("Bạn hãy chọn loại yêu cầu trước khi gửi.");
            return;
        }
        if (demandIDRequest.equals(TICKET_REASON_EDIT_MONEY)) {
            if (orderSelected.pick_money == null || orderSelected.pick_money.equals("")) {
                orderSelected.pick_money = "0";
            }

            String msg;
            // AppUtils.convertMoneyStringToLong returns -1 for text it cannot read, and that is
            // reported as an invalid value.
            long mValueLong = AppUtils.convertMoneyStringToLong(orderSelected.value);

            if (mValueLong == -1) {
                msg = "Giá trị hàng hoá không hợp lệ";
                showDialogMessage(msg);
                return;
            }

            // Amounts above 20,000,000 are rejected. Exactly 20,000,000 passes.
            if (mValueLong > 20000000L) {
                msg = "Giá trị hàng hoá không vượt quá 20.000.000đ";
                showDialogMessage(msg);
                return;
            }
        } else if (Demand_KEY_CHANGE_DELIVERY_ADDRESS.equalsIgnoreCase(demandIDRequest)) {
            // A delivery-address change needs the detailed address line, which the
            // customer_first_address watcher keeps in sync.
            String addressFirstValue = edtAddressFirst.getText().toString();
            if (StringUtils.isEmpty(addressFirstValue)) {
                showDialogMessage("Địa chỉ chi tiết không được để trống");
                return;
            }
        }

        String requestName = demandNameRequest;
        if (demandIDRequest.equals(TICKET_REASON_EDIT_MONEY)) {
            String pickMoneyText = orderSelected.pick_money + "";
            if (pickMoneyText.equals("") || pickMoneyText == null) {
                orderSelected.pick_money = "0";
            }

            String msg = "";
            long mValueLong = AppUtils.convertMoneyStringToLong(orderSelected.value);

            if (mValueLong == -1) {
                msg = "Giá trị hàng hoá không hợp lệ";
                showDialogMessage(msg);
                return;
            }

            if (mValueLong > 20000000L) {
                msg = "Giá trị hàng hoá không vượt quá 20.000.000đ";
                showDialogMessage(msg);
                return;
            }
        }

        // The listed keys need a comment before they can be sent. Because of operator precedence,
        // the condition reads "key is not in the list, OR a comment was entered". Example: "16"
        // with an empty comment gets the missing-information dialog. "11" or "28" with an empty
        // comment goes on to confirmation.
        if (!demandIDRequest.equals(TICKET_REASON_URGE_PICK)
                && !demandIDRequest.equals(TICKET_REASON_URGE_DELIVERY)
                && !demandIDRequest.equals("18")
                && !demandIDRequest.equals("19")
                && !demandIDRequest.equals("29")
                && !demandIDRequest.equals("27")
                && !demandIDRequest.equals("26")
                && !demandIDRequest.equals("25")
                && !demandIDRequest.equals("24")
                && !demandIDRequest.equals("23")
                && !demandIDRequest.equals("31")
                && !demandIDRequest.equals("30")
                && !demandIDRequest.equals("6")
                || !edtComment.getText().toString().equals("")) {

            // For a delivery-address change, the confirmation shows the new address being
            // requested. Every other request shows the order's masked address.
            String address;
            if (Demand_KEY_CHANGE_DELIVERY_ADDRESS.equalsIgnoreCase(demandIDRequest)) {
                address = orderSelected.customer_first_address + ", " + orderSelected.customer_last_address;
            } else {
                address = orderSelected.getSecurityCustomerAddress();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setIcon(null).setTitle(requestName.toUpperCase() + " đơn hàng " + orderSelected.alias)
                    .setMessage("Bạn có chắc chắn muốn gửi yêu cầu " + requestName + " cho đơn hàng: " +
                            orderSelected.customer_fullname + ", " + orderSelected.customer_tel + ", " + address)
                    .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (demandIDRequest.equals(TICKET_REASON_COMPLAIN_CRASH)) {
                                createRequestOrderCrash();
                            } else {
                                doCreateSos();
                            }
                        }
                    }).setNegativeButton("Bỏ qua", null).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setIcon(null).setTitle("Thiếu thông tin")
                    .setMessage("Bạn hãy nhập nội dung yêu cầu trước khi gửi.")
                    .setNegativeButton("OK", null).show();
        }
    }

    /******************************************************************
     * PAGE CREATE TICKET ORDER TO SHOP FOR CLIENT
     ******************************************************************/
    private void doCreateSos() {
        // The four urge keys require a comment. The same check already runs in doRequest before
        // confirmation.
        if (demandIDRequest.equals(TICKET_REASON_URGE_PICK)
                || demandIDRequest.equals(TICKET_REASON_URGE_DELIVERY)
                || demandIDRequest.equals(TICKET_REASON_URGE_RETURN)
                || demandIDRequest.equals(TICKET_REASON_URGE_COD)
        ) {
            if (edtComment.getText().toString().equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(null).setTitle("Thiếu thông tin")
                        .setMessage("Bạn hãy nhập nội dung yêu cầu trước khi gửi.")
                        .setNegativeButton("OK", null).show();

                return;
            }
        }

        // For the three appointment keys, the date label and the mapped shift key are copied into
        // the delivery, pickup or return fields that match the key.
        if (demandIDRequest.equals(Demand_KEY_CHANGE_PICK_SHIFT_DATE)
                || demandIDRequest.equals(Demand_KEY_CHANGE_DELIVERY_DATE)
                || demandIDRequest.equals(Demand_KEY_CHANGE_RETURN_SHIFT_DATE)) {
            //appointment date and shift
            String deliveryDate = btnDate.getText().toString();
            String deliveryShift = btnShift.getText().toString();
            // Maps the shift label back to the key that is sent. The comparison uses the exact
            // strings in shifts. The label starts as the morning one, and any other text becomes
            // the evening key.
            String shiftTime = deliveryShift.equals("Sáng") ? Demand_KEY_SHIFT_TIME_MORNING :
                    (deliveryShift.equals("Chiều") ? Demand_KEY_SHIFT_TIME_AFTERNOON : Demand_KEY_SHIFT_TIME_NIGHT);

            if (demandIDRequest.equals(Demand_KEY_CHANGE_DELIVERY_DATE)) {
                orderSelected.delivery_date = deliveryDate;
                orderSelected.delivery_shift = shiftTime;
            } else if (demandIDRequest.equals(Demand_KEY_CHANGE_PICK_SHIFT_DATE)) {
                orderSelected.pick_shift = shiftTime;
                orderSelected.pick_date = deliveryDate;
            } else {
                orderSelected.return_shift = shiftTime;
                orderSelected.return_date = deliveryDate;
            }
        }

        // The progress dialog stays up until createRequestSuccess or createRequestFailure hides
        // it.
        showProgressDialog(true);
        // With the checkbox checked, the return address is sent as equal to the pickup address,
        // whatever the return spinner holds.
        orderSelected.fb_use_return_address = cbSelectPickAddress.isChecked() ? 1 : 0;
        if(cbSelectPickAddress.isChecked()) {
            orderSelected.shopReturnAddress = orderSelected.shopPickAddress;
        }

        orderSelected.note = edtComment.getText().toString().trim();
        if (addFlag.isChecked()) {
            orderSelected.hasRedFlag = true;
        } else {
            orderSelected.hasRedFlag = false;
        }

        // A phone number still containing '*' is the masked one copied from edtTel, so the number
        // saved at load time is sent in its place.
        if (orderSelected.customer_tel.contains("*")) {
            orderSelected.customer_tel = originCustomerTel;
        }

        viewModel.createNewShopTicket(orderSelected, demandIDRequest);
    }

    /**
     * Flips the detail area open or closed. With no demand chosen, opening shows the no-selection
     * text and closing hides every panel. Once a demand is chosen, the panels stay as they are.
     */
    private void handlerToggleRequestDetail() {
        closeRequestDetail = !closeRequestDetail;
        if (!closeRequestDetail) {
            btnToggleRequestDetail.setImageResource(R.drawable.ic_green_down_arrow);
            llRequestDetail.setVisibility(View.VISIBLE);
            if (demandIDRequest.equals("")) {
                displayDetailManager(REQUEST_PANEL_NO_SELECT);
            }
        } else {
            btnToggleRequestDetail.setImageResource(R.drawable.ic_green_right_arrow);
            llRequestDetail.setVisibility(View.GONE);
            if (demandIDRequest.equals("")) {
                hidenAllRequestDetail();
            }
        }
    }

    //region display detail manager
    private static final int REQUEST_PANEL_NO_SELECT = 0;
    /**
     * Panel ids only need to be distinct, since they are used solely as switch cases.
     */
    private static final int REQUEST_PANEL_DEMANDING = 1;
    private static final int REQUEST_PANEL_MONEY = 2;
    private static final int REQUEST_PANEL_INFORMATION = 3;
    private static final int REQUEST_PANEL_ADDRESS = 4;
    private static final int REQUEST_PANEL_SHIFT_DATE_TIME = 5;
    private static final int REQUEST_PANEL_RETURN_DELAY = 6;
    private static final int REQUEST_PANEL_CHANGE_PICK_ADDRESS = 7;
    private static final int REQUEST_PANEL_COMPLAIN_CRASH = 8;
    private static final int REQUEST_PANEL_PICKUP_SHIFT = 55;
    private static final int REQUEST_PANEL_RETURN_SHIFT = 555;

    private static final int REQUEST_PANEL_WEIGHT = 43;

    //endregion

    //KEY constant define
    private static final String Demand_KEY_CHANGE_DELIVERY_ADDRESS = "11";

    private static final String Demand_KEY_CHANGE_DELIVERY_DATE = "14";
    private static final String Demand_KEY_CHANGE_PICK_SHIFT_DATE = "21";
    private static final String Demand_KEY_CHANGE_RETURN_SHIFT_DATE = "22";

    private static final String TICKET_REASON_CANCEL_ORDER = "10";
    private static final String TICKET_REASON_RETURN_DELAY = "15";

    private static final String TICKET_REASON_URGE_PICK = "16";
    private static final String TICKET_REASON_URGE_DELIVERY = "17";
    private static final String TICKET_REASON_URGE_RETURN = "18";
    private static final String TICKET_REASON_URGE_COD = "19";
    private static final String TICKET_REASON_CHANGE_PICK_ADDRESS = "20";

    private static final String TICKET_REASON_COMPLAIN_CRASH = "28";
    private static final String TICKET_REASON_COMPLAIN_LOST = "29";
    private static final String TICKET_REASON_COMPLAIN_MONEY = "27";
    private static final String TICKET_REASON_COMPLAIN_DRIVER = "31";
    private static final String TICKET_REASON_COMPLAIN_DELAY = "24";
    private static final String TICKET_REASON_COMPLAIN_STATUS = "23";
    private static final String TICKET_REASON_COMPLAIN_SHOP_PAY = "26";
    private static final String TICKET_REASON_COMPLAIN_MONEY_PICK = "25";
    private static final String TICKET_REASON_COMPLAIN_RETURN = "30";

    private static final String TICKET_REASON_EDIT_CUSTOMER = "12";
    private static final String TICKET_REASON_EDIT_MONEY = "9";
    private static final String TICKET_REASON_OTHER = "6";

    private static final String TICKET_EDIT_PACKAGE = "43";


    //KEY value define
    private static final String Demand_KEY_SHIFT_TIME_MORNING = "MORNING";
    /**
     * Shift values sent to the server, chosen from the label in doCreateSos.
     */
    private static final String Demand_KEY_SHIFT_TIME_AFTERNOON = "AFTERNOON";
    private static final String Demand_KEY_SHIFT_TIME_NIGHT = "EVENING";

    /**
     * Turns on the panels for one request type. Callers hide everything first, and -1 is ignored.
     * The money, information, appointment and storage-delay panels also show the comment panel,
     * while the weight panel hides it. Any panel enables the submit button.
     */
    private void displayDetailManager(int panelIndex) {
        if (panelIndex == -1) {
            return;
        }
        switch (panelIndex) {
            case REQUEST_PANEL_NO_SELECT://hidden
                txtNoSelection.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_DEMANDING:
                llDemanding.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_MONEY:
                llEditMoneyDetail.setVisibility(View.VISIBLE);
                llDemanding.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_INFORMATION:
                llEditInfoDetail.setVisibility(View.VISIBLE);
                llDemanding.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_ADDRESS:
                llEditAddressDetail.setVisibility(View.VISIBLE);
                break;

            case REQUEST_PANEL_RETURN_SHIFT:
                llEditShiftdateDetail.setVisibility(View.VISIBLE);
                txtTimeNote.setText("Bấm để chọn thời gian trả bạn muốn!");
                txtTimerTitleInDay.setText("Buổi trả");
                txtTimerTitleDate.setText("Ngày trả");
                llDemanding.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_PICKUP_SHIFT:
                llEditShiftdateDetail.setVisibility(View.VISIBLE);
                txtTimeNote.setText("Bấm để chọn thời gian lấy bạn muốn!");
                txtTimerTitleInDay.setText("Buổi lấy");
                txtTimerTitleDate.setText("Ngày lấy");
                llDemanding.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_SHIFT_DATE_TIME: //show panel shift date time
                llEditShiftdateDetail.setVisibility(View.VISIBLE);
                txtTimeNote.setText("Bấm để chọn thời gian giao bạn muốn!");
                txtTimerTitleInDay.setText("Buổi giao");
                txtTimerTitleDate.setText("Ngày giao");
                llDemanding.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_RETURN_DELAY: //show panel return delay manager
                llEditDateDelay.setVisibility(View.VISIBLE);
                llDemanding.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_CHANGE_PICK_ADDRESS:
                llEditPickAddress.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_COMPLAIN_CRASH:
                llComplainCrashPackage.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PANEL_WEIGHT:
                llEditWeightDetail.setVisibility(View.VISIBLE);
                llDemanding.setVisibility(View.GONE);
                break;
            default:
                txtNoSelection.setVisibility(View.VISIBLE);
        }

        //manage submit button
        enableSubmitButton(true);
    }

    /**
     * Enabling and disabling also switch the button between its green and grey backgrounds.
     */
    private void enableSubmitButton(boolean enable) {
        if (enable) {
            btnSubmit.setBackgroundColor(Color.parseColor("#01904a"));
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setBackgroundColor(Color.parseColor("#CACACA"));
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Hides every panel and the no-selection text, so the next displayDetailManager call starts
     * from a blank area.
     */
    private void hidenAllRequestDetail() {
        txtNoSelection.setVisibility(View.GONE);
        llDemanding.setVisibility(View.GONE);

        llEditWeightDetail.setVisibility(View.GONE);
        llEditMoneyDetail.setVisibility(View.GONE);
        llEditInfoDetail.setVisibility(View.GONE);
        llEditAddressDetail.setVisibility(View.GONE);
        llEditShiftdateDetail.setVisibility(View.GONE);
        llEditDateDelay.setVisibility(View.GONE);
        llEditPickAddress.setVisibility(View.GONE);

        llComplainCrashPackage.setVisibility(View.GONE);
    }
    //endregion

    //region show SelectAddress
    private void showSearchAddress() {
        // The address picker is opened for the customer's province. Its callback expects a HashMap
        // whose "province", "district" and "street_ward" entries are Address objects.
        SelectAddressDialogFragment dialog = SelectAddressDialogFragment.newInstance();
        dialog.province_id = orderSelected.customer_province_id;
        dialog.type = 1;
        dialog.callBack = new IFDialogFragmentCallBack() {
            @Override
            public void onFinish(Object data) {
                if (!(data instanceof HashMap)) {
                    return;
                }

                HashMap<String, Object> result = (HashMap<String, Object>) data;
                Address p = null, d = null, w = null;
                if (result.containsKey("province")) {
                    p = (Address) result.get("province");
                }

                if (result.containsKey("district")) {
                    d = (Address) result.get("district");
                }

                if (result.containsKey("street_ward")) {
                    w = (Address) result.get("street_ward");
                }

                // Example: province A, district B, ward C gives "A, B, C" as the new last address.
                // The ward's id and name fill both the ward and the street fields of the order.
                String addressInfo = p.name + ", " + d.name + ", " + w.name;
                edtAddressLast.setText(addressInfo);
                //update address
                orderSelected.customer_last_address = addressInfo;
                orderSelected.customer_province_id = p.id + "";
                orderSelected.customer_province = p.name;
                orderSelected.customer_district_id = d.id + "";
                orderSelected.customer_district = d.name;
                orderSelected.customer_ward_id = w.id + "";
                orderSelected.customer_ward = w.name;
                orderSelected.customer_street_id = w.id + "";
                orderSelected.customer_street = w.name;
            }
        };

        dialog.show(getFragmentManager(), "");
    }

    /**
     * Sets the shift label that doCreateSos later maps to a shift key, and remembers the chosen
     * index in currentShift.
     */
    private void showShifts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Chọn ca giao");
        builder.setItems(shifts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                btnShift.setText(shifts[which]);
                currentShift = which;
            }
        });
        builder.show();
    }

    /**
     * Opens the picker at the date shown in the label. The label is written as year-month-day
     * without zero padding, for example "-3-7", and the initial yyyy-MM-dd label also splits on
     * '-'.
     */
    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                btnDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                cal.set(year, month, dayOfMonth);
                date = cal.getTime();
            }
        };

        //current value is shown as year-month-day
        String[] parts = ("" + btnDate.getText()).split("-");
        // Labels hold months starting at 1 and the picker counts from 0, so "-3-" opens at month
        // index 2, and picking index 11 writes "-12-".
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]) - 1;
        int dayOfMonth = Integer.parseInt(parts[2]);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener, year, month, dayOfMonth);
        dialog.setTitle("Chọn ngày hẹn giao");
        dialog.show();
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    //endregion

    @Override
    public void bindShopPickAddress(ArrayList<PickAddress> items) {
        // The three lists are refilled in step, so a position in either spinner indexes
        // pickAddressList.
        pickAddressList.clear();
        pickAddressData.clear();
        returnAddressData.clear();
        // The ids are reset first, so an empty address list leaves empty ids on the order.
        shopPickAddress = "";
        shopReturnAddress = "";
        for (int i = 0; i < items.size(); i++) {
            pickAddressList.add(items.get(i));
            pickAddressData.add(items.get(i).toString());
            returnAddressData.add(items.get(i).toString());
        }

        pickAddressAdapter.notifyDataSetChanged();
        returnAddressAdapter.notifyDataSetChanged();
        // The first address is preselected for both pickup and return, matching the checkbox's
        // default of returning to the pickup address.
        if (!pickAddressList.isEmpty()) {
            spPickAddress.setSelection(0);
            spReturnAddress.setSelection(0);
            shopPickAddress = pickAddressList.get(0).id;
            shopReturnAddress = shopPickAddress;
            txtPickAddress.setText(pickAddressData.get(0));
            txtReturnAddress.setText(pickAddressData.get(0));
        }
        orderSelected.shopPickAddress = shopPickAddress;
        orderSelected.shopReturnAddress = shopReturnAddress;
    }

    /**
     * An empty server message is replaced by a default success text. When the message is closed,
     * this dialog is dismissed and the SOS detail dialog opens.
     */
    @Override
    public void createComplainCrashOrderSuccess(String message) {
        showProgressDialog(false);

        if (message.equals("")) {
            message = "Đã gửi yêu cầu thành công. Vui lòng chọn chi tiết đơn hàng để xem danh sách yêu cầu đã gửi.";
        }
        MessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                .setMessage(message).setDismissListener(new MessageDialog.IFOnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
                showUserAssignV2();
            }
        }).show();
    }

    /**
     * The server's message is ignored, and a fixed error text is shown instead.
     */
    @Override
    public void createComplainCrashOrderFailure(String message) {
        showProgressDialog(false);
        showDialogMessage("Có lỗi xảy ra khi tạo yêu cầu!");
    }

    /**
     * Optional. It is notified only after a general ticket succeeds, not after a damage complaint.
     */
    private IFCreateSosActionListener createSosActionListener;

    public void setSosActionCreatedListener(IFCreateSosActionListener listener) {
        this.createSosActionListener = listener;
    }

    /**
     * After the success message is closed, the listener is told first, then this dialog closes and
     * the SOS detail dialog opens.
     */
    @Override
    public void createRequestSuccess() {
        showProgressDialog(false);
        MessageDialog.doCreate(getContext(), getActivity().getWindowManager()).setDismissListener(new MessageDialog.IFOnDismissListener() {
            @Override
            public void onDismiss() {
                if (createSosActionListener != null) {
                    createSosActionListener.onCreateSosSuccess();
                }
                dismiss();
                showUserAssignV2();
            }
        }).setMessage("Tạo SOS thành công").show();
    }

    /**
     * Hides the progress dialog and shows the error. The dialog stays open so the user can try
     * again.
     */
    @Override
    public void createRequestFailure() {
        showProgressDialog(false);
        AppMessageDialog.doCreate().setMessage("Có lỗi khi tạo SOS").show(getFragmentManager(), "Có lỗi khi tạo SOS");
    }


    public SimpleOrder getOrderSelected() {
        return orderSelected;
    }

    /**
     * Returns this so calls can be chained. The order must be set before the views are built for
     * initOrderData to load it, and it should not be null, since initOrderData reads its alias
     * directly.
     */
    public CreateNewShopSOSV2DialogFragment setOrderSelected(SimpleOrder orderSelected) {
        this.orderSelected = orderSelected;
        return this;
    }

    /**
     * Set in onCreate and cleared in onDismiss.
     */
    public boolean isShowing = false;
}
