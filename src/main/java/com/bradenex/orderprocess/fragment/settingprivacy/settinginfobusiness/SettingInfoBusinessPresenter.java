/*
 * Drives the business-info privacy screen. It owns the list of four visibility options, keeps the
 * current choice in mCurrentOptionSettingBusiness and keeps each option's selected flag in step
 * with that choice. start() rebuilds the list, then either loads the saved choice from the server
 * or applies a choice injected earlier through setCurrentOptionSettingBusiness. onSaveStatus
 * updates the choice at once and sends it after a one-second delay. The back, close and preview
 * actions hand the current choice to the listeners set by the caller.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness;

import static com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness.TYPE.TYPE_ALL;
import static com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness.TYPE.TYPE_CHAT;
import static com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness.TYPE.TYPE_ONLY_ME;
import static com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness.TYPE.TYPE_ORDER;

import android.os.Handler;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.ResponseActionSettingInfoShop;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.ResponseSettingInfoShop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class SettingInfoBusinessPresenter extends Presenter<SettingInfoBusinessContact.View, SettingInfoBusinessContact.Interactor>
        implements SettingInfoBusinessContact.Presenter {
    /**
     * Both listeners are optional; every call site null-checks them, so an unset listener just
     * drops the event.
     */
    OnBackListener mOnBackListener;
    OnActionListener mOnActionListener;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null means no choice is known yet: start() then fetches it, and showPreviewShop() refuses to
     * continue.
     */
    OptionSettingInfoBusiness.TYPE mCurrentOptionSettingBusiness;

    private ArrayList<OptionSettingInfoBusiness> mListOption = new ArrayList<>();
    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * presenter.
     */
    private Handler mUpdateHandler = new Handler();

    public SettingInfoBusinessPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {
        initListOption();
        // A choice set before start() skips the network read and is applied to the freshly reset
        // list.
        if(mCurrentOptionSettingBusiness== null){
            getInfoSetting();
        }
        else {
            // Marks the option whose type matches and clears the others; initListOption() has just
            // reset all four to unselected.
            for (OptionSettingInfoBusiness optionSettingInfoBusiness : mListOption) {
                if(optionSettingInfoBusiness.getType().equals(mCurrentOptionSettingBusiness))
                    optionSettingInfoBusiness.setSelected(true);
                else
                    optionSettingInfoBusiness.setSelected(false);
            }
            mView.setCurrentSetting(mCurrentOptionSettingBusiness);
        }


    }

    public SettingInfoBusinessPresenter setOnBackListener(OnBackListener onBackListener) {
        mOnBackListener = onBackListener;
        return this;
    }

    @Override
    public SettingInfoBusinessContact.Interactor onCreateInteractor() {
        return new SettingInfoBusinessInteractor(this);
    }

    @Override
    public SettingInfoBusinessContact.View onCreateView() {
        return SettingInfoBusinessFragment.getInstance();
    }

    @Override
    public ArrayList<OptionSettingInfoBusiness> getListOption() {
        return mListOption;
    }

    @Override
    public void onSaveStatus(int type) {
        // Maps the int to an option type: 0 all, 1 chat, 2 order, 3 only me. Any other value falls
        // back to TYPE_ALL locally, while the delayed request still sends the original int.
        switch (type){
            case 0:
                mCurrentOptionSettingBusiness = TYPE_ALL;
                break;
            case 1:
                mCurrentOptionSettingBusiness = TYPE_CHAT;
                break;
            case 2:
                mCurrentOptionSettingBusiness = TYPE_ORDER;
                break;
            case 3:
                mCurrentOptionSettingBusiness = TYPE_ONLY_ME;
                break;
            default:
                mCurrentOptionSettingBusiness = TYPE_ALL;
        }

        // Debounce: only the last selection within one second is sent to the server
        mUpdateHandler.removeCallbacksAndMessages(null);
        mUpdateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // type is captured per call, so after quick taps of 1, 3 and 2 only 2 reaches the
                // server. Success needs no action because the local choice was already updated.
                mInteractor.onSaveStatus(type, new GhtkCallback<ResponseActionSettingInfoShop>() {
                    @Override
                    public void onSuccess(ResponseActionSettingInfoShop data) {
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the local choice is not rolled back; only an alert is shown.
                        mView.showAlertDialog(message);
                    }
                });
            }
        }, 1000);
    }

    private void initListOption() {
        // Cleared first because start() can run more than once; without this, the four options
        // would be appended again on each run.
        mListOption.clear();
        mListOption.add(new OptionSettingInfoBusiness("Tất cả", "Bất kỳ khách hàng trên iGHTK", false, TYPE_ALL));
        mListOption.add(new OptionSettingInfoBusiness("Khách hàng có tương tác", "Khách hàng đã chat, hoặc đã đặt đơn", false, TYPE_CHAT));
        mListOption.add(new OptionSettingInfoBusiness("Khách hàng đã mua", "Chỉ khách hàng đã từng mua hàng của Shop", false, TYPE_ORDER));
        mListOption.add(new OptionSettingInfoBusiness("Chỉ mình tôi", "Không ai có thể xem được trừ Shop", false, TYPE_ONLY_ME));


        // The view redraws from getListOption(), which returns this same list instance.
        mView.updateListOption();
    }

    private void getInfoSetting() {
        mInteractor.getInfoSetting(new GhtkCallback<ResponseSettingInfoShop>() {
            @Override
            public void onSuccess(ResponseSettingInfoShop data) {
                // State changes only for a successful reply with a non-empty type string; a reply
                // flagged unsuccessful is ignored without a message.
                if(data.isSuccess()){
                    if(!StringUtils.isEmpty(data.getDataSettingInfoShop().getType())){
                        try{
                            // A numeric string such as "2" selects TYPE_ORDER. A non-numeric value
                            // throws here, and the empty catch leaves the current choice and the
                            // selection untouched.
                            int type = Integer.parseInt(data.getDataSettingInfoShop().getType());
                            switch (type){
                                case 0:
                                    mCurrentOptionSettingBusiness = TYPE_ALL;
                                    break;
                                case 1:
                                    mCurrentOptionSettingBusiness = TYPE_CHAT;
                                    break;
                                case 2:
                                    mCurrentOptionSettingBusiness = TYPE_ORDER;
                                    break;
                                case 3:
                                    mCurrentOptionSettingBusiness = TYPE_ONLY_ME;
                                    break;
                                default:
                                    mCurrentOptionSettingBusiness = TYPE_ALL;
                            }

                            for (OptionSettingInfoBusiness optionSettingInfoBusiness : mListOption) {
                                if(optionSettingInfoBusiness.getType().equals(mCurrentOptionSettingBusiness))
                                    optionSettingInfoBusiness.setSelected(true);
                                else
                                    optionSettingInfoBusiness.setSelected(false);
                            }
                            mView.setCurrentSetting(mCurrentOptionSettingBusiness);
                        }catch (Exception ignored){}
                    }
                }
            }
            @Override
            public void onFailure(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    public SettingInfoBusinessPresenter setCurrentOptionSettingBusiness(OptionSettingInfoBusiness.TYPE optionSettingBusiness) {
        this.mCurrentOptionSettingBusiness = optionSettingBusiness;
        return this;
    }

    @Override
    public void onCloseFragment() {
        // After dispose, anything later added to this CompositeDisposable is disposed at once. The
        // back listener receives null if the saved choice never loaded.
        compositeDisposable.dispose();
        if (mOnBackListener != null) {
            mOnBackListener.onBack(mCurrentOptionSettingBusiness);
        }
    }

    @Override
    public void showPreviewShop() {
        // Still null means the initial load has not finished or has failed, so the user is asked
        // to tap again.
        if(mCurrentOptionSettingBusiness== null){
            mView.showAlertDialog("Đang lấy dữ liệu vui lòng click lại !");
            return;
        }
        if(mOnActionListener!= null){
            mOnActionListener.onShowPreview(mCurrentOptionSettingBusiness);
        }
    }

    @Override
    public void onSelectTypeBack() {
        // Unlike onCloseFragment(), this reports the choice without disposing compositeDisposable.
        if(mOnBackListener!= null){
            mOnBackListener.onBack(mCurrentOptionSettingBusiness);
        }
    }

    public SettingInfoBusinessPresenter setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    public interface OnBackListener{
        void onBack(OptionSettingInfoBusiness.TYPE optionSettingBusiness);

    }public interface OnActionListener{
        void onShowPreview(OptionSettingInfoBusiness.TYPE optionSettingBusiness);

    }
}
