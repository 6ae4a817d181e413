/*
 * Shows one chat message that carries a ticket. It fills text views from the message's
 * ChatTicketObject and, when the message allows it, builds a list of ActionWithTicket buttons in a
 * nested RecyclerView. Which buttons appear depends on two values read at bind time: the ticket
 * type string, matched against TicketType names in a fixed if/else chain, and the signed-in user's
 * group from Authenticator. Button taps come back through two callbacks on ActionTicketAdapter.
 * The holder turns each tap into a command string and sends it, with the ticket, to the listener
 * that the parent MessageAdapter provides. Views must be bound in the constructor before
 * onBindData runs, and onBindData builds a new action adapter on every bind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.internalchat.internalchatmodels.ActionWithTicket;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.KeyActionTicket;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.TimeUtils;

import gchat.ghtk.gservice.auth.Authenticator;

import java.util.ArrayList;

/**
 * View holder for ticket messages. It reaches the parent adapter through the inherited mAdapter
 * field, and the two action callbacks use that field at tap time.
 */
public class ShopTickActionVH extends MessageBaseVH {

    /**
     * ButterKnife.bind in the constructor fills every annotated view field. The fields are null
     * until then, so no code may read them before construction finishes.
     */
    @BindView(R.id.tv_time)
    TextView mCreateTimeTV;
    /**
     * Despite its name, this view shows the ticket text from getContentTicket.
     */
    @BindView(R.id.tv_content_ticket)
    TextView mContentSOSTV;
    /**
     * Shows the order-and-type line built in onBindData, for example "DH 123 / X".
     */
    @BindView(R.id.tv_type_ticket)
    TextView mpackageOrderTv;
    /**
     * Nested list of action buttons. It is VISIBLE only when the message enables actions and GONE
     * otherwise.
     */
    @BindView(R.id.recycleView_action_ticket)
    RecyclerView mListActionRV;
    /**
     * Receives customer_address only in the no-action branch. Both branches of the visibility
     * check set it to GONE.
     */
    @BindView(R.id.customer_address)
    TextView mAddressTV;
    @BindView(R.id.tv_ware_house)
    TextView mCurrentWareHouseTV;
    @BindView(R.id.tv_status)
    TextView mStatusTicketTV;
    /**
     * Shows the customer name and phone. It is visible only when the message enables actions.
     */
    @BindView(R.id.tv_info_customer)
    TextView mInFoCustomerTV;






