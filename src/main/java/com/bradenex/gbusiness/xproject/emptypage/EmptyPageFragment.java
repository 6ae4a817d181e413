/*
 * Shows a placeholder screen that asks the user to link a social page, and picks the icon and
 * texts from the presenter's type. Tapping the add-page row starts the sign-in that matches that
 * type. Facebook and Instagram both use the Facebook SDK LoginButton. A confirmation popup leads
 * to a logout and then a delayed button click, and the SDK result comes back through
 * onActivityResult into the CallbackManager. From there a Graph request fetches the profile and
 * hands the token to the presenter's loginFb. The Zalo path sends a local broadcast and waits for
 * a success broadcast carrying a code, which goes to loginZalo.
 */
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

import butterknife.BindView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.Constants;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.model.FacebookInfor;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import org.json.JSONException;
import org.json.JSONObject;

public class EmptyPageFragment extends ViewFragment<EmptyPageContract.Presenter> implements EmptyPageContract.View {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tvTitle)
    GhtkTextView tvTitle;
    @BindView(R.id.tvDetail)
    GhtkTextView tvDetail;
    @BindView(R.id.tvAddPage)
    GhtkTextView tvAddPage;
    @BindView(R.id.rlAddPage)
    RelativeLayout rlAddPage;

    /**
     * Sent to the backend as social_type. The click handler sets it and getFbInfo reads it later,
     * so it holds the value of the most recent tap; it is "zalo" until any tap happens.
     */
    String social_type = "zalo";

    @BindView(R.id.login_facebook_button)
    LoginButton mLoginButton;
    /**
     * Created in initLayout. onActivityResult forwards to it only when it is non-null, so an
     * activity result that arrives before initLayout is not passed on.
     */
    private CallbackManager mCallbackManager;

    public static EmptyPageFragment getInstance() {
        EmptyPageFragment fragment = new EmptyPageFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_fragment_empty_page;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registered here and unregistered in onStop. It receives the success broadcast that
        // completes the Zalo flow started by openGetOAAccessToken.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
                new IntentFilter("moshop.ghtk.vn.MS_LOGIN_ZALO_SUCCESS"));
        mCallbackManager = CallbackManager.Factory.create();
        // Default permission set. The click handler sets permissions again for the chosen type
        // before each popup.
        mLoginButton.setPermissions(Constants.permission);
        // Attaching the button to this fragment makes the SDK start the login from here, so the
        // result returns through this fragment's onActivityResult.
        mLoginButton.setFragment(this);
        mLoginButton.registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        getFbInfo(loginResult);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // On an authorization error while a token is still cached, the session is
                        // logged out so the next attempt does not reuse that token.
                        if (e instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                    }
                });
        // Read once and captured by the click listener, so the texts below and the click branch
        // always follow the same value. Any value that is neither Zalo nor Instagram, including an
        // unknown one, is handled as Facebook.
        int type = mPresenter.getType();
        if (type == SocialType.TYPE_ZALO.getValue()) {
            icon.setImageResource(R.drawable.ic_zalo_alert);
            tvTitle.setText(getViewContext().getString(R.string.link_zalo_title));
            tvDetail.setText(getViewContext().getString(R.string.link_zalo_title_des));
            tvAddPage.setText(getViewContext().getString(R.string.zalo_add_page));
        } else if (type == SocialType.TYPE_INSTAGRAM.getValue()) {
            icon.setImageResource(R.drawable.ic_insta_alert);
            tvTitle.setText(getViewContext().getString(R.string.link_insta_title));
            tvDetail.setText(getViewContext().getString(R.string.link_insta_title_des));
            tvAddPage.setText(getViewContext().getString(R.string.insta_add_page));
        } else {
            icon.setImageResource(R.drawable.ic_fb_alert);
            tvTitle.setText(getViewContext().getString(R.string.link_fb_title));
            tvDetail.setText(getViewContext().getString(R.string.link_fb_title_des));
            tvAddPage.setText(getViewContext().getString(R.string.fb_add_page));
        }


        rlAddPage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (type == SocialType.TYPE_ZALO.getValue()) {
                    social_type = "zalo";
                    openGetOAAccessToken();
                } else if (type == SocialType.TYPE_INSTAGRAM.getValue()) {
                    social_type = "instagram";
                    // Instagram and Facebook share one LoginButton and one callback. Only the
                    // permission set and social_type differ, and both must be set before the popup
                    // leads to performClick.
                    mLoginButton.setPermissions(Constants.permissionInstagram);
                    showPopupLoginFB();
                } else {
                    social_type = "facebook";
                    mLoginButton.setPermissions(Constants.permission);
                    showPopupLoginFB();
                }
            }
        });
    }

    /**
     * On confirm, any current Facebook session is logged out first, and the hidden login button is
     * clicked 200 ms later on the main thread. The isAdded check skips the click if the fragment
     * was detached during the delay; the left button does nothing.
     */
    public void showPopupLoginFB() {
        DialogUtils.showConfirmPopup(getActivity(), "Việc này cho phép ứng dụng và trang web chia sẻ thông tin về bạn", "\"MoShop\" muốn sử dụng \"facebook.com\" để đăng nhập", "Đóng", "Tiếp tục", true, new PopupNotification.OnActionListener() {
            @Override
            public void onClickRightAction() {
                logoutFacebook();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isAdded()) mLoginButton.performClick();
                }, 200);
            }

            @Override
            public void onClickLeftAction() {

            }
        });
    }

    private void logoutFacebook() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Asks the Graph API for the new token's profile. Id and name fall back to "" when absent, but
     * picture.data.url is required: if it is missing, a JSONException ends the try block before
     * anything is saved or sent.
     */
    public void getFbInfo(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, response) -> {
                    if (object != null) {
                        String id = "", ho_ten = "", picUrl = "";
                        try {
                            id = object.has("id") ? object.getString("id") : "";
                            ho_ten = object.has("name") ? object.getString("name") : "";
                            JSONObject picUrlObj = object.getJSONObject("picture");
                            JSONObject dataObj = picUrlObj.getJSONObject("data");
                            picUrl = dataObj.getString("url");

                            FacebookInfor infor = new FacebookInfor();
                            infor.setAvatar(picUrl);
                            infor.setId(id);
                            infor.setName(ho_ten);
                            // The profile is stored before the backend call, so it stays saved
                            // even when loginFb later reports an error.
                            SharedPrefGChat.saveFacebookInfor(infor);

                            // social_type is read when the Graph response arrives, so it reflects
                            // the tap that started this login.
                            mPresenter.loginFb(loginResult.getAccessToken().getToken(), id, ho_ten, social_type);
                        } catch (JSONException e) {
                        }

                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    // zalo
    private void openGetOAAccessToken() {
        // Nothing is sent when the context is not valid. A reply, if any, arrives through
        // broadcastReceiver as the MS_LOGIN_ZALO_SUCCESS action.
        if (ContextUtils.isValidContext(getContext())) {
            Intent intent = new Intent();
            intent.setAction("moshop.ghtk.vn.MS_LOGIN_ZALO");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("moshop.ghtk.vn.MS_LOGIN_ZALO_SUCCESS")) {
                // The extra is passed on as-is, possibly null, and loginZalo sends it as
                // z_authorization_code.
                String authenticationCode = intent.getStringExtra("OA_Access_Token");
                mPresenter.loginZalo(authenticationCode);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the SDK process the login screen's result and invoke the FacebookCallback
        // registered in initLayout.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the registration made in initLayout; it is skipped when the context is not valid.
        if (ContextUtils.isValidContext(getContext())) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        }
    }
}
