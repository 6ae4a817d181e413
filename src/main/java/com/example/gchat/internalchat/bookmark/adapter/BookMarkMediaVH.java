/*
 * Binds a bookmarked chat message that carries media into one list row and wires its taps.
 * onBindData first lets the base holder fill the row and the abstract bindQuote fill the quote,
 * then picks one layout from the first media item: a single sized image, an audio bar, a grid of
 * media, or no media views, and finally shows either the file list or a collapsed attachment box.
 * Subclasses supply the quote, action and current-item hooks. The outer BookMarkAdapter supplies
 * the data list, a per-message grid adapter cache, a shared view pool and the selection listener
 * that every tap path reports to.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.adapter.AttachmentNotImageAdapter;
import com.example.gchat.internalchat.conversationdetails.adapter.ImageCareGridAdapter;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.utils.EasyTimer;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.itemtouchhelper.Extension;

import gcall.ghtk.vn.FrescoHelper;

import java.util.List;

/**
 * Concrete rows must implement bindQuote, showMessageAction, showMediaMessageAction(TextMessage)
 * and setCurrentItemView; showAttachmentContainer and showName are empty hooks they may override.
 */
public abstract class BookMarkMediaVH extends BookMarkVH implements Extension {

    @BindView(R.id.img_msg_rv)
    RecyclerView mImgMsgRv;

    @BindView(R.id.play_container_rl)
    View mPlayContainerRl;

    @BindView(R.id.audio_container_view)
    View mAudioContainerView;

    @BindView(R.id.reaction_rv)
    RecyclerView mReactionRv;

    @BindView(R.id.play_iv)
    ImageView mPlayIv;

    @BindView(R.id.audio_sb)
    AppCompatSeekBar mAudioSb;

    @BindView(R.id.chronometer)
    GhtkTextView mChronometer;

    /**
     * Its layout params are rebuilt on every bind and the same params object is given to mErrorIv,
     * so the error placeholder always takes the same box as the image.
     */
    @BindView(R.id.one_image_iv)
    SimpleDraweeView mOneImageIv;

    @BindView(R.id.audio_message_time_tv)
    TextView mAudioMessageTimeTv;

    @BindView(R.id.remove_message_tv)
    TextView mRemoveViewTV;

    @BindView(R.id.list_attachment)
    RecyclerView mListFileAttachmentRv;

    @BindView(R.id.media_message_container)
    View mMediaMessageContainerLl;

    @BindView(R.id.media_message_content_tv)
    TextView mMediaMessageContentTv;

    @BindView(R.id.media_edit_iv)
    ImageView mMediaEditIv;

    @BindView(R.id.media_message_content_container)
    View mMediaMessageContentContainerLl;

    @BindView(R.id.quote_des_container_ll)
    View mQuoteDesContainerLl;

    @BindView(R.id.quote_des_tv)
    TextView mQuoteDesTv;

    @BindView(R.id.quote_bg_view)
    View mQuoteBgView;

    /**
     * Collapsed box shown in place of the inline audio bar or file list when the message quotes
     * another message and is not a forward.
     */
    @BindView(R.id.attachment_container_ll)
    View mAttachmentContainerLl;

    @BindView(R.id.quote_des_iv)
    ImageView mQuoteDesIv;

    @BindView(R.id.error_iv)
    View mErrorIv;

    public EasyTimer easyTimer;

    public BookMarkMediaVH(View itemView, BookMarkAdapter mAdapter) {
        super(itemView, mAdapter);
    }

