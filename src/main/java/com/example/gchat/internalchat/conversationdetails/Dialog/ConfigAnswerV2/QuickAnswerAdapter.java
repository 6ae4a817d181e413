/*
 * Shows template answers in a RecyclerView, lets the user drag them into a new order by the handle
 * icon, and records the resulting position changes for the server. Touching a row's handle asks
 * the StartDragListener to start a drag. ItemMoveCallback then calls onRowMoved, which swaps list
 * entries one step at a time and swaps their location values. isRelocationChanged and
 * getQuickRepliesChangeDTO read the id-to-location map built by those swaps. The map is never
 * cleared here, so it covers every move since construction.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;

import gchat.ghtk.gservice.model.QuickRepliesDTO;
import gchat.ghtk.gservice.model.RepliePositionDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickAnswerAdapter extends RecyclerView.Adapter<QuickAnswerAdapter.VH> implements ItemMoveCallback.ItemTouchHelperContract {

    private List<TemplateAnswer> mTemplateAnswers;
    private StartDragListener mStartDragListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Maps each moved answer's id to its latest location. A later move of the same answer
     * overwrites its entry, so each id appears only once.
     */
    private Map<String, Integer> mRelocationMap;

    public QuickAnswerAdapter(List<TemplateAnswer> templateAnswers) {
        // The list is kept by reference, so reordering it here also reorders the caller's list.
        mTemplateAnswers = templateAnswers;
        mRelocationMap = new HashMap<>();
    }

    public QuickAnswerAdapter setStartDragListener(StartDragListener startDragListener) {
        mStartDragListener = startDragListener;
        return this;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_template_answer_new, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        TemplateAnswer templateAnswer = mTemplateAnswers.get(position);
        holder.mContentTv.setText(templateAnswer.getQuickName());

        // The touch listener returns false, so the touch is not consumed. Only ACTION_DOWN asks
        // for a drag, and this is how drags begin, because long-press dragging is off.
        holder.mActionMoveUpIv.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (mStartDragListener != null)
                    mStartDragListener.requestDrag(holder);
            }
            return false;
        });

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemSelect(templateAnswer);
        });


    }

    @Override
    public int getItemCount() {
        return mTemplateAnswers == null ? 0 : mTemplateAnswers.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {

        // The dragged row moves one slot at a time, so each row in between shifts by one and has
        // its location exchanged too. For example, moving A from 0 to 2 in A, B, C swaps slots 0-1
        // and then 1-2, giving B, C, A. B takes A's old location, C takes B's, and A takes C's, so
        // the locations stay in slot order.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mTemplateAnswers, i, i + 1);
                changeLocationItem(mTemplateAnswers.get(i), mTemplateAnswers.get(i + 1));
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mTemplateAnswers, i, i - 1);
                changeLocationItem(mTemplateAnswers.get(i), mTemplateAnswers.get(i - 1));
            }
        }

        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemPositionChange();
        notifyItemMoved(fromPosition, toPosition);

    }

    /**
     * Exchanges the two answers' location values and records both new values in the relocation
     * map.
     */
    private void changeLocationItem(TemplateAnswer templateAnswer, TemplateAnswer templateAnswer2) {
        int locationMain = templateAnswer.getLocation();
        templateAnswer.setLocation(templateAnswer2.getLocation());
        templateAnswer2.setLocation(locationMain);
        mRelocationMap.put(templateAnswer.getId(), templateAnswer.getLocation());
        mRelocationMap.put(templateAnswer2.getId(), templateAnswer2.getLocation());


    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {

        // Enlarges the picked-up row by 5% as drag feedback; onRowClear sets it back to full size.
        myViewHolder.itemView.setScaleX(1.05f);
        myViewHolder.itemView.setScaleY(1.05f);

    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {

        myViewHolder.itemView.setScaleX(1.0f);
        myViewHolder.itemView.setScaleY(1.0f);


    }




    class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.action_move_up)
        ImageView mActionMoveUpIv;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface StartDragListener {
        void requestDrag(RecyclerView.ViewHolder viewHolder);

    }

    public boolean isRelocationChanged() {
        return !mRelocationMap.isEmpty();
    }

    public QuickAnswerAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemSelect(TemplateAnswer templateAnswer);

        void onItemPositionChange();
    }

    /**
     * Builds the payload from the relocation map, parsing each id as an int. An id that fails to
     * parse is logged and left out, and an empty map gives an empty list.
     */
    public QuickRepliesDTO getQuickRepliesChangeDTO() {
        QuickRepliesDTO quickRepliesDTO = new QuickRepliesDTO();
        List<RepliePositionDTO> dtos = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : mRelocationMap.entrySet()
        ) {
            try {
                RepliePositionDTO repliePositionDTO = new RepliePositionDTO(Integer.parseInt(entry.getKey()), entry.getValue());
                dtos.add(repliePositionDTO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        quickRepliesDTO.setRepliePositionDTOS(dtos);
        return quickRepliesDTO;
    }
}
