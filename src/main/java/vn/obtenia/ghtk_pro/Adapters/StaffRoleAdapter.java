/*
 * Lists staff accounts the user can switch into, one row per Staff with name and role label plus a
 * hint of what tapping does. A tap anywhere on a row reports action 1 and the row position through
 * IFItemAdapterCallBack.onTouchItem. The adapter itself switches nothing.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class StaffRoleAdapter extends BazeAdapter<Staff, StaffRoleAdapter.StaffRoleViewHolder> {

    private IFItemAdapterCallBack listener;

    public StaffRoleAdapter(Context context, int resource, ArrayList<Staff> data) {
        super(context, resource, data);
    }

    public void setAdapterCallBack(IFItemAdapterCallBack callBack) {
        this.listener = callBack;
    }

    @Override
    protected StaffRoleViewHolder getViewHolder(View rootView) {
        StaffRoleViewHolder holder = new StaffRoleViewHolder();

        holder.constRoot = rootView.findViewById(R.id.row_staff_role_const_root);
        holder.txtStaffInfo = rootView.findViewById(R.id.row_staff_role_txt_shop_info);
        holder.row_staff_role_txt_select = rootView.findViewById(R.id.row_staff_role_txt_select);
        return holder;
    }

    @Override
    protected void setViewHolderData(StaffRoleViewHolder viewHolder, final int position) {
        Staff item = getItem(position);

        // Row text joins name and role with "/ "; fullname X and role R give "X/ " followed by the
        // converted form of R.
        viewHolder.txtStaffInfo.setText(item.fullname + "/ " + Utils.convertStaffRole(item.role));
        viewHolder.constRoot.setOnClickListener((view -> {
            if (listener != null) {
                listener.onTouchItem(1, position);
            }
        }));

        // An admin row is labelled as returning to your own account, and every other role as
        // logging into that account. Both branches set the text, so a recycled row never keeps the
        // old label.
        if (item.role.equals("admin")) {
            viewHolder.row_staff_role_txt_select.setText("Bấm để quay lại tài khoản của bạn");
        } else {
            viewHolder.row_staff_role_txt_select.setText("Bấm để đăng nhập tài khoản này");
        }

    }

    class StaffRoleViewHolder {
        ConstraintLayout constRoot;
        GhtkTextView txtStaffInfo;
        TextView row_staff_role_txt_select;
    }
}
