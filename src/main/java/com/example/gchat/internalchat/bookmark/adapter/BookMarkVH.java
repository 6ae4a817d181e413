/*
 * Shows one bookmarked message as a list row and turns its raw text into a styled spannable.
 * Binding runs formatData, which fills the avatar, sender label, time, divider and content.
 * formatData finds order ids, web links, short order ids and mention tokens in the text, wraps
 * them as HTML anchors and parses the result into strBuilder. The resulting link spans select the
 * message through the adapter's item-selected listener instead of opening the URL. The adapter
 * (mAdapter) supplies the row data, per-message caches of reaction and order-preview adapters, a
 * shared view pool and that listener, and helpers such as showMessageAction tell a short tap from
 * a hold.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.conversationdetails.adapter.EmotionReactAdapter;
import com.example.gchat.internalchat.conversationdetails.adapter.PreviewOrderAdapter;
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
import com.google.gson.Gson;

import gcall.ghtk.vn.FrescoHelper;
import gcall.ghtk.vn.GlideHelper;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Row holder parameterised on BookMark data and BookMarkAdapter, which the base class exposes as
 * mAdapter.
 */
class BookMarkVH extends GChatBaseVH<BookMark, BookMarkAdapter> {


    /**
     * The view fields below are assigned and cleared by BookMarkVH_ViewBinding; they are null
     * before binding and after unbind.
     */
    @BindView(6029)
    LinearLayout mMomentViewLl;
    @BindView(5788)
    View mLine1;
    @BindView(5789)
    View mLine2;
    @BindView(5975)
    TextView mMarkTimeTv;
    @BindView(6627)
    TextView mShopNameTv;
    @BindView(6952)
    TextView mTimeLeftTv;
    @BindView(6391)
    View mRightArrowIv;

    @BindView(4779)
    View mDivider;

    @BindView(4262)
    SimpleDraweeView mAvatarCskh;
    @BindView(7198)
    public RecyclerView mUserReadMsgRv;
    /**
     * Both all-user tokens below are replaced in formatData by a single fixed label, which is also
     * added to the mention name list.
     */
    protected static final String SHOW_PROFILE = "SHOW_PROFILE";
    protected static final String ALL_USER = "<@all>";
    protected static final String ALL_USER_OLD = "<@user_all>";
    /**
     * Reset on ACTION_DOWN and set when the finger leaves the view's starting bounds; while true a
     * release does not count as a tap.
     */
    protected boolean isItemMoved;
    private static final String regexMention =
            "(<@user_|<@shop_)([A-Za-z0-9\\_\\-]{1,50}|all)>";

    /**
     * Unanchored, so find() also hits it inside a longer word: "S", digits, a dot, one or more
     * alphanumeric groups each ending in a dot, then 9 or 10 digits, e.g. "S12.AB.123456789".
     */
    public static final String regexDetectDeal = "S[0-9]{1,}\\.([A-Za-z0-9]{1,}\\.){1,}[0-9]{9,10}";

    protected static final String regexDetectLinkV2 = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
    /**
     * A whole word of 9 or 10 digits whose first digit is not 0: "123456789" matches, but
     * "012345678" does not.
     */
    protected static final String getRegexDetectShortOrder = "^[1-9][0-9]{8,9}$";


    /**
     * Current user, parsed from the JSON in shared preferences; Gson returns null here when the
     * stored string is null.
     */
    GchatUserDTO mUserDTO;

    protected Pattern patternOrderId = Pattern.compile(regexDetectDeal);
    protected Pattern patternLinkWebV2 = Pattern.compile(regexDetectLinkV2);
    protected Pattern getPatternShortOrderId = Pattern.compile(getRegexDetectShortOrder);
    protected Pattern patternMention = Pattern.compile(regexMention);

    /**
     * Set to true by any link span click and by the mention callback passed to getMentionText;
     * nothing in this class sets it back to false.
     */
    protected boolean clickToLink = false;

    /**
     * Result of formatData: the parsed message with its link spans replaced by clickable spans.
     */
    protected SpannableStringBuilder strBuilder;
    /**
     * content holds the raw message text, and messageContent holds the HTML built from it step by
     * step.
     */
    protected String content = "", messageContent;
    /**
     * Both of the next fields are set by increment when a hold completes.
     */
    protected View mCurrentItemView;
    private Context mContext;
    protected boolean isShowMsgAction = false;
    /**
     * Kept so that the previous touch listener can be removed before a new one is added, because
     * the same preview RecyclerView is reused across binds.
     */
    private RecyclerView.OnItemTouchListener mPreviewTouchListener;

