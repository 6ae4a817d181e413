/*
 * Lists popular questions as simple text rows, with one layout for every item. Each bind shows the
 * question text and attaches a click handler to the whole row, which passes that question to the
 * registered listener if there is one.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.R2;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class QuestionPreViewAdapter extends RecyclerView.Adapter<QuestionPreViewAdapter.QuestionVH> {
    /**
     * The constructor replaces this with the caller's list by reference, so the item count and
     * binds follow that list.
     */
    List<PopularQuestion> mListPopularQuestions = new ArrayList<>();
    onClickLitener onClickLitener;
    Context context ;

    public QuestionPreViewAdapter(Context context, List<PopularQuestion> mListPopularQuestions) {
        this.context = context;
        this.mListPopularQuestions = mListPopularQuestions;
    }

    @NonNull
    @Override
    public QuestionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_g_question_more_preview, parent, false);
        return new QuestionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionVH holder, int position) {
        final PopularQuestion popularQuestion = mListPopularQuestions.get(position);
        holder.txtQuestion.setText(popularQuestion.getmContentQuestion());

        // A fresh handler is attached on each bind, so a recycled row reports the question at its
        // current position.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (onClickLitener != null){
                    onClickLitener.onClick(popularQuestion);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListPopularQuestions.size();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public QuestionPreViewAdapter setOnClickListener(QuestionPreViewAdapter.onClickLitener onClickLitener) {
        this.onClickLitener = onClickLitener;
        return this;
    }

    public interface onClickLitener{
        void onClick(PopularQuestion popularQuestion);
    }

    class QuestionVH extends RecyclerView.ViewHolder{
        @BindView(R2.id.txt_question) GhtkTextView txtQuestion;

        public QuestionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
