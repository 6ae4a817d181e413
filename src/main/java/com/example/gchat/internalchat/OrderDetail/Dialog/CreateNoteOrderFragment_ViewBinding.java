/*
 * Connects a CreateNoteOrderFragment to its layout. Five views are found by id and stored in the
 * fragment's fields. The save and cancel layouts get click listeners that call sendNote and
 * cancelLayout. The two clickable views are kept here so unbind can remove their listeners, and
 * unbind also nulls every fragment field it set. Construct it only after the layout is inflated,
 * and call unbind at most once.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class CreateNoteOrderFragment_ViewBinding implements Unbinder {
    private CreateNoteOrderFragment target;

    private View actionSaveLayoutView;
    private View cancelLayoutView;

    public CreateNoteOrderFragment_ViewBinding(final CreateNoteOrderFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type, so a layout change shows up at bind time.
        target.mNoteTitlteTv = Utils.findRequiredViewAsType(source, R.id.note_title_tv, "field 'mNoteTitlteTv'", TextView.class);
        target.mEditNoteTv = Utils.findRequiredViewAsType(source, R.id.editTextNote, "field 'mEditNoteTv'", EditText.class);
        target.mNoteTypeGroup = Utils.findRequiredViewAsType(source, R.id.note_type_group, "field 'mNoteTypeGroup'", RadioGroup.class);
        target.mPrivateOption = Utils.findRequiredViewAsType(source, R.id.private_note_option, "field 'mPrivateOption'", RadioButton.class);
        target.mPublicOption = Utils.findRequiredViewAsType(source, R.id.public_note_option, "field 'mPublicOption'", RadioButton.class);
        // Only a plain view is needed here. Its description names sendNote, so a missing id points
        // to the method that depends on it.
        view = Utils.findRequiredView(source, R.id.action_save_layout, "method 'sendNote'");
        actionSaveLayoutView = view;
        // Debounced, so a quick double tap on save calls sendNote once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendNote();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_layout, "method 'cancelLayout'");
        cancelLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelLayout();
            }
        });
    }

    @Override
    public void unbind() {
        CreateNoteOrderFragment target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoteTitlteTv = null;
        target.mEditNoteTv = null;
        target.mNoteTypeGroup = null;
        target.mPrivateOption = null;
        target.mPublicOption = null;

        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the fragment reachable.
        actionSaveLayoutView.setOnClickListener(null);
        actionSaveLayoutView = null;
        cancelLayoutView.setOnClickListener(null);
        cancelLayoutView = null;
    }
}
