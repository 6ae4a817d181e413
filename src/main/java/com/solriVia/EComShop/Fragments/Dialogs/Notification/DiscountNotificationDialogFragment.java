/*
 * Shows a dialog that places the shop's order count on a ladder of volume-discount tiers, next to
 * fixed notes on how the discount is counted and who qualifies. The count comes from the
 * activity-scoped PackageFinishViewModel. setupViews binds the views, fills the static notes and
 * then observes the model's selected value. Each change stores the value in total and calls
 * checkDiscount to redraw the two tier rows. checkDiscount either marks the top tier as reached or
 * highlights the current count and lists the tiers still ahead.
 */
package com.solriVia.EComShop.Fragments.Dialogs.Notification;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.ViewModels.PackageFinishViewModel;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

public class DiscountNotificationDialogFragment extends BaseDialogFragment {
    private ImageButton btnClose;
    private GhtkTextView txtCurrentPackageNumber;
    private LinearLayout llCurrentDiscountDes;
    private GhtkTextView txtCurrentDiscountDes;
    private CircleView dotA;
    private GhtkTextView txtNextPackageNumberTarget;
    private LinearLayout llNextDiscountDes;
    private GhtkTextView txtNextDiscountDes;
    private CircleView dotB;
    private GhtkTextView txtText1;
    private GhtkTextView txtText2;
    private GhtkTextView txtCondition1;
    private GhtkTextView txtCondition2;
    private GhtkTextView txtSuggestion;

    /**
     * Comes from the activity's ViewModelProvider, so other fragments of the same activity share
     * it; it must be set before setupViews registers the observer.
     */
    private PackageFinishViewModel model;

