/*
 * Lists Hub entries for an address filter, one line of text per hub. getView inflates
 * item_address_filter only when no convertView is passed in, and otherwise reuses that view. It
 * then writes the label for the hub at that position.
 */
package vn.obtenia.ghtk_pro.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.orderprocess.object.Hub;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.R;

public class AddressFilterAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Hub> data = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, not a copy, so getCount and getView always read its
     * current contents.
     */
    public AddressFilterAdapter(Context mContext, ArrayList<Hub> dataList) {
        this.context = mContext;
        data = dataList;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater las = LayoutInflater.from(context);
            // Inflated with a null parent, so the layout params on the layout's root element are
            // not applied.
            view = las.inflate(R.layout.item_address_filter, null);
        }
        GhtkTextView txtAddress = view.findViewById(R.id.item_address_filter_txt_address);
        Hub object = (Hub) getItem(position);
        // A null entry, or one flagged isDefault, shows the catch-all label "Tất cả". Any other
        // hub shows address, district name and province name joined by ", ".
        if (object != null) {
            if (object.isDefault) {
                txtAddress.setText("Tất cả");
            } else {
                txtAddress.setText(object.address + ", " + object.district_name + ", " + object.province_name);
            }
        } else {
            txtAddress.setText("Tất cả");
        }
        return view;
    }
}
