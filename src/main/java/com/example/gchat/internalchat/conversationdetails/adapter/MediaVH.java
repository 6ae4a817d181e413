/*
 * Binds one chat message that carries media into a row of the conversation list. It shows exactly
 * one of a single sized image, an inline audio player, a media grid or a quote-style attachment
 * box, and adds a file list when the message has files. The onBindData(TextMessage) method does
 * the full bind, while the payload overload only re-applies highlighting. Playback state lives in
 * the message adapter as one shared player, playing position and holder, which onClick and the
 * seek bar callback read and update, so each rebind must re-sync this holder with it. A
 * hand-rolled touch listener separates taps from long presses, and subclasses supply the quote,
 * action and touch hooks.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must implement the four package-private abstract hooks and may override the empty
 * showAttachmentContainer and showName hooks. The click and seek bar callbacks this class
 * implements drive audio playback through the adapter.
 */
public abstract class MediaVH extends MessageBaseVH implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, Extension {
    @BindView(R.id.img_msg_rv)
    RecyclerView mImgMsgRv;
    @BindView(R.id.play_container_rl)
    View mPlayContainerRl;
    @BindView(R.id.audio_container_view)
    View mAudioContainerView;
    @BindView(R.id.play_iv)
    ImageView mPlayIv;
    @BindView(R.id.audio_sb)
    AppCompatSeekBar mAudioSb;
    @BindView(R.id.chronometer)
    GhtkTextView mChronometer;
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
    @BindView(R.id.attachment_container_ll)
    View mAttachmentContainerLl;
    @BindView(R.id.quote_des_iv)
    ImageView mQuoteDesIv;
    @BindView(R.id.error_iv)
    View mErrorIv;
    @BindView(R.id.reaction_rv)
    RecyclerView mReactionRv;
    @BindView(R.id.bookmark_iv)
    View mBookmarkIv;

    public EasyTimer easyTimer;

