/*
 * Shows the actions available on a ticket as a RecyclerView list with three row kinds: an
 * address-change form, a phone-change form and a plain action button with an icon. getItemViewType
 * maps each item's type to 1, 2 or 3. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and wires its clicks. Clicks write edited text back into the
 * shared ActionWithTicket item and report it through one of two callbacks. Both callbacks must be
 * set before any row is clicked, because they are called without a null check.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.ActionWithTicket;

import java.util.ArrayList;

public class ActionTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list itself, so the caller's later changes appear here
     * once the adapter is notified.
     */
    private ArrayList<ActionWithTicket> mListAction = new ArrayList<>();
    private OnActionWithTicket mOnActionWithTicket;
    private OnItemAction mOnItemAction;
    /**
     * These strings are the first argument of OnActionWithTicket.onAction and tell the listener
     * which row kind submitted.
     */
    public static final String ACTION_TICKET = "onaction_ticket";
    public static final String CHANGE_ADDRESS = "change_address";
    public static final String CHANGE_PHONE_NUMBER = "change_phone_number";

    /**
     * Receives the submit click from all three row kinds, together with the item the row shows.
     */
    public interface OnActionWithTicket {
        void onAction(String action, ActionWithTicket actionWithTicket);
    }

    public void setOnActionWithTicket(OnActionWithTicket mOnActionWithTicket) {
        this.mOnActionWithTicket = mOnActionWithTicket;
    }

    public void setOnItemAction(OnItemAction mOnItemAction) {
        this.mOnItemAction = mOnItemAction;
    }

    /**
     * Receives the "show_pick_address" request raised by tapping the address field of an
     * address-change row.
     */
    public interface OnItemAction {
        void onAction(String action, ActionWithTicket actionWithTicket);
    }

    public ActionTicketAdapter(ArrayList<ActionWithTicket> mListAction) {
        this.mListAction = mListAction;
    }

    @Override
    public int getItemViewType(int position) {
        // Compares against ActionWithTicket's own type constants, not this adapter's strings; any
        // other type gets 3. getType must not return null, or equals throws.
        if (mListAction.get(position).getType().equals(ActionWithTicket.CHANGE_ADDRESS)) {
            return 1;
        } else if (mListAction.get(position).getType().equals(ActionWithTicket.CHANGE_PHONE_NUMBER)) {
            return 2;
        } else {
            return 3;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_tiket_request_change_address, parent, false);
            return new ItemChangeAddressVH(view);
        }
        // Every view type other than 1 or 2 falls to the plain action layout, so 3 and any
        // unexpected value share it.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_ticket_change_phone_number, parent, false);
            return new ItemChangePhoneNumberVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_ticket_item, parent, false);
            return new ItemActionVH(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click lambdas below capture this element, so text read at click time is written into
        // the list item itself.
        ActionWithTicket actionWithTicket = mListAction.get(position);
        if (holder instanceof ItemChangeAddressVH) {
            ItemChangeAddressVH itemActionVH = (ItemChangeAddressVH) holder;
            itemActionVH.mFixAddressEdt.setText(actionWithTicket.mFirstAddress);
            // The clear icons only empty their fields; nothing is reported until the action button
            // is clicked.
            itemActionVH.mClearAdressEdt.setOnClickListener(view -> itemActionVH.mFixAddressEdt.setText(""));
            itemActionVH.mClearDetailEdt.setOnClickListener(view -> itemActionVH.mFixDetailEdt.setText(""));
            itemActionVH.mFixDetailEdt.setText(actionWithTicket.mLastAddress);
            itemActionVH.mActionTicketTV.setOnClickListener(view -> {
                // On submit, the address field's text goes to the province and the detail field's
                // text replaces mFirstAddress before the item is sent with CHANGE_ADDRESS.
                actionWithTicket.setProvince(itemActionVH.mFixAddressEdt.getText().toString());
                actionWithTicket.mFirstAddress = itemActionVH.mFixDetailEdt.getText().toString();
                mOnActionWithTicket.onAction(ActionTicketAdapter.CHANGE_ADDRESS, actionWithTicket);
            });
            // Same element as actionWithTicket, fetched again by position.
            ActionWithTicket action1 = mListAction.get(position);
            // Tapping the address field first stores the trimmed detail text in mFirstAddress,
            // then asks the item listener to show the address picker.
            itemActionVH.mFixAddressEdt.setOnClickListener(view -> {
                action1.mFirstAddress = itemActionVH.mFixDetailEdt.getText().
                        toString().trim();
                mOnItemAction.onAction("show_pick_address", actionWithTicket);
            });

        } else if (holder instanceof ItemChangePhoneNumberVH) {
            ItemChangePhoneNumberVH itemActionVH = (ItemChangePhoneNumberVH) holder;
            // The field starts with the stored number; the edited text is written back to the item
            // only when the action button is clicked.
            itemActionVH.mFixPhoneEDT.setText(actionWithTicket.getPhoneNumberMustChange());
            itemActionVH.mClearPhoneAction.setOnClickListener(view -> itemActionVH.mFixPhoneEDT.setText(""));
            itemActionVH.mActionTicketTV.setOnClickListener(view -> {
                actionWithTicket.setPhoneNumberMustChange(itemActionVH.mFixPhoneEDT.getText().toString());
                mOnActionWithTicket.onAction(ActionTicketAdapter.CHANGE_PHONE_NUMBER, actionWithTicket);

            });
        } else if (holder instanceof ItemActionVH) {
            ItemActionVH itemActionVH = (ItemActionVH) holder;
            // The row label is the name held by the item's action key.
            itemActionVH.mActionNameTicketTV.setText(actionWithTicket.getKeyActionTicket().getName());
            // Chooses the icon from the action key, e.g. XAC_NHAN, TIEP_NHAN and TIEP_TUC_GIAO all
            // show the green tick; keys not listed set no icon here.
            switch (actionWithTicket.getKeyActionTicket()) {
                case LIEN_HE:
                    itemActionVH.mImageActionIV.setImageResource(R.drawable.icon_ghtk_call);
                    break;
                case XAC_NHAN:
                case TIEP_NHAN:
                case TIEP_TUC_GIAO:
                    itemActionVH.mImageActionIV.setImageResource(R.drawable.ic_green_round_tick);
                    break;
                case TRA_LOI:
                    itemActionVH.mImageActionIV.setImageResource(R.drawable.forward);
                    break;
                case BAO_THIEU_DH:
                    itemActionVH.mImageActionIV.setImageResource(R.drawable.ic_warning_red_24dp);
                    break;
                case XAC_NHAN_HUY_DON:
                    itemActionVH.mImageActionIV.setImageResource(R.drawable.ic_cancel_24dp);
                    break;
                case CHUYEN_HO_TRO:
                    itemActionVH.mImageActionIV.setImageResource(R.drawable.ic_support);
                    break;
            }
            // Clicking the row reports ACTION_TICKET with the item.
            itemActionVH.mActionTicketTV.setOnClickListener(v ->
                    mOnActionWithTicket.onAction(ACTION_TICKET, actionWithTicket));
            // The divider is hidden only under the last item, e.g. at position 3 of a 4-item list.
            // Both branches set visibility because holders are reused across positions.
            if (position == mListAction.size() - 1) {
                itemActionVH.mLine.setVisibility(View.GONE);
            } else {
                itemActionVH.mLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListAction.size();
    }

    /**
     * Holder for the plain action row; ButterKnife.bind fills its four fields in the constructor.
     */
    public class ItemActionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_action_iv)
        ImageView mImageActionIV;
        @BindView(R.id.action_ticket_tv)
        RelativeLayout mActionTicketTV;
        @BindView(R.id.action_name_ticket_tv)
        TextView mActionNameTicketTV;
        @BindView(R.id.divider)
        View mLine;

        public ItemActionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for the address-change form. mFixAddressEdt is a TextView that opens the picker,
     * while mFixDetailEdt is typed into directly.
     */
    public class ItemChangeAddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.fix_address_edt)
        TextView mFixAddressEdt;
        @BindView(R.id.fix_detail_edt)
        EditText mFixDetailEdt;
        @BindView(R.id.clear_address_action)
        ImageView mClearAdressEdt;
        @BindView(R.id.clear_district_action)
        ImageView mClearDistrictEdt;
        @BindView(R.id.clear_town_action)
        ImageView mClearTownEdt;
        @BindView(R.id.clear_detail_action)
        ImageView mClearDetailEdt;
        @BindView(R.id.action_ticket_tv)
        RelativeLayout mActionTicketTV;

        public ItemChangeAddressVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the phone-change form: an editable number, a clear icon and the submit button.
     */
    public class ItemChangePhoneNumberVH extends RecyclerView.ViewHolder {
        @BindView(R.id.fix_phone_edt)
        EditText mFixPhoneEDT;
        @BindView(R.id.clear_phone_action)
        ImageView mClearPhoneAction;
        @BindView(R.id.action_ticket_tv)
        RelativeLayout mActionTicketTV;

        public ItemChangePhoneNumberVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
