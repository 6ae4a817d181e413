/*
 * Connects DetailsBannerPopup's view fields to the matching views in the given layout and routes
 * clicks on the close view to actionClose; unbind undoes both. Each required lookup throws if its
 * id is missing from the layout or has a different type.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

public class DetailsBannerPopup_ViewBinding implements Unbinder {

    private DetailsBannerPopup target;

    /**
     * Keeps the close view so unbind can remove its click listener.
     */
    private View view7f0b03de;

    public DetailsBannerPopup_ViewBinding(final DetailsBannerPopup target, View source) {
        this.target = target;

        View view;
        target.btnCreateOrder = Utils.findRequiredViewAsType(source, R.id.btnCreateOrder, "field 'btnCreateOrder'", GhtkButton.class);
        target.simpleWebView = Utils.findRequiredViewAsType(source, R.id.simpleWebView, "field 'simpleWebView'", WebView.class);
        target.imageBanner = Utils.findRequiredViewAsType(source, R.id.imageBanner, "field 'imageBanner'", ImageView.class);
        target.textContentCampaign = Utils.findRequiredViewAsType(source, R.id.textContentCampaign, "field 'textContentCampaign'", EmojiTextView.class);
        target.textTitleCampaign = Utils.findRequiredViewAsType(source, R.id.textTitleCampaign, "field 'textTitleCampaign'", EmojiTextView.class);
        view = Utils.findRequiredView(source, R.id.actionClose, "method 'actionClose'");
        view7f0b03de = view;
        // The debouncing listener drops repeated taps in quick succession, so actionClose does not
        // run twice for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClose();
            }
        });
    }

    @Override
    public void unbind() {
        DetailsBannerPopup target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCreateOrder = null;
        target.simpleWebView = null;
        target.imageBanner = null;
        target.textContentCampaign = null;
        target.textTitleCampaign = null;

        // Removing the listener drops the anonymous listener's reference back to the popup.
        view7f0b03de.setOnClickListener(null);
        view7f0b03de = null;
    }
}
