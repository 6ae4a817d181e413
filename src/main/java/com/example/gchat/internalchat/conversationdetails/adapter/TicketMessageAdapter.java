/*
 * Shows ticket cards in a RecyclerView, one per `ChatTicketObject`, each with order and type,
 * warehouse, customer, content, status and update time. Each card also holds a nested list of
 * actions chosen by the ticket type. On every bind, a new `ActionTicketAdapter` is built, and its
 * two callbacks turn its (action type, key) reports into named string events. Those events go to
 * the single `ActionWithTicketListener` together with the ticket. `setActionWithTicketListener`
 * has to be called before the user can tap an action, since the callbacks call the listener
 * directly.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.ActionWithTicket;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.KeyActionTicket;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keeps the caller's list by reference; changes to it show only after the usual RecyclerView
     * notify calls.
     */
    private List<ChatTicketObject> mChatTicketObjects;
    private ActionWithTicketListener mActionWithTicketListener;
    public TicketMessageAdapter(List<ChatTicketObject> chatTicketObjects) {
        this.mChatTicketObjects = chatTicketObjects;
    }

    public void setActionWithTicketListener(ActionWithTicketListener actionWithTicketListener) {
        mActionWithTicketListener = actionWithTicketListener;
    }

    /**
     * Receives event names such as "confirm_change_address" or "call_cancle_order" with the ticket
     * they concern.
     */
    public interface ActionWithTicketListener {
        void onAction(String actionType, ChatTicketObject ticketObject);
    }

    @NonNull
    @Override
    public HandleTicketVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every holder is a `HandleTicketVH` inflated from the
        // same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_ticket_shop_with_action, parent, false);
        return new HandleTicketVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HandleTicketVH) {
            HandleTicketVH handleTicketVH = (HandleTicketVH) holder;
            ChatTicketObject ticketObject = mChatTicketObjects.get(position);
            // Builds the header from order and type; order "S1" with type text "T" gives "DH S1 /
            // T".
            handleTicketVH.mpackageOrderTv.setText("DH " + ticketObject.getOrder() + " / " + ticketObject.getTypeTicketToString());
            handleTicketVH.mCurrentWareHouseTV.setText("Kho hiện tại: " + ticketObject.getWareHouse());
            // Visibility is set on every bind: customer info is always shown and the address line
            // is always hidden, which resets recycled holders.
            handleTicketVH.mInFoCustomerTV.setVisibility(View.VISIBLE);
            handleTicketVH.mInFoCustomerTV.setText(ticketObject.getCustomerName() + ",  " + ticketObject.getPhoneNumber());
            handleTicketVH.mAddressTV.setVisibility(View.GONE);
            handleTicketVH.mContentSOSTV.setText(ticketObject.getContentTicket());
            handleTicketVH.mStatusTicketTV.setText(ticketObject.getStatusTicket());
            // `updatedAt` is parsed with an ISO-8601 pattern that has milliseconds and a literal
            // 'Z'.
            handleTicketVH.mCreateTimeTV.setText(TimeUtils.getTimebyStringformat(ticketObject.updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            handleTicketVH.mListActionRV.setVisibility(View.VISIBLE);
            // A fresh action list per bind. A ticket type that matches none of the branches below
            // gets an empty list, so its action area stays visible but empty.
            ArrayList<ActionWithTicket> actionWithTicketList = new ArrayList<>();
            if (TicketType.SUA_DIA_CHI.getName().equals(ticketObject.getTypeTicket())) {
                // The address-change confirm action carries copies of the ticket's province,
                // district, town, address, first address and province id.
                ActionWithTicket changeAddressAction = new ActionWithTicket(ActionWithTicket.CHANGE_ADDRESS, KeyActionTicket.XAC_NHAN);
                changeAddressAction.setType(ActionWithTicket.CHANGE_ADDRESS);
                changeAddressAction.setProvince(ticketObject.getProvince());
                changeAddressAction.setDistrict(ticketObject.district);
                changeAddressAction.setTown(ticketObject.getTown());
                changeAddressAction.mAddress = ticketObject.mAddressInFo;
                changeAddressAction.mFirstAddress = ticketObject.mFirtAddressInfo;
                changeAddressAction.mProvinceId = ticketObject.mProvinceId;
                changeAddressAction.mFirstAddress = ticketObject.mFirtAddressInfo;
                // The contact action is added after the confirm action, so that is the order in
                // which they are listed.
                ActionWithTicket lienHeAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.LIEN_HE);
                actionWithTicketList.add(changeAddressAction);
                actionWithTicketList.add(lienHeAction);
            } else if (TicketType.SUA_SO_DIEN_THOAI.name.equals(ticketObject.getTypeTicket())) {
                // The phone-change ticket gets a single confirm action, seeded with the ticket's
                // customer phone value.
                ActionWithTicket changePhoneAction = new ActionWithTicket(ActionWithTicket.CHANGE_PHONE_NUMBER, KeyActionTicket.XAC_NHAN);
                changePhoneAction.setPhoneNumberMustChange(ticketObject.getSecurityCustomerTelV2());
                actionWithTicketList.add(changePhoneAction);
            } else if (TicketType.GIAO_LAI.name.equals(ticketObject.getTypeTicket())) {
                // Re-delivery lists accept, then report missing order; the urge-return branch
                // below builds the same pair.
                ActionWithTicket recerveAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TIEP_NHAN);
                ActionWithTicket deficientAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.BAO_THIEU_DH);
                actionWithTicketList.add(recerveAction);
                actionWithTicketList.add(deficientAction);
            } else if (TicketType.GIUC_GIAO.name.equals(ticketObject.getTypeTicket())) {
                ActionWithTicket recerveAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                ActionWithTicket deficientAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.BAO_THIEU_DH);
                actionWithTicketList.add(recerveAction);
                actionWithTicketList.add(deficientAction);
            } else if (TicketType.YEU_CAU_HUY_DON.name.equals(ticketObject.getTypeTicket())) {
                // Cancel requests list reply, confirm cancel and contact, in that order.
                ActionWithTicket recerveAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                ActionWithTicket deficientAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.XAC_NHAN_HUY_DON);
                ActionWithTicket lienhe = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.LIEN_HE);
                actionWithTicketList.add(recerveAction);
                actionWithTicketList.add(deficientAction);
                actionWithTicketList.add(lienhe);
            } else if (TicketType.GIUC_LAY.name.equals(ticketObject.getTypeTicket())) {
                // Urge-pickup tickets get only a confirm action.
                ActionWithTicket confirmActionWithTicket = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.XAC_NHAN);
                actionWithTicketList.add(confirmActionWithTicket);
            } else if (TicketType.GIUC_TRA.name.equals(ticketObject.getTypeTicket())) {
                ActionWithTicket recerveAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TIEP_NHAN);
                ActionWithTicket deficientAction = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.BAO_THIEU_DH);
                actionWithTicketList.add(recerveAction);
                actionWithTicketList.add(deficientAction);
            }

            // A new nested adapter on each bind replaces whatever the action list showed for the
            // previous ticket in this holder.
            ActionTicketAdapter actionTicketAdapter = new ActionTicketAdapter(actionWithTicketList);

            // Only "show_pick_address" is handled here. It writes the action's first address back
            // into the shared ticket object before forwarding, so the listener sees the edited
            // value.
            actionTicketAdapter.setOnItemAction((actionType, actionWithTicket) -> {
                if (actionType.equals("show_pick_address")) {
                    ticketObject.mFirtAddressInfo = actionWithTicket.mFirstAddress;
                    mActionWithTicketListener.onAction("show_pick_address", ticketObject);
                }
            });
            // Events are routed by action type, then ticket type, then key. For example, a
            // GIAO_LAI ticket reporting "onaction_ticket" with BAO_THIEU_DH sends
            // "deficient_report_re_delivery". Combinations that match no branch are dropped with
            // no event.
            actionTicketAdapter.setOnActionWithTicket((actionType, actionWithTicket) -> {
                switch (actionType) {
                    case "change_address":
                        if (TicketType.SUA_DIA_CHI.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN) {
                                // Copies the edited first address onto the ticket before
                                // "confirm_change_address", so the listener receives the new
                                // value.
                                ticketObject.mFirtAddressInfo = actionWithTicket.mFirstAddress;
                                mActionWithTicketListener.onAction("confirm_change_address", ticketObject);
                            }
                        }
                        break;
                    case "change_phone_number":
                        if (TicketType.SUA_SO_DIEN_THOAI.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.LIEN_HE) {
                                mActionWithTicketListener.onAction("call_change_phone",ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN) {
                                // Stores the phone number entered in the action on the ticket
                                // before "confirm_change_phone" is sent.
                                ticketObject.setPhoneNumberMustChange(actionWithTicket.getPhoneNumberMustChange());
                                mActionWithTicketListener.onAction("confirm_change_phone",ticketObject);
                            }
                        }
                        break;
                    // General actions carry no data of their own; only the ticket type and the key
                    // decide which event name is sent.
                    case "onaction_ticket":
                        if (TicketType.GIAO_LAI.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TIEP_NHAN) {
                                mActionWithTicketListener.onAction("recerve_re_delivery",ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.BAO_THIEU_DH) {
                                mActionWithTicketListener.onAction("deficient_report_re_delivery", ticketObject);
                            }
                        } else if (TicketType.GIUC_GIAO.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mActionWithTicketListener.onAction("reponse_urge_delivery", ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.BAO_THIEU_DH) {
                                mActionWithTicketListener.onAction("deficient_report_urge_delivery", ticketObject);
                            }
                        } else if (TicketType.YEU_CAU_HUY_DON.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.LIEN_HE) {
                                mActionWithTicketListener.onAction("call_cancle_order", ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN_HUY_DON) {
                                mActionWithTicketListener.onAction("confirm_cancle_order", ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TIEP_TUC_GIAO) {
                                mActionWithTicketListener.onAction("continue_delivery_order", ticketObject);
                            }
                        } else if (TicketType.SUA_DIA_CHI.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.LIEN_HE) {
                                mActionWithTicketListener.onAction("call_change_address", ticketObject);
                            }
                        } else if (TicketType.GIUC_LAY.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN) {
                                mActionWithTicketListener.onAction("confirm_pick_order", ticketObject);
                            }
                        } else if (TicketType.GIUC_TRA.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TIEP_NHAN)
                                mActionWithTicketListener.onAction("recerve_re_return",ticketObject);
                            else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.BAO_THIEU_DH)
                                mActionWithTicketListener.onAction("deficient_report_urge_return", ticketObject);
                        }
                        break;
                    default:
                        break;
                }
            });
            // Layout manager and adapter are set again on every bind, so the nested list always
            // reflects the current ticket.
            RecyclerViewUtils.setupVerticalRecyclerView(handleTicketVH.itemView.getContext(), handleTicketVH.mListActionRV);
            handleTicketVH.mListActionRV.setAdapter(actionTicketAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // The card count follows the list size on each call.
        return mChatTicketObjects.size();
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to the adapter; its fields are
     * filled by the generated binding class.
     */
    class HandleTicketVH extends RecyclerView.ViewHolder {
        @BindView(R.id.id_order_and_ticket_type_tv)
        TextView mpackageOrderTv;

        @BindView(R.id.info_customer_tv)
        TextView mInFoCustomerTV;

        @BindView(R.id.current_warehouse_tv)
        TextView mCurrentWareHouseTV;

        @BindView(R.id.list_action_rv)
        RecyclerView mListActionRV;

        @BindView(R.id.create_time_tv)
        TextView mCreateTimeTV;

        @BindView(R.id.status_ticket_tv)
        TextView mStatusTicketTV;

        @BindView(R.id.content_sos_tv)
        TextView mContentSOSTV;

        @BindView(R.id.address_tv)
        TextView mAddressTV;

        HandleTicketVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
