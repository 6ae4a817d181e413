/*
 * Renders each ProductDTO in the list as a preview card with the name, a price-and-weight line in
 * two colored spans, free-ship and timer blocks, a horizontal image carousel with a page counter,
 * and a countdown. The free-ship and timer blocks show only when the item has shipping enabled.
 * Every card's countdown runs from the adapter-wide from and to date strings, not from product
 * data. Each view holder keeps the scroll listener and timer made in its last bind.
 * onBindViewHolder removes or cancels them before attaching new ones, so a recycled row never
 * carries two of either.
 */
package com.bradenex.campaign.ui.create.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.campaign.databinding.CItemPreviewProductBinding;
import com.bradenex.campaign.utils.NumberUtils;
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PreviewProductAdapter extends RecyclerView.Adapter<PreviewProductAdapter.PreviewLSViewHolder> {
    OnClickListener onClickListener;
    List<ProductDTO> list;
    private Context context;
    int width = 0;
    /**
     * Date strings shared by every row; only the span from from to to sets the countdown length.
     */
    private String from;
    private String to;
    /**
     * Date-only pattern, so only the leading date part of from and to is read and the countdown
     * spans whole days.
     */
    private String DATE_FORMAT = "yyyy-MM-dd";
    private String EVENT_DATE_TIME = "2022-01-03 17:30:00";

    public PreviewProductAdapter(List<ProductDTO> list, Context context, String from, String to) {
        this.list = list;
        this.context = context;
        this.from = from;
        this.to = to;
    }

    @NonNull
    @Override
    public PreviewLSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.c_item_preview_product, parent, false);
        return new PreviewLSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewLSViewHolder holder, int position) {
        ProductDTO item = list.get(position);
        holder.binding.tvProductName.setText(item.getProductName());

        // strPrice is the whole line, and the next two strings are its price and weight pieces,
        // each recolored by changeColorOfString. A null retail price is shown as 0, and the line
        // ends in " đ | " plus the weight and " kg", e.g. " đ | 2 kg".
        var strPrice = NumberUtils.formatMoneyOrder(item.getRetailPrices() == null ? 0L : item.getRetailPrices().longValue()) + " đ" + " | " + item.getWeight() + " kg";
        var strPriceSpan = NumberUtils.formatMoneyOrder(item.getRetailPrices() != null ? item.getRetailPrices().longValue() : 0L) + " đ";
        var strProductInfoSpane = " | " + item.getWeight() + " kg";
        var currencySpannable = Utils.changeColorOfString(strPrice, strPriceSpan, new SpannableString(strPrice), Color.parseColor("#EB5757"));
        // Chained on currencySpannable so the weight color is applied to the price-colored text
        // rather than to a fresh copy.
        var finalSpannable = Utils.changeColorOfString(strPrice, strProductInfoSpane, currencySpannable, Color.parseColor("#ffffff"));
        holder.binding.tvProductInfo.setText(finalSpannable);
        if (item.isEnableShip()) {
            holder.binding.llTime.setVisibility(View.VISIBLE);
            holder.binding.flFreeShip.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llTime.setVisibility(View.GONE);
            holder.binding.flFreeShip.setVisibility(View.GONE);
        }
        // A fresh image adapter is made on each bind, and a null url list becomes empty so the
        // page counter hides.
        ProductImageAdapter productImageAdapter = new ProductImageAdapter();

        if (item.getImageUrls() == null) {
            productImageAdapter.setData(new ArrayList<>());
        } else {
            productImageAdapter.setData(item.getImageUrls());
        }
        RecyclerViewUtils.setupHorizontalRecyclerView(holder.binding.rvImage.getContext(), holder.binding.rvImage);

        // Keeps the page counter in step with the first visible image while the user swipes; the
        // cast assumes the carousel uses a LinearLayoutManager.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (holder.binding.rvImage.getLayoutManager() != null) {
                    int position1 = ((LinearLayoutManager) holder.binding.rvImage.getLayoutManager()).findFirstVisibleItemPosition();
                    updateUICountSelectedImage(holder, position1);
                }
            }
        };
        // The holder is reused across rows, so the previous bind's listener is removed first;
        // otherwise listeners would pile up and each would update the counter.
        if (holder.imageScrollListener != null) {
            holder.binding.rvImage.removeOnScrollListener(holder.imageScrollListener);
        }
        holder.imageScrollListener = onScrollListener;
        holder.binding.rvImage.addOnScrollListener(onScrollListener);
        holder.binding.rvImage.setAdapter(productImageAdapter);

        // Runs after setAdapter so the count reads the new adapter's size, and it starts the
        // counter at the first image.
        updateUICountSelectedImage(holder, 0);
        countDownStart(item, holder);
    }

    // Hàm nhảy số ms đếm ngược
    private void countDownStart(ProductDTO item, PreviewLSViewHolder holder) {

        // Cancels the timer from this holder's last bind, or it would keep ticking and write
        // another row's time into these views.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            // to is the end and from the start; if from is later than to, the card shows the ended
            // title and 00:00:00 and starts no timer.
            Date event_date = sdf.parse(to);
            Date current_date = sdf.parse(from);
            if (current_date == null || current_date.after(event_date)) {
                holder.binding.tvTitleTime.setText("Đã kết thúc");
                holder.binding.tvHour.setText("00");
                holder.binding.tvMinutes.setText("00");
                holder.binding.tvSeconds.setText("00");
            } else {
                // Equal dates give a diff of 0, and the timer then goes straight to onFinish,
                // which shows the same ended state.
                long diff = Objects.requireNonNull(event_date).getTime()
                        - current_date.getTime();
                holder.binding.tvTitleTime.setText("Kết thúc sau");
                holder.countDownTimer = new CountDownTimer(diff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Hours are taken modulo 24, so whole days do not show. For example, from
                        // 2022-01-01 to 2022-01-03 gives a diff of 172,800,000 ms, and a tick at
                        // 172,799,000 ms shows 23:59:59, not 47:59:59.
                        long millisUntilFinished3 = ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                        long millisUntilFinished1 = ((millisUntilFinished / (1000 * 60)) % 60);
                        long millisUntilFinished2 = ((millisUntilFinished / 1000) % 60);

                        // Values under 10 get a leading zero, so 5 shows as "05".
                        holder.binding.tvHour.setText(String.valueOf(millisUntilFinished3 < 10 ? "0" + millisUntilFinished3 : millisUntilFinished3));
                        holder.binding.tvMinutes.setText(String.valueOf(millisUntilFinished1 < 10 ? "0" + millisUntilFinished1 : millisUntilFinished1));
                        holder.binding.tvSeconds.setText(String.valueOf(millisUntilFinished2 < 10 ? "0" + millisUntilFinished2 : millisUntilFinished2));
                    }

                    @Override
                    public void onFinish() {
                        holder.binding.tvTitleTime.setText("Đã kết thúc");
                        holder.binding.tvHour.setText("00");
                        holder.binding.tvMinutes.setText("00");
                        holder.binding.tvSeconds.setText("00");
                    }
                }.start();
            }
        } catch (Exception e) {
            // A parse failure is only logged; the old timer is already canceled and the labels
            // keep their earlier text.
            e.printStackTrace();
        }

    }

    private void updateUICountSelectedImage(PreviewLSViewHolder holder, int position) {
        // The counter shows only for two or more images; with zero or one image, or no adapter, it
        // is hidden.
        if (holder.binding.rvImage.getAdapter() != null && holder.binding.rvImage.getAdapter().getItemCount() != 0 && holder.binding.rvImage.getAdapter().getItemCount() != 1) {
            holder.binding.tvImageNumber.setVisibility(View.VISIBLE);
            // position is zero-based, so a first visible index of 2 out of 5 images reads "3/5".
            var currentPage = position + 1;
            var count = holder.binding.rvImage.getAdapter().getItemCount();
            String strPage = currentPage + "/" + count;
            holder.binding.tvImageNumber.setText(strPage);
        } else {
            holder.binding.tvImageNumber.setVisibility(View.GONE);
        }
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder state that survives recycling: the binding, plus the scroll listener and timer from
     * the last bind so the next bind can detach them.
     */
    public class PreviewLSViewHolder extends RecyclerView.ViewHolder {
        CItemPreviewProductBinding binding;
        RecyclerView.OnScrollListener imageScrollListener;
        CountDownTimer countDownTimer;

        public PreviewLSViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Stores the click callback and returns this so it can be chained after the constructor.
     */
    public PreviewProductAdapter setOnClick(OnClickListener onClick) {
        this.onClickListener = onClick;
        return this;
    }

    public interface OnClickListener {
        void showProduct(ProductDTO dto);
    }
}
