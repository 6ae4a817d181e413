/*
 * Shows packages as selectable rows for printing. Each row lists a numbered alias, the customer's
 * name and phone, and the address, and its look follows the package's isSelect flag. Tapping a row
 * hands that package to the PrintOrdersDialogFragment, if one is set.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solriVia.EComShop.Fragments.Dialogs.PackageList.PrintOrdersDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class PrintOrderAdapter extends ArrayAdapter<Package> {

    public PrintOrdersDialogFragment dialogFragment;
    /**
     * Refers to the same list that is passed to ArrayAdapter.
     */
    ArrayList<Package> packages = new ArrayList<Package>();

    public PrintOrderAdapter(Context context, ArrayList<Package> packages) {
        super(context, R.layout.row_print_order, packages);
        this.packages = packages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never used, so the ViewHolder
        // is filled anew each time and the tag set below is only stored.
        View v = null;
        LayoutInflater vi = LayoutInflater.from(getContext());
        v = vi.inflate(R.layout.row_print_order, parent, false);
        ViewHolder vh = new ViewHolder();

        vh.img_check = (ImageView) v.findViewById(R.id.img_check);
        vh.txt_description = (GhtkTextView) v.findViewById(R.id.txt_description);
        vh.txt_title = (GhtkTextView) v.findViewById(R.id.textViewTitle);
        vh.txt_address = (GhtkTextView) v.findViewById(R.id.textViewAddress);
        vh.layout_container = (LinearLayout) v.findViewById(R.id.layout_container);
        final Package pkg = getItem(position);

        // Position 0 with alias "X" gives "#1 / X".
        String title = "#" + (position + 1) + " / " + pkg.alias;

        vh.txt_title.setText(title);

        String description = pkg.customer_fullname + " / " + pkg.customer_tel;
        vh.txt_description.setText(description);

        String address = pkg.customer_first_address + ", " + pkg.customer_last_address;
        vh.txt_address.setText(address);

        // The adapter only reads isSelect and never changes it, so a row's look changes only after
        // the flag is changed elsewhere and the list is redrawn.
        if (pkg.isSelect) {
            vh.layout_container.setBackgroundColor(Color.parseColor("#e6e6e6"));
            Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.selected_gray);
            vh.img_check.setImageDrawable(d);
        } else {
            vh.layout_container.setBackgroundColor(Color.parseColor("#ffffff"));
            Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.unselected_gray);
            vh.img_check.setImageDrawable(d);
        }

        v.setOnClickListener(null);
        // pkg is final, so the listener keeps the package of this row.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogFragment != null) {
                    dialogFragment.didSelectPackage(pkg);
                }
            }
        });

        v.setTag(vh);

        return v;
    }

    private class ViewHolder {
        public ImageView img_check;
        public GhtkTextView txt_title, txt_description, txt_address;
        public LinearLayout layout_container;
    }
}
