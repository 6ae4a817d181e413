/*
 * Dialog with a single text field for adding or editing one template answer. newInstance stores
 * the answer object and a type; the type only chooses the title for values 1 and 0, and other
 * values leave the title unset. onCreateView inflates the layout, binds the views and fills the
 * field from the answer. Saving writes the text into that same answer object and hands it to the
 * registered listener, so the caller sees the change on the object it passed in.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;

public class FixAnswerDialog extends EComBaseDialogFragment {

    @BindView(R2.id.content_edt)
    EditText mContentEdt;
    @BindView(R2.id.title_tv)
    TextView mTitleTV;
    /**
     * Replaced by newInstance with the caller's object, which saveAnswer then changes in place.
     */
    private TemplateAnswer contentAnswer = new TemplateAnswer();
    private int type = 0;

    @OnClick(R2.id.imageButtonBack)
    void back() {
        dismissAllowingStateLoss();
    }

    /**
     * Does nothing without a listener, or when the text is empty or only whitespace. For example,
     * "  \n " strips to "" and is rejected, while " hi " is saved as typed, spaces included.
     */
    @OnClick(R2.id.action_save_answer_ll)
    void saveAnswer() {
        if (mOnSaveAnswerListener != null) {
            String strWithoutSpaces =
                    mContentEdt.getText().toString().replaceAll("\\s+", "");
            if (!mContentEdt.getText().toString().isEmpty() && !strWithoutSpaces.isEmpty()) {
                contentAnswer.setQuickName(mContentEdt.getText().toString());
                mOnSaveAnswerListener.onSave(contentAnswer);
                dismissAllowingStateLoss();
            }
        }
    }

    public static FixAnswerDialog newInstance(TemplateAnswer answer, int type) {
        FixAnswerDialog timePickerDialog = new FixAnswerDialog();
        timePickerDialog.contentAnswer = answer;
        timePickerDialog.type = type;
        return timePickerDialog;
    }

    public void setOnSaveAnswerListener(OnSaveAnswerListener mOnSaveAnswerListener) {
        this.mOnSaveAnswerListener = mOnSaveAnswerListener;
    }

    /**
     * Called once for each accepted save, just before the dialog dismisses itself.
     */
    OnSaveAnswerListener mOnSaveAnswerListener;

    public interface OnSaveAnswerListener {
        void onSave(TemplateAnswer answer);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fix_answer_dialog, container, false);
        // These window settings are applied before the view is returned. FEATURE_NO_TITLE drops
        // the dialog's title bar, and ADJUST_RESIZE lets the window shrink for the keyboard.
        getDialog().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        // Sets the minimum width to the screen width minus 80 pixels, so a screen 1080 px wide
        // gives 1000.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int displayWidth = displayMetrics.widthPixels;
            int displayHeight = displayMetrics.heightPixels;
            view.setMinimumWidth(displayWidth - 80);
        }
        // Binding must happen before InitView, because InitView writes to the bound title and text
        // field.
        ButterKnife.bind(this, view);
        InitView();
        return view;
    }

    private void InitView() {
        if (type == 1) {
            mTitleTV.setText("Thêm câu trả lời");
        } else if (type == 0) {
            mTitleTV.setText("Sửa câu trả lời");
        }
        mContentEdt.setText(contentAnswer.getQuickName());
    }
}
