/*
 * Shows a modal dialog in which the shop must pick one of two package options before going on. The
 * two checkboxes act as a single exclusive choice through updateCheckBox, and the OK button
 * reports that choice as mode 1 or 2 to the optional OnDismissListener. Title and body text can be
 * set before showing; startPresent applies them only when they are non-empty. The dialog cannot be
 * cancelled, so OK with a choice is its only exit. The generated ViewBinding class wires the OK
 * click to onClickOK.
 */
package com.bradenex.orderprocess.neworderv3.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ConfirmPackagePolicyDialog extends BaseDialogFragment2 {

    /**
     * The two options are a pair that updateCheckBox keeps mutually exclusive; onClickOK maps the
     * first to mode 1 and the second to mode 2.
     */
    @BindView(R.id.cbChoXemHang)
    GhtkCheckBox cbChoXemHang;
    @BindView(R.id.cbKhongChoXemHang)
    GhtkCheckBox cbKhongChoXemHang;
    @BindView(R.id.layout_dialog_message_txt_content)
    GhtkTextView tvContent;
    @BindView(R.id.textViewTitle)
    GhtkTextView textViewTitle;

    @BindView(R.id.layout_dialog_message_btn_close)
    GhtkTextView btnOk;

    /**
     * Empty defaults mean the texts defined in the layout stay in place unless a setter supplies
     * non-empty values before startPresent runs.
     */
    private String content = "";
    private String label = "";
    private boolean centerContent = true;

    /**
     * Optional receiver of the chosen mode; it is called only from onClickOK and is skipped when
     * null.
     */
    public OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onOptionSelect(int mode);
    }

    /**
     * Requires a choice first. With the first box checked the listener gets 1, otherwise 2. When
     * neither box is checked, an error message is shown and the dialog stays open.
     */
    @OnClick(R.id.layout_dialog_message_btn_close)
    public void onClickOK() {
        if (cbChoXemHang.isChecked() || cbKhongChoXemHang.isChecked()) {
            if (onDismissListener != null) {
                onDismissListener.onOptionSelect(cbChoXemHang.isChecked() ? 1 : 2);
            }
            // dismissAllowingStateLoss avoids the exception that a plain dismiss raises once the
            // host's state has been saved.
            dismissAllowingStateLoss();
        } else {
            showMessageError("Shop vui lòng chọn để tiếp tục !");
        }
    }

    public static ConfirmPackagePolicyDialog newInstance() {
        return new ConfirmPackagePolicyDialog();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_confirm_package_policy;
    }

    @Override
    protected void startPresent() {
        // Back presses and outside touches are ignored, so the OK path in onClickOK is the only
        // way out.
        setCancelable(false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Scales the window from nothing to full size while fading it in, all three properties
            // together over 300 ms.
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f);
            PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(), pvhX, pvhY, pvhZ);
            objectAnimator.setDuration(300);
            objectAnimator.start();
        }

        // Empty or null text leaves the layout's default title and body unchanged.
        if (!StringUtils.isEmpty(label)) {
            textViewTitle.setText(label);
        }

        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        // Each box forces its own state through updateCheckBox, so tapping an already checked box
        // leaves it checked instead of clearing it.
        cbKhongChoXemHang.setOnClickCustoms(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                updateCheckBox(false);
            }
        });
        cbChoXemHang.setOnClickCustoms(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                updateCheckBox(true);
            }
        });
    }

    /**
     * Checks one box and clears the other, so at most one option is selected after any tap.
     */
    private void updateCheckBox(final boolean checked) {
        cbChoXemHang.setChecked(checked);
        cbKhongChoXemHang.setChecked(!checked);
        // Recolours OK to the accent colour once a choice exists; the colour is not reset
        // afterwards.
        btnOk.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    protected void setupViews(View view) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected boolean needTranslationAnimation() {
        return true;
    }

    public void setCenterContent(boolean centerContent) {
        this.centerContent = centerContent;
    }

    @Override
    protected float setWidth() {
        // A stored width of 0 means unset and falls back to 0.9f; any other value from setWidth is
        // used as is.
        return width == 0 ? 0.9f : width;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    private float width = 0f;

    /**
     * Returns this so the listener can be set in the same chain as newInstance().
     */
    public ConfirmPackagePolicyDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;

        return this;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
