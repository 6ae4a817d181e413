/*
 * Binds one chat message into a list row: it turns the raw text into styled, clickable text and
 * wires the row's touch, timeline, avatar, read-receipt, reaction and order-preview views. A full
 * bind runs formatData, which tags order codes, web links, short order numbers and mention tags,
 * escapes the rest as HTML, and leaves the result in strBuilder, where each link becomes a
 * ClickableSpan that reports to the adapter's action listener. The shared clickToLink flag ties
 * the two touch paths together: a link or mention click sets it, and the next bubble tap in
 * actionTouch skips its own action and clears it. Adapters for read receipts, reactions and order
 * previews are cached in the adapter's maps by message id, so a rebind after recycling reuses
 * them.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3;
import com.example.gchat.internalchat.internalchatmodels.SpecialContent;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import gcall.ghtk.vn.FrescoHelper;
import gcall.ghtk.vn.GlideHelper;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Base holder with the shared binding steps; the model type is TextMessage and mAdapter gives
 * access to the list data, the listeners and the per-message adapter caches.
 */
public class MessageBaseVH extends GChatBaseVH<TextMessage, MessageAdapter> {
    /**
     * Short order number: 9 or 10 digits with no leading zero, matched against the whole token;
     * "123456789" matches, "012345678" does not.
     */
    protected final static String getRegexDetectShortOrder = "^[1-9][0-9]{8,9}$";
    // Detect mã đơn hàng
    public final static String regexDetectDeal = "S[0-9]{1,}\\.([A-Za-z0-9]{1,}\\.){1,}[0-9]{9,10}";
    private static final String regexMention = "(<@user_|<@shop_)([A-Za-z0-9\\_\\-]{1,50}|all)>";
    /**
     * A whole token counts as a web link when it has an optional http/https and www prefix,
     * lowercase dot-separated host parts, a 2 to 5 letter lowercase ending, an optional port and
     * an optional path. There is no case-insensitive flag, so "Example.com" does not match.
     */
    protected final static String regexDetectLinkV2 = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
    protected static final String ALL_USER = "<@all>";
    protected static final String ALL_USER_OLD = "<@user_all>";
    protected static final String SHOW_PROFILE = "SHOW_PROFILE";
    @BindView(R2.id.mLine1)
    View mLine1;
    @BindView(R2.id.mLine2)
    View mLine2;
    @BindView(R2.id.mMarkTimeTv)
    TextView mMarkTimeTv;
    @BindView(R2.id.mMomentViewLl)
    LinearLayout mMomentViewLl;
    @BindView(R2.id.mUserReadMsgRv)
    public RecyclerView mUserReadMsgRv;
    /**
     * Patterns are compiled once per holder and shared by formatData and by the click and draw
     * code of the link spans.
     */
    protected Pattern patternOrderId = Pattern.compile(regexDetectDeal);
    protected Pattern patternLinkWebV2 = Pattern.compile(regexDetectLinkV2);
    protected Pattern getPatternShortOrderId = Pattern.compile(getRegexDetectShortOrder);
    protected Pattern patternMention = Pattern.compile(regexMention);
    /**
     * Rebuilt on every full bind by formatData; it holds the displayable text with all link and
     * mention spans applied.
     */
    protected SpannableStringBuilder strBuilder;
    protected View mCurrentItemView;
    /**
     * Set by link and mention clicks; read and then reset by actionTouch so that one tap on a link
     * does not also fire the bubble action.
     */
    protected boolean clickToLink = false;
    protected boolean isShowMsgAction = false;
    /**
     * Set by the touch listener when a drag leaves the bubble's bounds; it blocks the tap action
     * on the following ACTION_UP.
     */
    protected boolean isItemMoved;
    protected String messageContent;
    /**
     * Gates both read-receipt setups; while it is false the receipt list is always hidden.
     */
    private boolean mIsShowSeenMsg = false;
    /**
     * Kept so that the previous listener can be removed before a new one is added to the preview
     * list, instead of piling up on rebinds.
     */
    private RecyclerView.OnItemTouchListener mPreviewTouchListener;
    protected String content = "";

