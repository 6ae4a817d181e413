/*
 * Lists pick addresses as numbered rows and sends row actions to an EditListPickAddressFragment.
 * Tapping the row's root layout calls editAction, and tapping the delete label calls deleteAction,
 * both with the row position. The constructor passes no list to ArrayAdapter, so the list starts
 * empty and items arrive through its add methods. Views are reused through createOrReuseView,
 * which builds a ViewHolder only when a row is first inflated.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Fragments.ShopFragment.EditListPickAddressFragment;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.model.PickAddress;

public class PickAddressAdapter extends ArrayAdapter<PickAddress> {

    /**
     * Must be set before any row is tapped, because both click handlers call into it without a
     * null check.
     */
    public EditListPickAddressFragment pickAddressFragment;

    public PickAddressAdapter(Context context) {
        super(context, R.layout.row_pick_address);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = createOrReuseView(convertView, parent);
        final ViewHolder vh = (ViewHolder) convertView.getTag();

        PickAddress pickAddress = getItem(position);

        // Labels rows by one-based position, so the third row shows 3 after the label; the numbers
        // shift when an earlier item is removed.
        vh.txtRepositoryAlias.setText("Kho số: " + (position + 1));
        vh.txtAgentName.setText(pickAddress.fullname);
        vh.txtTel.setText(pickAddress.tel);
        vh.txtFirstAdress.setText(pickAddress.first_address);
        String addressStr = pickAddress.last_address;
        addressStr = pickAddress.getFullAddress();
        vh.txtLastAdress.setText(addressStr);

        vh.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemAtPosition(position);
            }
        });

        vh.llRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickAddressFragment.editAction(position);
            }
        });


        return convertView;
    }

    void deleteItemAtPosition(int index) {
        pickAddressFragment.deleteAction(index);
    }

    /**
     * Returns convertView when it can be reused; otherwise it inflates a row, marks it clickable
     * and stores a ViewHolder as its tag. getView relies on that tag being present on every view
     * it gets back.
     */
    private View createOrReuseView(View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi =
                    LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.row_pick_address, parent, false);
            v.setClickable(true);

            final ViewHolder vh = new ViewHolder();

            vh.txtRepositoryAlias = (GhtkTextView) v.findViewById(R.id.row_pick_address_txt_repository_alias);
            vh.txtTel = (GhtkTextView) v.findViewById(R.id.row_pick_address_txt_tel);
            vh.deleteBtn = (GhtkTextView) v.findViewById(R.id.deleteBtn);
            vh.txtAgentName = (GhtkTextView) v.findViewById(R.id.row_pick_address_txt_agent_name);
            vh.txtFirstAdress = (GhtkTextView) v.findViewById(R.id.row_pick_address_txt_firstaddress);
            vh.txtLastAdress = (GhtkTextView) v.findViewById(R.id.row_pick_address_txt_lastaddress);
            vh.llRootLayout = (LinearLayout) v.findViewById(R.id.row_pick_address_ll_rootlayout);
            v.setTag(vh);
        }
        return v;
    }

    private class ViewHolder {
        GhtkTextView txtRepositoryAlias;
        GhtkTextView txtTel;
        GhtkTextView deleteBtn;
        GhtkTextView txtAgentName;
        GhtkTextView txtFirstAdress;
        GhtkTextView txtLastAdress;

        LinearLayout llRootLayout;
    }
}
