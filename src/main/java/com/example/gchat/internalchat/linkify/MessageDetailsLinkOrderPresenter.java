/*
 * Drives the order-details dialog. start derives the order alias from the text the presenter was
 * created with, asks the interactor for the details and sets the title. The callback either fills
 * the view or switches it to its failure state. The progress indicator is shown before each
 * request and hidden on both outcomes.
 */
package com.example.gchat.internalchat.linkify;

import com.example.gchat.internalchat.linkify.model.OrderDetailDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.service.CallbackObj;

public class MessageDetailsLinkOrderPresenter
        extends Presenter<MessageDetailsLinkOrderContract.View, MessageDetailsLinkOrderContract.Interactor>
        implements MessageDetailsLinkOrderContract.Presenter {
    private String text;

    public MessageDetailsLinkOrderPresenter(String text, ContainerView containerView) {
        super(containerView);
        this.text = text;
    }

    @Override
    public MessageDetailsLinkOrderContract.View onCreateView() {
        return MessageDetailsLinkOrderFragment.getInstance();
    }

    @Override
    public void start() {
        String mtext= getTexts();
        // Only the part after the last dot is sent as the alias, e.g. "AB.CD.42" gives "42". Text
        // without a dot is sent whole, and text ending in a dot sends an empty alias.
        if(mtext.contains(".")) {
            String v = mtext.substring(mtext.lastIndexOf(".") + 1, mtext.length());
            getDetailOrder(v);
        }else{
            getDetailOrder(mtext);
        }
        // The title always shows the full original text, not the trimmed alias.
        mView.updateTitle(getTexts());
    }

    @Override
    public MessageDetailsLinkOrderContract.Interactor onCreateInteractor() {
        return new MessageDetailsLinkOrderInteractor(this);
    }


    @Override
    public void getDetailOrder(String alias) {
        mView.showProgress();
        mInteractor.getDetailOrder(alias, new CallbackObj<OrderDetailDTO>() {
            @Override
            public void onSuccess(OrderDetailDTO orderDetailDTO) {
                mView.hideProgress();
                mView.updateUI(orderDetailDTO);
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                  mView.UpdateUIFail();
            }
        });
    }

    @Override
    public String getTexts() {
     return text;
    }

}
