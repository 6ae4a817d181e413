/*
 * Confirms a ticket's move to its next status and sends it. newInstance stores the ticket and
 * callback in fields, so the dialog must be created through it. onCreateView picks its message
 * from status + 1, and the confirm button asks CodTicketController to set that status. On success
 * the Ticket object itself is updated, and the callback receives the local done text instead of
 * the server's answer.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.CodTicketController;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.gservice.service.CallbackObj;

/**
 * Asks before moving a ticket on to its next status: a waiting ticket (1) is received (2), a
 * received one completed (3). The callback gets the text to show once the server took it.
 */
public class ConfirnTicketDialogFragment extends DialogFragment {
    private Ticket ticket;
    private CallbackObj callback;

    public static ConfirnTicketDialogFragment newInstance(Ticket ticket, CallbackObj callback) {
        ConfirnTicketDialogFragment fragment = new ConfirnTicketDialogFragment();
        fragment.ticket = ticket;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.ecomcarrier_dialog_confirn_ticket, container, false);
        // Only nextStatus 2 picks the receive texts; any other value, such as status 2 giving 3,
        // picks the complete texts.
        final int nextStatus = ticket.status + 1;
        // done is resolved here, while the fragment is attached, and captured for the later
        // success callback.
        final String done = getString(nextStatus == 2 ? R.string.ecomcarrier_ticket_received : R.string.ecomcarrier_ticket_completed);
        ((TextView) view.findViewById(R.id.dialog_confirn_ticket_txt_message)).setText(
                getString(nextStatus == 2 ? R.string.ecomcarrier_confirm_receive_ticket : R.string.ecomcarrier_confirm_complete_ticket, ticket.getIdTicket()));
        view.findViewById(R.id.dialog_confirn_ticket_btn_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_confirn_ticket_btn_confirm).setOnClickListener(v ->
                new CodTicketController(getActivity()).changeStatusTicket(ticket.getIdTicket(), nextStatus, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The Ticket is changed in place, so any caller holding the same object
                        // sees the new status without reloading.
                        ticket.status = nextStatus;
                        if (callback != null) callback.onSuccess(done);
                        dismissAllowingStateLoss();
                    }
                }));
        return view;
    }
}
