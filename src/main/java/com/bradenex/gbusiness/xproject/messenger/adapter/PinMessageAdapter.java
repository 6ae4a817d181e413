/*
 * Shows bookmarked messages as one title row each and keeps the selection in the isSelected flag
 * of the data objects themselves. A row click moves that flag to the clicked item and reports the
 * new and previous selection to the listener. The adapter itself does not rebind any rows after a
 * selection change.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.shopservice.data.remote.response.social.BookmarkMessageData;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import java.util.List;

public class PinMessageAdapter extends RecyclerView.Adapter<PinMessageAdapter.MediaMessageVH> {

    private OnImageSelectedEventListener mOnImageSelectedEventListener;

    public void setOnImageSelectedEventListener(OnImageSelectedEventListener listener) {
        this.mOnImageSelectedEventListener = listener;
    }

    private List<BookmarkMessageData> pinObjList;

    public PinMessageAdapter(List<BookmarkMessageData> pinObjList) {
        this.pinObjList = pinObjList;
    }

    @Override
    public MediaMessageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.pin_message, parent, false);
        return new MediaMessageVH(contactView);
    }

    @Override
    public void onBindViewHolder(MediaMessageVH holder, int position) {
        BookmarkMessageData pinObj = pinObjList.get(position);
        if (!StringUtils.isEmpty(pinObj.getMessage())) {
            holder.tvTitle.setText(pinObj.getMessage());
        } else {
            // Clears text left over in a recycled holder.
            holder.tvTitle.setText("");
        }

        holder.itemView.setOnClickListener(v -> {
            // Finds the previous selection before the new item is marked. If the clicked item was
            // already selected, it is cleared and set again, and the listener receives the same
            // object as both arguments.
            BookmarkMessageData curentItem = checkCurrentSelectItem();
            if (curentItem != null) {
                curentItem.setSelected(false);
            }
            pinObj.setSelected(true);
            // The listener is optional, and the flags change even when none is set.
            if (mOnImageSelectedEventListener != null) {
                mOnImageSelectedEventListener.onItemSelected(pinObj, curentItem);
            }
        });

    }

    /**
     * Returns the first item flagged as selected, or null when none is. Any later flagged items
     * are neither returned nor cleared by the click handler.
     */
    public BookmarkMessageData checkCurrentSelectItem() {
        BookmarkMessageData result = null;
        for (BookmarkMessageData item : pinObjList) {
            if (item.isSelected()) {
                return item;
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return pinObjList.size();
    }


    public interface OnImageSelectedEventListener {
        public void onItemSelected(BookmarkMessageData selectedItem, BookmarkMessageData curentItem);
    }


    public class MediaMessageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        GhtkTextView tvTitle;

        @BindView(R.id.line)
        View line;

        public MediaMessageVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
