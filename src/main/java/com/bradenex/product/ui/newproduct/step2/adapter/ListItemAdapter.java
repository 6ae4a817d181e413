/*
 * Shows rows that each pair a pick address name with a quantity, edited in place through pickers
 * and an action icon. Binding wires every row. The last row's icon asks to add a row once both
 * fields are set and the row limit from setMaxHub is not reached; every other row's icon deletes
 * that row. Choosing the pick address, adding rows and showing errors are passed to an
 * OnItemEventListener. Quantity picking and deletion happen here and write straight into the
 * shared ItemObj list. When isEnableConfigWarehouse is false the icon is hidden, and the quantity
 * and action handlers return early.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.dialog.PickerDialog;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {
    private List<ItemObj> itemObjList;
    private Context mContext;
    private OnItemEventListener mOnItemEventListener;
    /**
     * Passed to PickerDialog.setTypeLogUser when the quantity picker opens.
     */
    public static int SO_LUONG_TUNG_SAN_PHAM = 2;
    private List<String> listQuantity = new ArrayList<>();
    /**
     * Row limit compared with the row count at bind time. At the default 0 the last row always
     * shows the add icon, because a bound list is never empty.
     */
    private int maxHub = 0;
    private  boolean  isEnableConfigWarehouse  = true;

    public ListItemAdapter(List<ItemObj> itemObjList) {
        this.itemObjList = itemObjList;
    }

    public ListItemAdapter setOnItemClickListener(OnItemEventListener event) {
        this.mOnItemEventListener = event;
        return this;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives every position its own recycling pool. A
     * holder is therefore only rebound at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the quantity PickerDialog; onCreateViewHolder always runs before any bind whose
        // click handler uses it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_station, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Puts both hints back to gray, undoing the red set by a failed add.
     */
    private void clearHint(ViewHolder holder) {
        holder.tvHub.setHintTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.order_text_gray));
        holder.tvQuantityValue.setHintTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.order_text_gray));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ItemObj item = itemObjList.get(position);
        holder.tvHub.setText(item.getPickAddressName());
        // A quantity of 0 means nothing was chosen, so the field is left empty and its hint shows.
        if(item.getmQuantity() !=0){
            holder.tvQuantityValue.setText(String.format("%s", item.getmQuantity()));
        }else {
            holder.tvQuantityValue.setText("");
        }
        // The quantity field takes no focus and shows no cursor, so it is filled only from the
        // picker opened through rlQuantity.
        holder.tvQuantityValue.setFocusable(false);
        holder.tvQuantityValue.setCursorVisible(false);
        holder.ivAction.setVisibility(isEnableConfigWarehouse ? View.VISIBLE : View.GONE);

        // The add icon appears only on the last row, and only while the row count differs from
        // maxHub. With maxHub 3, two rows put add on row 1; three rows put delete on every row.
        if (position == itemObjList.size() - 1 && maxHub != getItemCount()) {
            holder.ivAction.setImageResource(R.drawable.ic_add);
            holder.ivAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isEnableConfigWarehouse){
                        return;
                    }
                    if (mOnItemEventListener != null) {
                        // Quantity is checked before the pick address, so a row missing both
                        // reports the quantity first, and either failure turns both hints red.
                        // Only a complete row reaches addNewItemHub, which leaves adding the row
                        // to the listener.
                        if (item.getmQuantity() == 0) {
                            holder.tvQuantityValue.setHintTextColor(ContextCompat.getColor(((ViewHolder)holder).itemView.getContext(), R.color.red));
                            holder.tvHub.setHintTextColor(ContextCompat.getColor(((ViewHolder)holder).itemView.getContext(), R.color.red));
                            mOnItemEventListener.showAlertError("Vui lòng chọn số lượng nhập");

                        }else if (item.getPickAddressId() == 0) {
                            holder.tvHub.setHintTextColor(ContextCompat.getColor(((ViewHolder)holder).itemView.getContext(), R.color.red));
                            holder.tvQuantityValue.setHintTextColor(ContextCompat.getColor(((ViewHolder)holder).itemView.getContext(), R.color.red));
                            mOnItemEventListener.showAlertError("Vui lòng chọn kho đích");
                        } else {
                            clearHint(holder);
                            mOnItemEventListener.addNewItemHub(position);
                        }
                    }
                }
            });

        } else {
            holder.ivAction.setImageResource(R.drawable.ic_delete_wh);
            holder.ivAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isEnableConfigWarehouse){
                        return;
                    }
                    // Removal is by object rather than by the captured position.
                    // notifyDataSetChanged then rebinds every row, so the new last row gets the
                    // add icon.
                    if (itemObjList.size() > 1) {
                        itemObjList.remove(item);
                        ListItemAdapter.this.notifyDataSetChanged();
                    } else if (itemObjList.size() == 1) {
                        // Removing the last row leaves an empty row in its place
                        itemObjList.remove(item);
                        itemObjList.add(new ItemObj());
                        ListItemAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }
        holder.rlQuantity.setOnClickListener(view -> {
            if(!isEnableConfigWarehouse){
                return;
            }
            clearHint(holder);
            // The choices are the strings "1" to "100" from numberHub. The listener hears
            // selectQuantity before the dialog is shown.
            PickerDialog dialog = new PickerDialog(mContext, "Chọn số lượng", numberHub());
            dialog.setTypeLogUser(SO_LUONG_TUNG_SAN_PHAM);
            dialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                @Override
                public void onChooseClick(String value) {
                    if(!isEnableConfigWarehouse){
                        return;
                    }
                    holder.tvQuantityValue.setText(value);
                    // Values come from numberHub and are always digit strings, so parsing cannot
                    // fail. The quantity is written into the shared ItemObj without a notify,
                    // because the text view was already set.
                    item.setmQuantity(Integer.parseInt(value));
                    dialog.dismiss();
                }
            });
            if (mOnItemEventListener != null) {
                mOnItemEventListener.selectQuantity();
            }
            dialog.setUsingAnimation(true);
            dialog.show();
        });
        // Clears the red hints, then leaves the pick address choice to the listener, which gets
        // the row item, its position and the text view to fill.
        holder.rlHub.setOnClickListener(view -> {
            clearHint(holder);
            if (mOnItemEventListener != null) {
                mOnItemEventListener.showHub(item, position, holder.tvHub);
            }
        });

    }

    /**
     * Builds the picker labels: index 0 holds "1" and index 99 holds "100".
     */
    private String[] numberHub() {
        String[] list = new String[100];
        for (int i = 1; i < 101; i++) {
            list[i - 1] = String.valueOf(i);
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return itemObjList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivAction)
        ImageView ivAction;
        @BindView(R.id.tvHub)
        GhtkTextView tvHub;
        @BindView(R.id.tvQuantityValue)
        GhtkTextView tvQuantityValue;
        @BindView(R.id.rlQuantity)
        View rlQuantity;

        @BindView(R.id.rlHub)
        View rlHub;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks the rows use for actions this adapter does not perform itself.
     */
    public interface OnItemEventListener {
        void showHub(ItemObj item, int position, GhtkTextView tvHub);

        void addNewItemHub(int position);

        void selectQuantity();

        void showAlertError(String message);
    }

    /**
     * Swaps the list without notifying; the caller must notify afterwards, as
     * ListProductStep2Adapter does.
     */
    public void updateData( List<ItemObj> itemObjList) {
        this.itemObjList = itemObjList;
    }

    /**
     * Read only while binding, so a new limit shows after the next rebind.
     */
    public void setMaxHub(int maxHub) {
        this.maxHub = maxHub;
    }

    /**
     * Like maxHub, the flag is read at bind and click time, and setting it triggers no rebind.
     */
    public ListItemAdapter setEnableConfigWarehouse(boolean enableConfigWarehouse) {
        isEnableConfigWarehouse = enableConfigWarehouse;
        return this;
    }

}
