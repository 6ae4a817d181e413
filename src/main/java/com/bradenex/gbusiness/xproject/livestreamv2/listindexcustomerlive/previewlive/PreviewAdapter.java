/*
 * Renders a live-stream message preview as a list of template rows, each shown as one of four row
 * kinds: message text with an optional link preview, stickers, photo and video thumbnails, or a
 * product carousel. getItemViewType picks the kind from whichever part of the template is filled,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Content rows
 * share the adapter's message text, page name and path list, and fetch link previews through
 * getUrlPreview, which caches them per URL in cachePreview. Product taps flow from
 * PreviewLSAdapter through this adapter's Onclick listener.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.R;
import com.bradenex.view.recylerview.CachedInflater;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.LinkPreviewCallback;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PreviewAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * View type ids are CONTENT=0, IMAGE=1, STICKER=2 and PRODUCT=3, and getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private static final int CONTENT = 0;
    private static final int IMAGE = CONTENT + 1;
    private static final int STICKER = CONTENT + 2;
    private static final int PRODUCT = CONTENT + 3;
    Context context;
    Onclick onclick;
    StikerAdapter stikerAdapter;
    PreviewLSAdapter previewLSAdapter;
    /**
     * Holds one template per row, and the position passed by RecyclerView indexes this list
     * directly.
     */
    List<TemplateDTO> list = new ArrayList<>();
    /**
     * Holds link paths, of which only the first entry is used, both as the URL to crawl and as the
     * cache key.
     */
    List<String> listPath = new ArrayList<>();
    /**
     * Message text shown by every content row; it is shared by all rows and not taken from the
     * row's template.
     */
    String content = "";
    /**
     * Scratch lists reused by each image-row bind: they are cleared, refilled, then handed to the
     * thumbnail views.
     */
    List<AttachmentsItem> attachmentsItemList = new ArrayList<>();
    List<AttachmentsItem> attachmentsItemVideo = new ArrayList<>();
    PageInfoInLiveStream pageDTO;
    /**
     * Link previews keyed by URL, filled by getUrlPreview and read back in the content-row
     * callback; a null crawl result is stored as an empty SourceContent, so that URL is not
     * fetched again.
     */
    private Map<String, SourceContent> cachePreview = new HashMap<>();


    /**
     * Stores the given lists by reference. pageDTO must have a non-null name before any content
     * row binds, or onBindViewHolder throws NullPointerException.
     */
    public PreviewAdapter(Context context, List<TemplateDTO> list, List<String> listPath, String content, PageInfoInLiveStream pageDTO) {
        super();
        this.list = list;
        this.context = context;
        this.listPath = listPath;
        this.content = content;
        this.pageDTO = pageDTO;
    }

    @Override
    public int getItemViewType(int position) {
        TemplateDTO templateDTO = list.get(position);
        if (!StringUtils.isEmpty(templateDTO.getQuickContent())) {
            return CONTENT;
        } else if (templateDTO.getImageStickerPath().size() > 0) {
            return STICKER;
        } else if (templateDTO.getImageAndVideoPath().size() > 0) {
            return IMAGE;
        } else if (templateDTO.getProductList().size() > 0) {
            return PRODUCT;
        } else return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated without attaching to parent, because RecyclerView adds the item
        // view itself.
        if (viewType == CONTENT) {
            return new PVContentHolder(CachedInflater.from(parent.getContext()).inflate(R.layout.item_content_preview, parent, false));
        } else if (viewType == STICKER) {
            return new PreviewStickerHolder(CachedInflater.from(parent.getContext()).inflate(R.layout.item_sticker_preview_v2, parent, false));
        } else if (viewType == IMAGE) {
            return new PVImageHolder(CachedInflater.from(parent.getContext()).inflate(R.layout.item_image_preview, parent, false));
        } else if (viewType == PRODUCT) {
            return new PVProductHolder(CachedInflater.from(parent.getContext()).inflate(R.layout.item_product_preview, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder ViewHolder, int position) {
        TemplateDTO templateDTO = list.get(position);
        if (ViewHolder instanceof PVContentHolder) {
            PVContentHolder holder = (PVContentHolder) ViewHolder;
            // Fill the customer-name placeholder with the page name
            String text = content.replace("[Tên KH]", Objects.requireNonNull(pageDTO.getName()));
            holder.tvDescriptionLink.addAutoLinkMode(AutoLinkMode.MODE_URL);
            holder.tvDescriptionLink.enableUnderLine();
            holder.tvDescriptionLink.setUrlModeColor(ContextCompat.getColor(context, R.color.colorBlack));
            holder.tvDescriptionLink.setAutoLinkText(text);
            // The preview is shown only when there is at least one path and the message contains a
            // Facebook URL prefix, and it is fetched for listPath.get(0), not for a URL found in
            // the text.
            if (listPath.size() > 0 && content.contains("https://www.facebook.com/")) {
                holder.previewLive.setVisibility(View.VISIBLE);
                // The callback runs at once when the URL is already cached, or later after the
                // crawl finishes, and in both cases it reads the cache under the same key.
                getUrlPreview(listPath, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (cachePreview.containsKey(listPath.get(0))) {
                            SourceContent sourceContent = cachePreview.get(listPath.get(0));
                            if (sourceContent != null) {
                                holder.previewLive.setData(sourceContent, false);

                            }
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            } else {
                // Hidden explicitly so a recycled holder does not keep a preview left over from
                // another row.
                holder.previewLive.setVisibility(View.GONE);
            }
        } else if (ViewHolder instanceof PVProductHolder) {
            PVProductHolder holder = (PVProductHolder) ViewHolder;
            // A fresh product adapter is built on each bind, and the field keeps only the most
            // recent one.
            previewLSAdapter = new PreviewLSAdapter(templateDTO.getProductList());
            previewLSAdapter.setOnClick(new PreviewLSAdapter.OnClickListener() {
                @Override
                public void showProduct(ProductPreviewDTO productPreviewDTO) {
                    if (onclick != null) {
                        onclick.showDetailProduct(productPreviewDTO);
                    }
                }
            });
            holder.rcvMessengerPreviewLive.setAdapter(previewLSAdapter);
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            // attachToRecyclerView throws IllegalStateException when a fling listener is already
            // set, as it is on a recycled holder that was snapped before; clearing it first lets
            // the snap helper attach again.
            holder.rcvMessengerPreviewLive.setOnFlingListener(null);
            linearSnapHelper.attachToRecyclerView(holder.rcvMessengerPreviewLive);
        } else if (ViewHolder instanceof PVImageHolder) {
            PVImageHolder holder = (PVImageHolder) ViewHolder;
            // The shared lists are emptied first, otherwise items from the previously bound image
            // row would pile up.
            attachmentsItemList.clear();
            attachmentsItemVideo.clear();
            for (AttachmentPreview path : templateDTO.getImageAndVideoPath()) {
                AttachmentsItem attachmentsItem = new AttachmentsItem();
                attachmentsItem.setType(path.getType());
                // Videos contribute their thumbnail and other types their own URL, each to a
                // separate slider; e.g. two photos and one video give a two-item photo slider and
                // a one-item video slider.
                if (path.getType().equals("video")) {
                    attachmentsItem.setUrl(path.getThumbnail());
                    attachmentsItemVideo.add(attachmentsItem);

                } else {
                    attachmentsItem.setUrl(path.getUrl());
                    attachmentsItemList.add(attachmentsItem);
                }
            }
            // Each slider is hidden when its list is empty, and otherwise starts at index 0.
            if (attachmentsItemVideo.isEmpty()) {
                holder.thumbnailPreviewVideo.setVisibility(View.GONE);
            } else {
                holder.thumbnailPreviewVideo.setVisibility(View.VISIBLE);
                holder.thumbnailPreviewVideo.setSlides(attachmentsItemVideo, 0);
            }
            if (attachmentsItemList.isEmpty()) {
                holder.thumbnailPreview.setVisibility(View.GONE);
            } else {
                holder.thumbnailPreview.setVisibility(View.VISIBLE);
                holder.thumbnailPreview.setSlides(attachmentsItemList, 0);
            }
        } else if (ViewHolder instanceof PreviewStickerHolder) {
            PreviewStickerHolder holder = (PreviewStickerHolder) ViewHolder;
            // The layout manager is set again on every bind, together with a new sticker adapter.
            RecyclerViewUtils.setupVerticalRecyclerView(context, holder.rcvSticker);
            stikerAdapter = new StikerAdapter(templateDTO.getImageStickerPath());
            holder.rcvSticker.setAdapter(stikerAdapter);
        }
    }

    /**
     * Resolves a preview for listUrl.get(0) and signals with onSuccess(""), leaving the result in
     * cachePreview instead of passing it on. The list must be non-empty, and an empty URL produces
     * no callback at all.
     */
    private void getUrlPreview(List<String> listUrl, CallbackObj<String> callback) {
        String url = listUrl.get(0);
        if (!StringUtils.isEmpty(url)) {
            if (cachePreview.containsKey(url)) {
                callback.onSuccess("");
            } else {
                // A new crawler is made per uncached URL; if two binds start crawls before the
                // first result arrives, onPos keeps whichever result is stored first.
                TextCrawler textCrawler = new TextCrawler();
                textCrawler.makePreview(new LinkPreviewCallback() {
                    @Override
                    public void onPre() {
                        textCrawler.cancel();
                    }

                    @Override
                    public void onPos(SourceContent sourceContent, boolean isNull) {
                        SourceContent source = sourceContent;
                        if (sourceContent == null) {
                            source = new SourceContent();
                        }
                        if (!cachePreview.containsKey(url)) {
                            cachePreview.put(url, source);
                        }
                        callback.onSuccess("");
                    }
                }, url);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per template.
        return list.size();
    }

    public class PreviewStickerHolder extends ViewHolder {
        @BindView(R.id.rcvSticker)
        RecyclerView rcvSticker;

        public PreviewStickerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public class PVImageHolder extends ViewHolder {
        @BindView(R.id.thumbnailPreview)
        AlbumThumbnailView thumbnailPreview;
        @BindView(R.id.thumbnailPreviewVideo)
        AlbumThumbnailView thumbnailPreviewVideo;

        public PVImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public class PVProductHolder extends ViewHolder {
        @BindView(R.id.rcv_messenger_preview_live)
        RecyclerView rcvMessengerPreviewLive;

        public PVProductHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public class PVContentHolder extends ViewHolder {
        @BindView(R.id.tvDescriptionLink)
        GHTKSuperTextView tvDescriptionLink;
        @BindView(R.id.previewLive)
        GHTKPreview previewLive;

        public PVContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Returns this for chaining; with a null listener, product taps are ignored.
     */
    public PreviewAdapter setOnclickLitener(Onclick onclick) {
        this.onclick = onclick;
        return this;
    }

    public interface Onclick {
        void showDetailProduct(ProductPreviewDTO productPreviewDTO);

    }


}
