/*
 * Renders a flat list of Address rows as a tree of levels 1 to 3, and passes taps to a dialog
 * listener as number codes with the row position. getViewHolder looks up the four row views once
 * into a holder. setViewHolderData uses areaHeader to choose between header text and address text,
 * and uses level to set the check icon, the arrow and the header indent. It then attaches the
 * click handlers. The dialog listener is set separately through setDialogListener, and while it is
 * null every tap is ignored.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Device;

public class AddressAdapter extends BazeAdapter<Address, AddressAdapter.AddressViewHolder> {
    /**
     * Receives the onAction calls from all three click handlers; it stays null until
     * setDialogListener is called, and each handler checks for null before calling it.
     */
    private IFDialogFragmentListener listener;
    private AddressAdapter.AddressListener addressListener;

    public interface AddressListener {
    }

    public AddressAdapter(Context context, int resource, ArrayList<Address> songsList, AddressListener addressListener) {
        super(context, resource, songsList);
        this.addressListener = addressListener;
    }

    public void setDialogListener(IFDialogFragmentListener dialogListener) {
        this.listener = dialogListener;
    }

    @Override
    protected AddressViewHolder getViewHolder(View convertView) {
        AddressAdapter.AddressViewHolder viewHolder = new AddressAdapter.AddressViewHolder();
        viewHolder.txtAddress = convertView.findViewById(R.id.row_address_txt_address);
        viewHolder.txtArea = convertView.findViewById(R.id.row_address_txt_area);
        viewHolder.checkIv = convertView.findViewById(R.id.row_address_img_checkIv);
        viewHolder.imgIcShow = convertView.findViewById(R.id.row_address_img_ic_show);
        return viewHolder;
    }

    @Override
    protected void setViewHolderData(AddressViewHolder viewHolder, final int position) {
        // The click listeners below capture addressObject and read its level when the tap happens,
        // not when the row is bound.
        Address addressObject = getItem(position);
        if (addressObject.isChecked) {
            viewHolder.checkIv.setImageResource(R.mipmap.ic_black_box_checked);
        } else {
            viewHolder.checkIv.setImageResource(R.mipmap.ic_black_box_uncheck);
        }
        // A header row shows only txtArea and any other row shows only txtAddress. Each branch
        // sets both visibilities, so the result does not depend on what an earlier bind left on
        // these views.
        if (addressObject.areaHeader) {
            viewHolder.txtArea.setVisibility(View.VISIBLE);
            viewHolder.txtAddress.setVisibility(View.GONE);
            viewHolder.txtArea.setText(addressObject.name);
        } else {
            viewHolder.txtArea.setVisibility(View.GONE);
            viewHolder.txtAddress.setVisibility(View.VISIBLE);
            viewHolder.txtAddress.setText(addressObject.name);
        }

        // Levels 1 and 2 show an arrow (down when isOpenView, right otherwise) and differ only in
        // the header's left padding: 8dp versus 16dp. Level 3 hides the arrow and leaves the
        // padding as it was. Any other level changes neither.
        switch (addressObject.level) {
            case 1: {
                viewHolder.imgIcShow.setVisibility(View.VISIBLE);
                if (addressObject.isOpenView) {
                    viewHolder.imgIcShow.setImageResource(R.mipmap.ic_black_down_arrow);
                } else {
                    viewHolder.imgIcShow.setImageResource(R.mipmap.ic_black_right_arrow);
                }
                // Padding is 8dp on the left and 6dp on the other sides; each value is converted
                // to pixels and the int cast cuts off any fraction.
                viewHolder.txtArea.setPadding((int) Device.convertDpToPixel(8, getContext()), (int) Device.convertDpToPixel(6, getContext()), (int) Device.convertDpToPixel(6, getContext()), (int) Device.convertDpToPixel(6, getContext()));
                break;
            }
            case 2: {
                viewHolder.imgIcShow.setVisibility(View.VISIBLE);
                if (addressObject.isOpenView) {
                    viewHolder.imgIcShow.setImageResource(R.mipmap.ic_black_down_arrow);
                } else {
                    viewHolder.imgIcShow.setImageResource(R.mipmap.ic_black_right_arrow);
                }
                viewHolder.txtArea.setPadding((int) Device.convertDpToPixel(16, getContext()), (int) Device.convertDpToPixel(6, getContext()), (int) Device.convertDpToPixel(6, getContext()), (int) Device.convertDpToPixel(6, getContext()));
                break;
            }
            case 3: {
                viewHolder.imgIcShow.setVisibility(View.GONE);
                break;
            }
        }

        // Tapping the header text sends code 9 for level 1 and 3 for level 2; other levels send
        // nothing.
        viewHolder.txtArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (addressObject.level) {
                    case 1: {
                        if (listener != null) {

                            listener.onAction(9, position);
                        }
                        break;
                    }
                    case 2: {
                        if (listener != null) {
                            listener.onAction(3, position);
                        }
                        break;
                    }
                    default:
                        return;
                }
            }
        });

        // The checkbox sends 9 for level 1 (the same code as tapping its header), 1 for level 2
        // and 5 for level 3, each with the bound position.
        viewHolder.checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (addressObject.level) {
                    case 1: {
                        if (listener != null) {
                            listener.onAction(9, position);
                        }
                        break;
                    }
                    case 2: {
                        if (listener != null) {

                            listener.onAction(1, position);
                        }
                        break;
                    }
                    case 3: {
                        if (listener != null) {

                            listener.onAction(5, position);
                        }
                        break;
                    }
                }
            }
        });


        // Only level 3 rows react to the address text, sending 5 just like their checkbox; levels
        // 1 and 2 ignore the tap.
        viewHolder.txtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (addressObject.level) {
                    case 1: {
                        break;
                    }
                    case 2: {
                        break;
                    }
                    case 3: {
                        if (listener != null) {
                            listener.onAction(5, position);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Holds the row's views found once in getViewHolder, so setViewHolderData can set them without
     * calling findViewById again.
     */
    class AddressViewHolder {
        GhtkTextView txtArea, txtAddress;
        ImageView imgIcShow, checkIv;
    }
}
