/*
 * A fragment that shows one social post and its comment thread, and lets the user comment on the
 * post, reply to a single comment, or send a private message to a commenter, with text or picked
 * images. initLayout builds the post header, the comment list, the image grid and the pull-up
 * loader, then starts the first load 500 ms later. The presenter owns the comment list; most view
 * callbacks only notify the adapter built over that same list. One composer bar serves three
 * modes, and each mode swaps in its own text watcher and send and cancel listeners. The fields
 * state, currentPos and commentDTOs record the active mode, so an image uploaded later through
 * sendUrlImage reaches the same target.
 */
package com.bradenex.gbusiness.xproject.comment.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.KeyboardUtil;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.KeyboardUtils;
import com.bradenex.gbusiness.utils.PhoneUtils;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.comment.adapter.ChannelCommentDetailsAdapter;
import com.bradenex.gbusiness.xproject.comment.adapter.DiffUtilsCommentCallBack;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.messenger.adapter.ChooseImageAdapter;
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCallPhone;
import com.bradenex.gbusiness.xproject.model.AttachDTO;
import com.bradenex.gbusiness.xproject.model.ImageDTO;
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.model.UploadImage;
import com.bradenex.gbusiness.xproject.model.customer.CustomerDTO;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Passive view in the presenter contract: it forwards user actions to mPresenter and redraws rows
 * when the presenter reports changes by position.
 */
