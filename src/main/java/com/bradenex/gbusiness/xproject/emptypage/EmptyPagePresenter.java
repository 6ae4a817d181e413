/*
 * Holds the screen's social type and listener, creates the fragment and interactor, and turns
 * login results into saved tokens and a tab refresh. loginFb and loginZalo both show progress and
 * add the active account's access key. Both send success into processResult, which hides progress,
 * saves the returned token and a login flag, and tells the listener to refresh the tab for the
 * current type. It then reloads the page list one second later. setType and setListener are
 * expected before the view is built, because the fragment reads the type in initLayout and
 * processResult calls the listener.
 */
package com.bradenex.gbusiness.xproject.emptypage;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.xproject.callback.IEmptyPageCallback;
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

public class EmptyPagePresenter extends Presenter<EmptyPageContract.View, EmptyPageContract.Interactor> implements EmptyPageContract.Presenter {

    IEmptyPageCallback callback;
    /**
     * Facebook is used when setType is never called; the fragment reads this through getType.
     */
    private int type = SocialType.TYPE_FACEBOOK.getValue();

    public EmptyPagePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public EmptyPageContract.View onCreateView() {
        return EmptyPageFragment.getInstance();
    }

    @Override
    public EmptyPageContract.Interactor onCreateInteractor() {
        return new EmptyPageInteractor(this);
    }

    @Override
    public void start() {

    }

    /**
     * Returns this so that type and listener can be chained right after construction.
     */
    public EmptyPagePresenter setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Reloads the page list, which the interactor already stores in preferences, so onSuccess does
     * nothing further. On error only the progress indicator is hidden.
     */
    public void getListGroupPages() {
        mInteractor.getListPages(new CallbackObj<List<NewPageDTO>>() {
            @Override
            public void onSuccess(List<NewPageDTO> listPage) {
            }

            @Override
            public void onError(String msgError) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void loginFb(String token, String id, String ho_ten, String social_type) {
        mView.showProgress();
        RequestParam params = new RequestParam();
        params.put("id", id);
        params.put("name", ho_ten);
        params.put("access_token", token);
        // Requires an active account; its access key is sent with every link request from this
        // presenter.
        params.put("ghtk_token", SharedPrefGChat.getAccountActive().getAccessKey());
        params.put("social_type", social_type);

        mInteractor.loginFacebook(params, new CallbackObj<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult result) {
                processResult(result);
            }

            @Override
            public void onError(String msgError) {
                mView.hideProgress();
                mView.showAlertDialog(msgError);
            }
        });
    }

    private void processResult(EComRequestResult result) {
        mView.hideProgress();
        // On success the "token" field is saved together with a login flag; otherwise the
        // "message" field from the response is shown in an alert.
        if (result.success) {
            String userToken = JsonGetDataResult.getStringFromJSON("token", result.jsonObject);
            SharedPrefGChat.saveFbToken(userToken);
            SharedPrefGChat.saveTokenWhenLoginFB(true);
            callback.refreshTab(type);
            // The page reload runs 1000 ms later on the main thread, after refreshTab has been
            // called for the current type.
            new Handler(Looper.getMainLooper()).postDelayed(this::getListGroupPages, 1000);
        } else {
            String msgError = JsonGetDataResult.getStringFromJSON("message", result.jsonObject);
            mView.showAlertDialog(msgError);
        }
    }

    @Override
    public void loginZalo(String zAccessToken) {
        mView.showProgress();
        RequestParam params = new RequestParam();
        // Carries only the code from the broadcast and the access key, with no id or name as in
        // loginFb.
        params.put("z_authorization_code", zAccessToken);
        params.put("ghtk_token", SharedPrefGChat.getAccountActive().getAccessKey());
        mInteractor.loginZalo(params, new CallbackObj<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult result) {
                processResult(result);
            }

            @Override
            public void onError(String msgError) {
                mView.hideProgress();
                mView.showAlertDialog(msgError);
            }
        });
    }

    public EmptyPagePresenter setListener(IEmptyPageCallback callback) {
        this.callback = callback;
        return this;
    }

}
