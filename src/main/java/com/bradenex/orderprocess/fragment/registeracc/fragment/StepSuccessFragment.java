/*
 * Final registration screen, which reports the shop's chosen state to the server and closes the
 * activity. setupViews reads the saved Shop from ShopRegisterModel, falling back to an empty Shop,
 * shows two HTML-formatted texts and wires two buttons. Each button sends updateShopState through
 * RegisterController with its own state code, "1" or "3". On success both clear the stored
 * registration step and shop info, then finish the activity with their own result code and "type"
 * extra; on failure both hide the progress dialog and show the error message.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;

public class StepSuccessFragment extends BaseFragmentV2 {

    private Button btnUseNow;
    private Button btnWaitAdvice;

    private GhtkTextView txtContentA;
    private GhtkTextView txtContentB;

    private ShopRegisterModel shopModel;

    /**
     * Starts non-null; setupViews replaces it with the saved shop or a fresh one.
     */
    private Shop shopCreated = new Shop();

    @Override
    protected int getLayout() {
        return R.layout.fragment_success;
    }

    @Override
    protected void setupViews(View source) {
        shopModel = ShopRegisterModel.getInstance(getContext());
        shopCreated = shopModel.getShop();
        // Because of this fallback, shopCreated is never null once setupViews has run, so both
        // buttons always send a Shop object.
        if (shopCreated == null) shopCreated = new Shop();

        txtContentA = (GhtkTextView) source.findViewById(R.id.fragment_success_txt_content_a);
        // Html.fromHtml turns the <b> and <br/> tags into bold text and a line break in the
        // TextView.
        txtContentA.setText(Html.fromHtml("Chúc mừng bạn đã đăng ký tài khoản thành công. Nếu đã sẵn sàng sử dụng dịch vụ của ACME vui lòng chọn <b>'BẮT ĐẦU SỬ DỤNG NGAY'</b>"));

        txtContentB = (GhtkTextView) source.findViewById(R.id.fragment_success_txt_content_b);
        txtContentB.setText(Html.fromHtml("Nếu còn thắc mắc vui lòng chọn <b>'CẦN TƯ VẤN THÊM'</b>, nhân viên ACME sẽ liên hệ lại với bạn.<br/> Xin cảm ơn!"));

        btnUseNow = (Button) source.findViewById(R.id.fragment_success_btn_use_now);
        btnUseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopCreated != null) {

                    showProgressDialog(true);
                    // State "1" goes with result code 20023 and type "registersuccess" on success.
                    RegisterController.instance(getContext()).updateShopState(shopCreated, "1", new IFSimpleControllerCallback(){
                        @Override
                        public void onFailure(String errorMessage) {
                            showProgressDialog(false);
                            showDialogMessage(errorMessage);
                        }

                        @Override
                        public void onSuccess(String successMessage) {
                            showProgressDialog(false);
                            if (shopModel != null) {
                                // Saved registration data is removed only after the server accepts
                                // the update, so a failed request leaves it in place for another
                                // attempt.
                                shopModel.removeRegisterStep();// xoa thong tin dang ky cu
                                shopModel.removeShopInfo();
                            }

                            // The result is set and the activity finished only when
                            // ContextUtils.isValidContext accepts the fragment's context;
                            // otherwise the stored data is still cleared but the screen stays
                            // open.
                            if (ContextUtils.isValidContext(getContext())) {
                                // The activity's own launching intent is reused as the result
                                // data, with the "type" extra added to it.
                                Intent i = getActivity().getIntent();
                                i.putExtra("type", "registersuccess");
                                getActivity().setResult(20023, i);
                                getActivity().finish();
                            }
                        }
                    });
                }
            }
        });

        btnWaitAdvice = (Button) source.findViewById(R.id.fragment_success_btn_wait_advice);
        btnWaitAdvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showProgressDialog(true);
                // State "3" goes with result code 20033 and type "registerwait" on success.
                RegisterController.instance(getContext()).updateShopState(shopCreated, "3", new IFSimpleControllerCallback(){
                    @Override
                    public void onFailure(String errorMessage) {
                        showProgressDialog(false);
                        showDialogMessage(errorMessage);
                    }

                    @Override
                    public void onSuccess(String successMessage) {
                        if (shopModel != null) {
                            shopModel.removeRegisterStep();// xoa thong tin dang ky cu
                            shopModel.removeShopInfo();
                        }

                        if (ContextUtils.isValidContext(getContext())) {
                            Intent i = getActivity().getIntent();
                            i.putExtra("type", "registerwait");
                            getActivity().setResult(20033, i);
                            getActivity().finish();
                        }
                    }
                });
            }
        });
    }
}
