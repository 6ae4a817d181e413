/*
 * Full-screen dialog where the user finds one order, picks a request type from a fixed two-level
 * menu, fills the panel for that type and sends it. An order is found by typing an order code, or
 * by picking a shop and then one of its paged orders. Lookups and sends go through
 * CreateNewShopSOSViewModel, which answers through the CreateNewShopSOSNavigator methods (bind...,
 * create...Success/Failure) that fill lists and reveal the form. The shared state is
 * orderSelected: watchers, spinners and pickers write into it, and the send path reads it.
 * demandIDRequest, set when a menu entry is tapped, decides which panel shows, which checks run
 * and which send call is made.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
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
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.DelayTimeSelector.IFDelayValueListener;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.DelayTimeSelector.SelectDelayDayDialogFragment;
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
 * The overrides getLayout, setupViews, setWidth and setHeight supply the layout, view wiring and
 * size factors to PDialogFragment. The navigator callbacks below change views directly, so they
 * expect setupViews to have found every view they touch.
 */
public class CreateNewShopSOSDialogFragment extends PDialogFragment implements CreateNewShopSOSNavigator {
    private LinearLayout ll_inforOrder;
    private ImageButton btnClose, btnShowListRequest;
    private GTextView txtPackageAlias, txtPackageInfo, labelRequest, btnSubmit, edtAddressLast, txtShipCost, txtTotalCost;
    private GTextView mNoteMsgTv;
    private LinearLayout llTitleInfo, llListRequest, llEditWeightDetail, llEditInfoDetail, llRequestSelector, llShowOptions, llRequestDetailSelector, llEditPickAddress;
    private ImageView btnToggleRequestDetail, btnClearSearch;
    private LinearLayout llRequestDetail, llDemanding, llChooseWeight, llEditMoneyDetail, llEditAddressDetail, llEditShiftdateDetail, llEditDateDelay, llComplainCrashPackage;
    private GTextView txtNoSelection, txtTimerTitleInDay, txtTimerTitleDate, txtPackageWeight;
    private GTextView txtTimeNote;
    private EditText edtComment, edtFullName, edtTel, edtMoney, edtPackageValue, edtAddressFirst, edtComplainCrash;
    private CheckBox addFlag, chkBoxClient, chkBoxShop;
    private RecyclerView imageCrashList;
    private PackageCrashImageAdapter imageAdapter;
    /**
     * closeOptions becomes true once a request type is chosen and the menu collapses;
     * btnShowListRequest and llShowOptions reopen the menu only while it is true.
     * closeRequestDetail starts true, so the first tap on the toggle arrow opens the detail panel.
     */
    private boolean closeOptions = false, closeRequestDetail = true;
    private LinearLayout llSelectAddress;
    private LinearLayout llSelectPickAddress, llSelectReturnAddress, llSelectNewReturnAddress, llGetImage;
    private ArrayAdapter<String> pickAddressAdapter, returnAddressAdapter;
    /**
     * pickAddressData and returnAddressData are the spinner labels; pickAddressList holds the
     * PickAddress objects at the same indices, so a spinner position maps straight to an address
     * id.
     */
    private ArrayList<String> pickAddressData = new ArrayList<>();
    private ArrayList<String> returnAddressData = new ArrayList<>();
    private ArrayList<PickAddress> pickAddressList = new ArrayList<>();
    private Spinner spPickAddress, spReturnAddress;
    /**
     * Ids of the chosen pick and return addresses, mirrored into orderSelected.
     * bindShopPickAddress resets both to "" before loading a new shop's addresses.
     */
    private String shopPickAddress = "", shopReturnAddress = "";
    private GTextView txtPickAddress, txtReturnAddress, txtReturnDelay;
    private GTextView btnShift;
    /**
     * Labels offered by showShifts. doCreateSos maps the same three strings to MORNING, AFTERNOON
     * and EVENING, so a changed label needs the same change in that switch, or it falls through to
     * EVENING.
     */
    final String[] shifts = {"Sáng", "Chiều", "Tối"};
    int currentAction = 0;
    private LinearLayout btnReturnDelay;
    private ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    /**
     * Index of the shift last chosen in showShifts; the send path reads btnShift's text rather
     * than this index.
     */
    private int currentShift = 0;
    /**
     * Filled once in onCreate by initDataDemandList and turned into menu rows by
     * createDemandListView; its order is the on-screen order of the menu.
     */
    private List<Demand> demandList = new ArrayList<>();
    String numberOfFeedbackMsg = "";
    /**
     * Holds the unmasked phone number. The tel field and header show the masked form from
     * getSecurityCustomerTelV2, and the tel watcher copies that masked text into customer_tel, so
     * doCreateSos puts this value back when the number contains "*".
     */
    private String originCustomerTel = "";
    /**
     * Turned off while the shop field's text is set in code after a suggestion is picked, so that
     * setText does not start another shop search.
     */
    private boolean enableShopSearch = true;

    /**
     * Builds the six root entries of the request menu in display order. A root with a detail list
     * shows its details as sub-rows, and each detail's getOrder value is the request id that
     * handleEventTouchDemandOptions switches on. A root given only setOrder and no details acts as
     * a leaf whose order is the request id. Only the first two roots are marked open, so only they
     * start expanded.
     */
    private void initDataDemandList() {
        // Sửa thông tin đơn hàng: sửa khối lượng đơn hàng, sửa địa chỉ giao hàng, sửa tiền đơn hàng, sửa thông tin khách hàng
        Demand rootEditInfo = new Demand();
        // setOpen(true) makes createDemandListView show this group's sub-rows and the up arrow
        // from the start.
        rootEditInfo.setOpen(true);
        rootEditInfo.setRootDemand("Sửa thông tin đơn hàng");
        List<DemandDetail> listDetail = new ArrayList<>();
        listDetail.add(new DemandDetail("43", "Sửa khối lượng đơn hàng", "43"));
        listDetail.add(new DemandDetail("11", "Sửa địa chỉ giao hàng", "11"));
        listDetail.add(new DemandDetail("9", "Sửa tiền đơn hàng", "9"));
        listDetail.add(new DemandDetail("12", "Sửa thông tin khách hàng", "12"));
        rootEditInfo.setDemandDetailList(listDetail);
        demandList.add(rootEditInfo);
        // Giục lấy/ giục giao/ Giục trả hàng
        Demand rootSpurPackages = new Demand();
        rootSpurPackages.setOpen(true);
        rootSpurPackages.setRootDemand("Giục lấy/giao/trả hàng");
        List<DemandDetail> spurList = new ArrayList<>();
        spurList.add(new DemandDetail("16", "Giục lấy hàng", "16"));
        spurList.add(new DemandDetail("17", "Giục giao hàng", "17"));
        spurList.add(new DemandDetail("1", "Giục trả hàng", "18"));
        spurList.add(new DemandDetail("1", "Giục chuyển tiền CoD", "19"));
        rootSpurPackages.setDemandDetailList(spurList);
        demandList.add(rootSpurPackages);
        // Huỷ đơn hàng
        Demand rootCancelPackage = new Demand();
        rootCancelPackage.setRootDemand("Hủy đơn hàng");
        // No detail list is set for this root, so createDemandListView treats it as a leaf and a
        // tap on its title sends this order id straight to handleEventTouchDemandOptions.
        rootCancelPackage.setOrder("10");
        demandList.add(rootCancelPackage);
        // Hẹn lịch Lấy Giao Trả hàng
        Demand rootPendingDelivery = new Demand();
        rootPendingDelivery.setRootDemand("Hẹn lịch Lấy/Giao/Trả hàng");
        List<DemandDetail> listDelivery = new ArrayList<>();
        listDelivery.add(new DemandDetail("1", "Hẹn lịch lấy hàng", "21"));
        listDelivery.add(new DemandDetail("1", "Hẹn lịch giao hàng", "14"));
        listDelivery.add(new DemandDetail("1", "Hẹn lịch trả hàng", "22"));
        listDelivery.add(new DemandDetail("1", "Hẹn thời gian lưu kho", "15"));
        rootPendingDelivery.setDemandDetailList(listDelivery);
        demandList.add(rootPendingDelivery);
        //Khiếu nại
        Demand rootComplainCrash = new Demand();
        rootComplainCrash.setRootDemand("Khiếu nại");
        List<DemandDetail> listComplain = new ArrayList<>();
        listComplain.add(new DemandDetail("1", "Hàng thất lạc, giao thiếu, giao nhầm", "29"));
        listComplain.add(new DemandDetail("1", "Hàng hỏng vỡ", "28"));
        listComplain.add(new DemandDetail("1", "GHTK thu sai tiền CoD", "27"));
        listComplain.add(new DemandDetail("1", "Đối soát thiếu tiền", "26"));
        listComplain.add(new DemandDetail("1", "Chưa nhận được tiền chuyển khoản", "25"));
        listComplain.add(new DemandDetail("1", "Cập nhật sai lý do Delay", "24"));
        listComplain.add(new DemandDetail("1", "Cập nhật sai trạng thái ĐH", "23"));
        listComplain.add(new DemandDetail("1", "Thái độ nhân viên GHTK", "31"));
        listComplain.add(new DemandDetail("1", "Chưa nhận được hàng trả", "30"));
        rootComplainCrash.setDemandDetailList(listComplain);
        demandList.add(rootComplainCrash);
        //Khác
        Demand rootOtherDemand = new Demand();
        rootOtherDemand.setRootDemand("Khác");
        // Same leaf form as the cancel root; this id falls in the comment-only group of the panel
        // switch and in the comment-required list of doRequest.
        rootOtherDemand.setOrder("6");
        demandList.add(rootOtherDemand);
    }

