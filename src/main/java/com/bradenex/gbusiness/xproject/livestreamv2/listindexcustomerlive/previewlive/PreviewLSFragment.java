/*
 * Shows a chat-style preview of a livestream reply template for one page. The fragment arguments
 * carry three strings: a JSON array of templates, a link, and the page as JSON. onCreate parses
 * them into flat lists of products, attachments and stickers, plus one message text. setupViews
 * then renders those lists into the bound layout. setupViews must run after onCreate, because it
 * reads pageDTO and the parsed lists, and it calls setupRcv before setupPreView. A link preview is
 * fetched through a crawler and cached per URL in cachePreview, and the callback then reads it
 * back from there.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.base.BaseFragmentV2;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.databinding.PreviewLivestreamBinding;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.LinkPreviewCallback;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class PreviewLSFragment extends BaseFragmentV2 implements PreviewLSContact.View {
    private PreviewLivestreamBinding binding;
    PreviewLSAdapter previewLSAdapter;
    private PreviewLSPresenter mPresenter;
    PreviewAdapter previewAdapter;
    PageInfoInLiveStream pageDTO;
    /**
     * Link-preview results keyed by URL. Once an entry is stored it is never replaced, so the
     * first crawl result for a URL is the one shown.
     */
    private Map<String, SourceContent> cachePreview = new HashMap<>();
    List<ProductPreviewDTO> listProduct = new ArrayList<>();
    /**
     * Holds the single link argument at index 0. getUrlPreview and the preview callback only ever
     * read that first entry.
     */
    List<String> listPath = new ArrayList<>();
    List<TemplateDTO> listTemplate = new ArrayList<>();
    List<AttachmentPreview> listAttach = new ArrayList<>();
    List<AttachmentsItem> attachmentsItemList = new ArrayList<>();
    List<Sticker> listSticker = new ArrayList<>();
    /**
     * Message text of the template list. When several templates have quick content, the last
     * non-empty one wins.
     */
    String content = "";

    /**
     * Packs the three strings under the keys that onCreate reads back. The returned fragment is a
     * new instance, not this one.
     */
    public PreviewLSFragment newInstance(String data, String link, String pageInfo) {
        PreviewLSFragment fragment = new PreviewLSFragment();
        Bundle bundle = new Bundle();
        bundle.putString("template", data);
        bundle.putString("link", link);
        bundle.putString("page", pageInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews needs pageDTO, so this fragment must be created with arguments. Without them
        // every list stays empty and pageDTO stays null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            String link = bundle.getString("link");
            String data = bundle.getString("template");
            String page = bundle.getString("page");
            Gson gson = new Gson();
            pageDTO = gson.fromJson(page, PageInfoInLiveStream.class);
            // Added even when null or empty. getUrlPreview then skips the crawl for an empty first
            // URL.
            listPath.add(link);
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Templates are flattened in array order. With two templates holding products
                    // [A] and [B, C], listProduct ends as [A, B, C], and the same holds for
                    // attachments and stickers.
                    TemplateDTO templateDTO = new TemplateDTO(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                    listTemplate.add(templateDTO);
                    if (!StringUtils.isEmpty(templateDTO.getQuickContent())) {
                        content = templateDTO.getQuickContent();
                    }
                    if (!templateDTO.getProductList().isEmpty()) {
                        listProduct.addAll(templateDTO.getProductList());
                    }
                    if (!templateDTO.getImageAndVideoPath().isEmpty()) {
                        listAttach.addAll(templateDTO.getImageAndVideoPath());
                    }
                    if(!templateDTO.getImageStickerPath().isEmpty()){
                        listSticker.addAll(templateDTO.getImageStickerPath());
                    }
                }
            } catch (JSONException e) {
                // A parse error stops the loop but keeps the templates already added, so a bad
                // third element leaves the first two in place.
                e.printStackTrace();
            }
        }
    }

    public void setupRcv() {
        previewLSAdapter = new PreviewLSAdapter(listProduct);
        previewLSAdapter.setOnClick(new PreviewLSAdapter.OnClickListener() {
            @Override
            public void showProduct(ProductPreviewDTO productDTO) {
            }
        });
        binding.rcvMessengerPreviewLive.setAdapter(previewLSAdapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener. Clearing it first lets this setup run again on the same view.
        binding.rcvMessengerPreviewLive.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(binding.rcvMessengerPreviewLive);

        // The 200 ms delay gives the newly set adapters time to lay out before the preview jumps
        // to its bottom.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 200);
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), binding.rcvPreview);
        previewAdapter = new PreviewAdapter(getContext(), listTemplate, listPath, content, pageDTO);
        previewAdapter.setOnclickLitener(new PreviewAdapter.Onclick() {
            @Override
            public void showDetailProduct(ProductPreviewDTO productDTO) {
                // The shop id and code come from the active account, not from pageDTO. Together
                // with the product id they fill the three placeholders of the product page URL,
                // which is opened through ACTION_VIEW.
                String mShopID = SharedPrefGChat.getAccountActive().getShop().g_id;
                String code = SharedPrefGChat.getAccountActive().getShop().getG_code();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(String.format("https://shop.example/product?sid=%s&id=%s&s=%s",
                        mShopID, productDTO.getProductId(), code)));
                startActivity(intent);
            }
        });
        binding.rcvPreview.setAdapter(previewAdapter);
    }

    public void setupPreView() {
        List<String> imageList = new ArrayList<>();
        List<String> videoList = new ArrayList<>();
        // Rebuilt from listAttach on each call, so repeated calls do not duplicate slides.
        attachmentsItemList.clear();
        for (AttachmentPreview dto : listAttach) {
            AttachmentsItem item = new AttachmentsItem();
            item.setType(dto.getType());
            item.setUrl(dto.getUrl());
            attachmentsItemList.add(item);
            if (dto.getType().equals("image")) {
                imageList.add(dto.getUrl());
            } else if (dto.getType().equals("video")) {
                videoList.add(dto.getUrl());
            }
        }

        // The slider starts at the first attachment and is left untouched when there are none.
        if (listAttach.size() > 0) {
            binding.thumbnailPreview.setSlides(attachmentsItemList, 0);
        }

        // Only the first sticker is displayed, even when the templates supply several.
        if(listSticker.size() > 0){
          binding.sivSticker.setVisibility(View.VISIBLE);
          Glide.with(getContext())
                  .load(listSticker.get(0).getResource())
                  .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                  .into(binding.sivSticker);
        } else {
            binding.sivSticker.setVisibility(View.GONE);
        }

        // The link card appears only when a link argument exists and the message text contains a
        // Facebook URL. The card itself is built from the first entry of listPath, not from the
        // URL in the text.
        if (listPath.size() > 0 && content.contains("https://www.facebook.com/")) {
            binding.previewLive.setVisibility(View.VISIBLE);
            getUrlPreview(listPath, new CallbackObj<String>() {
                @Override
                public void onSuccess(String result) {
                    // The callback's result string is ignored. The preview is read from the cache
                    // that getUrlPreview has just filled.
                    if (cachePreview.containsKey(listPath.get(0))) {
                        SourceContent sourceContent = cachePreview.get(listPath.get(0));
                        if (sourceContent != null) {
                            binding.previewLive.setData(sourceContent, false);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            binding.previewLive.setVisibility(View.GONE);
        }
    }

    /**
     * Ensures cachePreview holds a preview for the first entry of urls, then reports success.
     * Other entries are ignored, and an empty first URL triggers neither onSuccess nor onError.
     */
    private void getUrlPreview(List<String> urls, CallbackObj<String> callbackObj) {
        String firstUrl = urls.get(0);
        if (!StringUtils.isEmpty(firstUrl)) {
            if (cachePreview.containsKey(firstUrl)) {
                // On a cache hit there is no network work, and the caller reads the stored preview
                // straight away.
                callbackObj.onSuccess("");
            } else {
                TextCrawler textCrawler = new TextCrawler();
                textCrawler.makePreview(new LinkPreviewCallback() {
                    @Override
                    public void onPre() {
                        textCrawler.cancel();
                    }

                    @Override
                    public void onPos(SourceContent sourceContent, boolean b) {
                        // A failed crawl is cached as an empty SourceContent, so this fragment
                        // does not crawl the same URL again.
                        if (sourceContent == null) sourceContent = new SourceContent();
                        if (!cachePreview.containsKey(firstUrl)) {
                            cachePreview.put(firstUrl, sourceContent);
                        }
                        callbackObj.onSuccess("");
                    }
                }, firstUrl);
            }
        }
    }

    public static PreviewLSFragment getInstance() {
        return new PreviewLSFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.preview_livestream;
    }

    @Override
    protected void setupViews(View view) {
        // The binding must exist before setupRcv and setupPreView, because both write to its
        // views.
        binding = DataBindingUtil.bind(view);
        mPresenter = new PreviewLSPresenter();
        GlideHelper.loadAvatar(Objects.requireNonNull(pageDTO.getAvatar()), binding.imgAvatar);
        // The placeholder token in the template text is replaced by the page name. requireNonNull
        // throws if the page JSON had no name, as the line above does for a missing avatar.
        String contentLink = content.replace("[Tên KH]", Objects.requireNonNull(pageDTO.getName()));
        binding.tvDescriptionLink.addAutoLinkMode(AutoLinkMode.MODE_URL);
        binding.tvDescriptionLink.enableUnderLine();
        binding.tvDescriptionLink.setUrlModeColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        binding.tvDescriptionLink.setAutoLinkText(contentLink);
        // The product strip is hidden when no template carried products.
        if (listProduct.isEmpty()) {
            binding.rlProduct.setVisibility(View.GONE);
        } else {
            binding.rlProduct.setVisibility(View.VISIBLE);
        }
        setupRcv();
        setupPreView();
        // Shows the current time, converted from the yyyy-MM-dd HH:mm:ss form into HH:mm, so
        // 14:05:33 shows as 14:05.
        binding.tvTime.setText(DateTimeUtils.convertDateStringToDateString(TimeUtils.convertCalendarToTimeFormat(Calendar.getInstance()), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }

}
