/*
 * Shows PopularQuestion items as rows whose text is the question content wrapped in double quotes.
 * A tap on a row passes the whole PopularQuestion object to the listener set through
 * setOnClickListener, which returns the adapter for chaining. The row count always equals the size
 * of the list that was given to the constructor.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class IceBreakerPreviewAdapter extends RecyclerView.Adapter<IceBreakerPreviewAdapter.VH> {
    onClickListener onClickListener;

    List<PopularQuestion> popularQuestionList = new ArrayList<>();

    /**
     * Stores the given list by reference, replacing the empty default. A null argument would make
     * getItemCount throw.
     */
    public IceBreakerPreviewAdapter(List<PopularQuestion> popularQuestionList) {
        this.popularQuestionList = popularQuestionList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_g_question_ice_breaker, parent, false);
        return new IceBreakerPreviewAdapter.VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PopularQuestion model = popularQuestionList.get(position);
        // The content is wrapped in literal quote characters; for example, content Hi is shown as
        // "Hi". A null content would show as "null" between the quotes.
        holder.txtQuestion.setText("\"" + model.getmContentQuestion() + "\"");
        // The click handler is replaced on each bind so that recycled rows report the model
        // currently shown. The single-click listener filters out repeated rapid taps.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is checked when the tap happens, so a missing listener makes taps
                // do nothing instead of crashing.
                if (onClickListener != null)
                    onClickListener.onClickItem(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return popularQuestionList.size();
    }

    public IceBreakerPreviewAdapter setOnClickListener(IceBreakerPreviewAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface onClickListener {
        void onClickItem(PopularQuestion question);
    }


    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_question)
        GhtkTextView txtQuestion;

        @BindView(R.id.rlQuestion)
        RelativeLayout rlQuestion;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
