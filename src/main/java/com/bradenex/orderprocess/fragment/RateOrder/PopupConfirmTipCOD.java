/*
 * Shows a confirmation dialog for a COD tip: it displays an image taken from a CODObj and a text,
 * and offers cancel and confirm actions. newInstance stores both values as fields and in the
 * arguments Bundle, and setupViews reads them back when the views are built. Cancel only
 * dismisses. Confirm calls the registered OnlistenerActiveEvent, if any, and then dismisses, so
 * the caller learns of a confirm only through setOnlistenerXFastReview, which must be called
 * before the user taps.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.object.CODObj;
import com.bradenex.utils.image.ImageUtils;
import com.google.gson.Gson;

public class PopupConfirmTipCOD extends BaseDialogFragment2 {
    String content = "";
    CODObj codObj;

    @OnClick(R2.id.actionCancel)
    void activeClose(){
        dismiss();
    }

    @OnClick(R2.id.actionConfirm)
    void activeConfirm(){
        onActive();
    }

    private static final String ARG_COD_OBJ = "cod_obj";
    private static final String ARG_CONTENT = "content";

    /**
     * codObj and content are kept in the fields and in the arguments Bundle, so a dialog
     * re-created from its arguments shows the same COD and text. obj must be non-null because
     * setupViews reads its image.
     */
    public static PopupConfirmTipCOD newInstance(CODObj obj, String content){
        Bundle args = new Bundle();
        // The object goes in as JSON text, so the Bundle needs no Parcelable form of CODObj;
        // setupViews parses it back with Gson.
        args.putString(ARG_COD_OBJ, new Gson().toJson(obj));
        args.putString(ARG_CONTENT, content);
        PopupConfirmTipCOD popupConfirmTipCOD = new PopupConfirmTipCOD();
        popupConfirmTipCOD.setArguments(args);
        popupConfirmTipCOD.codObj = obj;
        popupConfirmTipCOD.content = content;
        return popupConfirmTipCOD;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_confirm_tip_cod;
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
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @BindView(R2.id.imageCOD)
    ImageView imageCOD;

    @BindView(R2.id.textContent)
    TextView textContent;

    @Override
    protected void setupViews(View view) {
        Bundle args = getArguments();
        // Arguments win over the fields: a re-created dialog starts with content "" and codObj
        // null, so the image and text must come from the stored JSON, and ARG_CONTENT falls back
        // to the current field when absent.
        if (args != null && args.getString(ARG_COD_OBJ) != null) {
            codObj = new Gson().fromJson(args.getString(ARG_COD_OBJ), CODObj.class);
            content = args.getString(ARG_CONTENT, content);
        }
        ImageUtils.loadImage(getContext(), codObj.getImage_profile(), imageCOD);
        textContent.setText(content);
    }

    void onActive(){
        // The listener is optional; without one, confirm differs from cancel only in which button
        // was pressed.
        if (onlistenerXFastReview != null)
            onlistenerXFastReview.onDone();
        dismiss();
    }

    /**
     * Set by the caller after newInstance and not saved in the arguments, so a re-created dialog
     * has no listener until it is set again.
     */
    OnlistenerActiveEvent onlistenerXFastReview;

    public void setOnlistenerXFastReview(OnlistenerActiveEvent onlistenerXFastReview) {
        this.onlistenerXFastReview = onlistenerXFastReview;
    }

    public interface OnlistenerActiveEvent {
        void onDone();
    }
}
