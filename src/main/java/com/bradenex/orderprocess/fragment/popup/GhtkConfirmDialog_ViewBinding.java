/*
 * Connects GhtkConfirmDialog's text, image and button-layout fields to the given layout. Both
 * button layouts serve as fields and also forward their clicks to onClickView with the clicked
 * view. unbind nulls the fields and detaches both listeners. Required lookups throw at bind time
 * if an id is missing or has the wrong type.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class GhtkConfirmDialog_ViewBinding implements Unbinder {

    private GhtkConfirmDialog target;

    /**
     * Holds the negative layout for unbind; the next field holds the positive layout.
     */
    private View view7f0b024e;
    private View view7f0b024f;

    public GhtkConfirmDialog_ViewBinding(final GhtkConfirmDialog target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
        // The layout is looked up once and then cast. That single view serves as both the
        // negativeBtn field and a click source.
        view = Utils.findRequiredView(source, R.id.negativeLayout, "field 'negativeBtn' and method 'onClickView'");
        target.negativeBtn = Utils.castView(view, R.id.negativeLayout, "field 'negativeBtn'", RelativeLayout.class);
        view7f0b024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0, the clicked view, lets onClickView tell the two buttons apart by id,
                // since both share this method.
                target.onClickView(p0);
            }
        });
        // Same pattern for the positive layout; it is bound even when setupViews later hides it.
        view = Utils.findRequiredView(source, R.id.positiveLayout, "field 'positiveBtn' and method 'onClickView'");
        target.positiveBtn = Utils.castView(view, R.id.positiveLayout, "field 'positiveBtn'", RelativeLayout.class);
        view7f0b024f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.positiveIv = Utils.findRequiredViewAsType(source, R.id.positiveIv, "field 'positiveIv'", ImageView.class);
        target.negativeIv = Utils.findRequiredViewAsType(source, R.id.negativeIv, "field 'negativeIv'", ImageView.class);
        target.positiveTv = Utils.findRequiredViewAsType(source, R.id.positiveTv, "field 'positiveTv'", TextView.class);
        target.negativeTv = Utils.findRequiredViewAsType(source, R.id.negativeTv, "field 'negativeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GhtkConfirmDialog target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.messageTv = null;
        target.negativeBtn = null;
        target.positiveBtn = null;
        target.positiveIv = null;
        target.negativeIv = null;
        target.positiveTv = null;
        target.negativeTv = null;

        // Both listeners are removed, so neither anonymous listener keeps the dialog reachable.
        view7f0b024e.setOnClickListener(null);
        view7f0b024e = null;
        view7f0b024f.setOnClickListener(null);
        view7f0b024f = null;
    }
}
