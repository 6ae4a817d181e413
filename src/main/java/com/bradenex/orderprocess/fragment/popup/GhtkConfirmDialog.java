/*
 * Shows a confirmation dialog with a title, an HTML message and two buttons. The factory overloads
 * set the texts, whether the positive button is shown, and the listener. The setters adjust
 * message centering, the positive icon and cancel-on-outside-touch. These values take effect only
 * if set before setupViews, or before onStart for the outside-touch flag, since that is when they
 * are read. Button taps go only to the listener; the dialog does not dismiss itself here.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class GhtkConfirmDialog extends BaseDialogFragment2 {

    /**
     * Read in onStart, so it must be set before the dialog starts to take effect.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        isCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    private boolean isCanceledOnTouchOutside = true;
    /**
     * A drawable resource id. With 0, setupViews leaves the icon from the layout; any other value
     * replaces that image.
     */
    private int mIconRSNagative = 0;

    public int getmIconRSNagative() {
        return mIconRSNagative;
    }

    public void setmIconRSNagative(int mIconRSNagative) {
        this.mIconRSNagative = mIconRSNagative;
    }

    public interface ConfirmDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }


    /**
     * An empty string means "keep the layout's text"; setupViews overwrites a view only for
     * non-empty values.
     */
    private String title = "";
    private String message = "";
    private String negativeText = "";
    private String positiveText = "";
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.negativeLayout)
    RelativeLayout negativeBtn;
    @BindView(R.id.positiveLayout)
    RelativeLayout positiveBtn;
    @BindView(R.id.positiveIv)
    ImageView positiveIv;
    @BindView(R.id.negativeIv)
    ImageView negativeIv;
    @BindView(R.id.positiveTv)
    TextView positiveTv;
    @BindView(R.id.negativeTv)
    TextView negativeTv;
    private ConfirmDialogListener confirmDialogListener;
    /**
     * When false, the message is left-aligned.
     */
    private boolean isCenterMsg;
    private boolean isShowPositive = true;


    /**
     * This overload leaves the title empty, so the layout's title stays. No overload sets
     * centering or the icon; those come from the setters.
     */
    public static GhtkConfirmDialog instance(String message, ConfirmDialogListener confirmDialogListener) {
        GhtkConfirmDialog dialog = new GhtkConfirmDialog();
        dialog.message = message;
        dialog.confirmDialogListener = confirmDialogListener;

        return dialog;
    }

    public static GhtkConfirmDialog instance(String title, String message, ConfirmDialogListener confirmDialogListener) {
        GhtkConfirmDialog dialog = new GhtkConfirmDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.confirmDialogListener = confirmDialogListener;
        return dialog;
    }

    public static GhtkConfirmDialog instance(String title, String message, boolean isShowPositive, ConfirmDialogListener confirmDialogListener) {
        GhtkConfirmDialog dialog = new GhtkConfirmDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.isShowPositive = isShowPositive;
        dialog.confirmDialogListener = confirmDialogListener;
        return dialog;
    }

    public static GhtkConfirmDialog instance(String title, String message, String negativeText, String positiveText, ConfirmDialogListener confirmDialogListener) {
        GhtkConfirmDialog dialog = new GhtkConfirmDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.negativeText = negativeText;
        dialog.positiveText = positiveText;
        dialog.confirmDialogListener = confirmDialogListener;
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_confirm;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected void setupViews(View view) {
        // GONE removes the positive button from the layout entirely instead of leaving an empty
        // gap.
        positiveBtn.setVisibility(isShowPositive ? View.VISIBLE : View.GONE);
        if (!title.equals("")) {
            titleTv.setText(title);
        }

        if (!message.equals("")) {
            // The message is parsed as HTML, so inline tags such as <b> render as styling.
            messageTv.setText(Html.fromHtml(message));
        }

        if (!negativeText.equals("")) {
            negativeTv.setText(negativeText);
        }

        if (!positiveText.equals("")) {
            positiveTv.setText(positiveText);
        }

        if (isCenterMsg) messageTv.setGravity(Gravity.CENTER);
        else messageTv.setGravity(Gravity.LEFT);

        if (mIconRSNagative != 0)
            positiveIv.setImageResource(mIconRSNagative);

    }

    /**
     * The clicked view's id selects the callback. The listener is called without a null check;
     * every factory sets it from its argument.
     */
    @OnClick({R.id.positiveLayout, R.id.negativeLayout})
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.positiveLayout) {
            confirmDialogListener.onPositiveClick();
        } else if (id == R.id.negativeLayout) {
            confirmDialogListener.onNegativeClick();
        }
    }

    /**
     * Returns this so the call can be chained right after instance(...).
     */
    public GhtkConfirmDialog setCenterMsg(boolean centerMsg) {
        this.isCenterMsg = centerMsg;
        return this;
    }


    @Override
    public void onStart() {
        // Applied on every start, so the value from setCanceledOnTouchOutside holds each time the
        // dialog is shown.
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        super.onStart();
    }
}