    /**
     * The view holder is reused across rows, so each branch below sets visibility on every media
     * view it touches rather than relying on the previous row's state.
     */
    @Override
    protected void onBindData(BookMark bookMark) {
        super.onBindData(bookMark);
        TextMessage textMessage = bookMark.getTextMessage();
        setupReactionRv(textMessage, mReactionRv, null);
        bindQuote(textMessage);
        // A null or empty media list falls through to the final else, which hides the grid, the
        // single image and the audio bar.
        if (textMessage.getListMedia() != null && textMessage.getListMedia().size() > 0) {
            GalleryDTO firstMedia = textMessage.getListMedia().get(0);
            // Only exactly one image item takes this path; a single non-image item, or two or more
            // items of any kind, goes to the else branch and is routed by the first item's type.
            if (textMessage.getListMedia().size() == 1 && firstMedia.isImageFile()) {
                mImgMsgRv.setVisibility(View.GONE);
                mOneImageIv.setVisibility(View.VISIBLE);
                mAudioContainerView.setVisibility(View.GONE);
                mAttachmentContainerLl.setVisibility(View.GONE);
                showMediaMessageAction(textMessage);
                TextMessage textMessageQuote = textMessage.getMessageQuote();
                int maxWidth;
                int maxHeight;
                float aspectRatio = 1f;

                // A quoted, non-forwarded message gets a narrower fixed width, with height scaled
                // from the stored size: at a width of 360 px, a 1200x900 image gives
                // round(360*900/1200) = 270 px.
                if (textMessageQuote != null && !textMessage.isForwardMessage()) {
                    maxWidth = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_180);
                    // A zero stored width would divide by zero, so the box falls back to a square
                    // of maxWidth.
                    maxHeight = firstMedia.getWidth() > 0 ? Math.round(maxWidth * 1f * firstMedia.getHeight() / firstMedia.getWidth()) : maxWidth;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(maxWidth, maxHeight);
                    mOneImageIv.setLayoutParams(layoutParams);
                    mErrorIv.setLayoutParams(layoutParams);
                } else {
                    int width = 0;
                    int height = 0;
                    int maxW = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_280);
                    // Remote images rely on the size stored in the media item; local files have
                    // their size read from the file header instead.
                    if (UriUtil.isNetworkUri(Uri.parse(firstMedia.getUrl()))) {
                        width = textMessage.getListMedia().get(0).getWidth();
                        height = textMessage.getListMedia().get(0).getHeight();
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Bounds-only decoding fills outWidth and outHeight without allocating
                        // pixels; if the file cannot be read those values are not positive, so the
                        // check below keeps the fallback.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(firstMedia.getUrl(), options);
                        height = options.outHeight;
                        width = options.outWidth;
                    }
                    maxWidth = maxW;
                    // -2 marks an unknown height; it survives only when the size is unknown and is
                    // then turned into a square of maxW.
                    maxHeight = -2;
                    aspectRatio = 1f;
                    if (height > 0 && width > 0) {
                        aspectRatio = height * 1.0f / width;
                        maxHeight = Math.round(maxW * aspectRatio);
                    }
                    if (maxHeight < 0) {
                        maxHeight = maxW;
                    }
                    // Tall images are capped at half the device height and the width is shrunk to
                    // keep the ratio: with maxW 560 and a 1000x3000 image the height is 1680; on a
                    // 2000 px screen it becomes 1000 and the width round(1000/3) = 333.
                    if (maxHeight > DeviceUtils.getDeviceHeight(itemView.getContext()) / 2) {
                        maxHeight = DeviceUtils.getDeviceHeight(itemView.getContext()) / 2;
                        maxWidth = Math.round(maxHeight / aspectRatio);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(maxWidth, maxHeight);
                    mOneImageIv.setLayoutParams(layoutParams);
                    mErrorIv.setLayoutParams(layoutParams);
                }
                // The computed ratio and width are handed to the loader together with mErrorIv,
                // which it receives for use if the load fails.
                FrescoHelper.loadUrlWithSize(textMessage.getListAttachment().get(0).getUrl(), mOneImageIv, aspectRatio, maxWidth, mErrorIv);
            } else {
                mOneImageIv.setVisibility(View.GONE);

                if (firstMedia.isAudioFile()) {
                    // A quoted, non-forwarded audio message shows only the collapsed attachment
                    // box, with no playable bar and no touch handling.
                    if (textMessage.getMessageQuote() != null && !textMessage.isForwardMessage()) {
                        mImgMsgRv.setVisibility(View.GONE);
                        mOneImageIv.setVisibility(View.GONE);
                        mAudioContainerView.setVisibility(View.GONE);
                        mAttachmentContainerLl.setVisibility(View.VISIBLE);
                    } else {
                        mImgMsgRv.setVisibility(View.GONE);
                        mOneImageIv.setVisibility(View.GONE);
                        mAudioContainerView.setVisibility(View.VISIBLE);
                        mAttachmentContainerLl.setVisibility(View.GONE);
                        mAudioMessageTimeTv.setText(TimeUtils.covertTimeToTextChat(textMessage.getTimeLeft()));
                        // The audio bar is both the touch target and the overlay whose bounds are
                        // tracked; isShowText is true only for outgoing media messages.
                        showMediaMessageAction(mAudioContainerView, mAudioContainerView, textMessage.getType() == TypeMessage.MSG_MEDIA_OUT);
                    }
                } else if (firstMedia.isMediaFile()) {
                    showName(true);
                    mAudioContainerView.setVisibility(View.GONE);
                    mImgMsgRv.setVisibility(View.VISIBLE);
                    mAttachmentContainerLl.setVisibility(View.GONE);
                    ImageCareGridAdapter adapter;
                    // Grid adapters are cached per message in the outer adapter's map, so
                    // rebinding the same message reuses the same adapter instead of creating a new
                    // one.
                    if (mAdapter.getImageCareGridAdapterHashMap().get(textMessage) != null) {
                        adapter = mAdapter.getImageCareGridAdapterHashMap().get(textMessage);
                    } else {
                        adapter = new ImageCareGridAdapter(textMessage);
                        mAdapter.getImageCareGridAdapterHashMap().put(textMessage, adapter);
                    }
                    // One column for a single item and two for more, so a lone video fills the row
                    // width.
                    int spancount = 2;
                    if (textMessage.getListMedia().size() == 1) {
                        spancount = 1;
                    }
                    RecyclerUtils.setupGridRecyclerView(itemView.getContext(), mImgMsgRv, spancount);
                    if (adapter != null) {
                        // Both video and image taps report the whole message to the outer
                        // selection listener, not the tapped item or its position.
                        adapter.setOnMediaClickEventListener(new ImageCareGridAdapter.OnMediaClickEventListener() {
                            @Override
                            public void showVideo(GalleryDTO attachment) {
                                if (mAdapter.getOnItemSelectedListener() != null) {
                                    mAdapter.getOnItemSelectedListener().onItemSelected(textMessage);
                                }
                            }

                            @Override
                            public void onImageSelected(List<GalleryDTO> attachments, int position) {
                                if (mAdapter.getOnItemSelectedListener() != null) {
                                    mAdapter.getOnItemSelectedListener().onItemSelected(textMessage);
                                }
                            }

                            @Override
                            public void onItemLongClicked() {

                            }

                            @Override
                            public void onItemTouchDown() {
                                // Touch down and up bracket the gesture so the subclass knows
                                // which row is being pressed; touch up clears mCurrentItemView.
                                setCurrentItemView();
                            }

                            @Override
                            public void onItemTouchUp() {
                                mCurrentItemView = null;
                            }
                        });
                    }

                    // Sharing the outer adapter's view pool lets grids in different rows reuse
                    // each other's item views.
                    mImgMsgRv.setRecycledViewPool(mAdapter.getRecycledViewPool());
                    mImgMsgRv.setAdapter(adapter);

                } else {
                    mAudioContainerView.setVisibility(View.GONE);
                    mImgMsgRv.setVisibility(View.GONE);
                    mOneImageIv.setVisibility(View.GONE);
                    // Any other first-item type hides every media view and calls the hook, which
                    // does nothing unless a subclass overrides it.
                    showAttachmentContainer(false);
                }
            }

        } else {
            mAudioContainerView.setVisibility(View.GONE);
            mImgMsgRv.setVisibility(View.GONE);
            mOneImageIv.setVisibility(View.GONE);
        }

