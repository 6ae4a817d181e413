/*
 * Shows today's sessions for one dashboard action and lets the user rate a session, open a chat
 * about it, or list its packages. setupViews maps handleAction to type and sub_type, builds
 * SessionAdapter over the shared mSessionObjs list and calls reloadData, which refills that same
 * list from NotificationControllerB2C and stops the refresh spinner. Adapter item events index
 * into the same list, so a position is read against the contents last given to the adapter.
 * sendRequest asks the server for a chat channel and, on success or failure, builds a Conversation
 * for startChannelDetail, which opens the chat screen.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Controllers.NotificationControllerB2C;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.example.gchat.ApplicationFragmentUtils;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.fragment.RateServiceSessionDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListSessionFragment extends BaseFragment {
    @BindView(R.id.btnClose)
    View btnClose;

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.filter_btn)
    View filter_btn;

    @BindView(R.id.textContent)
    TextView textContent;

    @BindView(R.id.mRv)
    SuperRecyclerView mRv;

    /**
     * Shared with sessionAdapter by reference; reloadData clears and refills this instance rather
     * than replacing it, so the adapter keeps reading current data.
     */
    List<SessionObj> mSessionObjs = new ArrayList<>();
    SessionAdapter sessionAdapter;
    BaseController baseControllerX;
    /**
     * Defaults kept when handleAction matches no case in setupViews: type "1" with an empty
     * sub_type.
     */
    String type = "1";
    String sub_type = "";
    // Dashboard action that decides the session type and sub-type to load
    int handleAction = 0;
    /**
     * Used by sendRequest to delay and collapse repeated requests.
     */
    Handler mHandler = new Handler();

    @OnClick(R.id.btnClose)
    void actionClose() {
        getActivity().finish();
    }

    public static ListSessionFragment newInstance(int handleAction) {

        Bundle args = new Bundle();

        ListSessionFragment fragment = new ListSessionFragment();
        args.putInt("handleAction", handleAction);
        fragment.setArguments(args);
        // Stored both in the arguments and on the field; setupViews reads the argument first, so a
        // fragment rebuilt from its arguments still gets the right action.
        fragment.handleAction = handleAction;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_session_list;
    }

    @Override
    protected void setupViews(View rootView) {
        // The current field value is only the fallback when the bundle has no "handleAction" key.
        if (getArguments() != null)
            handleAction = getArguments().getInt("handleAction", handleAction);
        // Example: handleAction 13 gives type "2" and sub_type "returning"; an unlisted value such
        // as 0 keeps type "1" and an empty sub_type.
        switch (handleAction) {
            case 2:
                type = "1";
                sub_type = "delayCancel";
                break;

            case 23:
                type = "1";
                sub_type = "pickedIncurred";
                break;

            case 13:
                type = "2";
                sub_type = "returning";
                break;

            case 14:
                type = "2";
                sub_type = "returned";
                break;

        }

        textTitle.setText(DashBoardObj.getTextTitle(handleAction));

        sessionAdapter = new SessionAdapter(mSessionObjs, handleAction);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRv.getRecyclerView());
        mRv.setAdapter(sessionAdapter);
        // The spinner is shown before the first load; both callbacks in reloadData turn it off.
        mRv.setRefreshing(true);
        reloadData();
        mRv.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        sessionAdapter.setOnItemEventListener(new SessionAdapter.OnItemEventListener() {
            @Override
            public void onItemSelected(int position, String action) {
                switch (action) {
                    case "ACTION_RATE":
                        SessionObj obj = mSessionObjs.get(position);
                        // An empty cod_id means no staff is assigned yet, so rating stops here
                        // with one of two messages chosen by whether type is "1".
                        if (obj.getCod_id().isEmpty()) {
                            if (obj.getType().equals("1")) {
                                showDialogMessage("Hiện chưa có nhân viên lấy hàng cho phiên này");
                            } else {
                                showDialogMessage("Hiện chưa có nhân viên trả hàng cho phiên này");
                            }
                            return;
                        }

                        RateServiceSessionDialogFragment dialog = RateServiceSessionDialogFragment.instance(obj, new RateServiceSessionDialogFragment.OnCallbackFragmentReview() {
                            @Override
                            public void onCallBack() {

                            }
                        });
                        showDialogFragment(dialog);
                        break;

                    case "ACTION_REQUEST":
                        sendRequest(0, mSessionObjs.get(position));
                        break;

                    case "ACTION_SELECT":
                        // A null entry at this position opens no package dialog.
                        if (mSessionObjs.get(position) == null)
                            return;

                        ListPackageFromSessionDialog mDialog = ListPackageFromSessionDialog.newInstance(mSessionObjs.get(position), handleAction);
                        showDialogFragment(mDialog);
                        break;

                }
            }
        });

    }

    void reloadData() {
        Calendar calendar = Calendar.getInstance();
        // Sessions are requested only for the current day, formatted as yyyy-MM-dd in the device's
        // default time zone.
        String date = DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd");

        NotificationControllerB2C.instance(getContext()).getListSession(type, sub_type, date, new GhtkCallback<List<SessionObj>>() {
                    @Override
                    public void onSuccess(List<SessionObj> response) {
                        // Clearing before adding replaces the old rows instead of appending
                        // duplicates on each refresh.
                        mSessionObjs.clear();
                        mSessionObjs.addAll(response);
                        sessionAdapter.notifyDataSetChanged();
                        mRv.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the previously loaded rows stay on screen.
                        mRv.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Creates one BaseController on first use and reuses it for later requests.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }

    public void sendRequest(int action, SessionObj session) {
        // Removing every pending callback before posting means taps less than 100 ms apart produce
        // only one request, for the last session tapped.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(true);

                RequestParam requestParam = new RequestParam();
                requestParam.addParam("session_id", session.getId());
                requestParam.addParam("mode", "shop");
                requestParam.addParam("type", "session");

                // POSTs session_id with mode "shop" and type "session"; the callback below runs
                // once with either a result or a failure message.
                getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD,
                        true, "/api/gc/v3/channels", requestParam, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult ecomRequestResult) {
                                showProgressDialog(false);
                                try {
                                    // Success builds the Conversation from the response's "data"
                                    // object and marks it "package"; if "data" is missing the
                                    // JSONException is caught and no chat opens.
                                    JSONObject jsonObjChannel = ecomRequestResult.jsonObject.getJSONObject("data");
                                    Conversation channelChatObj = new Conversation(jsonObjChannel);
                                    channelChatObj.setType("package");
                                    channelChatObj.setHandleAction(action);
                                    channelChatObj.setSessionId(session.getId());
                                    channelChatObj.setSessionType(Utils.parseInt(session.getType()));
                                    channelChatObj.setSessionWorkShift(session.getWork_shift());
                                    channelChatObj.setPickAddressId(session.getPick_address_id());
                                    startChannelDetail(channelChatObj, session);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                showProgressDialog(false);
                                // On failure a bare Conversation is built from the session's alias
                                // and marked "session", so the chat screen still opens.
                                Conversation channelChatObj = new Conversation();
                                channelChatObj.setShopName(session.getAlias());
                                channelChatObj.setType("session");
                                channelChatObj.setHandleAction(action);
                                channelChatObj.setSessionId(session.getId());
                                channelChatObj.setSessionType(Utils.parseInt(session.getType()));
                                channelChatObj.setSessionWorkShift(session.getWork_shift());
                                channelChatObj.setPickAddressId(session.getPick_address_id());
                                startChannelDetail(channelChatObj, session);
                            }
                        });
            }
        }, 100);


    }


    /**
     * Stores a rating dialog for the session in the ApplicationFragmentUtils singleton, then
     * passes the Conversation as Gson JSON under "channel_chat_obj" to
     * ExternalChatDetailsActivity.
     */
    private void startChannelDetail(Conversation channelChatObj, SessionObj session) {

        RateServiceSessionDialogFragment dialog = RateServiceSessionDialogFragment.instance(session, new RateServiceSessionDialogFragment.OnCallbackFragmentReview() {
            @Override
            public void onCallBack() {

            }
        });
        ApplicationFragmentUtils.getInstance().setmShowRateSession(dialog);

        // The network callback can arrive after the fragment has left its activity; then nothing
        // starts, though the rating dialog above is already stored.
        if (getActivity() == null)
            return;

        channelChatObj.setStartFromC2C(true);
        Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
        intent.putExtra("channel_chat_obj", new Gson().toJson(channelChatObj));
        startActivity(intent);
    }
}
