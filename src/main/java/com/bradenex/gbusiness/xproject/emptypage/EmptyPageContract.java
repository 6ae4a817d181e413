package com.bradenex.gbusiness.xproject.emptypage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.Interactor;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.APIConstant;
import com.bradenex.gbusiness.constant.Constants;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.xproject.callback.IEmptyPageCallback;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.gbusiness.xproject.model.NewPageDTO;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FacebookInfor;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface EmptyPageContract {
    interface View extends PresentView<Presenter> {
        void onSuccess(LoginResult loginResult);
        void onError(FacebookException e);
        void onSingleClick(View v);
        void onClickRightAction();
        void onClickLeftAction();
        void onReceive(Context context, Intent intent);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        int getType();
        void onSuccess(List<NewPageDTO> listPage);
        void onSuccess(EComRequestResult result);
        void onError(String msgError);
        void loginFb(String token, String id, String ho_ten, String social_type);
        void loginZalo(String zAccessToken);
    }

    interface Interactor extends IInteractor<Presenter> {
        void loginFacebook(RequestParam params, CallbackObj<EComRequestResult> message);
        void onFinish(EComRequestResult result);
        void onFailure(String err);
        void getListPages(CallbackObj<List<NewPageDTO>> callbackObj);
        void loginZalo(RequestParam params, CallbackObj<EComRequestResult> message);
    }
}
