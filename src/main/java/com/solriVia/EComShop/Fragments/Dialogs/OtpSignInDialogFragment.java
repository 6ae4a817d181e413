/*
 * Collects the OTP that activates the registered shop with the given id. The id travels in the
 * arguments bundle under "id" and is read back in setupViews. A background thread waits sixty
 * seconds and then re-enables "get OTP again" on the UI thread. Each successful resend restarts
 * that wait. A confirmed OTP clears the stored registration id, dismisses the dialog and shows a
 * success popup.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.solriVia.EComShop.Controllers.FastSignInController;
import com.solriVia.EComShop.Controllers.IFControllerCallBack;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class OtpSignInDialogFragment extends BaseDialogFragment {

    private String id = "";
    private EditText edtOtp;
    private ImageButton btnClose;
    private GhtkTextView txtGetOtpAgain;
    private Button btnConfirm;
    /**
     * Holds the current 60-second wait thread. Each successful resend replaces it, and it becomes
     * null once the view is destroyed.
     */
    private Thread countTimeGetOtp;

    public OtpSignInDialogFragment(){

    }

    /**
     * Create through this factory: it is the only place the id is supplied.
     */
    public static OtpSignInDialogFragment instance(String id){
        // The id goes into the field for immediate use and into the arguments bundle, which the
        // system keeps when it recreates the fragment through the empty constructor.
        OtpSignInDialogFragment f = new OtpSignInDialogFragment();
        f.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void setupViews(View view) {
        // The field is overwritten only when the bundle carries a non-null id; otherwise the
        // factory value stands.
        if(null != getArguments() && null != getArguments().getString("id")){
            id = getArguments().getString("id");
        }

        edtOtp = (EditText)view.findViewById(R.id.fragment_dialog_otp_signin_edt_otp);

        btnClose = (ImageButton)view.findViewById(R.id.fragment_dialog_otp_signin_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        txtGetOtpAgain = (GhtkTextView)view.findViewById(R.id.fragment_dialog_otp_signin_txt_get_otp);
        txtGetOtpAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOtpAgain();
            }
        });

        btnConfirm = (Button)view.findViewById(R.id.fragment_dialog_otp_signin_btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doConfirm();
            }
        });

        // Đếm đủ thời gian thì mới cho lấy OTP
        countTimeGetOtp = createThread();
        countTimeGetOtp.start();
    }

    /**
     * Builds an unstarted thread that sleeps 1000 * 60 = 60000 ms and then turns the resend text
     * black and enabled. An interrupt during the sleep throws, the catch swallows it, and the
     * thread ends without touching any view.
     */
    private Thread createThread(){
        return new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    Thread.sleep(1000 * 60);
                    // View changes must run on the UI thread, so the enable and the colour change
                    // are posted there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(null != txtGetOtpAgain){
                                txtGetOtpAgain.setEnabled(true);
                                txtGetOtpAgain.setTextColor(Color.parseColor("#000000"));
                            }
                        }
                    });
                }catch (Exception ex){

                }
            }
        });
    }

    private void getOtpAgain(){
        FastSignInController.instance(getContext()).getOtpAgain(id, new IFControllerCallBack() {
            @Override
            public void arrayData(ArrayList<Object> users) {

            }

            @Override
            public void objectData(Object object) {
                String otpAgainResult = (String)object;
                if(otpAgainResult.equals("Success")){
                    // The old wait is stopped first so it cannot re-enable the text early. The
                    // text is then greyed (#b2b2b2), disabled, and a new 60-second wait is
                    // started.
                    if(null != countTimeGetOtp){
                        countTimeGetOtp.interrupt();
                    }
                    countTimeGetOtp = null;
                    txtGetOtpAgain.setTextColor(Color.parseColor("#b2b2b2"));
                    txtGetOtpAgain.setEnabled(false);
                    countTimeGetOtp = createThread();
                    countTimeGetOtp.start();
                }
            }

            @Override
            public void errorData(String message) {
                // Unlike the resend in the activation prompt, controller errors here are shown to
                // the user as a popup.
                showPopupMessage(message);
            }
        });
    }

    private void doConfirm(){
        // Trimming makes whitespace-only input count as empty: the user gets a prompt and the
        // controller is not called.
        String otp = edtOtp.getText().toString().trim();
        if(otp.equals("")){
            try{
                showPopupMessage("Vui lòng nhập mã OTP trước");
            }catch (Exception ex){

            }
            return;
        }
        FastSignInController.instance(getContext()).doActiveShopByOtp(id, otp, new IFControllerCallBack() {
            @Override
            public void arrayData(ArrayList<Object> users) {

            }

            @Override
            public void objectData(Object object) {
                // A false result does nothing visible, so the user can try another code.
                Boolean result = (Boolean) object;
                if(result){
                    // Clears the registration id held by FastSignInController, which is the same
                    // id the activation prompt reads before resending an OTP.
                    FastSignInController.instance(getContext()).removeShopRegisterID();
                    dismiss();
                    String str = "<font>Bạn đã kích hoạt tài khoản shop thành công.<br/>Vui lòng sử dụng <b>số điện thoại</b> đăng ký làm tên đăng nhập cùng với mật khẩu sẽ được gửi từ tin nhắn kích hoạt.</font>";
                    showPopupMessage(str);
                }
            }

            @Override
            public void errorData(String message) {
                showPopupMessage(message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The interrupt wakes the sleeping wait thread, so it exits through its catch instead of
        // posting to a view that is gone.
        if(null != countTimeGetOtp){
            countTimeGetOtp.interrupt();
            countTimeGetOtp = null;
        }
        super.onDestroyView();
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_otp_signin;
    }


}
