/*
 * Dialog that lists the users assigned to a ticket and lets the user add someone through an
 * autocomplete search or remove someone after a confirmation. Both changes go through
 * UserAssignController. On success they call reloadData, which fetches the ticket list again and
 * refills userTickets in place with the first ticket's users before notifying the adapter.
 * doInstance supplies the ticket and both lists, and setupViews runs init before initAction.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignDialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.Dialog.PDialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.adapter.UserSearchAutoCompleteTicketAdapter;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class UserAssignDialogFragment extends PDialogFragment {
    private RecyclerView accountList;
    private UserAssignAdapter adapter;
    private LinearLayout ll_closeAction;
    private TextView textViewClear;
    protected AlertDialog dialog;
    private Ticket ticket;
    /**
     * This is the same list object the adapter holds. reloadData clears and refills it rather than
     * replacing it, so the adapter sees each update.
     */
    private List<UserTicket> userTickets = new ArrayList<>();
    /**
     * Source list for the search adapter's suggestions.
     */
    private List<UserTicket> userCanAssignTickets = new ArrayList<>();
    private AutoCompleteTextView editTextSearch;
    private UserSearchAutoCompleteTicketAdapter userSearchAutoCompleteTicketAdapter;




    /**
     * Stores the ticket and both lists as fields, keeping the lists by reference.
     */
    public static UserAssignDialogFragment doInstance(Ticket ticket , List<UserTicket> userTickets , List<UserTicket> userCanAssignTickets) {
        UserAssignDialogFragment fragment = new UserAssignDialogFragment();
        fragment.userTickets = userTickets;
        fragment.userCanAssignTickets = userCanAssignTickets;
        fragment.ticket = ticket;
        return fragment;
    }



    @Override
    protected int getLayout() {
        return R.layout.ecomcarrier_dialog_fragment_user_assign;
    }

    @Override
    protected float setWidth() {
        return 0.85f;
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

    @Override
    protected void setupViews(View view) {
        // init must run first because initAction attaches listeners to the views that init looks
        // up.
        init(view);
        initAction();
    }

    private void init(View view) {
        accountList = view.findViewById(R.id.dialog_fragment_user_assign_listAccount);
        ll_closeAction = view.findViewById(R.id.dialog_fragment_user_assign_ll_closeAction);
        textViewClear = view.findViewById(R.id.dialog_fragment_user_assign_textViewClear);

        adapter = new UserAssignAdapter(userTickets);
        adapter.setCallBackAction(new CallbackObj<UserTicket>() {
            @Override
            public void onSuccess(UserTicket user) {
                // A delete tap opens a confirmation instead of removing the user right away.
                showConfirnDialog(user);
            }

            @Override
            public void onError(String error) {

            }
        });
        accountList.setAdapter(adapter);

        editTextSearch = view.findViewById(R.id.dialog_fragment_user_assign_editTextSearchUser);
        userSearchAutoCompleteTicketAdapter = new UserSearchAutoCompleteTicketAdapter(getContext(), userCanAssignTickets);
        editTextSearch.setAdapter(userSearchAutoCompleteTicketAdapter);
    }

    public void initAction(){
        textViewClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextSearch.setText("");
            }
        });
        ll_closeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        editTextSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the search adapter's current suggestions, which are the
                // filtered results, not userCanAssignTickets.
                UserTicket userTicket = userSearchAutoCompleteTicketAdapter.suggestions.get(i);
                // Clears the field before the request so the next search starts empty.
                editTextSearch.setText("");
                ArrayList<String> ids = new ArrayList<>();
                // Sends a one-element id list holding this user's id as a string.
                ids.add(String.valueOf(userTicket.userId));
                new UserAssignController(getActivity()).changeUserTicket(ticket.idTicket, ids, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String s) {
                        reloadData();
                    }

                    @Override
                    public void onError(String error) {
                        // The response can arrive after the fragment is detached, when there is no
                        // context for the toast.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                hideKeyboard(editTextSearch , getActivity());
            }
        });
    }

    public void reloadData(){
        new UserAssignController(getActivity()).getListTicket(ticket.idTicket, new CallbackObj<ArrayList<Ticket>>() {
            @Override
            public void onSuccess(ArrayList<Ticket> tickets) {
                // An empty result leaves the shown list unchanged, and only the first ticket is
                // used. For example, with two tickets returned, the rows come from
                // tickets.get(0).userTickets.
                if(tickets.size() > 0){
                    // Refilling in place keeps the adapter's reference valid; assigning a new list
                    // here would leave the adapter bound to the old one.
                    userTickets.clear();
                    userTickets.addAll(tickets.get(0).userTickets);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void showConfirnDialog(final UserTicket userTicketTemp) {

        // Builds and shows the dialog on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder alertDilog = new AlertDialog.Builder(getActivity());
                alertDilog.setTitle("Thông báo xác nhận");
                String msg = "";
                // The confirmation text names the user by userName.
                msg = "Bạn có chắc chắn muốn xoá " + userTicketTemp.userName + "?";
                LayoutInflater factory = getActivity().getLayoutInflater();
                final View textEntryView = factory.inflate(R.layout.ecomcarrier_row_confirn_warning, null);
                final TextView txtWarning = (TextView) textEntryView.findViewById(R.id.txtWaring);
                final TextView txtMeg = (TextView) textEntryView.findViewById(R.id.txtMeg);
                txtMeg.setText(msg);
                txtWarning.setText("");
                // The warning line of the shared confirm layout is emptied and hidden, since this
                // dialog only needs the message line.
                txtWarning.setVisibility(View.GONE);
                alertDilog.setView(textEntryView);
                // Confirming removes just this user by id and reloads the list on success. A
                // failed request produces no extra handling here.
                alertDilog.setPositiveButton("Xoá", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ArrayList<String> ids = new ArrayList<>();
                        ids.add(String.valueOf(userTicketTemp.userId));
                        new UserAssignController(getActivity()).removeUserTicket(ticket.idTicket, ids, new CallbackObj<String>() {
                            @Override
                            public void onSuccess(String s) {
                                reloadData();
                            }
                            @Override
                            public void onError(String error) {}
                        });
                    }
                });
                // The negative button only lets the dialog close.
                alertDilog.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDilog.create().show();
            }
        });

    }

}
