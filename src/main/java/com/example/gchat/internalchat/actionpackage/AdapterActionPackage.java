/*
 * Shows a list of ActionRequestObj as rows, where the first row becomes a header if its item is
 * selected. getItemViewType picks type 2 (header) or 1 (plain row), onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it and wires a click that goes to the registered
 * onItemClickListener. The list is shared with whoever passed it in, and setListActions refills
 * that same list in place.
 */
package com.example.gchat.internalchat.actionpackage;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.dto.ActionRequestObj;

import java.util.ArrayList;
import java.util.List;

public class AdapterActionPackage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<ActionRequestObj> actionRequestObjs = new ArrayList<>();
    private AdapterActionPackage actionPackage;
    private onItemClickListener mOnItemEventListener;

    /**
     * The given list is stored as is, not copied, so later changes by either side show up in the
     * other.
     */
    public AdapterActionPackage(List<ActionRequestObj> lisItem) {
        actionRequestObjs = lisItem;

    }


    /**
     * Copying first matters when listAction is the stored list itself: clear() would empty it
     * before addAll, leaving no rows.
     */
    public void setListActions(List<ActionRequestObj> listAction) {
        List<ActionRequestObj> items = new ArrayList<>(listAction);
        actionRequestObjs.clear();
        actionRequestObjs.addAll(items);
        notifyDataSetChanged();
    }


    public interface onItemClickListener {
        void onItemSelected(View view, int position, ActionRequestObj actionObj);
    }

    public void setOnItemEventListener(onItemClickListener listener) {
        mOnItemEventListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only the values 2 and 1 come from getItemViewType, so the null return is not reached in
        // practice.
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_header_action_package_gchat, parent, false);
                return new ActionPackageHeaderVH(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_action_package_gchat, parent, false);
                return new ActionPacgeVH(view);
            default: {
                Log.d("kakaka", "onCreateViewHolder2: null");
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Item 0 is read only when position is 0, so the list is known to be non-empty here.
        // Example: a selected first item gives type 2 at position 0, and every later position
        // gives 1.
        if (position == 0 && actionRequestObjs.get(0).isSelect()) {
            return 2;
        } else return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ActionRequestObj obj = actionRequestObjs.get(position);
        if (holder instanceof ActionPacgeVH) {
            final ActionPacgeVH viewHolder = (ActionPacgeVH) holder;
            viewHolder.txtContent.setText(obj.getContent());
            // The divider is hidden under the last row only. With 4 items, position 3 has no line.
            if (position == (getItemCount() - 1)) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
            // Disabled items are dimmed to half opacity, except id 131, which keeps full opacity
            // even when disabled.
            if (obj.isDisable() && obj.getId() != 131) {
                viewHolder.txtContent.setAlpha(0.5f);
            } else {
                viewHolder.txtContent.setAlpha(1.0f);
            }

            if (obj.isShowIcon()) {
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(obj.getIcon());
            } else {
                viewHolder.iconView.setVisibility(View.GONE);
            }
        }

        if (holder instanceof ActionPackageHeaderVH) {
            final ActionPackageHeaderVH viewHolder = (ActionPackageHeaderVH) holder;
            viewHolder.txtContent.setText(obj.getContent());
            viewHolder.line.setVisibility(View.VISIBLE);
            // getContentSession() must not return null. A non-empty session text replaces the
            // plain content set just above.
            if (!obj.getContentSession().isEmpty()) {
                viewHolder.txtContent.setText(obj.getContentSession());
            }
            // Item id 143 shows no back arrow in the header.
            if (obj.getId() == 143) {
                viewHolder.imgBack.setVisibility(View.GONE);
            } else
                viewHolder.imgBack.setVisibility(View.VISIBLE);
        }
        // position is captured at bind time. A tap on item 143 while it is selected does nothing,
        // and other taps reach the listener only if one is set.
        holder.itemView.setOnClickListener(v -> {
            if (obj.getId() == 143 && obj.isSelect()) {
            } else {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(v, position, obj);
                }
            }

        });

    }


    @Override
    public int getItemCount() {
        return actionRequestObjs.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so they are ready once the
     * holder exists.
     */
    public static class ActionPacgeVH extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        View line;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.right_iv)
        ImageView mRightIv;
        @BindView(R.id.iconView)
        ImageView iconView;

        public ActionPacgeVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ActionPackageHeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        View line;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.back_item)
        ImageView imgBack;

        public ActionPackageHeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
