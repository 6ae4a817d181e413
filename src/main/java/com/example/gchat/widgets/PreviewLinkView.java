/*
 * Shows a link-preview card. setLink sets the URL text, and setThumbLink fills the title and a
 * thumbnail from a MetaData, choosing an image when one is available and otherwise a single
 * initial letter. Taps on the content area and on the preview text go to the two methods of the
 * nested OnClickListener.
 */
package com.example.gchat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.gchat.R;
import com.example.gchat.utils.previewlink.MetaData;

import gcall.ghtk.vn.GlideHelper;

public class PreviewLinkView extends RelativeLayout {
    private String url;
    private ImageView ivThumb;
    private TextView tvTitle;
    private TextView tvUrl;
    private TextView tvPreview;
    private TextView tvThumb;
    LinearLayout llContent;
    private OnClickListener onClickListener;

    public PreviewLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    /**
     * Inside this class the nested OnClickListener shadows View.OnClickListener, so this overloads
     * View's setter rather than overriding it. The listener has to be set before either area is
     * tapped.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.item_preview_link, this);

        ivThumb = view.findViewById(R.id.iv_preview_link_itm_thumb);
        tvThumb = view.findViewById(R.id.tv_preview_link_itm_thumb);
        tvTitle = view.findViewById(R.id.tv_preview_link_itm_title);
        tvUrl = view.findViewById(R.id.tv_preview_link_itm_url);
        tvPreview = view.findViewById(R.id.tv_preview_link_preview);
        llContent = view.findViewById(R.id.ll_preview_link_itm_content);

        llContent.setOnClickListener(v -> {
            onClickListener.openLink();
        });

        tvPreview.setOnClickListener(v -> onClickListener.openMessage());
    }


    public void setLink(String url) {
        tvUrl.setText(url);
    }

    /**
     * Uses the first source available: no metadata gives the letter A, then imageUrl, then
     * favIcon, then the first letter of the url after its scheme. If all three are empty, the
     * thumb views keep their previous state and text.
     */
    public void setThumbLink(MetaData metaData) {
        if (metaData == null) {
            showImage(false);
            tvThumb.setText("A");
        } else if (!metaData.getImageUrl().isEmpty()) {
            showImage(true);
            GlideHelper.loadThumbnailUrl(metaData.getImageUrl(), ivThumb);
        } else if (!metaData.getFavIcon().isEmpty()) {
            showImage(true);
            GlideHelper.loadThumbnailUrl(metaData.getFavIcon(), ivThumb);
        } else if (!metaData.getUrl().isEmpty()) {
            showImage(false);
            String fullUrl = metaData.getUrl();
            int schemeEnd = fullUrl.indexOf("://");
            String urlString = schemeEnd >= 0 ? fullUrl.substring(schemeEnd + 3) : fullUrl;
            if (!urlString.isEmpty()) {
                tvThumb.setText(urlString.substring(0, 1).toUpperCase());
            } else {
                tvThumb.setText("A");
            }
        }

        tvTitle.setText(metaData != null ? metaData.getTitle() : "");
    }

    private void showImage(boolean isShow) {
        if (isShow) {
            ivThumb.setVisibility(VISIBLE);
            tvThumb.setVisibility(GONE);
        } else {
            tvThumb.setVisibility(VISIBLE);
            ivThumb.setVisibility(GONE);
        }
    }

    public interface OnClickListener {
        void openLink();

        void openMessage();
    }
}
