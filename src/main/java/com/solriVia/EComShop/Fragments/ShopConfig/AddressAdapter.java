/*
 * Shows a flat list of Address rows as an indented list of areas and places, where each row's
 * level, checked flag and open flag decide how it looks and which action code a tap sends.
 * getViewHolder looks up the four views of a row, and setViewHolderData fills them for one
 * position and installs fresh click handlers. Those handlers read the item's level when tapped.
 * Taps go only to the IFDialogFragmentListener set through setDialogListener, which receives an
 * action code and the row position; until it is set, taps do nothing. The AddressListener given to
 * the constructor is stored, but its interface declares no methods.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solriVia.EComShop.R;
import com.bradenex.ui.Utils.Device;
import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class AddressAdapter extends BazeAdapter<Address, AddressAdapter.AddressViewHolder> {
    /**
     * Receives every tap action. It is null until setDialogListener is called, so each handler
     * checks it before use.
     */
    private IFDialogFragmentListener listener;
    private AddressListener addressListener;

    public AddressAdapter(Context context, int resource, ArrayList<Address> objects, AddressListener addressListener) {
        super(context, resource, objects);
        this.addressListener = addressListener;
    }

    public void setDialogListener(IFDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected AddressViewHolder getViewHolder(View view) {
        // Finds the four row views by id and hands them back in one holder, so setViewHolderData
        // receives them already found.
        AddressViewHolder holder = new AddressViewHolder();
        holder.txtAddress = view.findViewById(R.id.row_address_txt_address);
        holder.txtArea = view.findViewById(R.id.row_address_txt_area);
        holder.checkIv = view.findViewById(R.id.row_address_img_checkIv);
        holder.imgIcShow = view.findViewById(R.id.row_address_img_ic_show);

        return holder;
    }

    @Override
    protected void setViewHolderData(AddressViewHolder holder, final int position) {
        final Address addressObject = this.getItem(position);

        // The checkbox image reflects isChecked only. Tapping it does not change the flag here;
        // the tap goes to the listener instead.
        if (addressObject.isChecked) {
            holder.checkIv.setImageResource(R.drawable.ic_black_box_checked);
        } else {
            holder.checkIv.setImageResource(R.drawable.ic_black_box_uncheck);
        }

        // Header rows show the name in txtArea and hide txtAddress, and other rows do the reverse,
        // so exactly one of the two texts is visible.
        if (addressObject.areaHeader) {
            holder.txtArea.setVisibility(View.VISIBLE);
            holder.txtAddress.setVisibility(View.GONE);
            holder.txtArea.setText(addressObject.name);

        } else {
            holder.txtArea.setVisibility(View.GONE);
            holder.txtAddress.setVisibility(View.VISIBLE);
            holder.txtAddress.setText(addressObject.name);
        }

        // Levels 1 and 2 show an arrow (down when isOpenView, right otherwise) and differ only in
        // left padding: 8 dp versus 16 dp, so level 2 sits further in. Level 3 hides the arrow and
        // leaves the padding as it is.
        switch (addressObject.level) {
            case 1:
                holder.imgIcShow.setVisibility(View.VISIBLE);
                if (addressObject.isOpenView) {
                    holder.imgIcShow.setImageResource(R.drawable.ic_black_down_arrow);
                } else {
                    holder.imgIcShow.setImageResource(R.drawable.ic_black_right_arrow);
                }
                // Each dp value is converted to pixels by Device and then cut to int by the cast,
                // so a result of 12.75 pixels becomes 12.
                holder.txtArea.setPadding((int) Device.convertDpToPixel(8, getContext()),
                        (int) Device.convertDpToPixel(6, getContext()), (int) Device.convertDpToPixel(6, getContext()),
                        (int) Device.convertDpToPixel(6, getContext()));
                break;

            case 2:
                holder.imgIcShow.setVisibility(View.VISIBLE);
                if (addressObject.isOpenView) {
                    holder.imgIcShow.setImageResource(R.drawable.ic_black_down_arrow);
                } else {
                    holder.imgIcShow.setImageResource(R.drawable.ic_black_right_arrow);
                }
                holder.txtArea.setPadding((int) Device.convertDpToPixel(16, getContext()),
                        (int) Device.convertDpToPixel(6, getContext()), (int) Device.convertDpToPixel(6, getContext()),
                        (int) Device.convertDpToPixel(6, getContext()));
                break;

            case 3:
                holder.imgIcShow.setVisibility(View.GONE);
                break;
        }

        // Handlers are replaced on every bind so they use this row's item and position. Tapping
        // the area text sends 9 at level 1 and 3 at level 2, and sends nothing at level 3.
        holder.txtArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (addressObject.level) {
                    case 1:
                        if (listener != null) {
                            listener.onAction(9, position);
                        }
                        break;

                    case 2:
                        if (listener != null) {
                            listener.onAction(3, position);
                        }
                        break;
                }
            }
        });

        // The checkbox sends 9 at level 1 (the same code as the area text), 1 at level 2 and 5 at
        // level 3.
        holder.checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (addressObject.level) {
                    case 1:
                        if (listener != null) {
                            listener.onAction(9, position);
                        }
                        break;

                    case 2:
                        if (listener != null) {
                            listener.onAction(1, position);
                        }
                        break;

                    case 3:
                        if (listener != null) {
                            listener.onAction(5, position);
                        }
                        break;
                }
            }
        });

        // The address text responds only at level 3 and sends the same code 5 as the checkbox, so
        // tapping either part of a level 3 row sends the same action.
        holder.txtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (addressObject.level) {
                    case 3:
                        if (listener != null) {
                            listener.onAction(5, position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * This callback type is passed to the constructor, but since it has no methods the adapter
     * never calls it.
     */
    public interface AddressListener {

    }

    /**
     * Holds the row views filled by getViewHolder. The fields are package-visible, so the
     * adapter's methods set and read them directly.
     */
    class AddressViewHolder {
        GhtkTextView txtArea;
        GhtkTextView txtAddress;
        ImageView checkIv;
        ImageView imgIcShow;
    }
}
