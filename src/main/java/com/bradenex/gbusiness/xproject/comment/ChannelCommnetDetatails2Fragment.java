/*
 * Shows the comments of one social-page post: a horizontal strip of posts at the top and, below
 * it, a vertical list of comments for the selected post. Both lists are filled from the
 * presenter's collections. User actions on comments, such as reply, inbox, reactions and order
 * phone or address lookups, are passed to the presenter. The presenter then calls back methods
 * like bindData, updateMessage and removeAt to refresh the adapters. Paging is governed by the
 * shared flags isLoading, isEnableRefresh and lastLoadPosition. replyPosition ties a reply or
 * inbox tap to the later keyboard show/hide handling. Two Timers debounce preview loading and post
 * refreshing, and onDestroyView cancels both.
 */
package com.bradenex.gbusiness.xproject.comment;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.KeyboardUtil;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.SocialChannelType;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.constant.TYPE_REP;
import com.bradenex.gbusiness.utils.PhoneUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.comment.adapter.ChannelCommentDetailsAdapter2;
import com.bradenex.gbusiness.xproject.comment.adapter.DiffUtilsCommentCallBack;
import com.bradenex.gbusiness.xproject.comment.adapter.PostAdapter;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCall;
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCallPhone;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.PostDTO;
import com.bradenex.gbusiness.xproject.model.response.ViewPkgResponse;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The view never builds its own data. It clears, inserts into or removes from the presenter's
 * getCommentDTOS and getListPost lists, then issues notify calls on the matching adapter.
 */
public class ChannelCommnetDetatails2Fragment extends ViewFragment<ChannelCommnetDetatails2Contract.Presenter> implements ChannelCommnetDetatails2Contract.View {

