/*
 * Full-screen dialog for picking people to chat with, either by ticking users of the logged-in
 * user's station or by searching names to start a direct chat. initLayout builds the mode switch
 * and search box, then the station user adapter; showTypeChooseUser posts a station user request.
 * The presenter answers through bindData and updateUserSuggestion, which refill the lists the
 * adapters hold in place. Confirm gathers ticked users minus the logged-in user for the presenter,
 * while a tapped suggestion goes to confirmCreateChannel. One Handler and one runnable field serve
 * both the station request and the typing debounce.
 */
package com.example.gchat.internalchat.searchuser.choosegroupchatuser;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.searchuser.adapter.ChooseGroupUserAdapter;
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView;
import com.example.gchat.internalchat.searchuser.adapter.SuggestionSearchUserAdapter;
import com.example.gchat.internalchat.searchuser.dto.ChatUserDTO;
import com.example.gchat.internalchat.searchuser.dto.GroupUserDTO;
import com.example.gchat.internalchat.searchuser.dto.Member;
import com.example.gchat.internalchat.searchuser.dto.StationDTO;
import com.example.gchat.utils.Utils;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.EcomModels.User;
import gchat.ghtk.gservice.auth.Authenticator;

import java.util.ArrayList;
import java.util.List;

public class ChooseGroupChatUserFragment extends ViewDialogFragment<ChooseGroupChatUserContract.Presenter> implements ChooseGroupChatUserContract.View {

    @BindView(R.id.station_name_tv)
    TextView mStationNameTv;
    @BindView(R.id.user_rv)
    RecyclerView mUserRv;
    private ChooseGroupUserAdapter mChooseGroupUserAdapter;
    /**
     * Shared with ChooseGroupUserAdapter, so bindData refills this same list instead of replacing
     * it.
     */
    private List<GroupUserDTO> mGroupUserDTOS = new ArrayList<>();
    private List<StationDTO> mStationDTOS = new ArrayList<>();
    private ArrayList<Member> mData = new ArrayList<>();
    private Handler handler =new Handler();
    /**
     * Backing list of mUserAdapter; only cleared and refilled so the adapter's reference stays
     * valid.
     */
    private ArrayList<Member> mListSuggestionUser = new ArrayList<>();
    @BindView(R.id.choose_user_container_ll)
    View mChooseUserContainerLl;
    @BindView(R.id.confirm_btn)
    TextView mConfirmBtn;
    @BindView(R.id.confirm_disable_btn)
    TextView mConfirmDisableBtn;
    @BindView(R.id.create_group_frame)
    LinearLayout mCreateGroupLL;
    @BindView(R.id.create_direct_frame)
    LinearLayout mCreateDirectLL;
    @BindView(R.id.pick_personal)
    ImageView mPickPersonalRB;
    @BindView(R.id.pick_station)
    ImageView mPickStationRB;
    /**
     * Chooses which frame is shown; both check icons flip it, so a tap on either one switches the
     * mode.
     */
    private boolean isPickViaStation =true;
    /**
     * Holds the last scheduled job, station request or search, so the next schedule can cancel it.
     */
    private Runnable mRunnableSearch;

    @BindView(R.id.edit_message_etd)
    EditText mSearchNameEdt;
    @BindView(R.id.list_sugestion_people_rv)
    RecyclerView mListSuggestion;

    private SuggestionSearchUserAdapter mUserAdapter;

    @OnClick(R.id.action_clear)
    void clearEdText() {
        mSearchNameEdt.setText("");
    }

    public static ChooseGroupChatUserFragment getInstance() {
        return new ChooseGroupChatUserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_choose_group_chat_user;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // initView posts the station request instead of calling it, so setupAdapter creates
        // mChooseGroupUserAdapter before any reply can reach bindData.
        initView();
        setupAdapter();

    }

    private void setupAdapter() {
        mChooseGroupUserAdapter = new ChooseGroupUserAdapter(mGroupUserDTOS);
        // Runs when a user is ticked or unticked; rescans every group so the enabled confirm
        // button shows only while something is selected.
        mChooseGroupUserAdapter.setOnSelectGroupUserEventListener(() -> {
            List<Integer> selectedUserIDs = new ArrayList<>();
            for (GroupUserDTO groupUserDTO : mGroupUserDTOS) {
                for (ChatUserDTO chatUserDTO : groupUserDTO.getChatUserDTOS()) {
                    if (chatUserDTO.isSelected()) {
                        selectedUserIDs.add(chatUserDTO.getUserID());
                    }
                }
            }
            // E.g. one ticked user in any group gives size 1, so confirm_btn shows and the
            // disabled copy hides.
            if (selectedUserIDs.size() > 0) {
                mConfirmDisableBtn.setVisibility(View.GONE);
                mConfirmBtn.setVisibility(View.VISIBLE);
            } else {
                mConfirmDisableBtn.setVisibility(View.VISIBLE);
                mConfirmBtn.setVisibility(View.GONE);
            }
        });
        RecyclerViewUtils.setupVerticalRecyclerViewUnFixSize(getContext(), mUserRv);
        mUserRv.setAdapter(mChooseGroupUserAdapter);
    }

