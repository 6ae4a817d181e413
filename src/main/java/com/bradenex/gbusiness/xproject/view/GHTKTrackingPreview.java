/*
 * Shows a link preview for a SourceContent: its canonical URL and its title, each in a text view
 * that is hidden when the value is empty. Tapping the whole view opens the source URL in a VIEW
 * intent from the given activity. setData must come after the constructor has inflated the layout
 * and bound both views.
 */
package com.bradenex.gbusiness.xproject.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

public class GHTKTrackingPreview extends LinearLayout {
    @BindView(R.id.tvTitleLink)
    GhtkTextView tvTitleLink;
    @BindView(R.id.tvTitleContentLink)
    GhtkTextView tvTitleContentLink;

    public GHTKTrackingPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before bind, or the two view lookups fail.
        inflate(getContext(), R.layout.item_tracking_preview, this);
        ButterKnife.bind(this);
    }

    public void setData(final SourceContent source, final Activity activity) {
        // A null source hides both texts but keeps any click listener set by an earlier call.
        if (source == null) {
            tvTitleContentLink.setVisibility(GONE);
            tvTitleLink.setVisibility(GONE);
        } else {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks the activity when the tap happens, since the view may outlive it.
                    if (ContextUtils.isValidContext(activity)) {
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(source.getUrl()));
                            activity.startActivity(i);
                        } catch (Exception e) {
                            Log.w("GHTKTrackingPreview", "Cannot open source URL", e);
                        }
                    }
                }
            });
            if (!StringUtils.isEmpty(source.getCannonicalUrl())) {
                String text = source.getCannonicalUrl();
                tvTitleLink.setText(text);
                tvTitleLink.setVisibility(VISIBLE);
            } else {
                tvTitleLink.setVisibility(GONE);
            }

            if (!StringUtils.isEmpty(source.getTitle())) {
                tvTitleContentLink.setVisibility(VISIBLE);
                tvTitleContentLink.setText(source.getTitle());
            } else {
                tvTitleContentLink.setVisibility(GONE);
            }
        }
    }
}