    private CreateNewShopSOSViewModel viewModel;

    /**
     * Clears the public isShowing flag set in onCreate, so outside code can tell whether this
     * dialog is still on screen.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    private ShopInfoSuggestionAdapter shopSuggestionAdapter;
    private ArrayList<SimpleShop> shopSuggestionDataList = new ArrayList<>();

    /**
     * Replaces the suggestions in place. The adapter was built on this same list object, so clear
     * plus addAll plus notify is what refreshes the dropdown. It returns early when the fragment
     * is detached.
     */
    @Override
    public void bindShopSearchResult(ArrayList<SimpleShop> formatShopList) {
        if (getActivity() == null) return;
        shopSuggestionDataList.clear();
        shopSuggestionDataList.addAll(formatShopList);
        shopSuggestionAdapter.notifyDataSetChanged();
    }

    /**
     * A failed search empties the dropdown, so no stale shops stay selectable.
     */
    @Override
    public void searchShopError() {
        shopSuggestionDataList.clear();
        shopSuggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Debounced watcher for the shop field. Each edit cancels the pending search and schedules a
     * new one 500 ms later, so only the text left after a pause is searched. For example, typing
     * "1234" quickly sends one searchShop("S1234"). Text of three characters or fewer cancels any
     * pending search and forgets the chosen shop instead.
     */
    private TextWatcher doSearchShopByCode() {
        return new TextWatcher() {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;
            private final long DELAY = 500;

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits made by code while the flag is off, as in the suggestion click handler,
                // are ignored.
                if (enableShopSearch == false) return;
                String strKeyWord = editable.toString().trim();
                // Four or more trimmed characters are needed; "123" does not search, "1234" does.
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
                    handler.removeCallbacks(workRunnable);
                    shopOrderSelected = "";
                    shopOrderId = "";
                }
            }
        };
    }

    private RecyclerView orderListByShopCode;
    private RecyclerView.Adapter orderListByShopCodeAdapter;
    private ArrayList<SimpleOrder> orderListByShopCodeDataList = new ArrayList<>();
    private String shopOrderSelected = "";
    private String shopOrderId = "";
    private SimpleOrder orderSelected = new SimpleOrder();

    /**
     * Wires both ways of finding an order. Shop path: shop text, then a suggestion, then
     * searchOrderByShopCode, then bindOrderListByShopCode shows a paged list. Order path: order
     * text under six characters filters that list locally; longer text starts a remote search
     * whose results fill the dropdown in bindOrderSearchByCode. Either choice ends in
     * doSelectOrder. setupViews calls this after it has found btnSubmit and the form views that
     * these handlers hide and show.
     */
    private void initOrderData(View view) {
        llRequestSelector = (LinearLayout) view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_selector);
        llRequestDetailSelector = (LinearLayout) view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_detail);
        edtOrderSearchByShop = (AutoCompleteTextView) view.findViewById(R.id.fragment_dialog_create_new_shop_sos_edt_shop_code);
        shopSuggestionAdapter = new ShopInfoSuggestionAdapter(getContext(), shopSuggestionDataList);
        edtOrderSearchByShop.setAdapter(shopSuggestionAdapter);
        edtOrderSearchByShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The flag is switched off around setText so the shop watcher does not treat the
                // chosen code as new input, then switched back on.
                enableShopSearch = false;
                SimpleShop shopInfo = shopSuggestionDataList.get(i);
                edtOrderSearchByShop.setText(shopInfo.order);
                // A shop order "123" becomes "S123."; this prefix goes to the view model and is
                // also the shop filter in bindOrderSearchByCode.
                String shopOrder = ("S" + shopInfo.order + ".");
                shopOrderSelected = shopOrder;
                shopOrderId = shopInfo.id;
                // Paging restarts at page 1, and isDataLoading stays true until
                // bindOrderListByShopCode clears it, so scrolling cannot ask for page 2 before
                // page 1 arrives.
                isDataLoading = true;
                hasMore = true;
                page = 1;
                // Any form left from a previous order is hidden before the new shop's list
                // appears.
                hiddenAllTicketCreateComponents();
                viewModel.searchOrderByShopCode(shopOrderId, shopOrder);
                enableShopSearch = true;
            }
        });
        edtOrderSearchByShop.addTextChangedListener(doSearchShopByCode());
        // Screen size is cached once here; the full-size image viewer in initCrashImageList reads
        // it.
        updateDeviceSize();
        orderListByShopCode = (RecyclerView) view.findViewById(R.id.fragment_dialog_create_new_shop_sos_order_list_by_shopcode);
        orderListByShopCodeAdapter = new OrderListByShopCodeAdapter(orderListByShopCodeDataList);
        ((OrderListByShopCodeAdapter) orderListByShopCodeAdapter).setItemActionListener(new OrderListByShopCodeAdapter.IFOnItemSelection() {
            @Override
            public void doItemSelected(int position) {
                // Position indexes orderListByShopCodeDataList. The order-search flag is switched
                // off around setText so writing the order code does not start a filter or a remote
                // search; the list is hidden because the order is now chosen.
                SimpleOrder simpleOrder = orderListByShopCodeDataList.get(position);
                doSelectOrder(simpleOrder);
                isEnableSearchByOrderCode = false;
                editTextSearchOrder.setText(simpleOrder.order);
                orderListByShopCode.setVisibility(View.GONE);
                isEnableSearchByOrderCode = true;
            }
        });

        // Loads the next page when the last row is fully visible, no load is running and the
        // previous page was not empty. With 20 rows, a last fully visible position of 19 (size -
        // 1) asks for page 2.
        orderListByShopCode.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLinearLayoutManager != null &&
                        mLinearLayoutManager.findLastCompletelyVisibleItemPosition() == orderListByShopCodeDataList.size() - 1) {
                    //bottom of list!
                    if (!isDataLoading && hasMore) {
                        doLoadMoreOrderList();
                    }
                }
            }
        });
        orderListByShopCode.setHasFixedSize(true);
        orderListByShopCode.setAdapter(orderListByShopCodeAdapter);

        orderSearchAutoCompleteTicketAdapter = new OrderSearchTicketAdapter(getContext(), ordersSearch);
        editTextSearchOrder = (AutoCompleteTextView) view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_search);
        btnClearSearch = (ImageView) view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_clear_search);
        searchLine = (View) view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_seperate_line_1);
        txtSearch = (GTextView) view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_search);
        ll_inforOrder = (LinearLayout) view.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_order_alias);

        // Resets the order field, shows the search hint again, and refilters the shop list with ""
        // so it shows everything. The setText("") also reaches the order watcher, which stops at
        // the empty-term check.
        btnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextSearchOrder.setText("");
                btnClearSearch.setVisibility(View.GONE);
                txtSearch.setVisibility(View.VISIBLE);
                searchLine.setVisibility(View.VISIBLE);
                ((OrderListByShopCodeAdapter) orderListByShopCodeAdapter).getFilter().filter("");
                if (orderListByShopCode.getVisibility() != View.VISIBLE) orderListByShopCode.setVisibility(View.VISIBLE);
                hiddenAllTicketCreateComponents();
            }
        });

        editTextSearchOrder.setAdapter(orderSearchAutoCompleteTicketAdapter);

        editTextSearchOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Position indexes ordersSearch, the list the dropdown adapter was built on and
                // that bindOrderSearchByCode refills.
                SimpleOrder orderSelected = ordersSearch.get(position);
                doSelectOrder(orderSelected);
            }
        });

        editTextSearchOrder.addTextChangedListener(new TextWatcher() {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;
            private final long DELAY = 500;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Order field watcher. It cancels any pending remote search first, then returns on
            // empty text. Under six characters it clears remote results and only filters the
            // shop's loaded list, for example "12345". Six or more, for example "123456", waits
            // 500 ms, hides the shop list and calls searchOrderByCode.
            @Override
            public void afterTextChanged(Editable s) {
                if (isEnableSearchByOrderCode == false) return;
                handler.removeCallbacks(workRunnable);
                if (s == null) return;
                final String term = s.toString().trim();
                if (term.equals("")) return;
                if (term.length() < 6) {
                    ordersSearch.clear();
                    orderSearchAutoCompleteTicketAdapter.setListOrder(ordersSearch);
                    if (orderListByShopCode.getVisibility() != View.VISIBLE) orderListByShopCode.setVisibility(View.VISIBLE);
                    ((OrderListByShopCodeAdapter) orderListByShopCodeAdapter).getFilter().filter(term);
                    return;
                }
                workRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (orderListByShopCode.getVisibility() != View.GONE) orderListByShopCode.setVisibility(View.GONE);
                        viewModel.searchOrderByCode(term);
                    }
                };
                handler.postDelayed(workRunnable, DELAY);
            }
        });

        // An order handed in through setOrderSelected before the views existed, with a non-empty
        // alias, is selected at once and its code written into the search field.
        if (!orderSelected.alias.equals("")) {
            doSelectOrder(orderSelected);
            editTextSearchOrder.setText(orderSelected.order);
        }
    }

    /**
     * Set true in onCreate and false in onDismiss.
     */
    public boolean isShowing = false;

    private boolean isEnableSearchByOrderCode = true;

    /**
     * page is the last page requested, isDataLoading blocks overlapping loads, and hasMore is
     * turned off by an empty page; a new shop selection resets all three.
     */
    private int page = 1;
    private boolean isDataLoading = false;
    private boolean hasMore = true;

    /**
     * page is raised before the request, so after page 1 the call asks for page 2. isDataLoading
     * stays true until bindLoadMoreOrderList clears it.
     */
    private void doLoadMoreOrderList() {
        isDataLoading = true;
        showProgressDialog(true);
        page += 1;
        viewModel.loadingMoreOrderList(shopOrderId, shopOrderSelected, page);
    }

    /**
     * Appends a page. An empty page sets hasMore false, so the scroll listener stops loading for
     * this shop until a new shop is picked.
     */
    @Override
    public void bindLoadMoreOrderList(ArrayList<SimpleOrder> formatOrderList) {
        if (formatOrderList.size() > 0) {
            orderListByShopCodeDataList.addAll(formatOrderList);
            orderListByShopCodeAdapter.notifyDataSetChanged();
            hasMore = true;
        } else {
            hasMore = false;
        }

        isDataLoading = false;
        showProgressDialog(false);
    }

    /**
     * Replaces the shop's order list with page 1, then drops focus and the keyboard from the shop
     * field so the list is in view.
     */
    @Override
    public void bindOrderListByShopCode(ArrayList<SimpleOrder> orderListByShopCode) {
        orderListByShopCodeDataList.clear();
        orderListByShopCodeDataList.addAll(orderListByShopCode);
        orderListByShopCodeAdapter.notifyDataSetChanged();
        edtOrderSearchByShop.clearFocus();
        hideKeyboard(edtOrderSearchByShop, getActivity());

        this.orderListByShopCode.setVisibility(View.VISIBLE);
        isDataLoading = false;
    }

    /**
     * btnSubmit's visibility serves as the "form is showing" flag, so nothing changes when no
     * order is shown. The order field is cleared with its watcher disabled so the clear starts no
     * search.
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
     * Makes the fetched order current and copies the shop address ids into it. doSelectOrder sends
     * the detail and address requests together: if the addresses came back first they were written
     * into the previous order object and are carried over here, and if they come later
     * bindShopPickAddress writes them into this one.
     */
    @Override
    public void bindOrderDetailData(SimpleOrder order) {
        orderSelected = order;
        order.shopPickAddress = shopPickAddress;
        order.shopReturnAddress = shopReturnAddress;
        // Must run after orderSelected is replaced, since it fills the form from that field.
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
     * Starts two lookups whose answers come back through bindOrderDetailData and
     * bindShopPickAddress, and hides the keyboard from both search fields.
     */
    private void doSelectOrder(SimpleOrder orderSelected) {
        viewModel.getOrderDetail(orderSelected.order);
        viewModel.getShopPickAddress(orderSelected.shop_id);
        hideKeyboard(editTextSearchOrder, getActivity());
        edtOrderSearchByShop.clearFocus();
    }

    private ArrayList<SimpleOrder> ordersSearch = new ArrayList<>();

    /**
     * Fills the order dropdown. An empty result leaves the previous entries. With no shop chosen
     * and empty shop text, every result is kept; otherwise an order stays when "s" + alias
     * contains the lowercased shop text or the lowercased shop prefix. With prefix "s123.", alias
     * "123.456" gives "s123.456" and passes, while "1234.5" gives "s1234.5" and fails the prefix
     * test but can still pass the shop-text test.
     */
    @Override
    public void bindOrderSearchByCode(ArrayList<SimpleOrder> ordersSearch) {
        if (getActivity() == null) return;
        if (ordersSearch.size() > 0) {
            this.ordersSearch.clear();
            try {
                String lowerCase = edtOrderSearchByShop.getText().toString().trim();
                if (shopOrderSelected.equals("") && lowerCase.equals("")) {
                    this.ordersSearch.addAll(ordersSearch);
                } else {
                    lowerCase = lowerCase.toLowerCase();
                    String order = shopOrderSelected.toLowerCase();
                    for (int i = 0; i < ordersSearch.size(); i++) {
                        SimpleOrder newOrder = ordersSearch.get(i);
                        String lowerStr = "s" + newOrder.alias;
                        if ((!lowerCase.equals("") && lowerStr.contains(lowerCase)) || (!order.equals("") && lowerStr.contains(order))) {
                            this.ordersSearch.add(newOrder);
                        }
                    }
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }

            // ordersSearch is the adapter's backing list, so notifying is enough to show the new
            // entries.
            orderSearchAutoCompleteTicketAdapter.notifyDataSetChanged();
        }
    }

    private OrderSearchTicketAdapter orderSearchAutoCompleteTicketAdapter;
    private AutoCompleteTextView editTextSearchOrder, edtOrderSearchByShop;
    private View searchLine;
    private GTextView txtSearch;

    /**
     * Creates the view model and registers this fragment as its navigator before any view exists.
     * The menu data is built here so createDemandListView in setupViews has entries to render.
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
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected int getLayout() {
        return R.layout.ecomcarrier_fragment_dialog_create_new_shop_sos;
    }

    /**
     * Finds views and attaches listeners. Order matters: llDemandList must be found before
     * createDemandListView, and btnSubmit, addFlag and the form views before initOrderData, whose
     * handlers toggle them. Listeners that write into orderSelected read the field when they fire,
     * so they follow a later replacement of the order.
     */
    @Override
    protected void setupViews(View v) {
        btnClose = (ImageButton) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_close);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        llTitleInfo = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_title_info);
        btnShowListRequest = (ImageButton) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_show_listrequest);
        btnShowListRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reopens the collapsed menu; while the menu is open the button does nothing.
                if (closeOptions) {
                    llTitleInfo.setVisibility(View.VISIBLE);
                    llListRequest.setVisibility(View.VISIBLE);
                    btnShowListRequest.setVisibility(View.INVISIBLE);
                    closeOptions = false;
                }
            }
        });
        llShowOptions = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_showoptions);
        llShowOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeOptions) {
                    // Restores the grey background that handleEventTouchDemandOptions made
                    // transparent when it collapsed the menu.
                    llShowOptions.setBackgroundColor(Color.parseColor("#e2e2e2"));
                    llTitleInfo.setVisibility(View.VISIBLE);
                    llListRequest.setVisibility(View.VISIBLE);
                    btnShowListRequest.setVisibility(View.INVISIBLE);
                    closeOptions = false;
                }
            }
        });
        txtPackageAlias = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_alias);
        txtPackageInfo = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_content);
        // Shows the order passed in through setOrderSelected, if any. The info line uses the
        // masked phone, while originCustomerTel keeps the real number.
        if (this.orderSelected != null) {
            originCustomerTel = orderSelected.customer_tel;
            txtPackageAlias.setText("ĐH " + orderSelected.alias);
            String info =  orderSelected.customer_fullname+ ", " + orderSelected.getSecurityCustomerTelV2() + "\n***, " + orderSelected.customer_last_address;
            txtPackageInfo.setText(info);
        }
        llListRequest = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_listrequest);
        labelRequest = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_label_request);
        btnToggleRequestDetail = (ImageView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_toggle_request_detail);
        btnToggleRequestDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerToggleRequestDetail();
            }
        });
        llRequestDetail = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_requestdetail);
        txtNoSelection = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_noselection);
        llDemanding = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_demanding);
        edtComment = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_comment);

        llEditInfoDetail = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editinfo);
        edtFullName = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_fullname);
        edtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Writes the name straight into orderSelected, so the edited text is what doCreateSos
            // sends.
            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    orderSelected.customer_fullname = edtFullName.getText().toString();
                }
            }
        });

        edtTel = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_tel);
        edtTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // updateDetailInfo fills this field with the masked number, so even an untouched field
            // puts "*" into customer_tel; doCreateSos swaps originCustomerTel back in that case.
            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    orderSelected.customer_tel = edtTel.getText().toString();
                }
            }
        });

        llEditWeightDetail = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_weight_request);
        llChooseWeight = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_edit_weight);
        txtPackageWeight = (GTextView) v.findViewById(R.id.fragment_dialog_create_new_pick_address_txt_weight);
        // Opens the weight picker at the current weight. The result is parsed as a float and
        // stored in its string form, so "2" is stored as "2.0", and text that does not parse is
        // stored as "0.0". The label shows the raw text.
        llChooseWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectWeightDialog weightDialog = SelectWeightDialog.doCreate(
                        getContext(),
                        getActivity().getWindowManager());
                weightDialog.setDialogCallBackListener(new IFSimpleCallback() {
                    @Override
                    public void onSuccess(String data) {
                        float currentWeight = 0;
                        try {
                            currentWeight = Float.valueOf(data);
                        } catch (Exception e) {
                        }
                        orderSelected.weight = "" + currentWeight;
                        txtPackageWeight.setText(data);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });

                weightDialog.setCurrentWeight("" + orderSelected.weight);
                weightDialog.show();
            }
        });

        llEditMoneyDetail = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editmoney);
        edtMoney = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_money);
        edtPackageValue = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_value);
        mNoteMsgTv = (GTextView) v.findViewById(R.id.message_note_tv);

        edtPackageValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // An empty value is stored as "0", so doRequest's money check on orderSelected.value
            // sees a number rather than "".
            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    String value = edtPackageValue.getText().toString().trim();
                    if (value.equals("")) value = "0";
                    orderSelected.value = value;
                }
            }
        });

        edtMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // An empty amount is stored as "0" before caculateTotalMoney parses pick_money as a
            // long.
            @Override
            public void afterTextChanged(Editable s) {
                if (orderSelected != null) {
                    String pickMoney = edtMoney.getText().toString().trim();
                    if (pickMoney.equals("")) pickMoney = "0";
                    orderSelected.pick_money = pickMoney;
                    caculateTotalMoney();
                }
            }
        });
        chkBoxClient = (CheckBox) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_cb_client_pay);
        chkBoxShop = (CheckBox) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_cb_shop_pay);
        txtShipCost = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_ship_cost);
        txtTotalCost = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_total_cost);
        llEditInfoDetail = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editinfo);
        edtFullName = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_fullname);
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

        // Must be found before createDemandListView, which returns early when this is null.
        llDemandList = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_listDemand);
        createDemandListView();

        llEditAddressDetail = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_editaddress);
        llSelectAddress = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_select_address);
        // Opens the address picker; its callback rewrites the customer's province, district and
        // ward in orderSelected.
        llSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchAddress();
            }
        });
        edtAddressLast = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_request_address_last);

        edtAddressFirst = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_request_address_first);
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

        txtTimeNote = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_time_note);

        llEditShiftdateDetail = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_shift_date);
        txtTimerTitleInDay = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_title_timer_in_date);
        txtTimerTitleDate = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_title_timer_date);
        llShift = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_shift);
        btnShift = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_shift);

        llShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShifts();
            }
        });
        llDate = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_date);
        btnDate = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_date);

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        // Defaults are the first shift label and today's date as year-month-day. showDatePicker
        // splits btnDate's text on "-" into three numbers, so that text must keep this shape.
        btnShift.setText("Sáng");
        cal = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = sdf.format(cal.getTime());
        btnDate.setText(currentDate);

        llComplainCrashPackage = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_complain_crash);

        llEditDateDelay = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_request_return_delay);
        llEditPickAddress = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_edit_pick_address);
        llSelectPickAddress = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_select_pickaddress);
        txtPickAddress = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_pickaddress);
        spPickAddress = (Spinner) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_sp_pick_address);
        pickAddressAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, pickAddressData);
        pickAddressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPickAddress.setAdapter(pickAddressAdapter);
        // Choosing a pick address also sets the return address to the same id; the size check
        // skips positions with no matching PickAddress.
        spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i < pickAddressList.size()) {
                    shopPickAddress = pickAddressList.get(i).id;
                    orderSelected.shopPickAddress = shopPickAddress;
                    orderSelected.shopReturnAddress = shopPickAddress;
                    txtPickAddress.setText(pickAddressData.get(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The visible row opens the spinner's dropdown.
        llSelectPickAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spPickAddress.performClick();
            }
        });

        // Starts checked, meaning the return address follows the pick address and the
        // new-return-address row stays hidden. Clicks inside are disabled and the listener flips
        // the state itself, then shows the extra row only when unchecked. doCreateSos reads this
        // box to set fb_use_return_address.
        cbSelectPickAddress = (CustomCheckbox) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_cb_select_pickaddress);
        cbSelectPickAddress.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp, R.drawable.ic_green_checkbox_24dp);
        cbSelectPickAddress.setChecked(true);
        cbSelectPickAddress.setEnableClickedInside(false);
        cbSelectPickAddress.setCustomCheckboxListener(new CustomCheckbox.CustomCheckboxListener() {
            @Override
            public void onEvent(boolean isChecked) {
                cbSelectPickAddress.toggleStateCheckbox();
                if (cbSelectPickAddress.isChecked()) {
                    llSelectNewReturnAddress.setVisibility(View.GONE);
                } else {
                    llSelectNewReturnAddress.setVisibility(View.VISIBLE);
                }
            }
        });

        llSelectNewReturnAddress = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_add_new_return_address);
        llSelectReturnAddress = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_select_returnaddress);
        llSelectReturnAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spReturnAddress != null) {
                    spReturnAddress.performClick();
                }
            }
        });

        txtReturnAddress = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_returnaddress);
        spReturnAddress = (Spinner) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_sp_return_address);
        returnAddressAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, returnAddressData);
        returnAddressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spReturnAddress.setAdapter(returnAddressAdapter);
        // Position indexes pickAddressList because returnAddressData is filled in the same loop
        // and order.
        spReturnAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                shopReturnAddress = pickAddressList.get(i).id;
                orderSelected.shopReturnAddress = shopReturnAddress;
                txtReturnAddress.setText(pickAddressData.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnReturnDelay = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_return_delay);
        txtReturnDelay = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_txt_return_delay);
        // Opens the storage-days picker, whose result goes into orderSelected.rt_delay.
        btnReturnDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReturnDelay();
            }
        });

        // Read when sending: checked sets hasRedFlag, and on the damaged-goods path it adds the
        // "crrf" parameter.
        addFlag = (CheckBox) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_add_flag);
        btnSubmit = (GTextView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_btn_submit);
        btnSubmit.setOnClickListener(sendRequest);
        // Called last, once every view its handlers touch has been found.
        initOrderData(v);
        initCrashImageList(v);

        // force open keyboard
        editTextSearchOrder.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editTextSearchOrder, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        editTextSearchOrder.requestFocus();
    }

    private Calendar cal;
    private Date date;

    private int deviceWidth = 0, deviceHeight = 0;

    /**
     * Zero width or height means not measured yet, so the metrics are read once and reused.
     */
    private void updateDeviceSize() {
        if (deviceWidth == 0 || deviceHeight == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            deviceWidth = displayMetrics.widthPixels;
            deviceHeight = displayMetrics.heightPixels;
        }
    }

    /**
     * Sets up the horizontal photo list for damaged-goods complaints. The list holds one empty
     * ImagePackageCrash placeholder when there are no photos. Deleting the last photo adds the
     * placeholder back, and createRequestOrderCrash reads a single empty entry as "no photos".
     */
    private void initCrashImageList(View v) {
        imageCrashList = (RecyclerView) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_image_list);
        edtComplainCrash = (EditText) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_edt_complain_crash);

        imageAdapter = new PackageCrashImageAdapter(imageDataList, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        imageCrashList.setLayoutManager(linearLayoutManager);
        imageCrashList.setAdapter(imageAdapter);

        imageAdapter.setItemListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int type, int position) {
                // Adapter action codes: 2 deletes the item at position, 1 opens it full size using
                // the cached screen size.
                if (type == 2) {
                    // do delete image package crash
                    imageDataList.remove(position);
                    if (imageDataList.size() == 0) {
                        imageDataList.add(new ImagePackageCrash());
                    }
                    imageAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    //do show image
                    String imgLink = imageDataList.get(position).image;
                    updateDeviceSize();
                    ShowFullCrashPackageImageDialog showFullCrashPackageImageDialog =
                            new ShowFullCrashPackageImageDialog(getContext(), deviceWidth, deviceHeight);
                    showFullCrashPackageImageDialog.setImageLink(imgLink);
                    showFullCrashPackageImageDialog.show();
                }
            }
        });

        imageDataList.add(new ImagePackageCrash());

        imageAdapter.notifyDataSetChanged();

        llGetImage = (LinearLayout) v.findViewById(R.id.dialog_fragment_create_new_shop_ticket_ll_get_image);
        llGetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery; the chosen links come back in onActivityResult.
                Intent getImgIntent = new Intent(getContext(), GalleryPlusActivity.class);
                startActivityForResult(getImgIntent, 858);
            }
        });
    }

    /**
     * Keys on resultCode only, not requestCode. On a match, the whole photo list, placeholder
     * included, is replaced by the links under "attachmentImage"; other codes leave the list as it
     * was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 857) {
            imageDataList.clear();
            ArrayList<String> imageLinks = data.getStringArrayListExtra("attachmentImage");
            for (int i = 0; i < imageLinks.size(); i++) {
                ImagePackageCrash crash = new ImagePackageCrash();
                crash.image = imageLinks.get(i);
                imageDataList.add(crash);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recomputes the total shown for the edit-money panel. Net shipping is ship_money minus the
     * absolute coupon discounts and insurance; the total is pick_money, plus net shipping unless
     * is_freeship is "1". Example: ship 30000, a coupon of -5000 and insurance 2000 give 23000;
     * pick 100000 shows 123000, or 100000 when freeship. Text that is not a number makes
     * Long.valueOf throw.
     */
    @SuppressLint("SetTextI18n")
    private void caculateTotalMoney() {
        long shipMoney = Long.valueOf(orderSelected.ship_money);
        long discount = 0;
        for (int i = 0; i < orderSelected.coupons.size(); i++) {
            discount += Math.abs(Long.valueOf(orderSelected.coupons.get(i).discount));
        }
        shipMoney = shipMoney - (discount + Long.valueOf(orderSelected.insurance));
        long totalMoney = Long.valueOf(orderSelected.pick_money);
        if (orderSelected.is_freeship.equals("1")) {
            txtTotalCost.setText(AppUtils.formatMoney("" + totalMoney) + " đ");
        } else {
            txtTotalCost.setText(AppUtils.formatMoney("" + (totalMoney + shipMoney)) + " đ");
        }
    }

    /**
     * Starts the picker at rt_delay parsed as an int, or 5 when there is no order. The chosen
     * value is written back into rt_delay and shown as the storage label.
     */
    private void showReturnDelay() {

        SelectDelayDayDialogFragment dialogFragment = SelectDelayDayDialogFragment
                .newInstance((orderSelected != null ? Integer.valueOf(orderSelected.rt_delay) : 5));
        dialogFragment.setDelayValueListener(new IFDelayValueListener() {
            @Override
            public void valueSelected(int value) {
                orderSelected.rt_delay = "" + value;
                txtReturnDelay.setText("Lưu kho " + value + " ngày");
            }
        });
        dialogFragment.show(getFragmentManager(), "");
    }

    private LinearLayout llDemandList;

    /**
     * Builds the menu rows. A root title that has no details but has an order id acts as a leaf
     * and selects directly; any other root title toggles its sub-list and arrow. Each detail row
     * selects its own id. One-pixel separators go only between siblings, using counters: a group
     * of four details gets a top line plus three between lines, and six roots get five lines
     * between them.
     */
    @SuppressLint("ResourceType")
    private void createDemandListView() {
        if (llDemandList == null) return;
        int currentIndex = 0;
        for (Demand demand : demandList) {
            currentIndex += 1;
            LayoutInflater layoutInflater
                    = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = layoutInflater.inflate(R.layout.ecomcarrier_row_demand, null);

            GhtkTextView txtDemand = rowView.findViewById(R.id.row_demand_txt_demand);
            ImageView imgShow = rowView.findViewById(R.id.row_demand_img_options);
            LinearLayout llDemandDetailListView = rowView.findViewById(R.id.row_demand_ll_list_detail_demand);

            txtDemand.setText(demand.getRootDemand());
            txtDemand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaf test: no sub-items and a non-empty order id.
                    if (demand.getDemandDetailList().size() == 0 && !demand.getOrder().equals("")) {
                        handleEventTouchDemandOptions(demand.getOrder(), demand.getRootDemand());
                    } else {
                        if (llDemandDetailListView != null) {
                            if (llDemandDetailListView.getVisibility() != View.VISIBLE) {
                                llDemandDetailListView.setVisibility(View.VISIBLE);
                                imgShow.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_up_arrow));
                            } else {
                                llDemandDetailListView.setVisibility(View.GONE);
                                imgShow.setImageDrawable(getResources().getDrawable(R.drawable.right));
                            }
                        }
                    }
                }
            });

            // One line at the top of each detail list, separating it from the root title.
            View view = new View(getContext());
            view.setBackgroundColor(Color.parseColor("#b2b2b2"));
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layoutParam.setMargins(25, 0, 10, 0);
            llDemandDetailListView.addView(view, layoutParam);

            int index = 0, size = demand.getDemandDetailList().size();
            for (DemandDetail demandDetail : demand.getDemandDetailList()) {
                index += 1;
                LayoutInflater layoutInflaterDetail
                        = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View rowDemandDetail = layoutInflaterDetail.inflate(R.layout.ecomcarrier_row_demand_detail, null);
                GTextView txtDemandDetail = rowDemandDetail.findViewById(R.id.row_demand_detail_txt_content);
                txtDemandDetail.setText(demandDetail.getName());
                txtDemandDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleEventTouchDemandOptions(demandDetail.getOrder(), demandDetail.getName());
                    }
                });

                // Only the row with id "11" shows the extra notice, and tapping the notice
                // forwards to the row's own handler.
                if (demandDetail.getOrder().equals("11")) {
                    GTextView txtNotifyPrice = (GTextView) rowDemandDetail.findViewById(R.id.row_demand_detail_txt_notify);
                    txtNotifyPrice.setText("(Thu phí 10.000đ. Áp dụng từ 15/05/2018)");
                    txtNotifyPrice.setVisibility(View.VISIBLE);
                    txtNotifyPrice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txtDemandDetail.performClick();
                        }
                    });
                }

                llDemandDetailListView.addView(rowDemandDetail);
                // No separator after the last detail; with size 4, lines follow items 1 to 3.
                if (index < size) {
                    View v = new View(getContext());
                    v.setBackgroundColor(Color.parseColor("#b2b2b2"));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    lp.setMargins(25, 0, 5, 0);
                    llDemandDetailListView.addView(v, lp);
                }
            } // end rows in sub demand list

            llDemandList.addView(rowView);
            if (currentIndex < demandList.size()) {
                View view2 = new View(getContext());
                view2.setBackgroundColor(Color.parseColor("#b2b2b2"));
                LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                layoutParam2.setMargins(25, 0, 10, 0);
                llDemandList.addView(view2, layoutParam2);
            }

            // Groups marked open in initDataDemandList start expanded with the up arrow.
            if (demand.isOpen()) {
                llDemandDetailListView.setVisibility(View.VISIBLE);
                imgShow.setImageDrawable(getResources().getDrawable(R.drawable.ic_gray_up_arrow));
            }
        }

    }

    /**
     * Records the chosen request id and name, maps the id to a panel type, collapses the menu,
     * opens the detail area, hides every panel, then shows the one for the type. For example, "12"
     * maps to type 3, which shows the customer-info panel and the comment area. An id that is not
     * listed maps to 0, which only shows the no-selection text.
     */
    private void handleEventTouchDemandOptions(@NonNull String order, @NonNull String name) {
        String title = "Yêu cầu " + name;
        demandIDRequest = order;
        demandNameRequest = name;
        // map the demand id to the detail panel to show
        int type;
        // Many ids share type 1, which shows only the comment area. The scheduling ids get
        // separate types (55, 5, 555) so displayDetailManager can set different titles on the same
        // shift/date panel.
        switch (demandIDRequest) {
            case "20":
                type = 7;
                break;
            case "11":
                type = 4;
                break;
            case "9":
                type = 2;
                break;
            case "12":
                type = 3;
                break;
            case "16":
            case "17":
            case "18":
            case "19":
            case "10":
            case "29":
            case "27":
            case "26":
            case "25":
            case "24":
            case "23":
            case "31":
            case "30":
            case "6":
                type = 1;
                break;
            case "14":
                type = 5;
                break;
            case "21":
                type = 55;
                break;
            case "22":
                type = 555;
                break;
            case "15":
                type = 6;
                break;
            case "28":
                type = 8;
                break;
            case "43":
                type = 43;
                break;
            default:
                type = 0;
                break;
        }

        if (demandIDRequest.equals("29") ||
                demandIDRequest.equals("28") ||
                demandIDRequest.equals("27") ||
                demandIDRequest.equals("26") ||
                demandIDRequest.equals("25") ||
                demandIDRequest.equals("24") ||
                demandIDRequest.equals("23") ||
                demandIDRequest.equals("31") ||
                demandIDRequest.equals("30")) {
            labelRequest.setText(name);
        } else {
            labelRequest.setText(name);
        }

        // The header changes from "ĐH alias" to the request title followed by the alias.
        txtPackageAlias.setText(title + " cho ĐH " + orderSelected.alias);
        closeOptions = true;
        if (llTitleInfo != null) llTitleInfo.setVisibility(View.GONE);
        llShowOptions.setBackgroundColor(Color.TRANSPARENT);
        if (btnShowListRequest != null) btnShowListRequest.setVisibility(View.VISIBLE);
        if (llListRequest != null) llListRequest.setVisibility(View.GONE);
        btnToggleRequestDetail.setImageResource(R.drawable.ic_green_down_arrow);
        llRequestDetail.setVisibility(View.VISIBLE);
        closeRequestDetail = false;
        hidenAllRequestDetail();
        displayDetailManager(type);
        // The money panel also needs the package-value field set by order status.
        if ("9".equals(demandIDRequest)) {
            updateViewWithTicketEditMoney();
        }
    }

    /**
     * Allows editing the package value only for status ids 1, 2, 7, 8 and 12. An empty status, or
     * any other id, disables the field and shows the note. It also sets a white background and
     * black text.
     */
    private void updateViewWithTicketEditMoney() {
        String status = orderSelected.package_status_id;
        if (StringUtils.isEmpty(status)) {
            edtPackageValue.setEnabled(Boolean.FALSE);
            mNoteMsgTv.setVisibility(View.VISIBLE);
            edtPackageValue.setBackgroundColor(Color.WHITE);
            edtPackageValue.setTextColor(Color.BLACK);
            return;
        }
        switch (status) {
            case "1":
            case "2":
            case "7":
            case "8":
            case "12":
                edtPackageValue.setEnabled(Boolean.TRUE);
                mNoteMsgTv.setVisibility(View.GONE);
                break;
            default:
                edtPackageValue.setEnabled(Boolean.FALSE);
                mNoteMsgTv.setVisibility(View.VISIBLE);
                edtPackageValue.setBackgroundColor(Color.WHITE);
                edtPackageValue.setTextColor(Color.BLACK);
                break;

        }
    }

    /**
     * Prefills the money panel. Net shipping is shown after coupons and insurance. edtMoney is set
     * to pick_money minus net shipping when is_freeship is "0", and to pick_money otherwise.
     * setText fires the edtMoney watcher, which stores that figure back into pick_money and
     * recomputes the total. Example: pick 123000, net ship 23000, not freeship gives 100000, and
     * the total shows 100000 + 23000 = 123000.
     */
    private void caculatePickMoney() {
        // caculate price
        long shipMoney = Long.valueOf(orderSelected.ship_money);
        long discount = 0;
        for (int i = 0; i < orderSelected.coupons.size(); i++) {
            discount += Math.abs(Long.valueOf(orderSelected.coupons.get(i).discount));
        }
        shipMoney = shipMoney - (discount + Long.valueOf(orderSelected.insurance));
        txtShipCost.setText(AppUtils.formatMoney("" + shipMoney) + " đ");

        long totalMoney = Long.valueOf(orderSelected.pick_money);
        txtTotalCost.setText(AppUtils.formatMoney("" + totalMoney) + " đ");

        long freeMoney = 0;
        if (orderSelected.is_freeship.equals("0")) {
            freeMoney = Long.valueOf(orderSelected.pick_money) - shipMoney;
        } else {
            freeMoney = totalMoney;
        }
        edtMoney.setText("" + freeMoney);
    }

    /**
     * Fills the form from orderSelected. setText on each edit field fires its watcher, which
     * copies the text back into the order, so customer_tel becomes the masked number. That is why
     * originCustomerTel is saved first.
     */
    private void updateDetailInfo() {
        txtPackageAlias.setText("ĐH " + orderSelected.alias);
        String info =  orderSelected.customer_fullname + ", " + orderSelected.getSecurityCustomerTelV2() + "\n***, " + orderSelected.customer_last_address;
        txtPackageInfo.setText(info);
        if (this.orderSelected != null) {
            originCustomerTel = orderSelected.customer_tel;
            edtFullName.setText(orderSelected.customer_fullname);
            edtTel.setText(orderSelected.getSecurityCustomerTelV2());
            edtAddressLast.setText(orderSelected.customer_last_address);
            txtPackageWeight.setText("" + orderSelected.weight);
            caculatePickMoney();
            String value = "";
            if (orderSelected.value.equals("")) {
                value = "0";
            } else {
                value = orderSelected.value;
            }
            edtPackageValue.setText(value);
            // Box states follow is_freeship. The listeners set next replace any from an earlier
            // order and make the two boxes act as a pair, writing "0" or "1" to is_freeship and
            // recomputing the total when a box is checked.
            if (orderSelected.is_freeship.equals("1")) {
                chkBoxClient.setChecked(false);
                chkBoxShop.setChecked(true);
            } else {
                chkBoxClient.setChecked(true);
                chkBoxShop.setChecked(false);
            }
            chkBoxClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

            chkBoxShop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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

            // The storage label shows rt_delay as stored on the order.
            txtReturnDelay.setText("Lưu kho " + this.orderSelected.rt_delay + " ngày");
        }
    }

    /**
     * Damaged-goods path. It refuses to send while the list holds only the empty placeholder, then
     * sends alias, comment, fixed type "28", package and shop ids, and the photo paths as a
     * separate list. "crrf" is added only when the flag box is checked. The answer arrives in
     * createComplainCrashOrderSuccess or createComplainCrashOrderFailure.
     */
    private void createRequestOrderCrash() {
        if (imageDataList.size() == 1 && imageDataList.get(0).image.equals("")) {
            try {
                showDialogMessage("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ");
            } catch (Exception e) {
            }
            return;
        }
        showProgressDialog(true);
        ArrayList<String> imgList = new ArrayList<>();
        for (ImagePackageCrash img : imageDataList) {
            imgList.add(img.image);
        }
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", orderSelected.alias);
        requestParam.addParam("content", edtComplainCrash.getText().toString().trim());
        requestParam.addParam("feedback_type_id", "28");
        requestParam.addParam("package_id", orderSelected.id);
        requestParam.addParam("shop_id", orderSelected.shop_id);
        if (addFlag.isChecked()) {
            orderSelected.hasRedFlag = true;
        } else {
            orderSelected.hasRedFlag = false;
        }
        if (orderSelected.hasRedFlag) {
            requestParam.addParam("crrf", 1);
        }
        viewModel.createRequestComplainCrashOrder(requestParam, imgList);
    }

    /**
     * "" means no request type chosen yet, and doRequest refuses to send; both values are set only
     * by handleEventTouchDemandOptions.
     */
    private String demandIDRequest = "", demandNameRequest = "";

    private View.OnClickListener sendRequest = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            doRequest();
        }
    };

    /**
     * Validates, then asks for confirmation. For "9" the package value must parse and be at most
     * 20,000,000: "20000000" passes and "25000000" is refused. For "11" the detail address must
     * not be empty. The listed ids need comment text. On confirmation, "28" goes to
     * createRequestOrderCrash and every other id to doCreateSos.
     */
    private void doRequest() {
        if (demandIDRequest.equals("")) {
            showDialogMessage("Bạn hãy chọn loại yêu cầu trước khi gửi.");
            return;
        }
        if (demandIDRequest.equals("9")) {
            if (orderSelected.pick_money == null || orderSelected.pick_money.equals("")) {
                orderSelected.pick_money = "0";
            }

            // convertMoneyStringToLong's -1 result is treated here as text that is not a valid
            // amount.
            long value = AppUtils.convertMoneyStringToLong(orderSelected.value);
            if (value == -1) {
                showDialogMessage("Giá trị hàng hoá không hợp lệ");
                return;
            }

            if (value > 20000000) {
                showDialogMessage("Giá trị hàng hoá không vượt quá 20.000.000đ");
                return;
            }
        } else if ("11".equalsIgnoreCase(demandIDRequest)) {
            if (StringUtils.isEmpty(edtAddressFirst.getText().toString())) {
                showDialogMessage("Địa chỉ chi tiết không được để trống");
                return;
            }
        }

        String name = demandNameRequest;
        if (demandIDRequest.equals("9")) {
            String pickMoneyText = "" + orderSelected.pick_money;
            if (pickMoneyText.equals("") || pickMoneyText == null) {
                orderSelected.pick_money = "0";
            }

            long value = AppUtils.convertMoneyStringToLong(orderSelected.value);
            if (value == -1) {
                showDialogMessage("Giá trị hàng hoá không hợp lệ");
                return;
            }

            if (value > 20000000) {
                showDialogMessage("Giá trị hàng hoá không vượt quá 20.000.000đ");
                return;
            }
        }

        // Ids whose request is carried only by the comment text, so an empty comment stops the
        // send with a dialog.
        if ((demandIDRequest.equals("16") ||
                demandIDRequest.equals("17") ||
                demandIDRequest.equals("18") ||
                demandIDRequest.equals("19") ||
                demandIDRequest.equals("29") ||
                demandIDRequest.equals("27") ||
                demandIDRequest.equals("26") ||
                demandIDRequest.equals("25") ||
                demandIDRequest.equals("24") ||
                demandIDRequest.equals("23") ||
                demandIDRequest.equals("31") ||
                demandIDRequest.equals("30") ||
                demandIDRequest.equals("6")) &&

                edtComment.getText().toString().equals("")) {
            new AlertDialog.Builder(getActivity())
                    .setIcon(null)
                    .setTitle("Thiếu thông tin")
                    .setMessage("Bạn hãy nhập nội dung yêu cầu trước khi gửi.")
                    .setNegativeButton("OK", null).show();
            return;
        }

        // For an address change the dialog shows the new address, built as first part, then ", ",
        // then the chosen area; otherwise it shows the masked address.
        String customerAddress;
        if ("11".equalsIgnoreCase(demandIDRequest)) {
            customerAddress = orderSelected.customer_first_address + ", " + orderSelected.customer_last_address;
        } else {
            customerAddress = orderSelected.getSecurityCustomerAddress();
        }

        new AlertDialog.Builder(getActivity())
                .setIcon(null)
                .setTitle(name.toUpperCase() + " đơn hàng " + orderSelected.alias)
                .setMessage("Bạn có chắc chắn muốn gửi yêu cầu " + name + " cho đơn hàng: " +
                        orderSelected.customer_fullname + ", " + orderSelected.customer_tel + ", " + customerAddress)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // "28" needs the photo upload call; every other id goes through
                        // createNewShopTicket.
                        if (demandIDRequest.equals("28")) {
                            createRequestOrderCrash();
                        } else {
                            doCreateSos();
                        }
                    }
                }).setNegativeButton("Bỏ qua", null).show();
    }

    /**
     * Finishes the order before sending. For scheduling ids it copies the chosen date text and the
     * mapped shift into the pick, delivery or return fields: "14" delivery, "21" pick, and
     * otherwise, which here is "22", return. It then sets the return-address choice, note and red
     * flag, restores the real phone number, and calls createNewShopTicket; the reply comes through
     * createRequestSuccess or createRequestFailure.
     */
    private void doCreateSos() {
        if ((demandIDRequest.equals("16") ||
                demandIDRequest.equals("17") ||
                demandIDRequest.equals("18") ||
                demandIDRequest.equals("19")) &&
                edtComment.getText().toString().equals("")) {
            new AlertDialog.Builder(getActivity())
                    .setIcon(null)
                    .setTitle("Thiếu thông tin")
                    .setMessage("Bạn hãy nhập nội dung yêu cầu trước khi gửi.")
                    .setNegativeButton("OK", null).show();
            return;
        }

        if (demandIDRequest.equals("21") ||
                demandIDRequest.equals("14") ||
                demandIDRequest.equals("22")) {
            String defeatDate;
            defeatDate = btnDate.getText().toString();
            String s_defeatTime = btnShift.getText().toString();
            String defeatTime = "";
            // A label outside the three known shifts falls to default and becomes EVENING.
            switch (s_defeatTime) {
                case "Sáng":
                    defeatTime = "MORNING";
                    break;

                case "Chiều":
                    defeatTime = "AFTERNOON";
                    break;

                case "Tối":
                default:
                    defeatTime = "EVENING";
                    break;
            }
            if (demandIDRequest.equals("14")) {
                orderSelected.delivery_date = defeatDate;
                orderSelected.delivery_shift = defeatTime;
            } else if (demandIDRequest.equals("21")) {
                orderSelected.pick_shift = defeatTime;
                orderSelected.pick_date = defeatDate;
            } else {
                orderSelected.return_shift = defeatTime;
                orderSelected.return_date = defeatDate;
            }
        }
        showProgressDialog(true);
        // 1 when the checkbox is checked, in which case the return address id is overwritten with
        // the pick address id.
        orderSelected.fb_use_return_address = (cbSelectPickAddress.isChecked() ? 1 : 0);
        if (cbSelectPickAddress.isChecked()) {
            orderSelected.shopReturnAddress = orderSelected.shopPickAddress;
        }
        orderSelected.note = edtComment.getText().toString().trim();
        if (addFlag.isChecked()) {
            orderSelected.hasRedFlag = true;
        } else {
            orderSelected.hasRedFlag = false;
        }

        // return origin customer tel
        if (orderSelected.customer_tel.contains("*")) {
            orderSelected.customer_tel = originCustomerTel;
        }

        viewModel.createNewShopTicket(orderSelected, demandIDRequest);
    }

    /**
     * Flips the detail area open or shut. With no request chosen, opening shows the no-selection
     * text and closing hides every panel. Once a request is chosen, only the container is toggled,
     * so the chosen panel is still there when it reopens.
     */
    private void handlerToggleRequestDetail() {
        closeRequestDetail = !closeRequestDetail;
        if (!closeRequestDetail) {
            btnToggleRequestDetail.setImageResource(R.drawable.ic_green_down_arrow);
            llRequestDetail.setVisibility(View.VISIBLE);
            if (demandIDRequest.equals("")) {
                displayDetailManager(0);
            }
        } else {
            btnToggleRequestDetail.setImageResource(R.drawable.ic_green_right_arrow);
            llRequestDetail.setVisibility(View.GONE);
            if (demandIDRequest.equals("")) {
                hidenAllRequestDetail();
            }
        }
    }

    /**
     * Shows the panels for one type; callers hide the others first through hidenAllRequestDetail.
     * Every type other than -1 ends by enabling submit. Type 43 shows the weight panel and hides
     * the comment area, and unknown types show the no-selection text like 0.
     */
    private void displayDetailManager(int type) {
        if (type != -1) {
            switch (type) {
                case 0:
                    txtNoSelection.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    llDemanding.setVisibility(View.VISIBLE);
                    break;

                //Yêu cầu sửa thông tin đơn hàng
                case 2:
                    llEditMoneyDetail.setVisibility(View.VISIBLE);
                    llDemanding.setVisibility(View.VISIBLE);
                    break;

                case 43:
                    llEditWeightDetail.setVisibility(View.VISIBLE);
                    llDemanding.setVisibility(View.GONE);
                    break;

                case 3:
                    llEditInfoDetail.setVisibility(View.VISIBLE);
                    llDemanding.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    llEditAddressDetail.setVisibility(View.VISIBLE);
                    break;

                // Hẹn lịch lấy/giao/trả hàng
                case 55:
                    llEditShiftdateDetail.setVisibility(View.VISIBLE);
                    txtTimeNote.setText("Bấm để chọn thời gian lấy bạn muốn!");
                    txtTimerTitleInDay.setText("Buổi lấy");
                    txtTimerTitleDate.setText("Ngày lấy");
                    llDemanding.setVisibility(View.VISIBLE);
                    break;

                case 5:
                    llEditShiftdateDetail.setVisibility(View.VISIBLE);
                    txtTimeNote.setText("Bấm để chọn thời gian giao bạn muốn!");
                    txtTimerTitleInDay.setText("Buổi giao");
                    txtTimerTitleDate.setText("Ngày giao");
                    llDemanding.setVisibility(View.VISIBLE);
                    break;

                case 555:
                    llEditShiftdateDetail.setVisibility(View.VISIBLE);
                    txtTimeNote.setText("Bấm để chọn thời gian trả bạn muốn!");
                    txtTimerTitleInDay.setText("Buổi trả");
                    txtTimerTitleDate.setText("Ngày trả");
                    llDemanding.setVisibility(View.VISIBLE);
                    break;

                case 6:
                    llEditDateDelay.setVisibility(View.VISIBLE);
                    llDemanding.setVisibility(View.VISIBLE);
                    break;

                //Địa chỉ lấy hàng
                case 7:
                    llEditPickAddress.setVisibility(View.VISIBLE);
                    break;

                // Khiếu nại hàng hỏng vỡ
                case 8:
                    llComplainCrashPackage.setVisibility(View.VISIBLE);
                    break;

                default:
                    txtNoSelection.setVisibility(View.VISIBLE);
                    break;
            }

            enableSubmitButton(true);
        }
    }

    /**
     * Green and enabled, or grey and disabled; only the enabled state is requested here.
     */
    private void enableSubmitButton(boolean isEnable) {
        if (isEnable) {
            btnSubmit.setBackgroundColor(Color.parseColor("#01904a"));
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setBackgroundColor(Color.parseColor("#CACACA"));
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Hides all ten detail panels and the no-selection text, so displayDetailManager starts from a
     * clean area.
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

    /**
     * Opens the address picker scoped by the customer's province id, with type 1. The callback
     * ignores anything that is not a HashMap and reads the "province", "district" and
     * "street_ward" entries. It writes "province, district, ward" as the new last address, and the
     * street_ward entry fills both the ward and street fields.
     */
    private void showSearchAddress() {
        SelectAddressDialogFragment selectAddressDialogFragment = SelectAddressDialogFragment.newInstance();
        selectAddressDialogFragment.province_id = orderSelected.customer_province_id;
        selectAddressDialogFragment.type = 1;
        selectAddressDialogFragment.callBack = data -> {
            if (!(data instanceof HashMap)) return;
            HashMap<String, Object> responseData = (HashMap<String, Object>) data;
            Address province = null, district = null, street_ward = null;
            if (responseData.containsKey("province")) {
                province = (Address) responseData.get("province");
            }

            if (responseData.containsKey("district")) {
                district = (Address) responseData.get("district");
            }

            if (responseData.containsKey("street_ward")) {
                street_ward = (Address) responseData.get("street_ward");
            }

            String address = province.name + ", " + district.name + ", " + street_ward.name;
            edtAddressLast.setText(address);
            orderSelected.customer_last_address = address;
            orderSelected.customer_province_id = "" + province.id;
            orderSelected.customer_province = province.name;
            orderSelected.customer_district_id = "" + district.id;
            orderSelected.customer_district = district.name;
            orderSelected.customer_ward_id = "" + street_ward.id;
            orderSelected.customer_ward = street_ward.name;
            orderSelected.customer_street_id = "" + street_ward.id;
            orderSelected.customer_street = street_ward.name;
        };
        selectAddressDialogFragment.show(getFragmentManager(), "");
    }

    private GTextView btnDate;
    private LinearLayout llDate, llShift;

    /**
     * Picking an item writes its label to btnShift and stores its index; doCreateSos later maps
     * that label.
     */
    private void showShifts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Chọn ca giao");
        builder.setItems(shifts, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                btnShift.setText(shifts[which]);
                currentShift = which;
            }
        });
        builder.show();
    }

    /**
     * Opens the date dialog at the date in btnDate. DatePicker months are zero-based, so the
     * parsed month is lowered by 1 when opening and raised by 1 when writing back: text month 3
     * opens as index 2. The new text is not zero-padded, which Integer.parseInt still reads on the
     * next open. cal and date are updated too, but doCreateSos reads the text.
     */
    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                btnDate.setText(year + "-" + (month + 1) + "-" + day);
                cal.set(year, month, day);
                date = cal.getTime();
            }
        };
        String[] currentDate_parts = ("" + btnDate.getText()).split("-");
        final int currentYear = Integer.parseInt(currentDate_parts[0]);
        final int currentMonth = Integer.parseInt(currentDate_parts[1]) - 1;
        final int currentDay = Integer.parseInt(currentDate_parts[2]);
        DatePickerDialog datePickerDialog
                = new DatePickerDialog(getActivity(), onDateSetListener, currentYear, currentMonth, currentDay);
        datePickerDialog.setTitle("Chọn ngày hẹn giao");
        datePickerDialog.show();
    }

    /**
     * Replaces the previous shop's addresses. The three lists are filled in one loop, so index i in
     * pickAddressData and returnAddressData refers to pickAddressList.get(i). Both spinner
     * listeners rely on that.
     */
    @Override
    public void bindShopPickAddress(ArrayList<PickAddress> pickAddresses) {
        pickAddressList.clear();
        pickAddressData.clear();
        returnAddressData.clear();
        shopPickAddress = "";
        shopReturnAddress = "";
        for (int i = 0; i < pickAddresses.size(); i++) {
            pickAddressList.add(pickAddresses.get(i));
            pickAddressData.add(pickAddresses.get(i).toString());
            returnAddressData.add(pickAddresses.get(i).toString());
        }
        pickAddressAdapter.notifyDataSetChanged();
        returnAddressAdapter.notifyDataSetChanged();
        // With an empty list the ids stay "" and the address labels keep their previous text.
        if (!pickAddressList.isEmpty()) {
            spPickAddress.setSelection(0);
            spReturnAddress.setSelection(0);
            shopPickAddress = pickAddressList.get(0).id;
            shopReturnAddress = shopPickAddress;
            txtPickAddress.setText(pickAddressData.get(0));
            txtReturnAddress.setText(pickAddressData.get(0));
        }
        // Writes into whichever order is current when the reply arrives; bindOrderDetailData
        // covers the case where the order detail reply comes later.
        orderSelected.shopPickAddress = shopPickAddress;
        orderSelected.shopReturnAddress = shopReturnAddress;
    }

    /**
     * An empty server message is replaced by a default text. The dialog closes once the message is
     * dismissed; this path does not notify createSosActionListener.
     */
    @Override
    public void createComplainCrashOrderSuccess(String message) {
        showProgressDialog(false);
        if (message.equals("")) message = "Đã gửi yêu cầu thành công. Vui lòng chọn chi tiết đơn hàng để xem danh sách yêu cầu đã gửi.";
        MessageDialog.doCreate(
                getContext(),
                getActivity().getWindowManager())
                .setMessage(message)
                .setDismissListener(() -> {
                    dismiss();
                }).show();
    }

    /**
     * The server's message is ignored and a fixed error text is shown.
     */
    @Override
    public void createComplainCrashOrderFailure(String message) {
        showProgressDialog(false);
        showDialogMessage("Có lỗi xảy ra khi tạo yêu cầu!");
    }

    /**
     * Optional; called from createRequestSuccess before the dialog closes.
     */
    private IFCreateSosActionListener createSosActionListener;

    public void setSosActionCreatedListener(IFCreateSosActionListener createSosActionListener) {
        this.createSosActionListener = createSosActionListener;
    }

    /**
     * Shows the success message and waits for it to be dismissed, then notifies the listener and
     * closes this dialog.
     */
    @Override
    public void createRequestSuccess() {
        showProgressDialog(false);
        MessageDialog.doCreate(
                getContext(),
                getActivity().getWindowManager())
                .setDismissListener(new MessageDialog.IFOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (createSosActionListener != null) {
                            createSosActionListener.onCreateSosSuccess();
                        }
                        dismiss();
                    }
                })
                .setMessage("Tạo SOS thành công")
                .show();
    }

    @Override
    public void createRequestFailure() {
        showProgressDialog(false);
        showDialogMessage("Có lỗi khi tạo SOS");
    }

    public SimpleOrder getOrderSelected() {
        return orderSelected;
    }

    /**
     * Returns this so it can be chained at creation. Set it before the views are built, so
     * setupViews and initOrderData show and select the order.
     */
    public CreateNewShopSOSDialogFragment setOrderSelected(SimpleOrder orderSelected) {
        this.orderSelected = orderSelected;
        return this;
    }

    /**
     * Found in setupViews. Checked means the return address follows the pick address; doCreateSos
     * reads it to set fb_use_return_address.
     */
    private CustomCheckbox cbSelectPickAddress;
}
