/*
 * Lets the user pick a station in an autocomplete field, shows that station's assignable users who
 * are not yet on the ticket, toggles them by tapping, and on confirm sends the selected user IDs
 * to UserAssignController.changeUserTicket. doInstance must supply the ticket and user lists
 * before the view is built, because init groups userCanAssignTickets by station once, when the
 * view is set up. userTickets is the same list object the UserAssignV2Adapter displays, so every
 * change to it is made in place and followed by notifyDataSetChanged. After a successful change,
 * the callback receives the selected users and they join currentUserTickets, so later station
 * picks leave them out.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog;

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
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignDialog.UserAssignController;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectUserAssignDialogFragment extends PDialogFragment {

    private RecyclerView accountList;
    private LinearLayout ll_closeAction, ll_confirmAction;
    private TextView textViewClear;

    private Ticket ticket;
    /**
     * Shared by reference with the adapter built in init, so it must be cleared and refilled,
     * never reassigned, or the list on screen would stop tracking it.
     */
    private List<UserTicket> userTickets = new ArrayList<>();
    private UserAssignV2Adapter adapter;

    /**
     * Users already on the ticket, used only to leave them out of a station's list; doInstance
     * copies the caller's items into this fresh list.
     */
    private List<UserTicket> currentUserTickets = new ArrayList<>();
    private List<UserTicket> userCanAssignTickets = new ArrayList<>();
    private CallbackObj<ArrayList<UserTicket>> callBack;
    /**
     * Station name mapped to its assignable users; built once in init and read on every station
     * pick.
     */
    private HashMap<String, ArrayList<UserTicket>> stationCanAssignTickets = new HashMap<>();


    private AutoCompleteTextView editTextSearch;
    private StationSearchAutoCompleteTicketAdapter userSearchAutoCompleteTicketAdapter;
    protected AlertDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.ecomcarrier_dialog_fragment_select_user_assign;
    }

    /**
     * @param ticket      ticket hiện tại
     * @param currentUser những user hiện tại rồi
     */
    public static SelectUserAssignDialogFragment doInstance(Ticket ticket, List<UserTicket> currentUser, List<UserTicket> canAssignTicket) {
        SelectUserAssignDialogFragment selectTemDialogFragment = new SelectUserAssignDialogFragment();
        selectTemDialogFragment.currentUserTickets.addAll(currentUser);
        selectTemDialogFragment.userCanAssignTickets = canAssignTicket;
        selectTemDialogFragment.ticket = ticket;

        return selectTemDialogFragment;
    }

    @Override
    protected void setupViews(View v) {
        init(v);
        initAction();
    }

    private void init(View v) {
        accountList = v.findViewById(R.id.dialog_fragment_select_user_assign_listAccount);
        ll_closeAction = v.findViewById(R.id.dialog_fragment_select_user_assign_ll_closeAction);
        ll_confirmAction = v.findViewById(R.id.dialog_fragment_select_user_assign_ll_confirmAction);
        textViewClear = v.findViewById(R.id.dialog_fragment_select_user_assign_textViewClear);

        adapter = new UserAssignV2Adapter(userTickets);

        // group assignable users by station name
        for (UserTicket item : userCanAssignTickets) {
            // Example: users A (station X), B (station Y), C (station X) give {X: [A, C], Y: [B]},
            // with input order kept inside each station.
            if (stationCanAssignTickets.containsKey(item.stationName)) {
                ArrayList userTickets = stationCanAssignTickets.get(item.stationName);
                userTickets.add(item);
            } else {
                ArrayList<UserTicket> userTickets = new ArrayList<>();
                userTickets.add(item);
                stationCanAssignTickets.put(item.stationName, userTickets);
            }
        }

        // A tap flips isSelected on the UserTicket object itself, and those objects are shared
        // with userCanAssignTickets, so a flag stays set when the user switches stations. Confirm
        // reads only the currently shown list.
        adapter.setCallBackAction(new CallbackObj<UserTicket>() {
            @Override
            public void onSuccess(UserTicket obj) {
                obj.isSelected = !obj.isSelected;
                // The whole list is redrawn so the tapped row's checkbox shows the new flag.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

            }
        });
        accountList.setAdapter(adapter);

        editTextSearch = v.findViewById(R.id.dialog_fragment_select_user_assign_editTextSearchUser);
        // Suggestion order follows HashMap iteration order, not the order of the input users.
        ArrayList<String> stations = new ArrayList<>();
        for (Map.Entry<String, ArrayList<UserTicket>> entry : stationCanAssignTickets.entrySet()) {
            stations.add(entry.getKey());
        }
        userSearchAutoCompleteTicketAdapter = new StationSearchAutoCompleteTicketAdapter(getContext(), stations);
        editTextSearch.setAdapter(userSearchAutoCompleteTicketAdapter);

    }

    public void initAction() {
        ll_confirmAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback set through setCallBack, confirm does nothing at all,
                // including the server request.
                if (callBack != null) {
                    ArrayList<UserTicket> userTicketSelected = new ArrayList<>();
                    ArrayList<String> idSelected = new ArrayList<>();

                    for (UserTicket userTicket : userTickets) {
                        if (userTicket.isSelected) {
                            // The server receives userId, while the exclusion check on station
                            // pick compares the id field.
                            idSelected.add(String.valueOf(userTicket.userId));
                            userTicketSelected.add(userTicket);
                        }
                    }
                    UserAssignController userAssignController = new UserAssignController(getActivity());
                    // If nothing is selected, the request still goes out with an empty ID list.
                    userAssignController.changeUserTicket(ticket.idTicket, idSelected, new CallbackObj<String>() {
                        @Override
                        public void onSuccess(String obj) {

                            // Requests the ticket again. Whenever its result arrives, it replaces
                            // userTickets with the ticket's users from the server.
                            reloadData();
                            // Hands the selected users to the caller; UserAssignV2DialogFragment
                            // appends them to its own list.
                            callBack.onSuccess(userTicketSelected);
                            // Keeps the exclusion list current, so picking the same station again
                            // hides the users just assigned.
                            currentUserTickets.addAll(userTicketSelected);
                            editTextSearch.setText("");
                            userTickets.clear();
                            adapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onError(String msg) {
                            // The fragment may be detached by the time the response arrives, and
                            // then there is no context for the toast.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }
            }
        });

        textViewClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextSearch.setText("");
            }
        });

        ll_closeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        editTextSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes suggestions, the list produced by the adapter's most recent
                // filter pass.
                String stationName = userSearchAutoCompleteTicketAdapter.suggestions.get(position);
                userTickets.clear();

                // show only the station's users not yet assigned
                for (UserTicket userTicket : stationCanAssignTickets.get(stationName)) {
                    boolean isExist = false;
                    for (UserTicket currentUser : currentUserTickets) {
                        // Linear scan per candidate; cost is stations users times assigned users.
                        if (userTicket.id == currentUser.id) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        userTickets.add(userTicket);
                    }
                }

                adapter.notifyDataSetChanged();
                hideKeyboard(editTextSearch, getActivity());

            }
        });
    }

    /**
     * Fetches the ticket by idTicket and shows the first returned ticket's userTickets. An empty
     * result or an error leaves the list unchanged.
     */
    public void reloadData() {
        UserAssignController userAssignController = new UserAssignController(getActivity());
        userAssignController.getListTicket(ticket.idTicket, new CallbackObj<ArrayList<Ticket>>() {
            @Override
            public void onSuccess(ArrayList<Ticket> obj) {

                if (obj.size() > 0) {

                    userTickets.clear();
                    userTickets.addAll(obj.get(0).userTickets);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String msg) {

            }
        });

    }


    public CallbackObj<ArrayList<UserTicket>> getCallBack() {
        return callBack;
    }

    /**
     * Returns this so the call can be chained after doInstance.
     */
    public SelectUserAssignDialogFragment setCallBack(CallbackObj<ArrayList<UserTicket>> callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected float setHeight() {
        return 0.95f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }


}