    @BindView(R.id.mMessageRv)
    RecyclerView mMessageRv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.imvLoading)
    ImageView imvLoading;
    @BindView(R.id.txtNodata)
    GhtkTextView txtNodata;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    @BindView(R.id.viewPager)
    SuperRecyclerView viewPager;
    @BindView(R.id.viewListPost)
    RelativeLayout viewListPost;
    @BindView(R.id.viewRepTo)
    LinearLayout viewRepTo;
    @BindView(R.id.textCommentRep)
    TextView textCommentRep;
    @BindView(R.id.textTitleRep)
    TextView textTitleRep;
    @BindView(R.id.hidePostView)
    View hidePostView;
    @BindView(R.id.imageCloseComment)
    ImageView imageCloseComment;
    @OnClick(R.id.imageCloseComment)
    public void closeComment(){
        KeyboardUtil.hideKeyboard(getActivity());
        mPresenter.closeViewRepTo();
        resetPostInboxReply();
    }

    private ChannelCommentDetailsAdapter2 mChannelMessageDetailsAdapter;

    ProgressDrawable mProgressDrawable = new ProgressDrawable();
    PostAdapter postAdapter;
    /**
     * Index of the post whose comments are shown. Because it starts at 0, a scroll that settles on
     * the first post does not trigger a reload.
     */
    private int positionPostCurrent = 0;
    public Uri mImageUri;
    public String imagePath = "";
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so neither pull-to-refresh nor scroll paging can call loadMore until the first
     * bindData clears it. It is set back to true before every loadMore, which keeps a second
     * request from starting while one is in flight.
     */
    private boolean isLoading = true;
    /**
     * Mirrors the last enableLoadmore call. Only the scroll-based paging checks it; the refresh
     * listener relies on refreshLayout being enabled instead.
     */
    private boolean isEnableRefresh = false;
    /**
     * Half of the item count at the last scroll-triggered load. It is reset to 0 by bindData and
     * whenever another post is selected.
     */
    private int lastLoadPosition = 0;
    /**
     * Touch timestamps used by the item touch listener to tell a quick tap from a longer press or
     * drag.
     */
    private long actionDownTime = 0L;
    private long actionUpTime = 0L;
    private boolean isDragListMsg = false;
    /**
     * Replaced on every scroll event. A cancelled Timer cannot schedule again, so loadPartData
     * creates a fresh one each time.
     */
    private Timer timerLoadPreview = new Timer();

    public static ChannelCommnetDetatails2Fragment newInstance() {
        return new ChannelCommnetDetatails2Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_fragment_channel_commnet_detatails2;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        imvLoading.setImageDrawable(mProgressDrawable);
        // Without a page channel, no comment adapter is created and none of the comment listeners
        // below are attached.
        if (mPresenter.getPageChannelDTO() != null) {
            RecyclerUtils.setupVerticalRecyclerViewWithStackFromEnd(getViewContext(), mMessageRv);
            mMessageRv.setNestedScrollingEnabled(false);
            mChannelMessageDetailsAdapter = new ChannelCommentDetailsAdapter2(new DiffUtilsCommentCallBack(),
                    mPresenter.getCommentDTOS(),
                    mPresenter.getPageChannelDTO().getAvatar(), mPresenter.getPageChannelDTO().getName());
            // Likes are turned off in the adapter when the presenter's platform is Instagram.
            mChannelMessageDetailsAdapter.setDisableLike(mPresenter.getPlatform() == SocialType.TYPE_INSTAGRAM.getValue());
            mChannelMessageDetailsAdapter.setOnImageItemSelectedEventListener(new ChannelCommentDetailsAdapter2.OnImageItemSelectedEventListener() {

                @Override
                public void repComment(CommentDTO item, int position, int positionTop) {
                    // Locks scrolling and stores the row index before showBottomInput. The index
                    // is what onShowKB later uses to fill the quoted text and highlight the row.
                    mPresenter.setLockScroll(true);
                    replyPosition = position;
                    mPresenter.actionComment(item);
                    showBottomInput();
                }

                @Override
                public void inbox(CommentDTO item, int position) {
                    mPresenter.setLockScroll(true);
                    replyPosition = position;
                    mPresenter.privateMessage(item);
                    showBottomInput();
                }

                @Override
                public void reactionComment(CommentDTO item, String type, int position) {
                    // Only a "delete" reaction asks for confirmation, and it is forwarded only
                    // when the right-hand "Xóa" button is pressed. Every other reaction type goes
                    // straight to the presenter.
                    if (type.equals("delete")) {
                        DialogUtils.showConfirmPopup(getActivity(), "Bạn có chắc muốn xóa bình luận này không?", "Thông báo",
                                "Đóng", "Xóa", true, new PopupNotification.OnActionListener() {
                                    @Override
                                    public void onClickRightAction() {
                                        mPresenter.reactionComment(item, type, position);
                                    }

                                    @Override
                                    public void onClickLeftAction() {
                                    }
                                });
                    } else {
                        mPresenter.reactionComment(item, type, position);
                    }
                }

                @Override
                public void showPopup(CommentDTO item) {

                }

                @Override
                public void showDialogDetailLinkOrder(String linkOrder) {

                }

                @Override
                public void onImageSelected(String uri) {

                }

                @Override
                public void onSelectPhone(String phone) {

                }

                @Override
                public void onShowError(String error) {

                    // Shows the presenter's current error message rather than the error string
                    // passed in.
                    showAlertDialog(mPresenter.getErrorMessage());
                }

                @Override
                public void showPackageInfor(CommentDTO dto) {

                }

                @Override
                public void showAddressHint(OrderDTO orderDTO, GhtkTextView addressTv) {
                    // A customer phone that is not purely numeric makes the code fetch package
                    // details first. That fetch stores the returned phone and address on the order
                    // before the address is built. A numeric phone uses the formatted address
                    // already stored on the order.
                    if (!Utils.isNumericPhone(orderDTO.getCustomerTel())) {
                        PhoneUtils.getViewPhonePkg(getViewContext(), String.valueOf(orderDTO.getId()), new CallbackObj<ViewPkgResponse>() {
                            @Override
                            public void onSuccess(ViewPkgResponse obj) {
                                // A response that arrives after the screen context is no longer
                                // valid is dropped before it touches any view.
                                if (!Utils.isValidContextForExecute(getViewContext()))
                                    return;
                                hideProgress();
                                orderDTO.setCustomer_tel_formatted(obj.getCustomer_tel());
                                orderDTO.setCustomerFirstAddress(obj.getFirst_address());
                                orderDTO.setCustomerFirstAddressFormatted(obj.getFirst_address());
                                String txt = "";
                                // The address joins the first and last parts. For example, first
                                // "A" and last "B" give "Địa chỉ giao: A , B", only "B" gives "Địa
                                // chỉ giao: B", and neither hides the text view.
                                if (!StringUtils.isEmpty(orderDTO.getCustomerFirstAddress())) {
                                    txt = orderDTO.getCustomerFirstAddress();
                                }

                                if (!StringUtils.isEmpty(orderDTO.getCustomerLastAddress())) {
                                    if (!txt.isEmpty()) {
                                        txt = txt + " , " + orderDTO.getCustomerLastAddress();
                                    } else {
                                        txt = orderDTO.getCustomerLastAddress();
                                    }
                                }
                                if (!txt.isEmpty()) {
                                    addressTv.setText(Html.fromHtml(String.format("Địa chỉ giao: %s", txt)));
                                    addressTv.setVisibility(View.VISIBLE);
                                } else {
                                    addressTv.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                hideProgress();
                                showAlertDialog(message);
                            }
                        });

                    } else {
                        // Copies the formatted first address, which an earlier package fetch (for
                        // example in showPhoneHint) may have stored, into the first address before
                        // building the text.
                        orderDTO.setCustomerFirstAddress(orderDTO.getCustomerFirstAddressFormatted());
                        String txt = "";
                        if (!StringUtils.isEmpty(orderDTO.getCustomerFirstAddress())) {
                            txt = orderDTO.getCustomerFirstAddress();
                        }

                        if (!StringUtils.isEmpty(orderDTO.getCustomerLastAddress())) {
                            if (!txt.isEmpty()) {
                                txt = txt + " , " + orderDTO.getCustomerLastAddress();
                            } else {
                                txt = orderDTO.getCustomerLastAddress();
                            }
                        }
                        if (!txt.isEmpty()) {
                            addressTv.setText(Html.fromHtml(String.format("Địa chỉ giao: %s", txt)));
                            addressTv.setVisibility(View.VISIBLE);
                        } else {
                            addressTv.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void showPhoneHint(OrderDTO orderDTO, GhtkTextView mPhoneCustomerTV) {
                    // An empty phone shows the invalid-number alert, and a numeric phone is
                    // dialled at once. Any other value opens PopupCall, whose callback reveals the
                    // real number before an optional call.
                    if (orderDTO == null)
                        return;
                    if (orderDTO.getCustomerTel() != null && orderDTO.getCustomerTel().length() > 0) {
                        if (Utils.isNumericPhone(orderDTO.getCustomerTel())) {
                            Utils.makeCall(requireActivity(), orderDTO.getCustomerTel());
                        } else {
                            PopupCall popupBottomSheetFragment = PopupCall.instance().setPhone(orderDTO.getCustomerTel()).set0nListenerBack(new PopupCall.OnListenerBack() {
                                @Override
                                public void onLisenerPopupBottom(int action) {
                                    // If a formatted number was already fetched and is numeric, it
                                    // is reused without another request. Otherwise the package
                                    // details are fetched, and the phone, the label and the
                                    // formatted address are all updated from the response.
                                    if (Utils.isNumericPhone(orderDTO.getCustomer_tel_formatted())) {
                                        orderDTO.setCustomerTel(orderDTO.getCustomer_tel_formatted());
                                        mPhoneCustomerTV.setText(String.format("Tên: %s / %s", orderDTO.getCustomerFullname(), orderDTO.getCustomer_tel_formatted()));
                                        // Action 1 from the popup means the number should be
                                        // dialled after it is revealed. Other actions only update
                                        // the label.
                                        if (action == 1) {
                                            Utils.makeCall(requireActivity(), orderDTO.getCustomerTel());
                                        }
                                    } else {
                                        PhoneUtils.getViewPhonePkg(getViewContext(), String.valueOf(orderDTO.getId()), new CallbackObj<ViewPkgResponse>() {
                                            @Override
                                            public void onSuccess(ViewPkgResponse obj) {
                                                if (!Utils.isValidContextForExecute(getViewContext()))
                                                    return;
                                                hideProgress();
                                                orderDTO.setCustomerTel(obj.getCustomer_tel());
                                                orderDTO.setCustomer_tel_formatted(obj.getCustomer_tel());
                                                mPhoneCustomerTV.setText(String.format("Tên: %s / %s", orderDTO.getCustomerFullname(), orderDTO.getCustomer_tel_formatted()));
                                                orderDTO.setCustomerFirstAddressFormatted(obj.getFirst_address());
                                                if (action == 1) {
                                                    Utils.makeCall(requireActivity(), orderDTO.getCustomerTel());
                                                }
                                            }

                                            @Override
                                            public void onError(String message) {
                                                hideProgress();
                                                showAlertDialog(message);
                                            }
                                        });
                                    }
                                }
                            });
                            showDialogFragment(popupBottomSheetFragment);
                        }
                    } else {
                        showAlertDialog(getViewContext().getResources().getString(R.string.invalid_phone_number));

                    }
                }

                @Override
                public void showVideo(String uri) {

                }
            });
            mMessageRv.setAdapter(mChannelMessageDetailsAdapter);
        }
        setupViewPager();
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull starts loadMore only when nothing is loading. Otherwise the refresh is
                // finished at once so the header does not keep spinning.
                if(!isLoading){
                    isLoading = true;
                    mPresenter.loadMore();
                }else{
                    refreshlayout.finishRefresh();
                }
            }
        });
        mMessageRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event restarts the 500 ms preview timer, so the preview request
                // only fires once scrolling pauses.
                loadPartData();
                // Paging runs only when no load is in flight, more pages are allowed, and the
                // scroll delta is zero or negative.
                if (!isLoading && isEnableRefresh && dy <= 0) {
                    LinearLayoutManager lnL = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (lnL != null) {
                        int pos = lnL.findLastCompletelyVisibleItemPosition();
                        // The threshold is half the current item count. With 40 items, totalItem
                        // is 20, and a last fully visible position of 20 (greater than 0 and at
                        // least 20) loads more and sets lastLoadPosition to 20. After bindData
                        // delivers 60 items, the next load needs position 30.
                        int totalItem = mChannelMessageDetailsAdapter.getItemCount() / 2;
                        if (pos > lastLoadPosition && pos >= totalItem) {
                            lastLoadPosition = totalItem;
                            isLoading = true;
                            mPresenter.loadMore();
                        }
                    }
                }
            }
        });
        mMessageRv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                // A down-to-up interval under 200 ms counts as a tap and resets the presenter's
                // bottom view. Returning false keeps the touch flowing to the list and its items.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionDownTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    actionUpTime = System.currentTimeMillis();
                    if (isDragListMsg) {
                        isDragListMsg = false;
                    }
                    if (actionUpTime - actionDownTime < 200) {
                        mPresenter.resetBottomView();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isDragListMsg = true;
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent event) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    /**
     * Unlocks the input and asks the presenter for the keyboard. It adds 300 dp of bottom padding
     * so the chosen row can scroll above the keyboard. The scroll is posted so it runs after the
     * new padding is laid out.
     */
    private void showBottomInput() {
        mPresenter.lockBottomInput(false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            mPresenter.showKeyboard();
            mMessageRv.setPadding(0, mMessageRv.getPaddingTop(), 0, (int) activity.getResources().getDimension(R.dimen.dp_300));

            mMessageRv.post(() -> mMessageRv.smoothScrollToPosition(replyPosition));
        }
    }

    /**
     * Debounces preview loading: the task runs 500 ms after the last scroll event, on the Timer's
     * own thread. The list is read from that thread; any exception is ignored and no preview is
     * requested for that pause.
     */
    private void loadPartData() {
        timerLoadPreview.cancel();
        timerLoadPreview = new Timer();
        timerLoadPreview.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!Utils.isValidContextForExecute(getActivity()))
                    return;
                if (mMessageRv == null) return;
                try {
                    LinearLayoutManager lnl = (LinearLayoutManager) mMessageRv.getLayoutManager();
                    if (lnl != null) {
                        int actualPos = lnl.findFirstVisibleItemPosition();
                        // The presenter receives the first visible adapter position. updatePreview
                        // is written to marshal its work to the UI thread, since calls can come
                        // from this timer thread.
                        mPresenter.getCode(actualPos);
                    }
                } catch (Exception e) {

                }
            }
        }, 500);
    }

    @Override
    public void showLoadingRefresh(boolean isShow) {
        // While loading, both the comment list and the post strip are hidden. Afterwards the
        // comment list comes back, and the post strip comes back only if the presenter holds at
        // least one post.
        if (isShow) {
            imvLoading.setVisibility(View.VISIBLE);
            mProgressDrawable.start();
            mMessageRv.setVisibility(View.GONE);
            viewListPost.setVisibility(View.GONE);
        } else {
            mProgressDrawable.stop();
            imvLoading.setVisibility(View.GONE);
            if(mPresenter.getListPost().size() > 0)
                viewListPost.setVisibility(View.VISIBLE);
            mMessageRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {
        imvLoading.setVisibility(View.VISIBLE);
        mProgressDrawable.start();
    }

    @Override
    public void hideProgress() {
        // Also finishes any pull-to-refresh in progress, so a failed or finished load never leaves
        // the header spinning.
        refreshLayout.finishRefresh();
        mProgressDrawable.stop();
        imvLoading.setVisibility(View.GONE);
    }


    /**
     * Builds the horizontal post strip over the presenter's post list. It clears any fling
     * listener already set on the inner RecyclerView.
     */
    void setupViewPager() {
        postAdapter = new PostAdapter(mPresenter.getListPost(), getViewContext());
        RecyclerUtils.setupHorizontalRecyclerView(getViewContext(), viewPager.getRecyclerView());
        viewPager.setAdapter(postAdapter);
        viewPager.getRecyclerView().setOnFlingListener(null);
        postAdapter.setOnlistenerClickItem(new PostAdapter.OnlistenerClickItem() {
            @Override
            public void onClick(PostDTO data) {
                // Logs the "see more" action before the presenter opens the post popup.
                OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4", "", "chat", "chat_post_see_more"));
                mPresenter.showMorePopup(data);
            }
        });
        viewPager.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the strip settles on a different valid post, a 200 ms delayed switch is
                // scheduled. Earlier pending posts on mHandler are cancelled first, so flinging
                // from post 0 to 2 and back to 1 within 200 ms loads only post 1. Note that
                // mHandler is shared, so this also cancels bindData's pending scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) viewPager.getRecyclerView().getLayoutManager());

                    if (layoutManager != null) {
                        int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                        if (pos >= 0 && pos < mPresenter.getListPost().size() && positionPostCurrent != pos) {
                            positionPostCurrent = pos;
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Switching posts resets the paging threshold, stops the
                                    // fling, and empties the comment list before the presenter
                                    // loads the new post. This keeps the old post's comments from
                                    // showing under the new one.
                                    lastLoadPosition = 0;
                                    mMessageRv.stopScroll();
                                    mPresenter.getCommentDTOS().clear();
                                    mChannelMessageDetailsAdapter.notifyDataSetChanged();
                                    mPresenter.setPostCurrent(pos);
                                }
                            }, 200);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Cancels the presenter's work and both timers, so no scheduled task reaches the view
        // after it is destroyed.
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.OnDestroyView();
        if (timerLoadPreview != null) {
            timerLoadPreview.cancel();
        }
        timerLoadData.cancel();
    }

    @Override
    public void callPhone(String phonenumber) {
        // An empty or null number shows the invalid-number alert. Otherwise PopupCallPhone decides
        // whether to dial.
        if (phonenumber != null && phonenumber.length() > 0) {
            PopupCallPhone popupBottomSheetFragment = PopupCallPhone.instance().setPhone(phonenumber).set0nListenerBack(new PopupCallPhone.OnListenerBack() {
                @Override
                public void onBackChanged(int number) {
                    // Only the callback value 1 places the call. Other values and the other
                    // callbacks do nothing.
                    if (number == 1) {
                        Utils.makeCall(requireActivity(), phonenumber);
                    }
                }

                @Override
                public void onBackChanged() {

                }

                @Override
                public void onBack(int number) {

                }
            });
            showDialogFragment(popupBottomSheetFragment);
        } else {
            showAlertDialog(getViewContext().getResources().getString(R.string.invalid_phone_number));

        }
    }

    @Override
    public void bindLoadDataReponse() {

    }

    @Override
    public void bindData() {
        // A delivered page ends loading and resets the paging threshold. It also drops any pending
        // delayed tasks on mHandler, including a post switch not yet run, before refreshing the
        // whole list.
        isLoading = false;
        lastLoadPosition = 0;
        mHandler.removeCallbacksAndMessages(null);
        mChannelMessageDetailsAdapter.notifyDataSetChanged();
        if (mPresenter.getCommentDTOS().size() > 0) {
            mHandler.postDelayed(() -> {
                // The list is scrolled to position 0 only when the presenter's current page is 2.
                // The empty-state text is shown when there are no comments.
                if (mPresenter.getCurrentPage() == 2) {
                    mMessageRv.smoothScrollToPosition(0);
                }
            }, 200);
            txtNodata.setVisibility(View.GONE);
        } else {
            txtNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void enableLoadmore(boolean isEnable) {
        // Stores the flag for scroll paging, ends any active pull, then enables or disables
        // pull-to-refresh to match.
        isEnableRefresh = isEnable;
        refreshLayout.finishRefresh();
        refreshLayout.setEnableRefresh(isEnable);
    }

    @Override
    public void enableLoadmorePost(boolean isEnable) {
        // When enabled, the post strip calls loadMorePost once fewer than one item remains past
        // the visible area. When disabled, the listener is removed and its progress hidden. Either
        // way the loading-more state is cleared.
        if (isEnable) {
            viewPager.setupMoreListener((over_item_number, current_page, actual_posts_number) -> mPresenter.loadMorePost(), 1);
        } else {
            viewPager.hideMoreProgress();
            viewPager.setupMoreListener(null, 0);
        }
        viewPager.setLoadingMore(false);
    }

    @Override
    public void updateMessage(CommentDTO message) {
        // A resend value of 1 removes the first comment before the new one is inserted at index 0.
        // Otherwise the notify calls are posted. Because of that, the insert at the end of this
        // method runs first, so notifyItemInserted(0) sees the new item before scrolling to it.
        if (mPresenter.getReSend() == 1) {
            mPresenter.getCommentDTOS().remove(0);
            mChannelMessageDetailsAdapter.notifyDataSetChanged();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mChannelMessageDetailsAdapter.notifyItemInserted(0);
                    mMessageRv.smoothScrollToPosition(0);
                    mChannelMessageDetailsAdapter.notifyDataSetChanged();
                }
            });
        }
        mPresenter.getCommentDTOS().add(0, message);
    }

    @Override
    public void updateListPost() {
        // An empty post list hides the whole strip instead of refreshing the adapter.
        if (mPresenter.getListPost().size() > 0) {
            postAdapter.notifyDataSetChanged();
        } else {
            viewListPost.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressViewPager() {
        viewPager.hideMoreProgress();
    }

    @Override
    public void updateItemComment(int position) {
        // Payload false asks the adapter for a partial rebind of that row rather than a full one.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mChannelMessageDetailsAdapter.notifyItemChanged(position, false);
            }
        });
    }

    @Override
    public void removeAt(int position) {
        mChannelMessageDetailsAdapter.notifyItemRemoved(position);
        mChannelMessageDetailsAdapter.notifyItemRangeChanged(position, mPresenter.getCommentDTOS().size());
    }

    @Override
    public void updatePreview(int page, int sizeListCurrent) {
        if (!Utils.isValidContextForExecute(getActivity()))
            return;
        // Posted to the UI thread because this can be reached from the preview timer thread.
        // Payload 3 tells the adapter to refresh only the preview part of row page.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mChannelMessageDetailsAdapter != null) {
                    mChannelMessageDetailsAdapter.notifyItemChanged(page, 3);
                }
            }
        });
    }

    @Override
    public void updateAliasView(int position) {
        if (!Utils.isValidContextForExecute(getActivity()))
            return;
        // Payload 4 asks the adapter to rebind only the alias part of that row, on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mChannelMessageDetailsAdapter != null) {
                    mChannelMessageDetailsAdapter.notifyItemChanged(position, 4);
                }
            }
        });
    }

    @Override
    public void bindListAliasView(int page, int sizeListCurrent, boolean isChange) {
        if (!Utils.isValidContextForExecute(getActivity()))
            return;
        if (mChannelMessageDetailsAdapter != null) {
            // When isChange is true, the range starting at page is rebound with payload 4. On the
            // first load the list scrolls to the top once, after 500 ms. isFirstLoad is checked
            // again inside the delayed task, so overlapping calls scroll only once.
            if (isChange)
                mChannelMessageDetailsAdapter.notifyItemRangeChanged(page, sizeListCurrent, 4);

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
     * -1 means no reply or inbox target. onShowKB only acts on a valid index that is within the
     * adapter's list.
     */
    private int replyPosition = -1;

    /**
     * Runs when the keyboard appears. It fills the reply bar with the target comment's text and
     * picks the title from the presenter's reply type: comment reply versus inbox. It then
     * highlights the row, locks scrolling and shows hidePostView and the reply bar.
     */
    public void onShowKB() {
        if (replyPosition != -1 && mChannelMessageDetailsAdapter.getListData().size() > replyPosition) {
            CommentDTO commentDTO = mChannelMessageDetailsAdapter.getListData().get(replyPosition);
            textCommentRep.setText(commentDTO.getText());
            if (mPresenter.getTypeRep() == TYPE_REP.COMMENT)
                textTitleRep.setText("Trả lời cho bình luận: ");
            else
                textTitleRep.setText("Inbox đến: ");
            mChannelMessageDetailsAdapter.updateSelected(commentDTO);
            mPresenter.setLockScroll(true);
            hidePostView.setVisibility(View.VISIBLE);
            viewRepTo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes showBottomInput's 300 dp bottom padding by making the bottom padding equal to the top
     * padding. It also hides hidePostView and clears the highlighted row.
     */
    public void onHideKB() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            hidePostView.setVisibility(View.GONE);
            mChannelMessageDetailsAdapter.resetSelected();
            int padding = (int) mMessageRv.getPaddingTop();
            mMessageRv.setPadding(0, padding, 0, padding);
        }
    }

    /**
     * Set true by refreshData's timer task and cleared by the first delayed scroll in
     * bindListAliasView.
     */
    boolean isFirstLoad = true;

    /**
     * Recreated on each refreshData call because a cancelled Timer cannot schedule again.
     */
    private Timer timerLoadData = new Timer();

    @Override
    public void refreshData() {
        // Acts only when the fragment is attached and no posts are loaded. Repeated calls within
        // 600 ms collapse into one refreshListPost, which is run on the UI thread because the task
        // itself runs on the Timer thread.
        if (!isAdded()) return;
        if (mPresenter != null && (mPresenter.getListPost() == null || mPresenter.getListPost().size() == 0)) {
            timerLoadData.cancel();
            timerLoadData = new Timer();
            timerLoadData.schedule(new TimerTask() {
                @Override
                public void run() {
                    isFirstLoad = true;
                    if (!Utils.isValidContextForExecute(getViewContext()))
                        return;
                    if (mPresenter != null) {
                        getViewContext().runOnUiThread(() -> mPresenter.refreshListPost());
                    }
                }
            }, 600);
        }
    }

    @Override
    public void showSuccessPopup(String message) {
        DialogUtils.showSuccessPopup(this, message);
    }

    @Override
    public void showErrorPopup(String message) {
        DialogUtils.showErrorPopup(this, message);
    }

    /**
     * Entry point for the host's keyboard visibility changes. It routes to the show or hide
     * handling.
     */
    public void onKeyboardShow(boolean isShow) {
        if (isShow) {
            onShowKB();
        } else {
            onHideKB();
        }
    }

    /**
     * With at least one image, the images are sent with the text as an accompanying message;
     * otherwise only the comment text is sent. The reply bar is cleared and the input locked only
     * after the send call, so the presenter still holds its reply target when sending.
     */
    public void sendMessageFromActivity(String chatContent, ArrayList<String> listImage) {
        if (listImage != null && listImage.size() > 0) {
            mPresenter.sendImage(listImage, "", chatContent);
        } else {
            mPresenter.sendMessageComment(chatContent);
        }
        onHideKB();
        resetPostInboxReply();
        mPresenter.lockBottomInput(true);
    }

    private void resetPostInboxReply() {
        viewRepTo.setVisibility(View.GONE);
        replyPosition = -1;
    }

    public String getPlatform() {
        // Maps the presenter's numeric platform to a channel name. Any value other than Instagram
        // is reported as Facebook.
        if (mPresenter.getPlatform() == SocialType.TYPE_INSTAGRAM.getValue()) {
            return SocialChannelType.INSTAGRAM.getValue();
        } else {
            return SocialChannelType.FACEBOOK.getValue();
        }
    }

}
