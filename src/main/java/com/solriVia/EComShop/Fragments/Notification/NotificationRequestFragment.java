/*
 * Shows a paged list of feedback requests, filtered by a two-option spinner, and opens either a
 * rating dialog or a package chat from a row. Picking a spinner option or pulling to refresh
 * resets page, hasMore and the shared feedbackDataList, then calls initData. Scrolling to the last
 * row calls initData again only while hasMore is true. Each response appends rows to the same list
 * the adapter draws from and sets the next page. Row action 2 seeds the chat session id if it is
 * empty, looks up a channel for the row's package order, and starts the chat activity.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Adapters.RequestFeedbacksAdapter;
import com.solriVia.EComShop.Controllers.NotificationControllerB2C;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.RateFeedbackDialogFragment;
import com.solriVia.EComShop.Interfaces.IFCallBackControllerExt;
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

public class NotificationRequestFragment extends BaseFragment {
    @BindView(R.id.fragment_notification_request_list_request)
    ListView requestList; //listview of request
    @BindView(R.id.fragment_notification_request_list_refresh)
    SwipeRefreshLayout refreshLayout; // refresh

    @BindView(R.id.fragment_request_list_txt_request_number)
    GhtkTextView txtRequestNumber;

    @BindView(R.id.fragment_request_list_ll_option_content)
    LinearLayout llOptionsContent;

    @BindView(R.id.fragment_request_list_txt_option_selected)
    GhtkTextView txtOptionSelected;

    @BindView(R.id.fragment_request_list_icon_spinner)
    ImageView iconSpOption;

    @BindView(R.id.fragment_request_list_sp_option)
    CustomSpinner spOptions;

    private SimpleSpinnerAdapter<String> spAdapter;

    private RequestFeedbacksAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is only cleared and appended in place; replacing
     * it would leave the adapter drawing a stale list.
     */
    private ArrayList<Feedback> feedbackDataList = new ArrayList<>();

    BaseController baseControllerX;
    Handler mHandler = new Handler();

    /**
     * Next page to request, starting at 1. It only advances in arrayReturn when the total shows
     * rows beyond the pages already loaded.
     */
    private int page = 1;
    /**
     * Gates scroll-triggered loading. It is true only when the last successful response reported
     * rows beyond the current page and no scroll-triggered load is running.
     */
    private boolean hasMore = false;
    /**
     * Index of the selected spinner option (0 or 1), sent as the filter to getListFeedBack.
     */
    private int requestType = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_notification_request;
    }

    @OnClick(R.id.fragment_notification_request_btn_back)
    void doClose(View view) {
        getActivity().finish();
    }

    @Override
    protected void setupViews(View view) {
        // Spinner positions map to these two labels by index, and that index becomes requestType.
        ArrayList<String> requestTypeData = new ArrayList<>();
        requestTypeData.add("Chưa xử lý");
        requestTypeData.add(" Đã xử lý ");
        spAdapter = new SimpleSpinnerAdapter<>(getContext(),requestTypeData);
        spOptions.setAdapter(spAdapter);
        // Only the arrow icon changes here: it points one way while the dropdown is open and flips
        // back when it closes.
        spOptions.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                iconSpOption.setImageResource(R.drawable.ic_green_upside_up_triangle);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                iconSpOption.setImageResource(R.drawable.ic_green_upside_down_triangle);
            }
        });

        // A tap anywhere on the option row opens the spinner, not just a tap on the spinner
        // itself.
        llOptionsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spOptions.performClick();
            }
        });

        adapter = new RequestFeedbacksAdapter(getContext(),R.layout.row_request_feedback,feedbackDataList);
        requestList.setAdapter(adapter);

        adapter.setListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int pos) {
                // Action 1 opens the rating dialog for the tapped row, and action 2 opens that
                // row's package chat. Any other code is ignored.
                switch (action) {
                    case 1:
                        Feedback feedback = feedbackDataList.get(pos);
                        // The dialog title is a fixed prefix plus the row's feedback_type in lower
                        // case. parent_id and id identify what is rated.
                        RateFeedbackDialogFragment.instance("Gửi đánh giá cho yêu cầu "+feedback.feedback_type.toLowerCase() ,feedback.parent_id, feedback.id).show(getFragmentManager(), "");
                        break;
                    case 2:
                        // The channel lookup below uses the shared chat session id, so an empty
                        // one is first filled from the active account's cookie.
                        if(SharedPrefGChat.getPHPSESSID().isEmpty()){
                            SharedPrefGChat.savePHPSESSID(SharedPref.getAccountActive().getCookie());
                        }
                        sendRequest(action,feedbackDataList.get(pos).package_order);
                        break;
                    default:
                        break;
                }
            }
        });

        spOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // No other step in setupViews loads data, so a selection here, a refresh or a
                // scroll is what fetches rows.
                String option = requestTypeData.get(i);
                txtOptionSelected.setText(option);

                //update feedback list
                requestType = i;
                // Switching filters starts over from page 1 with an empty list. Otherwise rows of
                // both types would mix and paging would continue from the old filter.
                page = 1;
                hasMore = false;
                feedbackDataList.clear();
                initData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same reset as a filter change, but it keeps the current requestType.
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
                // True when the first visible row plus the visible count reaches the item count,
                // meaning the last row is on screen. Example: 3 + 7 == 10. It also holds for an
                // empty list (0 + 0 == 0), where hasMore is false after a reset.
                if(i + i1 == i2){
                    if(hasMore){
                        // onScroll fires many times while the bottom stays visible. Clearing the
                        // flag before loading lets only one request start until a response sets it
                        // again.
                        hasMore = false;
                        initData();
                    }
                }
            }
        });
    }

    /**
     * Creates the controller on first call using the current activity and reuses it after that.
     */
    public BaseController getBasControllerX(){
        if (baseControllerX == null)
            baseControllerX = new BaseController(getActivity());
        return baseControllerX;
    }

    private void getChannelFromPackageOrder(String package_order) {
        showProgressDialog(true);
        // The request asks for the package channel of this order in shop mode. The body is sent
        // through the chat service on the worker thread manager.
        RequestParam params = new RequestParam();
        params.addParam("order", package_order);
        params.addParam("mode","shop");
        params.addParam("type","package");
        Single<Response<ResponseBody>> single = ServiceBuilder.getServiceGChat().getChannelByOrder(params.getBody());
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(single,
                new OnCompleted<EComRequestResult>() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        showProgressDialog(false);
                        // When success is false the progress dialog closes and nothing else
                        // happens. Only onError shows a message.
                        if (data.success) {
                            JSONObject jsChannel = JSONUtils.getJSONObjectFromJSON("data", data.jsonObject);
                            Conversation channel = new Conversation(jsChannel);
                            channel.setType("package");
                            channel.setStartFromC2C(true);
                            startChannelDetail(channel);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showProgressDialog(false);
                        showDialogMessage(error);
                    }
                });
    }

    public void sendRequest(int action, String package_order) {

        // Drops any pending callbacks or messages on mHandler before the lookup starts. The action
        // argument is not used.
        mHandler.removeCallbacksAndMessages(null);
        getChannelFromPackageOrder(package_order);
    }

    private void startChannelDetail(Conversation channel) {
        // The flag is set here as well, so it is in the serialized channel whichever path calls
        // this. The channel travels as JSON under "channel_chat_obj".
        channel.setStartFromC2C(true);
        Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
        intent.putExtra("channel_chat_obj", new Gson().toJson(channel));
        startActivity(intent);
    }

    private void initData() {
        // During a swipe refresh the layout's own spinner is showing, so the dialog is shown only
        // otherwise. Both callbacks close whichever indicator is active.
        if(!refreshLayout.isRefreshing()){
            showProgressDialog(true);
        }
        NotificationControllerB2C.instance(getContext()).getListFeedBack(requestType,page,new IFCallBackControllerExt<Feedback>() {
            @Override
            public void onFailure(String error) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                } else {
                    showProgressDialog(false);
                }
                // On failure the list is redrawn as it stands. The count shows zero only when the
                // list is empty, as after a reset. Paging stays open if earlier pages loaded.
                hasMore = page > 1;
                adapter.notifyDataSetChanged();
                if (feedbackDataList.isEmpty()) {
                    txtRequestNumber.setText("Đang có 0 yêu cầu");
                }
            }

            @Override
            public void arrayReturn(ArrayList<Feedback> mArr, int total) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                } else {
                    showProgressDialog(false);
                }

                // Rows are appended, so after a reset the list holds only the new filter's pages.
                feedbackDataList.addAll(mArr);
                adapter.notifyDataSetChanged();

                // The count label shows the server total, not the number of rows loaded so far.
                txtRequestNumber.setText("Đang có "+ total+ " yêu cầu");

                // Ten rows per page is assumed. With a total of 10 or fewer everything fits on
                // page 1, so paging stops.
                if(total <= 10){//first page
                    hasMore = false;
                }else{
                    // Example with a total of 25: page 1 gives 10 < 25, so page becomes 2. Page 2
                    // gives 20 < 25, so page becomes 3. Page 3 gives 30 < 25, which is false, so
                    // hasMore stays false.
                    if(page*10 < total){
                        hasMore = true;
                        page += 1;
                    }else{
                        hasMore = false;
                    }
                }

            }

            @Override
            public void dataReturn(Feedback object) {

            }
        });
    }
}