    @OnClick(R.id.cancel_btn)
    void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @OnClick(R.id.confirm_btn)
    void confirmSelectUser() {
        List<ChatUserDTO> selectedUserIDs = new ArrayList<>();
        ArrayList<String> userId = new ArrayList<>();
        for (GroupUserDTO groupUserDTO : mGroupUserDTOS) {
            for (ChatUserDTO chatUserDTO : groupUserDTO.getChatUserDTOS()) {
                if (chatUserDTO.isSelected()) {
                    selectedUserIDs.add(chatUserDTO);
                    // Ids are compared as strings, so a ticked logged-in user is left out of the
                    // request.
                    if(!Authenticator.getUserId().equals(String.valueOf(chatUserDTO.getUserID()))){
                        userId.add(chatUserDTO.getUserID()+"");
                    }
                }
            }
        }
        // With nobody else ticked no request is made, but the dialog still closes.
        if(userId.size() >0){
            mPresenter.confirmSelectUsers(userId);
        }
        dismiss();
    }

    @OnClick(R.id.choose_station_container_rl)
    void chooseStation() {
        mPresenter.showChooseStationScreen();
    }


    public void hideKeyboard() {
        try {
            // A focused view's window token is needed; with no focus there is nothing to hide, and
            // any exception is only logged.
            View view = getBaseActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
    }

    private void showTypeChooseUser(){
        // True shows create_group_frame and hides the keyboard; false shows create_direct_frame.
        if (isPickViaStation) {
            mCreateGroupLL.setVisibility(View.VISIBLE);
            mCreateDirectLL.setVisibility(View.GONE);
            mPickPersonalRB.setImageResource(R.drawable.ic_check_box_24dp_color_green);
            mPickStationRB.setImageResource(R.drawable.ic_check_box_black_24dp);
            hideKeyboard();
        }else {
            mCreateGroupLL.setVisibility(View.GONE);
            mCreateDirectLL.setVisibility(View.VISIBLE);
            mPickPersonalRB.setImageResource(R.drawable.ic_check_box_black_24dp);
            mPickStationRB.setImageResource(R.drawable.ic_check_box_24dp_color_green);
        }
        // The name is looked up from the logged-in user's station id; setNameStation may overwrite
        // it later.
        mStationNameTv.setText(User.getStationById(Authenticator.getUser().getStationId()).getName());
        StationDTO stationDTO = new StationDTO();
        stationDTO.setStationId(Authenticator.getUser().getStationId());
        // Cancelling here also drops a search still waiting out its delay, since both share this
        // field.
        if(mRunnableSearch !=null ){
            handler.removeCallbacks(mRunnableSearch);
        }
        mRunnableSearch = new Runnable() {
            @Override
            public void run() {
                // The station request is sent again on every mode switch, not only when the dialog
                // opens.
                mPresenter.getListUser(stationDTO);
            }
        };
        handler.post(mRunnableSearch);
    }
    private void initView() {
       showTypeChooseUser();
        mPickStationRB.setOnClickListener(e->{
            isPickViaStation = !isPickViaStation;
            showTypeChooseUser();
        });
        mPickPersonalRB.setOnClickListener(e->{
            isPickViaStation = !isPickViaStation;
            showTypeChooseUser();
        });
        mUserAdapter = new SuggestionSearchUserAdapter(mListSuggestionUser, new OnListionerActionListView() {
            @Override
            public void onAction(String action, int position, Object data) {
                // Only create_convs is handled; any other action is ignored.
                if (action.equals("create_convs")) {
                    ArrayList<Integer> userId = new ArrayList<>();
                    // A one-element id list asks the presenter to create a direct channel with
                    // that member.
                    userId.add((Integer) data);
                    mPresenter.confirmCreateChannel(userId);
                }
            }

            @Override
            public void showActionDialog(Conversation conversation, int position) {
            }
        });
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mListSuggestion);
        mListSuggestion.setAdapter(mUserAdapter);
        mSearchNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Each keystroke cancels the pending job and reschedules it, so work happens 800
                // ms after the last change.
                if (mRunnableSearch != null) {
                    handler.removeCallbacks(mRunnableSearch);
                }
                // Debounce: search only after typing pauses, and only for 3+ characters
                mRunnableSearch = () -> {
                    // The text is read when the job runs, so typing "ab" then "c" within 800 ms
                    // gives one search for "abc"; shorter text empties the suggestions instead.
                    if (editable.toString().length() >= 3) {
                        mPresenter.doSearchUser(editable.toString());
                    } else {
                        mListSuggestionUser.clear();
                        mUserAdapter.notifyDataSetChanged();
                    }
                };
                handler.postDelayed(mRunnableSearch, 800);
            }
        });
    }

    @Override
    public void bindData(List<GroupUserDTO> data) {
        // Null or empty data hides the user container and leaves the old list untouched.
        if (data != null && data.size() > 0) {
            mChooseUserContainerLl.setVisibility(View.VISIBLE);
            mGroupUserDTOS.clear();
            mGroupUserDTOS.addAll(data);
            mChooseGroupUserAdapter.notifyDataSetChanged();
        } else {
            mChooseUserContainerLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUserSuggestion(List<Member> searchResult) {
        // Results replace the previous ones rather than adding to them.
        mListSuggestionUser.clear();
        mListSuggestionUser.addAll(searchResult);
        mUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNameStation(String name) {
        mStationNameTv.setText(name);
    }

    @Override
    public void onDestroyView() {
        // Drops every pending station request and search so none reaches the presenter or views
        // after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
