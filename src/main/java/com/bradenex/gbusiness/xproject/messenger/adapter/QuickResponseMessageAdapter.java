/*
 * Shows saved quick-response messages as list rows, each with its text, its tags, a thumbnail of
 * its first image with a count of the others, and an edit icon. Items are read from the list
 * handed to the constructor, and onBindViewHolder sets every view of a row from the item at that
 * position. The row and its edit icon both report back through one listener, which may be set at
 * any time; while it is null, taps do nothing. Each row's views are found by id when its holder is
 * created.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class QuickResponseMessageAdapter extends RecyclerView.Adapter<QuickResponseMessageAdapter.QuickResponseMessageVH> {

    /**
     * The empty list is replaced by the constructor's argument, which is kept as given;
     * getItemCount treats a null list as empty.
     */
    private List<QuickResponseDTO> mQuickResponseDTOS = new ArrayList<>();
    private OnItemSelectedEventListener mOnItemSelectedEventListener;

    public QuickResponseMessageAdapter(List<QuickResponseDTO> quickResponseDTOS) {
        mQuickResponseDTOS = quickResponseDTOS;
    }

    public void setOnItemSelectedEventListener(OnItemSelectedEventListener onItemSelectedEventListener) {
        mOnItemSelectedEventListener = onItemSelectedEventListener;
    }

    @NonNull
    @Override
    public QuickResponseMessageAdapter.QuickResponseMessageVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.g_quick_response_item, viewGroup, false);
        return new QuickResponseMessageVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickResponseMessageAdapter.QuickResponseMessageVH quickResponseMessageVH, int position) {
        QuickResponseDTO quickResponseDTO = mQuickResponseDTOS.get(position);
        quickResponseMessageVH.mMessageTv.setText(quickResponseDTO.getContent());
        // The tag area shows only when the message has no text, so a row with text hides it.
        if (!TextUtils.isEmpty(quickResponseDTO.getContent())) {
            quickResponseMessageVH.linearTag.setVisibility(View.GONE);
        } else {
            quickResponseMessageVH.linearTag.setVisibility(View.VISIBLE);
        }

        if (quickResponseDTO.getUriImages().size() > 0) {
            quickResponseMessageVH.cardViewImg.setVisibility(View.VISIBLE);
            // Only the first image is loaded.
            GlideHelper.loadUrl(quickResponseDTO.getUriImages().get(0).getUrl(), quickResponseMessageVH.imgReply);
            // With more than one image, the overlay shows how many are not displayed: three images
            // give "+2".
            if (quickResponseDTO.getUriImages().size() > 1) {
                quickResponseMessageVH.viewBlackParentImgReply.setVisibility(View.VISIBLE);
                quickResponseMessageVH.txtCountImgReply.setVisibility(View.VISIBLE);
                quickResponseMessageVH.txtCountImgReply.setText("+" + (quickResponseDTO.getUriImages().size() - 1));
            } else {
                // Both views are hidden here because a reused row may still show the overlay from
                // an earlier item.
                quickResponseMessageVH.viewBlackParentImgReply.setVisibility(View.GONE);
                quickResponseMessageVH.txtCountImgReply.setVisibility(View.GONE);
            }
        } else {
            quickResponseMessageVH.cardViewImg.setVisibility(View.GONE);
        }


        quickResponseMessageVH.tvTag.setText(quickResponseDTO.textListTag());

        quickResponseMessageVH.mDivider.setVisibility(View.GONE);
        // The last row has no divider and every other row has one; with 4 items, only position 3
        // hides it.
        if (position == mQuickResponseDTOS.size() - 1) {
            quickResponseMessageVH.mDivider.setVisibility(View.GONE);
        } else {
            quickResponseMessageVH.mDivider.setVisibility(View.VISIBLE);
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        quickResponseMessageVH.itemView.setOnClickListener(v -> {
            if (mOnItemSelectedEventListener != null) {
                mOnItemSelectedEventListener.onItemSelected(quickResponseDTO);
            }
        });
        quickResponseMessageVH.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemSelectedEventListener!=null){
                    // The edit callback gets the position as it was when this row was bound.
                    mOnItemSelectedEventListener.onEditItem(quickResponseDTO,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mQuickResponseDTOS == null ? 0 : mQuickResponseDTOS.size();
    }

    /**
     * Fields are package-level so that the binding class can assign them; ButterKnife.bind fills
     * them when the holder is built, before onBindViewHolder uses them.
     */
    public class QuickResponseMessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.message_tv)
        TextView mMessageTv;
        @BindView(R.id.divider)
        View mDivider;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.linear_tag)
        LinearLayout linearTag;
        @BindView(R.id.rl_img_reply)
        CardView cardViewImg;
        @BindView(R.id.img_reply)
        ImageView imgReply;
        @BindView(R.id.view_black_parent)
        View viewBlackParentImgReply;
        @BindView(R.id.txt_count_img_reply)
        GhtkTextView txtCountImgReply;
        @BindView(R.id.imgEdit)
        ImageView imgEdit;

        public QuickResponseMessageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemSelected fires on a tap anywhere on the row, onEditItem only on the edit icon.
     */
    public interface OnItemSelectedEventListener {
        void onItemSelected(QuickResponseDTO quickResponseDTO);
        void onEditItem(QuickResponseDTO quickResponseDTO, int position);
    }
}