        // This runs after the media branch, so its choice for mAttachmentContainerLl overrides any
        // visibility set there, including the audio branch's collapsed box.
        if (textMessage.getListFile() == null || textMessage.getListFile().isEmpty()) {
            mAttachmentContainerLl.setVisibility(View.GONE);
            mListFileAttachmentRv.setVisibility(View.GONE);
        } else {
            // A quoted, non-forwarded message shows the collapsed box instead of the file list,
            // matching the audio rule above.
            if (textMessage.getMessageQuote() != null && !textMessage.isForwardMessage()) {
                mAttachmentContainerLl.setVisibility(View.VISIBLE);
                mListFileAttachmentRv.setVisibility(View.GONE);
            } else {
                mAttachmentContainerLl.setVisibility(View.GONE);
                if (textMessage.getListFile().size() > 0) {
                    RecyclerUtils.setupVerticalRecyclerView(itemView.getContext(), mListFileAttachmentRv);
                    // Unlike the grid adapter, the file adapter is created anew on every bind and
                    // is not cached.
                    AttachmentNotImageAdapter adapter = new AttachmentNotImageAdapter(textMessage.getListFile(), null);
                    adapter.setOnAttachFileEventListener(new AttachmentNotImageAdapter.OnAttachFileEventListener() {
                        @Override
                        public void onItemSelected(int position, GalleryDTO attachment) {
                            // A file tap reports the whole message, ignoring the position and file
                            // passed in.
                            if (mAdapter.getOnItemSelectedListener() != null) {
                                mAdapter.getOnItemSelectedListener().onItemSelected(textMessage);
                            }
                        }

                        @Override
                        public void onItemLongClicked() {

                        }
                    });
                    mListFileAttachmentRv.setRecycledViewPool(mAdapter.getRecycledViewPool());
                    mListFileAttachmentRv.setAdapter(adapter);
                    mListFileAttachmentRv.setVisibility(View.VISIBLE);
                } else {
                    mAttachmentContainerLl.setVisibility(View.GONE);
                    mListFileAttachmentRv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Called on every bind, before the media layout is chosen.
     */
    abstract void bindQuote(TextMessage textMessage);

    abstract void showMessageAction();

    abstract void showMediaMessageAction(TextMessage textMessage);

    /**
     * Empty by default; the unknown-media branch calls it with false.
     */
    protected void showAttachmentContainer(boolean isShow) {

    }

    protected void showName(boolean isShow) {

    }

    /**
     * Part of the Extension contract; this holder reports an action width of 0.
     */
    @Override
    public float getActionWidth() {
        return 0;
    }

    abstract void setCurrentItemView();

    /**
     * Installs a touch handler on itemContent that tells a quick tap from a hold; it does nothing
     * if the holder has no valid position in the outer adapter's data.
     */
    protected void showMediaMessageAction(View itemContent, View overlayView, boolean isShowText) {
        int position = getLayoutPosition();
        if (position >= 0 && position < mAdapter.getData().size()) {

            // The Handler is bound to the looper of the thread that builds it, and the pending
            // runnables below are posted to and removed from it.
            Handler handler = new Handler();
            // One-element arrays let the listener update state captured by the lambdas, which can
            // only capture effectively final locals.
            Rect rect[] = new Rect[1];
            long[] touchDownTime = new long[1];
            // Recomputes the layout position when it fires, since the row may have moved after the
            // touch began.
            Runnable actionLongClick = () -> {
                increment(overlayView, getLayoutPosition(), isShowText);
            };

            // Chained delays add up to 150 ms from touch down: the first post waits the system tap
            // timeout, the second waits 150 minus that timeout.
            Runnable actionShortClick = () -> {
                handler.postDelayed(actionLongClick, 150 - ViewConfiguration.getTapTimeout());
            };

            // A release within 150 ms without leaving the view counts as a tap; holding longer triggers the long-press action.
            itemContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Both flags are shared with the rest of the holder and are reset at each
                        // new gesture.
                        isItemMoved = false;
                        isShowMsgAction = false;
                        touchDownTime[0] = System.currentTimeMillis();
                        // Snapshot of the overlay's bounds in its parent's coordinates, used later
                        // to tell whether the finger has left the view.
                        rect[0] = new Rect(overlayView.getLeft(), overlayView.getTop(), overlayView.getRight(), overlayView.getBottom());
                        handler.postDelayed(actionShortClick, ViewConfiguration.getTapTimeout());
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Any release or cancel stops a pending hold action, so a hold shorter
                        // than 150 ms never fires it.
                        handler.removeCallbacks(actionLongClick);
                        handler.removeCallbacks(actionShortClick);
                        if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - touchDownTime[0] < 150) {
                            if(!isItemMoved){
                                // If the message action was shown during this gesture, the release
                                // only clears the flag and is not treated as a tap.
                                if(isShowMsgAction) {
                                    isShowMsgAction = false;
                                    return true;
                                }
                                if (mAdapter.getOnItemSelectedListener() != null) {

                                    // The position is read again and checked at release time,
                                    // because the row may have been rebound or removed since touch
                                    // down.
                                    if (getLayoutPosition() > -1 && getLayoutPosition() < mAdapter.getData().size()) {
                                        TextMessage mData = mAdapter.getData().get(getLayoutPosition()).getTextMessage();
                                        mAdapter.getOnItemSelectedListener().onItemSelected(mData);
                                    }
                                }
                                System.out.println("Short Click has happened...");
                            }
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Event coordinates are relative to the touched view, so adding the
                        // overlay's left and top puts them in the same space as the snapshot
                        // rectangle.
                        if (!rect[0].contains(overlayView.getLeft()+(int)event.getX(), overlayView.getTop()+(int)event.getY())) {
                            isItemMoved = true;
                            handler.removeCallbacks(actionLongClick);
                            handler.removeCallbacks(actionShortClick);
                        }
                    }
                    // Every event is consumed, so the touched view's own click handling never
                    // runs.
                    return true;
                }
            });

        }
    }
}
