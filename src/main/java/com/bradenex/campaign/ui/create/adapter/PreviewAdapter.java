/*
 * Renders a preview of a scenario's template answers as a chat-like list, one row per
 * TemplateAnswer. getItemViewType picks one of three row layouts from what the answer holds, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then fills it with one of
 * three things: text with sample values in its placeholders, a horizontal product carousel backed
 * by PreviewProductAdapter, or image and video slide strips. Each row shows its time when the
 * answer has one. The from and to strings are only passed on to the product adapter.
 */
package com.bradenex.campaign.ui.create.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.campaign.R;
import com.bradenex.campaign.databinding.CItemContentPreviewBinding;
import com.bradenex.campaign.databinding.CItemImagePreviewBinding;
import com.bradenex.campaign.databinding.CItemProductPreviewBinding;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.shopservice.data.model.campaign.TemplateAnswer;
import com.bradenex.utils.StringUtils;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.view.recylerview.CachedInflater;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TemplateAnswer> list = new ArrayList<>();
    /**
     * Scratch lists refilled on each image-row bind, holding the current answer's non-video and
     * video attachments.
     */
    List<AttachmentsItem> attachmentsItemList = new ArrayList<>();
    List<AttachmentsItem> attachmentsItemVideo = new ArrayList<>();

    /**
     * View type codes read by onCreateViewHolder to choose a layout.
     */
    private static final int CONTENT = 0;
    private static final int IMAGE = 1;
    private static final int PRODUCT = 3;
    private Context context;
    private String from;
    private String to;

    public PreviewAdapter(List<TemplateAnswer> list, Context context, String from, String to){
        this.list = list;
        this.context = context;
        this.from = from;
        this.to = to;
    }

    @Override
    public int getItemViewType(int position) {
        TemplateAnswer templateAnswer = list.get(position);

        // The checks run in priority order. An answer with quick content and two images becomes a
        // text row, and its images are not shown.
        if (!StringUtils.isEmpty(templateAnswer.getQuickContent())) {
            return CONTENT;
        }
        if (templateAnswer.getImages().size() > 0) {
            return IMAGE;
        }
        if(templateAnswer.getProductList().size() > 0){
            return PRODUCT;
        }
        // RecyclerView's default type is 0, the same as CONTENT, so an answer with no text, images
        // or products gets a text row with empty text.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == CONTENT){
            View view = CachedInflater.from(parent.getContext())
                    .inflate(R.layout.c_item_content_preview, parent, false);
            return new PVContentHolder(view);
        }
        if(viewType == IMAGE){
            View view = CachedInflater.from(parent.getContext())
                    .inflate(R.layout.c_item_image_preview, parent, false);
            return new PVImageHolder(view);
        }
        if(viewType == PRODUCT){
            View view = CachedInflater.from(parent.getContext())
                    .inflate(R.layout.c_item_product_preview, parent, false);
            return new PVProductHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TemplateAnswer message = list.get(position);
        
        if(holder instanceof PVContentHolder){
            PVContentHolder childHolder = (PVContentHolder) holder;
            // Stays empty when there is no quick content, so the text view is cleared rather than
            // left showing a recycled row's text.
            String replaceWord = "";
            // The shop-name placeholder takes the active account's shop name, and requireNonNull
            // throws if that name is null, even when the text has no such placeholder.
            if(!StringUtils.isEmpty(message.getQuickContent())){
                // Fill the template placeholders with sample values for the preview
                replaceWord = message.getQuickContent()
                        .replace("[T\u00ean KH]", "Ho\u00e0ng V\u0103n B\u00ecnh")
                        .replace("[T\u00ean shop]", Objects.requireNonNull(SharedPrefGChat.getAccountActive().getShop().getName()))
                        .replace("[Link ightk shop]", "https://link.example/shop.1447260598")
                        .replace("[M\u00e3 \u0110H]", "1447260598")
                        .replace("[Link tracking \u0110H]", "https://link.example/TGZ9HXQAX")
                        .replace("[T\u00ean SP]", "Qu\u1ea7n jeans");
            }

            // URLs in the filled text, including the sample links, are detected, underlined and
            // drawn in white.
            childHolder.binding.tvDescriptionLink.addAutoLinkMode(AutoLinkMode.MODE_URL);
            childHolder.binding.tvDescriptionLink.enableUnderLine();
            childHolder.binding.tvDescriptionLink.setUrlModeColor(ContextCompat.getColor(context, R.color.colorWhite));
            childHolder.binding.tvDescriptionLink.setAutoLinkText(replaceWord);

            // requireNonNull makes a null time throw. An empty time hides the time label, and any
            // other value is formatted for display; the product and image rows repeat this rule.
            if(Objects.requireNonNull(message.getTime()).isEmpty()){
                childHolder.binding.tvTime.setVisibility(View.GONE);
            }else {
                childHolder.binding.tvTime.setVisibility(View.VISIBLE);
                childHolder.binding.tvTime.setText(DateTimeUtils.getMessageTimeLineTimeLeftV2(message.getTime()));
            }
        }else if(holder instanceof PVProductHolder){
            PVProductHolder childHolder = (PVProductHolder) holder;
            // A new product adapter is made on each bind, so a recycled row never keeps the
            // previous answer's products.
            PreviewProductAdapter productAdapter = new PreviewProductAdapter(message.getProductList(), context, from, to);
            childHolder.binding.rcvMessengerPreviewLive.setAdapter(productAdapter);

            // Turned off so the inner carousel does not take part in the outer list's nested
            // scrolling.
            childHolder.binding.rcvMessengerPreviewLive.setNestedScrollingEnabled(false);
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            // attachToRecyclerView throws if a fling listener is already set, as it would be when
            // a recycled row is bound again, so the old listener is cleared first.
            childHolder.binding.rcvMessengerPreviewLive.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(childHolder.binding.rcvMessengerPreviewLive);
            if(Objects.requireNonNull(message.getTime()).isEmpty()){
                childHolder.binding.tvTime.setVisibility(View.GONE);
            }else {
                childHolder.binding.tvTime.setVisibility(View.VISIBLE);
                childHolder.binding.tvTime.setText(DateTimeUtils.getMessageTimeLineTimeLeftV2(message.getTime()));
            }
        }else if(holder instanceof PVImageHolder){
            PVImageHolder childHolder = (PVImageHolder) holder;

            // Cleared first so this answer's media is not mixed with the media of the previously
            // bound answer.
            attachmentsItemList.clear();
            attachmentsItemVideo.clear();

            if(Objects.requireNonNull(message.getTime()).isEmpty()){
                childHolder.binding.tvTime.setVisibility(View.GONE);
            }else {
                childHolder.binding.tvTime.setVisibility(View.VISIBLE);
                childHolder.binding.tvTime.setText(DateTimeUtils.getMessageTimeLineTimeLeftV2(message.getTime()));
            }

            // Splits the answer's media by type: items typed video go to the video strip and all
            // others go to the image strip. For example, two photos and one video give a two-slide
            // image strip and a one-slide video strip.
            for (int i = 0; i < message.getImages().size(); i++) {
                AttachmentsItem attachments = new AttachmentsItem();
                attachments.setType(message.getImages().get(i).getType());
                if(message.getImages().get(i).getType().equals("video")) {
                    attachments.setUrl(message.getImages().get(i).getUrl());
                    attachmentsItemVideo.add(attachments);
                }else {
                    attachments.setUrl(message.getImages().get(i).getUrl());
                    attachmentsItemList.add(attachments);
                }
            }

            // Each strip is hidden when it has nothing to show; otherwise it gets its slides,
            // starting at the first one.
            if(attachmentsItemVideo.isEmpty()){
                ((PVImageHolder) holder).binding.thumbnailPreviewVideo.setVisibility(View.GONE);
            }else {
                ((PVImageHolder) holder).binding.thumbnailPreviewVideo.setVisibility(View.VISIBLE);
                ((PVImageHolder) holder).binding.thumbnailPreviewVideo.setSlides(attachmentsItemVideo, 0);
            }

            if(attachmentsItemList.isEmpty()){
                ((PVImageHolder) holder).binding.thumbnailPreview.setVisibility(View.GONE);
            }else {
                ((PVImageHolder) holder).binding.thumbnailPreview.setVisibility(View.VISIBLE);
                ((PVImageHolder) holder).binding.thumbnailPreview.setSlides(attachmentsItemList, 0);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row holder for text answers; its binding is created once per row view.
     */
    public class PVContentHolder extends RecyclerView.ViewHolder {

        CItemContentPreviewBinding binding;

        public PVContentHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class PVImageHolder extends RecyclerView.ViewHolder {
        CItemImagePreviewBinding binding;

        public PVImageHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

    public class PVProductHolder extends RecyclerView.ViewHolder {
        CItemProductPreviewBinding binding;

        public PVProductHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
