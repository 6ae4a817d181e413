/*
 * Shows today's sessions as a list filtered by a dashboard action code, and sends taps on a row to
 * a package-list dialog, a rating dialog or a chat screen. setupViews maps handleAction to the
 * type and sub_type query values, builds a SessionAdapter over the shared mSessionObjs list and
 * starts the first load. reloadData refills that same list in place so the adapter sees the new
 * rows. The adapter reports clicks back with a row position and an action string. sendRequest
 * builds a Conversation from the session, stores a rating dialog in ApplicationFragmentUtils, then
 * opens ChatShopActivity with the conversation as JSON.
 */
package vn.obtenia.ghtk_pro.Fragments.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.gchat.ApplicationFragmentUtils;
import com.example.gchat.ChatShopActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.fragment.RateServiceSessionDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.DashBoardObj;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationController;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.FragmentSessionListBinding;

public class ListSessionFragment extends BaseFragment {

    /**
     * Assigned in setupViews; the reloadData callbacks use it, so reloadData must not run before
     * setupViews.
     */
    private FragmentSessionListBinding binding;

    SessionAdapter sessionAdapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear and addAll)
     * and never replaced, or the adapter would keep showing the old rows.
     */
    List<SessionObj> mSessionObjs = new ArrayList<>();

    /**
     * Query values sent to getListSession; the defaults "1" and "" stay in effect when
     * handleAction matches none of the switch cases.
     */
    String type = "1";
    String sub_type = "";

    /**
     * The code is stored both in the arguments, which survive fragment recreation, and in the
     * field, which setupViews uses as the fallback.
     */
    public static ListSessionFragment newInstance(int handleAction) {
        Bundle args = new Bundle();
        ListSessionFragment fragment = new ListSessionFragment();
        args.putInt("handleAction", handleAction);
        fragment.setArguments(args);
        fragment.handleAction = handleAction;
        return fragment;
    }

    int handleAction = 0;

    @Override
    protected void setupViews(View view) {
        binding = FragmentSessionListBinding.bind(view);
        // A saved argument wins; the current field value is only the default when the key is
        // absent.
        if (getArguments() != null)
            handleAction = getArguments().getInt("handleAction", handleAction);
        binding.btnClose.setOnClickListener(v -> {
            getActivity().finish();
        });

        // Codes 12 to 14 select type "2" and 23 and 2 select type "1", each with its own sub_type;
        // for example 13 gives type "2" and sub_type "returning", and any other code keeps the
        // defaults.
        switch (handleAction) {
            case 12:
                type = "2";
                sub_type = "wait_to_return";
                break;

            case 13:
                type = "2";
                sub_type = "returning";
                break;
            case 14:
                type = "2";
                sub_type = "returned";
                break;
            case 23:
                type = "1";
                sub_type = "pickedIncurred";
                break;
            case 2:
                type = "1";
                sub_type = "delayCancel";
                break;
        }

        binding.textTitle.setText(DashBoardObj.getTextTitle(handleAction));
        // The adapter also gets the action code, because it picks its row labels and counts from
        // it.
        sessionAdapter = new SessionAdapter(mSessionObjs, handleAction);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.mRv.getRecyclerView());
        binding.mRv.setAdapter(sessionAdapter);
        // The spinner is turned on before the first load; both reloadData callbacks turn it off
        // again, on success or failure.
        binding.mRv.setRefreshing(true);

        reloadData();
        binding.mRv.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        sessionAdapter.setOnItemEventListener(new SessionAdapter.OnItemEventListener() {
            @Override
            public void onItemSelected(int position, String action) {
                switch (action) {
                    case SessionAdapter.ACTION_SELECT:
                        if (mSessionObjs.get(position) == null) {
                            return;
                        }

                        ListPackageFromSessionDialog dialog = ListPackageFromSessionDialog.newInstance(mSessionObjs.get(position), handleAction);
                        showDialogFragment(dialog);
                        break;
                    case SessionAdapter.ACTION_RATE:

                        SessionObj sessionObj = mSessionObjs.get(position);

                        // An empty cod_id means no staff member is assigned yet, so a message is
                        // shown instead of the rating dialog; its wording depends on whether the
                        // session type is "1" or anything else.
                        if (sessionObj.getCod_id().isEmpty()) {
                            if (sessionObj.getType().equals("1")) {
                                showDialogMessage("Hiện chưa có nhân viên lấy hàng cho phiên này");
                            } else {
                                showDialogMessage("Hiện chưa có nhân viên trả hàng cho phiên này");
                            }
                            return;
                        }

                        RateServiceSessionDialogFragment fragment = RateServiceSessionDialogFragment.instance(sessionObj, new RateServiceSessionDialogFragment.OnCallbackFragmentReview() {
                            @Override
                            public void onCallBack() {

                            }
                        });
                        showDialogFragment(fragment);
                        break;
                    case SessionAdapter.ACTION_REQUEST:
                        // 2021 becomes the conversation's handle action in sendRequest.
                        sendRequest(2021, mSessionObjs.get(position));
                        break;
                }
            }
        });
    }

    void reloadData() {
        // Only the current day's sessions are requested; the date is formatted as yyyy-MM-dd for
        // the query.
        String date = DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        NotificationController.instance(getContext()).getListSession(type, sub_type, date, new GhtkCallback<List<SessionObj>>() {
            @Override
            public void onSuccess(List<SessionObj> data) {
                // The list is cleared and refilled rather than reassigned, so the adapter's
                // reference stays valid before notifyDataSetChanged.
                mSessionObjs.clear();
                mSessionObjs.addAll(data);
                sessionAdapter.notifyDataSetChanged();
                binding.mRv.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the previous rows stay on screen; only the message and the spinner
                // change.
                showDialogMessage(msg);
                binding.mRv.setRefreshing(false);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_session_list;
    }

    /**
     * Copies the session id, work shift and pick address into a "package" conversation, with the
     * session type parsed from its string form to an int by Utils.parseInt.
     */
    public void sendRequest(int id, SessionObj sessionObj) {
        Conversation conversation = new Conversation();
        conversation.setType("package");
        conversation.setHandleAction(id);
        conversation.setSessionId(sessionObj.getId());
        conversation.setSessionType(Utils.parseInt(sessionObj.getType()));
        conversation.setSessionWorkShift(sessionObj.getWork_shift());
        conversation.setPickAddressId(sessionObj.getPick_address_id());
        startChannelDetail(conversation, sessionObj);
    }

    private void startChannelDetail(Conversation channelGChatObj, SessionObj sessionObj) {
        // The rating dialog is stored in the ApplicationFragmentUtils singleton, where code
        // outside this fragment can reach it; this happens even when the activity check below
        // returns early.
        RateServiceSessionDialogFragment fragment = RateServiceSessionDialogFragment.instance(sessionObj, new RateServiceSessionDialogFragment.OnCallbackFragmentReview() {
            @Override
            public void onCallBack() {

            }
        });
        ApplicationFragmentUtils.getInstance().setmShowRateSession(fragment);

        // getActivity is null once the fragment is detached, and the Intent needs it as its
        // context.
        if (getActivity() == null) {
            return;
        }
        channelGChatObj.setStartFromC2C(true);
        Intent intent = new Intent(getActivity(), ChatShopActivity.class);
        // The receiving activity must read the conversation back from the "channel_chat_obj" extra
        // as Gson JSON.
        intent.putExtra("channel_chat_obj", new Gson().toJson(channelGChatObj));
        startActivity(intent);
    }
}
