/*
 * Shows the users assigned to a ticket and lets the user remove one after a confirmation dialog,
 * or add more through SelectUserAssignDialogFragment. The list passed to doInstance is kept by
 * reference and shared with UserAssignAdapter, so removals and additions made here reach the
 * caller's list. The same list goes to the selection dialog so that users already assigned are
 * left out there. Dismissing the dialog reports back through the callback with an empty string.
 * reloadData and getTicketWaiting refresh currentTicket and the assignable users from
 * SosShopController.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.PDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.SosShopController;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignDialog.UserAssignAdapter;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignDialog.UserAssignController;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.oldcontroller.IFCallBackController;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class UserAssignV2DialogFragment extends PDialogFragment {

    private RecyclerView rvUser;
    private View llClose;
    private View llAddUser;
    /**
     * Created on first use by getSosShopController.
     */
    private SosShopController sosShopController;

    private UserAssignAdapter userAssignAdapter;

    private List<UserTicket> dataList = new ArrayList<>();
    private List<UserTicket> userCanAssignTickets = new ArrayList<>();
    /**
     * An empty Ticket until doInstance or getTicketWaiting replaces it.
     */
    private Ticket currentTicket = new Ticket();
    private CallbackObj<String> callBack;


    @Override
    protected int getLayout() {
        return R.layout.ecomcarrier_dialog_fragment_user_assign_v2;
    }

    /**
     * @param dataList tham số từ view cha đổ xuống
     */
    public static UserAssignV2DialogFragment doInstance(Ticket currentTicket, List<UserTicket> dataList, List<UserTicket> userCanAssignTickets, CallbackObj<String> callback) {
        UserAssignV2DialogFragment temBottomDialog = new UserAssignV2DialogFragment();

        temBottomDialog.dataList = dataList;
        temBottomDialog.userCanAssignTickets = userCanAssignTickets;
        temBottomDialog.currentTicket = currentTicket;
        temBottomDialog.callBack = callback;
        return temBottomDialog;
    }

    @Override
    protected void setupViews(View v) {
        init(v);
        initAction();
    }

    @Override
    protected float setHeight() {
        return 0.95f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    private void init(View v) {
        llAddUser = v.findViewById(R.id.ll_add_user);
        llClose = v.findViewById(R.id.llClose);
        rvUser = v.findViewById(R.id.fragment_dialog_create_new_shop_sos_order_list_user);
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), rvUser);
        userAssignAdapter = new UserAssignAdapter(dataList);
        userAssignAdapter.setCallBackAction(new CallbackObj<UserTicket>() {
            @Override
            public void onSuccess(UserTicket obj) {
                // A row tap asks for confirmation before anything is removed.
                showConfirnDialog(obj);
            }

            @Override
            public void onError(String msg) {

            }
        });
        rvUser.setAdapter(userAssignAdapter);
        // The RecyclerView then does not take part in nested scrolling with a scrolling parent.
        rvUser.setNestedScrollingEnabled(false);

    }


    public void initAction() {
        llAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectUser();

            }
        });

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Starts two independent asynchronous fetches. Their results only replace fields, so the new
     * assignable users take effect the next time the selection dialog opens.
     */
    public void reloadData() {
        getTicketWaiting();
        getSosShopController().getUserForTicket(new IFCallBackController<UserTicket>() {
            @Override
            public void onData(ArrayList<UserTicket> list) {
                userCanAssignTickets = list;
            }

            @Override
            public void onData(UserTicket obj) {

            }

            @Override
            public void onFailure(String message) {

            }
        });


    }


    public void getTicketWaiting() {
        // Example: user id 42 gives "?creator_id=42&stt=1&page=1".
        String query = "?creator_id=" + Authenticator.getUser().getId() + "&stt=1&page=1";
        getSosShopController().getListTicket(query, new IFCallBackController<Ticket>() {

            @Override
            public void onData(ArrayList<Ticket> list) {
                // Only the first ticket is used; an empty list leaves currentTicket unchanged.
                if (list.size() > 0) {
                    currentTicket = list.get(0);
                }
            }

            @Override
            public void onData(Ticket obj) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void showConfirnDialog(UserTicket userTicketTemp) {
        // getActivity() is dereferenced here, so this must run while the fragment is attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Thông báo xác nhận");
                String meg = "Bạn có chắc chắn muốn xoá " + userTicketTemp.userName + "?";

                LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                View viewlayout = layoutInflater.inflate(R.layout.ecomcarrier_row_confirn_warning, null);
                final TextView txtWaring = viewlayout.findViewById(R.id.txtWaring);
                TextView txtMeg = viewlayout.findViewById(R.id.txtMeg);
                txtMeg.setText(meg);

                txtWaring.setText("");
                txtWaring.setVisibility(View.GONE);
                builder.setView(viewlayout);
                builder.setPositiveButton("Xoá", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        ArrayList<String> idSelected = new ArrayList<>();
                        // Removal sends a one-element list holding the user's userId, for
                        // currentTicket.idTicket.
                        idSelected.add(String.valueOf(userTicketTemp.userId));
                        UserAssignController userAssignController = new UserAssignController(getActivity());
                        userAssignController.removeUserTicket(currentTicket.idTicket, idSelected, new CallbackObj<String>() {
                            @Override
                            public void onSuccess(String listI) {
                                // The row leaves the shared list only after the server confirms;
                                // on error it stays.
                                dataList.remove(userTicketTemp);
                                userAssignAdapter.notifyDataSetChanged();

                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });

                    }
                });
                // The button just closes the dialog, with no action.
                builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            }
        });

    }

    private void showSelectUser() {
        // Passes dataList so the users already assigned are left out of the station lists.
        SelectUserAssignDialogFragment selectUserAssignDialogFragmentV2 = SelectUserAssignDialogFragment.doInstance(currentTicket, dataList, userCanAssignTickets);
        selectUserAssignDialogFragmentV2.setCallBack(new CallbackObj<ArrayList<UserTicket>>() {
            @Override
            public void onSuccess(ArrayList<UserTicket> listI) {

                // Appends the newly assigned users; since dataList is the caller's list too, the
                // caller sees them.
                dataList.addAll(listI);
                userAssignAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

            }
        });


        selectUserAssignDialogFragmentV2.show(getFragmentManager(), "");


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the close button, so doInstance must get a non-null
        // callback. After the system recreates the dialog the callback is not restored.
        if (callBack != null) {
            callBack.onSuccess("");
        }
    }

    /**
     * Created lazily with the activity current at first use.
     */
    private SosShopController getSosShopController() {
        if (sosShopController == null) {
            sosShopController = new SosShopController(getActivity());
        }
        return sosShopController;
    }
}