public class ChannelCommentDetails3Fragment extends ViewFragment<ChannelCommentDetails3Contract.Presenter>
        implements ChannelCommentDetails3Contract.View {

    /**
     * ButterKnife fills these fields from the layout given by getLayoutId; they hold no views
     * until binding, which is why hideLoadingDialog checks the activity and updateGalleryButton
     * checks for null.
     */
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relativeLayoutDetails)
    RelativeLayout relativeLayout;
    @BindView(R.id.iconAvatar)
    ImageView iconAvatar;
    @BindView(R.id.labelTv)
    GhtkTextView labelTv;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.label1Tv)
    GhtkTextView label1Tv;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * The composer bar; each compose mode shows it, and a send or cancel in any mode hides it
     * again.
     */
    @BindView(R.id.mBottomView)
    LinearLayout BottomView;
    @BindView(R.id.cancelIMG)
    ImageView cancelIv;
    @BindView(R.id.mMessageRv)
    RecyclerView mMessageRv;
    @BindView(R.id.chatEt)
    EditText chatEt;
    /**
     * Send button; the listener set on it is replaced each time the composer changes mode, so only
     * the latest mode's send logic runs.
     */
    @BindView(R.id.sendMesseage)
    ImageView sendMesseage;
    /**
     * Row naming the reply or inbox target beside the sender's name; post-comment mode hides it
     * because the target is the post itself.
     */
    @BindView(R.id.mInfoSendMessLableLL)
    RelativeLayout mInfoSendMessLableLL;
    @BindView(R.id.galleryIv)
    ImageView galleryIv;
    @BindView(R.id.mGalleryRv)
    RecyclerView mGalleryRv;
    /**
     * mChatBottomItemLl and mRightArrowIv are shown in turn: one is visible and the other gone,
     * switched by showBottomChat, setUIAttach and the cancel listeners.
     */
    @BindView(R.id.mChatBottomItemLl)
    LinearLayout mChatBottomItemLl;
    @BindView(R.id.labelPostTv)
    GhtkTextView labelPostTv;
    @BindView(R.id.mRightArrowIv)
    ImageView mRightArrowIv;
    @BindView(R.id.detailsLL)
    RelativeLayout viewListPost;
    /**
     * Holds the image grid; its visibility sets the gallery icon colour in updateGalleryButton.
     */
    @BindView(R.id.containerFrame)
    FrameLayout containerFrame;
    @BindView(R.id.textMore)
    TextView textMore;
    @BindView(R.id.mPhoneCallIv)
    ImageView mPhoneCallIv;
    /**
     * Time of the last accepted post-comment send, in elapsedRealtime milliseconds. A click less
     * than 1000 ms later is dropped: accepted at 5000, a click at 5800 is ignored, one at 6000
     * goes through.
     */
    private long mLastClickTime = 0;

    /**
     * Routes uploaded images in sendUrlImage. False sends the image as a comment or reply; true
     * sends it as a private message via sendMess. Reply mode sets it to false and inbox mode sets
     * it to true, and commentPost sets it to false.
     */
    private boolean state = false;
    /**
     * Lets bindListAliasView scroll to the top once, on the first batch bound after the fragment
     * opens.
     */
    boolean isFirstLoad = true;
    /**
     * Replaced on every loadPartData call and cancelled in onDestroy; its tasks run on the Timer's
     * own background thread, not the main thread.
     */
    private Timer timerLoadPreview = new Timer();
    /**
     * When true, the next keyboard opening leaves the image grid open; onShowKB resets it to false
     * each time it runs.
     */
    boolean isShowGallery = false;
    /**
     * Sent as the image url argument along with typed text in post-comment and reply modes.
     */
    private String url = "";
    /**
     * Target of the composer: -1 means the post itself, otherwise the adapter position of the
     * comment being replied to. Passed to sendImage so the upload result comes back to
     * sendUrlImage with the same position.
     */
    private int currentPos = -1;

    /**
     * Both close buttons, this one and imgBackPost, just ask the presenter to navigate back.
     */
    @OnClick(R.id.imgCloseAPP)
    public void back() {
        mPresenter.back();
    }

    @OnClick(R.id.imgBackPost)
    public void Back() {
        mPresenter.back();
    }

    /**
     * Opens the extra composer row and hides the arrow that opened it.
     */
    @OnClick(R.id.mRightArrowIv)
    void showBottomChat() {
        mChatBottomItemLl.setVisibility(View.VISIBLE);
        mRightArrowIv.setVisibility(View.GONE);
    }

    /**
     * Swaps the post list panel for the details header and asks the presenter to add the header
     * item.
     */
    @OnClick(R.id.imgHideDetailsApp)
    public void HideUI() {
        viewListPost.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        mPresenter.addHeader();
    }

    /**
     * Uses the same phone test as the call icon colour in initLayout: a non-empty phone list or
     * phone string opens the call popup. Only the single phone string is handed to the popup and
     * to the dialer. Otherwise an alert is shown instead.
     */
    @OnClick(R.id.mPhoneCallIv)
    public void call(View view) {
        PageChannelDTO mPageChannelDTO = mPresenter.getPageChannelDTO();
        if ((mPageChannelDTO.getPhoneDTOS() != null && mPageChannelDTO.getPhoneDTOS().size() > 0) || !StringUtils.isEmpty(mPageChannelDTO.getPhone())) {
            PopupCallPhone phone = PopupCallPhone.instance();
            phone.setPhone(mPageChannelDTO.getPhone());
            phone.set0nListenerBack(new PopupCallPhone.OnListenerBack() {
                @Override
                public void onBackChanged() {
                }

                @Override
                public void onBack(int position) {

                }

                @Override
                public void onBackChanged(int i) {
                    // Only the value 1 starts the dial; the other popup callbacks do nothing.
                    if (i == 1) {
                        Utils.makeCall(getBaseActivity(), mPageChannelDTO.getPhone());

                    }

                }
            });
            showDialogFragment(phone);

        } else {
            showAlertDialog("Không có số điện thoại");
        }
    }
    /**
     * Shows the post list panel and labels it with the active page name, read from the JSON stored
     * in shared preferences; with no stored page the label keeps its old text.
     */
    void hidePost() {
        viewListPost.setVisibility(View.VISIBLE);
        String postActive = SharedPrefGChat.getPageActive();
        if (!StringUtils.isEmpty(postActive)) {
            Gson gson = new Gson();
            PageDTO pageDTO = gson.fromJson(postActive, PageDTO.class);
            labelPostTv.setText(pageDTO.getName());
        }
    }
    public void like() {
        mPresenter.likePost();
    }

    /**
     * Opens the picker; the chosen files come back in onActivityResult.
     */
    @OnClick(R.id.openImageIv)
    public void openImage() {
        openGallery();
    }

    /**
     * The grid adapter reads mImageDTOS directly, so changes to that list become visible after a
     * notify call.
     */
    private ChooseImageAdapter mChooseImageAdapter;
    private List<ImageDTO> mImageDTOS;
    /**
     * Latest composer text, written by whichever text watcher is attached and read by the send
     * listeners.
     */
    private String mess;
    /**
     * Kept so each mode can detach the previous watcher before attaching its own; without the
     * removal, watchers from earlier modes would stack up and every one of them would run on each
     * keystroke.
     */
    private TextWatcher mChatWatcher;
    public Uri mImageUri;
    public String imagePath = "";
    /**
     * The comment that reply and inbox modes target; sendUrlImage reads it when an uploaded image
     * goes to a reply or a private message.
     */
    public CommentDTO commentDTOs;
    /**
     * Puts the composer into post-comment mode: the target is reset to the post (currentPos -1,
     * state false), the target labels are hidden, and the watcher and the send and cancel
     * listeners are replaced.
     */
    public void commentPost() {
        currentPos = -1;
        state = false;
        KeyboardUtil.showKeyboard(requireActivity());
        BottomView.setVisibility(View.VISIBLE);
        chatEt.setFocusable(true);
        // A watcher from an earlier mode is still attached at this point, so clearing the text
        // also runs it and resets mess before the swap.
        chatEt.setText("");
        chatEt.requestFocus();
        chatEt.setCursorVisible(true);
        label1Tv.setVisibility(View.GONE);
        labelTv.setVisibility(View.GONE);
        mInfoSendMessLableLL.setVisibility(View.GONE);
        chatEt.removeTextChangedListener(mChatWatcher);
        chatEt.addTextChangedListener(mChatWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon turns green when there is text to send and gray when the field is
                // empty.
                if (!StringUtils.isEmpty(s.toString())) {
                    sendMesseage.setImageResource(R.drawable.ic_comment_green);
                } else {
                    sendMesseage.setImageResource(R.drawable.ic_comment_gray);
                }
                mess = s.toString();
            }
        });
        sendMesseage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Empty text sends nothing. The bar and keyboard are hidden before the request,
                // but the text is not cleared here.
                if (!StringUtils.isEmpty(mess)) {
                    BottomView.setVisibility(View.GONE);
                    KeyboardUtil.hideKeyboard(requireActivity());
                    mPresenter.sendCommentPost(mess, mPresenter.getPostDTO().getPostId(), url);
                }
            }
        });
        // Closes the composer and the image grid, then restores the gallery icon, clears the text
        // and collapses the extra row.
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomView.setVisibility(View.GONE);
                containerFrame.setVisibility(View.GONE);
                updateGalleryButton();
                chatEt.setText("");
                KeyboardUtil.hideKeyboard(requireActivity());
                mChatBottomItemLl.setVisibility(View.GONE);
                mRightArrowIv.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.galleryIv)
    void showGallery() {
        mPresenter.getmPlatform();
        SocialType.TYPE_INSTAGRAM.getValue();
    }

    /**
     * default constructer
     *
     * @return fragment
     */
    public static ChannelCommentDetails3Fragment getInstance() {
        return new ChannelCommentDetails3Fragment();
    }


    @Override
    public void enableLoadmore(boolean isEnable) {
        refreshLayout.setEnableLoadMore(isEnable);
    }

    /**
     * Redraws every row rather than only the reacted one.
     */
    @Override
    public void loadReaction(int position) {
        channelCommentDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Called after the presenter uploads images; only the first upload's URL is used, and an empty
     * list gives an empty URL. Routing: state false with position -1 comments on the post; state
     * false with another position replies to commentDTOs; state true sends the URL as a private
     * message. For example, an image reply at position 3 calls sendComment(3, "", commentDTOs,
     * url).
     */
    @Override
    public void sendUrlImage(int position, List<UploadImage> uploadImages) {
        String imageUrl;
        if (uploadImages.size() > 0) {
            imageUrl = uploadImages.get(0).getUrl();
        } else {
            imageUrl = "";
        }
        if (!state) {
            if (position == -1) {
                mPresenter.sendCommentPost("", mPresenter.getPostDTO().getPostId(), imageUrl);
            } else {
                mPresenter.sendComment(position, "", commentDTOs, imageUrl);
                // Returns the target to the post once the image reply is sent, so the next upload
                // does not go to the same comment.
                currentPos = -1;
            }
        } else {
            mPresenter.sendMess(imageUrl, commentDTOs);
        }
    }

    /**
     * Stops the load-more spinner and redraws the row counted back from the end of the presenter's
     * list, passing position as the payload: with 20 comments and position 5, row 15 is redrawn.
     */
    @Override
    public void loadData(int position) {
        refreshLayout.finishLoadMore();
        channelCommentDetailsAdapter.notifyItemChanged(((ChannelCommentDetails3Contract.Presenter) mPresenter).getCommentDTO().size() - position, position);
    }

    /**
     * Only the "delete" action changes the list. Row i is removed, then the rows from i on are
     * rebound so their positions match the shortened list.
     */
    @Override
    public void loadDta(int i, String delete) {
        if (delete.equals("delete")) {
            channelCommentDetailsAdapter.notifyItemRemoved(i);
            channelCommentDetailsAdapter.notifyItemRangeChanged(i, ((ChannelCommentDetails3Contract.Presenter) mPresenter).getCommentDTO().size());
        }
    }

    /**
     * Refreshes the whole list and posts the scroll, so it runs after the next layout pass, when
     * the inserted row already exists.
     */
    @Override
    public void insertItem(int position) {
        channelCommentDetailsAdapter.notifyDataSetChanged();
        mMessageRv.post(new Runnable() {
            @Override
            public void run() {
                mMessageRv.smoothScrollToPosition(position);
            }
        });


    }

    @Override
    public void updateItem(int position) {
        channelCommentDetailsAdapter.notifyItemChanged(position);
    }

    /**
     * The payload lets the adapter do a partial bind of that row instead of a full rebind.
     */
    @Override
    public void updateItem(int position, int galleryPlatformEvent) {
        channelCommentDetailsAdapter.notifyItemChanged(position, galleryPlatformEvent);
    }

    /**
     * Passes the comment as the payload for a partial redraw of row i.
     */
    @Override
    public void loadRemove(int i, CommentDTO commentDTO) {
        channelCommentDetailsAdapter.notifyItemChanged(i, commentDTO);
    }

    @Override
    public void load() {
        channelCommentDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Joins every alias into the composer text with a newline after each one, replacing what was
     * typed; aliases "A" and "B" give "A\nB\n", and an empty list clears the field. The local mess
     * shadows the field, but setText runs the attached watcher, which updates the field.
     */
    @Override
    public void setUIAttach(List<AttachDTO> attachDTOS) {
        String mess = "";
        for (AttachDTO attachDTO : attachDTOS) {
            mess += attachDTO.getAlias() + "\n";
        }


        chatEt.setText(mess);
        mChatBottomItemLl.setVisibility(View.GONE);
        mRightArrowIv.setVisibility(View.VISIBLE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_fragment_channel_comment_details3;
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog(true);
    }

    /**
     * Does nothing once the activity is gone. The first view of a batch redraws count rows from
     * position with the alias payload. On the first load a scroll to the top is queued 500 ms
     * later; the flag is checked again inside the task, so several queued tasks scroll only once.
     */
    @Override
    public void bindListAliasView(int position, int count, boolean isFirstView) {
        if (!Utils.isValidContextForExecute(getActivity())) return;
        if (channelCommentDetailsAdapter != null) {
            if (isFirstView) {
                channelCommentDetailsAdapter.notifyItemRangeChanged(position, count, ChannelCommentDetailsAdapter.UPDATE_ALIAS_VIEW);
            }
            if (isFirstLoad) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        mMessageRv.smoothScrollToPosition(0);
                    }

                }, 500);
            }
        }


    }

    /**
     * Also ends the load-more spinner, so a failed or finished load does not leave it running.
     */
    @Override
    public void hideLoadingDialog() {
        if (getActivity() == null)
            return;
        refreshLayout.finishLoadMore();
        showProgressDialog(false);

    }

    /**
     * Order matters: setUpRecylerView creates the adapter before the first load is started,
     * because callbacks such as load and insertItem use the adapter without a null check.
     * setUpPost runs first and reads label1Tv's visibility as the layout sets it.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        setUpPost();
        setUpRecylerView();
        viewListPost.setVisibility(View.VISIBLE);
        initGallery();
        setUpRefresh();

        KeyboardUtils.addKeyboardVisibilityListener(mRootView, new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean activeVisible) {
                if (activeVisible) {
                    onShowKB();
                } else {
                    onHideKB();
                }
            }
        });
        // The dialog stays up until hideLoadingDialog is called.
        showLoadingDialog();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load passes false, while the pull-up listener in setUpRefresh passes
                // true.
                mPresenter.loadMore(false);
            }
        }, 500);

        mMessageRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The gallery icon starts green only on the Facebook platform.
        if (mPresenter.getmPlatform() == SocialType.TYPE_FACEBOOK.getValue()) {
            galleryIv.setImageResource(R.drawable.ic_gallery_green);
        } else {
            galleryIv.setImageResource(R.drawable.ic_gallery_gray);
        }
        PageChannelDTO mPageChannelDTO = mPresenter.getPageChannelDTO();
        if ((mPageChannelDTO.getPhoneDTOS() != null && mPageChannelDTO.getPhoneDTOS().size() > 0) || !StringUtils.isEmpty(mPageChannelDTO.getPhone())) {
            mPhoneCallIv.setImageResource(R.drawable.ic_phone_green_ios);
        }else{
            mPhoneCallIv.setImageResource(R.drawable.ic_phone_gray_app);
        }


    }

    /**
     * Each pull-up asks the presenter for the next page; loadData and hideLoadingDialog end the
     * spinner.
     */
    private void setUpRefresh() {
        refreshLayout.autoLoadMore();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore(true);
            }
        });
    }

    /**
     * The grid starts empty. Picking an image only redraws the grid; sending one passes its single
     * path with currentPos, so it goes to the post or to the selected parent comment, then closes
     * the grid and the composer.
     */
    private void initGallery() {
        mImageDTOS = new ArrayList<>();
        this.mImageDTOS.clear();
        mChooseImageAdapter = new ChooseImageAdapter(mImageDTOS);
        mChooseImageAdapter.setOnImageSelectedEventListener(new ChooseImageAdapter.OnImageSelectedEventListener() {
            @Override
            public void selectedImage(ImageDTO imageDTO) {
                mChooseImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void sendImage(ImageDTO imageDTO) {
                List<String> paths = new ArrayList<>();
                paths.add(imageDTO.getImageUri());
                mPresenter.sendImage(currentPos, paths);
                containerFrame.setVisibility(View.GONE);
                updateGalleryButton();
                BottomView.setVisibility(View.GONE);
            }

            @Override
            public void openCamera() {
                takeAPhoto();
            }
        });
        // Lays out the image grid as a horizontal list with two columns.
        RecyclerUtils.setupHorizontalRecyclerViewWith2Columns(getViewContext(), mGalleryRv);
        mGalleryRv.setAdapter(mChooseImageAdapter);
    }

    /**
     * Debounces preview loading: every call cancels the pending task and schedules a new one, so
     * only the last call within 500 ms reaches the presenter. The task sends the first visible row
     * position, and it stops if the activity or list is gone.
     */
    private void loadPartData() {
        // A Timer cannot schedule new tasks after cancel, so a fresh one is made each time.
        timerLoadPreview.cancel();
        timerLoadPreview = new Timer();
        timerLoadPreview.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!Utils.isValidContextForExecute(getActivity()))
                    return;
                if (mMessageRv == null) return;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mMessageRv.getLayoutManager();
                if (linearLayoutManager != null)
                    try {
                        int first = linearLayoutManager.findFirstVisibleItemPosition();
                        mPresenter.getCode(first);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }, 500);
    }

    private void onHideKB() {
    }

    /**
     * Opening the keyboard closes the image grid unless isShowGallery asked to keep it, then
     * scrolls to the comment being replied to, if there is one and the list is not empty.
     */
    private void onShowKB() {
        if (containerFrame.getVisibility() == View.VISIBLE && !isShowGallery) {
            containerFrame.setVisibility(View.GONE);
            updateGalleryButton();
        }
        isShowGallery = false;
        if (mPresenter.getCommentDTO().size() > 0) {
            if (currentPos != -1)
                mMessageRv.smoothScrollToPosition(currentPos);
        }
    }

    /**
     * Fills the post header only while label1Tv is visible. The full picture is preferred, with
     * the smaller picture as a fallback.
     */
    void setUpPost() {
        if (label1Tv.getVisibility() == View.VISIBLE) {
            String image = mPresenter.getPostDTO().getFullPicture();
            if (StringUtils.isEmpty(image)) {
                image = mPresenter.getPostDTO().getPicture();
            }

            if (StringUtils.isEmpty(image)) {
                iconAvatar.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the card's space in the header when there is no
                // picture.
                cardView.setVisibility(View.INVISIBLE);
            } else {
                cardView.setVisibility(View.VISIBLE);
                iconAvatar.setVisibility(View.VISIBLE);
                GlideHelper.loadUrl(image, iconAvatar);
            }
            textName.setText(mPresenter.getPostDTO().getMessage());
            textTime.setText(TimeUtils.covertTimeToText(mPresenter.getPostDTO().getPost_created_at()));
        }
    }

    /**
     * Setup Message recyclerView
     */

    ChannelCommentDetailsAdapter channelCommentDetailsAdapter;

    /**
     * When the post has a parent page id, that page is looked up in the cached page list from
     * preferences to get the name and avatar the adapter shows for the page's own comments. The
     * first page with a matching id wins, and on Instagram the avatar stays empty.
     */
    private void setUpRecylerView() {
        RecyclerUtils.setupVerticalRecyclerViewNonFixSize(getContext(), mMessageRv);
        mMessageRv.setNestedScrollingEnabled(false);
        mMessageRv.setFocusable(false);
        Gson gson = new Gson();
        String urlAvatar = "";
        String name = "";
        if (!StringUtils.isEmpty(mPresenter.getPostDTO().getpIDParent())) {
            String pageJson = SharedPrefGChat.getUserSocialPagesV3();
            if (!StringUtils.isEmpty(pageJson)) {
                List<PageDTO> pageDTOS = new ArrayList<>();
                // A parse error is printed and leaves pageDTOS holding only the pages converted
                // before the failure.
                try {
                    List<NewPageDTO> pageChannelDTOS = gson.fromJson(pageJson, new TypeToken<List<NewPageDTO>>() {
                    }.getType());
                    for (int i = 2; i < pageChannelDTOS.size(); i++) {
                        PageDTO pageDTO = new PageDTO(pageChannelDTOS.get(i));
                        pageDTOS.add(pageDTO);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pageDTOS.size() > 0) {
                    for (PageDTO pageDTO : pageDTOS) {
                        if (pageDTO.getPid().equals(mPresenter.getPostDTO().getpIDParent())) {

                            if (mPresenter.getmPlatform() != SocialType.TYPE_INSTAGRAM.getValue()) {
                                urlAvatar = pageDTO.getAvatar();
                            }
                            name = pageDTO.getNamePage();

                            break;
                        }
                    }
                }
            }

        }

        // The adapter shares the presenter's comment list, so the presenter's changes and the
        // notify calls in this class refer to the same positions. On Instagram the private-message
        // action is disabled.
        channelCommentDetailsAdapter = new ChannelCommentDetailsAdapter(new DiffUtilsCommentCallBack(), mPresenter.getCommentDTO())
                .setDisableInbox(mPresenter.getmPlatform() == SocialType.TYPE_INSTAGRAM.getValue());
        channelCommentDetailsAdapter.setPostDTOs(mPresenter.getPostDTO());
        channelCommentDetailsAdapter.setPlatform(mPresenter.getmPlatform());
        channelCommentDetailsAdapter.setAvatarCurrentPage(urlAvatar);
        channelCommentDetailsAdapter.setNameCurrentPage(name);
        channelCommentDetailsAdapter.setOnItemEventListener(new ChannelCommentDetailsAdapter.OnItemEventListener() {


            // True shows the details header with the active page name, but only if a page is
            // stored; false shows the post list panel through hidePost and hides the header.
            @Override
            public void showPageName(boolean isShow) {
                if (isShow) {
                    String postActive = SharedPrefGChat.getPageActive();
                    if (!StringUtils.isEmpty(postActive)) {
                        Gson gson = new Gson();
                        PageDTO pageDTO = gson.fromJson(postActive, PageDTO.class);
                        labelPostTv.setText(pageDTO.getName());
                        relativeLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    hidePost();
                    relativeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void likePage(boolean isLike) {
                mPresenter.likePost();
            }

            @Override
            public void commentPage() {
                commentPost();
            }

            @Override
            public void callPhone(String phoneNumber) {
                // A number that fails PhoneUtils validation shows an alert instead.
                if (PhoneUtils.isValidPhoneNumber(phoneNumber)) {
                    CustomerDTO customerDTO = new CustomerDTO();
                    customerDTO.setTel(phoneNumber);
                    Bundle bundle = new Bundle();
                    Gson gson = new Gson();
                    bundle.putString("customer", gson.toJson(customerDTO));
                } else {
                    showAlertDialog("Số điện thoại không hợp lệ!");
                }
            }

            // A photo takes priority over a video; a comment with neither does nothing.
            @Override
            public void onShowPackageInfor(CommentDTO commentDTO) {
                if (!StringUtils.isEmpty(commentDTO.getPhoto())) {
                    mPresenter.showFullImage(commentDTO.getPhoto());
                } else if (!StringUtils.isEmpty(commentDTO.getVideo())) {
                    mPresenter.showFullVideo(commentDTO.getVideo());
                }
            }

            // Reply mode: records the parent's position and comment, sets state false so image
            // uploads become replies, and labels the composer with the sender's name. Then it
            // replaces the watcher and the send and cancel listeners, as commentPost does.
            @Override
            public void onSetSelectedParentComment(int position, CommentDTO commentDTO) {
                currentPos = position;
                showKeyboard(chatEt);
                BottomView.setVisibility(View.VISIBLE);
                chatEt.setFocusable(true);
                chatEt.setText("");
                chatEt.requestFocus();
                chatEt.setCursorVisible(true);
                commentDTOs = commentDTO;
                state = false;
                label1Tv.setVisibility(View.VISIBLE);
                labelTv.setVisibility(View.VISIBLE);
                labelTv.setText(commentDTO.getSenderName());
                label1Tv.setText("Trả lời đến ");
                mInfoSendMessLableLL.setVisibility(View.VISIBLE);
                chatEt.removeTextChangedListener(mChatWatcher);
                chatEt.addTextChangedListener(mChatWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!StringUtils.isEmpty(s.toString())) {
                            sendMesseage.setImageResource(R.drawable.ic_comment_green);
                        } else {
                            sendMesseage.setImageResource(R.drawable.ic_comment_gray);
                        }
                        mess = s.toString();
                    }
                });
                sendMesseage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (!StringUtils.isEmpty(mess)) {
                            BottomView.setVisibility(View.GONE);
                            KeyboardUtils.hideKeyboard(requireActivity());
                            // Uses the position captured when this reply started, not currentPos,
                            // so later changes to currentPos do not move this text reply.
                            mPresenter.sendComment(position, mess, commentDTO, url);
                        }
                    }
                });
                cancelIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        BottomView.setVisibility(View.GONE);
                        containerFrame.setVisibility(View.GONE);
                        updateGalleryButton();
                        chatEt.setText("");
                        KeyboardUtils.hideKeyboard(requireActivity());
                        mChatBottomItemLl.setVisibility(View.GONE);
                        mRightArrowIv.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onLoadMoreReply(int position, CommentDTO commentDTO) {
                mPresenter.loadMoreReply(position, commentDTO);
            }

            // Deleting needs confirmation: the request is sent only from the popup's right-hand
            // action. Every other action goes straight to the presenter.
            @Override
            public void onCommentReaction(String action, int position, CommentDTO commentDTO) {
                if (action.equals("delete")) {
                    DialogUtils.showConfirmPopup(getActivity(), "Bạn có chắc muốn xóa bình luận này không?", "Thông báo", "Đóng", "Xóa", true, new PopupNotification.OnActionListener() {
                        @Override
                        public void onClickLeftAction() {

                        }

                        @Override
                        public void onClickRightAction() {
                            mPresenter.setReaction(action, position, commentDTO);
                        }
                    });
                } else {
                    mPresenter.setReaction(action, position, commentDTO);
                }
            }

            // Inbox mode: state true routes later image uploads to sendMess. This watcher only
            // records the text and leaves the send icon unchanged.
            @Override
            public void onSendPrivateMessage(CommentDTO commentDTO) {
                BottomView.setVisibility(View.VISIBLE);
                chatEt.setFocusable(true);
                chatEt.requestFocus();
                chatEt.setText("");
                state = true;
                commentDTOs = commentDTO;
                labelTv.setVisibility(View.VISIBLE);
                label1Tv.setVisibility(View.VISIBLE);
                chatEt.setCursorVisible(true);
                // The same input manager is captured by the send and cancel listeners below to
                // hide the keyboard again.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(chatEt, InputMethodManager.SHOW_FORCED);
                labelTv.setText(commentDTO.getSenderName());
                label1Tv.setText("Inbox đến ");
                mInfoSendMessLableLL.setVisibility(View.VISIBLE);
                chatEt.removeTextChangedListener(mChatWatcher);
                chatEt.addTextChangedListener(mChatWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mess = s.toString();
                    }
                });
                sendMesseage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!StringUtils.isEmpty(mess)) {

                            mPresenter.sendMess(mess, commentDTO);
                            // Unlike the other modes, a private-message send clears the typed text
                            // right away.
                            chatEt.setText("");
                            BottomView.setVisibility(View.GONE);
                            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                        }
                    }
                });
                cancelIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        containerFrame.setVisibility(View.GONE);
                        updateGalleryButton();
                        BottomView.setVisibility(View.GONE);
                        chatEt.setText("");
                        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                        mChatBottomItemLl.setVisibility(View.GONE);
                        mRightArrowIv.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void showDialogDetailLinkOrder(String id) {
                mPresenter.showDialogDetailLinkOrder(id);
            }

            @Override
            public void showPhoneHint(OrderDTO input, GhtkTextView output) {
            }

            @Override
            public void showAddressHint(OrderDTO input, GhtkTextView output) {
            }
        });
        mMessageRv.setAdapter(channelCommentDetailsAdapter);
    }

    /**
     * Allows up to 30 items, videos included, with a camera option; the result is handled in
     * onActivityResult.
     */
    private void openGallery() {
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(true)
                .limit(30)
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start();
    }

    private void showCameraTakeAPhoto() {
    }

    /**
     * Picked files are sent together with currentPos, so they go to the post or to the selected
     * parent comment. An empty selection closes nothing and sends nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<String> imagePaths = new ArrayList<>();
            List<Image> images = ImagePicker.getImages(data);
            for (Image image : images) {
                imagePaths.add(image.getPath());
            }
            if (imagePaths.size() > 0) {
                mPresenter.sendImage(currentPos, imagePaths);
                BottomView.setVisibility(View.GONE);
                containerFrame.setVisibility(View.GONE);
                updateGalleryButton();
            }
        }
        // request code of the camera capture
        if (requestCode == 1552 && resultCode == Activity.RESULT_OK) {
            sendPicTackeAPhote();
            BottomView.setVisibility(View.GONE);
            containerFrame.setVisibility(View.GONE);
            updateGalleryButton();
        }
    }

    private void takeAPhoto() {
    }

    public void sendPicTackeAPhote() {

    }

    /**
     * Reads the MediaStore file-path column for the uri from the first result row. The uri must
     * resolve to at least one row, because the cursor is read without checking for null or for an
     * empty result.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getViewContext().managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * The gallery icon is gray while the grid is open and green when it is closed; the null check
     * covers calls made before views are bound.
     */
    private void updateGalleryButton() {
        if (containerFrame != null) {
            if (containerFrame.getVisibility() == View.VISIBLE) {
                galleryIv.setImageResource(R.drawable.ic_gallery_gray);
            } else {
                galleryIv.setImageResource(R.drawable.ic_gallery_green);
            }
        }
    }

    /**
     * Hides the keyboard before the presenter opens the attachment picker.
     */
    @OnClick(R.id.iconChat)
    public void showAttach() {
        Device.hideKeyboard(getActivity());
        mPresenter.showAttach();
    }

    /**
     * The presenter reloads its data before the fragment is torn down, and the timer is cancelled
     * so a queued preview task cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.reloadData();
        }
        timerLoadPreview.cancel();
        super.onDestroy();
    }
}
