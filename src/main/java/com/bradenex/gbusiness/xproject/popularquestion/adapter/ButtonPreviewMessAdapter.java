/*
 * Turns a list of ButtonsQuestion items into rows that show each item's label. A tap on a row
 * passes that item's URL to the listener set through setClickListener. Taps are ignored while no
 * listener is set.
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
import java.util.List;

public class ButtonPreviewMessAdapter extends RecyclerView.Adapter<ButtonPreviewMessAdapter.ButtonVH> {
    /**
     * Holds the listener typed as PreviewImagePopularQuestionAdapter's callback interface. That is
     * the type setClickListener accepts and that row taps invoke.
     */
    PreviewImagePopularQuestionAdapter.onClickListener onClickListener;

    public interface onClickListener {
        void onclick(String Url);
    }

    List<ButtonsQuestion> buttonsQuestionList = new ArrayList<>();

    /**
     * Keeps the caller's list rather than a copy, so later changes to it show up after a notify
     * call. A null list would fail in getItemCount.
     */
    public ButtonPreviewMessAdapter(List<ButtonsQuestion> buttonsQuestionList) {
        this.buttonsQuestionList = buttonsQuestionList;
    }

    @NonNull
    @Override
    public ButtonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_buttons_preview_queston, parent, false);
        return new ButtonVH(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ButtonVH holder, int position) {
        ButtonsQuestion buttonsQuestion = buttonsQuestionList.get(position);
        holder.buttonTv.setText(buttonsQuestion.getLabel());
        // A new listener is attached on every bind because holders are recycled. Each one captures
        // the item at this position, so a reused row reports its current button.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener field is read at tap time, so a listener that is set after binding
                // still receives clicks.
                if (onClickListener != null) {
                    onClickListener.onclick(buttonsQuestion.getUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (buttonsQuestionList.size());
    }

    /**
     * Returns the adapter so that the setter can be chained onto the constructor call.
     */
    public ButtonPreviewMessAdapter setClickListener(PreviewImagePopularQuestionAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    class ButtonVH extends RecyclerView.ViewHolder {

        @BindView(R.id.buttonTv)
        GhtkTextView buttonTv;



        public ButtonVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
