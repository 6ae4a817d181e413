/*
 * Binds a bookmarked media message into a left-aligned row. onBindData fills the inherited media
 * views from the BookMark's TextMessage. It then sets the deleted placeholder, the edit marker and
 * the caption, and places the caption relative to any quote. bindQuote, showMediaMessageAction,
 * setCurrentItemView and showAttachmentContainer override BookMarkMediaVH hooks and pass this
 * row's own containers into the shared logic.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;

import gchat.ghtk.gservice.auth.Authenticator;

import org.apache.commons.lang3.StringUtils;

class MediaInVH extends BookMarkMediaVH {
    /**
     * Outer message container; setCurrentItemView hands it to the base class as mCurrentItemView.
     */
    @BindView(R2.id.item_msg_container_ll)
    View mItemMsgContainerLl;

    /**
     * Wraps the message content; it is hidden for deleted messages and passed to every
     * showMessageAction call as the container argument.
     */
    @BindView(R2.id.container_ll)
    View mContainerLl;

    public MediaInVH( View itemView, BookMarkAdapter bookMarkAdapter ) {
        super( itemView, bookMarkAdapter );
        // Binding runs MediaInVH_ViewBinding, which calls its parent binding first, so the
        // inherited views and the two fields above are all filled.
        ButterKnife.bind( this, itemView );
    }

    @Override
    protected void onBindData( BookMark bookMark ) {
        // The base class binds first, so every visibility set below is applied after it and takes
        // precedence.
        super.onBindData( bookMark );

        TextMessage textMessage = bookMark.getTextMessage();

        // The last argument is true only for messages typed MSG_MEDIA_OUT; the same flag goes to
        // each showMessageAction call.
        highLightMessage( mMediaMessageContentContainerLl, textMessage.isHighLight(), textMessage.getType() == TypeMessage.MSG_MEDIA_OUT );

        // Action handling is attached to the caption text and, with the attachment flag true, to
        // the attachment container; a third call after the caption block covers the content
        // container.
        showMessageAction( textMessage, mMediaMessageContentTv, mContainerLl, false, textMessage.getType() == TypeMessage.MSG_MEDIA_OUT );
        showMessageAction( textMessage, mAttachmentContainerLl, mContainerLl, true, textMessage.getType() == TypeMessage.MSG_MEDIA_OUT );

        // A deleted message shows only the removed placeholder; both branches set both views, so
        // no state from an earlier bind survives.
        if ( textMessage.isHasDelete() ) {
            mContainerLl.setVisibility( View.GONE );
            mRemoveViewTV.setVisibility( View.VISIBLE );
        } else {
            mContainerLl.setVisibility( View.VISIBLE );
            mRemoveViewTV.setVisibility( View.GONE );
        }

        if ( textMessage.isHasEdit() ) {
            mMediaEditIv.setVisibility( View.VISIBLE );
        } else {
            mMediaEditIv.setVisibility( View.GONE );
        }
        // The caption row is hidden when the content is empty or equals the fixed literal here,
        // ignoring case.
        if ( StringUtils.isEmpty( textMessage.getContent() ) || "Tin nhắn có đính kèm".equalsIgnoreCase( textMessage.getContent() ) ) {
            mMediaMessageContainerLl.setVisibility( View.GONE );
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            int topMargin = 0;
            int leftMargin = 0;
            // A quoted, non-forwarded message gets the negative_dp_15 top margin and the dp_3 left
            // margin, pulling the caption up toward the quote; otherwise the top margin is dp_5
            // and the left margin stays 0.
            if ( textMessage.getMessageQuote() != null && !textMessage.isForwardMessage() ) {
                topMargin = itemView.getContext().getResources().getDimensionPixelSize( R.dimen.negative_dp_15 );
                leftMargin = itemView.getContext().getResources().getDimensionPixelSize( R.dimen.dp_3 );
            } else {
                topMargin = itemView.getContext().getResources().getDimensionPixelSize( R.dimen.dp_5 );
            }
            // set Gravity
            params.gravity = Gravity.START | Gravity.BOTTOM;
            // New LayoutParams are built on each bind, so margins from a previous message never
            // carry over.
            params.setMargins( leftMargin, topMargin, 0, 0 );
            mMediaMessageContainerLl.setLayoutParams( params );

            mMediaMessageContainerLl.setVisibility( View.VISIBLE );
            // strBuilder is an inherited field that this class never assigns.
            mMediaMessageContentTv.setText( strBuilder );
        }
        showMessageAction( textMessage, mMediaMessageContentContainerLl, mContainerLl, false, textMessage.getType() == TypeMessage.MSG_MEDIA_OUT );
    }

    @Override
    void bindQuote( TextMessage textMessage ) {
        if ( textMessage.getMessageQuote() != null ) {
            String description = "";
            mQuoteDesContainerLl.setVisibility( View.VISIBLE );
            if ( !textMessage.isForwardMessage() ) {
                // A reply names the message sender. The quoted sender is shown as a fixed literal
                // when their id equals the logged-in user's id, compared as strings ignoring case;
                // otherwise their full name is used.
                description = String.format(
                        itemView.getContext().getString( R.string.quote_media_des ),
                        textMessage.getSender().getFullname(),
                        String.valueOf( Authenticator.getUserId() ).equalsIgnoreCase( textMessage.getMessageQuote().getIdSender() ) ? "bạn" : textMessage.getMessageQuote().getSender().getFullname() );
                mQuoteDesIv.setImageResource( R.drawable.ic_reply_gray_24dp );
                mQuoteBgView.setVisibility( View.VISIBLE );
            } else {
                // A forward counts media items, or files when the media list is empty: 0 media and
                // 3 files gives 3.
                description = String.format(
                        itemView.getContext().getString( R.string.forward_media_des ),
                        textMessage.getSender().getFullname(),
                        textMessage.getListMedia().isEmpty() ? textMessage.getListFile().size() : textMessage.getListMedia().size() );
                mQuoteDesIv.setImageResource( R.drawable.internal_ic_forward_arrow );
                mQuoteBgView.setVisibility( View.GONE );
            }
            mQuoteDesTv.setText( description );
        } else {
            // Without a quote, both the description row and its background are hidden.
            mQuoteBgView.setVisibility( View.GONE );
            mQuoteDesContainerLl.setVisibility( View.GONE );
        }
    }

    @Override
    void showMediaMessageAction( TextMessage textMessage ) {
        // Passes the single-image view together with mContainerLl to the inherited overload.
        showMediaMessageAction( mOneImageIv, mContainerLl, textMessage.getType() == TypeMessage.MSG_MEDIA_OUT );
    }

    @Override
    void showMessageAction() {

    }

    /**
     * Empty override, so requests to show the name have no effect in this row.
     */
    @Override
    protected void showName( boolean isShow ) {

    }

    @Override
    void setCurrentItemView() {
        mCurrentItemView = mItemMsgContainerLl;
    }

    @Override
    protected void showAttachmentContainer( boolean isShow ) {
        if ( isShow ) {
            mAttachmentContainerLl.setVisibility( View.VISIBLE );
        } else {
            mAttachmentContainerLl.setVisibility( View.GONE );
        }
    }
}
