/*
 * Wires a PopupConfirmActionGreenTextColorIOS to its inflated root view. The title, content, both
 * buttons and the divider line are looked up by id and assigned to the fragment, while click
 * handling stays in the fragment's setupViews. unbind nulls those fields and may run once; a
 * second call throws IllegalStateException.
 */
package com.bradenex.product.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class PopupConfirmActionGreenTextColorIOS_ViewBinding implements Unbinder {
    private PopupConfirmActionGreenTextColorIOS target;

    public PopupConfirmActionGreenTextColorIOS_ViewBinding(PopupConfirmActionGreenTextColorIOS target,
                                                           View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", GhtkTextView.class);
        target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", GhtkTextView.class);
        target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.buttonLeft, "field 'buttonLeft'", GhtkTextView.class);
        target.buttonRight = Utils.findRequiredViewAsType(source, R.id.buttonRight, "field 'buttonRight'", GhtkTextView.class);
        // The divider needs no cast, so it is fetched as a plain View.
        target.lineButton1 = Utils.findRequiredView(source, R.id.lineButton1, "field 'lineButton1'");
    }

    @Override
    public void unbind() {
        PopupConfirmActionGreenTextColorIOS target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewContent = null;
        target.buttonLeft = null;
        target.buttonRight = null;
        target.lineButton1 = null;
    }
}
