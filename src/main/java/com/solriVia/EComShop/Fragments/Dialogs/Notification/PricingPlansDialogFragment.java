/*
 * Shows a dialog announcing a new pricing plan. It holds a formatted HTML notice in a text view
 * and a plan table loaded from a bundled HTML asset into a WebView. The update button asks for
 * confirmation in an AlertDialog and only then calls NotifiPopupController.updatePricingPlans. On
 * success the dialog dismisses and shows the returned message; on failure it stays open and shows
 * any non-empty message. The remind button only dismisses, and no request is sent.
 */
package com.solriVia.EComShop.Fragments.Dialogs.Notification;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Controllers.NotifiPopupController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.ui.views.GhtkTextView;

public class PricingPlansDialogFragment extends BaseDialogFragment {
    private GhtkTextView txtContent;
    private WebView webContent;
    private LinearLayout llUpdate;
    private LinearLayout llRemind;

    /**
     * Creates a fresh dialog with no arguments, because all content is fixed in setupViews.
     */
    public static PricingPlansDialogFragment instance() {
        return new PricingPlansDialogFragment();
    }

    @Override
    protected float setWidth() {
        return 0.892F;
    }

    @Override
    protected float setHeight() {
        return 0.92F;
    }

    @Override
    protected void setupViews(View v) {
        txtContent = v.findViewById(R.id.fragment_dialog_pricing_plans_txt_content);
        // Html.fromHtml turns the bold, italic, line-break and font-colour tags into styled spans,
        // so the layout needs no extra formatting.
        txtContent.setText(Html.fromHtml("Từ 15/5/2018, GHTK áp dụng biểu phí mới đơn giản và CÓ CHIẾT KHẤU cho các cửa hàng/ doanh nghiệp TMĐT:<br/><br/><b>1. Chiết khấu 5-15% với các shop có sản lượng lớn (tính tự động vào cuối tháng)</b><br/><b>2. Phí ship tính đơn giản hơn: </b>Chỉ còn 2 vùng tính phí: Nội - ngoại thành(đồng giá) và Huyện xã. <i>(VD: Đơn giao tới Từ Liêm, Đống Đa (Hà Nội) đồng giá, Thủ Đức và Q.1 (Tp. HCM) đồng giá, Huyện Hưng Nguyên và Tp. Vinh(Nghệ An) đồng giá,...)</i><br/><br/>GHTK hỗ trợ shop chuyển biểu phí và chiết khấu tự động trong 7 ngày từ 23/5 đến 1/6/2018. Shop có thể đổi biểu phí mới để được Giá và CHIẾT KHẤU MỚI, hoặc giữ nguyên biểu phí hiện tại.<br/> <i><font color='red'>Lưu ý: Việc chuyển đổi có hiệu lực ngay lập tức và chỉ được thực hiện một lần, không thể thay đổi lại.</font></i>"));

        webContent = v.findViewById(R.id.fragment_dialog_pricing_plans_web_content);
        webContent.getSettings().setDefaultFontSize(13);
        webContent.loadUrl("file:///android_asset/contents/pricing_plans.html");

        llUpdate = v.findViewById(R.id.fragment_dialog_pricing_plans_ll_update);
        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan change is requested only after the user confirms; the negative button
                // has no listener, so it just closes the confirmation.
                new AlertDialog.Builder(getContext())
                        .setTitle("Cập nhật biểu phí")
                        .setMessage("Bạn có chắc muốn chuyển đổi?")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NotifiPopupController.instance(getContext()).updatePricingPlans(new IFSimpleControllerCallback() {
                                    @Override
                                    public void onSuccess(String msg) {
                                        // On success the pricing dialog closes before the message
                                        // is shown; on failure it stays open, so the user can try
                                        // again or pick the remind option.
                                        dismiss();
                                        showPopupMessage(msg);
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        // An empty failure message shows nothing and leaves the
                                        // dialog as it was.
                                        if (!msg.equals("")) {
                                            showPopupMessage(msg);
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("Bỏ qua", null)
                        .show();
            }
        });

        llRemind = v.findViewById(R.id.fragment_dialog_pricing_plans_ll_remind_again);
        // Closes the dialog without calling the controller, so the current plan stays unchanged.
        llRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_pricing_plans;
    }
}
