/*
 * Shows a list of InfoOrder rows. A row with isShop set shows the sender and a spinner of pick
 * addresses, and every other row shows a receiver, either filled in or prompting for entry.
 * onBindViewHolder resets every view on each bind because holders are reused. It also draws
 * connector lines between rows and wires click handlers that pass the bind-time position to the
 * OnClickItem listener. The order list, the hub list and the listener all come from outside
 * through the constructor and setters.
 */
package com.bradenex.orderprocess.fragment.listxfast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagOrderAdapter;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.InfoOrder;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class InfoCustomerXfastAdapter extends RecyclerView.Adapter<InfoCustomerXfastAdapter.NoteVH> {
    /**
     * Held by reference; setInfoOrders swaps it without notifying, so the caller must request a
     * refresh afterwards.
     */
    private List<InfoOrder> mInfoOrders;
    /**
     * Indexed by the spinner's selected position in onItemSelected, although the spinner itself
     * shows the row's own hubs. This list therefore needs at least as many entries as the spinner.
     */
    private List<Hub> hubs = new ArrayList<>();
    Context mContext;

    public InfoCustomerXfastAdapter(List<InfoOrder> mInfoOrders) {
        this.mInfoOrders = mInfoOrders;
    }

    public void setHubs(List<Hub> hubs) {
        this.hubs = hubs;
    }

    public InfoCustomerXfastAdapter setInfoOrders(List<InfoOrder> mInfoOrders) {
        this.mInfoOrders = mInfoOrders;
        return this;
    }

    @Override
    public NoteVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for building the spinner adapter during binding.
        mContext = parent.getContext();
        return new NoteVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_customer_xfast, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteVH holder, int position) {
        InfoOrder infoOrder = mInfoOrders.get(position);
        // Writes the position back into the model, so indexOrder follows the row each time it is
        // bound.
        infoOrder.indexOrder = position;
        // Receiver values are set first; the sender branch then overwrites the name, phone and
        // address with the pick address.
        holder.viewCustomer.setTextName(infoOrder.getCustomer().name);
        holder.viewCustomer.updateView(infoOrder.getCustomer().pointOrderObj);
        holder.textNameAddress.setText(infoOrder.getCustomer().getFullAddress());
        holder.textName.setText("/ " + infoOrder.getCustomer().tel);
        // Both lines are hidden before the position check shows the needed ones, since a reused
        // holder may still show another row's lines.
        holder.lineBottom.setVisibility(View.GONE);
        holder.lineTop.setVisibility(View.GONE);
        if (infoOrder.isShop) {
            holder.mNotePointTv.setImageResource(R.drawable.ic_dot_green);
            holder.mNotePointTv.setColorFilter(null);
            holder.textTitle.setTextColor(Color.GRAY);
            holder.textTitle.setText("Người gửi");
            holder.viewCustomer.setTextName(infoOrder.pickAddress.name + " ");
            // On the sender row, tapping the name opens the pick-address spinner instead of a
            // detail view.
            holder.viewCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.spinnerPickAddress.performClick();
                }
            });
            holder.viewCustomer.showArrow(false);
            holder.itemView.setBackgroundResource(R.color.white);
            holder.textName.setText("/ " + infoOrder.pickAddress.tel);
            holder.textNameAddress.setText(infoOrder.pickAddress.getFullAddress());
            // The spinner adapter is built once per holder from this row's hubs and is only
            // refreshed afterwards. The cast requires infoOrder.hubs to be an ArrayList.
            if (holder.pickAddressSpinnerAdapter == null) {
                holder.pickAddressSpinnerAdapter = new SimpleSpinnerAdapter<>(mContext, (ArrayList<Hub>) infoOrder.hubs);
                holder.spinnerPickAddress.setAdapter(holder.pickAddressSpinnerAdapter);
            }
            holder.btnRemove.setVisibility(View.GONE);
            holder.textEnterCustomer.setVisibility(View.GONE);
            holder.viewPadding.setVisibility(View.GONE);
            holder.viewInfoCustomer.setVisibility(View.VISIBLE);
            holder.pickAddressSpinnerAdapter.notifyDataSetChanged();
            // A new listener is set on every bind. Its prev field records the spinner's selection
            // at bind time and is passed to the callback with the chosen hub.
            holder.spinnerPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                int prev = holder.spinnerPickAddress.getSelectedItemPosition();

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (onClickItem != null) {
                        onClickItem.selectPickAddress(hubs.get(position), prev, holder.spinnerPickAddress);
                    }
                    // The texts are re-read from infoOrder.pickAddress after the callback, so any
                    // change the callback makes to that object shows at once.
                    holder.textName.setText("/ " + infoOrder.pickAddress.tel);
                    holder.viewCustomer.setTextName(infoOrder.pickAddress.name + " ");
                    holder.textNameAddress.setText(infoOrder.pickAddress.getFullAddress());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    Log.d("TAG", "onNothingSelected: ");
                }
            });
            holder.spinnerPickAddress.setVisibility(View.VISIBLE);
            holder.listTag.setVisibility(View.GONE);
        } else {
            holder.viewCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.showDetailPoint(position);
                    }
                }
            });
            holder.mNotePointTv.setImageResource(R.drawable.ic_location_red);
            holder.viewCustomer.showArrow(true);
            // The position is appended to the title, so a receiver at position 2 reads Người nhận
            // 2.
            holder.textTitle.setText("Người nhận " + position);
            // Highlighting needs both the selected flag and a non-empty prv_id; a selected row
            // without a customer id stays grey.
            if (infoOrder.isSelected && !infoOrder.getCustomer().prv_id.isEmpty()) {
                holder.mNotePointTv.setColorFilter(Color.parseColor("#ed1f24"));
                holder.textTitle.setTextColor(Color.parseColor("#00904A"));
                holder.itemView.setBackgroundResource(R.color.gray_mini);

            } else {
                holder.itemView.setBackgroundResource(R.color.white);
                holder.btnRemove.setVisibility(View.GONE);
                holder.mNotePointTv.setColorFilter(Color.GRAY);
                holder.textTitle.setTextColor(Color.GRAY);
            }

            // A non-empty prv_id marks a filled receiver and shows details, tags and the remove
            // button. An empty one shows only the prompt to enter a customer.
            if (!infoOrder.getCustomer().prv_id.isEmpty()) {
                holder.btnRemove.setVisibility(View.VISIBLE);
                holder.textEnterCustomer.setVisibility(View.GONE);
                holder.viewPadding.setVisibility(View.GONE);

                holder.viewInfoCustomer.setVisibility(View.VISIBLE);
                holder.listTag.setVisibility(View.VISIBLE);
            } else {
                holder.btnRemove.setVisibility(View.GONE);
                holder.textEnterCustomer.setVisibility(View.VISIBLE);
                holder.viewPadding.setVisibility(View.VISIBLE);
                holder.viewInfoCustomer.setVisibility(View.GONE);
                holder.listTag.setVisibility(View.GONE);
            }
            // Tags are reloaded on every bind so a reused holder never keeps another row's tags.
            holder.mTagOrderAdapter.setListReason(infoOrder.getTagItemInfo());
            holder.mTagOrderAdapter.notifyDataSetChanged();

            holder.spinnerPickAddress.setVisibility(View.GONE);
        }

        // The first row gets a bottom line only when more rows follow, the last row gets a top
        // line, and the rows between get both. With three rows, row 0 shows bottom, row 1 both and
        // row 2 top; a single row shows none.
        if (position == 0) {
            if (mInfoOrders.size() > 1)
                holder.lineBottom.setVisibility(View.VISIBLE);
        } else if (position == mInfoOrders.size() - 1) {
            holder.lineTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.lineTop.setVisibility(View.VISIBLE);
        }

        // Row taps depend on the row's state. The sender row opens the spinner, an empty receiver
        // asks for a customer and logs the action, and a filled receiver is passed on as an item
        // click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infoOrder.isShop) {
                    holder.spinnerPickAddress.performClick();
                } else {
                    if (infoOrder.getCustomer().prv_id.isEmpty()) {
                        if (onClickItem != null) {
                            onClickItem.selectCustomer(position);
                        }
                        OnSingleClickListener.addActionLog(view, new ActionLogModel(
                                SharedPrefGChat.getUserGChatObj().getmShopID(), "packages", "_input_cus_xfast", "Danh sách đơn hàng"));
                    } else {
                        if (onClickItem != null) {
                            onClickItem.onClickItem(position);
                        }
                    }
                }
            }
        });

        // Like every handler here, this sends the position captured at bind time, so a row moved
        // without a rebind reports its old position.
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    onClickItem.onRemove(position);
                }
            }
        });
        // Does the same as tapping an empty receiver row.
        holder.textEnterCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    onClickItem.selectCustomer(position);
                }
                OnSingleClickListener.addActionLog(view, new ActionLogModel(
                        SharedPrefGChat.getUserGChatObj().getmShopID(), "packages", "_input_cus_xfast", "Danh sách đơn hàng"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInfoOrders.size();
    }

    /**
     * Views are filled by the generated binding in the constructor, which also builds the tag
     * adapter. The spinner adapter stays null until a sender row is bound.
     */
    class NoteVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.viewCustomer)
        ViewCustomer viewCustomer;
        @BindView(R.id.spinnerPickAddress)
        Spinner spinnerPickAddress;
        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.textNameAddress)
        TextView textNameAddress;
        @BindView(R.id.textEnterCustomer)
        TextView textEnterCustomer;
        @BindView(R.id.lineTop)
        View lineTop;
        @BindView(R.id.lineBottom)
        View lineBottom;
        @BindView(R.id.viewInfoCustomer)
        View viewInfoCustomer;
        @BindView(R.id.note_point_tv)
        ImageView mNotePointTv;
        @BindView(R.id.btnRemove)
        ImageView btnRemove;
        SimpleSpinnerAdapter<Hub> pickAddressSpinnerAdapter;

        @BindView(R.id.listTag)
        RecyclerView listTag;

        TagOrderAdapter mTagOrderAdapter;

        Context mContext;
        @BindView(R.id.viewPadding)
        View viewPadding;

        public NoteVH(View view) {
            super(view);
            // Binding must come first because the setup after it uses viewCustomer and listTag.
            ButterKnife.bind(this, view);
            viewCustomer.setFontText(GhtkTextView.BOLD);
            mContext = view.getContext();
            setViewTagProduct();
        }

        /**
         * Sets up a horizontal, fixed-size tag list with grey tags and an empty adapter that
         * onBindViewHolder fills.
         */
        private void setViewTagProduct() {
            listTag.setHasFixedSize(true);
            listTag.setClipToPadding(false);
            RecyclerUtils.setupHorizontalRecyclerView(mContext, listTag);

            mTagOrderAdapter = new TagOrderAdapter(new ArrayList<>());
            mTagOrderAdapter.isShowTagGrey = true;
            listTag.setAdapter(mTagOrderAdapter);
        }
    }

    /**
     * Every use is null-checked, so taps trigger no callback until setOnClickItem is called.
     */
    OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Callbacks receive adapter positions; selectPickAddress also gets the previous selection and
     * the spinner itself.
     */
    public interface OnClickItem {
        void onClickItem(int position);

        void selectPickAddress(Hub hub, int prev, Spinner spinner);

        void selectCustomer(int position);

        void showDetailPoint(int position);

        void onRemove(int position);
    }
}
