/*
 * Renders the details screen of one chat conversation in two layouts: a direct chat with a partner
 * (profile rows, call, share contact) or a group (editable name, avatar, members, share link,
 * tags). The presenter holds the conversation, partner and member list, while the fragment draws
 * them through the View callbacks and sends taps back to the presenter. Live changes reach it in
 * two ways: socket events from a LiveData, filtered to the current channel id, and a local
 * broadcast that carries member count updates. An avatar change goes through the camera or
 * gallery, then onActivityResult and grabImage, and ends in a presenter upload. initLayout builds
 * the member and tag adapters, so it must run before the bind callbacks that use them.
 */
package com.example.gchat.internalchat.channeldetails;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.DeatilConversation.Adapter.ChatMemberAdapter;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.View.SettingsView;
import com.example.gchat.internalchat.bookmark.ListBookMarkFragment;
import com.example.gchat.internalchat.channeldetails.adapter.TagAdapter;
import com.example.gchat.internalchat.channeldetails.dto.UpdateChannelDTO;
import com.example.gchat.internalchat.channellist.GchatSocketViewModel;
import com.example.gchat.internalchat.internalchatmodels.AccessDTO;
import com.example.gchat.internalchat.internalchatmodels.Attachment;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.utils.Utils;
import com.example.gchat.widgets.LeftRightTextView;
import com.example.gchat.widgets.OutSideLinearLayout;
import com.example.gchat.widgets.TagView;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.utils.ClipboardUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.FileUtils;
import com.bradenex.utils.PermissionUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import gcall.ghtk.vn.GlideHelper;
import gcall.ghtk.vn.callv2.stream.StreamManager;
import gcall.ghtk.vn.screen.StreamActivity;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ChannelDetailsFragment extends ViewFragment<ChannelDetailsContract.Presenter> implements ChannelDetailsContract.View {

    @BindView(R.id.iv_add_tag)
    ImageView ivAddTag;

    @BindView(R.id.tag_self_view)
    TagView tagvView;
    @BindView(R.id.ll_add_tag)
    LinearLayout llAddTag;
    @BindView(R.id.rl_tag)
    RelativeLayout rlTag;
    @BindView(R.id.rc_tag)
    RecyclerView rcTag;
    @BindView(R.id.ll_root_view)
    OutSideLinearLayout llRootView;
    @BindView(R.id.tv_done_tag)
    TextView tvDoneTag;
    @BindView(R.id.mhsv_tag)
    com.example.gchat.internalchat.View.MaxHeightScrollView mhsvTag;
    @BindView(R.id.channel_name_et)
    EditText mChannelNameEt;
    @BindView(R.id.tv_position)
    TextView mPositionTv;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.online_view)
    View mOnlineView;
    @BindView(R.id.channel_name_tv)
    TextView mChannelNameTv;
    @BindView(R.id.edit_channel_name_iv)
    ImageView mEditChannelNameIv;
    @BindView(R.id.edit_channel_name_rl)
    View mEditChannelNameRl;
    @BindView(R.id.tv_member_count)
    TextView mMemberCountTv;
    //Bookmark
    @BindView(R.id.bookmark_sv)
    SettingsView mBookmarkSv;
    //My Stuff
    @BindView(R.id.media_sv)
    SettingsView mMediaSv;
    @BindView(R.id.member_sv)
    SettingsView mMemberSv;
    @BindView(R.id.notification_sw)
    SwitchCompat mNotificationSw;
    //Channel Preference
    @BindView(R.id.share_link_sw)
    SwitchCompat mShareLinkSw;
    @BindView(R.id.copy_url_channel_ll)
    View mCopyToClipboardLl;
    @BindView(R.id.copy_link_des_tv)
    TextView mCopyLinkDesTv;
    @BindView(R.id.group_cod_url_ll)
    View mShareLinkLayoutLl;
    @BindView(R.id.share_link_tv)
    TextView mShareLinkTv;
    @BindView(R.id.rl_action_more_member)
    View rlActionMoreMember;
    @BindView(R.id.add_member_ll)
    View mAddMemberLl;
    @BindView(R.id.add_member2_ll)
    View mAddMember2Ll;
    @BindView(R.id.create_new_group_sv)
    SettingsView mCreateNewGroupSv;
    @BindView(R.id.group_information_ll)
    View mGroupInforLl;
    @BindView(R.id.direct_channel_information_ll)
    View mDirectChannelInforLl;

    @BindView(R.id.channel_avatar_iv)
    ImageView mChannelAvatarIv;
    @BindView(R.id.channel_avatar_tv)
    TextView mChannelAvatarTv;
    @BindView(R.id.group_avatar_ll)
    View mGroupAvatarLl;
    @BindView(R.id.share_contact_ll)
    View mShareContactLl;

    @BindView(R.id.tv_show_more_member)
    TextView mActionShowMoreMemberTv;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.lrtv_user_name)
    LeftRightTextView lrtvUserName;
    @BindView(R.id.lrtv_email)
    LeftRightTextView lrtvEmail;
    @BindView(R.id.lrtv_position)
    LeftRightTextView lrtvPosition;
    @BindView(R.id.lrtv_province)
    LeftRightTextView lrtvProvince;
    @BindView(R.id.lrtv_store_house)
    LeftRightTextView lrtvStoreHouse;
    @BindView(R.id.lrtv_status)
    LeftRightTextView lrtvStatus;
    @BindView(R.id.tv_member_count2)
    TextView tvNumberMember;

    @BindView(R.id.member_list_rv)
    RecyclerView mMemberRv;

    @BindView(R.id.call_ll)
    View mCallLl;

    @BindView(R.id.avatarOneIv)
    ImageView mAvatarOneIv;
    @BindView(R.id.avatarTwoIv)
    ImageView mAvatarTwoIv;

    /**
     * Two member adapters are declared, but only mChatMemberAdapter is created (in
     * initRecyclerView) and used by the member list and the remove and notify paths here.
     */
    private ChatMemberAdapter mChatAdminAdapter;
    private ChatMemberAdapter mChatMemberAdapter;
    /**
     * tagAdapter lists the tags that can still be assigned, in the expandable editor.
     * tagSelectedAdapter lists the tags on this channel, shown in tagvView. insertTag and
     * removeTag move a tag from one list to the other.
     */
    private TagAdapter tagAdapter;
    private TagAdapter tagSelectedAdapter;

    @BindView(R.id.tv_left_group)
    TextView mLeftGroupTv;

    /**
     * Request codes go through two separate callbacks. Permission codes arrive in
     * onRequestPermissionsResult and activity codes in onActivityResult, so
     * MY_PERMISSIONS_EXTERNAL_STORAGE and CAMERA_PIC_REQUEST can share the value 5 without mixing
     * up.
     */
    public static final int TAG_REQUEST_CODE = 200;

    private static final int CAMERA_PIC_REQUEST = 5;
    private static final int IMG_RESULT = 1;

    public static final int MY_PERMISSIONS_EXTERNAL_STORAGE = 5;
    public static final int MY_PERMISSIONS_CAMERA_EXTERNAL_STORAGE = 6;

    /**
     * Clears the menu after super, so the details screen shows no options items, including any
     * added earlier by the host.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu,inflater);

        menu.clear();
    }

    @OnClick(R.id.member_sv)
    void showMembers() {

        mPresenter.showMembers();
    }

    @OnClick(R.id.bookmark_sv)
    void showBookmarkInfo() {

        mPresenter.showBookmarkInfo();
    }

    @OnClick(R.id.media_sv)
    void openGallery() {

        OnSingleClickListener.addActionLog(mNotificationSw,3,"info_media");

        mPresenter.openGallery();
    }

    /**
     * Uses the same confirm popup for both conversation kinds, with only the text and the logged
     * action changing. In a direct chat it asks about deleting history, in a group about leaving.
     * Either way, confirming calls the presenter's leaveGroup, which decides what happens.
     */
    @OnClick(R.id.tv_left_group)
    void doLeftGroup() {


        String message ;

        // Returns without a dialog while there is no presenter or conversation yet, because
        // getType() below needs a conversation.
        if (mPresenter == null || mPresenter.getConversation() == null) {

            return;
        }

        if(mPresenter.getConversation().getType().equals("direct")) {

            OnSingleClickListener.addActionLog(mNotificationSw,3,"info_delete_history");

            message = "Bạn có muốn xóa lịch sử trò chuyện không?";
        }
        else {

            OnSingleClickListener.addActionLog(mNotificationSw,3,"info_leave_group");

            message = "Bạn có chắc muốn rời khỏi nhóm này?";
        }

        PopupDefaultIOS popup = PopupDefaultIOS.newInstance();
        popup.setTouchOutSide(false);
        popup.setmTitle("Thông báo");
        popup.setContent(message);
        // The left button is the confirm action. It uses dismissAllowingStateLoss, so it can close
        // the dialog even after the host has saved its state.
        popup.setOnClickButtonLeft("Chắc chắn", fm -> {
            fm.dismissAllowingStateLoss();
            mPresenter.leaveGroup();
        });
        popup.setOnClickButtonRight("Hủy", (DialogFragment::dismissAllowingStateLoss));
        popup.setOnClickOutSide(fm -> {
            fm.dismiss();
        });
        showDialogFragment(popup);
    }

    /**
     * Only the admin of a group conversation gets the change-avatar sheet. It does nothing when a
     * partner is set, when the conversation is missing, or when the conversation is direct.
     * Tapping the image avatar clears isRlAvatar, so a later upload leaves the current avatar
     * views as they are.
     */
    @OnClick({R.id.channel_avatar_iv, R.id.group_avatar_ll})
    void changeAvatar() {

        if (mPresenter.getPartner() != null) {

        } else if (mPresenter.getConversation() == null) {

        } else if ("direct".equalsIgnoreCase(mPresenter.getConversation().getType())) {

        }
        else {

            if(mPresenter.getConversation().isAdmin()) {

                showChangeAvatarBottomAction();

                isRlAvatar = false;
            }
        }
    }

    /**
     * Same admin check as changeAvatar, but this one starts from the text avatar shown when there
     * is no image. It sets isRlAvatar so updateChannelInfor can swap to the image view once the
     * new avatar is uploaded.
     */
    @OnClick({R.id.channel_avatar_tv})
    void changeAvatarRl() {

        if (mPresenter.getPartner() != null) {


        } else if (mPresenter.getConversation() == null) {

        } else if ("direct".equalsIgnoreCase(mPresenter.getConversation().getType())) {

        }
        else {

            if(mPresenter.getConversation().isAdmin()) {

                isRlAvatar = true;

                showChangeAvatarBottomAction();
            }
        }
    }


    /**
     * Shared by both avatar sources. showCameraTakeAPhoto sets it before launching the camera,
     * gallery results set it from the returned data, and any non-OK result clears it. grabImage
     * reads it.
     */
    private Uri mImageUri = null;


    @NonNull
    public static ChannelDetailsFragment getInstance() {

        return new ChannelDetailsFragment();
    }

    @OnClick({R.id.cancel_btn})
    void cancelFragment(View v) {

        OnSingleClickListener.addActionLog(v,3,"info_cancel");

        mPresenter.back();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_channel_details;
    }

    /**
     * Kept as a field so the observer lambda lives as long as the fragment that observes with it.
     */
    private Observer<String>  mSocketEventModelObserver ;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void initLayout() {

        super.initLayout();

        if (getActivity() == null) {

            return;
        }

        // The ViewModel is scoped to this fragment, not the activity, and the observer is bound to
        // the fragment's lifecycle, so events stop arriving once the fragment is destroyed.
        GchatSocketViewModel mChatSocketViewModel = new ViewModelProvider(ChannelDetailsFragment.this).get(GchatSocketViewModel.class);

        // Each socket payload is a JSON string with "event" and "data". It is dropped if it is the
        // connect marker, cannot be parsed, has no event, or belongs to another channel. Only
        // matching events go to the presenter.
        mSocketEventModelObserver = data -> {

            if ("ACTION_SOCKET_CONNECT_SS".equals(data)) {

                return;
            }

            JSONObject jsonData;

            try {

                jsonData = new JSONObject(data);
            } catch (JSONException e) {

                e.printStackTrace();
                return;
            }

            String event = JSONUtils.getStringFromJSON("event", jsonData);

            if (StringUtils.isEmpty(event)) {

                return;
            }

            JSONObject json = JSONUtils.getJSONObjectFromJSON("data", jsonData);

            // type stays empty when "data" has no "type", or when reading it throws. The
            // non-nested channel_id lookup below then applies.
            String type = "";

            if (json.has("type")) {

                try {

                    type = json.getString("type");
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            String channelId;

            // For these three types the channel id is one level deeper, in data.data.channel_id.
            // For all other types it is read from data.channel_id. For example,
            // {"event":"message","data":{"type":"update_msg","data":{"channel_id":"42"}}} yields
            // "42".
            if (type.equals("update_channel") || type.equals("remove_msg") || type.equals("update_msg")) {

                channelId = JSONUtils.getStringFromJSON("channel_id", JSONUtils.getJSONObjectFromJSON("data" , json) );

            }

            else {

                channelId = JSONUtils.getStringFromJSON("channel_id", json);
            }

            Conversation mConversation = mPresenter.getConversation();
            // Drops events for other channels, and drops all events while the presenter has no
            // conversation.
            if (mConversation == null || !mConversation.getConversationID().equals(channelId)) {

                return;
            }

            // Event names are matched case-insensitively. An event not listed here, such as a
            // connect notice that did parse, is ignored after the channel check.
            if( "crud_relation_channel".equalsIgnoreCase(event)){

                mPresenter.curdRelocation(json,type);

            } else if ("message".equalsIgnoreCase(event)) {

                mPresenter.handleMessage(json);

            } else if ("remove_member".equalsIgnoreCase(event)) {

                mPresenter.handleRemoveUser(json);
            }
        };

        mChatSocketViewModel.getSocketLiveData().observe(ChannelDetailsFragment.this, mSocketEventModelObserver);

        // Accounts that are not of the internal type never see the share-link section, copy link,
        // either add-member entry or the leave button. bindChannelData re-checks the same flag
        // when it makes these visible for groups.
        mShareLinkLayoutLl.setVisibility(SharedPrefGChat.isInternalType() ? View.VISIBLE : View.GONE);

        //Nếu là account của sàn thì ẩn hai layout Share qua link và Add người dùng
        if(!SharedPrefGChat.isInternalType()) {

            mCopyToClipboardLl.setVisibility(View.GONE);
            mAddMemberLl.setVisibility( View.GONE);
            mAddMember2Ll.setVisibility( View.GONE);
        }

        mLeftGroupTv.setVisibility( SharedPrefGChat.isInternalType() ? View.VISIBLE : View.GONE);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = getActivity().getWindowManager();

        if (windowManager != null)
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // The member list is built only when a conversation already exists, because the adapter's
        // admin mode comes from it. Without a conversation, mChatMemberAdapter stays null.
        if (mPresenter.getConversation() != null) {

            initRecyclerView();
        }

        // initTag must run before any bindChannelInfor, insertTag or removeTag call, because those
        // use the two tag adapters it creates.
        initTag();


        //set up sự kiện tagvView hasOutSide
        llRootView.setTouchOutsideListener(new OutSideLinearLayout.OnTouchOutsideListener() {
            @Override
            public void onTouch(float x, float y) {
                tagvView.hasOutSide(x, y);
            }
        });

        // Registered here and unregistered in onDestroyView. The same action is sent by
        // updateChannelInfor, so this fragment also receives its own updates.
        IntentFilter intentFilter = new IntentFilter("gcall.ghtk.vn.UPDATE_CHANNEL_INFOR");
        LocalBroadcastManager.getInstance(this.getViewContext()).registerReceiver(mUpdateChannelInforReceiver, intentFilter);

        // The scroll listener needs API 23. On older devices the tag editor only closes through
        // its own buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The distance is per scroll callback, not cumulative. A jump of dx 0 and dy
                    // 120 gives 120 and closes an open tag editor, while many small 10 px steps
                    // never do. Math.abs is redundant before squaring but harmless.
                    double distance = Math.sqrt(Math.abs(scrollX - oldScrollX) * Math.abs(scrollX - oldScrollX) + Math.abs(scrollY - oldScrollY) * Math.abs(scrollY - oldScrollY));
                    if (distance > 100 && tvDoneTag.getVisibility() == View.VISIBLE) {
                        onDoneTag();
                    }
                }
            });
        }
    }

    private void initRecyclerView() {

        // Mode 1 is passed when the current user is admin, otherwise 0. The adapter's remove
        // callback is wired to the confirm popup in removeMember.
        mChatMemberAdapter = new ChatMemberAdapter(mPresenter.getMembers(), mPresenter.getConversation() != null && mPresenter.getConversation().isAdmin() ? 1 : 0);

        mChatMemberAdapter.setOnUserEventListener(new ChatMemberAdapter.OnUserEventListener() {

            @Override
            public void onRemoveUser(UserDTO userDTO, int positon) {

                removeMember(userDTO, positon);
            }

            @Override
            public void onShowInfoUser(UserDTO userDTO, int position) {

                mPresenter.showPartnerProfile(userDTO);
            }
        });

        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own.
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mMemberRv);
        mMemberRv.setNestedScrollingEnabled(false);
        mMemberRv.setAdapter(mChatMemberAdapter);
    }

    @Override
    public void onDestroyView() {

        hideKeyboard();

        if (!ContextUtils.isValidContext(getViewContext())) {

            LocalBroadcastManager.getInstance(GchatApplicationContext.getInstance().getApplicationContext()).unregisterReceiver(mUpdateChannelInforReceiver);

            handler.removeCallbacksAndMessages(null);

            super.onDestroyView();

            return;
        }

        // Without a valid view context the application context is used to unregister above. The
        // handler clear drops any pending delayed animation step from updateCountMember.
        LocalBroadcastManager.getInstance(this.getViewContext()).unregisterReceiver(mUpdateChannelInforReceiver);

        handler.removeCallbacksAndMessages(null);

        super.onDestroyView();
    }

    /**
     * Created when the fragment is constructed, so it runs posts on that thread's looper. It holds
     * the delayed animation step from updateCountMember, and onDestroyView clears it.
     */
    Handler handler = new Handler();

    /**
     * Offers two actions, camera and gallery. The chosen action is matched back through its type
     * string, so the strings in the BottomAction constructors and in the lambda must stay the
     * same.
     */
    private void showChangeAvatarBottomAction() {

        List<BottomAction> data = new ArrayList<>();

        BottomAction takeAPhoto = new BottomAction(R.drawable.internal_ic_photo_camera_green,
                getViewContext().getString(R.string.action_capture),
                "ACTION_CAPTURE");

        BottomAction library   = new BottomAction(R.drawable.internal_ic_gallery,
                getViewContext().getString(R.string.action_gallery),
                "ACTION_CHOOSE_GALLERY");

        data.add(takeAPhoto);
        data.add(library);

        BottomActionDialog newInstance = BottomActionDialog.getNewInstance(data, "Thay ảnh đại diện", (actionView, action) -> {

            if ("ACTION_CAPTURE".equalsIgnoreCase(action.getActionType())) {

                takeAPhoto();
            } else if ("ACTION_CHOOSE_GALLERY".equalsIgnoreCase(action.getActionType())) {

                getPhotoFromLibrary();
            }
        });

        if (newInstance.isAdded())
            return;

        showDialogFragment(newInstance);
    }


    /**
     * Returns true when the gallery can be opened now. On Android Q and later, storage permission
     * is not checked at all. On older versions it returns false after asking for permission, and
     * the answer then arrives in onRequestPermissionsResult.
     */
    public boolean isCheckPermissionWriteData() {

        //Khi phiên bản android >= Android Q(29)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            return true;
        }

        if (Utils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,getContext())) {

            return true;
        }

        String[] mPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionUtils.needRequestPermissions(getActivity(), ChannelDetailsFragment.this, mPermissions, MY_PERMISSIONS_EXTERNAL_STORAGE);

        return false;
    }


    /**
     * Completes the deferred gallery flow. When the storage request made by
     * isCheckPermissionWriteData is granted, getPhotoFromLibrary runs again and now gets past the
     * permission check. A denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_PERMISSIONS_EXTERNAL_STORAGE) {

            if (PermissionUtils.isPermissionsGranted(getActivity(), grantResults)) {

                // Permission granted
                getPhotoFromLibrary();
            }
        }
    }

    /**
     * Opens the system image picker, with the result arriving in onActivityResult as IMG_RESULT.
     * Users in group-COD-all, or whose group id is 16 or 23, return before the picker opens. A
     * missing picker activity is caught and only logged.
     */
    public void getPhotoFromLibrary() {

        if (isCheckPermissionWriteData()) {

            if (Authenticator.getUser().isGroupCodAll()
                    || Authenticator.getUser().getGroupId() == 16
                    || Authenticator.getUser().getGroupId() == 23) {

                return;
            }

            try {

                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType("image/*");
                startActivityForResult(i, IMG_RESULT);
            }
            catch (Exception ex) {

                ex.printStackTrace();
            }
        }
    }

    /**
     * With RESULT_OK, a gallery result takes the Uri from the returned Intent. A camera result
     * reuses the Uri already stored by showCameraTakeAPhoto, because the camera writes to
     * EXTRA_OUTPUT and may return no data. Any cancel or failure clears mImageUri.
     */
    @Override
    public void onActivityResult(int rCode, int aCode, Intent data) {

        super.onActivityResult(rCode, aCode, data);

        if (aCode == Activity.RESULT_OK) {

            if (rCode == IMG_RESULT) {

                try {

                    // The try also covers a null data Intent, which would throw here and be logged
                    // instead of reaching grabImage.
                    mImageUri = data.getData();
                    grabImage();
                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            } else if (rCode == CAMERA_PIC_REQUEST) {

                grabImage();
            }
        } else {

            mImageUri = null;
        }
    }

    /**
     * Shows the chosen image at once, then converts the Uri to a File and sends it to the
     * presenter with an empty name. The empty name marks this as an avatar-only update, in the
     * same call that editChannelName uses with a null file.
     */
    public void grabImage() {

        if (mImageUri == null) {

            DialogUtils.showErrorAlert(getViewContext(), "Không đọc được dữ liệu ảnh trong máy !!!");

            return;
        }

        mChannelAvatarIv.setImageURI(mImageUri);

        ContentResolver cr = GchatApplicationContext.getInstance().getApplicationContext().getContentResolver();

        // Notifies observers of this Uri so content listeners see the newly written image, which
        // matters after a camera capture.
        cr.notifyChange(mImageUri, null);

        File newFile = FileUtils.convertUriToFile(mImageUri, getContext());

        // When the Uri cannot be turned into a file, the preview stays but nothing is uploaded.
        if (newFile == null) {

            return;
        }

        mPresenter.updateChannelDetails(newFile, "");
    }

    /**
     * Creates the target Uri before launching the camera. The capture is written there, and
     * onActivityResult later reads it back through mImageUri.
     */
    private void showCameraTakeAPhoto() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {

            mImageUri = FileUtils.saveImage(getViewContext());

            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

            startActivityForResult(intent, CAMERA_PIC_REQUEST);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Builds the permission set by platform: only CAMERA on Q and later, and CAMERA plus
     * WRITE_EXTERNAL_STORAGE before that. It requests any that are missing under
     * MY_PERMISSIONS_CAMERA_EXTERNAL_STORAGE and returns false in that case.
     */
    public boolean isCheckPermissionCameraTakeAPhoto() {

        String[] mPermissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            mPermissions = new String[]{Manifest.permission.CAMERA};
        } else {

            mPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        if (PermissionUtils.hasPermissions(getContext(),mPermissions)) {

            return true;
        }

        PermissionUtils.needRequestPermissions(getActivity(),ChannelDetailsFragment.this,
                mPermissions,
                MY_PERMISSIONS_CAMERA_EXTERNAL_STORAGE);

        return false;
    }


    /**
     * Launches the camera only when the permissions are already granted: CAMERA, plus
     * WRITE_EXTERNAL_STORAGE before Android Q. Otherwise nothing happens and no request is made
     * here.
     */
    public void takeAPhoto() {

        if (Utils.selfPermissionGranted(Manifest.permission.CAMERA,getContext())) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                showCameraTakeAPhoto();
            } else {

                if (Utils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,getContext())) {

                    showCameraTakeAPhoto();
                }
            }
        }
    }

    /**
     * Asks for confirmation and passes the same position on to the presenter. The left button
     * confirms and the right button cancels. The outside-tap handler is set, but touch-outside is
     * turned off first.
     */
    private void removeMember(UserDTO userDTO, int position) {

        PopupDefaultIOS popup = PopupDefaultIOS.newInstance();
        popup.setTouchOutSide(false);
        popup.setmTitle("Thông báo");
        popup.setContent(String.format(getString(R.string.remove_member), userDTO.getFullname()));
        popup.setOnClickButtonLeft("Xoá", fm -> {
            fm.dismissAllowingStateLoss();
            mPresenter.removeMember(userDTO, position);
        });
        popup.setOnClickButtonRight("Hủy", DialogFragment::dismissAllowingStateLoss);
        popup.setOnClickOutSide(DialogFragment::dismiss);

        showDialogFragment(popup);
    }

    @Override
    public void updateChannelName(@Nullable String channelName) {

        mChannelNameEt.setText(channelName);
        mChannelNameTv.setText(channelName);
    }

    /**
     * Fills the header for either conversation kind. Direct chats use the partner's name and the
     * partner layout. Groups get admin-only rename, avatar, member counts, share link and the
     * add-member entry. It returns early on an invalid context or a null conversation.
     */
    @Override
    public void bindChannelData(Conversation conversation) {

        if (!ContextUtils.isValidContext(getContext())) {

            return;
        }

        if (conversation == null) {

            return;
        }


        String channelName;

        if (conversation != null && conversation.getType().equalsIgnoreCase("direct")) {

            channelName = conversation.getPartner().getFullname();
        } else {

            channelName = conversation.getChannelName();
        }

        mChannelNameEt.setText(channelName);

        mChannelNameTv.setText(channelName);


        // Derives the boolean share flag from the integer field. Only exactly 1 counts as on, so 2
        // stays off here.
        conversation.setShareLink(conversation.getIsShowShareLink() == 1);

        // The presenter is called only when the switch disagrees with the stored flag.
        // Programmatic setChecked calls that match the conversation, as in bindChannelInfor,
        // therefore only log the action and send no share-link request.
        mShareLinkSw.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked != (conversation.getIsShowShareLink() == 1)) {

                mPresenter.generateShareLink(isChecked);
            }

            String action = isChecked ? "info_join_by_link_on":"info_join_by_link_off";
            OnSingleClickListener.addActionLog(mNotificationSw,3,action);

        });
        mPositionTv.setVisibility(View.VISIBLE);

        if ("direct".equalsIgnoreCase(conversation.getType())) {

            bindChannelDataPartner(conversation.getPartner());

            if (conversation.getPartner() != null && conversation.getAccessDTO() != null) {

                updateStatusChannelDirect(conversation.getPartner(), conversation.getAccessDTO());
            }
        } else {

            //Khởi tạo nếu là group channel
            mLeftGroupTv.setText(getString(R.string.leave_group));

            mOnlineView.setVisibility(View.GONE);

            // Reads isAdmin from the presenter's conversation, not the parameter. bindChannelInfor
            // stores the parameter into the presenter just before calling here, so the two are the
            // same object on that path.
            if (mPresenter.getConversation().isAdmin()) {
                mEditChannelNameIv.setVisibility(View.VISIBLE);
            }
            else {

                mEditChannelNameIv.setVisibility(View.INVISIBLE);
            }

            com.example.gchat.internalchat.Utils.showChannelAvatar(mGroupAvatarLl, mChannelAvatarTv, mChannelAvatarTv, mChannelAvatarIv, conversation, mAvatarOneIv, mAvatarTwoIv);

            mMemberSv.setSettingValue(String.valueOf(conversation.getCountMember()));

            // Left empty when there are no active members. updateCountMember treats an empty start
            // text as "nothing to alternate", hides the online dot and shows no animation.
            String member_total_active_conut = "";

            if (conversation.getTotalMemberActiveCount() > 0) {

                member_total_active_conut = String.format(getString(R.string.active_user_format), conversation.getTotalMemberActiveCount());
            }

            mPositionTv.setText( String.format(getString(R.string.group_des), mPresenter.getConversation().getCountMember()) );

            // Starts the label animation only with at least two active members. With 12 members
            // and 3 active, the label cycles from the member-count text to the active-count text
            // and back. With 1 active, the static group_des text set above stays.
            if (conversation.getTotalMemberActiveCount() >= 2) {

                updateCountMember(String.format(getString(R.string.member_count), conversation.getCountMember()), member_total_active_conut,true);
            }

            tvNumberMember.setText( getString(R.string.number_member, conversation.getCountMember()) );

            // Copy link appears only when sharing is on (any non-zero value here) and the account
            // is of the internal type.
            if (conversation.getIsShowShareLink() != 0 && SharedPrefGChat.isInternalType()) {
                mCopyToClipboardLl.setVisibility(View.VISIBLE);
            } else {
                mCopyToClipboardLl.setVisibility(View.GONE);
            }

            mShareLinkTv.setText(conversation.getShareLink());
            mShareLinkLayoutLl.setVisibility( SharedPrefGChat.isInternalType() ? View.VISIBLE : View.GONE);

            mMediaSv.showBottomLine(false);
            mCreateNewGroupSv.setVisibility(View.GONE);
            mGroupInforLl.setVisibility(View.VISIBLE);
            mDirectChannelInforLl.setVisibility(View.GONE);
            mShareContactLl.setVisibility(View.GONE);
            // The add-member entry is shown for groups unless the account is of the shop type.
            // initLayout may already have hidden it for accounts that are not internal.
            if(!SharedPrefGChat.isShopType()){
                mAddMemberLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a long snackbar and centers its message by finding the text view by id inside the
     * snackbar's own layout.
     */
    public void setSnackBar(View view, String message) {

        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        snackbar.show();

        View mSnackView = snackbar.getView();

        TextView mSnackbarTextView = mSnackView.findViewById(R.id.snackbar_text);

        mSnackbarTextView.setGravity(Gravity.CENTER);//show message center
    }

    @OnClick(R.id.copy_url_channel_ll)
    void copyToClipBoard() {

        ClipboardUtils.copyToClipboard(getViewContext(), mShareLinkTv.getText().toString());

        // Gives feedback in place: after copying, the description text under the link changes.
        mCopyLinkDesTv.setText("(Đã sao chép liên kết)");
    }

    @Override
    public ChatMemberAdapter getChatMemberAdapter() {

        return mChatMemberAdapter;
    }

    /**
     * The member list itself lives in the presenter, so the parameters are not read. The adapter
     * is refreshed when the list is non-empty, and the "more" row shows how many are not loaded
     * yet. With a count of 30 and 20 loaded, it shows 10. With 30 loaded, it hides the row.
     */
    @Override
    public void bindMembersData(List<UserDTO> members, int mode) {

        if (isDestroy()) {

            return;
        }

        if (!mPresenter.getMembers().isEmpty()) {

            mChatMemberAdapter.notifyDataSetChanged();
        }

        if (mPresenter.getMembers().size() >= mPresenter.getConversation().getCountMember()) {

            rlActionMoreMember.setVisibility(View.GONE);
        } else {

            rlActionMoreMember.setVisibility(View.VISIBLE);

            mActionShowMoreMemberTv.setText(getActivity().getString(R.string.more_count_member,
                    (mPresenter.getConversation().getCountMember() - (mPresenter.getMembers().size()))));
        }
    }

    @OnClick(R.id.tv_show_more_member)
    void showMoreMembers() {

        mPresenter.showMoreMembers();
    }

    /**
     * One button toggles the rename. The EditText's enabled state is the edit-mode flag. Pressing
     * while enabled saves, switches the icon back and shows the label. Pressing while disabled
     * enters editing with the cursor at the end and the keyboard open.
     */
    @OnClick(R.id.edit_channel_name_iv)
    void editChannelName(View v) {

        OnSingleClickListener.addActionLog(v,3,"info_rename_group");

        if (mChannelNameEt.isEnabled()) {

            mChannelNameEt.setEnabled(false);

            mEditChannelNameIv.setImageResource(R.drawable.internal_ic_edit);

            hideKeyboard();

            String channel_name = mChannelNameEt.getText().toString();

            // The rename is sent only when the new name is non-empty and differs, case included.
            // "Team" to "team" is sent as a rename.
            if (!StringUtils.isEmpty(channel_name) && !mPresenter.getConversation().getChannelName().equals(channel_name)) {

                // The conversation's name is updated before the presenter call, so the presenter
                // and the text avatar already see the new name. The text avatar is rebuilt from
                // the name only when it is the visible avatar.
                mPresenter.getConversation().setChannelName(channel_name);
                mPresenter.updateChannelDetails(null, mChannelNameEt.getText().toString());
                mChannelNameTv.setText(channel_name);

                if (mChannelAvatarTv.getVisibility() == View.VISIBLE) {

                    mChannelAvatarTv.setText(com.example.gchat.internalchat.Utils.getChannelName(channel_name));
                }
            }

            // The label is set to the typed text even when no rename was sent, so an empty entry
            // leaves the label empty.
            mChannelNameTv.setText(channel_name);

            mChannelNameTv.setVisibility(View.VISIBLE);

            mEditChannelNameRl.setVisibility(View.GONE);
        } else {

            mChannelNameEt.setEnabled(true);

            mEditChannelNameIv.setImageResource(R.drawable.internal_ic_tick);

            mChannelNameEt.requestFocus();

            mChannelNameEt.setSelection(mChannelNameEt.getText().toString().length());

            mChannelNameTv.setVisibility(View.GONE);

            mEditChannelNameRl.setVisibility(View.VISIBLE);

            showKeyboard(mChannelNameEt);
        }
    }

    /**
     * A positive member count refreshes the labels from the presenter's conversation count, not
     * from the DTO value. A non-empty cover image is stored and redrawn. The DTO is then
     * broadcast, and the avatar swap below applies only to admins of group conversations without a
     * partner.
     */
    @Override
    public void updateChannelInfor(UpdateChannelDTO updateChannelDTO) {

        if (updateChannelDTO.getMemberCount() > 0) {
            mMemberSv.setSettingValue(String.valueOf(mPresenter.getConversation().getCountMember()));

            mPositionTv.setText( String.format(getString(R.string.member_count), mPresenter.getConversation().getCountMember()) );
            tvNumberMember.setText( getString(R.string.number_member, mPresenter.getConversation().getCountMember() ) );
        }

        if (!StringUtils.isEmpty(updateChannelDTO.getCoverImg())) {
            mPresenter.getConversation().setAvatarConversation( updateChannelDTO.getCoverImg() );

            com.example.gchat.internalchat.Utils.showChannelAvatar(mGroupAvatarLl,mChannelAvatarTv,mChannelAvatarTv,mChannelAvatarIv,mPresenter.getConversation(),mAvatarOneIv,mAvatarTwoIv);
        }

        // The broadcast also reaches this fragment's own receiver, which rewrites the count labels
        // from the DTO.
        Intent updateAvatarIntent =  new Intent("gcall.ghtk.vn.UPDATE_CHANNEL_INFOR");
        updateAvatarIntent.putExtra("UPDATE_CHANNEL_DTO",
                new Gson().toJson(updateChannelDTO));

        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(updateAvatarIntent);

        if (mPresenter.getPartner() != null) {

            return;
        }

        if (mPresenter.getConversation() == null) {

            return;
        }

        if ("direct".equalsIgnoreCase(mPresenter.getConversation().getType())) {

            return;
        }

        if (!mPresenter.getConversation().isAdmin()) {

            return;
        }


        // Finishes the flow started by tapping the text avatar: after an upload, if the image view
        // is still hidden, it is shown and the text avatar is hidden.
        if (isRlAvatar && mChannelAvatarIv.getVisibility() == View.GONE) {

            mChannelAvatarIv.setVisibility(View.VISIBLE);

            mChannelAvatarTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLink(String link, boolean isShowShareLink) {

        // Visibility of the copy-link row follows the flag from the presenter, and the link text
        // is replaced on every call.
        mCopyToClipboardLl.setVisibility(isShowShareLink ? View.VISIBLE : View.GONE);

        mShareLinkTv.setText(link);
    }

    /**
     * Writes one count to all three places a member count appears: the position line, the number
     * label and the members row.
     */
    @Override
    public void updateCountMember(int countMember) {

        mPositionTv.setText( String.format(getString(R.string.member_count) , countMember) );
        tvNumberMember.setText( getString(R.string.number_member , countMember) );

        mMemberSv.setSettingValue(String.valueOf(countMember));
    }

    @Override
    public void hideLoadMoreMembers() {

        rlActionMoreMember.setVisibility(View.GONE);
    }

    /**
     * Cross-fades mPositionTv between two texts. It shows finish for 2 s, fades out over 250 ms,
     * switches to start and fades in over 750 ms. With isVisibleActive it then calls itself with
     * the texts swapped and the flag off, so one full cycle returns to the first text and stops.
     */
    private void updateCountMember(final String finish, final String start, boolean isVisibleActive) {


        if (!isVisibleActive) {

            mOnlineView.setVisibility(View.VISIBLE);
        }

        // An empty alternate text means there is nothing to cycle to, so the online dot is hidden
        // and no animation or delayed post is made.
        if (start.isEmpty()) {

            mOnlineView.setVisibility(View.GONE);
            return;
        }

        final Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(750);


        Animation stIn = new AlphaAnimation(0.0f, 1.0f);
        stIn.setDuration(750);

        Animation stOut = new AlphaAnimation(1.0f, 0.0f);
        stOut.setDuration(250);

        final Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(250);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {


                // Reads the access state of the presenter's conversation when the fade ends, so it
                // reflects the latest state. The green dot is hidden whenever the conversation is
                // not active. During the first pass it fades in, and during the return pass it
                // fades out.
                if (!mPresenter.getConversation().getAccessDTO().isActive()) {

                    mOnlineView.setVisibility(View.GONE);
                } else if (isVisibleActive) {

                    mOnlineView.setVisibility(View.VISIBLE);
                    mOnlineView.startAnimation(stIn);
                } else {

                    mOnlineView.setVisibility(View.GONE);
                    mOnlineView.startAnimation(stOut);
                }

                mPositionTv.setText(start);
                mPositionTv.startAnimation(in);
            }
        });

        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {


                // Only the first pass schedules the reverse step. The recursive call passes false,
                // so the sequence ends after one round trip.
                if (isVisibleActive) {

                    updateCountMember(start, finish, false);
                }
            }
        });

        // This set is built but never started. Only the single out and in animations are started,
        // and their listeners do the chaining.
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(out);
        animation.addAnimation(in);

        mPositionTv.setText(finish);

        // Waits 2 s before fading out. The context check drops the step once the view is gone.
        // Clearing the handler afterwards also removes any other pending post, such as an older
        // cycle's step.
        handler.postDelayed(() -> {

            if (!ContextUtils.isValidContext(getViewContext())) {

                return;
            }
            mPositionTv.startAnimation(out);
            handler.removeCallbacksAndMessages(null);
        }, 2000);
    }

    /**
     * True only after the text avatar was tapped to change the avatar. updateChannelInfor reads it
     * to decide whether to swap from the text avatar to the image view.
     */
    private boolean isRlAvatar = false;

    /**
     * Binds the direct-chat view from a partner profile. The partner may have no conversation yet,
     * in which case counts show 0 and the tag, leave and online controls are hidden. When a
     * conversation exists, it becomes the presenter's conversation and drives the status line and
     * switches.
     */
    @Override
    public void bindUserInfor(UserDTO userDTO) {

        if (isDetached() || isDestroy()) {

            return;
        }

        mMemberSv.setSettingValue(String.valueOf(userDTO.getConversation() == null ? 0 : userDTO.getConversation().getCountMember()));

        // Caps the media count label: 150 shows "99+", and 42 shows "42". The mixed ternary makes
        // the result an Object, which String.valueOf turns into text either way.
        mMediaSv.setSettingValue(String.valueOf(userDTO.getConversation() == null ? 0 : userDTO.getConversation().getTotalMedia() > 99 ? "99+" : userDTO.getConversation().getTotalMedia()));

        mShareLinkLayoutLl.setVisibility(userDTO.getConversation() != null && userDTO.getConversation().isShareLink() ? View.VISIBLE : View.GONE);

        if (userDTO.getConversation() != null) {

            mPresenter.setConversation(userDTO.getConversation());

            ivAddTag.setVisibility(View.VISIBLE);

            mLeftGroupTv.setVisibility(View.VISIBLE);

            llAddTag.setVisibility(View.VISIBLE);
        } else {

            ivAddTag.setVisibility(View.GONE);

            mLeftGroupTv.setVisibility(View.GONE);

            llAddTag.setVisibility(View.GONE);
        }

        bindChannelDataPartner(userDTO);

        mMemberCountTv.setVisibility(View.GONE);

        if (userDTO.getConversation() != null) {

            mOnlineView.setVisibility(View.VISIBLE);
            mPositionTv.setVisibility(View.VISIBLE);

            if (mPresenter.getConversation().getAccessDTO() != null) {

                updateStatusChannelDirect(userDTO, mPresenter.getConversation().getAccessDTO());
            }
        } else {

            mOnlineView.setVisibility(View.GONE);

            if (userDTO.getPositionName() != null && !userDTO.getPositionName().isEmpty()) {

                mPositionTv.setVisibility(View.VISIBLE);
                mPositionTv.setText(userDTO.getPositionName());
            } else {

                mPositionTv.setVisibility(View.GONE);
            }
        }

        boolean enableNotification = userDTO.getConversation() != null && userDTO.getConversation().isEnableNotify();

        // The switch is set before the listener is attached, so this programmatic change does not
        // trigger a notification request.
        mNotificationSw.setChecked(enableNotification);

        boolean isShareLink = userDTO.getConversation() != null && userDTO.getConversation().getIsShowShareLink() == 1;

        mShareLinkSw.setChecked(isShareLink);

        mNotificationSw.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (mPresenter.getConversation() != null) {

                // A request goes to the presenter only when the switch differs from the stored
                // flag, so setting it to the current value does nothing but log.
                if (isChecked != mPresenter.getConversation().isEnableNotify()) {

                    mPresenter.markChannelReceivedNotification(isChecked);
                }
            }

            String action = isChecked? "info_noti_on" : "info_noti_off";
            OnSingleClickListener.addActionLog(mNotificationSw,3,action);
        });

        setUserInfo(userDTO);
    }

    /**
     * Sends the new notification setting for one conversation as a local broadcast, for any other
     * screens listening on this action.
     */
    @Override
    public void updateChannelNotification(boolean enableNotification, String conversationID, String channelMode) {

        Intent updateNitificationIntent = new Intent("gcall.ghtk.vn.UPDATE_CHANNEL_RECEIVED_NOTIFICATION");
        updateNitificationIntent.putExtra("conversation_id", conversationID);
        updateNitificationIntent.putExtra("enable_notification", enableNotification);
        updateNitificationIntent.putExtra("channel_mode", channelMode);

        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(updateNitificationIntent);
    }

    /**
     * Finds the member by a case-insensitive user id match, using the first match. When the member
     * is found, the count is decremented, the row is removed and animated out, and the labels are
     * updated. The new count is then pushed through updateChannelInfor and its broadcast. For
     * example, 5 members with the match at index 2 leave 4 members. A user who is not in the
     * loaded list changes nothing.
     */
    @Override
    public void removeMemberSs(UserDTO userDTO, int position) {

        int posi = -1;

        int i = 0;
        for (; i < mPresenter.getMembers().size(); i++) {

            UserDTO _item = mPresenter.getMembers().get(i);

            if (userDTO.getUserId().equalsIgnoreCase(_item.getUserId())) {

                posi = i;

                break;
            }
        }

        if (posi > -1) {

            int count = mPresenter.getConversation().getCountMember();

            mPresenter.getConversation().setCountMember(count - 1);

            mPresenter.getMembers().remove(posi);

            mChatMemberAdapter.notifyItemRemoved(posi);

            mMemberSv.setSettingValue(String.valueOf(mPresenter.getConversation().getCountMember()));

            mPositionTv.setText( String.format(getString(R.string.member_count),mPresenter.getConversation().getCountMember()) );

            UpdateChannelDTO updateChannelDTO = new UpdateChannelDTO();

            updateChannelDTO.setMemberCount(mPresenter.getConversation().getCountMember());

            // A count of 0 after the removal fails the DTO's positive-count check there, so only
            // the labels set above show it.
            updateChannelInfor(updateChannelDTO);
        }
    }

    /**
     * Moves the tag into the selected list and removes it from the available list at that
     * adapter's selected index. It then broadcasts the full selected list as JSON with the channel
     * id, so listeners get the whole set, not just the change.
     */
    @Override
    public void insertTag(Tag tag) {

        tagSelectedAdapter.insertTag(tag);

        tagAdapter.removeTag(tagAdapter.getIndexSelected());

        Intent intentTag = new Intent("ACTION_ASSIGN_TAG");

        intentTag.putExtra("EXTRA_ASSIGN_TAG", new Gson().toJson(getTagSelected()));

        intentTag.putExtra("channel_id", mPresenter.getChannelID());

        LocalBroadcastManager.getInstance(this.getViewContext()).sendBroadcast(intentTag);
    }

    /**
     * The reverse move: the tag goes back to the available list and is removed from the selected
     * list at its selected index, followed by the same full-list broadcast.
     */
    @Override
    public void removeTag(Tag tag) {

        tagAdapter.insertTag(tag);

        tagSelectedAdapter.removeTag(tagSelectedAdapter.getIndexSelected());

        Intent intentTag = new Intent("ACTION_ASSIGN_TAG");

        intentTag.putExtra("EXTRA_ASSIGN_TAG", new Gson().toJson(getTagSelected()));
        intentTag.putExtra("channel_id", mPresenter.getChannelID());

        LocalBroadcastManager.getInstance(this.getViewContext()).sendBroadcast(intentTag);
    }

    /**
     * A newly created tag goes only into the selected list, the input field is cleared, and no
     * assign broadcast is sent here.
     */
    @Override
    public void createAndInsertTag(Tag tag) {

        tagSelectedAdapter.insertTag(tag);

        tagAdapter.resetInputTag();
    }

    @Override
    public void bindTags(List<Tag> tags) {

        tagAdapter.reset(tags);
    }

    @Override
    public List<Tag> getTagSelected() {
        return tagSelectedAdapter.getData();
    }

    @Override
    public void updateBookmarkCount(String entity) {

        mBookmarkSv.setSettingValue(entity);
    }

    @Override
    public void bindGallery(List<Attachment> media) {

    }

    @Override
    public void showBookMarkFragment(ListBookMarkFragment
                                             fragment) {

        showFragment(fragment);
    }

    /**
     * Binds a group conversation fetched for this screen. It stores it in the presenter, fills the
     * header through bindChannelData, then sets the switches and selected tags. The guard skips
     * all of this after the fragment is detached or destroyed.
     */
    @Override
    public void bindChannelInfor(Conversation conversation) {

        if (isDetached() || isDestroy()) {

            return;
        }

        mMemberSv.setSettingValue(String.valueOf(conversation.getCountMember()));

        mMediaSv.setSettingValue(String.valueOf(conversation.getTotalMedia() > 99 ? "99+" : conversation.getTotalMedia()));

        mShareLinkLayoutLl.setVisibility(conversation.getIsShowShareLink() == 1 ? View.VISIBLE : View.GONE);

        mMemberCountTv.setVisibility(View.GONE);

        mPresenter.setConversation(conversation);

        bindChannelData(mPresenter.getConversation());

        // The conversation was just stored in the presenter, so these setters copy each value onto
        // the same conversation they read from.
        mPresenter.getConversation().setEnableNotify(conversation.isEnableNotify());
        mPresenter.getConversation().setFavoriteChannel(conversation.isFavoriteChannel());
        mPresenter.getConversation().setChannelMode(conversation.getChannelMode());

        // The notification switch is set before its listener is replaced. The share switch already
        // has bindChannelData's listener, which ignores a value equal to the stored flag.
        mNotificationSw.setChecked(conversation.isEnableNotify());

        mShareLinkSw.setChecked(conversation.getIsShowShareLink() == 1);

        mNotificationSw.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (mPresenter.getConversation() != null) {

                if (isChecked != mPresenter.getConversation().isEnableNotify()) {

                    mPresenter.markChannelReceivedNotification(isChecked);
                }
            }
        });

        tagSelectedAdapter.reset(conversation.getTags());

        tagvView.bindData(conversation.getTags());
    }

    /**
     * Switches the screen to the direct-chat layout for one user. It shows the single image
     * avatar, the partner section, share contact and create group, and hides group-only controls.
     * The call button follows showActionCall, so the presenter must already have a partner.
     */
    private void bindChannelDataPartner(UserDTO userDTO) {

        mChannelNameTv.setText(userDTO.getFullname());

        // For conversations with this flag the online dot and position line are hidden. Callers
        // such as bindUserInfor may show them again afterwards.
        if (userDTO.getConversation() != null && userDTO.getConversation().isCSKH()) {

            mOnlineView.setVisibility(View.GONE);
            mPositionTv.setVisibility(View.GONE);
        }

        mEditChannelNameIv.setVisibility(View.INVISIBLE);

        mChannelAvatarIv.setVisibility(View.VISIBLE);
        mGroupAvatarLl.setVisibility(View.GONE);
        mChannelAvatarTv.setVisibility(View.GONE);

        mCreateNewGroupSv.setVisibility(View.VISIBLE);
        mGroupInforLl.setVisibility(View.GONE);
        mDirectChannelInforLl.setVisibility(View.VISIBLE);

        mShareContactLl.setVisibility(View.VISIBLE);

        mAddMemberLl.setVisibility( View.GONE);

        rlActionMoreMember.setVisibility( View.GONE);

        showActionCall();

        // Falls back to the bundled unknown avatar when the user has no avatar URL.
        if (!StringUtils.isEmpty(userDTO.getAvatar())) {

            GlideHelper.loadUrl(userDTO.getAvatar(), mChannelAvatarIv);
        } else {

            mChannelAvatarIv.setImageResource(R.drawable.unknown_avatar);
        }

        mCreateNewGroupSv.setSettingName(String.format(getString(R.string.create_group_des), userDTO.getFullname()));

        mLeftGroupTv.setText(getString(R.string.remove_contact));

        mMemberCountTv.setVisibility(View.GONE);
        mLeftGroupTv.setVisibility(View.VISIBLE);
        mMediaSv.showBottomLine(true);

        mShareLinkLayoutLl.setVisibility(View.GONE);
    }

    /**
     * The available-tag list uses a wrapping flex row. Picking a tag or creating one goes to the
     * presenter, which calls insertTag or createAndInsertTag back. The save button is enabled only
     * while there is input text. The selected list uses collapse mode inside tagvView, and
     * removing a tag there goes to the presenter's removeTagSelected.
     */
    private void initTag() {

        tagAdapter = new TagAdapter();

        tagAdapter.setModeAdapter(TagAdapter.ModeTagAdapter.TAG);

        tagAdapter.setAddTagListener(new TagAdapter.AddTagListener() {
            @Override
            public void selectedTag(Tag tag) {

                mPresenter.insertTag(tag);
            }

            @Override
            public void createNewTag(String createNewTag) {

                mPresenter.createAndInsertTag(createNewTag);
            }

            @Override
            public void hasInputTag(boolean hasInputTag) {

                tagAdapter.enableSave(hasInputTag);
            }
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());

        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

        rcTag.setLayoutManager(flexboxLayoutManager);

        rcTag.setAdapter(tagAdapter);


        // selected list
        tagSelectedAdapter = new TagAdapter();

        tagSelectedAdapter.setRemoveTagListener(tag -> {

            mPresenter.removeTagSelected(tag);
        });

        tagvView.setWindowManager(getActivity().getWindowManager());

        tagSelectedAdapter.setModeAdapter(TagAdapter.ModeTagAdapter.COLLAPSE);

        tagvView.setAdapter(tagSelectedAdapter);
    }


    /**
     * Fills the profile rows and shows "---" for a missing or empty email, position, province or
     * station. The status row always shows the same fixed working text.
     */
    private void setUserInfo(UserDTO user) {

        if (user == null)
            return;

        llUserInfo.setVisibility(View.VISIBLE);
        lrtvUserName.setRightValue(user.getUsername());
        lrtvEmail.setRightValue(user.getEmail() != null && !user.getEmail().isEmpty() ? user.getEmail() : "---");
        lrtvPosition.setRightValue(user.getPositionName() == null || user.getPositionName().isEmpty() ? "---" : user.getPositionName());
        lrtvProvince.setRightValue(user.getProvinceName() == null || user.getProvinceName().isEmpty() ? "---" : user.getProvinceName());
        lrtvStoreHouse.setRightValue(user.getStationName() == null || user.getStationName().isEmpty() ? "---" : user.getStationName());
        lrtvStatus.setRightValue("Đang làm việc");
    }

    /**
     * Shows the add-tag button as active while the tag editor is open: green background with a
     * white icon. When the editor closes, it goes back to the default background with the
     * primary-colour icon.
     */
    private void selectTag(boolean isSelect) {

        if (isSelect) {

            ivAddTag.setBackgroundResource(R.drawable.background_circle_green);
            ivAddTag.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorWhite), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {

            ivAddTag.setBackgroundResource(R.drawable.background_circle_ios);
            ivAddTag.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Copies the presenter's partner into the call screen's user type. It needs a non-null
     * partner, and the conversation id is set only when the partner has a conversation.
     */
    private com.example.gchat.internalchat.conversationdetails.dto.UserDTO getUserDTO(){

        com.example.gchat.internalchat.conversationdetails.dto.UserDTO userDTO = new com.example.gchat.internalchat.conversationdetails.dto.UserDTO();

        UserDTO user = mPresenter.getPartner();

        userDTO.setAvatar(user.getAvatar());
        userDTO.setUserID(user.getUserId());
        userDTO.setUserKey(user.getUserKey());
        userDTO.groupName = user.getPositionName();
        userDTO.stationName = user.getStationName();
        userDTO.setUserFullName(user.getFullname());
        userDTO.setUserName(user.getUsername());

        if (user.getConversation() != null) {

            userDTO.setConversationID(user.getConversation().getConversationID());
        }

        return  userDTO;
    }

    @OnClick({R.id.direct_channel_information_ll})
    void onSendMessage(View v) {

        OnSingleClickListener.addActionLog(v,3,"info_direct_call");

        mPresenter.onSendMessage();
    }

    @OnClick({R.id.lخ})
    void onSearchMessage(View v) {

        mPresenter.searchMessage();

        OnSingleClickListener.addActionLog(v,3,"info_search_msg");
    }

    @OnClick({R.id.create_new_group_sv})
    void onCreateGroup(View v) {

        OnSingleClickListener.addActionLog(v,3,"info_chat_create");

        mPresenter.createNewGroup();
    }

    /**
     * Both add-member entries do the same thing. They only log different action names so the two
     * placements can be told apart.
     */
    @OnClick({R.id.add_member_ll, R.id.add_member2_ll})
    void addMember(View v) {

        if (v.getId() == R.id.add_member_ll) {

            OnSingleClickListener.addActionLog(v,3,"info_add_member_1");
        }
        else {

            OnSingleClickListener.addActionLog(v,3,"info_add_member_2");
        }

        mPresenter.addMember();
    }

    /**
     * Toggles the tag editor. While the done button is visible, tapping closes the editor.
     * Otherwise it expands the editor and done button, makes the selected tags editable, and
     * scrolls the editor down.
     */
    @OnClick({R.id.ll_add_tag})
    void showAddTag(View v) {


        if(tvDoneTag.getVisibility() == View.VISIBLE){
            onDoneTag();

        } else {

            selectTag(true);

            com.example.gchat.internalchat.Utils.expand(mhsvTag);

            com.example.gchat.internalchat.Utils.expand(tvDoneTag);

            tagSelectedAdapter.enableEditTag(true);

            mhsvTag.scrollBy(0, mhsvTag.getBottom());
        }

        OnSingleClickListener.addActionLog(v,3,"info_add_tag");
    }

    /**
     * Closes the tag editor. It is also called when the tag row is tapped again and when the
     * scroll listener in initLayout sees a large scroll.
     */
    @OnClick({R.id.tv_done_tag})
    void onDoneTag() {

        selectTag(false);

        mhsvTag.setVisibility(View.GONE);

        tvDoneTag.setVisibility(View.GONE);

        tagvView.updateUI(false);

        tagSelectedAdapter.enableEditTag(false);
    }

    @OnClick({R.id.share_contact_ll})
    void shareContact(View v) {

        OnSingleClickListener.addActionLog(v,3,"info_share_contact");

        mPresenter.shareContact();
    }

    /**
     * Starts an outgoing call to the partner. It refuses with a toast while a call is already
     * running, so two calls never overlap. The callee data comes from getUserDTO, so a partner
     * must be set.
     */
    @OnClick({R.id.call_ll})
    void callVoid(View v) {

        if (StreamManager.Companion.checkCallRunning()) {

            Toast.makeText(getContext(), "Bạn đang thực hiện 1 cuộc gọi", Toast.LENGTH_SHORT).show();

            return;
        }

        OnSingleClickListener.addActionLog(v,3,"info_direct_call");

        com.example.gchat.internalchat.conversationdetails.dto.UserDTO user = getUserDTO();

        Intent i = new Intent(getContext(), StreamActivity.class);

        i.putExtra("IS_CALLER_KEY"   , true);

        i.putExtra("EXTRA_CALLEE_ID", user.getUserKey());
        i.putExtra("callee_name", user.getUserName());
        i.putExtra("EXTRA_CALLEE_FULL_NAME", user.getUserFullName());
        i.putExtra("EXTRA_CALLEE_STATION", user.stationName);
        i.putExtra("EXTRA_CALLEE_PHONE", user.tel);
        i.putExtra("EXTRA_CALLEE_AVATAR", user.getAvatar());
        i.putExtra("EXTRA_CALLEE_USER_KEY", user.getUserKey());
        i.putExtra("conversation_id"        , user.getConversationId());
        startActivity(i);
    }

    private void showActionCall() {

        // Call button only for another user, internal accounts, and the current user's group 16 or 23

        mCallLl.setVisibility(SharedPrefGChat.isInternalType() && !SharedPrefGChat.is3PL()? View.VISIBLE : View.GONE );

        // Shows the call button only when the partner is not the current user, the account is of
        // the internal type, and the current user's group id is 16 or 23. Every other case hides
        // it.
        if (!mPresenter.getPartner().getUsername().equals(Authenticator.getUser().getUsername()) && SharedPrefGChat.isInternalType()
                && (Authenticator.getUser().getGroupId() == 16 || Authenticator.getUser().getGroupId() == 23)) {

            mCallLl.setVisibility(View.VISIBLE);
        }
        else {

            mCallLl.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the channel update broadcast, including the one this fragment sends in
     * updateChannelInfor, and rewrites the count labels from the DTO. A missing extra parses to
     * null and is ignored, and nothing is drawn once the screen is destroyed.
     */
    private BroadcastReceiver mUpdateChannelInforReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            UpdateChannelDTO updateChannelDTO = new Gson().fromJson(intent.getStringExtra("UPDATE_CHANNEL_DTO"), UpdateChannelDTO.class);

            if (updateChannelDTO == null) {

                return;
            }

            if (isScreenDestroy()){

                return;
            }

            // The group_des format is used here, while updateChannelInfor writes member_count. The
            // broadcast arrives after that call, so this text is the one left showing.
            if (updateChannelDTO.getMemberCount() > 0) {

                mMemberSv.setSettingValue(String.valueOf(updateChannelDTO.getMemberCount()));

                mPositionTv.setText( String.format(getString(R.string.group_des), updateChannelDTO.getMemberCount()));
                tvNumberMember.setText( getString(R.string.number_member , updateChannelDTO.getMemberCount()) );
            }
        }
    };

    /**
     * When the partner has a position, the line alternates between position and active status
     * through updateCountMember. For example, a position text and a status text swap once after 2
     * s. Without a position, the status is shown as it is, with the online dot matching whether
     * access is active.
     */
    private void updateStatusChannelDirect(UserDTO userDTO, AccessDTO accessDTO) {

        mOnlineView.setVisibility(View.VISIBLE);

        String state = accessDTO.getActiveStatus();

        String position = userDTO.getPositionName();

        if ((position != null && !position.isEmpty())) {

            mOnlineView.setVisibility(View.GONE);
            mPositionTv.setText(position);
            // An empty status text makes updateCountMember hide the dot and skip the animation, so
            // the position alone stays.
            updateCountMember(mPositionTv.getText().toString(), state, true);
        } else {

            mPositionTv.setText(state);

            if(!accessDTO.isActive()){

                mOnlineView.setVisibility(View.GONE);
            } else {

                mOnlineView.setVisibility(View.VISIBLE);
            }
        }
    }
}
