/*
 * Drives the attach screen: it loads or searches orders through the interactor, counts selected
 * AttachDTOs to toggle the view's request and attach buttons, and hands results to an
 * OnConfirmListener. start() loads the default list when no phone has been set through
 * setPhoneSearch and runs a search otherwise. The selection is either returned as a list
 * (setAttachSelect), or one selected order is resolved into a Conversation and passed to
 * onShowConversationDetails. Both setOnConfirmListener and setPhoneSearch must be called before
 * start for them to take effect.
 */
package com.example.gchat.internalchat.attach;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class AttachMessageFragmentPresenter extends Presenter<AttachMessageFragmentContract.View, AttachMessageFragmentContract.Interactor>
        implements AttachMessageFragmentContract.Presenter {
    /**
     * Filled only by getDataAttach and cleared and refilled in place, so the reference returned by
     * getListAttachDTOS stays current; the selection logic reads only this list.
     */
    List<AttachDTO> mAttachDTOS = new ArrayList<>();
    private OnConfirmListener listener;
    /**
     * Must not be null, because start calls isEmpty on it; the empty default selects the default
     * list.
     */
    private String phoneSearh = "";
    public AttachMessageFragmentPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public AttachMessageFragmentContract.View onCreateView() {
        return AttachMessageFragmentFragment.getInstance();
    }

    @Override
    public void start(){
        if(phoneSearh.isEmpty()){
            getDataAttach();
        }else {
            getDataFindByPhoneOrAlias(phoneSearh);
        }

    }

    @Override
    public AttachMessageFragmentContract.Interactor onCreateInteractor() {
        return new AttachMessageFragmentInteractor(this);
    }

    @Override
    public void getDataAttach() {
        mInteractor.getListAttach(new CallbackObj<ArrayList<AttachDTO>>() {
            @Override
            public void onSuccess(ArrayList<AttachDTO> obj) {
                // A null or empty result keeps the previous items and leaves the view unchanged.
                if(obj != null && !obj.isEmpty()){
                    mAttachDTOS.clear();
                    mAttachDTOS.addAll(obj);
                    mView.updateUI();
                }
            }

            @Override
            public void onError(String error) {
                mView.showAlertDialog(error);
            }
        });
    }

    @Override
    public List<AttachDTO> getListAttachDTOS() {
        return mAttachDTOS;
    }

    @Override
    public void selectItem(AttachDTO attachDTO) {
        // Button state is recomputed from the selected flags across mAttachDTOS.
        checkVaildate();

    }

    private void checkVaildate() {
        int numberItemSelect = 0;
        for (AttachDTO attachDTO:mAttachDTOS) {
            if(attachDTO.isSelected()){
                numberItemSelect++;
            }
        }
        // Sending a request needs exactly one selected item: one selected shows both buttons, two
        // show only attach, and none hides both.
        if(numberItemSelect >0){
            if(numberItemSelect ==1){
                mView.showButtonRequest(true);
            }else {
                mView.showButtonRequest(false);
            }
            mView.showButtonAttach(true);
        }else {
            mView.showButtonRequest(false);
            mView.showButtonAttach(false);
        }
    }

    @Override
    public void setAttachSelect() {
        List<AttachDTO> attachDTOList = new ArrayList<>();
        // Without a listener nothing is delivered, but the screen still closes through back().
        if(listener !=null){
            for (AttachDTO attach:mAttachDTOS) {
                if(attach.isSelected()){
                    attachDTOList.add(attach);
                }
            }
            listener.onFinish(attachDTOList);
        }
        back();
    }

    @Override
    public void sendRequestMessagse() {
        // When several items are selected, the last one in list order is used; with no listener or
        // no selection, a default AttachDTO is passed on, and sendRequest stops early if its alias
        // is empty.
        AttachDTO attachDTO = new AttachDTO();
        if(listener !=null){
            for (int i=0;i< mAttachDTOS.size();i++){
                if(mAttachDTOS.get(i).isSelected()){
                    attachDTO = mAttachDTOS.get(i);
                }
            }
        }
        sendRequest(attachDTO);

    }

    private void sendRequest(AttachDTO attachDTO) {
        mView.showProgress();
        if (StringUtils.isEmpty(attachDTO.getAlias())) {
            mView.hideProgress();
            return;
        }
        // the order code is the last dot-separated part of the alias
        String[] arrText = attachDTO.getAlias().split("\\.");
        // split drops trailing empty parts, so an alias made only of dots gives an empty array;
        // "a.b.456" gives "456", and "a.b." gives "b".
        if (arrText.length <= 0) {
            mView.hideProgress();
            return;
        }
        String packageName = arrText[arrText.length - 1];
        mInteractor.getPackageChannelInfor(packageName, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation channelGChatObj) {
                mView.hideProgress();
                // Progress is hidden before the null check, so a null conversation simply ends the
                // spinner.
                if (channelGChatObj == null) return;
                startChannelDetail(channelGChatObj);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
                mView.showAlertDialog(error);
            }
        });
    }

    private void startChannelDetail(Conversation channelGChatObj) {
        int actionType = -1;
        if (channelGChatObj != null) {
            actionType = channelGChatObj.getHandleAction();
        }
        boolean isStartFromC2C = false;
        if (channelGChatObj != null) {
            isStartFromC2C = channelGChatObj.isStartFromC2C();
        }

        if (channelGChatObj == null) return;
        // Without a listener the conversation is dropped and the screen stays open.
        if (listener != null) {
            listener.onShowConversationDetails(channelGChatObj, actionType, isStartFromC2C);
            back();
        }
    }


    @Override
    public void getDataFindByPhoneOrAlias(String phone) {
        mInteractor.getListOderSearch(phone, new CallbackObj<ArrayList<AttachDTO>>() {
            @Override
            public void onSuccess(ArrayList<AttachDTO> obj) {
                // Search results go straight to the view and are not copied into mAttachDTOS, so
                // selection counting does not see them.
                mView.UpdateRecycler(obj);
            }

            @Override
            public void onError(String error) {
                mView.showAlertDialog(error);
            }
        });
    }

    @Override
    public String getPhone() {
        return phoneSearh;
    }

    public interface OnConfirmListener {
        void onFinish(List<AttachDTO> obj);

        void onShowConversationDetails(Conversation channelGChatObj, int actionType, boolean isStartC2C);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }


    /**
     * Returns this so it can be chained right after construction and before start.
     */
    public AttachMessageFragmentPresenter setPhoneSearch(String phone) {
        this.phoneSearh=phone;
        return this;
    }
}
