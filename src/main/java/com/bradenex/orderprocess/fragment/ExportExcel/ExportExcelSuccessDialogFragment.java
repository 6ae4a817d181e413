/*
 * Shows the non-cancelable confirmation after an Excel export: a heading says where the order list
 * will be sent (Chats, email or both), and below it the recipient emails are listed one per line.
 * A single static instance is reused by newInstance and released in onDestroy. Callers pass the
 * condition, the emails and a dismiss listener to newInstance, set the three flags, and then show
 * the dialog; setupViews reads all of these once to build the text. Tapping the close row
 * dismisses the dialog and notifies the listener, and the other row opens an email app.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExportCondition;

import java.util.ArrayList;
import java.util.List;

public class ExportExcelSuccessDialogFragment extends BaseDialogFragment2 {

    /**
     * A single shared instance: newInstance returns the same object until it is destroyed and
     * overwrites only what it is handed.
     */
    private static ExportExcelSuccessDialogFragment sExportExcelSuccessDialogFragment;
    /**
     * Starts as an empty condition so setupViews can still call getPackageCount when newInstance
     * was never given one.
     */
    private B2CExportCondition mB2CExportCondition = new B2CExportCondition();
    /**
     * Can be null; closePopup checks for null before calling it.
     */
    ExportExcelSuccessDialogFragment.OnDismissDialogEventListener mOnDismissDialogEventListener;

    @BindView(R.id.export_email_tv)
    TextView mExportEmailTv;

    @BindView(R.id.package_count_tv)
    TextView mPackageCountTv;
    private List<String> mEmails;

    /**
     * These flags are read only in setupViews and default to false. newInstance does not reset
     * them, so on the shared instance they keep values from an earlier use unless they are set
     * again.
     */
    private boolean isSendChat = false;
    private boolean isBill = false;
    private boolean isSession = false;

    /**
     * Dismisses with state loss allowed, so the call does not throw if the host's state has
     * already been saved, and only then notifies the listener.
     */
    @OnClick(R.id.close_popup_ll)
    void closePopup() {
        this.dismissAllowingStateLoss();
        if (mOnDismissDialogEventListener != null) {
            mOnDismissDialogEventListener.onDismissDialog();
        }
    }

    @OnClick(R.id.open_email_ll)
    void openEmail() {
        // Builds a launcher intent for whatever app handles the email category. NEW_TASK lets it
        // start as its own task, and the method does nothing if the fragment is not attached.
        Intent sendMailIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_EMAIL);
        sendMailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (getActivity() == null)  return;
        getActivity().startActivity(sendMailIntent);
    }

    public void setSendChat(boolean sendChat) {
        isSendChat = sendChat;
    }

    public void setBill(boolean check) {
        isBill = check;
    }

    public void setSession(boolean check) {
        isSession = check;
    }

    /**
     * Reuses the shared instance if one exists. Emails and listener are always overwritten, even
     * with null, while a null condition keeps whatever condition the instance already had.
     */
    public static ExportExcelSuccessDialogFragment newInstance(B2CExportCondition b2CExportCondition, List<String> emails, ExportExcelSuccessDialogFragment.OnDismissDialogEventListener onDismissDialogEventListener) {
        if (sExportExcelSuccessDialogFragment == null) {
            sExportExcelSuccessDialogFragment = new ExportExcelSuccessDialogFragment();
        }

        if (b2CExportCondition != null) {
            sExportExcelSuccessDialogFragment.mB2CExportCondition = b2CExportCondition;
        }
        sExportExcelSuccessDialogFragment.mEmails = emails;
        sExportExcelSuccessDialogFragment.mOnDismissDialogEventListener = onDismissDialogEventListener;
        return sExportExcelSuccessDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.export_excel_success_dialog_fragment;
    }

    @Override
    protected void startPresent() {
    }

    /**
     * Wording priority is bill, then session, then package count. A null mEmails is treated as empty.
     * Example: count 3, neither bill nor session, chat on, two emails gives "Danh sách 3 ĐH sẽ
     * được gửi đến Chats và email:", with both addresses listed on separate lines below.
     */
    @Override
    protected void setupViews(View view) {
        String temp = "Danh sách ";
        if (isBill) {
            temp += "ĐH trong bill sẽ được gửi đến ";
        } else {
            if (isSession) {
                temp += "các ĐH sẽ được gửi đến ";
            } else {
                temp += mB2CExportCondition.getPackageCount() + " ĐH sẽ được gửi đến ";
            }
        }

        mExportEmailTv.setVisibility(View.VISIBLE);
        if (mEmails == null) {
            mEmails = new ArrayList<>();
        }


        // With chat on and at least one email, the heading ends "Chats và email:" and the
        // addresses are joined with newlines.
        if (isSendChat && mEmails.size() > 0) {
            temp+= "Chats và email:";
            mExportEmailTv.setText(TextUtils.join("\n", mEmails));
        } else if (isSendChat && mEmails.size() == 0) {
            temp+= "Chats";
            mExportEmailTv.setVisibility(View.GONE);
        } else {
            temp+= "email:";
            mExportEmailTv.setText(TextUtils.join("\n", mEmails));
        }
        mPackageCountTv.setText(temp);
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.85f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public interface OnDismissDialogEventListener {
        void onDismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled, so back presses and outside taps do not close it; the
        // close row, which also notifies the listener, is the only way out shown here.
        setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only when it still points at this object, so destroying
        // one instance cannot drop a different one.
        if (sExportExcelSuccessDialogFragment == this) {
            sExportExcelSuccessDialogFragment = null;
        }
    }
}