    /**
     * Latest order count received from the model; it stays zero until the first value arrives and
     * is read only by checkDiscount.
     */
    private int total = 0;
    /**
     * Ascending order-count thresholds, parallel to discountList: index i pairs a threshold with
     * its discount percent, so both arrays must keep the same length and order.
     */
    private int[] packageNumber = {500, 1000, 2000, 3000, 5000, 10000};
    /**
     * Discount percent for the threshold at the same index, for example 2000 orders pairs with 7.
     */
    private int[] discountList = {5, 6, 7, 8, 9, 10};

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to getActivity() instead of this fragment lets the dialog read the selection
        // that other screens of the activity write.
        model =
                new ViewModelProvider(getActivity()).get(PackageFinishViewModel.class);
    }

    @Override
    protected void setupViews(View v) {
        btnClose = v.findViewById(R.id.fragment_dialog_discount_notification_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txtCurrentPackageNumber = v.findViewById(R.id.fragment_dialog_discount_notification_txt_current_package_number);
        llCurrentDiscountDes = v.findViewById(R.id.fragment_dialog_discount_notification_ll_current_des);
        txtCurrentDiscountDes = v.findViewById(R.id.fragment_dialog_discount_notification_txt_discount_des);
        dotA = v.findViewById(R.id.fragment_dialog_discount_notification_dot_a);

        txtNextPackageNumberTarget = v.findViewById(R.id.fragment_dialog_discount_notification_txt_next_package_number_target);
        llNextDiscountDes = v.findViewById(R.id.fragment_dialog_discount_notification_ll_next_des);
        txtNextDiscountDes = v.findViewById(R.id.fragment_dialog_discount_notification_txt_next_discount_des);
        dotB = v.findViewById(R.id.fragment_dialog_discount_notification_dot_b);

        txtText1 = v.findViewById(R.id.fragment_dialog_discount_notification_txt_text_1);
        txtText1.setText(Html.fromHtml("&bull; ĐH được tính chiết khấu là đơn hàng giao được hoặc không giao được trong tháng, không tính đơn đã được áp dụng các khuyến mãi khác."));

        txtText2 = v.findViewById(R.id.fragment_dialog_discount_notification_txt_text_2);
        txtText2.setText(Html.fromHtml("&bull; Tiền chiết khấu sẽ được trừ vào phí dịch vụ tháng tiếp theo hoặc cộng vào ví GHTK để sử dụng sau."));

        txtCondition1 = v.findViewById(R.id.fragment_dialog_discount_notification_txt_condition_1);
        txtCondition1.setText(Html.fromHtml("&bull; Sản lượng trung bình 3 tháng gần nhất: Từ 500ĐH/ tháng"));

        txtCondition2 = v.findViewById(R.id.fragment_dialog_discount_notification_txt_condition_2);
        txtCondition2.setText(Html.fromHtml("&bull; Thời gian hợp tác với GHTK: Từ 3 tháng trở lên."));

        txtSuggestion = v.findViewById(R.id.fragment_dialog_discount_notification_txt_suggestion);
        txtSuggestion.setText(Html.fromHtml("<i>Nếu đủ các điều kiện trên, Shop vui lòng email về partner@shop.example để được xét duyệt tham gia chương trình chăm sóc đặc biệt của GHTK!</i>"), TextView.BufferType.SPANNABLE);

        // Each value is unboxed into total, so the model must never post null; the observer
        // follows this fragment's lifecycle, and every change redraws both rows.
        model.getSelected().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer selected) {
                total = selected;
                checkDiscount();
            }
        });
    }

    @Override
    protected float setWidth() {
        return .95F;
    }

    @Override
    protected float setHeight() {
        return .9F;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_discount_notification;
    }

    private void checkDiscount() {
        // position ends as the index of the first threshold above total, and packageTarget is how
        // many orders remain to reach it.
        int position = 0;
        int packageTarget = 0;
        String path;

        // A total of exactly 10000 is shown as having reached the top tier.
        // The top tier puts the fixed 10000 threshold in the first row and the actual count in the
        // highlighted second row.
        if(total >= 10000) {
            // Row one shows the fixed top threshold in regular font with the dot colour this
            // method gives the non-current row, while row two gets the bold actual count, the
            // arrow background and white text.
            txtCurrentPackageNumber.setText("10000 ĐH");
            txtCurrentDiscountDes.setText("Chiết khấu 10%");

            txtCurrentPackageNumber.setFontForText(GhtkTextView.Regular);
            txtCurrentDiscountDes.setFontForText(GhtkTextView.Regular);

            dotA.setCircleColor(Color.parseColor("#b2b2b2"));

            txtNextPackageNumberTarget.setText(total + " ĐH");
            txtNextDiscountDes.setText("Bạn đang ở đây");

            txtNextDiscountDes.setFontForText(GhtkTextView.BOLD);
            txtNextPackageNumberTarget.setFontForText(GhtkTextView.BOLD);

            dotB.setCircleColor(Color.parseColor("#00904a"));

            // Both branches set backgrounds and text colours on both rows, so the highlight moves
            // correctly when total crosses 10000 in either direction.
            llCurrentDiscountDes.setBackground(null);
            txtCurrentDiscountDes.setTextColor(Color.BLACK);
            llNextDiscountDes.setBackground(getResources().getDrawable(R.drawable.orange_left_arrow));
            txtNextDiscountDes.setTextColor(Color.WHITE);
        } else {
            // Stops at the first threshold strictly above total: for 1500 the loop passes 500 and
            // 1000 and breaks at 2000, leaving position 2. A total equal to a threshold, such as
            // 1000, moves on to the next one and also gives position 2.
            for(int i = 0; i < packageNumber.length; i++) {
                position = i;
                if(total < packageNumber[i])
                    break;
            }

            // For total 1500 the shortfall is 2000 - 1500 = 500, so the text asks for 500 more
            // orders to earn discountList[2], which is 7 percent.
            if((packageTarget = packageNumber[position] - total) > 0) {
                path = "<b>Bạn đang ở đây</b><br/><i>(Còn thiếu " + packageTarget + " đh để hưởng ck " + discountList[position] + "%</i>)";
            } else {
                path = "Bạn đang ở đây";
            }

            // Row one now shows the actual count in bold with the arrow background, the reverse of
            // the top-tier layout.
            txtCurrentPackageNumber.setText(total + " ĐH");
            txtCurrentDiscountDes.setText(Html.fromHtml(path));

            txtCurrentPackageNumber.setFontForText(GhtkTextView.BOLD);
            txtCurrentDiscountDes.setFontForText(GhtkTextView.Regular);
            dotA.setCircleColor(Color.parseColor("#00904a"));

            // Row two lists every tier from the next threshold up to the last. Position 2 gives
            // "2000 - 10000 ĐH", while position 5 (total 5000 to 9999) shows only "10000 ĐH".
            if(position < packageNumber.length - 1) {
                path = packageNumber[position] + " - " + packageNumber[packageNumber.length - 1] + " ĐH";
            } else {
                path = packageNumber[position] + " ĐH";
            }

            txtNextPackageNumberTarget.setText(path);

            // The discount range follows the same index, so position 2 gives "Chiết khấu 7 - 10%"
            // and the last index gives a single percent.
            if(position < discountList.length - 1) {
                path = "Chiết khấu " + discountList[position] + " - " + discountList[discountList.length - 1] + "%";
            } else if(position == discountList.length - 1){
                path = "Chiết khấu " + discountList[position] + "%";
            } else {
                path = "";
            }

            txtNextDiscountDes.setText(path);

            txtNextDiscountDes.setFontForText(GhtkTextView.Regular);
            txtNextPackageNumberTarget.setFontForText(GhtkTextView.Regular);

            dotB.setCircleColor(Color.parseColor("#b2b2b2"));

            // The arrow highlight and white text are taken off row two, so only the current row
            // stays highlighted.
            llNextDiscountDes.setBackground(null);
            txtNextDiscountDes.setTextColor(Color.BLACK);
            llCurrentDiscountDes.setBackground(getResources().getDrawable(R.drawable.orange_left_arrow));
            txtCurrentDiscountDes.setTextColor(Color.WHITE);
        }
    }
}
