/*
 * Shows a conversation's gallery as a list of a single kind of row, chosen at construction: media
 * thumbnails, link previews or file entries. The type passed in becomes the view type of every
 * position, and that view type picks both the layout and the view holder. Each holder binds a
 * GalleryDTO and forwards taps to the OnItemGalleryClickListener set on the adapter, so that
 * listener must be set before rows are tapped or links opened. updatePreviewLink lets callers
 * refresh only a link row's thumbnail, through a partial-bind payload, once its metadata is
 * available.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.gbase.GChatBaseAdapter;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.utils.previewlink.MetaData;
import com.example.gchat.widgets.PreviewLinkView;
import com.facebook.drawee.view.SimpleDraweeView;

import gcall.ghtk.vn.FrescoHelper;
import gcall.ghtk.vn.GlideHelper;

import java.util.List;

public class ListGalleryAdapter extends GChatBaseAdapter<GalleryDTO> {
    public static final int GALLERY_MEDIA = 1;
    public static final int GALLERY_LINK = 2;
    public static final int GALLERY_FILE = 3;

    /**
     * Payload sent by updatePreviewLink. GalleryLinkVH compares the first payload against it so it
     * can reload just the thumbnail instead of rebinding the whole row.
     */
    public static final String PAYLOAD_UPDATE_THUMB_LINK = "PAYLOAD_UPDATE_THUMB_LINK";

    /**
     * One of the GALLERY_ constants. It is returned as the view type of every position, so one
     * adapter never mixes row kinds.
     */
    private int mCurrentGalleryType;
    /**
     * Size handed to FrescoHelper whenever a media row loads its image.
     */
    private int mImageSize;
    private ListGalleryAdapter.OnItemGalleryClickListener mOnItemGalleryClickListener;

    /**
     * The list is stored as given, not copied, so changes the caller makes to it show up after a
     * notify call.
     */
    public ListGalleryAdapter(List<GalleryDTO> data, int imageSize, int type) {
        mData = data;
        mImageSize = imageSize;
        mCurrentGalleryType = type;
    }

    public void setOnItemGalleryClickListener(OnItemGalleryClickListener onItemGalleryClickListener) {
        mOnItemGalleryClickListener = onItemGalleryClickListener;
    }

    public int getImageSize() {
        return mImageSize;
    }

    public OnItemGalleryClickListener getOnItemGalleryClickListener() {
        return mOnItemGalleryClickListener;
    }

    /**
     * A view type outside the three constants maps to NULL_RESOURCE.
     */
    @Override
    protected int getLayoutResource(int viewType) {
        switch (viewType) {
            case GALLERY_MEDIA:
                return R.layout.item_gallery_layout;
            case GALLERY_LINK:
                return R.layout.item_gallery_link_layout;
            case GALLERY_FILE:
                return R.layout.item_gallery_file_layout;
            default:
                return NULL_RESOURCE;
        }
    }

    /**
     * Media rows and any other type fall through to GalleryVH, while createView takes the layout
     * for the same viewType from getLayoutResource.
     */
    @Override
    protected GChatBaseVH<GalleryDTO, ListGalleryAdapter> getViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case GALLERY_LINK:
                return new GalleryLinkVH(createView(parent, viewType), this);
            case GALLERY_FILE:
                return new GalleryFileVH(createView(parent, viewType), this);
            default:
                return new GalleryVH(createView(parent, viewType), this);
        }
    }

    public void setLoading(boolean b) {

    }

    public void setMoreDataAvailable(boolean b) {

    }

    /**
     * The position is ignored, because the whole list shares the type given at construction.
     */
    @Override
    public int getItemViewType(int position) {
        return mCurrentGalleryType;
    }

    /**
     * The row is found by equals on GalleryDTO, so a DTO that is not in the list gives -1 and
     * nothing is notified. The payload lets the payload-aware onBindData of GalleryLinkVH reload
     * only the thumbnail.
     */
    public void updatePreviewLink(GalleryDTO dto) {
        int index = mData.indexOf(dto);
        if (index >= 0 && index < getItemCount()) {
            notifyItemChanged(index, PAYLOAD_UPDATE_THUMB_LINK);
        }
    }

    /**
     * Media row made of a Fresco image, an error image used as the placeholder, and a duration
     * label.
     */
    public static class GalleryVH extends GChatBaseVH<GalleryDTO, ListGalleryAdapter> {
        @BindView(R.id.iv_gallery_itm_image)
        SimpleDraweeView mIvImage;
        @BindView(R.id.iv_gallery_itm_error)
        ImageView mIvImageError;
        @BindView(R.id.tv_gallery_itm_duration)
        TextView mTvDuration;

        public GalleryVH(View view, ListGalleryAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // The click reports the layout position at tap time, not the position at bind time.
            view.setOnClickListener(v -> {
                mAdapter.mOnItemGalleryClickListener.onItemClick(getLayoutPosition());
            });
        }

        @Override
        protected void onBindData(GalleryDTO data) {
            // There are three cases. Video and the fallback case (neither video nor image) both
            // show the duration and load the thumbnail, and they differ only in the placeholder.
            // Images hide the duration and load the full URL instead.
            if (data.isVideo()) {
                mTvDuration.setVisibility(View.VISIBLE);
                mTvDuration.setText(formatDurationVideo(data.getDuration()));
                mIvImageError.setImageResource(R.drawable.ic_video_placeholder);
                FrescoHelper.loadUrlWithSize(data.getThumbnail(), mIvImage, 1f, mAdapter.getImageSize(), mIvImageError);
            } else if (data.isImage()) {
                mTvDuration.setVisibility(View.GONE);
                mIvImageError.setImageResource(R.drawable.placeholder);
                FrescoHelper.loadUrlWithSize(data.getUrl(), mIvImage, 1f, mAdapter.getImageSize(), mIvImageError);
            } else {
                mTvDuration.setVisibility(View.VISIBLE);
                mTvDuration.setText(formatDurationVideo(data.getDuration()));
                mIvImageError.setImageResource(R.drawable.ic_audio_placeholder);
                FrescoHelper.loadUrlWithSize(data.getThumbnail(), mIvImage, 1f, mAdapter.getImageSize(), mIvImageError);
            }
        }
    }

    public static class GalleryLinkVH extends GChatBaseVH<GalleryDTO, ListGalleryAdapter> {
        @BindView(R.id.plv_gallery_link_itm)
        PreviewLinkView mPreviewLink;

        public GalleryLinkVH(View view, ListGalleryAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void onBindData(GalleryDTO data) {
            // The link may be null. The preview is still set, but openLink then does nothing.
            String url = data.getFirstLink();
            mPreviewLink.setLink(url);
            // A new listener is set on every bind, so it captures this row's url and data and not
            // those of an earlier item the view was recycled from.
            mPreviewLink.setOnClickListener(new PreviewLinkView.OnClickListener() {
                @Override
                public void openLink() {
                    if (null != url) {
                        mAdapter.getOnItemGalleryClickListener().onOpenLink(url);
                    }
                }

                @Override
                public void openMessage() {
                    mAdapter.getOnItemGalleryClickListener().gotoRootMessage(data);
                }
            });

            loadThumb(data.getMetaData());
        }

        /**
         * This is a partial bind, and it acts only when the first payload is
         * PAYLOAD_UPDATE_THUMB_LINK; any other payload does nothing here. The DTO is read again at
         * the current layout position and only its metadata is applied, so the link and listener
         * from the last full bind stay in place.
         */
        @Override
        public void onBindData(List<Object> payloads) {
            if (!payloads.isEmpty() && payloads.get(0).equals(PAYLOAD_UPDATE_THUMB_LINK)) {
                Object itemAtPosition = mAdapter.getItemAtPosition(getLayoutPosition());
                if (itemAtPosition instanceof GalleryDTO) {
                    loadThumb(((GalleryDTO) itemAtPosition).getMetaData());
                }
            }
        }

        private void loadThumb(MetaData metaData) {
            mPreviewLink.setThumbLink(metaData);
        }
    }

    public static class GalleryFileVH extends GChatBaseVH<GalleryDTO, ListGalleryAdapter> {
        @BindView(R.id.iv_gallery_file_itm_icon)
        ImageView mDocumentTypeIv;
        @BindView(R.id.iv_gallery_file_itm_title)
        TextView mDocumentName;
        @BindView(R.id.iv_gallery_file_itm_size)
        TextView mSize;
        @BindView(R.id.iv_gallery_file_itm_mine_type)
        TextView mMineType;

        public GalleryFileVH(View view, ListGalleryAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                mAdapter.getOnItemGalleryClickListener().onItemClick(getLayoutPosition());
            });
        }

        /**
         * The icon is chosen by substring checks on the whole file name, tried in order: svg,
         * xls/xlsx, pdf, doc/docx. For example, "a.docx" gets the docx icon, but "a.pdf.doc" takes
         * the PDF branch because pdf is tested first.
         */
        @Override
        protected void onBindData(GalleryDTO data) {
            mDocumentName.setText(data.getFileName());
            mMineType.setText(data.getTypeFileFromPath());
            if (data.getFileName().contains("svg")) {
                mDocumentTypeIv.setImageResource(R.drawable.internal_ic_file_new);
            } else if (data.getFileName().contains("xlsx") || data.getFileName().contains("xls")) {
                mDocumentTypeIv.setImageResource(R.drawable.ic_xlsx);
            } else if (data.getFileName().contains("pdf")) {
                // For PDFs the icon becomes a thumbnail. Every "download" in the file URL is
                // replaced with "pdf/thumbnail", and the result is loaded with Glide, with the
                // placeholder shown meanwhile.
                GlideHelper.loadUrl(data.getUrl().replace("download", "pdf/thumbnail"), mDocumentTypeIv, R.drawable.placeholder);
            } else if (data.getFileName().contains("doc") || data.getFileName().contains("docx")) {
                mDocumentTypeIv.setImageResource(R.drawable.ic_docx);
            } else {
                mDocumentTypeIv.setImageResource(R.drawable.internal_ic_file_new);
            }

            mSize.setText(formatSize(data.getSize()));
        }

        /**
         * Divides by 1024000, keeps one decimal, then turns a dot into a comma. For example,
         * 2048000 gives "2.0MB", then "2,0MB".
         */
        private String formatSize(long size) {
            return String.format("%.1fMB", size / 1024000f).replace(".", ",");
        }
    }

    /**
     * Splits the value by 60 into minutes and remainder and pads each below 10 with a zero, so 125
     * gives "02:05". Minutes are not wrapped into hours, so 3725 gives "62:05".
     */
    private static String formatDurationVideo(int duration) {
        String result = "";
        int minute = duration / 60;
        int second = duration % 60;
        String biggerThan10 = minute < 10 ? "0" + minute : minute + "";
        String smallerThan10 = second < 10 ? "0" + second : second + "";
        result += biggerThan10 + ":" + smallerThan10;
        return result;
    }

    /**
     * Row callbacks: onItemClick comes from media and file rows with the layout position,
     * onOpenLink comes with a non-null URL, and gotoRootMessage comes with a link row's DTO.
     */
    public interface OnItemGalleryClickListener {
        void onItemClick(int position);

        void onOpenLink(String url);

        void gotoRootMessage(GalleryDTO dto);
    }
}
