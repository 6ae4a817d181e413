/*
 * Binds staff members to list rows showing full name, login name and a role label. The view holder
 * caches the three text views found once per inflated row, and setViewHolderData fills them for
 * the item at the given position.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.view.View;

import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class StaffAdapter extends BazeAdapter<Staff, StaffAdapter.StaffViewHolder>{

    public StaffAdapter(Context context, int resource,  ArrayList<Staff> data) {
        super(context, resource, data);
    }

    @Override
    protected StaffViewHolder getViewHolder(View rootView) {
        StaffViewHolder holder = new StaffViewHolder();
        holder.txtStaffName = (GhtkTextView)rootView.findViewById(R.id.row_staff_txt_staff_name);
        holder.txtStaffEmail = (GhtkTextView)rootView.findViewById(R.id.row_staff_txt_email);
        holder.txtStaffRole = (GhtkTextView)rootView.findViewById(R.id.row_staff_txt_role);
        return holder;
    }

    @Override
    protected void setViewHolderData(StaffViewHolder viewHolder, int position) {
        Staff item = getItem(position);
        viewHolder.txtStaffName.setText(item.fullname);
        // The view named for email is filled from the username field.
        viewHolder.txtStaffEmail.setText(item.username);
        // The raw role string is passed through Utils.convertStaffRole for display rather than
        // shown as stored.
        viewHolder.txtStaffRole.setText(Utils.convertStaffRole(item.role));
    }

    class StaffViewHolder {
        GhtkTextView txtStaffName;
        GhtkTextView txtStaffEmail;
        GhtkTextView txtStaffRole;
    }
}
