/*
 * Lists template answers for configuration. Each row shows the answer's quick name and passes taps
 * on the text, edit icon and move-up icon to one listener; the click and swap callbacks also carry
 * the row position. The type given to the constructor decides whether the move-up icon is shown.
 * The adapter renders straight from the caller's list, so any reordering after onItemSwap has to
 * be done on that list and followed by a notify call before it shows.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;

import java.util.ArrayList;

public class TemplateAnswerListConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<TemplateAnswer> mListAnswer;
    private ClickOnItemListenner mClickOnItemListenner;
    /**
     * 0 shows the move-up icon on every row, and any other value hides it; for example, type 1
     * sets it to GONE.
     */
    private int mType = 0;

    /**
     * Needs to be set before the first tap, since all three click lambdas call it without a null
     * check.
     */
    public void setClickOnItemListenner(ClickOnItemListenner clickOnItemListenner) {
        mClickOnItemListenner = clickOnItemListenner;
    }

    public TemplateAnswerListConfigAdapter(ArrayList<TemplateAnswer> list,int type) {
        mListAnswer = list;
        mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellTask = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_template_answer_new, parent, false);
        return new AnswerVH(cellTask);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnswerVH) {
            TemplateAnswer item = mListAnswer.get(position);
            AnswerVH vh = (AnswerVH) holder;
            vh.mContentTv.setText(item.getQuickName());
            vh.mContentTv.setOnClickListener(v -> {
                // The position passed on is the one captured at bind time; it is refreshed only
                // when a notify call rebinds the row.
                mClickOnItemListenner.onItemClick(item,position);
            });
            vh.mActionEditIV.setOnClickListener(v -> {
                mClickOnItemListenner.onItemEdit(item);
            });

            // Visibility is set in both branches because holders are reused across rows.
            if(mType == 0){
                vh.actionUp.setVisibility(View.VISIBLE);
            }else {
                vh.actionUp.setVisibility(View.GONE);
            }
            // The listener is attached even when the icon is hidden, but a GONE view receives no
            // taps, so onItemSwap fires only when mType is 0.
            vh.actionUp.setOnClickListener(v -> {
                mClickOnItemListenner.onItemSwap(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mListAnswer.size();
    }

    public class AnswerVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.content_tv)
        TextView mContentTv;
        @BindView(R2.id.action_edit_content_iv)
        ImageView mActionEditIV;
        @BindView(R2.id.action_move_up)
        ImageView actionUp;

        public AnswerVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickOnItemListenner {
        void onItemClick(TemplateAnswer item, int pos);

        void onItemSwap(int pos);

        void onItemEdit(TemplateAnswer item);

    }

    /**
     * Returns the live list the adapter reads from, not a copy.
     */
    public ArrayList<TemplateAnswer> getListAnswer() {
        return mListAnswer;
    }
}
