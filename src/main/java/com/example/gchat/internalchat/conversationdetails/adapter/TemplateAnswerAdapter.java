/*
 * Shows template answers in a RecyclerView, one row per entry of the list given to the
 * constructor. Each row displays the answer's quick name in quotes and reports a tap on the row to
 * a listener. The adapter keeps the caller's list reference itself, so changes made through that
 * list or getListAnswer appear only after a notify call.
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

public class TemplateAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<TemplateAnswer> mListAnswer;
    private ClickOnItemListenner mClickOnItemListenner;

    /**
     * Must be set before any row is tapped, because the click lambda calls the listener with no
     * null check.
     */
    public void setClickOnItemListenner(ClickOnItemListenner clickOnItemListenner) {
        mClickOnItemListenner = clickOnItemListenner;
    }

    public TemplateAnswerAdapter(ArrayList<TemplateAnswer> list) {
        mListAnswer = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cellTask = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.internal_item_template_answer, parent, false);
        // There is a single row type, so viewType is not consulted.
        return new AnswerVH(cellTask);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnswerVH) {
            TemplateAnswer item = mListAnswer.get(position);
            AnswerVH vh = (AnswerVH) holder;
            // Wraps the quick name in double quotes; for example, a quick name Q is shown as "Q".
            vh.mContentTv.setText("\"" + item.getQuickName() + "\"");
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            vh.itemView.setOnClickListener(v -> {
                mClickOnItemListenner.onItemClick(item);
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
        @BindView(R2.id.action_move_up)
        ImageView actionUp;

        public AnswerVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickOnItemListenner {
        void onItemClick(TemplateAnswer item);

        void onItemEdit(TemplateAnswer item);
    }

    /**
     * Returns the same list instance the adapter renders from, not a copy.
     */
    public ArrayList<TemplateAnswer> getListAnswer() {
        return mListAnswer;
    }
}
