/*
 * Shows a chat message that carries a product: a horizontally paged image strip with an "n/total"
 * counter, the product name, a colored price and weight line, and the sender avatar, name and day
 * marker. The avatar, name and day marker are chosen by comparing the message with the one at the
 * next adapter position. The constructor wires the strip once, and each bind resets the image page
 * to the first one and refills the shared image adapter from the product. The scroll listener and
 * bindProductData both write the counter through updateUICountSelectedImage, which reads
 * currentChildImagePosition; the listener updates that field and each bind resets it.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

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
import com.example.gchat.databinding.ItemMessageProductImageBinding;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.quickanswer.adapter.ProductImageAdapter;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.itemtouchhelper.Extension;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;

public class ProductMessageVH extends GChatBaseVH<TextMessage, MessageAdapter> implements Extension {
    private final ItemMessageProductImageBinding mBinding;
    /**
     * One image adapter per holder, reused across binds; its contents change only when a bound
     * product has a non-null image list.
     */
    private final ProductImageAdapter mProductImageAdapter = new ProductImageAdapter();
    /**
     * Zero-based index of the image page on screen; the counter shows it plus one.
     */
    private int currentChildImagePosition;
    private final LinearLayoutManager layoutManager;

    public ProductMessageVH(ItemMessageProductImageBinding binding, MessageAdapter adapter) {
        super(binding.getRoot(), adapter);
        mBinding = binding;
        currentChildImagePosition = 0;
        layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvImage.setLayoutManager(layoutManager);
        // PagerSnapHelper settles each fling on a single image, so the first completely visible
        // item after scrolling stops is the page being shown.
        SnapHelper startSnapHelper = new PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(mBinding.rvImage);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            // The position is read only once scrolling is idle, so the counter doesn't change
            // mid-swipe; with three images, landing on the second gives index 1 and the counter
            // "2/3".
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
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
                // Asks the parent chain not to intercept this gesture, so horizontal swipes on the
                // image strip reach it instead of the enclosing list; returning false still lets
                // the strip handle the touch with its normal scrolling.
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

    /**
     * Expects a non-empty payload list, since get(0) is read unconditionally. Only the payload
     * string "PAYLOAD_UPDATE_MESSAGE_API" triggers a full rebind of the item at the current layout
     * position; any other payload goes to the base class handling.
     */
    @Override
    public void onBindData(List<Object> payloads) {
        TextMessage item = mAdapter.getItemPosition(getLayoutPosition());
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_MESSAGE_API")) {
            onBindData(item);
        } else {
            super.onBindData(payloads);
        }
    }

    /**
     * Both connector lines are always hidden here; the time marker shows only when isShowTimeLine
     * says a new time block starts at this message.
     */
    protected void showTimelineView(TextMessage text) {
        mBinding.momentView.line1.setVisibility(View.GONE);
        mBinding.momentView.line2.setVisibility(View.GONE);
        if (isShowTimeLine(text)) {
            mBinding.momentView.momentView.setVisibility(View.VISIBLE);
            mBinding.momentView.markTimeTv.setText(TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.getContext(), text.getTimeLeft()));
        } else {
            mBinding.momentView.momentView.setVisibility(View.GONE);
        }
    }

    /**
     * A lone message always gets a marker; otherwise the message is compared with the one at the
     * next position, and the item at the last position of a longer list never gets one.
     */
    protected boolean isShowTimeLine(TextMessage text) {
        if (mAdapter.getData().size() == 1) {
            return true;
        } else if (getLayoutPosition() < mAdapter.getData().size() - 1) {
            String nextTime = mAdapter.getItemPosition(getLayoutPosition() + 1).getTimeLeft();
            // a new timeline starts after a 30 minute gap or on a different day
            return !TimeUtils.intoTime(nextTime, text.getTimeLeft(), 1800000L) || TimeUtils.isDifferentDay(text.getTimeLeft(), nextTime);
        } else {
            return false;
        }
    }

    /**
     * Avatar and name are grouped against the message at the next position: when that message has
     * the same sender id and falls on the same day, the name is hidden and the avatar is made
     * INVISIBLE so it keeps its space. In every other case with a known sender, the avatar is
     * shown and the name is hidden only for "direct" conversations. When the sender is null and a
     * next message exists, neither view is touched.
     */
    void setTime(TextMessage item) {
        if (getLayoutPosition() <= mAdapter.getData().size() - 2) {
            TextMessage next = mAdapter.getItemPosition(getLayoutPosition() + 1);
            if (item.getSender() != null) {
                if (next.getSender() != null && item.getSender().getId() != null && item.getSender().getId().equals(next.getSender().getId()) && !TimeUtils.isDifferentDay(item.getTimeLeft(), next.getTimeLeft())) {
                    mBinding.shopNameTv.setVisibility(View.GONE);
                    mBinding.avatarSenderCi.setVisibility(View.INVISIBLE);
                } else {
                    if ("direct".equals(item.getTypeConversation())) {
                        mBinding.shopNameTv.setVisibility(View.GONE);
                    } else {
                        mBinding.shopNameTv.setVisibility(View.VISIBLE);
                    }
                    mBinding.avatarSenderCi.setVisibility(View.VISIBLE);
                    mBinding.avatarSenderCi.setAvatar(item.getSender().getAvatar(), item.getSender().getFullname());
                }
            }
        } else {
            // The message at the last position always shows its avatar view, filling it only when
            // a sender is present.
            if ("direct".equals(item.getTypeConversation())) {
                mBinding.shopNameTv.setVisibility(View.GONE);
            } else {
                mBinding.shopNameTv.setVisibility(View.VISIBLE);
            }
            mBinding.avatarSenderCi.setVisibility(View.VISIBLE);
            if (item.getSender() != null) {
                mBinding.avatarSenderCi.setAvatar(item.getSender().getAvatar(), item.getSender().getFullname());
            }
        }
    }

    @Override
    protected void onBindData(TextMessage item) {
        super.onBindData(item);

        showTimelineView(item);
        // A missing sender gives an empty name rather than null.
        String senderName;
        if (item.getSender() != null) {
            senderName = item.getSender().getFullname();
        } else {
            senderName = "";
        }
        String showTextUserName;
        // When the preference is on, the label becomes the name, a comma and the message time;
        // with no sender it starts with ", ".
        if (SharedPrefGChat.getIsShowTime()) {
            showTextUserName = senderName + ", " + TimeUtils.getMessageTimeLeft(item.getTimeLeft());
        } else {
            showTextUserName = senderName;
        }
        mBinding.shopNameTv.setText(showTextUserName);
        setTime(item);

        // The image adapter is attached on every bind and the page reset to zero, so a recycled
        // holder starts at the first image.
        mBinding.rvImage.setAdapter(mProductImageAdapter);
        currentChildImagePosition = 0;

        // With no product the method returns early, leaving the product name, info line, image
        // list and counter as the previous bind left them.
        if (item.getProductDTO() == null) {
            return;
        }
        bindProductData(item.getProductDTO());
    }

    /**
     * Builds "index+1/count"; right after a bind this reads 1/N, for example "1/4" for four
     * images.
     */
    private void updateUICountSelectedImage() {
        String value = (currentChildImagePosition + 1) + "/" + mProductImageAdapter.getItemCount();
        mBinding.tvImageNumber.setText(value);
    }

    /**
     * Price is shown only when it is non-null and non-zero, and weight only when it is non-null;
     * the two are joined with " | ". For a weight of 2 and a formatted price P, the line reads "P
     * đ | 2 kg"; with only the weight it reads "2 kg", and with neither the line is hidden.
     */
    private void bindProductData(ProductDTO product) {
        if (product.getImageUrls() != null) {
            mProductImageAdapter.resetData(product.getImageUrls());
        }
        mBinding.tvProductName.setText(product.getProductName());
        String price = "";
        if (product.getRetailPrices() != null && product.getRetailPrices() != 0) {
            price = Utils.formatMoney(product.getRetailPrices() != null ? product.getRetailPrices() : 0L) + " đ";
        }
        String weight = "";
        if (product.getWeight() != null) {
            weight = product.getWeight() + " kg";
        }
        StringBuilder priceWithWeight = new StringBuilder();
        priceWithWeight.append(price);

        if (!StringUtils.isEmpty(price) && !StringUtils.isEmpty(weight)) {
            priceWithWeight.append(" | ");
        }
        if (!StringUtils.isEmpty(weight)) {
            priceWithWeight.append(weight);
        }
        // An empty line hides the text and sets the background color to 0, dropping the rounded
        // backdrop used when there is text.
        if (priceWithWeight.length() == 0) {
            mBinding.tvProductInfo.setVisibility(View.GONE);
            mBinding.rlProductInfo.setBackgroundColor(0);
        } else {
            mBinding.tvProductInfo.setVisibility(View.VISIBLE);
            mBinding.rlProductInfo.setBackgroundResource(R.drawable.round_top_transparent_black_background);
            String content = priceWithWeight.toString();
            SpannableString spannableString = new SpannableString(content);
            // Each part is recolored by passing its text, exactly as it appears in content, to
            // Utils.changeColorOfString.
            if (!StringUtils.isEmpty(price)) {
                Utils.changeColorOfString(content, price, spannableString, Color.parseColor("#d04437"));
            }
            if (!StringUtils.isEmpty(weight)) {
                // When a price precedes it, the weight search text includes the " | " separator,
                // so the separator takes the weight's color.
                weight = StringUtils.isEmpty(price) ? weight : " | " + weight;
                Utils.changeColorOfString(content, weight, spannableString, Color.parseColor("#ffffff"));
            }
            mBinding.tvProductInfo.setText(spannableString);
        }

        // Runs last, so the total reflects the image list just loaded.
        updateUICountSelectedImage();
    }

    @Override
    public float getActionWidth() {
        return 0f;
    }

}
