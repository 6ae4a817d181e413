/*
 * Shows a paged list of feedback requests, filtered by a two-entry spinner, and lets the user rate
 * an entry, open its detail dialog or open a chat for its package. setupViews wires every
 * listener. Each load path (spinner selection, swipe-to-refresh, scrolling to the last row) first
 * resets or uses the shared page, hasMore and feedbackDataList state, then calls initData. The
 * initData callback appends the returned page and decides whether another page exists. The chat
 * action goes from sendRequest to getChannelFromPackageOrder, which fetches a channel on a worker
 * thread and passes it to startChannelDetail to start the chat activity.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solriVia.EComShop.Adapters.RequestFeedbacksAdapter;
import com.solriVia.EComShop.Controllers.NotificationManagementController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.FeedbackPackageRequestDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.RateFeedbackDialogFragment;
import com.solriVia.EComShop.Fragments.IF.OnDismissFragmentDiaglog;
import com.solriVia.EComShop.Interfaces.IFApiCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.R;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class RequestListFragment extends BaseFragment {
    private ImageButton btnBack;
    private GhtkTextView txtRequestNumber;
    private LinearLayout llOptionsContent;
    private GhtkTextView txtOptionSelected;
    private ImageView iconSpOption;
    private CustomSpinner spOptions;
    private SwipeRefreshLayout refreshLayout;
    private ListView requestList;
    /**
     * Rows shown by the adapter; the fragment clears and appends to this list and then calls
     * notifyDataSetChanged, and row positions from the adapter and list view index into it.
     */
    private ArrayList<Feedback> feedbackDataList = new ArrayList<>();
    private RequestFeedbacksAdapter adapter;
    private SimpleSpinnerAdapter<String> spAdapter;
    Handler mHandler = new Handler();
    /**
     * Next page to request, starting at 1; it is advanced only in onArrayReturn, after a page that
     * leaves more items on the server.
     */
    private int page = 1;
    /**
     * Gate for the scroll listener; it is set true only when a response shows that more pages
     * exist.
     */
    private boolean hasMore = false;
    /**
     * Index of the selected spinner entry, passed to getListFeedBack as the filter.
     */
    private int requestType = 0;
    @Override
    protected int getLayout() {
        return R.layout.fragment_request_list;
    }

    @Override
    protected void setupViews(View view) {
        btnBack = view.findViewById(R.id.fragment_request_list_btn_close);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        txtRequestNumber = view.findViewById(R.id.fragment_request_list_txt_request_number);
        llOptionsContent = view.findViewById(R.id.fragment_request_list_ll_option_content);
        txtOptionSelected = view.findViewById(R.id.fragment_request_list_txt_option_selected);
        iconSpOption = view.findViewById(R.id.fragment_request_list_icon_spinner);
        spOptions = view.findViewById(R.id.fragment_request_list_sp_option);
        // The order of these entries matters, because the selected index becomes requestType.
        ArrayList<String> requestTypeData = new ArrayList<>();
        requestTypeData.add("Chưa xử lý");
        requestTypeData.add(" Đã xử lý ");
        spAdapter = new SimpleSpinnerAdapter<>(getContext(), requestTypeData);
        spOptions.setAdapter(spAdapter);
        // Swaps the arrow icon so that it points up while the dropdown is open and down once it
        // closes.
        spOptions.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                iconSpOption.setImageResource(R.drawable.ic_black_upside_up_triangle);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                iconSpOption.setImageResource(R.drawable.ic_black_upside_down_triangle);
            }
        });
        // Makes the whole option row open the spinner, not only the spinner view.
        llOptionsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spOptions.performClick();
            }
        });


        refreshLayout = view.findViewById(R.id.fragment_request_list_refresh);
        requestList = view.findViewById(R.id.fragment_request_list_request);
        adapter = new RequestFeedbacksAdapter(getContext(),R.layout.row_request_feedback, feedbackDataList );
        requestList.setAdapter(adapter);
        // p is an index into feedbackDataList; any action code other than 1 or 2 does nothing.
        adapter.setListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int p) {
                // 1: rate the feedback, 2: open the chat for the package
                if(action == 1){
                    Feedback model = feedbackDataList.get(p);
                    RateFeedbackDialogFragment.instance("Gửi đánh giá cho yêu cầu "+model.feedback_type.toLowerCase(), model.parent_id, model.id).show(getFragmentManager(), "");
                } else if(action == 2){
                    // The chat session cookie is filled from the active account only when none is
                    // stored yet, before the channel request that needs it.
                    if (SharedPrefGChat.getPHPSESSID().isEmpty()){
                        SharedPrefGChat.savePHPSESSID(SharedPref.getAccountActive().getCookie());
                    }
                    sendRequest(action, feedbackDataList.get(p).package_order);
                }
            }
        });
        // Opens the detail dialog for the tapped feedback id; both dismiss callbacks are empty, so
        // closing the dialog does not reload the list.
        requestList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Feedback feedback = feedbackDataList.get(i);
                FeedbackPackageRequestDialogFragment feedbackPackageRequestDialogFragment = FeedbackPackageRequestDialogFragment.instance(new OnDismissFragmentDiaglog() {
                    @Override
                    public void onDismiss(com.bradenex.orderprocess.object.Package packageResult) {

                    }

                    @Override
                    public void onDismiss(String fragmentTag) {

                    }
                }, feedback.id);
                feedbackPackageRequestDialogFragment.show(getActivity().getSupportFragmentManager(),"");
            }
        });
        // Restarts from page 1 on an empty list; initData sees the refresh indicator running and
        // does not open the progress dialog as well.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                hasMore = false;
                feedbackDataList.clear();
                initData();
            }
        });
        requestList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The last row is visible when first visible index plus visible count equals the
                // total; for example first 5 plus 5 visible equals 10 items.
                if ((i + i1 == i2) && (hasMore)) {
                    // Cleared before loading so that further scroll events during the request
                    // cannot start a second load of the same page.
                    hasMore = false;
                    initData();
                }
            }
        });
        // Android spinners also report their initial selection, so this callback performs the
        // first load as well as every filter change.
        spOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selected = requestTypeData.get(i);
                txtOptionSelected.setText(selected);
                requestType = i;
                page = 1;
                hasMore = false;
                feedbackDataList.clear();
                initData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    BaseController baseControllerX;

    /**
     * Creates the controller on first use with the current activity and returns the same instance
     * afterwards.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(getActivity());
        return baseControllerX;
    }

    /**
     * Asks for the package chat channel of an order with mode shop and type package. On success
     * the data object becomes a Conversation that is opened in the chat screen. When the result is
     * not successful, only the progress dialog closes and no message is shown.
     */
    private void getChannelFromPackageOrder(String packageOrder){

        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("order", packageOrder);
        params.addParam("mode", "shop");
        params.addParam("type", "package");


        // The Single is handed over without being subscribed; the worker thread manager runs it
        // and reports the outcome through OnCompleted.
        Single<Response<ResponseBody>> getChannel = ServiceBuilder.getServiceGChat().getChannelByOrder(params.getBody());
        GchatApplicationContext.getInstance().getWorkerThreadManager().
                doOnWorkerThreadWithCallback(getChannel, new OnCompleted<EComRequestResult>() {
                    @Override
                    public void onFinish(EComRequestResult ecomrequestResult) {
                        showProgressDialog(false);
                        if (ecomrequestResult.success) {
                            JSONObject item = JSONUtils.getJSONObjectFromJSON("data", ecomrequestResult.jsonObject);
                            Conversation cha = new Conversation(item);
                            cha.setType("package");
                            cha.setStartFromC2C(true);
                            startChannelDetail(cha);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showProgressDialog(false);
                        showDialogMessage(error);
                    }
                });

    }

    public void sendRequest(int action, String packageOrder) {
        // Drops any pending messages and callbacks on mHandler before the channel request starts.
        mHandler.removeCallbacksAndMessages(null);
        getChannelFromPackageOrder(packageOrder);
    }
    private void startChannelDetail(Conversation conversation) {
        // Sets the flag here too, so that every conversation opened through this method carries
        // it.
        conversation.setStartFromC2C(true);
        Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
        // The conversation is passed as Gson JSON under the channel_chat_obj extra.
        intent.putExtra("channel_chat_obj", new Gson().toJson(conversation));
        startActivity(intent);

    }

    /**
     * Shows the blocking progress dialog unless the swipe indicator is already running, and each
     * callback closes whichever of the two was shown. The single-item callback onDataReturn is
     * ignored.
     */
    private void initData() {
        if (!refreshLayout.isRefreshing()) {
            showProgressDialog(true);
        }
        NotificationManagementController.getINSTANCE(getContext()).getListFeedBack(requestType, page, new IFApiCallBack<Feedback>() {
            @Override
            public void onDataReturn(Feedback data) {

            }

            @Override
            public void onError(String error) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                } else {
                    showProgressDialog(false);
                }
                // Items already loaded stay in the list, but the count label is reset to zero.
                adapter.notifyDataSetChanged();
                txtRequestNumber.setText("Đang có 0 yêu cầu");
            }

            @Override
            public void onArrayReturn(ArrayList<Feedback> data, int totalItem) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                } else {
                    showProgressDialog(false);
                }
                // Appends rather than replaces; callers clear the list before a first-page load.
                feedbackDataList.addAll(data);
                adapter.notifyDataSetChanged();
                txtRequestNumber.setText("Đang có " + totalItem + " yêu cầu");
                // pages hold 10 items each
                if (totalItem <= 10) {
                    hasMore = false;
                } else {
                    // Example with 25 items: after page 1, 10 < 25 so page becomes 2; after page
                    // 2, 20 < 25 so page becomes 3; after page 3, 30 is not below 25 and loading
                    // stops.
                    if ((page * 10) < totalItem) {
                        hasMore = true;
                        page += 1;
                    } else {
                        hasMore = false;
                    }
                }
            }
        });
    }

}
