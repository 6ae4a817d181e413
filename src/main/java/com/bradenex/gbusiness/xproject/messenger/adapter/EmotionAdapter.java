/*
 * Shows reaction icons in a RecyclerView, one per ReactButton, marks the ones already reacted, and
 * reports taps, with the tapped ImageView, to an OnEmotionSelectedEventListener. A partial update
 * carrying SCALE_ITEM_PAYLOAD plays a pulse animation on the row instead of rebinding it. Any
 * other update goes through the full bind.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.github.florent37.viewanimator.ViewAnimator;
import com.belmerel.fbreaction.ReactButton;

import java.util.List;

public class EmotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Payload string recognised by the payload-aware onBindViewHolder, which compares it ignoring
     * case.
     */
    public static String SCALE_ITEM_PAYLOAD = "SCALE_ITEM_PAYLOAD";
    private OnEmotionSelectedEventListener mOnEmotionSelectedEventListener;
    private List<ReactButton> mEmotionReactionDTOS;

    public EmotionAdapter(List<ReactButton> emotionReactionDTOS) {
        mEmotionReactionDTOS = emotionReactionDTOS;
    }

    @NonNull
    @Override
    public EmotionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemVH = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.g_item_emotion_reaction_dialog, parent, false);

        return new EmotionVH(itemVH);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns EmotionVH, so this check holds for every holder this
        // adapter creates.
        if (holder instanceof EmotionVH) {
            EmotionVH emotionVH = (EmotionVH) holder;
            ReactButton emotionReactionDTO = mEmotionReactionDTOS.get(position);
            emotionVH.mEmotionIv.setImageResource(emotionReactionDTO.getDrawableId());
            emotionVH.mSelectedEmotionView.setVisibility(emotionReactionDTO.isReacted()? View.VISIBLE: View.GONE);

            // The listener field is read at click time, so a listener set after binding still
            // receives taps.
            emotionVH.mEmotionIv.setOnClickListener((view -> {
                if (mOnEmotionSelectedEventListener != null) {
                    mOnEmotionSelectedEventListener.onEmotionSelected(emotionVH.mEmotionIv, emotionReactionDTO);
                }
            }));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is examined, and when it matches, no views are rebound. Any other
        // payload, or an empty list, goes to the base method, which runs the two-argument bind
        // above.
        if (!payloads.isEmpty() && payloads.get(0) instanceof String) {
            if (((String)payloads.get(0)).equalsIgnoreCase(SCALE_ITEM_PAYLOAD)) {
                ViewAnimator.animate(holder.itemView)
                        .pulseV2()
                        .start();
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mEmotionReactionDTOS == null ? 0 : mEmotionReactionDTOS.size();
    }

    public void setOnEmotionSelectedEventListener(OnEmotionSelectedEventListener onEmotionSelectedEventListener) {
        mOnEmotionSelectedEventListener = onEmotionSelectedEventListener;
    }

    public interface OnEmotionSelectedEventListener {
        void onEmotionSelected(ImageView view, ReactButton emotionReactionDTO);
    }

    static class EmotionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.emotion_iv)
        ImageView mEmotionIv;
        @BindView(R.id.selected_emotion_v)
        View mSelectedEmotionView;

        public EmotionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
