/*
 * Connects a VeMoshop instance to its view tree. The constructor looks up six required child views
 * by id and stores them in the target's fields. It also wires a debounced click on the detail view
 * to the target's clickDetail method. unbind undoes both steps and may run only once per binding.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class VeMoshop_ViewBinding implements Unbinder {
    private VeMoshop target;

    /**
     * Kept only so unbind can detach the click listener set in the constructor.
     */
    private View viewDetail;

    public VeMoshop_ViewBinding(final VeMoshop target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain all these views.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back'", ImageView.class);
        target.dowload = Utils.findRequiredViewAsType(source, R.id.btn_dowload, "field 'dowload'", LinearLayout.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.viewImageVideo, "field 'play'", ImageView.class);
        target.textViewActionDetail = Utils.findRequiredViewAsType(source, R.id.textViewActionDetail, "field 'textViewActionDetail'", TextView.class);
        target.textViewDetail = Utils.findRequiredViewAsType(source, R.id.textViewDetail, "field 'textViewDetail'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.viewDetail, "method 'clickDetail'");
        viewDetail = view;
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls
        // clickDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDetail();
            }
        });
    }

    @Override
    public void unbind() {
        VeMoshop target = this.target;
        // A second call throws, because the first call has already nulled the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.dowload = null;
        target.play = null;
        target.textViewActionDetail = null;
        target.textViewDetail = null;
        target.textContent = null;

        // Detaching the listener stops the view from holding the anonymous class, which captures
        // the target.
        viewDetail.setOnClickListener(null);
        viewDetail = null;
    }
}
