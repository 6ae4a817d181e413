/*
 * Binds a bookmarked media message into a right-aligned row, mirroring MediaInVH. onBindData sets
 * the edit marker and the caption, placing the caption against the END edge with a right margin.
 * bindQuote builds the reply or forward line with fixed literals in place of the sender's name.
 * Unlike MediaInVH, it declares no views of its own and has no deleted-message branch. Its
 * setCurrentItemView is empty, so it never assigns mCurrentItemView.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;

import gchat.ghtk.gservice.auth.Authenticator;

import org.apache.commons.lang3.StringUtils;

class MediaOutVH extends BookMarkMediaVH {
    public MediaOutVH( View itemView, BookMarkAdapter bookMarkAdapter ) {
        super( itemView, bookMarkAdapter );
        // With no @BindView fields of its own, this bind fills only the views declared in
        // BookMarkMediaVH.
        ButterKnife.bind( this, itemView );
    }

    @Override
    protected void onBindData( BookMark bookMark ) {
        super.onBindData( bookMark );
        TextMessage textMessage = bookMark.getTextMessage();
        // The flag is true only for MSG_MEDIA_OUT messages, as in MediaInVH.
        highLightMessage( mMediaMessageContentContainerLl, textMessage.isHighLight(), textMessage.getType() == TypeMessage.MSG_MEDIA_OUT );
        if ( textMessage.isHasEdit() ) {
            mMediaEditIv.setVisibility( View.VISIBLE );
        } else {
            mMediaEditIv.setVisibility( View.GONE );
        }
        // The same empty-or-literal test as in MediaInVH hides the caption.
        if ( StringUtils.isEmpty( textMessage.getContent() ) || "Tin nhắn có đính kèm".equalsIgnoreCase( textMessage.getContent() ) ) {
            mMediaMessageContainerLl.setVisibility( View.GONE );
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            int topMargin;
            int rightMargin;
            // The negative offset applies only to a quoted, non-forwarded message that is not a
            // single audio item; get(0) is reached only when the size is exactly 1. Example: a
            // quoted reply with one audio file gets a dp_5 top margin and a right margin of 0.
            if ( textMessage.getMessageQuote() != null && !textMessage.isForwardMessage() &&
                    !( textMessage.getListMedia().size() == 1 && textMessage.getListMedia().get( 0 ).isAudioFile() ) ) {
                topMargin = itemView.getContext().getResources().getDimensionPixelSize( R.dimen.negative_dp_15 );
                rightMargin = itemView.getContext().getResources().getDimensionPixelSize( R.dimen.dp_3 );
            } else {
                topMargin = itemView.getContext().getResources().getDimensionPixelSize( R.dimen.dp_5 );
                rightMargin = 0;
            }
            // set Gravity
            params.gravity = Gravity.END | Gravity.BOTTOM;
            params.setMargins( 0, topMargin, rightMargin, 0 );
            mMediaMessageContainerLl.setLayoutParams( params );
            mMediaMessageContainerLl.setVisibility( View.VISIBLE );
            // strBuilder is inherited and is not assigned here.
            mMediaMessageContentTv.setText( strBuilder );
        }
    }

    @Override
    void bindQuote( TextMessage textMessage ) {
        if ( textMessage.getMessageQuote() != null ) {
            String description = "";
            mQuoteDesContainerLl.setVisibility( View.VISIBLE );
            if ( !textMessage.isForwardMessage() ) {
                // Both formats take a fixed literal as the first argument. For a reply, the second
                // argument is another fixed literal when the quoted sender id equals the current
                // user id (as a string, ignoring case); otherwise it is the quoted sender's full
                // name.
                description = String.format(
                        itemView.getContext().getString( R.string.quote_media_des ),
                        "Bạn",
                        String.valueOf( Authenticator.getUserId() ).equalsIgnoreCase( textMessage.getMessageQuote().getIdSender() )
                                ? "chính mình" : textMessage.getMessageQuote().getSender().getFullname() );
                mQuoteDesIv.setImageResource( R.drawable.ic_reply_gray_24dp );
                mQuoteBgView.setVisibility( View.VISIBLE );
            } else {
                // The count is the number of media items, or of files when there is no media.
                description = String.format(
                        itemView.getContext().getString( R.string.forward_media_des ),
                        "Bạn",
                        textMessage.getListMedia().isEmpty() ? textMessage.getListFile().size() : textMessage.getListMedia().size() );
                mQuoteDesIv.setImageResource( R.drawable.internal_ic_forward_arrow );
                mQuoteBgView.setVisibility( View.GONE );
            }
            mQuoteDesTv.setText( description );
        } else {
            mQuoteBgView.setVisibility( View.GONE );
            mQuoteDesContainerLl.setVisibility( View.GONE );
        }
    }

    @Override
    void showMediaMessageAction( TextMessage textMessage ) {
        // The single-image view is passed for both view arguments.
        showMediaMessageAction( mOneImageIv, mOneImageIv, textMessage.getType() == TypeMessage.MSG_MEDIA_OUT );
    }

    @Override
    void setCurrentItemView() {

    }

    @Override
    void showMessageAction() {

    }
}
