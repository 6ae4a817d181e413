/*
 * Shows a title-less dialog with a text box and sends its trimmed text as a comment on ticket
 * numberTicket through CodTicketController. The caller sets numberTicket, type and
 * controllerCallBack before showing the dialog, and the send button reads them when tapped. On
 * success the result goes to controllerCallBack and the dialog closes. On error the text goes to
 * controllerCallBack and the dialog stays open, so the user can send again.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.CodTicketController;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.gservice.service.CallbackObj;

/**
 * Writes a comment on ticket numberTicket. type is the comment kind the server files it under
 * (1 a comment to the shop, 0 an internal note); controllerCallBack hears when it was saved.
 */
public class CommentActionDialog extends DialogFragment {
    public String numberTicket = "";
    public int type;
    public Ticket ticket;
    public CallbackObj<Object> controllerCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded instead of shown as a dialog, so the
        // title feature is requested only when a dialog exists.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.ecomcarrier_dialog_comment_action, container, false);
        EditText edtContent = view.findViewById(R.id.dialog_comment_action_edt_content);
        view.findViewById(R.id.dialog_comment_action_btn_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_comment_action_btn_send).setOnClickListener(v -> {
            String content = edtContent.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and gives no feedback; for example "  "
            // trims to "" and returns here.
            if (content.isEmpty()) {
                return;
            }
            new CodTicketController(getActivity()).commnentTicket(content, numberTicket, type, new CallbackObj<String>() {
                @Override
                public void onSuccess(String data) {
                    if (controllerCallBack != null) controllerCallBack.onSuccess(data);
                    // The answer can arrive after the activity has saved its state, where plain
                    // dismiss would throw.
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(String error) {
                    if (controllerCallBack != null) controllerCallBack.onError(error);
                }
            });
        });
        return view;
    }
}
