/*
 * Full-screen dialog that shows the user's B2C registration state and lets them apply. setupViews
 * first hides and disables the register button, then asks ShopController for the current status.
 * The callback shows the button and sets its label and enabled state from the "b2c" field.
 * register() is reached through the @OnClick binding in ShopPro_ViewBinding. On success it
 * switches the button to the pending label and disables it; on failure it shows the error with
 * showPopupMessage.
 */
package com.solriVia.EComShop.ShopPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.solriVia.EComShop.Controllers.ShopController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopPro extends BaseDialogFragment {
    ImageView back;
    LinearLayout btnRegister;
    TextView buttonLeft;


    public static ShopPro newInstance() {
        return new ShopPro();
    }

    @Override
    protected void setupViews(View view) {
        buttonLeft = (TextView) view.findViewById(R.id.buttonLeft);
        btnRegister = (LinearLayout) view.findViewById(R.id.btnRegister);
        back = (ImageView) view.findViewById(R.id.back_arrow);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        // The button starts hidden and disabled, so it cannot be tapped before the server reports
        // a status; on failure it stays hidden.
        btnRegister.setVisibility(View.GONE);
        btnRegister.setEnabled(false);
        ShopController.instance(getContext()).checkRegisterB2C(new IFRawDataCallBack() {
            @Override
            public void onFailure(String error) {
                btnRegister.setVisibility(View.GONE);
            }

            @Override
            public void onJsonArrayReturn(JSONArray result) {

            }

            @Override
            public void onJsonDataReturn(JSONObject data) {
                // When the response has no "b2c" key, the button stays hidden. "pending" and
                // "done" show the button but keep it disabled, each with its own label. Any other
                // value enables registration.
                if (data.has("b2c")) {
                    btnRegister.setVisibility(View.VISIBLE);
                    try {
                        String status = data.getString("b2c");
                        if (status.equals("pending")) {
                            buttonLeft.setText("Đang chờ xét duyệt");
                            btnRegister.setEnabled(false);
                        } else if (status.equals("done")) {
                            buttonLeft.setText("Bạn đã là shop pro");
                            btnRegister.setVisibility(View.VISIBLE);
                            btnRegister.setEnabled(false);
                        } else {
                            buttonLeft.setText("Đăng ký ngay");
                            btnRegister.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_ghtk;
    }

    @OnClick(R.id.btnRegister)
    void register() {
        ShopController.instance(getContext()).registerB2C(new IFRawDataCallBack() {
            @Override
            public void onFailure(String error) {
                showPopupMessage(error);
            }

            @Override
            public void onJsonArrayReturn(JSONArray result) {

            }

            @Override
            public void onJsonDataReturn(JSONObject data) {
                buttonLeft.setText("Đang chờ xét duyệt");
                btnRegister.setEnabled(false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The animation is set on the window of getDialog(), which is available once the dialog
        // has started.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationDisplayTheme;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }
}
