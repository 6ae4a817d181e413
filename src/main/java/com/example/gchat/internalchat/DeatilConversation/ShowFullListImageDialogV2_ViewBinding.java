/*
 * Looks up each of the dialog's views by id and assigns it to the matching field, then connects
 * two click targets through debouncing listeners: the back icon calls cancel and the more-action
 * text calls downloadFile. unbind nulls those fields, removes both listeners, and can run only
 * once.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ShowFullListImageDialogV2_ViewBinding implements Unbinder {
    private ShowFullListImageDialogV2 target;

    private View ivBackView;
    private View tvMoreActionView;

    public ShowFullListImageDialogV2_ViewBinding(ShowFullListImageDialogV2 target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when a required view is
        // missing or has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_show_image_message_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_show_image_message_time, "field 'tvTime'", TextView.class);
        target.rcReaction = Utils.findRequiredViewAsType(source, R.id.rc_show_image_message_reaction, "field 'rcReaction'", RecyclerView.class);
        target.rcImages = Utils.findRequiredViewAsType(source, R.id.rc_show_image_message_images, "field 'rcImages'", RecyclerView.class);
        target.vpPreview = Utils.findRequiredViewAsType(source, R.id.vp_show_image_message_preview, "field 'vpPreview'", ViewPager.class);
        // The back view serves as both a field and a click source; it is also kept here so unbind
        // can remove its listener.
        View view = Utils.findRequiredView(source, R.id.iv_show_image_message_back, "field 'ivBack' and method 'cancel'");
        target.ivBack = Utils.castView(view, R.id.iv_show_image_message_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener collapses rapid repeated taps into a single cancel call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_image_message_more_action, "field 'tvMoreAction' and method 'downloadFile'");
        target.tvMoreAction = Utils.castView(view, R.id.tv_show_image_message_more_action, "field 'tvMoreAction'", TextView.class);
        tvMoreActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadFile();
            }
        });

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_show_image_message_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_show_image_message_avatar, "field 'tvAvatar'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowFullListImageDialogV2 target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.rcReaction = null;
        target.rcImages = null;
        target.vpPreview = null;
        target.ivBack = null;
        target.tvMoreAction = null;
        target.ivAvatar = null;
        target.tvAvatar = null;

        // Removing the listeners means the views no longer hold the dialog through these
        // callbacks.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMoreActionView.setOnClickListener(null);
        tvMoreActionView = null;
    }
}
