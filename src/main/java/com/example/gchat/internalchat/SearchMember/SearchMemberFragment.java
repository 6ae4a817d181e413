/*
 * Lets the user pick people from a searchable list, either to start a direct conversation, to add
 * members to a channel, or to form a new group, depending on the mode integer given to
 * newInstance. On first display it loads users with an empty search. After that, typing is
 * debounced by 800 ms before querying either the channel's add-member search or the global user
 * search. Every request writes into the shared mSuggestions list that the adapter shows, replacing
 * it for a new search and appending for a page. Scrolling to the last row calls ActionLoadMore,
 * gated by the isLoading and isLoadMore flags that each request sets. Checking a user either
 * returns that id at once or reveals a button that sends the checked ids through the callback and
 * closes the dialog.
 */
package com.example.gchat.internalchat.SearchMember;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.DeatilConversation.ChatInforDetailsFragment;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.example.gchat.internalchat.SearchMember.Adapter.SuggestionAdapter;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.Member;
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * hideKeyboard and the JSON reading helpers used below are neither declared nor imported here, so
 * they are inherited.
 */
public class SearchMemberFragment extends EComBaseDialogFragment {

    /**
     * Event keys passed to ActionMembersCallBack.onAction: UPDATE_MEMBER and CREATE_NEW_GROUP
     * carry an ArrayList of id strings, CREATE_DIRECT_CONVS carries a single member id.
     */
    public static final String ACTION_UPDATE_MEMBER = "update_members";
    public static final String ACTION_CREATE_DIRECT_CONVS = "create_direct_convs";
    public static final String ACTION_CREATE_NEW_GROUP = "create_new_group";

    /**
     * These views are assigned by the generated binding in onCreateView and set back to null on
     * unbind, so they are only usable between those two points.
     */
    @BindView(R.id.edit_message_etd)
    EditText mNameSearch;
    @BindView(R.id.list_suggestion_sr)
    RecyclerView mListSuggestion;

    @BindView(R.id.action_clear_edt_iv)
    ImageView mActionEdtIV;


    /**
     * Set directly by newInstance and also copied into the arguments Bundle, so onCreate can
     * restore it when the fragment is recreated with empty fields.
     */
    private String mChannelId;
    private ChatInforDetailsFragment.ActionMembersCallBack mActionMembersCallBack;
    /**
     * Holds the same list instance as mSuggestions, so every change to that list must be followed
     * by notifyDataSetChanged.
     */
    SuggestionAdapter mAdapter;

    /**
     * Its size doubles as the skip offset for the next page, so it must only hold rows that were
     * actually received.
     */
    ArrayList<Member> mSuggestions = new ArrayList<>();
    ArrayList<Member> mListChoosed = new ArrayList<>();
    /**
     * Filled only in mode 3, by doSoAllUser, and read when the group is created.
     */
    ArrayList<Member> mListCurrentMember = new ArrayList<>();

    BaseController baseControllerX;
    /**
     * True while a request is in flight; it is also left true after a page of fewer than 10 rows,
     * which stops further load-more calls.
     */
    private boolean isLoading = false;
    Runnable mRunnableSearch;
    /**
     * Posts the debounced search; mRunnableSearch keeps the last posted task so the next keystroke
     * can cancel it.
     */
    private Handler handler = new Handler();
    
    private boolean isChange = false;
    /**
     * The scroll listener pages only while this is true; only getSuggestion and doSoAllUser set it
     * to true, and doSearchUser resets it to false.
     */
    private boolean isLoadMore = false;
    private boolean isLoadingConversations = false;
    //1 - create new conversation 2- add members 3 - new group
    private int isCreatNewConversation = 1;

    /**
     * Hides the keyboard before dismissing; dismissAllowingStateLoss does not throw if the host
     * state has already been saved.
     */
    @OnClick(R.id.action_goback)
    public void back() {
        hideKeyboard();
        dismissAllowingStateLoss();

    }

