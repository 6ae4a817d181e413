/*
 * Lists reaction choices as a row of emoji images, marks the ones already reacted, and reports
 * taps to one registered listener. Each item comes from a ReactButton in the list given to the
 * constructor, which supplies the drawable and the reacted flag. A change notification carrying
 * SCALE_ITEM_PAYLOAD plays a pulse on that item instead of a full rebind; any other notification
 * rebinds normally.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.github.florent37.viewanimator.ViewAnimator;
import com.belmerel.fbreaction.ReactButton;

import java.util.List;

public class EmotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ReactButton> mEmotionReactionDTOS;
    private OnEmotionSelectedEventListener mOnEmotionSelectedEventListener;
    /**
     * The three-argument onBindViewHolder compares payloads with this string, ignoring case.
     */
    public static String SCALE_ITEM_PAYLOAD = "SCALE_ITEM_PAYLOAD";

    public EmotionAdapter(List<ReactButton> mEmotionReactionDTOS) {
        this.mEmotionReactionDTOS = mEmotionReactionDTOS;
    }

    @NonNull
    @Override
    public EmotionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmotionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emotion_reaction_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmotionVH) {
            EmotionVH emotionHolder = (EmotionVH) holder;
            ReactButton button = mEmotionReactionDTOS.get(position);
            emotionHolder.mEmotionIv.setImageResource(button.getDrawableId());
            emotionHolder.mSelectedEmotionView.setVisibility(button.isReacted() ? View.VISIBLE : View.GONE);

            // The button is captured when the item is bound, but the listener field is read at tap
            // time, so a listener set after binding still receives taps. Each rebind replaces this
            // handler.
            emotionHolder.mEmotionIv.setOnClickListener(v -> {
                if (mOnEmotionSelectedEventListener != null) {
                    mOnEmotionSelectedEventListener.onEmotionSelected(emotionHolder.mEmotionIv, button);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked. For example, payloads ["SCALE_ITEM_PAYLOAD"] pulse
        // the item without touching its image or marker. An empty list, or a first payload that is
        // not a String, falls through to the base call, which runs the full two-argument bind.
        if (!payloads.isEmpty() && payloads.get(0) instanceof String) {
            if (((String) payloads.get(0)).equalsIgnoreCase(SCALE_ITEM_PAYLOAD)) {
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
        // A null list shows no items.
        return mEmotionReactionDTOS == null ? 0 : mEmotionReactionDTOS.size();
    }

    public void setOnEmotionSelectedEventListener(OnEmotionSelectedEventListener onEmotionSelectedEventListener) {
        mOnEmotionSelectedEventListener = onEmotionSelectedEventListener;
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

    public interface OnEmotionSelectedEventListener {
        void onEmotionSelected(ImageView emotionIv, ReactButton mReactButton);
    }
}
