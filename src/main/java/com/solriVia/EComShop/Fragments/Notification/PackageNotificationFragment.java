/*
 * Shows a paged list of packages for one notification category, chosen by the integer
 * handleAction, and sends each row action to dialogs, chat screens, sharing, printing, calling or
 * a photo upload. setupViews maps handleAction to a category and a headline and builds the
 * adapter. initData then fetches that category's package-ID list and passes the IDs to
 * getPackages, which loads pages through one of three endpoints and appends them to
 * packageDataList. Scrolling to the last row asks for the next page while hasMore is set, and
 * isGettingNews, isFilteringNotDeliver and requestSerial keep one page request current and drop
 * answers to older ones. Mode 8 loads by packageIds and created instead, and mode 11 waits for a
 * spinner choice before it loads anything.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Activities.DetailActivity;
import com.solriVia.EComShop.Adapters.PackageNotificationAdapter;
import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Controllers.CameraController;
import com.solriVia.EComShop.Controllers.NotificationController;
import com.solriVia.EComShop.Controllers.NotificationManagementController;
import com.solriVia.EComShop.Controllers.PackageFragmentController;
import com.solriVia.EComShop.Controllers.PackagesController;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Controllers.VoteController;
import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.ConfirmReturnPackageDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShowLogUpdateDialogFragment;
import com.solriVia.EComShop.Interfaces.IFCameraCallBack;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.Interfaces.IFResponseResult;
import com.solriVia.EComShop.Objects.Message;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.widget.spinkit.style.FadingCircle;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.FileData;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class PackageNotificationFragment extends BaseFragment
{
    private GhtkTextView txtTitle;
    private GhtkTextView txtInventoryNote;
    private GhtkTextView txtPackageNumber;
    private ImageButton btnClose;
    /**
     * Inline loading panel inside the layout. Each loader hides it once rows arrive or the ID list
     * turns out empty, separately from the dialog toggled by showProgressDialog.
     */
    private LinearLayout llProgress;
    private ProgressBar progressBar;
    private ListView packageList;
    /**
     * Adapter over packageDataList; it is created in setupViews, so every callback that calls
     * notifyDataSetChanged assumes setupViews has already run.
     */
    private PackageNotificationAdapter adapter;

    /**
     * Selects the list mode and must be set before setupViews runs, because setupViews, initData
     * and getPackages all branch on it; values 1, 1710, 2, 3, 4, 5, 6, 7, 8, 9, 11, 20 and 29 have
     * explicit handling here.
     */
    public int handleAction = 0;
    /**
     * Category key derived from handleAction in setupViews; it is sent to getPackageIDList and
     * mapped again in initData to ObjectKey.
     */
    private String notificationType = "";
    /**
     * Backing list shared with the adapter by reference. Loaders append to it and clear it in
     * place, never replace it, so the adapter keeps seeing the same list.
     */
    private ArrayList<Package> packageDataList = new ArrayList<>();
    /**
     * Package whose row started the camera flow (row action 2); onActivityResult uploads the
     * picked image against its id.
     */
    private Package packageSelected = new Package();

    /**
     * Next page number to request, starting at 1. A successful page raises it only when more rows
     * remain, and every reset path sets it back to 1 before clearing the list.
     */
    private int page = 1;
    /**
     * Package IDs from the latest ID-list response or spinner filter; every page request for the
     * current mode sends this whole list.
     */
    private ArrayList<String> orderIds = new ArrayList<>();
    /**
     * Time window read from the "time_created" object of the ID-list response and forwarded to
     * getOrderListLive; the packageExport and packageExchange branches never set it.
     */
    private String fromTime = "";
    private String toTime = "";
    /**
     * Set by a page response when page*10 is below the reported total; the scroll listener fetches
     * only while this is true.
     */
    private boolean hasMore = false;
    /**
     * In-flight guard for getPackages, cleared by every callback path of the current request.
     */
    private boolean isGettingNews = false;
    /**
     * Numbers each new page request; a callback carrying an older number is ignored.
     */
    private int requestSerial = 0;
    public String bill_id = "";
    public int type = 0;
    /**
     * Total count from the mode-8 response, kept alongside the "found N" text.
     */
    private int packagesCount = 0;
    /**
     * Input for mode 8 only: getPackageList sends these IDs and created with the page number.
     */
    public ArrayList<String> packageIds = new ArrayList<>();
    public String created = "";

    /**
     * Filter parameters handed to FilterOrderDialogFragment and then sent by
     * filterHandleActionNotDeliver, which overwrites their page and packageId entries before each
     * request.
     */
    RequestParam filterRequestParams = new RequestParam();
    /**
     * Read once in setupViews; together with handleAction 3 or 20 it decides the note text, the
     * filter button, the adapter's re-export flags and which endpoint getPackages uses.
     */
    private boolean checkCanReExport = false;

    /**
     * setupViews sets this button's visibility, so the view binding must be in place before
     * setupViews runs.
     */
    @BindView(R.id.filter_btn)
    View mFilterBtn;

    /**
     * Opens the filter dialog for re-export mode 3. When the dialog reports a new filter, the list
     * restarts from page 1 through filterHandleActionNotDeliver.
     */
    @OnClick(R.id.filter_btn)
    public void filterBtn()
    {
        showDialogFragment(FilterOrderDialogFragment.newInstance().setRequestParam(filterRequestParams).
                setPackageIds(orderIds).
                setOnFilterCallback(() ->
                {
                    page = 1;
                    packageDataList.clear();
                    adapter.notifyDataSetChanged();
                    // Clearing the flag lets the new filter start even while an older filter
                    // request is pending; the new request raises requestSerial, so the older
                    // answer is discarded when it returns.
                    isFilteringNotDeliver = false;
                    filterHandleActionNotDeliver();
                }));
    }

    /**
     * Mode-8 loader. It sends page, packageIds and created and expects objects[0] to be the total
     * count and objects[1] the page's package list, which it appends. It has no in-flight guard,
     * and unlike getPackages it treats a count of ten or fewer as a single page.
     */
    private void getPackageList()
    {
        NotificationManagementController.getINSTANCE(getContext()).getPackageList(page, packageIds, created, new IFResponseResult()
        {
            @Override
            public void onFailure(String errorMessage)
            {
                // Showing the error dialog can throw, for example once the fragment is detached,
                // so any such exception is dropped.
                try
                {
                    showDialogMessage(errorMessage);
                }
                catch(Exception ignored) {}
            }

            @Override
            public void onSuccess(Object... objects)
            {
                int count = (int) objects[0];
                ArrayList<Package> packages = (ArrayList<Package>) objects[1];
                packageDataList.addAll(packages);
                packagesCount = count;
                if(txtPackageNumber != null) txtPackageNumber.setText("Tìm thấy " + count + " đơn hàng");

                adapter.notifyDataSetChanged();

                if(llProgress.getVisibility() != View.GONE) llProgress.setVisibility(View.GONE);

                // Paging by tens: with count 25, page 1 gives 10 < 25, so page becomes 2; page 2
                // gives 20 < 25, so page becomes 3; page 3 gives 30 < 25, which is false, so
                // hasMore ends false.
                if(count <= 10)
                {
                    hasMore = false;
                }
                else if((page * 10) < count)
                {
                    hasMore = true;
                    page++;
                }
                else
                {
                    hasMore = false;
                }
            }
        });
    }

    /**
     * Builds the screen for the current handleAction, attaches the adapter and listeners, then
     * starts the first load. Mode 8 uses getPackageList and returns before the category mapping,
     * the row-action listener and the scroll listener are set. Every other mode resets paging and
     * calls setupFilterReturn and then initData.
     */
    @Override
    protected void setupViews(View view)
    {
        checkCanReExport = Utils.checkShopCanReExport();

        txtTitle = view.findViewById(R.id.fragment_package_notification_txt_title);
        txtInventoryNote = view.findViewById(R.id.fragment_package_notification_txt_inventory_note);

        // Chooses the headline and note per mode. Modes 4 and 3 set only the note and keep the
        // layout's title. Mode 3 without re-export rights falls through to the generic title with
        // the note hidden.
        if(this.handleAction == 9)
        {
            txtTitle.setText("ĐH Tồn kho");
            txtInventoryNote.setVisibility(View.VISIBLE);
            txtInventoryNote.setText(Html.fromHtml("<i>Đơn hàng tồn kho bao gồm những đơn hàng đang trong quá trình vận hành tại kho GHTK.<br/>Lưu ý: Shop có thể sử dụng tính năng <b>GỬI YÊU CẦU</b> để báo xử lý ngay các vấn đề nếu có.</i>"));
        }
        else if(this.handleAction == 11)
        {
            txtTitle.setText("ĐH Trả hàng");
            txtInventoryNote.setVisibility(View.VISIBLE);
            txtInventoryNote.setText(Html.fromHtml("<i>Đơn hang trả hàng bao gồm các đơn không giao được hàng hoặc giao hàng 1 phần, đã hết hạn lưu kho và GHTK đang trả về cho shop.<br/>Lưu ý: Shop có thể sử dụng tính năng <b>GỬI YÊU CẦU</b> để báo xử lý ngay các vấn đề nếu có.</i>"));
        }
        else if(this.handleAction == 4)
        {
            txtInventoryNote.setText(Html.fromHtml("Danh sách này gồm các ĐH khách báo hủy, sai thông tin và không gọi được cần shop kiểm tra lại.\nBạn có 24h kể từ khi thông báo để <b>THAO TÁC</b> xác nhận các bước tiếp theo của đơn hàng."));
            txtInventoryNote.setVisibility(View.VISIBLE);
        }
        else if(this.handleAction == 29)
        {
            txtTitle.setText("ĐH ĐỔI TRẢ");
            txtInventoryNote.setVisibility(View.GONE);
        }
        else if(this.handleAction == 20)
        {
            txtTitle.setText("ĐH xuất giao tiếp");
            txtInventoryNote.setText(Html.fromHtml("Danh sách này gồm những ĐH đã được xuất giao tiếp từ kho GHTK, giúp shop giảm chi phí hoàn hàng và tăng tốc độ giao hàng"));
            txtInventoryNote.setVisibility(View.VISIBLE);
        }
        else if(this.handleAction == 3 && checkCanReExport)
        {
            // The note offers re-export only when the shop passed checkCanReExport, and the filter
            // button below follows the same condition.
            txtInventoryNote.setText(Html.fromHtml("Danh sách này gồm các ĐH không giao được, đang trong thời gian lưu kho trước khi trả hàng.<br>" +
                    "Bạn có thể chọn <b>Gửi yêu cầu --> Giao tiếp</b> cho KH mới với ĐH có trạng thái Không giao được hàng, để tiết kiệm thời gian và chi phí."));
            txtInventoryNote.setVisibility(View.VISIBLE);
        }
        else
        {
            txtTitle.setText("Danh sách đơn hàng");
            txtInventoryNote.setVisibility(View.GONE);
        }

        if(this.handleAction == 3 && checkCanReExport) mFilterBtn.setVisibility(View.VISIBLE);
        else mFilterBtn.setVisibility(View.GONE);

        btnClose = view.findViewById(R.id.fragment_package_notification_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The close button ends the whole hosting activity, not only this fragment.
                getActivity().finish();
            }
        });

        llProgress = view.findViewById(R.id.fragment_package_notification_ll_progress);
        progressBar = view.findViewById(R.id.fragment_package_notification_progress_bar);

        // Replaces the progress bar's indeterminate drawable with a green FadingCircle animation.
        FadingCircle fadingCircle = new FadingCircle();
        fadingCircle.setColor(Color.parseColor("#00bf62"));
        progressBar.setIndeterminateDrawable(fadingCircle);

        packageList = view.findViewById(R.id.fragment_package_notification_package_list);

        // Mode 8 gets a plain adapter and getPackageList, then returns, so notificationType, the
        // row-action listener, scroll paging and initData are never set up for it here.
        if(handleAction == 8)
        {
            adapter = new PackageNotificationAdapter(getContext(), R.layout.row_package_notification_fragment, packageDataList);
            adapter.handleAction = this.handleAction;
            packageList.setAdapter(adapter);
            getPackageList();
            return;
        }

        // Maps handleAction to the category key used by initData. Modes without a case, such as 8
        // or any unknown value, leave notificationType as it was.
        switch(this.handleAction)
        {
            case 1:
            case 1710:
                notificationType = "pick";
                break;

            case 7:
            case 2:
                notificationType = "deliver";
                break;

            // Mode 3 shares the "deliver" category with 2 and 7; it differs later through pkgKey
            // "notProcessed" and, with re-export rights, through the filter endpoint.
            case 3:
                notificationType = "deliver";
                break;

            case 4:
            case 5:
            case 6:
                notificationType = "delay";
                break;

            case 9:
                notificationType = "inventory";
                break;

            case 11:
                notificationType = "returning";
                break;

            case 20:
                notificationType = "package_export";
                break;
            case 29:
                notificationType = "exchange_packages";
                break;
        }

        // The first flag turns on re-export rows for modes 3 and 20 when the shop has the right;
        // the second marks mode 20 specifically.
        adapter = new PackageNotificationAdapter(getContext(), R.layout.row_package_notification_fragment, packageDataList)
                .setListReExport((this.handleAction == 3 || this.handleAction == 20) && checkCanReExport, this.handleAction == 20);

        adapter.handleAction = this.handleAction;

        packageList.setAdapter(adapter);

        // Every row button and tap reaches doHandleEvent as an action code with the row position.
        adapter.setAdapterListener(new IFAdapterListener()
        {
            @Override
            public void onActionListener(int actionType, int position)
            {
                doHandleEvent(actionType, position);
            }
        });

        packageList.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // Fires when the last item is visible. With an empty list 0 + 0 == 0 also matches,
                // but hasMore is still false then. getPackages' isGettingNews guard stops the
                // repeated onScroll events from issuing duplicate requests.
                if(firstVisibleItem + visibleItemCount == totalItemCount)
                {
                    if(hasMore)
                    {
                        getPackages(orderIds, fromTime, toTime);
                    }
                }
            }
        });

        // Paging state is reset before setupFilterReturn and initData so a re-created view starts
        // from the first page with no request marked in flight.
        page = 1;
        hasMore = false;
        isGettingNews = false;
        setupFilterReturn();
        initData();
    }

    BaseController baseControllerX;
    /**
     * Creates the BaseController for the current activity on first call and reuses it afterwards.
     */
    public BaseController getBasControllerX()
    {
        if (baseControllerX == null) baseControllerX = new BaseController(getActivity());
        return baseControllerX;
    }

    /**
     * Looks up the chat channel for a package's order on a worker thread and opens the chat
     * screen. On success it builds the Conversation from the response's "data" object. On a
     * network error it builds one locally from the package fields so the chat can still open. A
     * response that is not successful only hides the progress dialog.
     */
    private void getChannelFromPackageOrder(Package p)
    {
        showProgressDialog(true);
        // The request body carries the order code with mode "shop" and type "package".
        gchat.ghtk.gservice.model.RequestParam param = new gchat.ghtk.gservice.model.RequestParam();
        param.addParam("order", p.order);
        param.addParam("mode", "shop");
        param.addParam("type", "package");
        Single<Response<ResponseBody>> responseSingle = ServiceBuilder.getServiceGChat().getChannelByOrder(param.getBody());

        GchatApplicationContext.getInstance()
                .getWorkerThreadManager()
                .doOnWorkerThreadWithCallback(responseSingle, new OnCompleted<EComRequestResult>()
                {
                    @Override
                    public void onFinish(EComRequestResult dataResult)
                    {
                        showProgressDialog(false);
                        if (dataResult.success)
                        {
                            JSONObject json = JSONUtils.getJSONObjectFromJSON("data", dataResult.jsonObject);
                            Conversation conversation = new Conversation(json);
                            conversation.setType("package");
                            conversation.setHandleAction(handleAction);
                            conversation.setStartFromC2C(true);
                            startChannelDetail(conversation);
                        }
                    }

                    @Override
                    public void onError(String message)
                    {
                        // Fallback conversation: alias, order, id and customer name, phone and
                        // province come straight from the package, and the shop name is "ĐH "
                        // followed by the order code.
                        showProgressDialog(false);
                        Conversation conversation = new Conversation();
                        conversation.getPackageDescObj().getPackageSimpleObj().setAlias(p.alias);
                        conversation.getPackageDescObj().getPackageSimpleObj().setOrder(p.order);
                        conversation.getPackageDescObj().getPackageSimpleObj().setId(p.id);
                        conversation.setType("package");
                        conversation.setStartFromC2C(true);
                        conversation.setShopName("ĐH " + p.order);
                        conversation.getPackageDescObj().getCustomerObj().setFullname(p.customer_fullname);
                        conversation.getPackageDescObj().getCustomerObj().setTel(p.getCustomerTel());
                        conversation.getPackageDescObj().getCustomerObj().setProvince(p.customer_province);
                        startChannelDetail(conversation);
                    }
                });
    }

    /**
     * sendRequest clears any callbacks queued on this handler before it opens a chat.
     */
    Handler mHandler = new Handler();

    /**
     * Opens the package chat for packageS through getChannelFromPackageOrder; chatType is passed
     * by callers with different values.
     */
    public void sendRequest(int chatType, Package packageS)
    {
        mHandler.removeCallbacksAndMessages(null);
        getChannelFromPackageOrder(packageS);
    }

    /**
     * Serializes the conversation with Gson into the "channel_chat_obj" extra; nothing starts if
     * the fragment has no activity.
     */
    private void startChannelDetail(Conversation conversation)
    {
        conversation.setStartFromC2C(true);
        if(getActivity() != null)
        {
            Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
            intent.putExtra("channel_chat_obj", new Gson().toJson(conversation));
            startActivity(intent);
        }
    }

    /**
     * Handle listener on adapter, press and action button
     * @param actionType :Tác vụ cần thực hiện, (ex: nhan xuong, ghi,...)
     * @param index :vị trí dòng dc click
     */
    private void doHandleEvent(int actionType, int index)
    {
        Gson gson;
        switch (actionType)
        {
            // Action 5, a row tap, opens the tracking dialog.
            case 5:
                onSelectItem(index);
                break;

            // Actions 3 and 4 both open the log-update dialog for the row's package.
            case 3:
            case 4:
                showLogFragmentDialog(packageDataList.get(index));
                break;

            // Remembers the package before the camera starts, because the image comes back later
            // in onActivityResult and must be uploaded against this package.
            case 2:
                packageSelected = packageDataList.get(index);
                CameraController.instance(getContext()).setupCamera(getActivity(), cameraCallBack);
                break;

            // Calling the customer. When the full number is already revealed it dials at once;
            // otherwise a popup shows the masked number and offers to reveal it or to call.
            case 1:
                final Package packageS = packageDataList.get(index);
                if (packageS.isShowFullTel())
                {
                    CallPhoneNumberDialogFragment.instance(packageS.customer_tel).show(getFragmentManager(), "");
                }
                else
                {
                    PopupOptionTel popup = PopupOptionTel.newInstance(packageS.getSecurityCustomerTelV3());
                    popup.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel()
                    {
                        @Override
                        public void showFullTel()
                        {
                            // Revealing sets the package's flag and redraws the list, so the row
                            // now shows the full number and the next tap on call dials directly.
                            packageS.setShowFullTel(true);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void call()
                        {
                            CallPhoneNumberDialogFragment.instance(packageS.customer_tel).show(getFragmentManager(), "");
                        }
                    });
                    showDialogFragment(popup);
                }

                break;

            // Action 9 opens the COD pickup chat; action 8 opens the delivery chat.
            case 9:
                onChatPickCOD(index);
                break;

            case 8:
                onChatDeliverPacket(index);
                break;

            // Action 10 shows the rating dialog only if the server reports that this package can
            // still be rated.
            case 10:
                showVote(packageDataList.get(index));
                break;

            // Action 7 opens the support chat screen, which uses no row data.
            case 7:
                Intent intent = new Intent(getContext(), DetailActivity.class);
                intent.putExtra("type", "chat_cskh");
                getActivity().startActivity(intent);
                break;

            // Action 6 and actions 17 and 103 all open the package chat; they differ only in the
            // chatType passed to sendRequest.
            case 6:
                gson = new Gson();

                Package pk = packageDataList.get(index);

                if (pk != null)
                {
                    sendRequest(1, pk);
                }
                else
                {
                    showDialogMessage("Không có thông tin đơn hàng\n" + this.getClass().getName());
                }
                break;

            case 17:
            case 103:
                gson = new Gson();
                Package pk1 = packageDataList.get(index);

                if (pk1 != null)
                {
                    sendRequest(handleAction, pk1);
                }
                else
                {
                    showDialogMessage("Không có thông tin đơn hàng\n" + this.getClass().getName());
                }
                break;

            // Builds a plain-text summary (alias, recipient, address, amount to collect, predicted
            // pickup and delivery, status) and offers it through the system share chooser.
            case 11:
                Package shopPackages = packageDataList.get(index);

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                String sharingBody = "Mã ĐH: " + shopPackages.alias
                        + "\nNgười nhận: " + shopPackages.customer_fullname + ", " + shopPackages.customer_tel
                        + "\nĐịa chỉ: " + shopPackages.customer_first_address + ", " + shopPackages.customer_last_address
                        + "\nThu của khách: " + shopPackages.pick_money
                        + " \nLH dự kiến: " + shopPackages.prediction_pick
                        + "\nGH dự kiến: " + shopPackages.prediction_deliver + "\n" + shopPackages.getPackageStatus();

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharingBody);
                getActivity().startActivity(Intent.createChooser(sendIntent, "Chia sẻ qua "));
                break;

            // Action 13 opens the return-confirmation dialog for the row's package.
            case 13:
                ConfirmReturnPackageDialogFragment.newInstance(packageDataList.get(index)).show(getFragmentManager(), "");
                break;

            // Prints one row's package. It first checks the printer at the IP address saved in
            // SharedPrefOrder and prints only if the connection check succeeds; print results and
            // errors are ignored.
            case 15:
                ArrayList<Package> reportItemArr1 = new ArrayList<>();
                reportItemArr1.add(packageDataList.get(index));
                if(reportItemArr1.size() > 0)
                {
                    PrinterController printerController = PrinterController.instance(getContext());

                    printerController.checkPrinterConnection(SharedPrefOrder.getPrinterIpAddress(getContext()), new IFSimpleCallbackController()
                    {
                        @Override
                        public void onSuccess(final String printerName)
                        {
                            printerController.printPackageList(reportItemArr1, new vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener<ArrayList<String>>() {
                                @Override
                                public void onResponse(ArrayList<String> printed) {
                                }

                                @Override
                                public void onError(String error) {
                                }
                            });
                        }

                        @Override
                        public void onFailure(String errorCode)
                        {}
                    });
                }
                break;

            case 16:
                // The progress dialog is shown once the user confirms; the change callback hides
                // it on both success and failure.
                final String packageId = packageDataList.get(index).id;

                new AlertDialog.Builder(getContext())
                        .setTitle("Thông báo")
                        .setMessage("Bạn có muốn đổi từ lấy hàng bưu cục sang lấy hàng tận nhà?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("Có", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                showProgressDialog(true);
                                PackagesController.instance(getContext()).changePackagePickService(packageId, "cod", new IFSimpleControllerCallback()
                                {
                                    @Override
                                    public void onFailure(String errorMessage)
                                    {
                                        showProgressDialog(false);
                                        showDialogMessage(errorMessage);
                                    }

                                    @Override
                                    public void onSuccess(String message)
                                    {
                                        showProgressDialog(false);
                                        showDialogMessage(message);
                                    }
                                });
                            }
                        })
                        .setNegativeButton("Không", null).show();

                break;
        }
    }

    /**
     * Both handlers do nothing. The picked image is handled in onActivityResult when
     * CAMERA_REQUEST_CODE returns.
     */
    private IFCameraCallBack cameraCallBack = new IFCameraCallBack()
    {
        @Override
        public void onResponseData(int type, Object obj)
        {

        }

        @Override
        public void onFailure(String error)
        {

        }
    };

    /**
     * Both keys are set in initData: ObjectKey names the section of the ID-list response and
     * pkgKey the array inside it. getDataReturnType relies on ObjectKey having been set by then.
     */
    private String ObjectKey = "";
    private String pkgKey = "";

    /**
     * Only mode 11 uses this. It fills the return-type spinner and toggles the arrow icon as the
     * spinner opens and closes. Because initData returns before any request in mode 11, selecting
     * a spinner item is the only way this mode loads data.
     */
    private void setupFilterReturn()
    {
        if(handleAction != 11) return;

        // Spinner positions 0, 1 and 2 map in onItemSelected to the response keys "returning",
        // "return_default" and "return_part".
        ArrayList<String> filterTypeData = new ArrayList<>();
        filterTypeData.add("Tất cả");
        filterTypeData.add("Không giao được");
        filterTypeData.add("Giao một phần");

        SimpleSpinnerAdapter<String> filterReturnAdapter = new SimpleSpinnerAdapter<>(getActivity(), filterTypeData);
        mFilterOptionSpn.setAdapter(filterReturnAdapter);
        filterReturnAdapter.notifyDataSetChanged();

        mFilterOptionSpn.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener()
        {
            @Override
            public void onSpinnerOpened(Spinner spinner)
            {
                mFilterOptionIv.setImageResource(R.drawable.ic_up_triangle_green);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner)
            {
                mFilterOptionIv.setImageResource(R.drawable.ic_down_triangle_green);
            }
        });

        // Tapping anywhere on the filter row opens the spinner, so the whole row acts as its
        // button.
        mFilterReturnView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mFilterOptionSpn.performClick();
                Log.e("@@@@@@", "Click Filter");
            }
        });

        mFilterOptionSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                Log.e("@@@@ Selected", filterTypeData.get(position));
                switch(position)
                {
                    case 0:
                        getDataReturnType("returning");
                        break;
                    case 1:
                        getDataReturnType("return_default");
                        break;
                    case 2:
                        getDataReturnType("return_part");
                        break;
                }

                mFilterOptionTv.setText(filterTypeData.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }

    /**
     * Loads the returning-package IDs again and keeps only those under the chosen key. The request
     * always asks for the "returning" category; type only picks which array inside the ObjectKey
     * section becomes orderIds. The list then restarts from page 1, and the count label shows how
     * many IDs matched.
     */
    private void getDataReturnType(String type)
    {
        // Scrolls back to the top because the list is about to be cleared and refilled.
        packageList.scrollTo(0, 0);
        NotificationManagementController.getINSTANCE(getContext()).getPackageIDList("returning", new IFRawDataCallBack()
        {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject)
            {
                showProgressDialog(false);
                try
                {
                    // The response must hold an ObjectKey section with a "time_created" object;
                    // otherwise nothing changes, and a JSON error is swallowed the same way.
                    if(jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey))
                    {
                        JSONObject jsonObject2 = jsonObject.getJSONObject(ObjectKey);

                        if(jsonObject2.has("time_created") && !jsonObject2.isNull("time_created"))
                        {
                            JSONObject timeCreatedObj = jsonObject2.getJSONObject("time_created");
                            fromTime = timeCreatedObj.getString("from");
                            toTime = timeCreatedObj.getString("to");

                            orderIds.clear();

                            if(jsonObject2.has(type) && !jsonObject2.isNull(type))
                            {
                                JSONArray jsonArray = jsonObject2.getJSONArray(type);

                                for(int i = 0; i < jsonArray.length(); ++i)
                                {
                                    String id = jsonArray.getString(i);
                                    orderIds.add(id);
                                }
                            }

                            packageDataList.clear();
                            adapter.notifyDataSetChanged();

                            // Resetting isGettingNews lets this new selection start even if a page
                            // from the previous selection is still pending; the serial check in
                            // getPackages drops that older answer.
                            page = 1;
                            isGettingNews = false;
                            if(orderIds.size() > 0)
                            {
                                getPackages(orderIds, fromTime, toTime);
                            }
                            else
                            {
                                // With no matching IDs no page is requested, so the inline
                                // progress is hidden here and the list stays empty.
                                if(llProgress != null && llProgress.getVisibility() != View.GONE) llProgress.setVisibility(View.GONE);
                            }

                            // The count shown is the number of IDs, not the rows loaded so far.
                            mNumberReturnTv.setText(String.format(getString(R.string.number_returning), orderIds.size()));
                        }
                    }
                }
                catch(Exception ignore)
                {}
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray)
            {

            }

            @Override
            public void onFailure(String errorMessage)
            {
                showProgressDialog(false);
            }
        });
    }

    /**
     * ButterKnife-bound views for the return filter (count label, spinner, its container,
     * selected-text label, arrow icon and clickable row); only mode 11 shows and uses them.
     */
    @BindView(R.id.number_return_tv)
    GhtkTextView mNumberReturnTv;

    @BindView(R.id.filter_option_spn)
    CustomSpinner mFilterOptionSpn;

    @BindView(R.id.filter_return_content_view)
    View mFilterReturnContentView;

    @BindView(R.id.filter_option_textView)
    GhtkTextView mFilterOptionTv;

    @BindView(R.id.filter_option_iv)
    ImageView mFilterOptionIv;

    @BindView(R.id.filter_type_return_view)
    View mFilterReturnView;

    /**
     * Opens the COD pickup chat for a row. It first asks NotificationController for messages on
     * the package's pick_cod_id and takes the id of the first message as the parent topic. Success
     * and failure both open DetailActivity with the same extras, except that on failure the parent
     * is empty.
     */
    public void onChatPickCOD(final int index)
    {
        final Package packageInfo = packageDataList.get(index);

        showProgressDialog(true);
        NotificationController.instance(getContext()).getMessage(
                "cod",
                packageInfo.pick_cod_id,
                new IFRawDataCallBack()
                {
                    @Override
                    public void onJsonDataReturn(JSONObject jsonObject)
                    {
                        showProgressDialog(false);
                        String topicChatID = "";
                        try
                        {
                            if (jsonObject != null && jsonObject.has("data"))
                            {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                if (jsonArray.length() > 0)
                                {
                                    // The first element of "data" supplies the topic; an empty
                                    // array leaves topicChatID empty.
                                    if (jsonArray.length() > 0)
                                    {
                                        JSONObject jsonObjectChat = jsonArray.getJSONObject(0);
                                        Message messageChatObj = new Message(jsonObjectChat.getJSONObject("Message"));
                                        topicChatID = messageChatObj.id;
                                    }
                                }
                            }
                            else
                            {
                                Log.i("TopicChat", "error:" + jsonObject.toString());
                            }
                        }
                        catch (JSONException e1)
                        {
                            Log.e("TopicChat", e1.getMessage());
                        }
                        finally
                        {
                            // This runs in finally, so the chat opens whether or not parsing
                            // succeeded; the second "parentID" put replaces the first, leaving the
                            // found topic id, or an empty string.
                            showProgressDialog(false);
                            Intent intent = new Intent(getActivity(), DetailActivity.class);
                            intent.putExtra("sub_topic_id", packageInfo.pick_cod_id);
                            intent.putExtra("sub_topic_code", "cod");
                            intent.putExtra("type", "message_cod_pick");
                            intent.putExtra("package_created_time", packageInfo.created);
                            intent.putExtra("parentID", "");
                            intent.putExtra("parentID", topicChatID);
                            getActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onJsonArrayReturn(JSONArray jsonArray)
                    {

                    }

                    @Override
                    public void onFailure(String errorMessage)
                    {
                        showProgressDialog(false);
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("sub_topic_id", packageInfo.pick_cod_id);
                        intent.putExtra("sub_topic_code", "cod");
                        intent.putExtra("type", "message_cod_pick");
                        intent.putExtra("package_created_time", packageInfo.created);
                        intent.putExtra("parentID", "");
                        intent.putExtra("parentID", "");
                        getActivity().startActivity(intent);
                    }
                });
    }

    /**
     * The rating dialog appears only when the availability check succeeds; on failure nothing is
     * shown, and the dialog's callback does nothing here.
     */
    public void showVote(final Package packageS)
    {
        VoteController.instance(getContext()).checkPackageRateAvaiable(packageS.id, new IFSimpleControllerCallback()
        {
            @Override
            public void onSuccess(String statusCode)
            {
                RateServiceInPackageDialogFragmentV3.instance(packageS, new RateServiceInPackageDialogFragmentV3.OnCallbackFragmentReview()
                {
                    @Override
                    public void onCallBack()
                    {

                    }
                }).show(getFragmentManager(), "VoteDialogFragment");
            }

            @Override
            public void onFailure(String errorMessage)
            {

            }
        });
    }

    /**
     * Opens the delivery chat for a row, keyed by the package alias instead of pick_cod_id. It
     * follows the same pattern as onChatPickCOD and also adds the customer's name, phone and
     * address as extras.
     */
    public void onChatDeliverPacket(final int index)
    {
        final Package packageInfo = packageDataList.get(index);

        showProgressDialog(true);
        NotificationController.instance(getContext()).getMessage(
                "package",
                packageInfo.alias,
                new IFRawDataCallBack()
                {
                    @Override
                    public void onJsonDataReturn(JSONObject jsonObject)
                    {
                        showProgressDialog(false);
                        String topicChatID = "";
                        try
                        {
                            if (jsonObject != null && jsonObject.has("data"))
                            {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                if (jsonArray.length() > 0)
                                {
                                    if (jsonArray.length() > 0)
                                    {
                                        JSONObject jsonObjectChat = jsonArray.getJSONObject(0);
                                        Message messageChatObj = new Message(jsonObjectChat.getJSONObject("Message"));
                                        topicChatID = messageChatObj.id;
                                    }
                                }
                            }
                            else
                            {
                                Log.i("TopicChat", "error:" + jsonObject.toString());
                            }
                        }
                        catch (JSONException e1)
                        {
                            Log.e("TopicChat", e1.getMessage());
                        }
                        finally
                        {
                            showProgressDialog(false);
                            Intent intent = new Intent(getActivity(), DetailActivity.class);
                            intent.putExtra("sub_topic_id", packageInfo.alias);
                            intent.putExtra("pkg_customer_info", packageInfo.customer_fullname + ", " + packageInfo.customer_tel);
                            intent.putExtra("pkg_customer_address", packageInfo.customer_first_address + ", " + packageInfo.customer_last_address);
                            intent.putExtra("sub_topic_code", "package");
                            intent.putExtra("type", "message_cod_deliver");
                            intent.putExtra("parentID", "");
                            // The later "parentID" put overrides the earlier empty one, so the
                            // screen receives the topic id found above or an empty string.
                            intent.putExtra("parentID", topicChatID);
                            intent.putExtra("type", "message_cod_deliver");
                            getActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onJsonArrayReturn(JSONArray jsonArray)
                    {

                    }

                    // The chat still opens on a failed lookup, with an empty parent topic.
                    @Override
                    public void onFailure(String errorMessage)
                    {
                        showProgressDialog(false);
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("sub_topic_id", packageInfo.alias);
                        intent.putExtra("pkg_customer_info", packageInfo.customer_fullname + ", " + packageInfo.customer_tel);
                        intent.putExtra("pkg_customer_address", packageInfo.customer_first_address + ", " + packageInfo.customer_last_address);
                        intent.putExtra("sub_topic_code", "package");
                        intent.putExtra("type", "message_cod_deliver");
                        intent.putExtra("parentID", "");
                        getActivity().startActivity(intent);
                    }
                });
    }

    /**
     * Opens the tracking dialog for the package at index, identified by id and alias.
     */
    private void onSelectItem(int index)
    {
        Package packageData = packageDataList.get(index);

        ArrayList<String> callLogPickList = new ArrayList<>();

        for(int i = 0; i < packageData.logDetails.size(); ++i)
        {
            PackageLogDetail logData = packageData.logDetails.get(i);
            if(logData.action.equals("callCustomer"))
            {
                callLogPickList.add(logData.desc);
            }
        }

        PackageTrackingDetailDialogFragment popupTracking = PackageTrackingDetailDialogFragment.instance(packageData.id, packageData.alias);
        popupTracking.show(getFragmentManager(), "");
    }

    /**
     * Builds an HTML header for the log dialog: alias in green bold, then name with phone, then
     * address with the last line before the first.
     */
    private void showLogFragmentDialog(final Package packageData)
    {
        String codData = "<font color='#00904a'><b>" + packageData.alias + "</b></font>"
                + "<br/><font color='#000000'>"
                + "<b>Tên: </b>" + packageData.customer_fullname + " / " + packageData.customer_tel
                + "<br/><b>Địa chỉ: </b>" + packageData.customer_last_address + ", " + packageData.customer_first_address + "</font>";

        ShowLogUpdateDialogFragment popupDialogFragment = ShowLogUpdateDialogFragment.newInstance(codData, packageData);
        popupDialogFragment.show(getFragmentManager(), "");
    }

    /**
     * In-flight guard for filterHandleActionNotDeliver, separate from isGettingNews. Each of its
     * callbacks clears it, and filterBtn clears it to force a new request.
     */
    private boolean isFilteringNotDeliver = false;

    /**
     * Turns notificationType into ObjectKey and handleAction into pkgKey, then fetches the
     * category's ID list and starts the first page. Mode 11 stops after showing the return filter.
     * Modes 20 and 29 read a flat ID array under ObjectKey. The other modes read the array named
     * by pkgKey inside ObjectKey, along with the time window.
     */
    private void initData()
    {
        showProgressDialog(true);

        int typeInt = -1;

        // Two-step mapping, category string to typeInt to response section. An unmatched category
        // leaves typeInt at -1, so ObjectKey keeps its previous value.
        switch (notificationType)
        {
            case "pick":
                typeInt = 0;
                break;

            case "deliver":
                typeInt = 1;
                break;

            case "delay":
                typeInt = 2;
                break;

            case "inventory":
                typeInt = 3;
                break;

            case "returning":
                typeInt = 4;
                break;

            case "package_export":
                typeInt = 5;
                break;
            case "exchange_packages":
                typeInt = 6;
                break;
        }

        switch (typeInt)
        {
            case 0:
                ObjectKey = "pickingReportData";
                break;

            case 1:
                ObjectKey = "deliveringReportData";
                break;

            case 2:
                ObjectKey = "delayReportData";
                break;

            case 3:
                ObjectKey = "inventoryReportData";
                break;

            case 4:
                ObjectKey = "returningReportData";
                break;

            case 5:
                ObjectKey = "packageExport";
                break;

            case 6:
                ObjectKey = "packageExchange";
                break;
        }

        // pkgKey depends on the exact mode, not the category: modes 4, 5 and 6 share "delay" but
        // read different arrays, and 1 and 1710 share "pick" but read "done" and "done_month".
        switch(handleAction)
        {
            case 1:
                pkgKey = "done";
                break;

            case 1710:
                pkgKey = "done_month";
                break;

            case 7:
            case 2:
                pkgKey = "done";
                break;

            case 3:
                pkgKey = "notProcessed";
                break;

            case 4:
                pkgKey = "delay_by_shop";
                break;

            case 5:
                pkgKey = "delay_not_contact";
                break;

            case 6:
                pkgKey = "delay_other_reason_v2";
                break;

            case 9:
                pkgKey = "inventory";
                break;

            case 11:
                pkgKey = "returning";
                break;

            case 20:
                pkgKey = "packageExport";
                break;
            // Mode 29 sets pkgKey, but its ObjectKey "packageExchange" takes the flat-array branch
            // below, which never reads pkgKey.
            case 29:
                pkgKey = "packageExport";
                break;
        }

        // The progress dialog shown above stays up for mode 11 until a spinner selection's
        // response hides it.
        if(handleAction == 11)
        {
            mFilterReturnContentView.setVisibility(View.VISIBLE);
            return;
        }

        mFilterReturnContentView.setVisibility(View.GONE);

        NotificationManagementController.getINSTANCE(getContext()).getPackageIDList(notificationType, new IFRawDataCallBack()
        {
            @Override
            public void onJsonDataReturn(JSONObject jsonObject)
            {
                showProgressDialog(false);
                try
                {
                    // Mode 20 (packageExport): the section is itself an array of IDs with no time
                    // window, so fromTime and toTime keep their earlier values.
                    if("packageExport".equals(ObjectKey)
                        && jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey))
                    {
                        orderIds.clear();

                        JSONArray jsonArray = jsonObject.getJSONArray(ObjectKey);

                        for(int i = 0; i < jsonArray.length(); ++i)
                        {
                            String id = jsonArray.getString(i);
                            orderIds.add(id);
                        }

                        packageDataList.clear();
                        adapter.notifyDataSetChanged();

                        if(orderIds.size() > 0)
                        {
                            getPackages(orderIds, fromTime, toTime);
                        }
                        else
                        {
                            if(llProgress != null && llProgress.getVisibility() != View.GONE) llProgress.setVisibility(View.GONE);
                        }
                    }
                    else if("packageExchange".equals(ObjectKey)
                        && jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey))
                    {
                        // Mode 29 (packageExchange) parses the same way as packageExport.
                        orderIds.clear();

                        JSONArray jsonArray = jsonObject.getJSONArray(ObjectKey);

                        for(int i = 0; i < jsonArray.length(); ++i)
                        {
                            String id = jsonArray.getString(i);
                            orderIds.add(id);
                        }

                        packageDataList.clear();
                        adapter.notifyDataSetChanged();

                        if(orderIds.size() > 0)
                        {
                            getPackages(orderIds, fromTime, toTime);
                        }
                        else
                        {
                            if(llProgress != null && llProgress.getVisibility() != View.GONE) llProgress.setVisibility(View.GONE);
                        }
                    }
                    else if(jsonObject.has(ObjectKey) && !jsonObject.isNull(ObjectKey))
                    {
                        // The remaining modes need both a "time_created" object and the pkgKey
                        // array inside the section. A missing time window skips the load entirely,
                        // while a missing pkgKey array gives an empty ID list.
                        JSONObject jsonObject2 = jsonObject.getJSONObject(ObjectKey);

                        if(jsonObject2.has("time_created") && !jsonObject2.isNull("time_created"))
                        {
                            JSONObject timeCreatedObj = jsonObject2.getJSONObject("time_created");
                            fromTime = timeCreatedObj.getString("from");
                            toTime = timeCreatedObj.getString("to");

                            orderIds.clear();

                            if(jsonObject2.has(pkgKey) && !jsonObject2.isNull(pkgKey))
                            {
                                JSONArray jsonArray = jsonObject2.getJSONArray(pkgKey);

                                for(int i = 0; i < jsonArray.length(); ++i)
                                {
                                    String id = jsonArray.getString(i);
                                    orderIds.add(id);
                                }
                            }

                            packageDataList.clear();
                            adapter.notifyDataSetChanged();

                            if(orderIds.size() > 0)
                            {
                                getPackages(orderIds, fromTime, toTime);
                            }
                            else
                            {
                                if(llProgress != null && llProgress.getVisibility() != View.GONE) llProgress.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                catch(Exception ignore)
                {}
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray)
            {

            }

            @Override
            public void onFailure(String errorMessage)
            {
                showProgressDialog(false);
            }
        });
    }

    /**
     * Requests the current page for ids and appends the results. Mode 20 uses the re-export
     * endpoint with page and ids. Mode 3 with re-export rights goes through
     * filterHandleActionNotDeliver. Every other mode uses getOrderListLive with the time window.
     * Each path clears isGettingNews when its request finishes.
     */
    private void getPackages(ArrayList<String> ids, String fromTime, String toTime)
    {
        // Only one page request at a time: repeated scroll events that arrive while a page is
        // loading return here.
        if(isGettingNews) return;

        showProgressDialog(true);

        isGettingNews = true;

        if(handleAction == 20)
        {
            NotificationController.instance(MyApplication.getInstance()).getOrderReExport(page+"", ids, new IFRawDataCallbackController()
            {
                @Override
                public void onObjectReturn(Object object)
                {
                    try
                    {
                        showProgressDialog(false);

                        JSONObject jsonObject = (JSONObject) object;

                        // Rows are appended only when "success" is true and "pkgs" is present;
                        // otherwise the page is ignored while the finally block still clears the
                        // guard.
                        if (jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success"))
                        {
                            if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs"))
                            {
                                JSONArray jsonArray = jsonObject.getJSONArray("pkgs");
                                ArrayList<Package> packages = new ArrayList<>();

                                for (int i = 0; i < jsonArray.length(); ++i)
                                {
                                    Package packageData = new Package(jsonArray.getJSONObject(i));
                                    packages.add(packageData);
                                }

                                packageDataList.addAll(packages);
                                adapter.notifyDataSetChanged();

                                if (llProgress != null && llProgress.getVisibility() != View.GONE)
                                    llProgress.setVisibility(View.GONE);

                                // A missing "count" leaves total at 0, so any non-empty page ends
                                // paging.
                                int total = 0;
                                if (jsonObject.has("count")) total = jsonObject.getInt("count");

                                if(packages.size() == 0)
                                {
                                    hasMore = false;
                                }
                                else
                                {
                                    if ((page * 10) < total)
                                    {
                                        hasMore = true;
                                        page++;
                                    } else
                                    {
                                        hasMore = false;
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {

                    }
                    finally
                    {
                        // Clearing the guard in finally keeps paging usable even when parsing
                        // throws. This branch takes no request serial, so a late answer still
                        // appends.
                        isGettingNews = false;
                        showProgressDialog(false);
                    }
                }

                @Override
                public void onObjectArrayReturn(ArrayList<Object> objectList)
                {

                }

                @Override
                public void onFailure(String errorMessage)
                {
                    isGettingNews = false;
                    showProgressDialog(false);
                }
            });
        }
        else if(handleAction == 3 && checkCanReExport)
        {
            // isGettingNews is already true here; filterHandleActionNotDeliver's callbacks clear
            // it, because this method has no callback of its own for this branch.
            filterHandleActionNotDeliver();
        }
        else
        {
            // Each live request takes a new serial. A reset followed by a new request makes the
            // earlier answer stale, and that answer is dropped below.
            final int serial = ++requestSerial;
            NotificationManagementController.getINSTANCE(getContext()).getOrderListLive(handleAction, page, fromTime, toTime, ids, new IFRawDataCallBack()
            {
                @Override
                public void onJsonDataReturn(JSONObject jsonObject)
                {
                    // A stale answer returns before the finally block, leaving isGettingNews and
                    // the progress dialog to the newer request that owns them.
                    if(serial != requestSerial) return;
                    try
                    {
                        if (jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success"))
                        {
                            if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs"))
                            {
                                JSONArray jsonArray = jsonObject.getJSONArray("pkgs");

                                ArrayList<Package> packages = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); ++i)
                                {
                                    Package packageData = new Package(jsonArray.getJSONObject(i));
                                    packages.add(packageData);
                                }

                                // Mode 4 orders each page by delay_wait_fb_time, latest first,
                                // before appending; pages are sorted one at a time, not merged. A
                                // null time would throw inside compareTo, and the catch below then
                                // drops the whole page.
                                if (handleAction == 4)
                                {
                                    Collections.sort(packages, new Comparator<Package>()
                                    {
                                        @Override
                                        public int compare(Package o1, Package o2)
                                        {
                                            return o2.delay_wait_fb_time.compareTo(o1.delay_wait_fb_time);
                                        }
                                    });
                                }

                                packageDataList.addAll(packages);
                                adapter.notifyDataSetChanged();

                                if (llProgress != null && llProgress.getVisibility() != View.GONE)
                                    llProgress.setVisibility(View.GONE);

                                int total = 0;
                                if (jsonObject.has("count")) total = jsonObject.getInt("count");

                                if (packages.size() == 0)
                                {
                                    hasMore = false;
                                }
                                else
                                {
                                    if ((page * 10) < total)
                                    {
                                        hasMore = true;
                                        page++;
                                    }
                                    else
                                    {
                                        hasMore = false;
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {

                    }
                    finally
                    {
                        isGettingNews = false;
                        showProgressDialog(false);
                    }
                }

                @Override
                public void onJsonArrayReturn(JSONArray jsonArray)
                {

                }

                @Override
                public void onFailure(String errorMessage)
                {
                    if(serial != requestSerial) return;
                    isGettingNews = false;
                    showProgressDialog(false);
                }
            });
        }
    }

    /**
     * Reloads from page 1 with the current orderIds and time window. It does nothing when the list
     * is empty, so an empty screen is not refetched from here.
     */
    public void refreshData()
    {
        if(packageDataList.size() == 0) return;

        page = 1;
        packageDataList.clear();
        adapter.notifyDataSetChanged();

        hasMore = false;
        // Clearing the guard lets the refresh start even if a page is still pending; in the live
        // and filter paths the new serial discards that older page.
        isGettingNews = false;
        showProgressDialog(true);
        getPackages(orderIds, fromTime, toTime);
    }

    /**
     * Handles the camera result: the first picked image is resized and uploaded for
     * packageSelected, then the list reloads so the row shows the change; a failed upload shows an
     * error message.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == CameraController.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            final List<Image> images = ImagePicker.getImages(intent);
            if(images != null && images.size() > 0)
            {
                // Only the first image is used, even if several are returned.
                Image image = images.get(0);
                File file = FileData.instance(getContext()).resizeFile(image.getPath());

                showProgressDialog(true);
                PackageFragmentController.getInstance(getContext()).uploadImage(packageSelected.id, file, new IFRawDataCallBack()
                {
                    @Override
                    public void onJsonDataReturn(JSONObject jsonObject)
                    {
                        showProgressDialog(false);
                        refreshData();
                    }

                    @Override
                    public void onJsonArrayReturn(JSONArray jsonArray)
                    {

                    }

                    @Override
                    public void onFailure(String errorMessage)
                    {
                        showProgressDialog(false);
                        showDialogMessage("Đăng ảnh không thành công");
                    }
                });
            }
        }
    }

    /**
     * Once the camera permission request returns, the camera is started again through
     * CameraController with the same callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == CameraController.CAMERA_PERMISSION_REQUEST_CODE)
        {
            CameraController.instance(getContext()).startCameraApi(getActivity(), cameraCallBack);
        }
    }

    /**
     * Loads one page of undeliverable packages through the re-export endpoint, using
     * filterRequestParams with the current page and orderIds. Page 1 replaces the list when its
     * answer arrives; later pages append. Every callback with a current serial clears both
     * isFilteringNotDeliver and isGettingNews.
     */
    private void filterHandleActionNotDeliver()
    {
        if(isFilteringNotDeliver) return;

        isFilteringNotDeliver = true;
        // Calls made while a filter request is pending return above without a new serial;
        // filterBtn clears the flag first so that a new filter always gets a fresh serial.
        final int serial = ++requestSerial;

        showProgressDialog(true);

        // packageId is removed before being put again, so the parameters carry only the current ID
        // list.
        filterRequestParams.put("page", page);
        filterRequestParams.removeParam("packageId", true);
        filterRequestParams.put("packageId", orderIds);

        NotificationController.instance(MyApplication.getInstance()).getOrderReExport(filterRequestParams, new IFRawDataCallbackController()
        {
            @Override
            public void onObjectReturn(Object object)
            {
                // Answers from a superseded request are ignored completely and leave the flags to
                // the newer request.
                if(serial != requestSerial) return;
                isFilteringNotDeliver = false;
                showProgressDialog(false);

                // Clearing on the response rather than before the request keeps the old rows
                // visible until page 1 arrives.
                if(page < 2)
                {
                    packageDataList.clear();
                    adapter.notifyDataSetChanged();
                }
                try
                {
                    JSONObject jsonObject = (JSONObject) object;

                    if (jsonObject.has("success") && !jsonObject.isNull("success") && jsonObject.getBoolean("success"))
                    {
                        if (jsonObject.has("pkgs") && !jsonObject.isNull("pkgs"))
                        {
                            JSONArray jsonArray = jsonObject.getJSONArray("pkgs");
                            ArrayList<Package> packages = new ArrayList<>();

                            for (int i = 0; i < jsonArray.length(); ++i)
                            {
                                Package packageData = new Package(jsonArray.getJSONObject(i));
                                packages.add(packageData);
                            }

                            if(packages.size() > 0)
                            {
                                packageDataList.addAll(packages);
                                adapter.notifyDataSetChanged();

                                int total = 0;
                                if (jsonObject.has("count")) total = jsonObject.getInt("count");

                                // A total of ten or less means a single page. For total 15: page 1
                                // gives 10 < 15, so page becomes 2; page 2 gives 20 < 15, which is
                                // false, so paging stops.
                                if (total <= 10)
                                {
                                    hasMore = false;
                                }
                                else
                                {
                                    if ((page * 10) < total)
                                    {
                                        hasMore = true;
                                        page++;
                                    } else
                                    {
                                        hasMore = false;
                                    }
                                }

                                if (llProgress != null && llProgress.getVisibility() != View.GONE)
                                    llProgress.setVisibility(View.GONE);
                            }
                            else
                            {
                                // An empty page stops paging and leaves the inline progress panel
                                // as it was.
                                hasMore = false;
                            }
                        }
                    }
                }
                catch (Exception e)
                {

                }
                finally
                {
                    isFilteringNotDeliver = false;
                    showProgressDialog(false);
                }

                // Cleared after the finally block because getPackages set it before handing off to
                // this method.
                isGettingNews = false;
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objectList)
            {
                // Array-shaped and failed responses both end paging and release both guards, but
                // keep the current rows.
                if(serial != requestSerial) return;
                hasMore = false;
                isFilteringNotDeliver = false;
                isGettingNews = false;
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String errorMessage)
            {
                if(serial != requestSerial) return;
                isFilteringNotDeliver = false;
                hasMore = false;
                isGettingNews = false;
                showProgressDialog(false);
            }
        });
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_package_notification;
    }
}