    /**
     * Only channelId goes into the Bundle, so after recreation the callback is null and the mode
     * falls back to its default of 1.
     */
    public static SearchMemberFragment newInstance(String channelId, int isCreatNewConversation, ChatInforDetailsFragment.ActionMembersCallBack callBack) {
        SearchMemberFragment fragment = new SearchMemberFragment();
        fragment.mChannelId = channelId;
        fragment.mActionMembersCallBack = callBack;
        fragment.isCreatNewConversation = isCreatNewConversation;
        Bundle bundle = new Bundle();
        bundle.putString("channel_id", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created lazily with the current context on first use, then reused by every request.
     */
    public BaseController getBasController() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(getContext());
        return baseControllerX;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on recreation; null, empty or the literal text "null" all count as a missing
        // id and are read back from the arguments.
        if (savedInstanceState != null) {
            if (mChannelId == null || mChannelId.equals("") || mChannelId.equals("null")) {
                mChannelId = getArguments().getString("channel_id");
                Log.e("SearchMemberFragment", mChannelId);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_to_add_member_chat_shop_fragment, container, false);
        // Binding must come before InitView, which uses the bound views.
        ButterKnife.bind(this, view);
        InitView();
        // Runs after InitView because it reads the list's layout manager, which is set up there
        // through RecyclerUtils.
        initScrollListener();
        // Initial load in every mode: empty key, limit 12, skip 0, and a zero skip is not sent.
        doSearchUser("", 12, 0);
        return view;
    }


    @BindView(R.id.action_add_member)
    TextView mActionAddMembersTV;

    private void InitView() {
        mAdapter = new SuggestionAdapter(mSuggestions, false, new OnListionerActionListView() {
            @Override
            public void onAction(String eventKey, int position, Object data) {
                // "show_detail" is received but has no effect.
                if (eventKey.equals("show_detail")) {
                 }
                // In modes 2 and 3 a check updates the button label with the checked count, shows
                // the button and raises the list's bottom margin by 65 dp so the button does not
                // cover the last rows. In mode 1 the checked id is returned at once and the dialog
                // closes.
                if (eventKey.equals("check_user")) {
                    Member member = (Member) data;
                    if (isCreatNewConversation == 2 || isCreatNewConversation == 3) {
                        mActionAddMembersTV.setText("Thêm " + mAdapter.getListCheckUser().size() + " thành viên");
                        mActionAddMembersTV.setVisibility(View.VISIBLE);
                        try {
                            // The cast throws if the list's parent is not a RelativeLayout; that
                            // exception is caught and printed, so only the margin change is
                            // skipped.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListSuggestion.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, dpToPx(65, getContext()));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } else if (isCreatNewConversation == 1) {
                        if (mActionMembersCallBack != null)
                            mActionMembersCallBack.onAction(ACTION_CREATE_DIRECT_CONVS, member.getId());
                        dismissAllowingStateLoss();
                    }
                }
                if (eventKey.equals("uncheck_user")) {
                    Member member = (Member) data;

                    // While some users remain checked, modes 2 and 3 refresh the count. When none
                    // remain, the button is hidden and the margin is reset in any mode.
                    if (mAdapter.getListCheckUser().size() > 0) {
                        if (isCreatNewConversation == 2 || isCreatNewConversation == 3) {
                            mActionAddMembersTV.setText("Thêm " + mAdapter.getListCheckUser().size() + " thành viên");
                            mActionAddMembersTV.setVisibility(View.VISIBLE);
                            try {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListSuggestion.getLayoutParams();
                                layoutParams.setMargins(0, 0, 0, dpToPx(65, getContext()));
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    } else {
                        mActionAddMembersTV.setVisibility(View.GONE);
                        try {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListSuggestion.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                }
            }

            @Override
            public void showActionDialog(Conversation conversation, int position) {


            }


        });


        // Mode 2 sends only the checked ids. Mode 3 sends the checked ids plus each loaded current
        // member except the signed-in user, with ids compared as strings.
        mActionAddMembersTV.setOnClickListener(view -> {

            if (isCreatNewConversation == 2) {
                ArrayList<String> memberIdsArrayList = new ArrayList<>();
                memberIdsArrayList.addAll(mAdapter.getListCheckUser());
                mActionMembersCallBack.onAction(ACTION_UPDATE_MEMBER, memberIdsArrayList);
                dismissAllowingStateLoss();
            } else if (isCreatNewConversation == 1) {

            } else if (isCreatNewConversation == 3) {
                ArrayList<String> memberIdsArrayList = new ArrayList<>();
                for (String memberId : mAdapter.getListCheckUser()) {
                    memberIdsArrayList.add(memberId);
                }
                // mListCurrentMember has entries only if doSoAllUser ran, which happens on
                // load-more with an empty search box; otherwise only the checked ids are sent.
                for (Member millmember : mListCurrentMember) {
                    if (millmember.getId().equals("" + Authenticator.getUserId())) {
                        continue;
                    }
                    memberIdsArrayList.add(millmember.getId());
                }
                mActionMembersCallBack.onAction(ACTION_CREATE_NEW_GROUP, memberIdsArrayList);
                hideKeyboard();
                dismissAllowingStateLoss();
            }
        });
        mActionEdtIV.setOnClickListener(view -> {
            // Clearing the text fires the TextWatcher, so an empty-key search follows after the
            // debounce.
            mNameSearch.setText("");
        });


        RecyclerUtils.setupVerticalRecyclerView(getContext(), mListSuggestion);
        mListSuggestion.setAdapter(mAdapter);

        mNameSearch.requestFocus();


        mNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each change cancels the pending task and posts a new one. For example,
                // typing "abc" within 800 ms sends one request for "abc". The task reads the
                // Editable when it runs.
                if (mRunnableSearch != null) {
                    handler.removeCallbacks(mRunnableSearch);
                }
                mRunnableSearch = new Runnable() {
                    @Override
                    public void run() {
                        if (editable.toString().length() > 0) {
                            mActionEdtIV.setVisibility(View.VISIBLE);
                        } else {
                            mActionEdtIV.setVisibility(View.GONE);
                        }
                        // Mode 1 uses the global user search with limit 0, so no limit is sent;
                        // the other modes search within the channel.
                        if (isCreatNewConversation != 1) {
                            getSuggestion(editable.toString());
                        } else {
                            doSearchUser(editable.toString(), 0, 0);
                        }
                    }
                };
                handler.postDelayed(mRunnableSearch, 800);
            }
        });

    }

    /**
     * Ignored while a request is in flight. The next page starts at skip = mSuggestions.size(). An
     * empty search box pages channel members in every mode; otherwise the mode-specific search is
     * paged.
     */
    private void ActionLoadMore(String key) {
        if (!isLoading) {
            if (isCreatNewConversation != 1) {
                if (mNameSearch.getText().toString().isEmpty()) {
                    doSoAllUser(10, mSuggestions.size());
                } else {
                    getMoreSuggestion(key);
                }
            } else {
                if (mNameSearch.getText().toString().isEmpty()) {
                    doSoAllUser(10, mSuggestions.size());
                } else {
                    doSearchUser(key, 10, mSuggestions.size());
                }
            }
        }

    }

    private void getSuggestion(String key) {
        // isLoadMore stays false until the response arrives, so the scroll listener cannot page
        // against the list while it is being replaced.
        isLoading = true;
        isLoadMore = false;
        String requestPath = String.format("/api/channel/%s/add-member/search", mChannelId);
        RequestParam equestParam = new RequestParam();
        equestParam.addParam("key_search", key);
        equestParam.addParam("limit", 15);
        equestParam.addParam("skip", 0);
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true, requestPath,
                equestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        ArrayList<Member> members = new ArrayList<>();
                        ArrayList<Integer> nintegerArrayList = new ArrayList<>();
                        // The response's data holds member_ids, a list of numeric ids already in
                        // the channel, and users, the matching people.
                        JSONObject dataJsonObject = getJSONObjectFromJSON("data", result.jsonObject);

                        JSONArray idsMemberJsonArray = getJSONArrayFromJSON("member_ids", dataJsonObject);
                        for (int j = 0; j < idsMemberJsonArray.length(); j++) {
                            int id = getIntInJSONArrayAtIndex(j, idsMemberJsonArray);
                            nintegerArrayList.add(id);
                        }

                        JSONArray jsonArray = getJSONArrayFromJSON("users", dataJsonObject);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            Member member = new Member(jsonObject);
                            // Each user whose id matches an entry in member_ids is flagged as
                            // already a member. For example, the int 42 becomes "42" before the
                            // comparison.
                            for (Integer id : nintegerArrayList) {
                                if (member.getId().equals("" + id)) {
                                    member.setMember(true);
                                }
                            }
                            members.add(member);
                        }
                        isLoadMore = true;
                        // A new search replaces the list, unlike getMoreSuggestion, which appends.
                        mSuggestions.clear();
                        mSuggestions.addAll(members);
                        mAdapter.notifyDataSetChanged();
                        // For example, 7 results leave isLoading true, so scrolling requests no
                        // further page for this key.
                        if (members.size() >= 10) {
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                    }
                });
    }

    /**
     * Multiplies by the system display density and truncates. For example, 65 dp at density 2.75
     * gives 178.75, so 178 px; it returns 0 without a context.
     */
    public int dpToPx(int dp, Context context) {
        if (context != null) {
            context.getResources();
            float px = dp * Resources.getSystem().getDisplayMetrics().density;
            return (int) px;
        }
        return 0;
    }

    private void reAccessToken() {
    }

    /**
     * limit and skip are added only when positive, so zero lets the server apply its defaults. The
     * response's data is a flat array of users, and the result replaces the list.
     */
    private void doSearchUser(String name, int limit, int skip) {
        isLoading = true;
        isLoadMore = false;
        RequestParam equestParam = new RequestParam();
        equestParam.addParam("key_search", name);
        if (limit > 0) {
            equestParam.addParam("limit", limit);
        }

        if (skip > 0) {
            equestParam.addParam("skip", skip);
        }

        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true, "/api/user/search",
                equestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        ArrayList<Member> members = new ArrayList<>();

                        JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            Member member = new Member(jsonObject);
                            members.add(member);
                        }

                        mSuggestions.clear();
                        mSuggestions.addAll(members);
                        mAdapter.notifyDataSetChanged();
                        // The list is replaced even when empty; with fewer than 10 results
                        // isLoading stays true.
                        if (members.size() >= 10) {
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                    }
                });
    }

    private void doSoAllUser(int limit, int skip) {
        isLoading = true;
        // Lists the channel's current members. The response has member_ids and a members object
        // keyed by those ids.
        String requestPath = "/api/channel/".concat(mChannelId).concat("/member");
        RequestParam equestParam = new RequestParam();
        equestParam.addParam("limit", 15);
        equestParam.addParam("skip", 0);

        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true, requestPath,
                equestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONObject dataJsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                        JSONArray idsMemberJsonArray = getJSONArrayFromJSON("member_ids", dataJsonObject);
                        JSONObject memberInfoJsonObject = getJSONObjectFromJSON("members", dataJsonObject);
                        ArrayList<String> memberIdsArrayList = new ArrayList<>();
                        ArrayList<Member> members = new ArrayList<>();
                        idsMemberJsonArray.length();
                        for (int i = 0; i < idsMemberJsonArray.length(); i++) {
                            try {
                                // toString turns each id, numeric or not, into the string used as
                                // a key in the members object.
                                memberIdsArrayList.add(idsMemberJsonArray.get(i).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (memberIdsArrayList.size() > 0) {
                            for (String memberId : memberIdsArrayList) {
                                JSONObject memberInfoDetailJsonObject = getJSONObjectFromJSON(memberId, memberInfoJsonObject);
                                // Every user returned here is already in the channel, so each one
                                // is flagged as a member.
                                Member member = new Member(memberInfoDetailJsonObject);
                                member.setMember(true);
                                members.add(member);
                            }
                        }

                        isLoadMore = true;
                        isChange = true;
                        // In mode 3 the current members are kept aside so they can be added to the
                        // new group.
                        if (isCreatNewConversation == 3) {
                            mListCurrentMember.clear();
                            mListCurrentMember.addAll(members);
                        }
                        // Appends rather than replaces, since this runs as a load-more page.
                        mSuggestions.addAll(members);
                        mAdapter.notifyDataSetChanged();

                        // For example, 8 members returned leaves isLoading true, so the scroll
                        // listener stops asking for more.
                        if (members.size() < 10) {
                            isLoading = true;
                        } else {
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                    }
                });
    }

    /**
     * Same parsing as getSuggestion, but it asks for 10 rows from skip = current list size and
     * appends them. For example, with 15 rows shown it requests rows 15 to 24.
     */
    private void getMoreSuggestion(String key) {
        isLoading = true;
        String requestPath = String.format("/api/channel/%s/add-member/search", mChannelId);
        RequestParam equestParam = new RequestParam();
        equestParam.addParam("key_search", key);
        equestParam.addParam("limit", 10);
        equestParam.addParam("skip", mSuggestions.size());
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true, requestPath,
                equestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        ArrayList<Member> members = new ArrayList<>();
                        ArrayList<Integer> nintegerArrayList = new ArrayList<>();
                        JSONObject dataJsonObject = getJSONObjectFromJSON("data", result.jsonObject);

                        JSONArray idsMemberJsonArray = getJSONArrayFromJSON("member_ids", dataJsonObject);
                        for (int j = 0; j < idsMemberJsonArray.length(); j++) {
                            int id = getIntInJSONArrayAtIndex(j, idsMemberJsonArray);
                            nintegerArrayList.add(id);
                        }

                        JSONArray jsonArray = getJSONArrayFromJSON("users", dataJsonObject);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            Member member = new Member(jsonObject);
                            for (Integer id : nintegerArrayList) {
                                if (member.getId().equals("" + id)) {
                                    member.setMember(true);
                                }
                            }
                            members.add(member);
                        }
                        mSuggestions.addAll(members);
                        mAdapter.notifyDataSetChanged();
                        if (members.size() >= 10) {
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                    }
                });
    }

    /**
     * Checked on every scroll event: when nothing is loading, paging is allowed and the last
     * visible position equals the last index, the next page is requested. For example, with 15
     * rows that position is 14.
     */
    private void initScrollListener() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mListSuggestion.getLayoutManager();
        mListSuggestion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLoading) {
                    if (isLoadMore) {
                        Log.d("linearLayoutManager@", "onScrolled: " + linearLayoutManager.findLastVisibleItemPosition());
                        if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == mSuggestions.size() - 1) {
                            ActionLoadMore(mNameSearch.getText().toString());
                        }
                    }

                }


            }
        });
    }


    @Override
    public void onDestroy() {
        // Closes any keyboard the focused search box opened before the fragment goes away.
        hideKeyboard();
        super.onDestroy();
    }

    public interface OnRemoveAUser {
        void onRemove(int index);
    }
}
