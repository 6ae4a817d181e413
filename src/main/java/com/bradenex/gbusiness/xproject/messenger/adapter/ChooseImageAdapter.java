/*
 * Lists images for picking in a RecyclerView, with a camera shortcut at adapter position 0 and
 * each list image shown one slot later. Position 0 sets up the camera tile. Other positions map
 * back to the list through getPosition, size their thumbnail to the photo's orientation in
 * showImage, and send selection and send taps to the OnImageSelectedEventListener. The context
 * captured in onCreateViewHolder is used later for dimension lookups and file reading, so binding
 * relies on RecyclerView creating each holder before binding it.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.model.ImageDTO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ChooseImageAdapter extends RecyclerView.Adapter<ChooseImageAdapter.ImageVH> {

    private List<ImageDTO> mImageDTOS;
    private OnImageSelectedEventListener mOnImageSelectedEventListener;
    private Context mContext;

    public void setOnImageSelectedEventListener(OnImageSelectedEventListener onImageSelectedEventListener) {
        mOnImageSelectedEventListener = onImageSelectedEventListener;
    }

    public ChooseImageAdapter(List<ImageDTO> imageDTOS) {
        mImageDTOS = imageDTOS;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewHolder and showImage, which read resources and the content resolver
        // through it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_image_item, parent, false);
        return new ImageVH(view);
    }

    @Override
    public void onBindViewHolder(final ImageVH holder, int position) {
        // The first item is the camera shortcut
        if (position == 0) {
            holder.mImageIv.setImageResource(R.drawable.ic_camera_alt_black_24dp);
            holder.mImageIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The camera tile is a fixed 60 dp square; showImage overwrites both sizes when a
            // recycled holder is later bound to a photo.
            holder.mImageIv.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_60);
            holder.mImageIv.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_60);
            holder.mImageIv.setTag(R.integer.three, "camera");
            holder.mSelectedRl.setVisibility(View.GONE);

            if (holder.mImageIv.getTag(R.integer.three) == "camera") {
                holder.mImageIv.setOnClickListener(view -> {
                    holder.mSelectedRl.setVisibility(View.GONE);
                    mOnImageSelectedEventListener.openCamera();
                });
            }
        } else {
            final ImageDTO dto = mImageDTOS.get(getPosition(position));
            // A holder recycled from position 0 still carries the camera click listener on its
            // image view, so that listener is removed here.
            holder.mImageIv.setOnClickListener(null);
            holder.mImageIv.setClickable(false);
            Uri uri = Uri.fromFile(new File(dto.getImageUri()));
            showImage(holder.mImageIv, uri);
            if (dto.isSelected() && position!= 0) {
                holder.mSelectedRl.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectedRl.setVisibility(View.GONE);
            }

            // Tapping the overlay, which is visible only on a selected image, passes that image to
            // sendImage.
            holder.mSelectedRl.setOnClickListener(view -> {
                if (mOnImageSelectedEventListener != null) {
                    mOnImageSelectedEventListener.sendImage(dto);
                }
            });

            holder.itemView.setOnClickListener((view -> {
                if (mOnImageSelectedEventListener != null) {
                    // Every flag is cleared first, so the toggle below always leaves this image as
                    // the only selected one. For example, a tap on an already selected image sets
                    // it to false here, then back to true. No notify call is made, so the rows are
                    // not rebound here.
                    for (ImageDTO imageDTO : mImageDTOS) {
                        imageDTO.setSelected(false);
                    }
                    dto.setSelected(!dto.isSelected());
                    mOnImageSelectedEventListener.selectedImage(dto);
                }
            }));

        }

    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the camera tile: 5 images give 6 items, and an empty list
        // still gives 1.
        return mImageDTOS.size()+1;
    }

    private void showImage(SimpleDraweeView simpleDraweeView, Uri uri) {
        // inJustDecodeBounds makes decodeStream read only the width and height into o, without
        // building a bitmap.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Landscape photos get a box 70 dp wide and 50 dp tall, all others the reverse. For
        // example, 4000×3000 gives outHeight 3000 < outWidth 4000, so 70×50. Square images, and a
        // stream that could not be read, leave both sizes equal and take the portrait branch.
        if (o.outHeight < o.outWidth) {
            simpleDraweeView.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_50);
            simpleDraweeView.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_70);
        } else {
            simpleDraweeView.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.dp_50);
            simpleDraweeView.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_70);
        }
        GlideHelper.loadUrl(String.valueOf(uri), simpleDraweeView);
    }

    public class ImageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv)
        SimpleDraweeView mImageIv;
        @BindView(R.id.selected_rl)
        View mSelectedRl;


        public ImageVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnImageSelectedEventListener {
        void selectedImage(ImageDTO imageDTO);
        void openCamera();
        void sendImage(ImageDTO imageDTO);
    }

    /**
     * Turns an adapter position into a list index by skipping the camera slot: position 3 reads
     * item 2.
     */
    int getPosition(int position) {
        return position - 1;
    }
}
