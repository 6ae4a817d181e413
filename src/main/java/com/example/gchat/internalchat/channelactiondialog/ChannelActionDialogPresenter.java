/*
 * Drives the channel action dialog. setConversation stores the conversation and start hands it to
 * the view. Each action shows progress and asks the interactor to send the request. On success or
 * failure it then hides progress and calls back(). Only a success reaches the optional
 * OnChannelActionEventListener, so the caller learns of completed actions but not of failures.
 */
package com.example.gchat.internalchat.channelactiondialog;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.service.CallbackObj;

public class ChannelActionDialogPresenter
        extends Presenter<ChannelActionDialogContract.View, ChannelActionDialogContract.Interactor>
        implements ChannelActionDialogContract.Presenter{
    /**
     * Must be set through setConversation before start or any action; start passes it straight to
     * bindConversation, which reads its type.
     */
    private Conversation mConversation;

    /**
     * Optional; every notification checks it for null first.
     */
    private OnChannelActionEventListener mOnChannelActionEventListener;

    public ChannelActionDialogPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChannelActionDialogContract.View onCreateView() {
        return ChannelActionDialogFragment.getInstance();
    }

    @Override
    public void start() {
        mView.bindConversation(mConversation);
    }

    @Override
    public ChannelActionDialogContract.Interactor onCreateInteractor() {
        return new ChannelActionDialogInteractor(this);
    }

    /**
     * Returns this so the call can be chained with setOnChannelActionEventListener.
     */
    @Override
    public ChannelActionDialogPresenter setConversation(Conversation conversation) {
        mConversation = conversation;
        return this;
    }

    @Override
    public void markChannelAsRead(){
        mView.showProgress();
        mInteractor.markChannelAsRead( mConversation, new CallbackObj<String>() {
            @Override
            public void onSuccess( String data ) {
                mView.hideProgress();
                back();
                if ( mOnChannelActionEventListener != null ) {
                    // On success the listener always receives true.
                    mOnChannelActionEventListener.onMarkChannelAsRead( true );
                }
            }

            @Override
            public void onError( String msgError ) {
                mView.hideProgress();
                back();
            }
        } );
    }

    @Override
    public void leaveGroup() {
        mView.showProgress();
        // The logged-in user's id is sent as the member to remove from the channel.
        mInteractor.leaveGroup( Authenticator.getUserId(), mConversation.getConversationID(),  new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                mView.hideProgress();
                back();
                if ( mOnChannelActionEventListener != null ) {
                    mOnChannelActionEventListener.onLeaveGroup();
                }
            }

            @Override
            public void onError(String msgError) {
                mView.hideProgress();
                back();
            }
        });
    }

    @Override
    public void markChannelAsFavorite(){
        mView.showProgress();
        mInteractor.markChannelAsFavorite( mConversation, new CallbackObj<String>() {
            @Override
            public void onSuccess( String data ) {
                mView.hideProgress();
                back();
                if ( mOnChannelActionEventListener != null ) {
                    // mConversation is not updated after the request, so negating its flag gives
                    // the new state: a channel that was a favorite reports false.
                    mOnChannelActionEventListener.onMarkChannelAsFavorite( !mConversation.isFavoriteChannel() );
                }
            }

            @Override
            public void onError( String msgError ) {
                mView.hideProgress();
                back();
            }
        } );
    }

    public ChannelActionDialogPresenter setOnChannelActionEventListener( OnChannelActionEventListener onChannelActionEventListener ) {
        mOnChannelActionEventListener = onChannelActionEventListener;
        return this;
    }

    /**
     * Each callback fires only after a successful request, and only after back() has already been
     * called.
     */
    public interface OnChannelActionEventListener {
        void onMarkChannelAsRead( boolean isChanged );

        void onMarkChannelAsFavorite( boolean isFavorite );

        void onLeaveGroup();
    }
}
