/*
 * Shows quick replies as compact rows with a text preview, an optional first image and a plus icon
 * for entries flagged by isAddQuick. Clicks go through OnSingleClickListener to the optional
 * listener set with setOnclickItem, which receives the row's QuickResponseDTO.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class QuickReplyColapseAdapter extends RecyclerView.Adapter<QuickReplyColapseAdapter.VH> {
    List<QuickResponseDTO> list;
    OnclickLintener onclickLintener;

    public QuickReplyColapseAdapter(List<QuickResponseDTO> list) {
        this.list = list;
    }

    public QuickReplyColapseAdapter setOnclickItem(OnclickLintener onclickLintener) {
        this.onclickLintener = onclickLintener;
        return this;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_reply_collapse, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        QuickResponseDTO data = list.get(position);
        if (!StringUtils.isEmpty(data.getContent())) {
            String content = "";
            // Entries flagged by isAddQuick show the plus icon and their full text. Others hide it
            // and, when longer than 20 characters, are cut to 20 plus "...". A 25-character text
            // therefore shows 23 characters.
            if (data.isAddQuick()) {
                holder.ivPlus.setVisibility(View.VISIBLE);
                content = data.getContent();
            } else {
                holder.ivPlus.setVisibility(View.GONE);
                if (data.getContent().length() > 20) {
                    content = data.getContent().substring(0, 20) + "...";
                } else
                    content = data.getContent();
            }
            // Newlines become spaces after the cut, so line breaks count toward the 20 characters
            // and the preview text holds none.
            holder.tvContent.setText(content.replace("\n", " "));
        } else {
            // Empty content clears text left from a recycled row.
            holder.tvContent.setText("");
        }

        // Only the first image is shown.
        if (data.getUriImages().size() > 0) {
            // getUriImages must not be null, since its size is read directly. Rows without images
            // hide the image view.
            holder.imgQuickReply.setVisibility(View.VISIBLE);
            GlideHelper.loadAvatar(data.getUriImages().get(0).getUrl(), holder.imgQuickReply);

        } else {
            holder.imgQuickReply.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A click does nothing until setOnclickItem has supplied a listener.
                if (onclickLintener != null)
                    onclickLintener.onItemClick(data);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.imgQuickReply)
        ImageView imgQuickReply;

        @BindView(R.id.tvContent)
        GhtkTextView tvContent;

        @BindView(R.id.ivPlus)
        ImageView ivPlus;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickLintener {
        void onItemClick(QuickResponseDTO quickResponseDTO);
    }

}
