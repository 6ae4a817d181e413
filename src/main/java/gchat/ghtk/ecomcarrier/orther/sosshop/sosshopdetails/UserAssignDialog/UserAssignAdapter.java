/*
 * Shows the users assigned to an issue as list rows, each with the user's full name, a "group -
 * station" line and a delete icon. Tapping the icon passes that row's UserTicket to the callback
 * set through setCallBackAction. The list is held by reference, so the owner can change it in
 * place and then notify the adapter.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignDialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

public class UserAssignAdapter extends RecyclerView.Adapter<UserAssignAdapter.UserAssignViewHolder> {

    /**
     * Receives the row's UserTicket when its delete icon is tapped; if it is never set, taps do
     * nothing.
     */
    private CallbackObj<UserTicket> callBackDelete;
    /**
     * Stored as passed in, without a copy, so the caller's in-place edits appear after a notify
     * call.
     */
    private List<UserTicket> dataList;

    public void setCallBackAction(CallbackObj<UserTicket> callBack) {
        this.callBackDelete = callBack;
    }

    public UserAssignAdapter(List<UserTicket> data) {
        this.dataList = data;
    }

    @NonNull
    @Override
    public UserAssignAdapter.UserAssignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecomcarrier_item_account_ticket, parent, false);
        return new UserAssignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAssignAdapter.UserAssignViewHolder holder, int position) {
        // Captured as final so the click listener below reports this row's item and not whatever
        // position the holder is later rebound to.
        final UserTicket data = dataList.get(position);
        holder.titleUser.setText(data.fullName);
        holder.txtPosition.setText(data.groupname + " - " + data.stationName);
        // Both branches set a background because recycled holders keep the previous one. The last
        // row is plain white and the others get the bottom-line drawable, so no divider appears
        // under the final item.
        if (position == dataList.size() - 1) {
            holder.ll_account.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.ll_account.setBackgroundResource(R.drawable.list_item_background_line_bottom_gray);
        }
        // Re-set on every bind so a recycled view never reports the item it showed before.
        holder.imgDeleteUser.setOnClickListener(v -> {
            if (callBackDelete != null) {
                callBackDelete.onSuccess(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public class UserAssignViewHolder extends RecyclerView.ViewHolder {

        public UserAssignViewHolder(@NonNull View itemView) {
            super(itemView);
            titleUser = itemView.findViewById(R.id.titleUser);
            txtPosition = itemView.findViewById(R.id.txtPosition);
            imgDeleteUser = itemView.findViewById(R.id.imgDeleteUser);
            ll_account = itemView.findViewById(R.id.ll_account);
        }
        LinearLayout ll_account;
        TextView titleUser, txtPosition;
        ImageView imgDeleteUser;
    }
}