    /**
     * The adapter is passed to the base class, which keeps it; the callbacks later use it to reach
     * the action listener and the shared view pool.
     */
    public ShopTickActionVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        // Binding comes after super so each @BindView field points into itemView before the first
        // onBindData. Binding is done once here, but onBindData rewrites the same views each time
        // the holder is reused.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Fills every view for the given message and, when isShowActionWithTicket is true, builds the
     * action list and attaches both callbacks. It expects getChatTicketObject to return an object;
     * a null one would throw on the first getter call.
     */
    @Override
    protected void onBindData(TextMessage model) {
        // The base bind runs before any ticket-specific view is set.
        super.onBindData(model);
        ChatTicketObject ticketObject = model.getChatTicketObject();
        // Concatenates a fixed prefix, the order and the type text. Order "123" and type text "X"
        // give "DH 123 / X". A null order prints as "null" through string concatenation.
        mpackageOrderTv.setText("DH " + ticketObject.getOrder()+" / " + ticketObject.getTypeTicketToString());
        // A fixed label followed by getWareHouse. A null warehouse prints as the text "null".
        mCurrentWareHouseTV.setText("Kho hi\u1ec7n t\u1ea1i: "+ticketObject.getWareHouse());
        // The same flag later decides whether the action list is built, so customer info and
        // action buttons appear or disappear together.
        if (model.isShowActionWithTicket()){
            mInFoCustomerTV.setVisibility(View.VISIBLE);
            // Joins name and phone with a comma and two spaces. Name "A" and phone "090" give "A,
            // 090".
            mInFoCustomerTV.setText(ticketObject.getCustomerName()+", " + " "+ticketObject.getSecurityCustomerTelV2());
            mAddressTV.setVisibility(View.GONE);
        }else {
            mInFoCustomerTV.setVisibility(View.GONE);
            mAddressTV.setVisibility(View.GONE);
            mAddressTV.setText(ticketObject.customer_address);
        }

        mContentSOSTV.setText(ticketObject.getContentTicket());
        mStatusTicketTV.setText(ticketObject.getStatusTicket());
        // Parses updatedAt with an ISO-8601 pattern whose 'Z' is a quoted literal, so the suffix
        // is matched as plain text rather than read as a zone offset.
        // TimeUtils.getTimebyStringformat decides how the parsed time is shown.
        mCreateTimeTV.setText(TimeUtils.getTimebyStringformat(ticketObject.updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        // Actions are built only when the message enables them. Otherwise the nested list is
        // hidden at the end, and no new adapter or callbacks are attached.
        if (model.isShowActionWithTicket()) {
            mListActionRV.setVisibility(View.VISIBLE);
            // A new list is made on each bind. It stays empty when the type matches no branch, or
            // when the user is in neither group that a branch checks; the nested list is then
            // still visible but has no rows.
            ArrayList<ActionWithTicket> actionList = new ArrayList<>();
            //Type Ticket
            // SỦA ĐIA CHỈ KHÁCH HANG

            if (TicketType.SUA_DIA_CHI.getName().equals(ticketObject.getTypeTicket())) {
                // isGroupCodAll is tested before isGroupOperator, so a user who is in both groups
                // gets the CodAll set. A user in neither group gets no actions for this type.
                if (Authenticator.getUser().isGroupCodAll()) {
                    // The CHANGE_ADDRESS action holds the ticket's province, district, town,
                    // address info objects and province id. The "show_pick_address" and
                    // "change_address" callbacks later read mFirstAddress back from this action.
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.CHANGE_ADDRESS, KeyActionTicket.XAC_NHAN);
                    action.setType(ActionWithTicket.CHANGE_ADDRESS);
                    action.setProvince(ticketObject.getProvince());
                    action.setDistrict(ticketObject.district);
                    action.setTown(ticketObject.getTown());
                    action.mAddress = ticketObject.mAddressInFo;
                    action.mFirstAddress = ticketObject.mFirtAddressInfo;
                    action.mProvinceId = ticketObject.mProvinceId;
                    action.mLastAddress = ticketObject.mLastAddressInfo;

                    // CodAll users get three entries in this order: the XAC_NHAN address action,
                    // then LIEN_HE and CHUYEN_HO_TRO as general actions.
                    ActionWithTicket action2 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.LIEN_HE);
                    ActionWithTicket action3 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action2);
                    actionList.add(action3);

                } else if (Authenticator.getUser().isGroupOperator()) {
                    // Operators get a single CHANGE_ADDRESS action keyed HOAN_THANH instead of
                    // XAC_NHAN. The "change_address" case treats both keys the same way.
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.CHANGE_ADDRESS, KeyActionTicket.HOAN_THANH);
                    action.setType(ActionWithTicket.CHANGE_ADDRESS);
                    action.setProvince(ticketObject.getProvince());
                    action.setDistrict(ticketObject.district);
                    action.setTown(ticketObject.getTown());
                    action.mAddress = ticketObject.mAddressInFo;
                    action.mFirstAddress = ticketObject.mFirtAddressInfo;
                    action.mProvinceId = ticketObject.mProvinceId;
                    action.mLastAddress = ticketObject.mLastAddressInfo;
                    actionList.add(action);
                }

                //  SỬA SỐ ĐIỆN THOẠI
            } else if (TicketType.SUA_SO_DIEN_THOAI.name.equals(ticketObject.getTypeTicket())) {
                // Phone tickets give XAC_NHAN and LIEN_HE to every user who reaches this point,
                // whatever their group. CHUYEN_HO_TRO is added only for CodAll users.
                ActionWithTicket action = new ActionWithTicket(ActionWithTicket.CHANGE_PHONE_NUMBER, KeyActionTicket.XAC_NHAN);
                ActionWithTicket action2 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.LIEN_HE);
                ActionWithTicket action3 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                // The confirm action starts with the same phone value shown in mInFoCustomerTV. On
                // XAC_NHAN, the "change_phone_number" case copies the action's value back onto the
                // ticket.
                action.setPhoneNumberMustChange(ticketObject.getSecurityCustomerTelV2());
                actionList.add(action);
                actionList.add(action2);
                if (Authenticator.getUser().isGroupCodAll()) {
                    actionList.add(action3);
                }
                //ACTION REDELIVERY


            } else if (TicketType.GIAO_LAI.name.equals(ticketObject.getTypeTicket())) {
                // CodAll users get TIEP_NHAN, BAO_THIEU_DH and CHUYEN_HO_TRO. Operators get only
                // HOAN_THANH, and users in neither group get nothing.
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TIEP_NHAN);
                    ActionWithTicket action2 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.BAO_THIEU_DH);
                    ActionWithTicket action3 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action2);
                    actionList.add(action3);
                } else if (Authenticator.getUser().isGroupOperator()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.HOAN_THANH);
                    actionList.add(action);
                }

                //ACTION URGE DELIVERY
            } else if (TicketType.GIUC_GIAO.name.equals(ticketObject.getTypeTicket())) {
                // Same layout as the GIAO_LAI branch, with TRA_LOI in place of TIEP_NHAN for
                // CodAll users.
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action2 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.BAO_THIEU_DH);
                    ActionWithTicket action3 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action2);
                    actionList.add(action3);
                } else if (Authenticator.getUser().isGroupOperator()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.HOAN_THANH);
                    actionList.add(action);
                }

                // YÊU CẦU HỦY ĐƠN
            } else if (TicketType.YEU_CAU_HUY_DON.name.equals(ticketObject.getTypeTicket())) {
                // The list order is LIEN_HE, TIEP_TUC_GIAO, XAC_NHAN_HUY_DON, which does not
                // follow the variable numbering. CHUYEN_HO_TRO goes last and only for CodAll
                // users; everyone else gets the first three.
                ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.LIEN_HE);
                ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.XAC_NHAN_HUY_DON);
                ActionWithTicket action2 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TIEP_TUC_GIAO);
                ActionWithTicket action3 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                actionList.add(action);
                actionList.add(action2);
                actionList.add(action1);
                if (Authenticator.getUser().isGroupCodAll()) {
                    actionList.add(action3);
                }
                // ACTION RECIVE ORDER RETURN
            } else if (TicketType.GIUC_LAY.name.equals(ticketObject.getTypeTicket())) {
                // HOAN_THANH is given to every user and CHUYEN_HO_TRO only to CodAll users.
                ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.HOAN_THANH);
                ActionWithTicket action2 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                actionList.add(action);

                if (Authenticator.getUser().isGroupCodAll()) {
                    actionList.add(action2);
                }

                //ACTION RECIVE RE-RETURN
            } else if (TicketType.GIUC_TRA.name.equals(ticketObject.getTypeTicket())) {
                // Unlike the other role checks, the else below covers every non-CodAll user,
                // operator or not, and gives each of them HOAN_THANH.
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TIEP_NHAN);

                    ActionWithTicket action2 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.BAO_THIEU_DH);
                    ActionWithTicket action3 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action2);
                    actionList.add(action3);

                } else {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.HOAN_THANH);
                    actionList.add(action);
                }

            } else if (TicketType.SAI_HTTT_BAY_BO.name.equals(ticketObject.getTypeTicket())) {
                // The following complaint types all follow one pattern: CodAll users get TRA_LOI
                // then CHUYEN_HO_TRO, and every other user gets an empty list.
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            } else if (TicketType.HANG_THAT_LAC_GIAO_THIEU_GIAO_NHAM.name.equals(ticketObject.getTypeTicket())) {
                // Same TRA_LOI / CHUYEN_HO_TRO pair for CodAll users only.
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            } else if (TicketType.HANG_VO_HONG.name.equals(ticketObject.getTypeTicket())) {
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            } else if (TicketType.GHTK_THU_SAI_TIEN_THU_HO.name.equals(ticketObject.getTypeTicket())) {
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            } else if (TicketType.CAP_NHAT_SAI_LY_DO_DELAY.name.equals(ticketObject.getTypeTicket())) {
                // Same pattern again; adding a type means adding a branch here and a matching
                // branch in the "onaction_ticket" case below.
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            } else if (TicketType.CAP_NHAT_SAI_TRANG_THAI_DON_HANG.name.equals(ticketObject.getTypeTicket())) {
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            } else if (TicketType.THAI_DO_NHAN_VIEN.name.equals(ticketObject.getTypeTicket())) {
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            } else if (TicketType.CHUA_NHAN_DUOC_HANG_TRA.name.equals(ticketObject.getTypeTicket())) {
                if (Authenticator.getUser().isGroupCodAll()) {
                    ActionWithTicket action = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.TRA_LOI);
                    ActionWithTicket action1 = new ActionWithTicket(ActionWithTicket.GENERAL_ACTION, KeyActionTicket.CHUYEN_HO_TRO);
                    actionList.add(action);
                    actionList.add(action1);

                }
            }


            // A new adapter replaces the previous one on every bind. Each lambda therefore holds
            // the model and ticketObject of the current bind, not those of a message this holder
            // showed earlier.
            ActionTicketAdapter adapter = new ActionTicketAdapter(actionList);
            // The first callback acts only on "show_pick_address" and ignores any other action
            // string. Before forwarding, it copies the row's mFirstAddress onto the ticket so the
            // listener reads the chosen value from ticketObject.
            adapter.setOnItemAction((action,actionWithTicket) -> {
                if (action.equals("show_pick_address")) {
                    ticketObject.mFirtAddressInfo = actionWithTicket.mFirstAddress;
                    // This forward passes model.getId() as the id, while every forward in the
                    // second callback passes ticketObject.getMessage_id().
                    mAdapter.getActionWithTicketListener().onAction("show_pick_address", model.getId(), ticketObject);
                }
            });
            // Routes a row tap in two steps. The action string sent by the row picks the case;
            // then the ticket type and the tapped KeyActionTicket pick the command sent to the
            // parent listener. Combinations that match nothing send nothing.
            adapter.setOnActionWithTicket((action,actionWithTicket) -> {
                switch (action) {
                    // General-action rows. getActionWithTicketListener is looked up at tap time,
                    // so a listener set on the parent adapter after bind is still reached.
                    case "onaction_ticket":
                        //ACTION WITH REDELIVERY
                        if (TicketType.GIAO_LAI.name.equals(ticketObject.getTypeTicket())) {
                            // TIEP_NHAN, given to CodAll users, and HOAN_THANH, given to
                            // operators, send the same command. Both roles therefore close a
                            // GIAO_LAI ticket through one listener path.
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TIEP_NHAN ||
                                    actionWithTicket.getKeyActionTicket() == KeyActionTicket.HOAN_THANH) {
                                mAdapter.getActionWithTicketListener().onAction("recerve_re_delivery"
                                        , ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.BAO_THIEU_DH) {
                                mAdapter.getActionWithTicketListener().onAction("deficient_report_re_delivery"
                                        , ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support",
                                        ticketObject.getMessage_id(), ticketObject);
                            }


                            //ACTION WIIH URGE DELIVERY
                        } else if (TicketType.GIUC_GIAO.name.equals(ticketObject.getTypeTicket())) {
                            // TRA_LOI from CodAll users and HOAN_THANH from operators both become
                            // "reponse_urge_delivery".
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI ||
                                    actionWithTicket.getKeyActionTicket() == KeyActionTicket.HOAN_THANH) {
                                mAdapter.getActionWithTicketListener().onAction("reponse_urge_delivery"
                                        , ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.BAO_THIEU_DH) {
                                mAdapter.getActionWithTicketListener().onAction("deficient_report_urge_delivery"
                                        , ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support",
                                        ticketObject.getMessage_id(), ticketObject);
                            }

                            //ACTION WITH ORDER CANCEL
                        } else if (TicketType.YEU_CAU_HUY_DON.name.equals(ticketObject.getTypeTicket())) {
                            // Each of the four keys built for a cancel request maps to its own
                            // command, with CHUYEN_HO_TRO going to the shared "need_support".
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.LIEN_HE) {
                                mAdapter.getActionWithTicketListener().onAction("call_cancle_order", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN_HUY_DON) {
                                mAdapter.getActionWithTicketListener().onAction("confirm_cancle_order", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TIEP_TUC_GIAO) {
                                mAdapter.getActionWithTicketListener().onAction("continue_delivery_order", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support",
                                        ticketObject.getMessage_id(), ticketObject);
                            }

                            //ACTION WITH CHANGE ADDRESS
                        } else if (TicketType.SUA_DIA_CHI.name.equals(ticketObject.getTypeTicket())) {
                            // Only the general rows are handled here. The confirm row is built as
                            // CHANGE_ADDRESS and is handled under the "change_address" case below.
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.LIEN_HE) {
                                mAdapter.getActionWithTicketListener().onAction("call_change_address", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support",
                                        ticketObject.getMessage_id(), ticketObject);
                            }
                            //ACTION WITH ORDER RETURN
                        } else if (TicketType.GIUC_LAY.name.equals(ticketObject.getTypeTicket())) {
                            // Either XAC_NHAN or HOAN_THANH sends "confirm_pick_order".
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN ||
                                    actionWithTicket.getKeyActionTicket() == KeyActionTicket.HOAN_THANH) {
                                mAdapter.getActionWithTicketListener().onAction("confirm_pick_order"
                                        , ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support",
                                        ticketObject.getMessage_id(), ticketObject);
                            }

                            //ACTION WITH RE-RETURNS
                        } else if (TicketType.GIUC_TRA.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TIEP_NHAN ||
                                    actionWithTicket.getKeyActionTicket() == KeyActionTicket.HOAN_THANH) {
                                mAdapter.getActionWithTicketListener().onAction("receive_re_return"
                                        , ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.BAO_THIEU_DH) {
                                // A shortage report sends the same command string that GIAO_LAI
                                // uses. The listener can tell the two apart only by reading the
                                // ticket object passed with it.
                                mAdapter.getActionWithTicketListener().onAction("deficient_report_re_delivery"
                                        , ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support",
                                        ticketObject.getMessage_id(), ticketObject);
                            }
                            //ACTION WITH CHANGE PHONENUMBER
                        } else if (TicketType.SUA_SO_DIEN_THOAI.name.equalsIgnoreCase(ticketObject.getTypeTicket())) {

                            // This type is matched ignoring case, unlike the case-sensitive match
                            // used when the list was built. XAC_NHAN is not handled here because
                            // that key belongs to the CHANGE_PHONE_NUMBER row, which the
                            // "change_phone_number" case handles.
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.LIEN_HE) {
                                mAdapter.getActionWithTicketListener().onAction("call_change_phone", ticketObject.getMessage_id(), ticketObject);

                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }

                        } else if (TicketType.SAI_HTTT_BAY_BO.name.equals(ticketObject.getTypeTicket())) {
                            // For each complaint type, TRA_LOI sends a type-specific "complain_"
                            // command and CHUYEN_HO_TRO sends "need_support".
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_sai_httt_bay_bo", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        } else if (TicketType.HANG_THAT_LAC_GIAO_THIEU_GIAO_NHAM.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_hang_that_lac_giao_thieu_giao_nham", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        } else if (TicketType.HANG_VO_HONG.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_hang_vo_hong", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        } else if (TicketType.GHTK_THU_SAI_TIEN_THU_HO.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_ghtk_thu_sai_tien_thu_ho", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        } else if (TicketType.CAP_NHAT_SAI_LY_DO_DELAY.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_cap_nhat_sai_ly_do_delay", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        } else if (TicketType.CAP_NHAT_SAI_TRANG_THAI_DON_HANG.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_cap_nhat_sai_trang_thai_don_hang", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        } else if (TicketType.THAI_DO_NHAN_VIEN.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_thai_do_nhan_vien", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        } else if (TicketType.CHUA_NHAN_DUOC_HANG_TRA.name.equals(ticketObject.getTypeTicket())) {
                            if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.TRA_LOI) {
                                mAdapter.getActionWithTicketListener().onAction("complain_chua_nhan_duoc_hang_tra", ticketObject.getMessage_id(), ticketObject);
                            } else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO) {
                                mAdapter.getActionWithTicketListener().onAction("need_support", ticketObject.getMessage_id(), ticketObject);
                            }
                        }
                        // Without this break, execution would fall through into the
                        // "change_address" case.
                        break;
                        // Sent by CHANGE_ADDRESS rows. It acts only while the ticket type is still
                        // SUA_DIA_CHI.
                        case "change_address":
                            if (TicketType.SUA_DIA_CHI.name.equals(ticketObject.getTypeTicket())){
                                // XAC_NHAN, built for CodAll users, and HOAN_THANH, built for
                                // operators, lead to the same confirmation.
                                if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN ||
                                            actionWithTicket.getKeyActionTicket() == KeyActionTicket.HOAN_THANH){
                                    // Writes the row's address onto ticketObject itself, the
                                    // object captured at bind time, before forwarding. The
                                    // "confirm_change_address" listener then reads the new value
                                    // from the ticket.
                                    ticketObject.mFirtAddressInfo = actionWithTicket.mFirstAddress;
                                    mAdapter.getActionWithTicketListener().onAction("confirm_change_address",ticketObject.getMessage_id(),ticketObject);
                                }else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO){
                                    mAdapter.getActionWithTicketListener().onAction("need_support",ticketObject.getMessage_id(),ticketObject);
                                }
                            }
                        // This break stops fall-through into the phone case.
                        break;
                        // Sent by CHANGE_PHONE_NUMBER rows. It acts only while the ticket type is
                        // SUA_SO_DIEN_THOAI, matched case-sensitively.
                        case "change_phone_number":
                            if (TicketType.SUA_SO_DIEN_THOAI.name.equals(ticketObject.getTypeTicket())){
                                if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.LIEN_HE){
                                    mAdapter.getActionWithTicketListener().onAction("call_change_phone",ticketObject.getMessage_id(),ticketObject);
                                }else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.XAC_NHAN){
                                    // The number held by the row is copied onto the ticket first,
                                    // so the "confirm_change_phone" listener receives the new
                                    // value on ticketObject.
                                    ticketObject.setPhoneNumberMustChange(actionWithTicket.getPhoneNumberMustChange());
                                    mAdapter.getActionWithTicketListener().onAction("confirm_change_phone",ticketObject.getMessage_id(),ticketObject);
                                }else if (actionWithTicket.getKeyActionTicket() == KeyActionTicket.CHUYEN_HO_TRO){
                                    mAdapter.getActionWithTicketListener().onAction("need_support",ticketObject.getMessage_id(),ticketObject);
                                }
                            }
                        break;
                }

            });
            // The layout manager is set up again on every bind through RecyclerViewUtils, using
            // the holder's own context.
            RecyclerViewUtils.setupVerticalRecyclerView(itemView.getContext(), mListActionRV);
            // Using the parent adapter's shared pool lets action rows be reused across the nested
            // lists of different messages instead of each list inflating its own.
            mListActionRV.setRecycledViewPool(mAdapter.getRecycledViewPool());
            // Setting the adapter last means the layout manager and pool are in place before the
            // nested list shows any rows.
            mListActionRV.setAdapter(adapter);
        } else {
            // With actions off, the list is only hidden. Any adapter attached in an earlier bind
            // stays on it but is not visible.
            mListActionRV.setVisibility(View.GONE);
        }
    }
}
