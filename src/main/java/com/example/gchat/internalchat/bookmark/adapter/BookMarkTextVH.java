/*
 * Binds a bookmarked text message into a list row: the main text, a notice in place of a removed
 * message, an edited marker, a link preview, ticket previews and an optional quoted message. A
 * full bind goes through onBindData(BookMark), which runs the parent bind and then shows or hides
 * each part. It also sets the text as HTML or as highlighted text and attaches one touch handler
 * that the main text and the quote share. Partial rebinds arrive through onBindData(List), keyed
 * by a String payload. The quote and link-preview layouts sit in ViewStubs that are inflated on
 * first need and kept in fields.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.bradenex.ui.views.ReadMoreTextView;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.image.ImageUtils;

import gchat.ghtk.gservice.auth.Authenticator;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;

import org.apache.commons.lang3.StringUtils;

public class BookMarkTextVH extends BookMarkWithLinkVH {
    @BindView(R.id.content_message_tv)
    TextView mContentMessageTV;
    @BindView(R.id.body_view_message)
    LinearLayout mBodyMessage;
    @BindView(R.id.line_quote)
    View mLineQuote;
    @BindView(R.id.list_preview_order)
    RecyclerView mListPreviewOrderGV;
    @BindView(R.id.remove_message_tv)
    TextView mRemoveViewTV;
    @BindView(R.id.edit_iv)
    ImageView mEditIv;
    @BindView(R.id.reaction_rv)
    RecyclerView mReactionRv;
    @BindView(R.id.quote_msg_view_stub)
    ViewStub mQuoteMsgVs;

    /**
     * Stays null until the first message with a quote is bound into this holder. After that it
     * keeps the inflated quote views for every later item, because a ViewStub can be inflated only
     * once.
     */
    QuoteMsgViewStub mQuoteMsgViewStub;


    /**
     * Chooses between the link preview and the normal body. If the message has metadata and the
     * text is only a link, the body and divider are hidden and the highlight goes on the preview.
     * Otherwise the body is shown unless the message was removed, and the highlight goes on the
     * body.
     */
    void showBodyMessage(TextMessage data, String content) {
        if (data.getMetaData() != null && isOnlyLink(content)) {
            mBodyMessage.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
            // The null check keeps the preview stub from being inflated a second time, which a
            // ViewStub does not allow.
            if (mPreviewLinkMsgViewStub == null) {
                mPreviewLinkMsgViewStub = new PreviewLinkMsgViewStub(mPreviewLinkMsgVs.inflate());
            }
            highLightMessage(mPreviewLinkMsgViewStub.vPreview, data.isHighLight(), data.getType() == TypeMessage.TEXT_MSG_OUT);
        } else {
            mBodyMessage.setVisibility(data.isHasDelete() ? View.GONE : View.VISIBLE);
            highLightMessage(mBodyMessage, data.isHighLight(), data.getType() == TypeMessage.TEXT_MSG_OUT);

        }

    }

    public BookMarkTextVH(@NonNull View itemView, BookMarkAdapter adapter) {
        super(itemView, adapter);
        // ButterKnife.bind fills the @BindView fields through BookMarkTextVH_ViewBinding once the
        // parent constructor has finished.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(BookMark item) {
        // The parent bind runs first. This method then reads the inherited content and strBuilder
        // without setting them.
        super.onBindData(item);
        TextMessage data = item.getTextMessage();
        if (data.isHasDelete()) {
            String text;
            // The sender id is compared with the signed-in user id converted to a String. The
            // user's own messages get the first fixed text, and other senders get their full name
            // followed by the second text.
            if (data.getIdSender().equals(Authenticator.getUserId() + "")) {
                text = "Bạn đã gỡ một tin nhắn";
            } else {
                text = data.getSender().getFullname() + " đã gỡ một tin nhắn";
            }
            mRemoveViewTV.setText(text);
            mRemoveViewTV.setVisibility(View.VISIBLE);
            // A removed message hides the body, edit marker, link preview and reactions, so
            // nothing from an earlier row stays visible when the holder is recycled.
            mBodyMessage.setVisibility(View.GONE);
            mEditIv.setVisibility(View.GONE);
            mPreviewLinkMsgVs.setVisibility(View.GONE);
            mReactionRv.setVisibility(View.GONE);
        } else {
            mRemoveViewTV.setVisibility(View.GONE);
            mBodyMessage.setVisibility(View.VISIBLE);
            if (data.isHasEdit())
                mEditIv.setVisibility(View.VISIBLE);
            else
                mEditIv.setVisibility(View.GONE);
            // The body is kept when there is either text or a quote. An empty text with a quote
            // still shows the body so the quote has room.
            if (content.length() > 0 || data.getMessageQuote() != null) {
                mBodyMessage.setVisibility(View.VISIBLE);
                showBodyMessage(data, strBuilder.toString());

            } else {
                mBodyMessage.setVisibility(View.GONE);
            }
            if (data.getReactionDTOS() != null && !data.getReactionDTOS().isEmpty()) {
                // Rows with reactions get the dp_10 dimension as bottom padding. The else branch
                // resets it to zero because this holder is reused for rows without reactions.
                mBodyMessage.setPadding(0, 0, 0, itemView.getResources().getDimensionPixelSize(R.dimen.dp_10));

            } else {
                mBodyMessage.setPadding(0, 0, 0, 0);

            }

        }
        // These calls run for removed and live messages alike. Ticket previews are flagged as
        // incoming when the type is TEXT_MSG_IN.
        setupTicketPreview(data, mListPreviewOrderGV, data.getType() == TypeMessage.TEXT_MSG_IN);
        setTime(data);
        // bindQuote later makes the same call for the quote view, passing true as the fourth
        // argument instead of false.
        showMessageAction(data, mContentMessageTV, mBodyMessage, false,
                data.getType() == TypeMessage.TEXT_MSG_OUT);
        showMessageAction(data, mBodyMessage, mBodyMessage, false,
                data.getType() == TypeMessage.TEXT_MSG_OUT);
        // Messages whose type matches msg_web_base, ignoring case, are rendered from content as
        // HTML with images through ImageUtils. All other messages show strBuilder with the
        // message's own highlight applied.
        if (data.getMsgType().equalsIgnoreCase("msg_web_base")) {
            Spannable spannableHtmlWithImageGetter = ImageUtils.getSpannableHtmlWithImageGetter(mContentMessageTV, content);
            ImageUtils.setClickListenerOnHtmlImageGetter(spannableHtmlWithImageGetter, (src) -> {

            });
            mContentMessageTV.setText(spannableHtmlWithImageGetter);
        } else {
            mContentMessageTV.setText(data.highlightText(strBuilder));
        }
        // A new handler is built on each bind so that short taps report this item's data.
        // bindQuote attaches the same handler to the quote text.
        LinkMovementMethodOverride linkMovementMethodOverride = new LinkMovementMethodOverride();
        linkMovementMethodOverride.setOnLinkSelectEventListener(new LinkMovementMethodOverride.OnLinkSelectEventListener() {
            @Override
            public void onShortClick() {
                // Short taps reach the adapter's item listener only when one is set.
                if (mAdapter.getOnItemSelectedListener() != null)
                    mAdapter.getOnItemSelectedListener().onItemSelected(data);
            }

            @Override
            public void onLinkLongPress() {

            }
        });
        mContentMessageTV.setOnTouchListener(linkMovementMethodOverride);
        bindQuote(data, linkMovementMethodOverride);

    }

    @Override
    public void onBindData(List<Object> payloads) {
        // Only the first payload is inspected, so payloads must hold at least one element. The
        // highlight payload redraws the body highlight. The preview-link payload makes sure the
        // stub is inflated and reruns showBodyMessage. The ticket payload rebuilds the ticket
        // previews. Each branch finds its item by getLayoutPosition.
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_HIGH_LIGHT_MESSAGE")) {
            final TextMessage data = mAdapter.getItemPosition(getLayoutPosition()).getTextMessage();
            highLightMessage(mBodyMessage, data.isHighLight(), data.getType() == TypeMessage.TEXT_MSG_OUT);
        } else if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API")) {
            if (mPreviewLinkMsgViewStub == null) {
                mPreviewLinkMsgViewStub = new PreviewLinkMsgViewStub(mPreviewLinkMsgVs.inflate());
            }
            showBodyMessage(mAdapter.getItemPosition(getLayoutPosition()).getTextMessage(),
                    strBuilder.toString());
        } else if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_TICKET_PREVIEW")) {
            final TextMessage data = mAdapter.getItemPosition(getLayoutPosition()).getTextMessage();
            setupTicketPreview(mAdapter.getItemPosition(getLayoutPosition()).getTextMessage(), mListPreviewOrderGV,
                    data.getType() == TypeMessage.TEXT_MSG_IN);
        }
        // The parent handler runs after the matching branch, and also when no branch matched.
        super.onBindData(payloads);

    }


    void setTime(TextMessage textMessage) {

    }

    /**
     * Shows or hides the quote. A ticket quote (msg type create_channel_ticket or ticket, with
     * ticket details) shows description, status, order and type. Any other quote shows its content
     * with plain links made clickable, or the mention-aware description when the quote has
     * mentions.
     */
    private void bindQuote(TextMessage data, LinkMovementMethodOverride linkMovementMethodOverride) {
        if (data.getMessageQuote() != null) {
            if (mQuoteMsgViewStub == null)
                mQuoteMsgViewStub = new QuoteMsgViewStub(mQuoteMsgVs.inflate());
            // A ViewStub passes its visibility to the layout it inflated, so this reveals the
            // quote. The GONE in the else branch relies on the same rule to hide a quote left over
            // from a recycled row.
            mQuoteMsgVs.setVisibility(View.VISIBLE);
            mQuoteMsgViewStub.mViewQuotes.setVisibility(View.VISIBLE);
            mLineQuote.setVisibility(View.VISIBLE);
            mQuoteMsgViewStub.mContentQuotesMess.setOnTouchListener(linkMovementMethodOverride);
            if ((data.getMessageQuote().getMsgType().equals("create_channel_ticket") ||
                    data.getMessageQuote().getMsgType().equals("ticket")
            ) && data.getMessageQuote().getTicketDesDTO() != null) {
                //ticket
                Spannable spannable = new SpannableString("Nội dung: " + data.getMessageQuote().getTicketDesDTO().getDes() + "\nTrạng thái: " + data.getMessageQuote().getTicketDesDTO().getNameStatusTicket());
                // The bold span covers characters 0 to 8 of the fixed prefix, the label before the
                // colon. Changing that prefix text means changing these bounds.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mQuoteMsgViewStub.mContentQuotesMess.setText(spannable);
                // The order number and ticket type are shown only for ticket quotes. The other
                // branch hides them again for recycled rows.
                mQuoteMsgViewStub.mOrderQuoteMessTV.setText(String.format("ĐH %s", data.getMessageQuote().getTicketDesDTO().getPackageOrder()));
                mQuoteMsgViewStub.mOrderQuoteMessTV.setVisibility(View.VISIBLE);
                mQuoteMsgViewStub.mTypeTicketMess.setVisibility(View.VISIBLE);
                mQuoteMsgViewStub.mTypeTicketMess.setText(data.getMessageQuote().getTicketDesDTO().getTypeName());
            } else {
                // The content is HTML-encoded first so that its own characters are not read as
                // markup by Html.fromHtml. Links are therefore matched and wrapped in their
                // encoded form.
                String textContent = TextUtils.htmlEncode(data.getMessageQuote().getContent());
                // wrap plain links in anchors so they become clickable spans
                HashSet<String> linkGeneral = new HashSet<>();
                // Each whitespace-separated word contributes at most its first patternLinkWebV2
                // match. The set drops repeats because String.replace already wraps every
                // occurrence. If link L appears twice, the set holds L once and a single replace
                // wraps both occurrences, whereas replacing once per occurrence would nest anchors
                // inside anchors.
                String[] words = textContent.split("\\s+");
                for (String word : words) {
                    Matcher matcher = patternLinkWebV2.matcher(word);
                    if (matcher.find()) {
                        linkGeneral.add(matcher.group());
                    }
                }
                for (String link : linkGeneral) {
                    textContent = textContent.replace(link, "<a href=\"" + link + "\">" + link + "</a>");
                }

                Spanned htmlDataContent = Html.fromHtml(textContent);
                SpannableStringBuilder stringBuilderContent = new SpannableStringBuilder(htmlDataContent);
                // Every URLSpan produced from the anchors is passed to makeLinkClickShowDetail
                // together with the builder and the outgoing flag.
                URLSpan[] linksContent = stringBuilderContent.getSpans(0, htmlDataContent.length(), URLSpan.class);
                for (URLSpan link : linksContent) {
                    makeLinkClickShowDetail(stringBuilderContent, link, data.getType() == TypeMessage.TEXT_MSG_OUT);
                }
                mQuoteMsgViewStub.mOrderQuoteMessTV.setVisibility(View.GONE);
                mQuoteMsgViewStub.mTypeTicketMess.setVisibility(View.GONE);
                // When the quote has mentions, getContentDesc replaces the link-processed text
                // entirely.
                mQuoteMsgViewStub.mContentQuotesMess.setText(data.getMessageQuote().isHasMention()
                        ? data.getMessageQuote().getContentDesc(data.getType() == TypeMessage.TEXT_MSG_OUT) : stringBuilderContent);
            }

            // Without its own text, the row hides the main text view and the dividing line so that
            // only the quote shows.
            if (StringUtils.isEmpty(content)) {
                mContentMessageTV.setVisibility(View.GONE);
                mLineQuote.setVisibility(View.GONE);
            } else {
                mContentMessageTV.setVisibility(View.VISIBLE);
                mLineQuote.setVisibility(View.VISIBLE);
            }
            showMessageAction(data, mQuoteMsgViewStub.mViewQuotes, mBodyMessage, true,
                    data.getType() == TypeMessage.TEXT_MSG_OUT);
            // The sender line is the quoted sender's full name, a comma, and the quote's
            // getTimeLeft parsed with a pattern that has milliseconds and a literal Z.
            mQuoteMsgViewStub.mInfoSenderQuotes.setText(data.getMessageQuote().getSender().getFullname() + ", " +
                    TimeUtils.getTimebyStringformat2(data.getMessageQuote() != null ? data.getMessageQuote().getTimeLeft() : "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        } else {
            // Without a quote, the main text is shown and the quote stub and line are hidden,
            // which undoes a quote shown earlier on this recycled holder.
            mContentMessageTV.setVisibility(View.VISIBLE);
            mQuoteMsgVs.setVisibility(View.GONE);
            mLineQuote.setVisibility(View.GONE);
        }
    }


    /**
     * Holds the views of the inflated quote layout. The constructor's ButterKnife.bind fills them
     * through BookMarkTextVH$QuoteMsgViewStub_ViewBinding.
     */
    public static class QuoteMsgViewStub {
        @BindView(R.id.order_quote_mess)
        TextView mOrderQuoteMessTV;
        @BindView(R.id.view_mess_quoted)
        LinearLayout mViewQuotes;
        @BindView(R.id.type_ticket_mess)
        TextView mTypeTicketMess;
        @BindView(R.id.content_quote_mess)
        ReadMoreTextView mContentQuotesMess;
        @BindView(R.id.info_sender_quote_mess)
        TextView mInfoSenderQuotes;

        public QuoteMsgViewStub(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
