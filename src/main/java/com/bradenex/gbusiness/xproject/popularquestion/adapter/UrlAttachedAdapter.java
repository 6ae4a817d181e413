/*
 * Shows a list of URL buttons as rows, one per ButtonsQuestion, each displaying that button's
 * label. Each holder inflates the row layout and binds its text view through ButterKnife when
 * constructed. onBindViewHolder fills the label and reports taps to an optional listener as the
 * position the row was bound at.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class UrlAttachedAdapter extends RecyclerView.Adapter<UrlAttachedAdapter.UrlAttachedVH> {
    private OnActionListener mOnActionListener;
    private ArrayList<ButtonsQuestion> mButtonsQuestionArrayList = new ArrayList<>();
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear once
     * the adapter is notified. A null list would fail in getItemCount.
     */
    public UrlAttachedAdapter(ArrayList<ButtonsQuestion> buttonsQuestionArrayList){
        this.mButtonsQuestionArrayList = buttonsQuestionArrayList;
    }
    /**
     * Returns this so the listener can be chained onto the constructor call.
     */
    public UrlAttachedAdapter setOnActionListener(OnActionListener onActionListener){
        this.mOnActionListener = onActionListener;
        return this;
    }
    @NonNull
    @Override
    public UrlAttachedVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_url_attached_in_popular_question_layout, parent, false);
        return new UrlAttachedVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UrlAttachedVH holder, int position) {
        final ButtonsQuestion buttonsQuestion = mButtonsQuestionArrayList.get(position);
        holder.mUrlDescriptionTV.setText(buttonsQuestion.getLabel());
        // The handler captures the position given to this bind call. With no listener set, taps do
        // nothing.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnActionListener != null){
                    mOnActionListener.onSelectButton(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mButtonsQuestionArrayList.size();
    }

    /**
     * Binding happens in the constructor, so mUrlDescriptionTV is ready before any
     * onBindViewHolder call sets its text.
     */
    static class UrlAttachedVH extends RecyclerView.ViewHolder {
        @BindView(R.id.url_description_tv)
        GhtkTextView mUrlDescriptionTV;
        public UrlAttachedVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OnActionListener{
        void onSelectButton(int position);
    }
}
