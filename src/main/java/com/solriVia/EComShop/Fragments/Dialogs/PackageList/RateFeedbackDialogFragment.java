/*
 * Shows a dialog where the user rates how a ticket was handled, using a satisfied or complaint
 * choice, four checkbox reasons and a free-text comment. setupViews binds every view and listener.
 * The two attitude rows set isGoodAttitude and call changeAttitudeOption, which relabels and
 * clears the four shared checkboxes. The submit listener reads that flag and the checkboxes and
 * builds one reasons string. It posts that string through FeedbackController together with the
 * parentId and feedbackId given to instance. Create the fragment with instance so the title and
 * ids are in place before setupViews runs.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Controllers.FeedbackController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class RateFeedbackDialogFragment extends BaseDialogFragment {

    private ImageButton btnClose;
    private GhtkTextView txtTicketInfo;
    private LinearLayout llSatisfyAttitude;
    private ImageView imgSatisfyAttitude;
    private GhtkTextView txtSatisfyAttitude;
    private LinearLayout llAttitudeComplain;
    private ImageView imgAttitudeComplain;
    private GhtkTextView txtAttitudeComplain;
    private CustomCheckbox cbOptionA;
    private CustomCheckbox cbOptionB;
    private CustomCheckbox cbOptionC;
    private CustomCheckbox cbOptionD;

    private GhtkEditText edtComment;
    private GhtkTextView txtSubmit;

    /**
     * Selects which label array the four checkboxes stand for and which review type is sent on
     * submit. It starts true, so until the complaint row is tapped the submit handler reads the
     * checkboxes against goodAttitude and sends type 0.
     */
    private boolean isGoodAttitude = true;

    /**
     * Index i labels checkbox i (A is 0, D is 3) in satisfied mode. The submit handler copies the
     * same entries into the reasons text, so each array must keep four entries in checkbox order.
     */
    private String[] goodAttitude = new String[]{"Tất cả đều tuyệt vời", "Thái độ thân thiện", "Hỗ trợ nhiệt tình", "Xử lý nhanh, hiệu quả"};
    /**
     * Complaint-mode labels, indexed the same way as goodAttitude.
     */
    private String[] badAttitude = new String[]{"Hỗ trợ kém hiệu quả", "Xử lý vấn đề chậm", "Thái độ CSKH kém", "Lý do khác"};

    /**
     * Default to empty strings so setText and the submit request get non-null values when the
     * fragment is created without instance.
     */
    private String titleRate = "";
    private String parentId = "";
    private String feedbackId = "";

    /**
     * Stores the title shown in txtTicketInfo and the two ids passed unchanged to doPostVoteIssue;
     * the values go straight into fields.
     */
    public static RateFeedbackDialogFragment instance(String title, String parentId, String feedbackId) {
        RateFeedbackDialogFragment fragment = new RateFeedbackDialogFragment();
        fragment.titleRate = title;
        fragment.parentId = parentId;
        fragment.feedbackId = feedbackId;
        return fragment;
    }
    
    @Override
    protected void setupViews(View view) {
        btnClose = view.findViewById(R.id.fragment_dialog_rate_feedback_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtTicketInfo = view.findViewById(R.id.fragment_dialog_rate_feedback_txt_ticket_info);
        txtTicketInfo.setText(titleRate);

        llSatisfyAttitude = view.findViewById(R.id.fragment_dialog_rate_feedback_ll_satisfy_attitude);
        llSatisfyAttitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before repainting keeps the submit handler's label array and
                // reviewType in step with what the checkboxes show.
                isGoodAttitude = true;
                changeAttitudeOption(isGoodAttitude);
            }
        });
        imgSatisfyAttitude = view.findViewById(R.id.fragment_dialog_rate_feedback_img_satisfy_attitude);
        txtSatisfyAttitude = view.findViewById(R.id.fragment_dialog_rate_feedback_txt_satisfy_attitude);

        llAttitudeComplain = view.findViewById(R.id.fragment_dialog_rate_feedback_ll_attitude_complain);
        llAttitudeComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGoodAttitude = false;
                changeAttitudeOption(isGoodAttitude);
            }
        });
        imgAttitudeComplain = view.findViewById(R.id.fragment_dialog_rate_feedback_img_attitude_complain);
        txtAttitudeComplain = view.findViewById(R.id.fragment_dialog_rate_feedback_txt_attitude_complain);

        cbOptionA = view.findViewById(R.id.fragment_dialog_rate_feedback_cb_option_a);
        cbOptionA.setIconCheckBox(R.mipmap.ic_black_box, R.mipmap.ic_green_check_box);
        cbOptionA.setIconPadding(7, 7, 7,7);
        cbOptionB = view.findViewById(R.id.fragment_dialog_rate_feedback_cb_option_b);
        cbOptionB.setIconCheckBox(R.mipmap.ic_black_box, R.mipmap.ic_green_check_box);
        cbOptionB.setIconPadding(7, 7, 7,7);
        cbOptionC = view.findViewById(R.id.fragment_dialog_rate_feedback_cb_option_c);
        cbOptionC.setIconCheckBox(R.mipmap.ic_black_box, R.mipmap.ic_green_check_box);
        cbOptionC.setIconPadding(7, 7, 7,7);
        cbOptionD = view.findViewById(R.id.fragment_dialog_rate_feedback_cb_option_d);
        cbOptionD.setIconCheckBox(R.mipmap.ic_black_box, R.mipmap.ic_green_check_box);
        cbOptionD.setIconPadding(7, 7, 7,7);
        edtComment = view.findViewById(R.id.fragment_dialog_rate_feedback_edt_comment);

        txtSubmit = view.findViewById(R.id.fragment_dialog_rate_feedback_btn_submit);
        txtSubmit.setOnClickListener(doSubmit);

        // getActivity() must be non-null here. Posting the hide call to edtComment defers it until
        // the view is attached, when getWindowToken returns the window's token, so the dialog
        // opens without the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        edtComment.post(new Runnable() {
            @Override
            public void run() {
                imm.hideSoftInputFromWindow(edtComment.getWindowToken(), 0);
            }
        });
    }
    /**
     * Gives the chosen attitude row its selected icon and highlight colour and resets the other
     * row to black. It then relabels all four checkboxes from the matching array and unchecks
     * them, so a reason ticked under one attitude is never submitted under the other.
     */
    private void changeAttitudeOption(boolean isGood) {
        if (isGood) {
            imgSatisfyAttitude.setImageResource(R.mipmap.ic_good_rate_selected);
            txtSatisfyAttitude.setTextColor(Color.parseColor("#00904a"));
            imgAttitudeComplain.setImageResource(R.mipmap.ic_bad_rate);
            txtAttitudeComplain.setTextColor(Color.parseColor("#000000"));

            cbOptionA.setText(goodAttitude[0]);
            cbOptionA.setChecked(false);
            cbOptionB.setText(goodAttitude[1]);
            cbOptionB.setChecked(false);
            cbOptionC.setText(goodAttitude[2]);
            cbOptionC.setChecked(false);
            cbOptionD.setText(goodAttitude[3]);
            cbOptionD.setChecked(false);
        } else {
            imgSatisfyAttitude.setImageResource(R.mipmap.ic_good_rate);
            txtSatisfyAttitude.setTextColor(Color.parseColor("#000000"));
            imgAttitudeComplain.setImageResource(R.mipmap.ic_bad_rate_selected);
            txtAttitudeComplain.setTextColor(Color.parseColor("#00904a"));

            cbOptionA.setText(badAttitude[0]);
            cbOptionA.setChecked(false);
            cbOptionB.setText(badAttitude[1]);
            cbOptionB.setChecked(false);
            cbOptionC.setText(badAttitude[2]);
            cbOptionC.setChecked(false);
            cbOptionD.setText(badAttitude[3]);
            cbOptionD.setChecked(false);
        }
    }

    /**
     * Builds the reasons text from the checked options in A-to-D order, each followed by <br/>,
     * then appends the trimmed comment with no break. For example, in complaint mode with B and D
     * checked and the comment "late", reasons is badAttitude[1]<br/>badAttitude[3]<br/>late and
     * reviewType is 1. A comment alone is enough to submit.
     */
    private View.OnClickListener doSubmit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String comment = edtComment.getText().toString().trim();

            String reasons = "";
            int reviewType;
            boolean hasOptionChecked = false;
            if (isGoodAttitude) {
                if (cbOptionA.isChecked()) {
                    // The first checked option assigns instead of appending; because reasons
                    // starts empty the result is the same.
                    reasons = goodAttitude[0] + "<br/>";
                    hasOptionChecked = true;
                }
                if (cbOptionB.isChecked()) {
                    reasons += goodAttitude[1] + "<br/>";
                    hasOptionChecked = true;
                }
                if (cbOptionC.isChecked()) {
                    reasons += goodAttitude[2] + "<br/>";
                    hasOptionChecked = true;
                }
                if (cbOptionD.isChecked()) {
                    reasons += goodAttitude[3] + "<br/>";
                    hasOptionChecked = true;
                }
                // 0 marks a satisfied review and 1 a complaint in the request.
                reviewType = 0;
            } else {
                if (cbOptionA.isChecked()) {
                    reasons = badAttitude[0] + "<br/>";
                    hasOptionChecked = true;
                }
                if (cbOptionB.isChecked()) {
                    reasons += badAttitude[1] + "<br/>";
                    hasOptionChecked = true;
                }
                if (cbOptionC.isChecked()) {
                    reasons += badAttitude[2] + "<br/>";
                    hasOptionChecked = true;
                }
                if (cbOptionD.isChecked()) {
                    reasons += badAttitude[3] + "<br/>";
                    hasOptionChecked = true;
                }
                reviewType = 1;
            }

            // Because the comment was trimmed, one made only of spaces counts as empty.
            if (comment.length() > 0) {
                reasons += comment;
                hasOptionChecked = true;
            }
            // With nothing checked and no comment, an alert is shown and no request is sent.
            if (!hasOptionChecked) {
                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Vui lòng chọn đánh giá!");
                // The null check skips the alert when no builder is returned.
                if (builder != null) { builder.show(); }
                return;
            }

            // Both callbacks hide the progress dialog again before showing their message.
            showProgressDialog(true);
            FeedbackController.instance(getContext()).doPostVoteIssue(parentId, feedbackId, reasons, reviewType, new IFSimpleControllerCallback() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    // On failure this dialog is dismissed, and a fixed message is shown rather
                    // than the message passed to onFailure.
                    dismiss();
                    AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Mỗi ý kiến đóng góp của bạn giúp ExampleCorp hoàn thiện hơn mỗi ngày!");
                    if (builder != null) { builder.show(); }
                }

                @Override
                public void onSuccess(String message) {
                    // On success the message from the controller is shown and this dialog is not
                    // dismissed here.
                    showProgressDialog(false);
                    AlertDialog.Builder builder = newDialogBuilder("Thông báo", message);
                    if (builder != null) { builder.show(); }
                }
            });
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_rate_feedback;
    }

    /**
     * The width and height values are handed to BaseDialogFragment, which decides how they size
     * the dialog.
     */
    @Override
    protected float setWidth() {
        return 0.98f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }
}