    public BookMarkVH(View v, BookMarkAdapter adapter) {
        super(v, adapter);
        mContext = v.getContext();
        mUserDTO = new Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO.class);
    }

    @Override
    protected void onBindData(BookMark item) {
        formatData(item.getTextMessage());
    }

    @Override
    public void onBindData(List<Object> list) {
        if (list.get(0) instanceof String && list.get(0).equals("PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE")) {
            this.onBindData(mAdapter.getItemPosition(getLayoutPosition()));
        } else if (list.get(0) instanceof String && list.get(0).equals("PAYLOAD_UPDATE_MESSAGE_API")) {
            this.onBindData(mAdapter.getItemPosition(getLayoutPosition()));
        }
    }

    /**
     * Hides both divider lines, then shows the time header only when isShowTimeLine says the
     * message starts a new block.
     */
    protected void showTimelineView(TextMessage textMessage) {
        mLine1.setVisibility(View.GONE);
        mLine2.setVisibility(View.GONE);
        if (isShowTimeLine(textMessage)) {
            mMomentViewLl.setVisibility(View.VISIBLE);

            mMarkTimeTv.setText(TimeUtils.formatDateMessage(mMarkTimeTv.getContext(), textMessage.getTimeLeft()));
        } else {
            mMomentViewLl.setVisibility(View.GONE);
        }
    }

    // A short tap selects the message; holding past the delay triggers the long-press action.
    protected void showMessageAction(final TextMessage item, View rootView, View childView, boolean showTimeLeftMessage, boolean isHaveHeader) {
        // The handler uses the current thread's looper. The one-element arrays act as mutable
        // holders because the touch lambda can capture only effectively final locals.
        final Handler handler = new Handler();
        final Rect[] rects = new Rect[1];
        final long[] ls = new long[1];

        // Second stage of the hold: it marks the row as long-pressed through increment.
        final Runnable finalFinalRunnable = () -> increment(childView, getLayoutPosition(), isHaveHeader);
        // Two-stage delay: the first runnable fires after the system tap timeout and posts the
        // second for the rest of 150 ms. For example, with a tap timeout of 100 ms the second
        // runnable waits 50 ms, so increment runs about 150 ms after ACTION_DOWN.
        final Runnable finalRunnable = () -> handler.postDelayed(
                finalFinalRunnable,
                150L
                        - ViewConfiguration.getTapTimeout()
        );

        // The listener is installed only while the layout position is inside the adapter's data;
        // otherwise rootView keeps whatever listener it already had.
        if (getLayoutPosition() >= 0 && getLayoutPosition() < mAdapter.getData().size()) {
            rootView.setOnTouchListener((childView1, motionEvent) -> {
                // On down, the move flag is cleared, the start time is stored, the child's bounds
                // are captured for the move check, and the first stage is scheduled.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isItemMoved = false;
                    ls[0] = System.currentTimeMillis();
                    rects[0] = new Rect(childView.getLeft(), childView.getTop(), childView.getRight(),
                            childView.getBottom());
                    handler.postDelayed(
                            finalRunnable,
                            ViewConfiguration.getTapTimeout()
                    );
                } else if ((motionEvent.getAction() == MotionEvent.ACTION_UP ||
                        motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
                    // Up or cancel drops both pending stages. Only an up that comes under 150 ms
                    // after down with no move counts as a tap: up at 120 ms selects the message,
                    // while up at 200 ms does not because the hold already ran.
                    handler.removeCallbacks(finalFinalRunnable);
                    handler.removeCallbacks(finalRunnable);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP &&
                            System.currentTimeMillis() - ls[0] < 150L &&
                            !isItemMoved) {
                        this.actionTouch(item);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // The touch point is shifted by the child's left and top before it is tested
                    // against the bounds saved on down; leaving them cancels the hold.
                    if (rects[0] != null &&
                            !rects[0].contains(childView.getLeft() + (int) motionEvent.getX(),
                                    childView.getTop() + (int) motionEvent.getY())) {
                        isItemMoved = true;
                        handler.removeCallbacks(finalFinalRunnable);
                        handler.removeCallbacks(finalRunnable);
                    }
                }

                // Consuming every event keeps the whole gesture on rootView, so the down, move and
                // up all reach this listener.
                return true;
            });
        }
    }

    /**
     * Short-tap result: the message is passed to the adapter's item-selected listener if one is
     * set.
     */
    protected void actionTouch(TextMessage item) {
        if (mAdapter.getOnItemSelectedListener() != null) {
            mAdapter.getOnItemSelectedListener().onItemSelected(item);
        }
    }

    protected void highLightMessage(View itemView, boolean showTimeLeftMessage, boolean isHaveHeader) {

    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and flags, so a click selects
     * the row's message instead of opening the URL. Mention URLs are drawn bold without underline.
     * Text is white when isCurrentUserOrShop is true and the primary color otherwise.
     */
    protected void makeLinkClickShowDetail(SpannableStringBuilder strBuilder, URLSpan span, boolean isCurrentUserOrShop) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = span.getURL();
                clickToLink = true;
                // The message is looked up at click time by the current layout position, not
                // captured at bind.
                if (mAdapter.getOnItemSelectedListener() != null) {
                    mAdapter.getOnItemSelectedListener()
                            .onItemSelected(mAdapter.getData().get(getLayoutPosition()).getTextMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Runs on every draw; it overrides the paint color and turns off the underline for
                // mention URLs.
                super.updateDrawState(ds);
                String url = span.getURL();
                Matcher matcherMention = patternMention.matcher(url);
                if (matcherMention.find()) {
                    ds.setUnderlineText(false);
                }
                if (isCurrentUserOrShop) {
                    ds.setColor(Color.WHITE);
                } else {
                    ds.setColor(GchatApplicationContext.getInstance().getApplicationContext().getResources().getColor(R.color.colorPrimary));
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);

        String url = span.getURL();
        Matcher matcherMention = patternMention.matcher(url);
        if (matcherMention.find()) {
            strBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
        }

        // The color is also applied as a ForegroundColorSpan, so the same color shows wherever the
        // clickable span's paint is not used.
        if (isCurrentUserOrShop) {
            strBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, flags);
        } else {
            strBuilder.setSpan(new ForegroundColorSpan(GchatApplicationContext.getInstance().getApplicationContext().getResources()
                    .getColor(R.color.colorPrimary)), start, end, flags);

        }

        // The original URLSpan is removed last, after its range and flags have been read, so only
        // the clickable span reacts to taps.
        strBuilder.removeSpan(span);

    }

    /**
     * A null user or an empty avatar URL shows the placeholder; otherwise the avatar is loaded
     * through GlideHelper at 50dp size.
     */
    protected void setSenderAvatar(UserDTO userDTO, ImageView avatar, String typeConversation) {
        if (userDTO != null)
            if (!StringUtils.isEmpty(userDTO.getAvatar())) {
                GlideHelper.loadUrlWithSize(userDTO.getAvatar(), avatar, 1f,
                        avatar.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50));
            } else {
                avatar.setImageResource(R.drawable.unknown_avatar);
            }
        else {
            avatar.setImageResource(R.drawable.unknown_avatar);
        }
    }

    /**
     * Unlike the overload above, this does not check for null, so userDTO must be non-null; the
     * placeholder is passed to FrescoHelper.
     */
    protected void setSenderAvatar(UserDTO userDTO, SimpleDraweeView avatar) {
        int imgSize = avatar.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
        FrescoHelper.loadAvatarWithSize(userDTO.getAvatar(), avatar, imgSize, R.drawable.unknown_avatar);
    }

    /**
     * Reactions appear only for the internal type or the "cskh_b2c" and "cskh" conversation types,
     * and only when the message has reactions and is not deleted. The reaction adapter is cached
     * per message id in the adapter's map, so recycled rows reuse it. A new wrapping
     * FlexboxLayoutManager is set on every bind.
     */
    protected void setupReactionRv(final TextMessage textMessage, final RecyclerView rvReaction,
                                   @Nullable ImageView localMessageIv) {
        if (SharedPrefGChat.isInternalType() ||
                "cskh_b2c".equals(textMessage.getTypeConversation()) ||
                "cskh".equals(textMessage.getTypeConversation())) {
            // localMessageIv is hidden here only for non-deleted messages; a deleted message
            // leaves it as it was.
            if (localMessageIv != null && !textMessage.isHasDelete()) {
                localMessageIv.setVisibility(View.GONE);
            }

            if (textMessage.getReactionDTOS() != null && !textMessage.getReactionDTOS().isEmpty()) {
                if (textMessage.isHasDelete()) {
                    rvReaction.setVisibility(View.GONE);
                } else {
                    rvReaction.setVisibility(View.VISIBLE);
                    EmotionReactAdapter emotionReactAdapter;

                    // A cached adapter is reused as is, with the reaction list it was created
                    // from.
                    if (mAdapter.getEmotionReactAdapterMap().get(textMessage.getId()) != null) {
                        emotionReactAdapter = mAdapter.getEmotionReactAdapterMap().get(textMessage.getId());
                    } else {
                        emotionReactAdapter = new EmotionReactAdapter(textMessage.getReactionDTOS());
                        mAdapter.getEmotionReactAdapterMap().put(textMessage.getId(), emotionReactAdapter);
                    }

                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);
                    layoutManager.setAlignItems(AlignItems.STRETCH);
                    rvReaction.setLayoutManager(layoutManager);
                    rvReaction.setAdapter(emotionReactAdapter);
                }
            } else {
                rvReaction.setVisibility(View.GONE);
            }
        } else {
            if (localMessageIv != null) {
                localMessageIv.setVisibility(View.GONE);
            }
            rvReaction.setVisibility(View.GONE);
        }
    }


    /**
     * Requires getIdOrders() to be non-null; an empty list hides the preview. The adapter is
     * cached per message id: a cached one gets the current order list, and a new one is built with
     * mode 2 for own messages or 1 otherwise, with empty callbacks.
     */
    protected void setupTicketPreview(TextMessage message, RecyclerView rvPreviewTicket, boolean isCurrentUserOrShop) {
        if (message.getIdOrders().size() > 0) {
            PreviewOrderAdapter previewOrderAdapter = mAdapter.getTicketPreviewAdapterHashMap().get(message.getId());
            if (previewOrderAdapter != null) {
                previewOrderAdapter.setListOrder(message.getIdOrders());
            } else {
                previewOrderAdapter = new PreviewOrderAdapter(message.getIdOrders(), isCurrentUserOrShop ? 2 : 1, new PreviewOrderAdapter.OnOrderClickListener() {
                    @Override
                    public void onContactAll(String orderId) {
                    }

                    @Override
                    public void onCreateNewTicket(String orderId) {
                    }

                    @Override
                    public void onActionClick(String action) {
                    }
                });
                // The listener is swapped only when a new adapter is created; binds that hit the
                // cache keep the listener already attached.
                if (mPreviewTouchListener != null) rvPreviewTicket.removeOnItemTouchListener(mPreviewTouchListener);
                rvPreviewTicket.addOnItemTouchListener(mPreviewTouchListener = new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        // During a move, if the preview can still scroll horizontally either way,
                        // the parent list is asked not to intercept, so horizontal swipes stay in
                        // the preview. Returning false leaves normal RecyclerView handling in
                        // place.
                        if (e.getAction() == MotionEvent.ACTION_MOVE) {
                            if (rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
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
                mAdapter.getTicketPreviewAdapterHashMap().put(message.getId(), previewOrderAdapter);
            }
            // The layout is set up again on every bind, and the list scrolls back to the first
            // order so a recycled row does not keep an old scroll offset.
            RecyclerUtils.setupHorizontalRecyclerView(itemView.getContext(), rvPreviewTicket, !isCurrentUserOrShop);
            rvPreviewTicket.setAdapter(previewOrderAdapter);
            rvPreviewTicket.scrollToPosition(0);
            // The preview shows unless the message is deleted and has no preview-order flag.
            if (!message.isHasDelete() || message.isHasPreviewOrder())
                rvPreviewTicket.setVisibility(View.VISIBLE);
            else
                rvPreviewTicket.setVisibility(View.GONE);
            // The adapter's shared pool lets preview item views be reused across rows.
            rvPreviewTicket.setRecycledViewPool(mAdapter.getRecycledViewPool());
        } else {
            rvPreviewTicket.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when a hold completes. Positions at or past the item count are ignored. Otherwise it
     * records the held view, gives key-tap haptic feedback even if haptics are turned off in
     * system settings, and sets isShowMsgAction.
     */
    protected void increment(View childView, int position, boolean isOrderMessage) {
        if (position < -1 || position >= mAdapter.getItemCount()) {
            return;
        }
        mCurrentItemView = childView;
        childView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        isShowMsgAction = true;
        System.out.println("Long Click has happened!");
    }

    protected boolean isShowAvatarSender(@NonNull TextMessage currentItem) {
        // True for the last item, or when the next item is from a different sender or on a
        // different day. The first test short-circuits, so position + 1 is read only when it
        // exists.
        return getLayoutPosition() >= mAdapter.getData().size() - 1 ||
                !mAdapter.getItemPosition(getLayoutPosition() + 1).getTextMessage().getIdSender().equals(currentItem.getIdSender()) ||
                (TimeUtils.isDifferentDay(currentItem.getTimeLeft(),
                        mAdapter.getItemPosition(getLayoutPosition() + 1).getTextMessage().getTimeLeft()));
    }

    private void formatData(TextMessage message) {
        content = message.getContent();
        // The label is the sender's full name, or empty without a sender, and own messages use a
        // fixed label. For group conversations opened from the menu, the bookmark_title format
        // combines it with the channel name.
        String shopNameStr = message.getSender() != null ? message.getSender().getFullname() : "";
        if (message.isCurrentShop() || message.isCurrentUser()) shopNameStr = "Bạn";

        // getTypeConversation() must be non-null here.
        if (message.getTypeConversation().equals("group") && mAdapter.isShowFromMenu())
            shopNameStr = String.format(mContext.getString(R.string.bookmark_title), shopNameStr, message.getChannelName());

        String url = message.getSender() != null ? message.getSender().getAvatar() : null;

        // An empty avatar URL shows the placeholder instead of loading.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(url)) {
            FrescoHelper.loadAvatarWithSize(url, mAvatarCskh, mAvatarCskh.getContext().getResources()
                            .getDimensionPixelSize(R.dimen.dp_50),
                    R.drawable.unknown_avatar);
        } else {
            mAvatarCskh.setImageResource(R.drawable.unknown_avatar);
        }

        mTimeLeftTv.setVisibility(View.VISIBLE);
        mRightArrowIv.setVisibility(View.VISIBLE);
        mTimeLeftTv.setText(TimeUtils.getListChannelTimeLeft(message.getTimeLeft()));

        // The last row has no divider.
        mDivider.setVisibility(getLayoutPosition() == mAdapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);

        mShopNameTv.setVisibility(View.VISIBLE);
        mShopNameTv.setText(shopNameStr);
        mAvatarCskh.setVisibility(View.VISIBLE);

        messageContent = content;

        HashSet<String> listOrderId = new HashSet<>();
        HashSet<String> listLinkWeb = new HashSet<>();
        HashSet<String> listShortOrderId = new HashSet<>();
        HashMap<String, UserDTO> listUserMentionName = new HashMap<>();
        // Each whitespace-separated word is tested in order. A deal-id match wins, then a web
        // link. Only if neither matches is the word checked for a short order id (commas removed
        // first, so "123456789," counts) and for mention tokens. The sets drop repeated values.
        for (String word : content.split("\\s+")) {
            Matcher matcherOrderId = patternOrderId.matcher(word);
            if (matcherOrderId.find()) {
                listOrderId.add(matcherOrderId.group());
            } else {
                Matcher matcherLinkWebV2 = patternLinkWebV2.matcher(word);
                if (matcherLinkWebV2.find()) {
                    listLinkWeb.add(matcherLinkWebV2.group());
                } else {
                    Matcher matcherShortOrderId = getPatternShortOrderId.matcher(word.replace(",","").trim());
                    if (matcherShortOrderId.find()) {
                        listShortOrderId.add(matcherShortOrderId.group());
                    }
                    Matcher matcherMention = patternMention.matcher(word);
                    while (matcherMention.find()) {
                        // A mention token is matched against mention_format filled with each
                        // mentioned user's key; the first equal user is recorded for that token.
                        for (UserDTO user : message.getMentionsUser()) {
                            String mentionName = String.format(itemView.getResources().getString(R.string.mention_format),
                                    user.getUserKey());
                            if (mentionName.equals(matcherMention.group())) {
                                listUserMentionName.put(matcherMention.group(), user);
                                break;
                            }
                        }
                    }
                }
            }
        }

        List<String> listSingleName = new ArrayList<>();
        // Each mention token is replaced with "@" plus the full name. quoteReplacement keeps any
        // "$" or "\" in a name literal.
        for (Map.Entry<String, UserDTO> entry : listUserMentionName.entrySet()) {
            String name = "@" + entry.getValue().getFullname();
            listSingleName.add(name);
            messageContent = messageContent.replaceAll(entry.getKey(), Matcher.quoteReplacement(name));
        }

        if (messageContent.contains(ALL_USER) || messageContent.contains(ALL_USER_OLD)) {
            messageContent = messageContent.replaceAll(ALL_USER, "@Tất cả");
            messageContent = messageContent.replaceAll(ALL_USER_OLD, "@Tất cả");
            listSingleName.add("@Tất cả");
        }
        // Angle brackets are escaped before any anchor is inserted, so leftover tokens show as
        // text and the anchors added below are the only tags that Html.fromHtml parses.
        messageContent = messageContent.replaceAll("<", "&lt;");
        messageContent = messageContent.replaceAll(">", "&gt;");

        for (String link : listLinkWeb) {
            String strLink = "<a href=\"" + link + "\">" + link + "</a>";
            // String.replace wraps every occurrence of the link text, including occurrences inside
            // longer text.
            messageContent = messageContent.replace(link, strLink);
        }

        // Newlines become <br> because Html.fromHtml would otherwise collapse them.
        messageContent = messageContent.replaceAll("\n", "<br>");

        for (String orderId : listOrderId) {
            String strOrderId = "<a href=\"" + orderId + "\">" + orderId + "</a>";
            messageContent = messageContent.replace(orderId, strOrderId);
        }

        for (String shortOrderId : listShortOrderId) {
            String strShortOrderId = "<a href=\"" + shortOrderId + "\">" + shortOrderId + "</a>";
            messageContent = messageContent.replace(shortOrderId, strShortOrderId);
        }

        // The anchors become URLSpans whose URL is the matched text, <br> becomes a line break,
        // and the escaped entities turn back into "<" and ">".
        Spanned spanned = Html.fromHtml(messageContent);

        strBuilder = new SpannableStringBuilder(spanned);
        // Own messages pass -1 as the color argument and others pass the primary color; in both
        // cases the callback sets clickToLink.
        if(message.getIdSender().equalsIgnoreCase(String.valueOf(Authenticator.getUserId()))){
            strBuilder = message.getMentionText(strBuilder, -1, null,
                    message, listUserMentionName, listSingleName, () -> {clickToLink = true;});

        } else {

            strBuilder = message.getMentionText(strBuilder, GchatApplicationContext.getInstance().getApplicationContext().getResources().getColor(R.color.colorPrimary), null,
                    message, listUserMentionName, listSingleName, () -> {
                        clickToLink = true;
                    });
        }


        // URLSpans are collected over the length of the parsed HTML and then each one is converted
        // by makeLinkClickShowDetail.
        URLSpan[] spanList = strBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spanList) {
            this.makeLinkClickShowDetail(strBuilder, span,
                    message.isCurrentUser() || message.isCurrentShop());
        }
    }

    /**
     * Both branches set the same background resource. Only with isAnimation does the view also
     * pulse for 700 ms.
     */
    private void highLightMessage(View itemView, int highLightBackground, int background, boolean isAnimation) {
        if (isAnimation) {
            itemView.setBackgroundResource(background);
            ViewAnimator
                    .animate(itemView)
                    .pulse()
                    .duration(700)
                    .start();
        } else {
            itemView.setBackgroundResource(background);
        }
    }


    private boolean isShowTimeLine(TextMessage currentItem) {
        // A single-item list always shows the header. Otherwise each item is compared with the
        // item at position + 1: the header shows when TimeUtils.intoTime reports the two times are
        // not within the 1800000L window, or when they fall on different days. The last item of a
        // longer list never shows it.
        if (mAdapter.getData().size() == 1) return true;
        if (getLayoutPosition() < mAdapter.getData().size() - 1) {
            String timePreviousItem = mAdapter.getItemPosition(getLayoutPosition() + 1).getTextMessage().getTimeLeft();
            if (!TimeUtils.intoTime(timePreviousItem, currentItem.getTimeLeft(), 1800000L)) {
                return true;
            } else {
                return TimeUtils.isDifferentDay(currentItem.getTimeLeft(), timePreviousItem);
            }
        } else
            return false;
    }


}
