/*
 * Renders Address objects as list rows, each showing the display name and an arrow icon that is
 * hidden for address types 1 and 2. Rows are recycled through a ViewHolder kept in each view's
 * tag, created only when a new row is inflated. A tap on a row hands that row's Address to the
 * public listener, if one is set.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.Address;

import java.util.ArrayList;

public class AddressesAdapter extends ArrayAdapter<Address> {

    private class ViewHolder {
        public TextView textViewTitle;
        public ImageView imageViewArrow;

    }
    /**
     * Assigned only when the context is non-null; getView does not read this field and gets items
     * through getItem instead.
     */
    ArrayList<Address> addresses = new ArrayList<>();

    /**
     * Set by callers; while it is null, row taps do nothing.
     */
    public OnSelectAddressListener mOnSelectAddressListener;

    public interface OnSelectAddressListener {
        void onSelectAddress(Address address);
    }

    public AddressesAdapter(Context context, ArrayList<Address> addresses) {
        super(context, R.layout.ecomcarrier_row_address, addresses);
        if (context != null) {
            this.addresses = addresses;
        }
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final View view = createOrReuseView(convertView, parent);

        // The tag is always the ViewHolder that createOrReuseView attached when the row was
        // inflated, so the cast holds for rows this adapter created.
        ViewHolder holder = (ViewHolder) view.getTag();

        final Address address = getItem(position);

        holder.textViewTitle.setText(address.getDisplayName());
        // Types 1 and 2 hide the arrow; any other type, such as 0 or 3, shows it.
        if (address.type == 2 || address.type == 1) {
            holder.imageViewArrow.setVisibility(View.GONE);
        } else {
            holder.imageViewArrow.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so a recycled row reports the address at its
        // current position, not the one it first showed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectAddressListener != null) {
                    mOnSelectAddressListener.onSelectAddress(address);
                }
            }
        });

        return view;
    }

    private View createOrReuseView(View convertView, ViewGroup parent) {
        View view;
        // A recycled view already carries its holder, so only fresh inflations build a new
        // ViewHolder.
        if (convertView != null) {
            view = convertView;
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.ecomcarrier_row_address, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.textViewTitle = view.findViewById(R.id.textViewTitle);
            holder.imageViewArrow = view.findViewById(R.id.imageViewArrow);
            view.setTag(holder);
        }
        return view;
    }

}
