/*
 * Lists bot reply buttons as rows that show each button's title, with a divider under every row
 * but the last. A click on a row passes its ButtonsItem to the listener set through
 * setOnBotchatItemClickListener, if there is one.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.ButtonsItem;

import gchat.ghtk.ecomcarrier.customview.GTextView;

import java.util.List;

public class BotChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; getItemCount and each bind read it directly.
     */
    private List<ButtonsItem> mButtonsItems;

    public BotChatAdapter(List<ButtonsItem> buttonsItems) {
        mButtonsItems = buttonsItems;
    }

    @NonNull
    @Override
    public BotChatVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_bot_chat_item, parent, false);
        return new BotChatVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BotChatVH) {
            final BotChatVH vh = (BotChatVH) holder;
            final ButtonsItem buttonsItem = mButtonsItems.get(position);
            vh.mBotchatTv.setText(buttonsItem.getTitle());
            // Both branches set visibility because holders are recycled; with three items only
            // position 2 hides its divider.
            if (position == mButtonsItems.size() - 1) {
                vh.mDivider.setVisibility(View.GONE);
            } else {
                vh.mDivider.setVisibility(View.VISIBLE);
            }
            // Set again on each bind so the lambda captures this row's item rather than the one a
            // recycled holder showed before.
            vh.itemView.setOnClickListener(view -> {
                if (mOnBotchatItemClickListener != null) {
                    mOnBotchatItemClickListener.onItemSelected(buttonsItem);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mButtonsItems.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; ButterKnife.bind fills the
     * fields through BotChatAdapter$BotChatVH_ViewBinding.
     */
    public class BotChatVH extends RecyclerView.ViewHolder {
        @BindView(R.id.bot_chat_tv)
        GTextView mBotchatTv;
        @BindView(R.id.divider)
        View mDivider;

        public BotChatVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnBotchatItemClickListener mOnBotchatItemClickListener;

    public interface OnBotchatItemClickListener {
        void onItemSelected(ButtonsItem buttons);
    }

    /**
     * Passing null turns clicks into no-ops, since the click lambda checks for it.
     */
    public void setOnBotchatItemClickListener(OnBotchatItemClickListener onBotchatItemClickListener) {
        mOnBotchatItemClickListener = onBotchatItemClickListener;
    }

}
