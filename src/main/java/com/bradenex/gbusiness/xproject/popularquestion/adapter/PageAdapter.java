/*
 * Lists pages as selectable rows and marks the selected page with a flag on the page objects. A
 * tap clears the flag on every page, sets it on the tapped one, redraws the whole list and hands
 * the page to the optional listener. Binding reads the flag to pick the row background and to hide
 * the bottom divider around the selected row.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;

public class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageVH> {

    public interface OnActionsListener {
        void onItemSelect(PageDTO page);
    }

    private OnActionsListener mOnActionsListener;

    public PageAdapter setOnActionsListener(OnActionsListener onActionsListener) {
        this.mOnActionsListener = onActionsListener;
        return this;
    }

    /**
     * The constructor replaces this with its argument, which the adapter uses directly and whose
     * selection flags it changes.
     */
    private ArrayList<PageDTO> mListPage = new ArrayList<>();

    public PageAdapter(ArrayList<PageDTO> list) {
        mListPage = list;
    }



    /**
     * Holds the selected row's position and is written on tap and during binding. It starts at a
     * value no row can have.
     */
    private int positionSelected = -10;

    @NonNull
    @Override
    public PageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_g_page_select_in_preview_popular_question_layout, parent, false);
        return new PageVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageVH holder, int position) {
        PageDTO page = mListPage.get(position);
        holder.mAccountNameTV.setText(page.getAccountName());
        holder.mPageNameTV.setText(String.format("TK %s", page.getNamePage()));
        // A page without an avatar gets a placeholder drawable, which also replaces any image left
        // over from a reused row.
        if (!StringUtils.isEmpty(page.getAvatar())) {
            GlideHelper.loadUrl(page.getAvatar(), holder.mAvatarPageIv);
        } else {
            holder.mAvatarPageIv.setImageResource(R.drawable.placeholder_image);
        }
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Clearing every flag before setting the tapped one leaves exactly one page
                // selected. notifyDataSetChanged() is needed because the backgrounds and dividers
                // of both the old and the new selected rows change.
                for (PageDTO item : mListPage) {
                    item.setSelected(false);
                }
                page.setSelected(true);
                notifyDataSetChanged();
                if (mOnActionsListener != null) {
                    mOnActionsListener.onItemSelect(page);
                }
                positionSelected = position;
            }
        });

        if (page.isSelected()) {
            // Also updated while binding, so a selection that arrives with the data is picked up.
            positionSelected = position;
            holder.mBackGround.setBackgroundResource(R.drawable.bg_gray_pages_selected_10dp);
        } else {
            holder.mBackGround.setBackgroundResource(R.drawable.bg_white_5dp);
        }



        // The divider under a row is hidden when that row or the next one is selected, so no line
        // touches the highlighted row. For example, with row 2 selected, rows 1 and 2 show no
        // divider. The size check stops the last row from reading past the end of the list.
        if (page.isSelected() || (position + 1 < mListPage.size() && mListPage.get(position + 1).isSelected())) {
            holder.mLineBottomPageV.setVisibility(View.GONE);
        } else {
            holder.mLineBottomPageV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mListPage.size();
    }

    class PageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_page_iv)
        CircleImageView mAvatarPageIv;
        @BindView(R.id.item_page_name_tv)
        GhtkTextView mPageNameTV;
        @BindView(R.id.item_account_name_tv)
        GhtkTextView mAccountNameTV;
        @BindView(R.id.background_ctl)
        ConstraintLayout mBackGround;
        @BindView(R.id.line_bottom_page)
        View mLineBottomPageV;

        public PageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
