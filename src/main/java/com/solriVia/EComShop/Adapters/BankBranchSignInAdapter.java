/*
 * Shows bank branches one name per row, using the view-holder pattern. A freshly inflated row gets
 * a holder stored as its tag, and a recycled row hands that holder back, so findViewById runs only
 * once per row.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class BankBranchSignInAdapter extends ArrayAdapter<Bank> {

    private Context context;
    private int layout;

    class BankBranchViewHolder {
        GhtkTextView txtName;
    }

    public BankBranchSignInAdapter(Context context, int layout, ArrayList<Bank> data) {
        super(context, layout, data);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        BankBranchSignInAdapter.BankBranchViewHolder holder;
        // A null row means there is nothing to recycle. The layout given to the constructor must
        // contain row_bank_branch_signin_txt_name, or the lookup returns null and setting the name
        // fails.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(layout, parent, false);
            holder = new BankBranchSignInAdapter.BankBranchViewHolder();
            holder.txtName = (GhtkTextView) row.findViewById(R.id.row_bank_branch_signin_txt_name);
            row.setTag(holder);
        } else {
            holder = (BankBranchSignInAdapter.BankBranchViewHolder) row.getTag();
        }
        Bank tmp = getItem(position);

        holder.txtName.setText(tmp.name);

        return row;
    }
}
