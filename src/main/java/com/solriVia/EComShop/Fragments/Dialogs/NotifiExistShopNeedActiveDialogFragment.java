/*
 * When a registered shop still needs activation, this dialog offers two ways forward and a close
 * button that only dismisses. "Activate now" reads the pending registration id from
 * FastSignInController when tapped and asks the controller to resend an OTP. On a "Success" reply
 * it opens OtpSignInDialogFragment for that id and dismisses itself. "Create new shop" starts
 * FastSignInActivity and dismisses.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.solriVia.EComShop.Activities.FastSignInActivity;
import com.solriVia.EComShop.Controllers.FastSignInController;
import com.solriVia.EComShop.Controllers.IFControllerCallBack;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class NotifiExistShopNeedActiveDialogFragment extends BaseDialogFragment {

    private ImageButton btnClose;
    private GhtkTextView txtActiveNow, txtcreateNewShop;

    public NotifiExistShopNeedActiveDialogFragment(){

    }

    /**
     * Takes no arguments and stores nothing, because everything the dialog needs is read from
     * FastSignInController when a button is tapped.
     */
    public static  NotifiExistShopNeedActiveDialogFragment instance(){
        return new NotifiExistShopNeedActiveDialogFragment();
    }

    @Override
    protected void setupViews(View view) {
        btnClose = (ImageButton)view.findViewById(R.id.fragment_dialog_notifi_exist_shop_need_active_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        txtActiveNow = (GhtkTextView)view.findViewById(R.id.fragment_dialog_notifi_exist_shop_need_active_txt_active);
        txtcreateNewShop = (GhtkTextView)view.findViewById(R.id.fragment_dialog_notifi_exist_shop_need_active_txt_register);
        txtActiveNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null id means no pending registration is stored, so the tap does nothing and
                // the dialog stays open.
                String id = FastSignInController.instance(getContext()).getShopRegisterID();
                if(id != null){
                    FastSignInController.instance(getContext()).getOtpAgain(id, new IFControllerCallBack() {
                        @Override
                        public void arrayData(ArrayList<Object> users) {

                        }

                        @Override
                        public void objectData(Object object) {
                            // Only the exact string "Success" moves on. Any other reply, and any
                            // error (the error callback is empty), leaves this dialog showing.
                            String otpAgainResult = (String)object;
                            if(otpAgainResult.equals("Success")){
                                OtpSignInDialogFragment f = OtpSignInDialogFragment.instance(id);
                                // Back press and outside touches cannot cancel the OTP dialog. It
                                // is shown while this fragment is still attached, and only then is
                                // this one dismissed.
                                f.setCancelable(false);
                                f.show(getFragmentManager(), "");
                                dismiss();
                            }
                        }

                        @Override
                        public void errorData(String message) {

                        }
                    });
                }
            }
        });

        txtcreateNewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), FastSignInActivity.class);
                // Request code 1 tags this launch, and the dialog dismisses right after starting
                // the activity.
                startActivityForResult(i, 1);
                dismiss();
            }
        });
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

    @Override
    protected float setWidth() {
        return 0.85f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_notifi_exist_shop_need_active;
    }
}
