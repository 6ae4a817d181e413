/*
 * Binds one product event row. It shows a text line built from the customer's name and action with
 * a colour or flag icon, an optional good or bad review icon with its reason, a relative time, and
 * a horizontal list of images. Rows without a review verdict use buildSpannableBiFlagNormal. Rows
 * with a verdict use buildSpannableBiFlagReport, which also starts an asynchronous Glide load of
 * the customer's avatar and, when it arrives, rebuilds the text with the avatar in front. The
 * avatar request is kept in avatarTarget so the next bind of this holder can cancel it before new
 * data is shown.
 */
package com.bradenex.product.ui.detail.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bradenex.product.R;
import com.bradenex.product.databinding.PProductEventItemBinding;
import com.bradenex.shopservice.data.model.product.event.EventModel;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.ui.spanlibrary.CenteredImageSpan;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;

public class EventVH extends RecyclerView.ViewHolder {
    PProductEventItemBinding binding;
    /**
     * Holds the avatar request started by the last report-style bind. It is null until a request
     * is started and again after bind clears it.
     */
    private Target<Bitmap> avatarTarget;

    public EventVH(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public void bind(EventModel model, int position, ProductAdapter.OnActionListener listener) {
        // Cancels the previous avatar load first, so its onResourceReady can no longer overwrite
        // contentTv with another event's text.
        if (avatarTarget != null) {
            Glide.with(binding.contentTv.getContext().getApplicationContext()).clear(avatarTarget);
            avatarTarget = null;
        }
        // The review text starts hidden and is shown only for a row that has both a verdict and a
        // reviews object.
        binding.review.setVisibility(View.GONE);
        // getGoodReview has three states. Null means no verdict, giving the normal text with the
        // icon hidden; true and false pick the positive or negative icon and the report-style
        // text.
        if (model.getGoodReview() == null) {
            buildSpannableBiFlagNormal(model);
            binding.imageEnventIv.setVisibility(View.GONE);
        } else {
            binding.imageEnventIv.setVisibility(View.VISIBLE);
            if (model.getGoodReview()) {
                binding.imageEnventIv.setImageResource(R.drawable.ic_product_positive);
            } else {
                binding.imageEnventIv.setImageResource(R.drawable.ic_product_negative);
            }
            if (model.getReviews() != null) {
                binding.review.setText(model.getReviews().getReason());
                binding.review.setVisibility(View.VISIBLE);
            }

            buildSpannableBiFlagReport(model);
        }
        binding.timeTv.setText(DateTimeUtils.getTimeLeft(model.getCreatedTs()));
        if (model.getImages() != null && model.getImages().size() > 0) {
            binding.listImageRv.setVisibility(View.VISIBLE);
            // The image list reuses its adapter across binds. refresh replaces the adapter's own
            // copy of the list instead of creating a new adapter each time.
            ImageInEventAdapter adapter = (ImageInEventAdapter) binding.listImageRv.getAdapter();
            if (adapter == null) {
                adapter = new ImageInEventAdapter(model.getImages());
                binding.listImageRv.setAdapter(adapter);
            } else {
                adapter.refresh(model.getImages());
            }
        } else {
            binding.listImageRv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the text for an event without a verdict. With an icon, the string starts with a
     * placeholder character that the icon span covers, and the bold span shifts by two. For
     * example, name "Ab " and action "x" give "_ Ab x", with the icon on index 0 and bold on 2 to
     * 5. Without an icon, bold runs from 0 to the name length.
     */
    private void buildSpannableBiFlagNormal(EventModel model) {
        Context context = binding.contentTv.getContext();

        int mSize = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        Drawable drawable = getIconBi(model, context);
        // The name carries a trailing space when present. It stays empty when there is no
        // customer, and then no bold span is applied.
        String name = "";
        if (model.getCustomer() != null) {
            name = model.getCustomer().getFullName() + " ";
        }
        if (drawable != null) {
            String bi = "_ " + name + model.getAction();
            Spannable sp = new SpannableString(bi);

            drawable.setBounds(0, 0, mSize, mSize); //hinh ban dau -> thay doi kich thuc
            sp.setSpan(new CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (!StringUtils.isEmpty(name))
                sp.setSpan(new StyleSpan(Typeface.BOLD), 2, name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentTv.setText(sp);
        } else {
            String bi = name + model.getAction();
            Spannable sp = new SpannableString(bi);
            if (!StringUtils.isEmpty(name))
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentTv.setText(sp);
        }

    }

    /**
     * Returns the icon for the first customer flag that is set, checked in this order: blue, bad
     * report, good report, purple, red, yellow, super red. Returns null when there is no customer
     * or no flag is set.
     */
    private Drawable getIconBi(EventModel model, Context context) {
        Drawable drawable = null;
        if (model.getCustomer() == null)
            return null;
        if (model.getCustomer().isBlue()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.dot_green_24dp);
        } else if (model.getCustomer().isBadReport()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_flag_24dp);
        } else if (model.getCustomer().isGoodReport()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_flag_green);
        } else if (model.getCustomer().isPurple()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.dot_purple_24dp);
        } else if (model.getCustomer().isRed()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.dot_red_24dp);
        } else if (model.getCustomer().isYellow()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.dot_yellow_24dp);
        } else if (model.getCustomer().isSuperred()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.dot_super_red_24dp);
        }
        return drawable;
    }

    /*
     * Nếu có báo xấu / tốt
     * */
    private void buildSpannableBiFlagReport(EventModel eventModel) {
        // Builds the text first without the avatar. "$" marks the flag icon's slot and is found
        // with indexOf because the name length varies. For name "Ab " and action "x", the string
        // "Ab  $ x" puts the icon at index 4 and bold on 0 to 3.
        Context context = binding.contentTv.getContext();

        int mSize = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        final Drawable drawable = getIconBi(eventModel, context);
        String name = "";
        if (eventModel.getCustomer() != null) {
            name = eventModel.getCustomer().getFullName() + " ";
        }
        if (drawable != null) {

            String bi = name + " $ " + eventModel.getAction();
            Spannable sp = new SpannableString(bi);

            drawable.setBounds(0, 0, mSize, mSize); //hinh ban dau -> thay doi kich thuc
            CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
            int startIndexOfLink = bi.indexOf("$");
            sp.setSpan(centeredImageSpan, startIndexOfLink, startIndexOfLink + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (!StringUtils.isEmpty(name))
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentTv.setText(sp);
        } else {
            String bi = name + " " + eventModel.getAction();
            Spannable sp = new SpannableString(bi);

            if (!StringUtils.isEmpty(name))
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentTv.setText(sp);
        }
        //Khong co avatar --> thoat
        if (eventModel.getCustomer() == null || StringUtils.isEmpty(eventModel.getCustomer().getAvatar())) {
            return;

        } else {
            // The avatar is requested at the dp_16 pixel size and circle-cropped. The text built
            // above stays in place until the avatar arrives.
            int avatarSize = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
            // When this context check fails, the text without the avatar is kept and nothing is
            // loaded.
            if (!Utils.isValidContextForExecute(context)) {
                return;
            }

            // The result is handled in the request listener, not the target. onResourceReady
            // rebuilds contentTv and returns false, so Glide still delivers to the CustomTarget,
            // whose callbacks are empty.
            avatarTarget = Glide.with(context)
                    .asBitmap()
                    .load(eventModel.getCustomer().getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            //Load failed
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            CenteredImageSpan imageSpan = new CenteredImageSpan(context, resource);

                            if (drawable != null) {
                                // "#" is the avatar slot at index 0, and the name starts at index
                                // 2. For name "Ab" and action "x", the string is "# Ab $ x":
                                // avatar on 0, bold on 2 to 4, and the flag icon on the "$" at 5.
                                String bi = "# " + eventModel.getCustomer().getFullName() + " $ " + eventModel.getAction();
                                Spannable sp = new SpannableString(bi);
                                sp.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                                CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
                                int startIndexOfLink = bi.indexOf("$");
                                sp.setSpan(centeredImageSpan, startIndexOfLink, startIndexOfLink + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                                sp.setSpan(new StyleSpan(Typeface.BOLD), 2, eventModel.getCustomer().getFullName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.contentTv.setText(sp);
                            } else {
                                String bi = "# " + eventModel.getCustomer().getFullName() + " " + eventModel.getAction();
                                Spannable sp = new SpannableString(bi);
                                sp.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                sp.setSpan(new StyleSpan(Typeface.BOLD), 2, eventModel.getCustomer().getFullName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.contentTv.setText(sp);
                            }
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>(avatarSize, avatarSize) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

        }
    }
}
