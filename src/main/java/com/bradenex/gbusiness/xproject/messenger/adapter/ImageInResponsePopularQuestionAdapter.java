/*
 * Shows attached images in a RecyclerView, each as a thumbnail with its title and the host part of
 * its URL, and reports taps to an OnActionListener with the item's position. Glide loads each
 * image, and the result is drawn into a bitmap and passed through getRoundedCornerBitmap before it
 * reaches the ImageView. Spacer views to the left of the first item and to the right of the last
 * pad the ends of the row. refresh swaps in a new list and rebinds everything.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.basemedia.model.ImageAttached;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkTextView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ImageInResponsePopularQuestionAdapter extends RecyclerView.Adapter<ImageInResponsePopularQuestionAdapter.imageVH> {

    /**
     * The constructor and refresh replace this with the caller's own list object.
     */
    private ArrayList<ImageAttached> mListImage = new ArrayList<>();
    private OnActionListener mOnActionListener;

    public interface OnActionListener {
        void onClickImage(int position);
    }

    /**
     * Returns the adapter so the call can be chained after the constructor.
     */
    public ImageInResponsePopularQuestionAdapter setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    public ImageInResponsePopularQuestionAdapter(ArrayList<ImageAttached> listImage) {
        mListImage = listImage;
    }

    @NonNull
    @Override
    public imageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_image_reponse_popular_question_layout, parent, false);
        return new imageVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull imageVH holder, int position) {
        final int pos = position;
        ImageAttached imageAttached = mListImage.get(position);
        // Spacers use a 1-based index. With three images, position 0 shows only the left spacer,
        // position 2 (index 3 equals size 3) only the right one, and position 1 neither; a single
        // image shows both.
        int indexTempl = position + 1;
        holder.mLeftTemplView.setVisibility(indexTempl == 1 ? View.VISIBLE: View.GONE);
        holder.mRightTemplView.setVisibility(indexTempl == mListImage.size() ? View.VISIBLE: View.GONE);
        RequestOptions options = new RequestOptions();
        // Cached copies are JPEG at quality 60, decoded as RGB_565 and center-cropped. The result
        // goes to a CustomTarget rather than straight into the view so it can be rounded first.
        Glide.with(holder.itemView.getContext())
                .load(imageAttached.getUrl())
                .apply(options
                        .centerCrop()
                        .encodeFormat(Bitmap.CompressFormat.JPEG)
                        .encodeQuality(60)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The drawable is rendered at its intrinsic size into an ARGB_8888 bitmap,
                        // because getRoundedCornerBitmap works on bitmaps and needs an alpha
                        // channel for transparent corners.
                        Bitmap bitmap = Bitmap.createBitmap(resource
                                        .getIntrinsicWidth(),
                                resource.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        resource.setBounds(0, 0,
                                canvas.getWidth(),
                                canvas.getHeight());
                        resource.draw(canvas);
                        holder.mImageAttachedIV.setImageBitmap(getRoundedCornerBitmap(bitmap, holder.itemView.getContext()));


                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        holder.mImageNameTV.setText(imageAttached.getTitle());

        // Only the host is shown; the scheme, port, path and query are dropped. On a malformed URL
        // the domain text is left as it was.
        try {
            String host = new URL(imageAttached.getUrl()).getHost();
            holder.mDomainTV.setText(host);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // pos is fixed at bind time; refresh calls notifyDataSetChanged, which rebinds every row
        // and so renews it.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(mOnActionListener != null){
                    mOnActionListener.onClickImage(pos);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mListImage.size();
    }

    public void refresh(ArrayList<ImageAttached> listImage) {
        mListImage = listImage;
        notifyDataSetChanged();
    }


    class imageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_attached_iv)
        ImageView mImageAttachedIV;

        @BindView(R.id.body_item_image_rl)
        RelativeLayout mBodyItemImageRL;

        @BindView(R.id.image_name_tv)
        GhtkTextView mImageNameTV;

        @BindView(R.id.domain_tv)
        GhtkTextView mDomainTV;

        @BindView(R.id.left_templ_view)
        View mLeftTemplView;

        @BindView(R.id.right_templ_view)
        View mRightTemplView;

        @BindView(R.id.body_item_image_cardview_cv)
        CardView mBodyItemImageCardViewCV;

        public imageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns a new bitmap of the same size in which pixels outside a rounded rectangle are
     * transparent. A grey rounded rectangle is drawn as a mask, then the source is drawn with
     * SRC_IN, which keeps source colour only where the mask has alpha, so the mask colour itself
     * never shows. The corner radius comes from Device.convertDpToPixel(12, context).
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, Context context) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = Device.convertDpToPixel(12, context);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView's pool hands a holder back only to
        // the position it was created for.
        return position;
    }


}
