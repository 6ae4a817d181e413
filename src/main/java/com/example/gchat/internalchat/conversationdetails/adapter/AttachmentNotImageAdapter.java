/*
 * Shows non-image chat attachments in a RecyclerView, choosing an incoming or outgoing row layout
 * per item and filling it with a type icon and name, or with a PDF thumbnail and name. Each bound
 * row gets a touch listener that runs its own tap and long-press detector: ACTION_DOWN schedules
 * onTap, onTap schedules onLongPress, and an up, a cancel or leaving the row cancels both. The
 * detector state sits in adapter fields shared by every row, so one gesture is tracked at a time.
 * Results go to the listener given to setOnAttachFileEventListener.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.graphics.Rect;
import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;

import gcall.ghtk.vn.GlideHelper;

import java.util.ArrayList;

public class AttachmentNotImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isSended = false;
    private boolean isShowMsgAction = false;
    /**
     * Milliseconds from ACTION_DOWN until onLongPress fires, and the limit under which an up
     * counts as a tap.
     */
    long LONG_PRESS_DELAY = 150;
    Handler handler = new Handler();
    private long then;
    /**
     * Bounds of the touched row in its parent's coordinates, captured on ACTION_DOWN; the
     * one-element array gives a final field a slot that can change.
     */
    final Rect[] boundaries = new Rect[1];
    private boolean isItemMoved;
    private View mSelectedView;

    private ArrayList<GalleryDTO> listAttachment;
    private MessageAdapter.onActionMessageListener mOnListionerActionListView;

    public AttachmentNotImageAdapter(ArrayList<GalleryDTO> listAttachment, MessageAdapter.onActionMessageListener onListionerActionListView) {
        this.listAttachment = listAttachment;
        this.mOnListionerActionListView = onListionerActionListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_attachment_out, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_attachment_in, parent, false);
        }
        return new FileVH(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only MSG_MEDIA_IN items use the incoming layout (0); every other message type gets the
        // outgoing layout (1).
        return listAttachment.get(position).getTypeMessage() == TypeMessage.MSG_MEDIA_IN ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final GalleryDTO attachment = listAttachment.get(position);
        if (holder instanceof FileVH) {
            final FileVH vh = (FileVH) holder;
            // The checks run in this order, so an item flagged as more than one type takes the
            // first match; only PDFs show the preview container, all others show the icon
            // container.
            if (attachment.isSvg()) {
                vh.mPdfContainerRl.setVisibility(View.GONE);
                vh.mFileContainerLl.setVisibility(View.VISIBLE);
                vh.mImageFileType.setImageResource(R.drawable.internal_ic_file);
            } else if (attachment.isExcel()) {
                vh.mPdfContainerRl.setVisibility(View.GONE);
                vh.mFileContainerLl.setVisibility(View.VISIBLE);
                vh.mImageFileType.setImageResource(R.drawable.ic_xlsx);
            } else if (attachment.isPdf()) {
                vh.mPdfContainerRl.setVisibility(View.VISIBLE);
                vh.mFileContainerLl.setVisibility(View.GONE);
                // Every "download" in the file URL is replaced, e.g. "a/download/b" becomes
                // "a/pdf/thumbnail/b"; the placeholder shows while the thumbnail loads.
                GlideHelper.loadUrl(attachment.getUrl().replace("download", "pdf/thumbnail"), vh.mPdfPreviewIv, R.drawable.placeholder);
                vh.mPdfNameTv.setText(attachment.getFileName());
            } else if (attachment.isDoc()) {
                vh.mPdfContainerRl.setVisibility(View.GONE);
                vh.mFileContainerLl.setVisibility(View.VISIBLE);
                vh.mImageFileType.setImageResource(R.drawable.ic_docx);
            } else {
                vh.mPdfContainerRl.setVisibility(View.GONE);
                vh.mFileContainerLl.setVisibility(View.VISIBLE);
                vh.mImageFileType.setImageResource(R.drawable.internal_ic_file);
            }
            // The decoded name is set for every type, PDFs included, although their icon container
            // is hidden.
            vh.mFileNameTv.setText(attachment.getDecodeFileName());
            // A new listener is attached on each bind so it captures this position's attachment
            // and holder; returning true consumes every event, so the row's own click handling
            // never runs.
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    mSelectedView = holder.itemView;
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        then = System.currentTimeMillis();
                        isItemMoved = false;
                        isShowMsgAction = false;
                        boundaries[0] = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        // Long-press detection has two stages: after the tap timeout, onTap posts
                        // onLongPress for the rest of LONG_PRESS_DELAY. With a 100 ms tap timeout,
                        // onLongPress would run 50 ms later, 150 ms after the down.
                        handler.postDelayed(onTap, ViewConfiguration.getTapTimeout());
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        handler.removeCallbacks(onLongPress);
                        handler.removeCallbacks(onTap);
                        long now = System.currentTimeMillis();
                        // Only an up within 150 ms of the down, with no move outside the row, is a
                        // tap; a later up or a cancel selects nothing.
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP && now - then < LONG_PRESS_DELAY && !isItemMoved) {
                            if (isShowMsgAction) {
                                isShowMsgAction = false;
                                return true;
                            } else {

                                if (mOnAttachFileEventListener != null) {
                                    mOnAttachFileEventListener.onItemSelected(holder.getLayoutPosition(), attachment);
                                }
                                System.out.println("Short Click has happened...");
                            }

                        }
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        // The touch point is relative to the row, so adding the row's left and top
                        // puts it in the same parent coordinates as boundaries[0].
                        if (!boundaries[0].contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                            // User moved outside bounds
                            isItemMoved = true;
                            handler.removeCallbacks(onLongPress);
                            handler.removeCallbacks(onTap);
                        }
                    }
                    return true;
                }
            });
        }


    }

    final Runnable onLongPress = new Runnable() {
        public void run() {
            // Marks the gesture as a long press so a following qualifying up is swallowed instead
            // of selecting the item; ACTION_DOWN clears it again.
            isShowMsgAction = true;
            if (mSelectedView != null)
                mSelectedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

            if (mOnAttachFileEventListener != null) {
                mOnAttachFileEventListener.onItemLongClicked();
            }
        }
    };

    /**
     * If the tap timeout exceeds LONG_PRESS_DELAY, the offset is negative and onLongPress is
     * posted with no wait.
     */
    final Runnable onTap = () -> {

        handler.postDelayed(onLongPress, LONG_PRESS_DELAY - ViewConfiguration.getTapTimeout());
    };


    @Override
    public int getItemCount() {
        return listAttachment.size();
    }

    /**
     * Keeps the given list by reference rather than copying it, then redraws every row.
     */
    public void refresh(ArrayList<GalleryDTO> listAttachment) {
        this.listAttachment = listAttachment;
        notifyDataSetChanged();
    }

    public static class FileVH extends RecyclerView.ViewHolder {
        @BindView(R.id.image_type_document_iv)
        ImageView mImageFileType;
        @BindView(R.id.file_name_tv)
        TextView mFileNameTv;
        @BindView(R.id.pdf_container_rl)
        RelativeLayout mPdfContainerRl;
        @BindView(R.id.pdf_preview_iv)
        ImageView mPdfPreviewIv;
        @BindView(R.id.pdf_name_tv)
        TextView mPdfNameTv;
        @BindView(R.id.file_container_ll)
        View mFileContainerLl;

        public FileVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnAttachFileEventListener mOnAttachFileEventListener;

    public interface OnAttachFileEventListener {
        void onItemLongClicked();

        void onItemSelected(int position, GalleryDTO photo);
    }

    /**
     * Null is allowed; the touch code and onLongPress check for it before each call.
     */
    public void setOnAttachFileEventListener(OnAttachFileEventListener onAttachFileEventListener) {
        mOnAttachFileEventListener = onAttachFileEventListener;
    }
}
