/*
 * Dialog fragment that offers to show a customer's profile in a separate app, with the confirm
 * button chosen at setup time from which package is installed. setupViews checks the release
 * package first and then the dev package, and points the button at launchApp for the first one it
 * finds. If neither is installed, the button opens the store listing instead. launchApp sends the
 * phone number given to newInstance, plus the stored user's shop code when one exists, as intent
 * extras.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class SuggestMoshopPopup extends BaseDialogFragment2 {
    @BindView(R.id.btnConfirm)
    GhtkButton btnConfirm;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.textViewContent1)
    TextView textViewContent1;

    String mTitle = "";
    String mPhone = "";

    @OnClick(R.id.iconback)
    void backPopup() {
        dismiss();
    }

    /**
     * Title and phone are put into fields rather than the empty argument Bundle, so this factory
     * is the only way they get set.
     */
    public static SuggestMoshopPopup newInstance(String mTitle, String phone) {
        Bundle args = new Bundle();
        SuggestMoshopPopup fragment = new SuggestMoshopPopup();
        fragment.setArguments(args);
        fragment.mTitle = mTitle;
        fragment.mPhone = phone;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_suggest_moshop;
    }

    @Override
    protected void setupViews(View rootView) {
        textViewTitle.setText(mTitle);

        // When both packages are installed, the release one wins. Its listener also carries an
        // ActionLogModel, while the dev branch uses a plain listener without one.
        if (isPackageInstalled("com.bradenex.xproject")) {
            btnConfirm.setOnClickListener(new OnSingleClickListener(new ActionLogModel("info_customer", "cusinfo_see_more", "Thông tin khách hàng")) {
                @Override
                public void onSingleClick(View view) {
                    launchApp("com.bradenex.xproject");
                }
            });
            btnConfirm.setText("Xem ngay");
            textViewContent1.setText("Xem profile và chat với tài khoản này qua ứng dụng moshop ngay thôi");
        } else if (isPackageInstalled("com.bradenex.xproject.dev")) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchApp("com.bradenex.xproject.dev");
                }
            });
            btnConfirm.setText("Xem ngay");
            textViewContent1.setText("Xem profile và chat với tài khoản này qua ứng dụng moshop ngay thôi");
        } else {
            // This branch runs only when neither package is found. Unlike the launch branches, it
            // does not dismiss, so the dialog stays open after the store opens.
            btnConfirm.setOnClickListener(new OnSingleClickListener(){
                @Override
                public void onSingleClick(View view) {
                    try {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.bradenex.xproject")));
                    } catch (Exception e) {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bradenex.xproject")));
                    }
                }
            } );
            btnConfirm.setText("Tải moshop ngay");
            textViewContent1.setText("Xem profile và chat với tài khoản này?\nTải ứng dụng moshop ngay thôi");
        }
    }

    /**
     * Asks the PackageManager for the package's launch intent, adds extras asking the app to show
     * the profile for mPhone, and starts it in a new task; the dialog dismisses only if
     * startActivity returns normally.
     */
    protected void launchApp(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        Intent launchIntent = null;
        try {
            launchIntent = pm.getLaunchIntentForPackage(packageName);
            // A package with no launchable activity yields null. Throwing NameNotFoundException
            // sends that case to the same catch as a missing package, which only logs the package
            // name and leaves the dialog open.
            if (launchIntent == null) {
                throw new PackageManager.NameNotFoundException(packageName);
            }
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.putExtra("ACTION_SHOP", "SHOW_PROFILE");
            launchIntent.putExtra("tel", mPhone);
            UserGChatObj userModel = SharedPrefGChat.getUserGChatObj();
            if(userModel != null)
                launchIntent.putExtra("shop_code", userModel.getmShopCode());

            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(launchIntent);
            dismiss();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Launch", e.getMessage());
        }
    }

    private boolean isPackageInstalled(String packageName) {
        // With no attached activity there is no PackageManager to ask, so the package counts as
        // absent and setupViews falls through to the store branch.
        if (getActivity() == null) {
            return false;
        }
        PackageManager pm = getActivity().getPackageManager();
        boolean installed = false;
        try {
            // The call is made only for its exception: NameNotFoundException means the package is
            // absent.
            pm.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

}
