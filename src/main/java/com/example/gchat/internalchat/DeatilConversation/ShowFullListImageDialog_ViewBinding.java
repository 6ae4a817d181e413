/*
 * Assigns the older dialog's pager field by id and routes back-icon clicks to its back method;
 * unbind nulls the field, removes the listener, and can run only once.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ShowFullListImageDialog_ViewBinding implements Unbinder {
    private ShowFullListImageDialog target;

    private View ivBackView;

    public ShowFullListImageDialog_ViewBinding(ShowFullListImageDialog target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_show_image_message_preview, "field 'viewPager'", ViewPager.class);
        // This view is not stored on the dialog; it is kept here only so unbind can remove its
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_show_image_message_back, "method 'back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ShowFullListImageDialog target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
