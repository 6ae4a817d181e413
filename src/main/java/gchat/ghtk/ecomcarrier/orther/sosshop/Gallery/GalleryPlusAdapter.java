/*
 * Binds dataList items to square grid cells for GalleryPlusActivity. Position 0 is drawn as the
 * camera tile, and every other position loads its image file with Picasso and shows whether it is
 * selected. The cell size comes from itemWidth and itemHeight, which getViewHolder and
 * setViewHolderData read, so the activity sets them before attaching the adapter.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Gallery;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.BaseAdapter;
import gchat.ghtk.ecomcarrier.customview.GTextView;
import gchat.ghtk.ecomcarrier.orther.sosshop.models.AttachmentImage;

import java.io.File;
import java.util.ArrayList;

public class GalleryPlusAdapter extends BaseAdapter<AttachmentImage, GalleryPlusAdapter.GalleryPlusViewHolder> {
    /**
     * Cell size in pixels, set by the activity to a quarter of the screen width.
     */
    public int  itemWidth = 0;
    public int itemHeight = 0;

    public GalleryPlusAdapter(@NonNull Context context, int layoutId, @NonNull ArrayList<AttachmentImage> list) {
        super(context, layoutId, list);
    }

    @Override
    protected GalleryPlusViewHolder getViewHolder(View view) {
        GalleryPlusViewHolder holder = new GalleryPlusViewHolder();
        holder.flTakePicture =  view.findViewById(R.id.item_gallery_plus_ll_take_picture);
        // One params object sizes both frames, so the camera tile and the image cell are the same
        // square.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        holder.flTakePicture.setLayoutParams(params);
        holder.flContent =  view.findViewById(R.id.item_gallery_plus_content);
        holder.flContent.setLayoutParams(params);
        holder.image =  view.findViewById(R.id.item_gallery_plus_image);
        holder.txtSelectedIndex =   view.findViewById(R.id.item_gallery_plus_selected_index);


        return holder;
    }

    @Override
    protected void setViewHolderData(GalleryPlusViewHolder holder, int position) {
        // The camera tile only toggles visibility; what it shows comes from the item layout.
        if (position == 0) {
            holder.txtSelectedIndex.setVisibility(View.GONE);
            holder.flTakePicture.setVisibility(View.VISIBLE);
            holder.flContent.setVisibility(View.GONE);

        } else {
            holder.flTakePicture.setVisibility(View.GONE);
            holder.flContent.setVisibility(View.VISIBLE);
            // The item's image is a plain file path, from the media store or the capture file. It
            // is loaded as a file URI and center-cropped to the cell size.
            Uri uri = Uri.fromFile(new File((getItem(position)).image));
            Picasso.get().load(uri).placeholder(R.drawable.ic_black_image).resize(itemWidth, itemHeight).centerCrop().into(holder.image);
            if (getItem(position).selected) {
                // A selected image gets a 10-pixel inset and a visible badge. The else branch
                // resets both so state from an earlier bind does not carry over.
                holder.flContent.setPadding(10, 10, 10, 10);
                holder.txtSelectedIndex.setVisibility(View.VISIBLE);
            } else {
                holder.flContent.setPadding(0, 0, 0, 0);
                holder.txtSelectedIndex.setVisibility(View.GONE);
            }
        }

    }

    class GalleryPlusViewHolder {
        FrameLayout flContent;
        FrameLayout flTakePicture;
        ImageView image;
        GTextView txtSelectedIndex;
    }
}
