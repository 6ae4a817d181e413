/*
 * Recursive station picker. Each StationDTO's typeLevel chooses its row: levels 1 and 2 get an
 * expandable parent row, and level 3 gets a selectable leaf row. An expanded parent hosts a nested
 * ChooseStationAdapter over its child items, kept per DTO along with the expand flag. A leaf click
 * goes to that adapter's listener, and each parent forwards it up, so the top-level listener
 * receives the leaf DTO however deep it sits.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.searchuser.dto.StationDTO;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<StationDTO> mStationDTOS;

    /**
     * The nested adapters are this same class, which is what lets the tree nest to any depth.
     */
    private Map<StationDTO, ChooseStationAdapter> mDataAdapterManageMap = new HashMap<>();
    private Map<StationDTO, Boolean> mDataAdapterExpandMap = new HashMap<>();

    private OnStationSelectedEventListener mOnStationSelectedEventListener;

    public ChooseStationAdapter(List<StationDTO> stationDTOS) {
        mStationDTOS = stationDTOS;
    }

    public interface OnStationSelectedEventListener {
        void onStationSelected(StationDTO station);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // viewType is the typeLevel from getItemViewType. Example: a level-2 station inflates the
        // parent layout, and a level-3 station inflates the child layout. Other levels return
        // null.
        switch (viewType) {
            case 1:
            case 2: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_choose_station_parent_item, parent, false);
                return new StationParentVH(view);
            }
            case 3: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_choose_station_child_item, parent, false);
                return new StationChildVH(view);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        StationDTO stationDTO = mStationDTOS.get(position);
        // Branches on the holder's class, which onCreateViewHolder chose from the level.
        if (holder instanceof StationParentVH) {
            StationParentVH stationParentVH = (StationParentVH) holder;
            stationParentVH.mStationNametv.setText(stationDTO.getStationName());
            Boolean isExpand = mDataAdapterExpandMap.get(stationDTO);
            if (isExpand != null && isExpand) {
                ChooseStationAdapter itemStationAdapter = mDataAdapterManageMap.get(stationDTO);
                if (itemStationAdapter == null) {
                    itemStationAdapter = new ChooseStationAdapter(stationDTO.getChildItems());
                    mDataAdapterManageMap.put(stationDTO, itemStationAdapter);
                }
                // Re-registered on each bind so the nested adapter always forwards to this
                // adapter's current listener; a null listener at this level stops propagation.
                itemStationAdapter.setOnStationSelectedEventListener(selectedStation -> {
                    if (mOnStationSelectedEventListener != null) {
                        mOnStationSelectedEventListener.onStationSelected(selectedStation);
                    }
                });
                stationParentVH.mStationRv.setVisibility(View.VISIBLE);
                RecyclerViewUtils.setupVerticalRecyclerViewUnFixSize(holder.itemView.getContext(),stationParentVH.mStationRv);
                stationParentVH.mStationRv.setAdapter(itemStationAdapter);
                stationParentVH.mArrowIv.setImageResource(R.drawable.ic_sort_down);
            } else {
                stationParentVH.mArrowIv.setImageResource(R.drawable.ic_play_arrow);
                stationParentVH.mStationRv.setVisibility(View.GONE);
            }

            // The captured isExpand is refreshed by the rebind that notifyItemChanged triggers
            // after each click.
            holder.itemView.setOnClickListener(v -> {
                if (isExpand != null && isExpand) {
                    mDataAdapterExpandMap.put(stationDTO, false);
                } else {
                    mDataAdapterExpandMap.put(stationDTO, true);
                }
                notifyItemChanged(holder.getLayoutPosition());
            });

        } else if (holder instanceof StationChildVH) {
            StationChildVH stationChildVH = (StationChildVH) holder;
            stationChildVH.mStationNametv.setText(stationDTO.getStationName());
            // A leaf reports its own DTO; it has no expand state and no nested list.
            stationChildVH.itemView.setOnClickListener(v -> {
                if (mOnStationSelectedEventListener != null) {
                    mOnStationSelectedEventListener.onStationSelected(stationDTO);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mStationDTOS.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The level controls both the holder type and whether a row can expand.
        return mStationDTOS.get(position).getTypeLevel();
    }

    public void setOnStationSelectedEventListener(OnStationSelectedEventListener onStationSelectedEventListener) {
        mOnStationSelectedEventListener = onStationSelectedEventListener;
    }

    public class StationParentVH extends RecyclerView.ViewHolder {

        @BindView(R.id.station_rv)
        RecyclerView mStationRv;
        @BindView(R.id.station_name_tv)
        TextView mStationNametv;
        @BindView(R.id.arrow_iv)
        ImageView mArrowIv;

        StationParentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class StationChildVH extends RecyclerView.ViewHolder {

        @BindView(R.id.station_name_tv)
        TextView mStationNametv;

        StationChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
