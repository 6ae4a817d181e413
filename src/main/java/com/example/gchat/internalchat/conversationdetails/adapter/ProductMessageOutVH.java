/*
 * Shows an outgoing product message with a horizontally paged image strip, the product name and a
 * price/weight line. The constructor sets up the strip: a horizontal LinearLayoutManager with
 * PagerSnapHelper, a scroll listener that updates the "current/total" counter when scrolling
 * stops, and a touch listener that keeps the outer list from intercepting swipes. Each full bind
 * resets the strip to the first image and refills the image adapter and the texts from the
 * message's ProductDTO. currentChildImagePosition is the state shared between the scroll listener
 * and the counter.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.example.gchat.R;
import com.example.gchat.data.remote.dto.ProductDTO;
import com.example.gchat.databinding.ItemMessageProductImageOutBinding;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.quickanswer.adapter.ProductImageAdapter;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.itemtouchhelper.Extension;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProductMessageOutVH extends GChatBaseVH<TextMessage, MessageAdapter> implements Extension {

    private final ItemMessageProductImageOutBinding mBinding;

    private final ProductImageAdapter mProductImageAdapter = new ProductImageAdapter();

    private final LinearLayoutManager layoutManager;

    private int currentChildImagePosition = 0;

    public ProductMessageOutVH(ItemMessageProductImageOutBinding binding, MessageAdapter adapter) {
        super(binding.getRoot(), adapter);
        mBinding = binding;
        layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvImage.setLayoutManager(layoutManager);

        // Snapping lets one image settle per page, so the first fully visible item is the page
        // being shown.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.rvImage);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the counter is refreshed
                        // only once a drag or fling has settled.
                        if (newState == 0) {
                            currentChildImagePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                            updateUICountSelectedImage();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                };
        mBinding.rvImage.addOnScrollListener(scrollListener);
        mBinding.rvImage.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Asks the parent and its ancestors not to intercept this gesture, so horizontal
                // swipes reach the strip; returning false leaves the events to the strip's own
                // handling.
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    @Override
    public void onBindData(List<Object> payloads) {
        // The message is fetched by layout position. The update payload triggers a full rebind,
        // and any other payload goes to the base handling.
        final TextMessage data = mAdapter.getItemPosition(this.getLayoutPosition());
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_MESSAGE_API")) {
            onBindData(data);
        } else {
            super.onBindData(payloads);
        }
    }

    protected void showTimelineView(TextMessage data) {
        mBinding.momentView.line1.setVisibility(View.GONE);
        mBinding.momentView.line2.setVisibility(View.GONE);
        if (isShowTimeLine(data)) {
            mBinding.momentView.momentView.setVisibility(View.VISIBLE);
            mBinding.momentView.markTimeTv.setText(TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.getContext(), data.getTimeLeft()));
        } else {
            mBinding.momentView.momentView.setVisibility(View.GONE);
        }
    }

    /**
     * A timeline header shows when the list holds one message, or when the message at the next
     * position is more than 30 minutes (1800 * 1000 ms) away or on another day. The item at the
     * last position never shows one unless it is the only item.
     */
    protected boolean isShowTimeLine(TextMessage data) {
        if (mAdapter.getData().size() == 1) {
            return true;
        }
        if (getLayoutPosition() < mAdapter.getData().size() - 1) {
            TextMessage next = mAdapter.getItemPosition(getLayoutPosition() + 1);
            return !TimeUtils.intoTime(next.getTimeLeft(), data.getTimeLeft(), 1800 * 1000) || TimeUtils.isDifferentDay(data.getTimeLeft(), next.getTimeLeft());
        } else {
            return false;
        }
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        showTimelineView(data);
        // The adapter is set and the strip scrolled to 0 on every bind because a recycled holder
        // keeps the previous message's scroll offset and counter.
        mBinding.rvImage.setAdapter(mProductImageAdapter);
        currentChildImagePosition = 0;
        layoutManager.scrollToPosition(0);
        bindProductData(data.getProductDTO());
    }

    @Override
    public float getActionWidth() {
        // Reports a zero action width to the item-touch Extension.
        return 0.0F;
    }

    @SuppressLint("SetTextI18n")
    private void updateUICountSelectedImage() {
        // For example, the second image of three gives "2/3".
        String selectedImageCount = (currentChildImagePosition + 1) + "/" + mProductImageAdapter.getItemCount();
        mBinding.tvImageNumber.setText(selectedImageCount);
    }

    private void bindProductData(ProductDTO productDTO) {
        // No view is updated for a null product DTO.
        if (productDTO == null)
            return;

        // Null image URLs give an empty image strip.
        mProductImageAdapter.resetData(productDTO.getImageUrls() != null ? productDTO.getImageUrls() : Collections.emptyList());
        mBinding.tvProductName.setText(productDTO.getProductName());

        // A null or zero retail price gives an empty price part; otherwise the part is the
        // formatted amount followed by " đ".
        String priceStr = productDTO.getRetailPrices() != null && productDTO.getRetailPrices() != 0 ? Utils.formatMoney(productDTO.getRetailPrices() != null ? productDTO.getRetailPrices() : 0) + " đ" : "";
        // A weight of 2 becomes "2 kg"; a null weight leaves this part empty.
        String weightStr = productDTO.getWeight() != null ? productDTO.getWeight() + " kg" : "";

        StringBuilder productInfoBuilder = new StringBuilder();
        productInfoBuilder.append(priceStr);
        // The separator is added only when both parts exist: price and weight give "price | 2 kg",
        // and weight alone gives "2 kg".
        if (!StringUtils.isEmpty(priceStr) && !StringUtils.isEmpty(weightStr))
            productInfoBuilder.append(" | ");

        if (!StringUtils.isEmpty(weightStr))
            productInfoBuilder.append(weightStr);

        // With neither part present, the info line is hidden and its background cleared, so no
        // backdrop remains over the image.
        if (productInfoBuilder.length() == 0) {
            mBinding.tvProductInfo.setVisibility(View.GONE);
            mBinding.rlProductInfo.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mBinding.tvProductInfo.setVisibility(View.VISIBLE);
            mBinding.rlProductInfo.setBackgroundResource(R.drawable.round_top_transparent_black_background);
            final String productInfoStr = productInfoBuilder.toString();
            SpannableString productInfoSpannableString = new SpannableString(productInfoStr);
            if (!StringUtils.isEmpty(priceStr)) {
                // The price substring gets one color. The weight is matched together with its " |
                // " prefix when a price precedes it, so the separator takes the second color too.
                Utils.changeColorOfString(productInfoStr, priceStr, productInfoSpannableString, Color.parseColor("#d04437"));
            }
            if (!StringUtils.isEmpty(weightStr)) {
                Utils.changeColorOfString(productInfoStr, StringUtils.isEmpty(priceStr)? weightStr : " | " + weightStr, productInfoSpannableString, Color.parseColor("#ffffff"));
            }
            mBinding.tvProductInfo.setText(productInfoSpannableString);
        }

        // The counter restarts at "1/n" for the new image list, since onBindData, the only caller,
        // has just reset the position to 0.
        updateUICountSelectedImage();
    }

}
