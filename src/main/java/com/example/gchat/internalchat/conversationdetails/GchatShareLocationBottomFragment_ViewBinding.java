/*
 * Connects the fragment's bound view fields and click handlers to the inflated layout, and later
 * undoes that wiring. The constructor looks up each view as required, so ButterKnife throws if one
 * is missing. It also installs debouncing click listeners that forward to showViewSelectLocation
 * and statusCheck. unbind nulls the fields, detaches the listeners and may run only once.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class GchatShareLocationBottomFragment_ViewBinding implements Unbinder {
    private GchatShareLocationBottomFragment target;

    /**
     * Kept so unbind can remove the click listeners it installed.
     */
    private View viewGetLocationAction;

    private View viewGetCurrentLocation;

    public GchatShareLocationBottomFragment_ViewBinding(final GchatShareLocationBottomFragment target,
                                                        View source) {
        this.target = target;

        target.mMarkerSelectLocation = Utils.findRequiredViewAsType(source, R.id.marker_select_location,
                "field 'mMarkerSelectLocation'", ImageView.class);
        target.mParentLayoutRL = Utils.findRequiredViewAsType(source, R.id.parent_layout_map_rl,
                "field 'mParentLayoutRL'", RelativeLayout.class);
        target.mHeaderMapRL = Utils.findRequiredViewAsType(source, R.id.header_map_rl,
                "field 'mHeaderMapRL'", RelativeLayout.class);
        View view;
        // This view fills a field and also receives a click handler, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.get_location_action_iv,
                "field 'mActionSelectLocation' and method 'showViewSelectLocation'");
        target.mActionSelectLocation = Utils.castView(view, R.id.get_location_action_iv,
                "field 'mActionSelectLocation'", ImageView.class);
        viewGetLocationAction = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showViewSelectLocation(p0);
            }
        });

        // This view has no field; only its click handler is wired.
        view = Utils.findRequiredView(source, R.id.get_current_location_iv, "method 'statusCheck'");
        viewGetCurrentLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusCheck(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GchatShareLocationBottomFragment target = this.target;
        // A second unbind throws because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarkerSelectLocation = null;
        target.mParentLayoutRL = null;
        target.mHeaderMapRL = null;
        target.mActionSelectLocation = null;

        viewGetLocationAction.setOnClickListener(null);
        viewGetLocationAction = null;
        viewGetCurrentLocation.setOnClickListener(null);
        viewGetCurrentLocation = null;
    }
}
