/*
 * Full-size promotion dialog showing a fixed main text and a detail text. A toggle swaps between
 * the detail text and an action label, the back arrow closes, download opens a web link through
 * ACTION_VIEW, and play starts the TestVideo activity. Like the review popup, it sets a
 * left-to-right window animation in startPresent and clears it in onStop.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class VeMoshop extends BaseDialogFragment2 {

    @BindView(R.id.back_arrow)
    ImageView back;
    @BindView(R.id.btn_dowload)
    LinearLayout dowload;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.textViewDetail)
    TextView textViewDetail;
    @BindView(R.id.textViewActionDetail)
    TextView textViewActionDetail;
    @BindView(R.id.textContent)
    TextView textContent;

    /**
     * Shown in textViewDetail, which stays hidden until the detail toggle is used.
     */
    String textDetail = "🎯 Thông tin chi tiết chương trình:\n" +
            "👉 Dành riêng cho các SHOP PRO\n" +
            "👉 Chỉ ÁP DỤNG với các đơn hàng đăng qua ỨNG DỤNG SHOPAPP\n" +
            " \n" +
            "🎯 Lưu ý: \n" +
            "👉 Chương trình không áp dụng đồng thời với các chương trình cam kết hoàn khác.\n" +
            "👉 Khuyến mãi KHÔNG ÁP DỤNG đối với các Shop đang hưởng ưu đãi hàng nhẹ 50gram";
    /**
     * Shown in textContent when startPresent runs.
     */
    String content = "Từ ngày 01/06/2020 đến hết ngày 30/06/2020, Shipco mang tới chiếc DEAL HOÀN siêu hời khi đăng đơn qua shopapp:\n" +
            "✅ FREE HOÀN với Shop có tỷ lệ hoàn <=5%\n" +
            "✅ CAM KẾT TỶ LỆ HOÀN 5% với Shop có tỷ lệ hoàn >5%. Đối với tỉ lệ hoàn vượt quá 5%, Shipco sẽ bù phần vượt (bù tối đa 15%)";

    @OnClick(R.id.clickDetail)
    void clickDetail() {
        // Exactly one of the detail text and the action label is visible at a time; each tap swaps
        // which one.
        if (textViewActionDetail.getVisibility() == View.GONE) {
            textViewDetail.setVisibility(View.GONE);
            textViewActionDetail.setVisibility(View.VISIBLE);
        } else {
            textViewDetail.setVisibility(View.VISIBLE);
            textViewActionDetail.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public static VeMoshop newInstance() {
        return new VeMoshop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ve_moshop;
    }

    @Override
    protected void setupViews(View view) {
    }

    @Override
    protected void startPresent() {
        // content
        textContent.setText(content);
        textViewDetail.setText(textDetail);
        // Starting state: detail hidden and action label shown, so the first tap reveals the
        // detail.
        textViewDetail.setVisibility(View.GONE);
        textViewActionDetail.setVisibility(View.VISIBLE);



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dowload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a web URI leaves the choice of app to the system.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-download.example/android"));
                getContext().startActivity(browserIntent);
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the video activity with no extras; the player's release is handled there
                // on back.
                Intent intent = new Intent(getActivity(), TestVideo.class);
                startActivity(intent);
            }
        });

       // Needs the dialog to exist here, as in the review popup.
       getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationleftoright;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the animation style set in startPresent once the dialog stops.
        getDialog().getWindow().getAttributes().windowAnimations = 0;
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }
}
