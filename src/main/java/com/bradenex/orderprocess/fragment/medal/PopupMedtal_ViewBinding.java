/*
 * Connects PopupMedtal's view fields and confirm button to the views of its inflated layout, and
 * disconnects them later. The constructor finds each view by id in source, stores it on the
 * target, and sends confirm-button clicks to target.onConfirm(). unbind() drops those references
 * and the listener. Each binding can be unbound once; a second call throws because target is
 * already null.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public class PopupMedtal_ViewBinding implements Unbinder {
    private PopupMedtal target;

    /**
     * Kept so unbind() can remove the click listener that the constructor set.
     */
    private View viewConfirm;

    public PopupMedtal_ViewBinding(PopupMedtal target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.iconAvatar = Utils.findRequiredViewAsType(source, R.id.iconAvatar, "field 'iconAvatar'", CircleImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewContent1 = Utils.findRequiredViewAsType(source, R.id.textViewContent1, "field 'textViewContent1'", TextView.class);
        target.textViewContent2 = Utils.findRequiredViewAsType(source, R.id.textViewContent2, "field 'textViewContent2'", TextView.class);
        target.textContentBenifit = Utils.findRequiredViewAsType(source, R.id.textContentBenifit, "field 'textContentBenifit'", TextView.class);
        target.textTitleBenifit = Utils.findRequiredViewAsType(source, R.id.textTitleBenifit, "field 'textTitleBenifit'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
        target.viewBenifit = Utils.findRequiredView(source, R.id.viewBenifit, "field 'viewBenifit'");
        target.icNext = Utils.findRequiredViewAsType(source, R.id.icNext, "field 'icNext'", ImageView.class);
        target.viewTitleBenifit = Utils.findRequiredView(source, R.id.viewTitleBenifit, "field 'viewTitleBenifit'");
        viewConfirm = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirm'");
        // The debouncing listener ignores a quick repeat click, so a double tap does not call
        // onConfirm, and with it actionConfirm, twice.
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        PopupMedtal target = this.target;
        // Guards against a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconAvatar = null;
        target.textViewTitle = null;
        target.textViewContent1 = null;
        target.textViewContent2 = null;
        target.textContentBenifit = null;
        target.textTitleBenifit = null;
        target.textTime = null;
        target.viewBenifit = null;
        target.icNext = null;
        target.viewTitleBenifit = null;

        // Removing the listener cuts the link from the button back to the dialog once the other
        // references are cleared.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
