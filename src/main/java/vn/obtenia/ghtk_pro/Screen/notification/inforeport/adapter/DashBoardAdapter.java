/*
 * Binds a list of dashboard tiles to item_dashboard rows in a RecyclerView. onCreateViewHolder
 * inflates each row and ItemViewHolder keeps its data-binding object. onBindViewHolder then uses
 * the tile type to choose which text rows show, fills the texts and colors, and installs a click
 * listener. That listener is built with an action-log model that getActionLogModelDashBoard picks
 * from the tile id, and it reports the clicked position to the OnClickItem given to the
 * constructor. The list is shared by reference with its supplier through the constructor,
 * setDashBoardObjs and getList.
 */
package vn.obtenia.ghtk_pro.Screen.notification.inforeport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.object.DashBoardObj;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.ItemDashboardBinding;

public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ItemViewHolder> {


    /**
     * Held by reference: the constructor and setDashBoardObjs replace it, and getList hands out
     * this same list, so outside edits change what getItemCount and onBindViewHolder see.
     */
    List<DashBoardObj> DashBoardObjs = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row has been
     * created.
     */
    Context mContext;
    OnClickItem onClickItem;

    public DashBoardAdapter(List<DashBoardObj> DashBoardObjs, OnClickItem onClickItem) {
        this.DashBoardObjs = DashBoardObjs;
        this.onClickItem = onClickItem;
    }

    public void setDashBoardObjs(List<DashBoardObj> DashBoardObjs) {
        // Only the reference is swapped here; this method does not notify the RecyclerView of the
        // change.
        this.DashBoardObjs = DashBoardObjs;
    }

    public List<DashBoardObj> getList() {
        return DashBoardObjs;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemDashboardBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fetches the ItemDashboardBinding for the row that is already inflated, so
            // onBindViewHolder can reach its text views as fields.
            binding= DataBindingUtil.bind(itemView);
        }
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // the parent still lets the layout params of item_dashboard apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dashboard, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        DashBoardObj dashBoardObj = DashBoardObjs.get(position);
        if (itemViewHolder != null){

            // Type 2 shows all three optional rows, type 3 hides all of them, and any other type
            // shows only textSubContent2, so a tile of type 1 ends with textContent1 and
            // textSubContent1 gone. Visibility is set on every bind because a recycled row keeps
            // the state of its previous tile. textTitle and textContent2 are never hidden here.
            if (dashBoardObj.getType() == 2){
                itemViewHolder.binding.textContent1.setVisibility(View.VISIBLE);
                itemViewHolder.binding.textSubContent1.setVisibility(View.VISIBLE);
                itemViewHolder.binding.textSubContent2.setVisibility(View.VISIBLE);
            }else if (dashBoardObj.getType() == 3){
                itemViewHolder.binding.textContent1.setVisibility(View.GONE);
                itemViewHolder.binding.textSubContent1.setVisibility(View.GONE);
                itemViewHolder.binding.textSubContent2.setVisibility(View.GONE);
            }else {
                itemViewHolder.binding.textContent1.setVisibility(View.GONE);
                itemViewHolder.binding.textSubContent1.setVisibility(View.GONE);
                itemViewHolder.binding.textSubContent2.setVisibility(View.VISIBLE);
            }

            itemViewHolder.binding.textTitle.setText(dashBoardObj.getTitle());
            itemViewHolder.binding.textContent1.setText(dashBoardObj.getContent1());
            itemViewHolder.binding.textContent2.setText(dashBoardObj.getContent2());
            itemViewHolder.binding.textSubContent1.setText(dashBoardObj.getSubContent1());
            itemViewHolder.binding.textSubContent2.setText(dashBoardObj.getSubContent2());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // both color fields must hold a valid color string such as #RRGGBB.
            itemViewHolder.binding.textSubContent1.setTextColor(Color.parseColor(dashBoardObj.getColorSubContent1()));
            itemViewHolder.binding.textSubContent2.setTextColor(Color.parseColor(dashBoardObj.getColorSubContent2()));

            // The listener is rebuilt on each bind with the action-log model for this tile's id,
            // and that model is null for any id the switch does not list.
            itemViewHolder.itemView.setOnClickListener(new OnSingleClickListener(getActionLogModelDashBoard(dashBoardObj.getId())) {
                @Override
                public void onSingleClick(View v) {
                    if (onClickItem != null) {
                        // position is the adapter index captured when this row was bound.
                        onClickItem.onClickItem(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return DashBoardObjs.size();
    }
    public interface OnClickItem {
        public void onClickItem(int pos);
    }

    /**
     * Maps a tile id to a log model, and several ids share one event key: ids 12, 13 and 14 all
     * yield noti_return_pkg. Every model uses the same category and label strings. Ids not listed,
     * such as 2 or 3, fall through to null.
     */
    public ActionLogModel getActionLogModelDashBoard(int idTileDashBoard) {
        switch (idTileDashBoard) {
            case 1:
            case 23:
                return new ActionLogModel("notification", "noti_picked_pkg", "Th\u00f4ng b\u00e1o");
            case 7:
            case 17:
                return new ActionLogModel("notification", "noti_shop_check_pkg", "Th\u00f4ng b\u00e1o");
            case 18:
            case 11:
                return  new ActionLogModel("notification", "noti_other_delay_pkg", "Th\u00f4ng b\u00e1o");
            case 12:
            case 13:
            case 14:
                return new ActionLogModel("notification", "noti_return_pkg", "Th\u00f4ng b\u00e1o");
            case 16:
                return new ActionLogModel("notification", "noti_failed_pkg", "Th\u00f4ng b\u00e1o");
            case 4:
                return new ActionLogModel("notification", "noti_success_pkg", "Th\u00f4ng b\u00e1o");
            case 5:
                return new ActionLogModel("notification", "_show_list_delay_not_contact_package", "Th\u00f4ng b\u00e1o");
            case 19:
                return new ActionLogModel("notification", "noti_inventory_pkg", "Th\u00f4ng b\u00e1o");
            case 20:
                return new ActionLogModel("notification", "noti_forwarded_pkg", "Th\u00f4ng b\u00e1o");
            case 21:
                return new ActionLogModel("notification", "noti_cash_received_pkg", "Th\u00f4ng b\u00e1o");
            case 22:
                return new ActionLogModel("notification", "noti_pending_request_pkg", "Th\u00f4ng b\u00e1o");
            case 15:
            case 24:
                return new ActionLogModel("notification", "noti_rebate_pkg", "Th\u00f4ng b\u00e1o");


        }

        return null;
    }

}
