/*
 * Shows the reactions already given to a message, one chip per reaction type with its count, and
 * reports chip taps to one listener. Reaction names are turned into drawables through a map filled
 * once in the constructor. onBindViewHolder picks the image, and picks a chip shape from the
 * count. updateData replaces the contents in place and redraws the whole list.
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
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.belmerel.fbreaction.ReactType;

import java.util.HashMap;
import java.util.List;

public class EmotionReactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ReactionDTO> mReactionDTOS;
    private OnEmotionSelectedEventListener mOnEmotionSelectedEventListener;
    /**
     * Keyed by the string form of each ReactType, so getReaction() values must match those strings
     * exactly.
     */
    private HashMap<String, Integer> mReactionDrawableHashMap;

    public EmotionReactAdapter(List<ReactionDTO> mReactionDTOS) {
        this.mReactionDTOS = mReactionDTOS;
        mReactionDrawableHashMap = new HashMap<>();
        initReactionDrawable();

    }

    /**
     * Covers five types: HAHA, WOW, SAD, LIKE and LOVE. Any other reaction has no entry.
     */
    private void initReactionDrawable() {
        mReactionDrawableHashMap.put(ReactType.HAHA.toString(), R.drawable.internal_haha_new);
        mReactionDrawableHashMap.put(ReactType.WOW.toString(), R.drawable.internal_wow_new);
        mReactionDrawableHashMap.put(ReactType.SAD.toString(), R.drawable.internal_sad_new);
        mReactionDrawableHashMap.put(ReactType.LIKE.toString(), R.drawable.internal_like_new);
        mReactionDrawableHashMap.put(ReactType.LOVE.toString(), R.drawable.internal_heart_new);
    }

    @NonNull
    @Override
    public EmotionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmotionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_emotion_reaction_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReactionDTO reactionDTO = mReactionDTOS.get(position);
        // Null when the reaction string has no entry. It is unboxed by setImageResource below, so
        // each reaction must be one of the mapped types.
        Integer reactionRes = mReactionDrawableHashMap.get(reactionDTO.getReaction());
        if (holder instanceof EmotionVH) {
            EmotionVH emotionHolder = (EmotionVH) holder;
            emotionHolder.mEmotionIv.setImageResource(reactionRes);
            // A count of 3 shows the "3" label on the rounded background. A count of 1 or less
            // hides the label and uses the circle background. The text is set in both cases.
            if (reactionDTO.getCount() > 1) {
                emotionHolder.mReactCountTv.setVisibility(View.VISIBLE);
                emotionHolder.mReactionContainerLl.setBackgroundResource(R.drawable.round_white_bg_20dp);
            }else {
                emotionHolder.mReactCountTv.setVisibility(View.GONE);
                emotionHolder.mReactionContainerLl.setBackgroundResource(R.drawable.circle_white);

            }
            emotionHolder.mReactCountTv.setText(String.valueOf(reactionDTO.getCount()));
            emotionHolder.itemView.setOnClickListener(v -> {
                if (mOnEmotionSelectedEventListener != null) {
                    // The drawable is looked up again at tap time and sent along with the tapped
                    // view and its DTO.
                    mOnEmotionSelectedEventListener.onEmotionSelected(holder.itemView, mReactionDrawableHashMap.get(reactionDTO.getReaction()), reactionDTO);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null, because there is no null check here.
        return mReactionDTOS.size();
    }

    public void updateData(List<ReactionDTO> reactionDTOS) {
        // The list given to the constructor is modified in place, so any other holder of that list
        // sees the new contents. Every row is then redrawn.
        mReactionDTOS.clear();
        mReactionDTOS.addAll(reactionDTOS);
        notifyDataSetChanged();
    }

    public void setOnEmotionSelectedEventListener(OnEmotionSelectedEventListener onEmotionSelectedEventListener) {
        mOnEmotionSelectedEventListener = onEmotionSelectedEventListener;
    }

    static class EmotionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.emotion_iv)
        ImageView mEmotionIv;
        @BindView(R.id.count_tv)
        TextView mReactCountTv;
        @BindView(R.id.reaction_container_ll)
        View mReactionContainerLl;

        public EmotionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnEmotionSelectedEventListener {
        void onEmotionSelected(View view, Integer emotionRes, ReactionDTO mReactButton);
    }
}
