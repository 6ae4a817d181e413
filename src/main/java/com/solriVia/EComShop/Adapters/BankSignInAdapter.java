/*
 * Shows banks one name per row. Each row's holder is kept in its tag, so the name view is looked
 * up only when the row is first inflated.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class BankSignInAdapter extends ArrayAdapter<Bank> {

    private Context context;
    private int layout;

    class BankSignInViewHolder {
        GhtkTextView txtName;
    }

    public BankSignInAdapter(Context context, int layout, ArrayList<Bank> data) {
        super(context, layout, data);
        this.context = context;
        this.layout = layout;
    }

    /**
     * Both constructors store the layout id that getView inflates. This one starts with an empty
     * list that is filled later. The given text view id is not used by getView, which always binds
     * row_bank_signin_txt_name.
     */
    public BankSignInAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
        this.context = context;
        this.layout = resource;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        BankSignInAdapter.BankSignInViewHolder holder;
        // Only the item's name field is shown, whether the row is new or recycled.
        Bank tmp = getItem(position);
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(layout, parent, false);
            holder = new BankSignInAdapter.BankSignInViewHolder();
            holder.txtName = (GhtkTextView) row.findViewById(R.id.row_bank_signin_txt_name);
            row.setTag(holder);
        } else {
            holder = (BankSignInAdapter.BankSignInViewHolder) row.getTag();
        }

        holder.txtName.setText(tmp.name);

        return row;
    }
}
