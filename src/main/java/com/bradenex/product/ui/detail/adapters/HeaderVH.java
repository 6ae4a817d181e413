/*
 * Binds the product detail header: name and retail price, the event and history mode tabs, an
 * image slider with arrows and an indicator, sales and stock counters, and a live-clock badge with
 * a ripple animation. Mode changes and edits are not applied here; taps are forwarded to
 * ProductAdapter.OnActionListener. Each tab reacts only when the tap would change the current
 * mode. The page-change callback is kept in a field so a rebind replaces it instead of adding
 * another.
 */
package com.bradenex.product.ui.detail.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PProductDetailHeaderBinding;
import com.bradenex.product.model.SliderItems;
import com.bradenex.shopbase.utils.Utils;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HeaderVH extends RecyclerView.ViewHolder {
    PProductDetailHeaderBinding binding;
    /**
     * Holds the last callback registered on the slider, so the next displayImages call can
     * unregister it first.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public HeaderVH(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);

    }

    public void bind(final ProductModel model, final ProductAdapter.OnActionListener mOnActionListener) {
        binding.tvProductName.setText(model.getName());
        // The price is the formatted retail price followed by a space and the dong sign.
        String price = Utils.formatMoney(model.getRetailPrice()) + " đ";
        binding.tvProductPrice.setText(price);

        displayEventMode(model);
        displayImages(model);
        displayStatistic(model);
        setupLiveTime();

        // Tapping the event tab while already in event mode does nothing, and the history tab
        // likewise fires only in event mode. The listener decides how the mode actually changes.
        binding.tvEvent.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!model.isEventMode() && mOnActionListener != null) {
                    mOnActionListener.onChangeMode(true);
                }
            }
        });
        binding.tvHistory.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (model.isEventMode() && mOnActionListener != null) {
                    mOnActionListener.onChangeMode(false);
                }
            }
        });
        binding.layoutInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mOnActionListener != null) {
                    mOnActionListener.editProduct();
                }
            }
        });
    }

    /**
     * Styles the active tab semibold and black, and the other tab regular in the primary colour.
     */
    public void displayEventMode(ProductModel model) {
        if (model.isEventMode()) {
            binding.tvEvent.setFontForText(GhtkTextView.Semibold);
            binding.tvHistory.setFontForText(GhtkTextView.Regular);
            binding.tvEvent.setTextColor(Color.BLACK);
            binding.tvHistory.setTextColor(ContextCompat.getColor(binding.tvEvent.getContext(), R.color.colorPrimary));
        } else {
            binding.tvEvent.setFontForText(GhtkTextView.Regular);
            binding.tvHistory.setFontForText(GhtkTextView.Semibold);
            binding.tvHistory.setTextColor(Color.BLACK);
            binding.tvEvent.setTextColor(ContextCompat.getColor(binding.tvEvent.getContext(), R.color.colorPrimary));
        }
    }

    private void displayStatistic(ProductModel model) {
        binding.tvDatMua.setText(Utils.formatMoney(model.getTotalOrder()));
        binding.tvDaBan.setText(Utils.formatMoney(model.getTotalSell()));
        binding.tvHoan.setText(Utils.formatMoney(model.getTotalRefund()));
        binding.tvTon.setText(Utils.formatMoney(model.getTotalInventory()));
    }

    private void displayImages(ProductModel model) {
        List<String> urlImages = model.getUrlImages();
        List<SliderItems> sliderItems = new ArrayList<>();

        // With no images, both the slider group and the arrow group are removed from the layout
        // (GONE).
        if (urlImages.isEmpty()) {
            binding.groupImage.setVisibility(View.GONE);
            binding.groupAction.setVisibility(View.GONE);
        } else {
            binding.groupImage.setVisibility(View.VISIBLE);
            //Setup ViewPager
            for (String url : urlImages)
                sliderItems.add(new SliderItems(url));
            binding.viewPagerImageSlider.setAdapter(new SliderAdapter(sliderItems, binding.viewPagerImageSlider));
            // Turning off padding and child clipping, and keeping three pages offscreen, lets
            // neighbouring pages draw outside the padding area around the current page.
            binding.viewPagerImageSlider.setClipToPadding(false);
            binding.viewPagerImageSlider.setClipChildren(false);
            binding.viewPagerImageSlider.setOffscreenPageLimit(3);
            // Child 0 of a ViewPager2 is its internal RecyclerView, and over-scroll glow is turned
            // off on it.
            binding.viewPagerImageSlider.getChildAt(0)
                    .setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            // Pages are spaced 20 pixels apart. The second transformer scales height by distance
            // from centre: position 0 gives 1.0, position 0.5 gives 0.925, and position 1 or -1
            // gives 0.85.
            compositePageTransformer.addTransformer(new MarginPageTransformer(20));
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    float r = 1 - Math.abs(position);
                    page.setScaleY(0.85f + r * 0.15f);
                }
            });
            binding.viewPagerImageSlider.setPageTransformer(compositePageTransformer);
            // Arrows and the indicator appear only for two or more images. A single image hides
            // the indicator and makes the arrow group INVISIBLE, which still keeps its space in
            // the layout.
            if (sliderItems.size() > 1) {
                binding.groupAction.setVisibility(View.VISIBLE);
                binding.indicator.setVisibility(View.VISIBLE);

                binding.indicator.setViewPager(binding.viewPagerImageSlider);

                // Unregistering the previous callback first stops a rebind from leaving several
                // callbacks updating the arrows.
                if (pageChangeCallback != null) {
                    binding.viewPagerImageSlider.unregisterOnPageChangeCallback(pageChangeCallback);
                }
                pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        if (binding.viewPagerImageSlider.getAdapter() != null) {
                            int size = binding.viewPagerImageSlider.getAdapter().getItemCount();
                            // Dims the arrow that cannot move. With 3 pages, position 0 dims the
                            // left arrow, position 2 dims the right arrow, and position 1 shows
                            // both at full alpha.
                            if (position == 0) {
                                binding.ivLeft.setAlpha(0.5f);
                                binding.ivRight.setAlpha(1f);
                            } else if (position == size - 1) {
                                binding.ivLeft.setAlpha(1f);
                                binding.ivRight.setAlpha(0.5f);
                            } else {
                                binding.ivLeft.setAlpha(1f);
                                binding.ivRight.setAlpha(1f);
                            }
                        }
                    }
                };
                binding.viewPagerImageSlider.registerOnPageChangeCallback(pageChangeCallback);
                binding.rlPrevious.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        int currentItem = binding.viewPagerImageSlider.getCurrentItem();
                        // Each arrow tap moves one page and stops at the ends; the limit comes
                        // from the slider list built in this bind.
                        if (currentItem > 0) {
                            binding.viewPagerImageSlider.setCurrentItem(currentItem - 1);
                        }
                    }
                });
                binding.rlNext.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        int currentItem = binding.viewPagerImageSlider.getCurrentItem();
                        if (currentItem < sliderItems.size() - 1) {
                            binding.viewPagerImageSlider.setCurrentItem(currentItem + 1);
                        }
                    }
                });
            } else {
                binding.indicator.setVisibility(View.GONE);
                binding.groupAction.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the device clock time at bind as "Live (HH:mm)", for example "Live (14:05)". The time
     * is not updated until the next bind. Clearing the animation before starting it restarts the
     * ripple from the beginning.
     */
    private void setupLiveTime() {
        Calendar initiateDate = Calendar.getInstance();
        String liveTime = DateTimeUtils.convertDateToString(initiateDate.getTime(), "HH:mm");
        binding.tvLiveTime.setText(String.format("Live (%s)", liveTime));
        Animation animation = AnimationUtils.loadAnimation(binding.tvLiveTime.getContext(), R.anim.ripple_animation);
        binding.circleRippleDot.clearAnimation();
        binding.circleRippleDot.startAnimation(animation);
    }
}