    public MessageBaseVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void onBindData(TextMessage model) {
        // A full bind only rebuilds the text; the other setup methods take the views as arguments
        // and are called separately.
        formatData(model);
    }

    @Override
    public void onBindData(List<Object> payloads) {
        // Partial rebind driven by the first payload, so the payload list must not be empty. An
        // Integer refreshes only the read-receipt list, and the two known String payloads trigger
        // a full bind of the current item.
        if (payloads.get(0) instanceof Integer) {
            String messageId = mAdapter.getItemPosition(getLayoutPosition()).getId();
            Map<String, UserSeen> userSeenMap = mAdapter.getUserSeenMap().get(messageId);
            // A message with no entry gets an empty map, which makes setupReadStatusMsgRv hide the
            // list and drop that message's cached entries.
            if (userSeenMap == null) {
                userSeenMap = new HashMap<>();
            }
            setupReadStatusMsgRv(mUserReadMsgRv, messageId, userSeenMap);
        } else if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE")) {
            onBindData(mAdapter.getItemPosition(getLayoutPosition()));
        } else if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_MESSAGE_API")) {
            onBindData(mAdapter.getItemPosition(getLayoutPosition()));
        }
    }

    protected void showTimelineView(TextMessage message) {
        // Both divider lines are always hidden here; only the date header depends on the
        // neighbouring message.
        mLine1.setVisibility(View.GONE);
        mLine2.setVisibility(View.GONE);
        if (isShowTimeLine(message)) {
            mMomentViewLl.setVisibility(View.VISIBLE);
            mMarkTimeTv.setText(TimeUtils.formatDateMessage(mMarkTimeTv.getContext(), message.getTimeLeft()));
        } else {
            mMomentViewLl.setVisibility(View.GONE);
        }
    }


    /**
     * With a single item the header always shows, and at the last position it never does.
     * Otherwise it is compared with the item at position + 1: the header is hidden only when
     * TimeUtils.intoTime reports both times within the 1,800,000 ms (30 minute) window and
     * isDifferentDay reports the same day.
     */
    private boolean isShowTimeLine(TextMessage message) {
        if (mAdapter.getData().size() == 1) {
            return true;
        } else {
            if (getLayoutPosition() < mAdapter.getData().size() - 1) {
                String timeLeft = mAdapter.getItemPosition(getLayoutPosition() + 1).getTimeLeft();
                return !(TimeUtils.intoTime(timeLeft, message.getTimeLeft(), 1800000) && !TimeUtils.isDifferentDay(message.getTimeLeft(), timeLeft));
            } else {
                return false;
            }
        }
    }

    /**
     * Picks the outgoing or incoming bubble drawables; the first-time flag decides whether a pulse
     * is played.
     */
    protected void highLightMessage(View viewContainer, boolean isFirstTime, boolean isMessageOut) {
        if (isMessageOut) {
            highLightMessage(viewContainer, R.drawable.internal_message_frame_mid_out_tail_with_border, R.drawable.internal_message_frame_mid_out_tail, isFirstTime);
        } else {
            highLightMessage(viewContainer, R.drawable.message_frame_mid_in_tail_with_border, R.drawable.internal_message_frame_mid_in_tail, isFirstTime);
        }
    }

    /**
     * Both branches set the normal frame; the first showing also plays a 700 ms pulse animation on
     * the bubble.
     */
    private void highLightMessage(View view, int frameHighlight, int frameNormal, boolean isFirstTime) {
        if (isFirstTime) {
            view.setBackgroundResource(frameNormal);
            ViewAnimator.animate(view).pulse().duration(700).start();
        } else {
            view.setBackgroundResource(frameNormal);
        }
    }

    /**
     * Show Menu chọn action Emotion, Root, Reply, Long Click
     */
    protected void showMessageAction(TextMessage message, View viewTouched, View viewBubble, boolean isMessageRight, boolean isShowActionMessage) {
        // A tap and a long press are told apart with one handler. On ACTION_DOWN, resetLongPress
        // is posted after the system tap timeout and then posts increment after 150 ms minus that
        // timeout, so the long press fires about 150 ms after the touch. With a 100 ms tap timeout
        // this is 100 + 50 = 150 ms; a tap timeout above 150 ms gives a negative delay, and the
        // press then fires as soon as resetLongPress runs.
        Handler handler = new Handler();
        // One-element arrays let the touch lambda keep the down time and the bubble bounds between
        // events.
        final Rect[] bounds = new Rect[1];
        final long[] eventDownMs = new long[1];
        Runnable increment = () -> increment(viewBubble, getLayoutPosition(), isShowActionMessage);
        Runnable resetLongPress = () -> handler.postDelayed(increment, 150L - ViewConfiguration.getTapTimeout());
        // An out-of-range position returns before any listener is set, so whatever listener the
        // view already had stays in place.
        if (getLayoutPosition() < 0 || getLayoutPosition() >= mAdapter.getData().size()) {
            return;
        }
        viewTouched.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.isItemMoved = false;
                eventDownMs[0] = System.currentTimeMillis();
                bounds[0] = new Rect(viewBubble.getLeft(), viewBubble.getTop(), viewBubble.getRight(), viewBubble.getBottom());
                handler.postDelayed(resetLongPress, ViewConfiguration.getTapTimeout());
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Lifting or cancelling cancels any long press that has not fired yet. Only an
                // ACTION_UP within 150 ms of the down, with no drag out of bounds, counts as a
                // tap; after that time the long press has already run.
                handler.removeCallbacks(increment);
                handler.removeCallbacks(resetLongPress);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - eventDownMs[0] < 150L) {
                        if (!this.isItemMoved) {
                            actionTouch(message, isMessageRight);
                        }
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The touch position is shifted by the bubble's left and top and checked against
                // the bubble rectangle saved on ACTION_DOWN; leaving it cancels the long press and
                // blocks the tap.
                if (bounds[0] != null && !bounds[0].contains(viewBubble.getLeft() + (int) event.getX(), viewBubble.getTop() + (int) event.getY())) {
                    // User moved outside bounds
                    this.isItemMoved = true;
                    handler.removeCallbacks(increment);
                    handler.removeCallbacks(resetLongPress);
                }
            }
            // Returning true consumes every event, so the view's own click and long-click handling
            // never runs for this view.
            return true;
        });
    }

    /**
     * Right-side messages open the root message and other messages open the action menu, but only
     * when no link was clicked during this tap; the flag is cleared in every case.
     */
    protected void actionTouch(TextMessage message, boolean isMessageRight) {
        if (!clickToLink) {
            if (isMessageRight) {
                if (mAdapter.getActionListConversation() != null) {
                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_ROOT_MESSAGE, getLayoutPosition(), message);
                }
            } else {
                if (mAdapter.getActionListConversation() != null) {
                    mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.SHOW_ACTION_CLICK, getLayoutPosition(), message);
                }
            }
        }
        clickToLink = false;
    }

    /**
     * Replaces one URLSpan from Html.fromHtml with a ClickableSpan over the same range and with
     * the same flags. On a click the URL is checked against web link, order code, short order and
     * mention, in that order, and only the first match is reported. A URL that matches none of
     * them reports nothing.
     */
    protected void makeLinkClickShowDetail(SpannableStringBuilder strBuilder, final URLSpan span, boolean isMessOut) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flases = strBuilder.getSpanFlags(span);
        ClickableSpan myActivityLauncher = new ClickableSpan() {
            public void onClick(View view) {

                String url = span.getURL();
                // Set before the listener check, so even without a listener the bubble tap that
                // follows is suppressed.
                clickToLink = true;
                if (mAdapter.getActionListener() != null) {
                    // link Web
                    if (patternLinkWebV2.matcher(url).find()) {
                        mAdapter.getActionListener().doSelectLink(view, isMessOut, new SpecialContent(url, "link"));
                    } else if (patternOrderId.matcher(url).find()) {
                        // link mã đơn hàng
                        OnSingleClickListener.addActionLog(view, 2, "chat_pkg_order");
                        mAdapter.getActionListener().doSelectLink(view, isMessOut, new SpecialContent(url, "order"));
                    } else if (getPatternShortOrderId.matcher(url).find()) {
                        // link mã đơn hàng
                        OnSingleClickListener.addActionLog(view, 2, "chat_pkg_order");
                        mAdapter.getActionListener().doSelectLink(view, isMessOut, new SpecialContent(url, "short_order"));
                    } else if (patternMention.matcher(url).find()) {
                        OnSingleClickListener.addActionLog(view, 2, "chat_tagged_user");
                        mAdapter.getActionListener().doSelectLink(view, isMessOut, new SpecialContent(url, "mention"));
                    }
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Mentions lose the underline; outgoing bubbles get white link text and incoming
                // ones the primary colour.
                super.updateDrawState(ds);
                String url = span.getURL();
                if (patternMention.matcher(url).find()) {
                    ds.setUnderlineText(false);
                }
                if (isMessOut) {
                    ds.setColor(Color.WHITE);
                } else {
                    ds.setColor(GchatApplicationContext.getInstance().getApplicationContext().getResources().getColor(R.color.colorPrimary));
                }
            }
        };

        // Bold for mentions and a foreground colour span are added as well, using the original
        // span's range and flags.
        strBuilder.setSpan(myActivityLauncher, start, end, flases);
        String url = span.getURL();
        if (patternMention.matcher(url).find()) {
            strBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flases);
        }
        if (isMessOut) {
            strBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, flases);
        } else {
            strBuilder.setSpan(new ForegroundColorSpan(GchatApplicationContext.getInstance().getApplicationContext().getResources().getColor(R.color.colorPrimary)), start, end, flases);
        }
        // Removing the URLSpan stops its own onClick, which would open the URL, so only the
        // ClickableSpan above handles the click.
        strBuilder.removeSpan(span);
    }

    /**
     * Long Click show Dialog Action.
     */
    protected void increment(View view, int position, boolean isShowActionMessage) {
        // Guards against a holder that is no longer bound (NO_POSITION) or a position past the end
        // after the data changed.
        if (position > RecyclerView.NO_POSITION && position < mAdapter.getItemCount()) {
            mCurrentItemView = view;
            // FLAG_IGNORE_GLOBAL_SETTING makes the tap vibration play even when the user has
            // turned off haptic feedback in system settings.
            mCurrentItemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            // Records that the action menu was opened by a long press, and the view it was opened
            // on, before the listener is called.
            isShowMsgAction = true;
            if (mAdapter.getActionListener() != null) {
                mAdapter.getActionListener().showMessageAction(view, position, isShowActionMessage);
            }
            System.out.println("Long Click has happened!");
        }
    }

    /**
     * A null sender or an empty avatar URL shows the unknown avatar; otherwise the image is loaded
     * through Glide at the dp_50 size in pixels.
     */
    protected void setSenderAvatar(UserDTO senderDTO, ImageView mAvartarSenderIv, String messageId) {
        if (senderDTO != null) {
            if (!StringUtils.isEmpty(senderDTO.getAvatar())) {
                GlideHelper.loadUrlWithSize(senderDTO.getAvatar(), mAvartarSenderIv, 1f, mAvartarSenderIv.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50));
            } else {
                mAvartarSenderIv.setImageResource(R.drawable.unknown_avatar);
            }
        } else {
            mAvartarSenderIv.setImageResource(R.drawable.unknown_avatar);
        }
    }

    /**
     * The same rules as the Glide version, with the unknown avatar also passed to Fresco as the
     * placeholder.
     */
    protected void setSenderAvatar(UserDTO senderDTO, SimpleDraweeView mAvartarSenderIv, String messageId) {
        if (senderDTO != null) {
            if (!StringUtils.isEmpty(senderDTO.getAvatar())) {
                FrescoHelper.loadAvatarWithSize(senderDTO.getAvatar(), mAvartarSenderIv, mAvartarSenderIv.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50), R.drawable.unknown_avatar);
            } else {
                mAvartarSenderIv.setImageResource(R.drawable.unknown_avatar);
            }
        } else {
            mAvartarSenderIv.setImageResource(R.drawable.unknown_avatar);
        }
    }

    /**
     * No null check here, so the caller must pass a non-null sender.
     */
    protected void setSenderAvatar(UserDTO senderDTO, SimpleDraweeView mAvartarSenderIv) {
        FrescoHelper.loadAvatarWithSize(senderDTO.getAvatar(), mAvartarSenderIv, mAvartarSenderIv.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50), R.drawable.unknown_avatar);
    }

    /**
     * Setup UI người đọc tin nhắn
     */
    protected void setupReadStatusMsgRv(RecyclerView recyclerView, String messageId, Map<String, UserSeen> userSeenMap) {
        // Shown only for the internal chat type with seen display enabled. An empty or null map
        // hides the list and drops both the receipt map entry and the cached adapter, so the next
        // non-empty update builds a new adapter.
        if (SharedPrefGChat.isInternalType() && mIsShowSeenMsg) {
            if (userSeenMap == null || userSeenMap.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                mAdapter.getUserSeenMap().remove(messageId);
                mAdapter.getSeenMsgAdapterMap().remove(messageId);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                RecyclerUtils.setupHorizontalRecyclerView(itemView.getContext(), recyclerView);
                // A cached adapter is reused and given the new map; a new one starts from a copy
                // of the map's values, and its listener captures messageId so the callback always
                // names the message it was built for.
                UserSeenMsgAdapter userSeenMsgAdapter = mAdapter.getSeenMsgAdapterMap().get(messageId);

                if (userSeenMsgAdapter != null) {
                    userSeenMsgAdapter.updateUserList(userSeenMap);
                } else {
                    userSeenMsgAdapter = new UserSeenMsgAdapter(new ArrayList<>(userSeenMap.values())).setOnShowUserSeenListener((userSeenDtoList, view) -> {
                        if (mAdapter.getOnShowUserSeenListener() != null) {
                            mAdapter.getOnShowUserSeenListener().onShowUserSeen(view, userSeenDtoList, messageId);
                        }
                    });
                    mAdapter.getSeenMsgAdapterMap().put(messageId, userSeenMsgAdapter);
                }
                // The adapter is set again on every bind because a recycled row may still hold
                // another message's adapter.
                recyclerView.setAdapter(userSeenMsgAdapter);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * One adapter per holder rather than per message; it is created on first use and then only fed
     * new lists.
     */
    private com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2 mUserSeenAdapterV2;

    /**
     * Setup UI người đọc tin nhắn from the message's own viewer list (the v3 form): the avatars are
     * shown under the same conditions as above, with one adapter per holder.
     */
    protected void setupReadStatusMsgRv(RecyclerView recyclerView, TextMessage message, List<UserSeenV3> userSeenList) {
        // Layout and adapter are attached only when the adapter is first created, so later calls
        // rely on being passed the same RecyclerView. A null or empty list hides it.
        if (SharedPrefGChat.isInternalType() && mIsShowSeenMsg && userSeenList != null && !userSeenList.isEmpty()) {
            if (mUserSeenAdapterV2 == null) {
                mUserSeenAdapterV2 = new com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2();
                RecyclerUtils.setupHorizontalRecyclerView(itemView.getContext(), recyclerView);
                recyclerView.setAdapter(mUserSeenAdapterV2.getAdapter());
            }
            mUserSeenAdapterV2.submitData(userSeenList);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    protected void setupReactionRv(TextMessage model, RecyclerView emotionReactionRv, ImageView emotionActionIv) {
        // Reactions are enabled for the internal chat type or for the "cskh" and "cskh_b2c"
        // conversation types; elsewhere both the list and the action icon are hidden.
        if (SharedPrefGChat.isInternalType() || "cskh".equals(model.getTypeConversation()) || "cskh_b2c".equals(model.getTypeConversation())) {

            if (emotionActionIv != null && !model.isHasDelete()) {
                emotionActionIv.setVisibility(View.GONE);
            }
            // The list shows only when the message has reactions and is not deleted.
            if (model.getReactionDTOS() != null && !model.getReactionDTOS().isEmpty()) {
                if (model.isHasDelete()) {
                    emotionReactionRv.setVisibility(View.GONE);
                } else {
                    emotionReactionRv.setVisibility(View.VISIBLE);
                    EmotionReactAdapter emotionReactAdapter;
                    // A cached adapter keeps the list it was built with; only its listener is
                    // replaced, so clicks report this holder's current position.
                    if (mAdapter.getEmotionReactAdapterMap().get(model.getId()) != null) {
                        emotionReactAdapter = mAdapter.getEmotionReactAdapterMap().get(model.getId());
                        emotionReactAdapter.setOnEmotionSelectedEventListener((view, type, reactionDTO) -> {
                            if (mAdapter.getActionListConversation() != null && getLayoutPosition() > -1) {
                                mAdapter.getActionListConversation().onShowReactionUserDialog(view, type, getLayoutPosition(), reactionDTO);
                            }
                        });
                    } else {
                        // get userReaction data (text message)
                        List<ReactionDTO> reactionDTOList = model.getReactionDTOS();
                        emotionReactAdapter = new EmotionReactAdapter(reactionDTOList);
                        emotionReactAdapter.setOnEmotionSelectedEventListener((view, type, reactionDTO) -> {
                            if (mAdapter.getActionListConversation() != null && getLayoutPosition() > -1) {
                                mAdapter.getActionListConversation().onShowReactionUserDialog(view, type, getLayoutPosition(), reactionDTO);
                            }
                        });

                        mAdapter.getEmotionReactAdapterMap().put(model.getId(), emotionReactAdapter);
                    }
                    // A new wrapping row flexbox layout is set on every bind, so the reaction
                    // chips flow onto extra lines when they do not fit.
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext());
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                    emotionReactionRv.setLayoutManager(flexboxLayoutManager);
                    emotionReactionRv.setAdapter(emotionReactAdapter);
                }
            } else {
                emotionReactionRv.setVisibility(View.GONE);
            }
        } else {
            if (emotionActionIv != null) {
                emotionActionIv.setVisibility(View.GONE);
            }
            emotionReactionRv.setVisibility(View.GONE);
        }
    }

    protected void setupTicketPreview(TextMessage message, RecyclerView previewRv, boolean isShowMessageOfCurrentUser) {
        // getIdOrders() must not be null; an empty list hides the preview.
        if (message.getIdOrders().size() > 0) {
            PreviewOrderAdapter orderAdapter = mAdapter.getTicketPreviewAdapterHashMap().get(message.getId());
            if (orderAdapter != null) {
                orderAdapter.setListOrder(message.getIdOrders());
            } else {
                // Mode 2 is used for the current user's own message and 1 for the others; the
                // three callbacks forward the chosen order string to the conversation listener
                // with this holder's position.
                orderAdapter = new PreviewOrderAdapter(message.getIdOrders(), isShowMessageOfCurrentUser ? 2 : 1, new PreviewOrderAdapter.OnOrderClickListener() {
                    @Override
                    public void onActionClick(String orderString) {
                        mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.ACTION_SHOW_BOTTOM_ACTION_WITH_ORDER, getLayoutPosition(), orderString);
                    }

                    @Override
                    public void onContactAll(String orderString) {
                        mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.CONTACT_ALL, getLayoutPosition(), orderString);
                    }

                    @Override
                    public void onCreateNewTicket(String orderString) {
                        mAdapter.getActionListConversation().onAction(MessageAdapter.ActionTouch.ACTION_CREATE_TICKET_WITH_ORDER, getLayoutPosition(), orderString);
                    }
                });
                // Horizontal RecyclerView giữ lại thao tác cuộn ngang, không để RecyclerView cha chặn
                previewRv.removeOnItemTouchListener(mPreviewTouchListener);
                // While the preview list can still scroll horizontally, a move tells the parent
                // not to intercept, so the outer vertical list does not take over the swipe.
                // Returning false leaves normal event handling to the list itself.
                previewRv.addOnItemTouchListener(mPreviewTouchListener = new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                        int action = e.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_MOVE:
                                if (rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)) {
                                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    }
                });
                mAdapter.getTicketPreviewAdapterHashMap().put(message.getId(), orderAdapter);
            }
            // The layout is set up on every bind, whether or not the adapter was reused.
            RecyclerUtils.setupHorizontalRecyclerView(itemView.getContext(), previewRv, !isShowMessageOfCurrentUser);
            previewRv.setAdapter(orderAdapter);
            // Each bind starts the previews at the first order, so a recycled row does not keep
            // another message's scroll offset.
            previewRv.scrollToPosition(0);
            // A deleted message hides its previews unless it is flagged to keep them.
            if (message.isHasDelete() && !message.isHasPreviewOrder()){
                previewRv.setVisibility(View.GONE);
            }else {
                previewRv.setVisibility(View.VISIBLE);
            }
            // The preview rows share the adapter's view pool across all messages.
            previewRv.setRecycledViewPool(mAdapter.getRecycledViewPool());
        } else {
            previewRv.setVisibility(View.GONE);
        }
    }

    /**
     * The ticket's preview orders as a pager, one order a page with the dots under it; the
     * container shows whenever the list does.
     */
    protected void setupTicketPreviewPager(TextMessage message, RecyclerView previewRv, View previewContainer,
                                           com.bradenex.ui.views.ScrollingPagerIndicator pagerIndicator,
                                           boolean isShowMessageOfCurrentUser) {
        // The container follows the list's visibility as it was just decided by
        // setupTicketPreview.
        setupTicketPreview(message, previewRv, isShowMessageOfCurrentUser);
        previewContainer.setVisibility(previewRv.getVisibility());
        // A snap helper can be attached to a list only once.
        if (previewRv.getOnFlingListener() == null) {
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(previewRv);
        }
        pagerIndicator.attachToRecyclerView(previewRv);
    }

    /**
     * The avatar shows at the last position, when the item at position + 1 has another sender, or
     * when that item is on another day. The first test short-circuits, so position + 1 is never
     * read past the end.
     */
    protected boolean isShowAvatarSender(TextMessage model) {
        return getLayoutPosition() >= mAdapter.getData().size() - 1
                || !mAdapter.getItemPosition(getLayoutPosition() + 1).getIdSender().equals(model.getIdSender())
                || TimeUtils.isDifferentDay(model.getTimeLeft(), mAdapter.getItemPosition(getLayoutPosition() + 1).getTimeLeft());
    }

    /**
     * Bind data mention ở content.
     */
    private void formatData(TextMessage message) {
        // Each whitespace-separated token is classified in order: order code, then web link, then
        // short order number (commas stripped, so "123456789," counts), and only in that last
        // branch mention tags are searched. A token already matched as an order code or link is
        // never scanned for mentions.
        messageContent = message.getContent();
        content = messageContent;
        // Thêm các trường hợp detect khác ở đây
        String contentSplit[] = content.split("\\s+");
        HashSet<String> listKeywordOrder = new HashSet<>();
        HashSet<String> listKeyworkLinkWeb = new HashSet<>();
        HashSet<String> listKeywordShortOrder = new HashSet<>();
        HashMap<String, UserDTO> listMention = new HashMap<>();
        // Tìm mã đơn, link web, mã đơn rút gọn và thẻ mention user (<@user_id>)
        for (String contentMsg : contentSplit) {
            Matcher m = patternOrderId.matcher(contentMsg);
            if (m.find()) {
                listKeywordOrder.add(m.group());
            } else {//không phải mã đơn hàng, thì tìm link web
                m = patternLinkWebV2.matcher(contentMsg);
                if (m.find()) {
                    listKeyworkLinkWeb.add(m.group());
                } else {//ko phải link web, thì tìm các đơn rút gọn
                    m = getPatternShortOrderId.matcher(contentMsg.replace(",", "").trim());
                    if (m.find()) {
                        listKeywordShortOrder.add(m.group());
                    }
                    //lấy tất cả mention user
                    m = patternMention.matcher(contentMsg);
                    while (m.find()) {
                        //tìm trong listmention user para xem có ko
                        for (UserDTO user : message.getMentionsUser()) {
                            // A tag counts as a mention only when it equals some mentioned user's
                            // key formatted with the mention_format string; the first such user
                            // wins.
                            String formatUser = String.format(itemView.getResources().getString(R.string.mention_format), user.getUserKey());
                            if (formatUser.equals(m.group())) {
                                listMention.put(m.group(), user);
                                break;
                            }
                        }
                    }
                }
            }
        }
        //thay thẻ mention = full name người được tag, <@all> thì thay bằng @Tất cả
        List<String> newNameMention = new ArrayList<>();
        // Each known tag becomes "@" plus the full name. The tag is used as a regex, and
        // quoteReplacement keeps any "$" or "\" in a name literal.
        for (HashMap.Entry<String, UserDTO> entry : listMention.entrySet()) {
            String fullname = "@".concat(entry.getValue().getFullname());
            newNameMention.add(fullname);
            messageContent = messageContent.replaceAll(entry.getKey(), Matcher.quoteReplacement(fullname));
        }
        if (messageContent.contains(ALL_USER) || messageContent.contains(ALL_USER_OLD)) {
            messageContent = messageContent.replaceAll(ALL_USER, "@Tất cả");
            messageContent = messageContent.replaceAll(ALL_USER_OLD, "@Tất cả");
            newNameMention.add("@Tất cả");
        }
        // Escaping < and > before any anchors are added means only the generated <a> and <br> tags
        // are read as HTML. For example "a<b" is displayed as text instead of starting a tag, and
        // unknown mention tags stay as literal text.
        messageContent = messageContent.replaceAll("<", "&lt;");
        messageContent = messageContent.replaceAll(">", "&gt;");
        if (!listKeyworkLinkWeb.isEmpty()) {
            for (String urlLink : listKeyworkLinkWeb) {
                String urlLinkFormat = "<a href=\"" + urlLink + "\">" + urlLink + "</a>";
                // A plain string replace, so every occurrence of the link in the text gets
                // wrapped, not only the token where it was found.
                messageContent = messageContent.replace(urlLink, urlLinkFormat);
            }
        }
        // Html.fromHtml collapses whitespace, so newlines must become <br> to keep line breaks.
        messageContent = messageContent.replaceAll("\n", "<br>");
        for (String orderKey : listKeywordOrder) {// Tìm kiếm mã đơn
            String orderLink = "<a href=\"" + orderKey + "\">" + orderKey + "</a>";
            messageContent = messageContent.replace(orderKey, orderLink);
        }
        for (String message_ : listKeywordShortOrder) {// Tìm kiếm mã đơn rút gọn
            String orderLink = "<a href=\"" + message_ + "\">" + message_ + "</a>";
            messageContent = messageContent.replace(message_, orderLink);
        }
        // Each generated anchor turns into a URLSpan whose URL is the order code or link text.
        CharSequence sequence = Html.fromHtml(messageContent);
        strBuilder = new SpannableStringBuilder(sequence);
        // Messages from the logged-in user pass -1 as the mention colour, and other senders pass
        // the primary colour; the callback sets clickToLink when a mention is clicked.
        if (message.getIdSender().equalsIgnoreCase(String.valueOf(Authenticator.getUserId()))) {
            strBuilder = message.getMentionText(strBuilder, -1, mAdapter.getActionListConversation(), message, listMention, newNameMention, () -> clickToLink = true);
        } else {
            if (message.isCurrentShop()) {
                strBuilder = message.getMentionText(strBuilder, GchatApplicationContext.getInstance().getApplicationContext().getResources().getColor(R.color.colorPrimary), mAdapter.getActionListConversation(), message, listMention, newNameMention, () -> clickToLink = true);
            } else {
                strBuilder = message.getMentionText(strBuilder, GchatApplicationContext.getInstance().getApplicationContext().getResources().getColor(R.color.colorPrimary), mAdapter.getActionListConversation(), message, listMention, newNameMention, () -> clickToLink = true);
            }
        }
        // Every remaining URLSpan becomes a ClickableSpan with white outgoing styling when the
        // message belongs to the current user or current shop.
        URLSpan[] spans = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : spans) {
            makeLinkClickShowDetail(strBuilder, span, message.isCurrentUser() || message.isCurrentShop());
        }
    }
}
