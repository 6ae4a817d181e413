/*
 * Feeds SimpleShop entries to an ArrayAdapter list, one row per shop name. Each row has a
 * separator line above it except the first row. Item lookup and count read dataList, the same list
 * handed to the superclass.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SuggestionAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop;

import java.util.ArrayList;

public class ShopInfoSuggestionAdapter extends ArrayAdapter<SimpleShop> {
    /*Init*/
    private ArrayList<SimpleShop> dataList;
    /*End*/

    public ShopInfoSuggestionAdapter(Context context, ArrayList<SimpleShop> dataList) {
        super(context, R.layout.ecomcarrier_item_simple_shop_search, dataList);
        this.dataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        /*Init Item*/
        ShopInfoSuggestionAdapter.ShopInfoSuggestionViewHolder holder = null;
        // Row views are inflated once and kept in a holder in the tag, so recycled rows skip
        // findViewById.
        if (convertView == null){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.ecomcarrier_item_simple_shop_search, parent, false);
            holder = new ShopInfoSuggestionViewHolder();
            holder.seperateLine = convertView.findViewById(R.id.item_simple_shop_search_seperate_line);
            holder.txtShopName = convertView.findViewById(R.id.item_simple_shop_search_txt_title);
            convertView.setTag(holder);
        }else {
            holder = (ShopInfoSuggestionViewHolder)convertView.getTag();
        }
        /*Theme Item*/
        SimpleShop item = getItem(position);
        // Visibility is set on both branches because a recycled row may come from a different
        // position.
        if (position == 0) holder.seperateLine.setVisibility(View.GONE);
        else holder.seperateLine.setVisibility(View.VISIBLE);
        holder.txtShopName.setText(item.name);
        /*End*/
        return convertView;
    }

    @Nullable
    @Override
    public SimpleShop getItem(int position) {
        // Returns the entry at that index straight from dataList, and an index outside the list
        // throws.
        return this.dataList.get(position);
    }

    @Override
    public int getCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    private class ShopInfoSuggestionViewHolder{
        private View seperateLine;
        private TextView txtShopName;
    }
}