    public MediaVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void onBindData(TextMessage msg) {
        // The base bind runs first, then timeline, reactions and quote. The media branches below
        // only toggle this class's own views.
        super.onBindData(msg);
        showTimelineView(msg);

        setupReactionRv(msg, mReactionRv, null);

        bindQuote(msg);

        // Only the first media item decides the layout. A null or empty media list falls through
        // to hiding the image, grid and audio views.
        if (msg.getListMedia() != null && msg.getListMedia().size() > 0) {
            GalleryDTO media = msg.getListMedia().get(0);
            // A lone image gets its own sized view. Two images, or an image paired with a video,
            // go to the grid branch instead.
            if (msg.getListMedia().size() == 1 && media.isImageFile()) {
                mImgMsgRv.setVisibility(View.GONE);
                mOneImageIv.setVisibility(View.VISIBLE);
                mAudioContainerView.setVisibility(View.GONE);
                mAttachmentContainerLl.setVisibility(View.GONE);
                showMediaMessageAction(msg);

                float aspectRatio = 1;
                int itemWidth;
                // The negative value is only a placeholder. The quote branch always overwrites it,
                // and the other branch replaces it when no valid size was found.
                int defaultHeight = -2;
                LinearLayout.LayoutParams layoutParams;
                TextMessage msgQuote = msg.getMessageQuote();
                // A quoted, non-forwarded message uses the narrower dp_180 width and scales the
                // height from the media's stored size. For example, with a width of 360 px and an
                // 800x600 image, the height is round(360*600/800) = 270. Without a stored size the
                // image is drawn square.
                if (msgQuote != null && !msg.isForwardMessage()) {
                    itemWidth = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_180);
                    if (media.getWidth() > 0 && media.getHeight() > 0) {
                        // The 1.0f factor forces float division, so small ratios are not truncated
                        // to 0.
                        defaultHeight = Math.round(itemWidth * media.getHeight() * 1.0f / media.getWidth());
                    } else {
                        defaultHeight = itemWidth;
                    }
                    layoutParams = new LinearLayout.LayoutParams(itemWidth, defaultHeight);
                    mOneImageIv.setLayoutParams(layoutParams);
                    mErrorIv.setLayoutParams(layoutParams);
                } else {
                    itemWidth = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_280);
                    int width;
                    int height;
                    // For network URLs the size comes from the media metadata. For local files it
                    // is read from the file header: inJustDecodeBounds fills outWidth and
                    // outHeight without decoding any pixels.
                    if (UriUtil.isNetworkUri(Uri.parse(media.getUrl()))) {
                        width = media.getWidth();
                        height = media.getHeight();
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(media.getUrl(), options);
                        width = options.outWidth;
                        height = options.outHeight;
                    }
                    // If neither source gives a positive size, aspectRatio stays 1 and the check
                    // below makes the image square at itemWidth.
                    if (height > 0 && width > 0) {
                        aspectRatio = height * 1.0f / width;
                        defaultHeight = Math.round(itemWidth * aspectRatio);
                    }
                    if (defaultHeight < 0) defaultHeight = itemWidth;

                    //set max heigh of image = screen height/2
                    int maxHeight = DeviceUtils.getDeviceHeight(itemView.getContext()) / 2;
                    // Tall images are capped at half the screen height, and the width shrinks so
                    // the ratio is kept. For example, at 1000x2000 with itemWidth 560: aspectRatio
                    // is 2, the height is 1120, and on a 1920 px screen the cap is 960, which
                    // gives a width of round(960/2) = 480.
                    if(defaultHeight > maxHeight){
                        defaultHeight = maxHeight;
                        itemWidth = Math.round(defaultHeight / aspectRatio);
                    }

                    layoutParams = new LinearLayout.LayoutParams(itemWidth, defaultHeight);
                    mOneImageIv.setLayoutParams(layoutParams);
                    mErrorIv.setLayoutParams(layoutParams);
                }

                // The loader receives the final width and ratio, plus mErrorIv, which was given
                // the same layout params above.
                FrescoHelper.loadUrlWithSize(msg.getListImage().get(0), mOneImageIv, aspectRatio, itemWidth, mErrorIv);
            } else {
                mOneImageIv.setVisibility(View.GONE);
                if (media.isAudioFile()) {
                    // Audio inside a quoted, non-forwarded message is shown as the attachment box,
                    // not as a playable player.
                    if (msg.getMessageQuote() != null && !msg.isForwardMessage()) {
                        mImgMsgRv.setVisibility(View.GONE);
                        mOneImageIv.setVisibility(View.GONE);
                        mAudioContainerView.setVisibility(View.GONE);
                        mAttachmentContainerLl.setVisibility(View.VISIBLE);
                    } else {
                        // Holders are recycled, so on each bind this row is matched against the
                        // adapter's single playing position. The row at that position gets the
                        // adapter's playing-view update, and any other row is reset through
                        // updateNonPlayingView.
                        if (getLayoutPosition() == mAdapter.getPlayingPosition()) {
                            mAdapter.updatePlayingView();
                        } else {
                            mAdapter.updateNonPlayingView(this);
                        }
                        mImgMsgRv.setVisibility(View.GONE);
                        mOneImageIv.setVisibility(View.GONE);
                        mAudioContainerView.setVisibility(View.VISIBLE);
                        mAttachmentContainerLl.setVisibility(View.GONE);

                        mAudioMessageTimeTv.setText(TimeUtils.covertTimeToTextChat(msg.getTimeLeft()));

                        // The audio container is both the touch target and the bounds reference.
                        // Only MSG_MEDIA_OUT messages pass true.
                        showMediaMessageAction(mAudioContainerView, mAudioContainerView, msg.getType() == TypeMessage.MSG_MEDIA_OUT);
                    }
                } else if (media.isMediaFile()) {
                    showName(true);
                    mAudioContainerView.setVisibility(View.GONE);
                    mImgMsgRv.setVisibility(View.VISIBLE);
                    mAttachmentContainerLl.setVisibility(View.GONE);

                    ImageCareGridAdapter gridAdapter;
                    // One grid adapter is kept per message in the adapter's map, so rebinding the
                    // same message reuses it instead of building a new one.
                    if (mAdapter.getImageCareGridAdapterHashMap().get(msg) != null) {
                        gridAdapter = mAdapter.getImageCareGridAdapterHashMap().get(msg);
                    } else {
                        gridAdapter = new ImageCareGridAdapter(msg);
                        mAdapter.getImageCareGridAdapterHashMap().put(msg, gridAdapter);
                    }

                    // The grid uses 1 column for a single item and 2 columns otherwise.
                    int spanCount = 2;
                    if (msg.getListMedia().size() == 1) spanCount = 1;

                    RecyclerUtils.setupGridRecyclerView(itemView.getContext(), mImgMsgRv, spanCount);

                    if (gridAdapter != null) {
                        // The listener is replaced on every bind, so its callbacks capture the
                        // message currently bound, not one from an earlier recycle.
                        gridAdapter.setOnMediaClickEventListener(new ImageCareGridAdapter.OnMediaClickEventListener() {
                            @Override
                            public void showVideo(GalleryDTO media) {
                                if (mAdapter.getActionListConversation() != null)
                                mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.ACTION_PLAY_VIDEO, getLayoutPosition(), media);
                            }

                            @Override
                            public void onImageSelected(List<GalleryDTO> images, int position) {
                                // With an empty message id, the adapter's item at this holder's
                                // position is sent as is. Otherwise msg's image list is
                                // overwritten with the URLs of the tapped grid's images, in order,
                                // before msg is sent with the tapped index.
                                if (msg.getId().isEmpty()) {
                                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_LIST_IMAGE, position, mAdapter.getItemPosition(getAdapterPosition()));
                                } else {
                                    ArrayList<String> listImg = new ArrayList<>();
                                    for (GalleryDTO img : images) {
                                        listImg.add(img.getUrl());
                                    }
                                    msg.setListImage(listImg);
                                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_LIST_IMAGE, position, msg);
                                }
                            }
                            @Override
                            public void onItemLongClicked() {
                                if (mAdapter.getActionListener() != null) {
                                    showMessageAction();
                                }
                            }

                            @Override
                            public void onItemTouchDown() {
                                // Touch down marks this row as the current item view through the
                                // subclass hook. Touch up clears mCurrentItemView.
                                setCurrentItemView();
                            }
                            @Override
                            public void onItemTouchUp() {
                                mCurrentItemView = null;
                            }
                        });
                    }

                    mImgMsgRv.setRecycledViewPool(mAdapter.getRecycledViewPool());
                    mImgMsgRv.setAdapter(gridAdapter);
                } else {
                    mAudioContainerView.setVisibility(View.GONE);
                    mImgMsgRv.setVisibility(View.GONE);
                    mOneImageIv.setVisibility(View.GONE);
                    showAttachmentContainer(false);
                }
            }
        } else {
            mAudioContainerView.setVisibility(View.GONE);
            mImgMsgRv.setVisibility(View.GONE);
            mOneImageIv.setVisibility(View.GONE);
        }

        // Files in a quoted, non-forwarded message only switch on the attachment box. Otherwise
        // the file list is shown.
        if (msg.getListFile() != null && !msg.getListFile().isEmpty()) {
            if (msg.getMessageQuote() != null && !msg.isForwardMessage()) {
                mAttachmentContainerLl.setVisibility(View.VISIBLE);
                mListFileAttachmentRv.setVisibility(View.GONE);
            } else {
                mAttachmentContainerLl.setVisibility(View.GONE);
                if (msg.getListFile().size() > 0) {
                    // Each file is stamped with the message's type and sent status before it
                    // reaches the file adapter.
                    for (GalleryDTO file : msg.getListFile()) {
                        file.setTypeMessage(msg.getType());
                        file.setStatusSended(msg.isStatusSended());
                    }
                    // The file list's adapter is created once, on the first bind of this view.
                    // Later binds keep the existing listener and only pass in the new message's
                    // files through refresh.
                    AttachmentNotImageAdapter adapter = (AttachmentNotImageAdapter) mListFileAttachmentRv.getAdapter();
                    if (adapter == null) {
                        RecyclerUtils.setupVerticalRecyclerView(itemView.getContext(), mListFileAttachmentRv);
                        adapter = new AttachmentNotImageAdapter(msg.getListFile(), mAdapter.getActionListConversation());
                        adapter.setOnAttachFileEventListener(new AttachmentNotImageAdapter.OnAttachFileEventListener() {
                            @Override
                            public void onItemSelected(int position, GalleryDTO galleryDTO) {
                                if (mAdapter.getActionListConversation() != null) {
                                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.ACTION_OPEN_FILE, position, galleryDTO);
                                }
                            }

                            @Override
                            public void onItemLongClicked() {
                                if (mAdapter.getActionListener() != null) {
                                    showMessageAction();
                                }
                            }
                        });

                        mListFileAttachmentRv.setRecycledViewPool(mAdapter.getRecycledViewPool());
                        mListFileAttachmentRv.setAdapter(adapter);
                    } else {
                        adapter.refresh(msg.getListFile());
                    }
                    mListFileAttachmentRv.setVisibility(View.VISIBLE);
                } else {
                    mAttachmentContainerLl.setVisibility(View.GONE);
                    mListFileAttachmentRv.setVisibility(View.GONE);
                }
            }
        } else {
            mAttachmentContainerLl.setVisibility(View.GONE);
            mListFileAttachmentRv.setVisibility(View.GONE);
        }

        // The seen-by map for this message id is looked up in the adapter's user-seen map and
        // passed as a raw Map.
        setupReadStatusMsgRv(mUserReadMsgRv, msg.getId(), (Map) mAdapter.getUserSeenMap().get(msg.getId()));
    }

    /**
     * The subclass renders the quoted message's preview.
     */
    abstract void bindQuote(TextMessage msg);

    abstract void showMessageAction();

    abstract void setCurrentItemView();


    /**
     * The subclass wires the tap and long-press handling for the single image. The overload below
     * does this for any view.
     */
    abstract void showMediaMessageAction(TextMessage msg);

    /**
     * A press that stays on the view for 150 ms from touch-down calls increment with the current
     * position and isMedia. A quicker release that neither moved nor was cancelled opens the
     * message's image list at index 0, except for audio. Leaving the view's starting bounds
     * cancels both.
     */
    protected void showMediaMessageAction(View view, View viewAttr, boolean isMedia) {
        // This position is read only once, to decide whether to attach the listener. The callbacks
        // re-read getLayoutPosition when they fire.
        final int itemPos = getLayoutPosition();
        final Handler handler = new Handler();
        final boolean isMsgOut = isMedia;

        final Runnable onLongPress = () -> {
        increment(viewAttr, getLayoutPosition(), isMsgOut);
        };
        // Single-element arrays let the touch listener update the press time and bounds from
        // inside callbacks that can only capture effectively final locals.
        final long[] then = new long[1];
        final Rect[] boundaries = new Rect[1];

        // a press that outlasts 150 ms in total counts as a long press
        final Runnable onTap = () -> {
        int tapTimeout = ViewConfiguration.getTapTimeout();
        handler.postDelayed(onLongPress, (150 - tapTimeout));
        };

        // No listener is attached when the holder has no valid position in the adapter's data.
        if (itemPos >= 0 && itemPos < mAdapter.getData().size()) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Each new press clears the move flag and the action flag, records when it
                    // started and where the view sat, then schedules the first stage of long-press
                    // detection.
                    isItemMoved = false;
                    isShowMsgAction = false;
                    then[0] = System.currentTimeMillis();
                    boundaries[0] = new Rect(viewAttr.getLeft(), viewAttr.getTop(), viewAttr.getRight(), viewAttr.getBottom());
                    handler.postDelayed(onTap, ViewConfiguration.getTapTimeout());

                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {

                    // Any pending long-press stages are dropped on release or cancel, so a short
                    // press never triggers increment.
                    handler.removeCallbacks(onLongPress);
                    handler.removeCallbacks(onTap);

                    // It counts as a tap only if it is under 150 ms, never left the bounds and
                    // ended in ACTION_UP. If isShowMsgAction was set during the press, the tap is
                    // swallowed and the flag cleared.
                    if (System.currentTimeMillis() - then[0] < 150
                    && !isItemMoved && event.getAction() == MotionEvent.ACTION_UP) {
                        if (isShowMsgAction) {
                            isShowMsgAction = false;
                            return true;
                        }
                        if (mAdapter.getActionListConversation() != null && getLayoutPosition() > -1 && getLayoutPosition() < mAdapter.getData().size()) {
                            TextMessage msg = mAdapter.getData().get(getLayoutPosition());
                            // A message whose first attachment is audio ignores taps here, so
                            // tapping the player does not open the image list.
                            if(msg.getListAttachment().size() > 0 && msg.getListAttachment().get(0).isAudioFile()) return true;
                            mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_LIST_IMAGE, 0, msg);
                        }
                        System.out.println("Short Click has happened...");
                    }

                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // The event coordinates are relative to the view, so they are offset by
                    // viewAttr's left and top to compare them with the bounds taken at touch-down.
                    if (!boundaries[0].contains(viewAttr.getLeft() + (int) event.getX(), viewAttr.getTop() + (int) event.getY())) {
                        isItemMoved = true;
                        handler.removeCallbacks(onLongPress);
                        handler.removeCallbacks(onTap);
                    }
                }

                // Every event is consumed, so the listener keeps receiving the rest of the gesture
                // after ACTION_DOWN.
                return true;
            }
        });
        }

    }

    /**
     * This no-op is the default. Subclasses may override it, and the unknown-file branch calls it
     * with false.
     */
    protected void showAttachmentContainer(boolean isShow) {

    }

    /**
     * This no-op is the default. Subclasses may override it, and the grid branch calls it with
     * true.
     */
    protected void showName(boolean isShow) {

    }

    @Override
    public void onBindData(List<Object> payloads) {
        super.onBindData(payloads);
        // Only a String payload equal to PAYLOAD_HIGH_LIGHT_MESSAGE is handled, and it
        // re-highlights just the content container of the adapter's item at this position.
        if (payloads.get(0) instanceof String) {
            String payload = (String) payloads.get(0);
            if (payload.equals("PAYLOAD_HIGH_LIGHT_MESSAGE")) {
                TextMessage msg = mAdapter.getItemPosition(getLayoutPosition());
                highLightMessage(mMediaMessageContentContainerLl, msg.isHighLight(), msg.getType() == TypeMessage.MSG_MEDIA_OUT);
            }
        }
    }

    @Override
    public float getActionWidth() {
        // Every media row reports an action width of 0.
        return 0;
    }

    /**
     * Tapping the playing row toggles pause and start, together with the adapter's media callback
     * and the play icon's selected state. Tapping another row releases the current player, resets
     * this holder's view, records this position and holder in the adapter, then starts playback
     * there.
     */
    @Override
    public void onClick(View view) {
        MediaPlayer mediaPlayer = mAdapter.getMediaPlayer();
        if (getLayoutPosition() == mAdapter.getPlayingPosition()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mAdapter.removeMediaCallback();
                mPlayIv.setSelected(false);
            } else {
                mPlayIv.setSelected(true);
                mediaPlayer.start();
                mAdapter.addMediaCallback();
            }
        } else {
            if (mediaPlayer != null) {
                if(getLayoutPosition() != mAdapter.getPlayingPosition()) mAdapter.updateNonPlayingView(this);
                mediaPlayer.release();
            }
            mAdapter.setPlayingPosition(getLayoutPosition());
            mAdapter.setPlayingHolder(this);
            mAdapter.startMediaPlayer(getLayoutPosition());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mAdapter.getMediaPlayer().seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
