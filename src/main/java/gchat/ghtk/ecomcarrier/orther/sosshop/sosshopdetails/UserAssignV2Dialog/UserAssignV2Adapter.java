/*
 * Shows UserTicket rows with the user's full name, a "group - station" line and a checkbox that
 * mirrors isSelected. The adapter keeps the caller's list by reference, so the caller changes that
 * list and then calls notifyDataSetChanged. Row taps go to the callback set through
 * setCallBackAction, and the owner decides what a tap does.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

public class UserAssignV2Adapter extends RecyclerView.Adapter<UserAssignV2Adapter.UserAssignViewHolder> {
    private List<UserTicket> dataList;
    /**
     * Receives the tapped item. SelectUserAssignDialogFragment uses it to toggle selection; when
     * it is null, taps do nothing.
     */
    private CallbackObj<UserTicket> callBackDelete;

    public void setCallBackAction(CallbackObj<UserTicket> callBack) {
        this.callBackDelete = callBack;
    }

    public UserAssignV2Adapter(List<UserTicket> dataList) {
        this.dataList = dataList;
    }

    @Override
    public UserAssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecomcarrier_item_account_ticket_v2, parent, false);
        return new UserAssignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserAssignViewHolder holder, int position) {
        UserTicket item = dataList.get(position);
        holder.titleUser.setText(item.fullName);
        // Example: groupname "Sales" and stationName "North" show as "Sales - North".
        holder.txtPosition.setText(item.groupname + " - " + item.stationName);
        // The last row gets a plain white background and every other row a bottom divider.
        // Appending rows therefore needs the old last row rebound, which notifyDataSetChanged
        // does.
        if (position == dataList.size() - 1) {
            holder.ll_account.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.ll_account.setBackgroundResource(R.drawable.list_item_background_line_bottom_gray);
        }

        // The checkbox only mirrors the model; the state changes through the row's click callback.
        holder.cbSelected.setChecked(item.isSelected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackDelete != null)
                    callBackDelete.onSuccess(item);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows.
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    public class UserAssignViewHolder extends RecyclerView.ViewHolder {
        TextView titleUser;
        TextView txtPosition;
        CheckBox cbSelected;
        LinearLayout ll_account;

        public UserAssignViewHolder(View itemView) {
            super(itemView);
            titleUser = itemView.findViewById(R.id.titleUser);
            txtPosition = itemView.findViewById(R.id.txtPosition);
            cbSelected = itemView.findViewById(R.id.cbSelected);
            ll_account = itemView.findViewById(R.id.ll_account);

        }
    }


}
