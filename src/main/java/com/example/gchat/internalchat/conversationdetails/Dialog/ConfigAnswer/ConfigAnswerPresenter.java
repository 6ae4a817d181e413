/*
 * Presenter for the older answer-configuration screen. It records edits made in the view as
 * pending work and sends all of it in confirmListAnswer. updateTemplateAnswer and saveNewTemAnswer
 * change the shared TemplateAnswerUtils.listTemp right away, refresh the view, and queue the item
 * in mListAnswerChange or mListAnswerAdd, while addItemUpdateLocation records moved items by id.
 * setListAnswer must run before start, because start binds the view with the ticket type that
 * setListAnswer stores. On confirm, the dismiss callback runs once relocation finishes, or at once
 * when nothing was moved.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswer;

import com.example.gchat.internalchat.conversationdetails.Utils.TemplateAnswerUtils;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigAnswerPresenter extends Presenter<ConfigAnswerContract.View,ConfigAnswerContract.Interactor>
                                    implements ConfigAnswerContract.Presenter{
    boolean ishasChange=false;
    private ArrayList<TemplateAnswer> listAnswer=new ArrayList<>();
    private ArrayList<TemplateAnswer> listAnswerUpdateLocation=new ArrayList<>();
    /**
     * Maps an item id to its new position; a second move of the same id overwrites the first
     * entry, so only the last position for each id is kept and sent.
     */
    private HashMap<String,Integer>listMarkLocation=new HashMap<>();
    /**
     * Answers edited in this session; an answer edited twice is added twice and so gets two update
     * requests on confirm.
     */
    private ArrayList<TemplateAnswer> mListAnswerChange=new ArrayList<>();
    /**
     * Quick names typed for new answers; each one is sent as its own add request on confirm.
     */
    private ArrayList<String> mListAnswerAdd=new ArrayList<>();
    private TicketType mCurrentTicketType;
    public ConfigAnswerPresenter(ContainerView containerView) {
        super(containerView);

    }

    @Override
    public ConfigAnswerContract.View onCreateView() {
        return ConfigAnswerFragment.getInstance();
    }

    @Override
    public void start() {
        mView.bindView(mCurrentTicketType);
    }

    @Override
    public ConfigAnswerContract.Interactor onCreateInteractor() {
        return new ConfigAnswerInteractor(this);
    }

    public ArrayList<TemplateAnswer> getListAnswer() {
        return listAnswer;
    }

    /**
     * Returns this so it can be chained with setType and setConfigCallback when building the
     * presenter.
     */
    public ConfigAnswerPresenter setListAnswer(ArrayList<TemplateAnswer> listAnswer,TicketType mCurrentTicketType) {
        this.listAnswer = listAnswer;
        this.mCurrentTicketType=mCurrentTicketType;
        return this;
    }

    @Override
    public int getType() {
        return mType;
    }

    private int mType=0;
    @Override
    public void confirmListAnswer()
    {
        // Add and update results are ignored because both callbacks are empty, so a failed request
        // leaves nothing behind in this presenter.
        for(String answer:mListAnswerAdd)
        {
            mInteractor.addTemplateAnswer(answer, new CallbackObj<TemplateAnswer>() {
                @Override
                public void onSuccess(TemplateAnswer obj) {

                }

                @Override
                public void onError(String error) {

                }
            });
        }
        for(TemplateAnswer answer:mListAnswerChange)
        {
            mInteractor.updateTemplateAnswer(answer, new CallbackObj<TemplateAnswer>() {
                @Override
                public void onSuccess(TemplateAnswer obj) {

                }

                @Override
                public void onError(String error) {

                }
            });

        }
        // With no moved items there is no relocation request, so the callback runs straight away;
        // otherwise it waits for the relocation reply, whether success or error.
        if(listMarkLocation.size()<=0){
            mConfigCallback.onDismis();
        }else{
            mInteractor.updateRelocationAnswer(new CallbackObj<String>() {
                @Override
                public void onSuccess(String obj) {
                    if(mConfigCallback!=null)
                        mConfigCallback.onDismis();
                }

                @Override
                public void onError(String error) {
                    mConfigCallback.onDismis();
                }
            });
        }

        // Saving listTempUD and calling back() follow the request calls in order and do not depend
        // on any of their replies.
        TemplateAnswerUtils.saveListAnswerUD(TemplateAnswerUtils.listTempUD);
        back();
    }

    public ConfigAnswerPresenter setType(int mType) {
        this.mType = mType;
        return this;
    }

    private ConfigCallback mConfigCallback;

    public ConfigAnswerPresenter setConfigCallback(ConfigCallback configCallback) {
        mConfigCallback = configCallback;
        return this;
    }

    @Override
    public ConfigCallback getConfigCallback() {
        return mConfigCallback;
    }

    //callback khi dismis
    public interface ConfigCallback{
        void onDismis();
    }
    @Override
    public ConfigAnswerPresenter setIshasChange(boolean ishasChange) {
        this.ishasChange = ishasChange;
        return this;
    }

    @Override
    public void updateTemplateAnswer(TemplateAnswer answer, int Position) {
        // Replaces the entry at Position in the shared list, so Position must be an existing index
        // of listTemp; the same index is handed to the view to redraw that row.
        TemplateAnswerUtils.listTemp.set(Position,answer);
        mView.updateAnswer(Position);
        mListAnswerChange.add(answer);

    }

    @Override
    public void updateTemplateAnswerUrgeDelivery(TemplateAnswer answer, int Position) {
        // Unlike updateTemplateAnswer, this writes into the view's own list and queues nothing, so
        // the change is not sent on confirm.
        mView.getTemplateAnswers().set(Position,answer);
        mView.updateAnswer(Position);
    }

    @Override
    public void saveNewTemAnswer(String quickName) {
        // Appends the new answer at the end of the shared list but queues only its name, which is
        // what confirm sends.
        TemplateAnswerUtils.listTemp.add(new TemplateAnswer(quickName));
        mView.updateAddNewAnswer();
        mListAnswerAdd.add(quickName);
    }

    @Override
    public void addItemUpdateLocation(String idItem, Integer newPosition) {
        listMarkLocation.put(idItem,newPosition);
    }

    @Override
    public HashMap<String, Integer> getListMarkLocation() {
        return listMarkLocation;
    }
}
