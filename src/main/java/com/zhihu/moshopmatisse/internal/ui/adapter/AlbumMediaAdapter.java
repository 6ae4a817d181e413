/*
 * Shows the cursor from AlbumMediaCollection as a grid. Each position is read back into an Item on
 * demand, the camera row gets its own view type, and media cells show a thumbnail, a GIF mark, the
 * video length and a check mark. Picks live in the shared SelectedItemCollection; toggle and the
 * bulk setters change it, then redraw cells and call CheckStateListener. The cap and filters from
 * SelectionSpec decide whether a single pick is allowed. swapCursor only replaces the reference
 * and does not close the old cursor.
 */
package com.zhihu.moshopmatisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.internal.ui.widget.CheckView;
import com.zhihu.moshopmatisse.R;
import com.zhihu.moshopmatisse.internal.entity.Album;
import com.zhihu.moshopmatisse.internal.entity.Item;
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec;
import com.zhihu.moshopmatisse.internal.model.SelectedItemCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The media grid of one album, read from the loader's cursor. A tap on a cell goes to the
 * OnMediaClickListener, a tap on its check mark picks or drops it (within
 * SelectionSpec.maxSelectable), and the camera cell goes to OnPhotoCapture.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_CAPTURE = 0x01;
    private static final int VIEW_TYPE_MEDIA = 0x02;

    private final Context mContext;
    private final SelectedItemCollection mSelectedCollection;
    /**
     * Kept so refreshSelection can walk the views currently on screen.
     */
    private final RecyclerView mRecyclerView;
    private Cursor mCursor;
    private boolean mShowTick = true;
    private boolean mShowErrorToast = true;
    private CheckStateListener mCheckStateListener;
    private OnMediaClickListener mOnMediaClickListener;
    private OnPhotoCapture mOnPhotoCapture;

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        mContext = context;
        mSelectedCollection = selectedCollection;
        mRecyclerView = recyclerView;
    }

    public void setShowTick(boolean showTick) {
        mShowTick = showTick;
    }

    public void setShowErrorToast(boolean showErrorToast) {
        mShowErrorToast = showErrorToast;
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    public void setOnPhotoCapture(OnPhotoCapture onPhotoCapture) {
        mOnPhotoCapture = onPhotoCapture;
    }

    public void swapCursor(Cursor newCursor) {
        // The same cursor means nothing changed, so there is no redraw.
        if (newCursor == mCursor) {
            return;
        }
        mCursor = newCursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A closed cursor counts as empty, so the grid shows nothing rather than reading from it.
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    private Item getItem(int position) {
        // Moves the shared cursor, so any other reader must position it again first; positions out
        // of range return null.
        if (mCursor == null || mCursor.isClosed() || !mCursor.moveToPosition(position)) {
            return null;
        }
        return Item.valueOf(mCursor);
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItem(position);
        // The camera row is recognized by its id, so it is the one cell that gets the capture
        // layout; unreadable positions fall back to a media cell.
        return item != null && item.isCapture() ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_CAPTURE) {
            View view = inflater.inflate(R.layout.internal_photo_capture_item, parent, false);
            // The camera cell needs no fields, so an anonymous holder wraps the view; its click
            // listener is set once here and reads mOnPhotoCapture at click time.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            view.setOnClickListener(v -> {
                if (mOnPhotoCapture != null) {
                    mOnPhotoCapture.capture();
                }
            });
            return holder;
        }
        return new MediaViewHolder(inflater.inflate(R.layout.internal_media_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Camera holders have nothing to bind.
        if (!(holder instanceof MediaViewHolder)) {
            return;
        }
        Item item = getItem(position);
        if (item == null) {
            return;
        }
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Glide.with(mContext).load(item.getContentUri()).centerCrop().into(mediaHolder.thumbnail);
        mediaHolder.gif.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        if (item.isVideo()) {
            mediaHolder.videoDuration.setVisibility(View.VISIBLE);
            // duration is divided by 1000 before formatElapsedTime, which takes seconds; for
            // example, 65000 becomes 65, shown as one minute and five seconds.
            mediaHolder.videoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        } else {
            mediaHolder.videoDuration.setVisibility(View.GONE);
        }
        bindCheck(mediaHolder, item);
        mediaHolder.itemView.setOnClickListener(v -> {
            if (mOnMediaClickListener != null) {
                // The album argument is always null from this call; the position is read at click
                // time, so it follows later moves of the holder.
                mOnMediaClickListener.onMediaClick(null, item, mediaHolder.getAdapterPosition());
            }
        });
        mediaHolder.checkView.setOnClickListener(v -> toggle(item, mediaHolder.getAdapterPosition()));
    }

    private void bindCheck(MediaViewHolder holder, Item item) {
        holder.checkView.setVisibility(mShowTick ? View.VISIBLE : View.GONE);
        holder.checkView.setChecked(mSelectedCollection.isSelected(item));
    }

    /**
     * Removing is always allowed. Adding is refused at the cap, with a toast when mShowErrorToast
     * is on, or at the first filter that returns a cause, whose toast shows regardless of
     * mShowErrorToast. Refusals return before the redraw and the listener call.
     */
    private void toggle(Item item, int position) {
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else if (mSelectedCollection.maxSelectableReached()) {
            if (mShowErrorToast) {
                Toast.makeText(mContext, "Bạn chỉ được chọn tối đa "
                        + SelectionSpec.getInstance().maxSelectable + " ảnh", Toast.LENGTH_SHORT).show();
            }
            return;
        } else {
            for (com.zhihu.moshopmatisse.filter.Filter filter : SelectionSpec.getInstance().filters) {
                String cause = filter.filter(mContext, item);
                if (cause != null) {
                    Toast.makeText(mContext, cause, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            mSelectedCollection.add(item);
        }
        // Redraws only the toggled cell, then tells the listener the pick count may have changed.
        notifyItemChanged(position);
        notifyCheckStateChanged();
    }

    private void notifyCheckStateChanged() {
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate();
        }
    }

    /** Drops an item picked elsewhere (e.g. removed from the preview strip). */
    public void updateStatusUncheckItem(Item unCheckItem) {
        // Redraws everything only when the item was actually picked, since its cell position is
        // not known here.
        if (mSelectedCollection.remove(unCheckItem)) {
            notifyDataSetChanged();
        }
    }

    public void setSelectedListItem(List<Item> list) {
        mSelectedCollection.overwrite(list);
        notifyDataSetChanged();
    }

    /**
     * Picks the first count media cells in grid order, keeping what is picked already, until
     * SelectionSpec.maxSelectable is reached.
     */
    public void setSelectedMultipleImage(int count) {
        // For example, count 5 with maxSelectable 3 and one of those cells already picked adds two
        // new cells and stops at the cap. Filters are not run on these picks.
        for (Item item : getFirstItems(count)) {
            if (mSelectedCollection.maxSelectableReached()) {
                break;
            }
            if (!mSelectedCollection.isSelected(item)) {
                mSelectedCollection.add(item);
            }
        }
        notifyDataSetChanged();
        notifyCheckStateChanged();
    }

    /**
     * True when the first maxSelectable media cells (or all of them, if fewer) are picked; an empty
     * grid counts as all picked.
     */
    public boolean getIsAllImageSelected() {
        // For example, maxSelectable 9 with a camera cell and five media cells checks those five
        // only.
        for (Item item : getFirstItems(SelectionSpec.getInstance().maxSelectable)) {
            if (!mSelectedCollection.isSelected(item)) {
                return false;
            }
        }
        return true;
    }

    /** The first number media items of the grid, the camera cell left out. */
    public List<Item> getFirstItems(int number) {
        List<Item> items = new ArrayList<>();
        // The loop stops at number items or at the end of the cursor; a number of 0 or less
        // returns an empty list.
        for (int i = 0; i < getItemCount() && items.size() < number; i++) {
            Item item = getItem(i);
            if (item != null && !item.isCapture()) {
                items.add(item);
            }
        }
        return items;
    }

    /** Re-reads the check state of the cells on screen. */
    public void refreshSelection() {
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
            if (holder instanceof MediaViewHolder) {
                // A holder being laid out can report NO_POSITION; moveToPosition then fails,
                // getItem returns null and the cell is skipped.
                Item item = getItem(holder.getAdapterPosition());
                if (item != null) {
                    bindCheck((MediaViewHolder) holder, item);
                }
            }
        }
    }

    private static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final CheckView checkView;
        final ImageView gif;
        final TextView videoDuration;

        MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.media_thumbnail);
            checkView = itemView.findViewById(R.id.check_view);
            gif = itemView.findViewById(R.id.gif);
            videoDuration = itemView.findViewById(R.id.video_duration);
        }
    }

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }
}
