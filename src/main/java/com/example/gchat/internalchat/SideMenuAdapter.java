package com.example.gchat.internalchat;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.GlideHelper;

import gchat.ghtk.gservice.model.MenuDTO;

import java.util.List;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.SideMenuVH> {
    public static final String UPDATE_UNREAD_COUNT_PAYLOAD = "UPDATE_UNREAD_COUNT_PAYLOAD";
    private List<MenuDTO> mMenuItems;
    private OnMenuItemSelectedEventListener mOnMenuItemSelectedEventListener;

    public SideMenuAdapter(List<MenuDTO> menuItems) {
        mMenuItems = menuItems;
    }

    @Override
    public SideMenuVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.side_menu_item, parent, false);
        return new SideMenuVH(view);
    }

    public static class SideMenuVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.unread_msg_tv) TextView mUnreadMsgTv;
        @BindView(R2.id.menu_icon_iv) ImageView mMenuIconIv;
        @BindView(R2.id.menu_name_tv) TextView mMenuNameTv;
        @BindView(R2.id.menu_item_container_ll) LinearLayout mMenuItemContainerLl;

        public SideMenuVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getTotalUnreadCount() {
        int result = 0;

        for (MenuDTO menuDTO : mMenuItems) {
            result = result + menuDTO.getUnreadCount();
        }

        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull SideMenuVH holder, int position) {
        final MenuDTO dto = mMenuItems.get(position);

        if (dto.isSelected()) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.menu_bg_selected));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.transparent));
        }

        if (dto.getMenuRes() > 0) {
            holder.mMenuIconIv.setVisibility(View.VISIBLE);
            holder.mMenuIconIv.setImageResource(dto.getMenuRes());
        } else if (!StringUtils.isEmpty(dto.getAvatar())) {
            GlideHelper.loadAvatar(dto.getAvatar(), holder.mMenuIconIv);
            holder.mMenuIconIv.setVisibility(View.VISIBLE);
        } else {
            holder.mMenuIconIv.setVisibility(View.GONE);
        }

        holder.mMenuNameTv.setText(dto.getName());

        holder.itemView.setOnClickListener(v -> {
            if (dto.getGroupId() != 1000) {
                if (dto.getGroupId() == 888) {
                    dto.setUnreadCount(0);
                    notifyItemChanged(position, UPDATE_UNREAD_COUNT_PAYLOAD);
                }

                for (MenuDTO menuDTO : mMenuItems) {
                    menuDTO.setSelected(false);
                }

                //set item as selected
                dto.setSelected(!dto.isSelected());
                notifyDataSetChanged();
            }

            if (mOnMenuItemSelectedEventListener != null) {
                mOnMenuItemSelectedEventListener.onMenuItemSelected(dto);
            }
        });

        if (dto.getUnreadCount() > 0) {
            String unreadMsgCountStr = String.valueOf(dto.getUnreadCount());

            if (dto.getUnreadCount() > 99) {
                unreadMsgCountStr = "99+";
            }

            holder.mUnreadMsgTv.setText(unreadMsgCountStr);
            holder.mUnreadMsgTv.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams llParams;

            if (dto.getUnreadCount() > 9) {
                //set bg as radius 20dp
                llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int verticalPadding = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_1);
                int horizontalPadding = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_4);

                holder.mUnreadMsgTv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                holder.mUnreadMsgTv.setBackgroundResource(R.drawable.internal_bg_red_radius_20dp);
            } else {
                //bg circle red
                int itemSize = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_18);
                llParams = new LinearLayout.LayoutParams(itemSize, itemSize);
                holder.mUnreadMsgTv.setPadding(0, 0, 0, 0);
                holder.mUnreadMsgTv.setBackgroundResource(R.drawable.circle_red_bg_2);
            }

            int itemMargin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5);
            llParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            llParams.gravity = Gravity.CENTER_VERTICAL;

            holder.mUnreadMsgTv.setGravity(Gravity.CENTER);
            holder.mUnreadMsgTv.setLayoutParams(llParams);
            holder.mUnreadMsgTv.setText(unreadMsgCountStr);
            holder.mUnreadMsgTv.setVisibility(View.VISIBLE);
        } else {
            holder.mUnreadMsgTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SideMenuVH holder, int position, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty() && payloads.get(0) instanceof String) {
            final String payload = (String) payloads.get(0);
            final MenuDTO dto = mMenuItems.get(position);

            switch (payload) {
                case UPDATE_UNREAD_COUNT_PAYLOAD:
                    if (dto.getUnreadCount() > 0) {
                        if (dto.isSelected()) {
                            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.menu_bg_selected));
                        } else {
                            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.transparent));
                        }

                        String unreadMsgCountStr = String.valueOf(dto.getUnreadCount());

                        if (dto.getUnreadCount() > 99) {
                            unreadMsgCountStr = "99+";
                        }

                        holder.mUnreadMsgTv.setText(unreadMsgCountStr);
                        holder.mUnreadMsgTv.setVisibility(View.VISIBLE);

                        LinearLayout.LayoutParams llParams;

                        if (dto.getUnreadCount() > 9) {
                            //set bg as radius 20dp
                            llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int verticalPadding = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_1);
                            int horizontalPadding = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_4);

                            holder.mUnreadMsgTv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            holder.mUnreadMsgTv.setBackgroundResource(R.drawable.internal_bg_red_radius_20dp);
                        } else {
                            //bg circle red
                            int itemSize = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_18);
                            llParams = new LinearLayout.LayoutParams(itemSize, itemSize);
                            holder.mUnreadMsgTv.setPadding(0, 0, 0, 0);
                            holder.mUnreadMsgTv.setBackgroundResource(R.drawable.circle_red_bg_2);
                        }

                        int itemMargin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                        llParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                        llParams.gravity = Gravity.CENTER_VERTICAL;

                        holder.mUnreadMsgTv.setGravity(Gravity.CENTER);
                        holder.mUnreadMsgTv.setLayoutParams(llParams);
                        holder.mUnreadMsgTv.setText(unreadMsgCountStr);
                        holder.mUnreadMsgTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.mUnreadMsgTv.setVisibility(View.GONE);
                    }
                    break;
                default:
                    super.onBindViewHolder(holder, position, payloads);
                    break;
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mMenuItems.size();
    }

    public interface OnMenuItemSelectedEventListener {
        void onMenuItemSelected(MenuDTO dto);
    }

    public void setOnMenuItemSelectedEventListener(OnMenuItemSelectedEventListener onMenuItemSelectedEventListener) {
        this.mOnMenuItemSelectedEventListener = onMenuItemSelectedEventListener;
    }
}
