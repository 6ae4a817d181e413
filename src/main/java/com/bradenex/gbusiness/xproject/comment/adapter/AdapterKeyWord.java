/*
 * Shows each product suggestion as one row of item_seach_product_name_g, with the product name and
 * an image-count text. Rows come from the list given to the constructor through the overridden
 * getItem and getCount. getView reuses rows by keeping a holder of the looked-up text views in
 * each row's tag.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.model.ImageProductDTO;

import java.util.List;

public class AdapterKeyWord extends ArrayAdapter<ImageProductDTO> {
    private List<ImageProductDTO> dataList;
    private List<ImageProductDTO> tempItems;
    private List<ImageProductDTO> suggestions;

    public AdapterKeyWord(Context context, List<ImageProductDTO> users) {
        super(context, R.layout.item_seach_product_name_g, users);
        this.dataList = users;

    }

    /**
     * On a new row, inflates the layout without attaching it to parent, since the list view
     * attaches it, and stores both text views in a holder set as the row's tag. A reused
     * convertView skips inflation and findViewById and takes the holder back from its tag, so the
     * tag has to be set whenever a row is first built.
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ShopInfoSuggestionViewHolder holder;
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_seach_product_name_g, parent, false);

            holder = new ShopInfoSuggestionViewHolder();
            holder.txtProductName  = convertView.findViewById(R.id.name_product_text);
            holder.txtCountImage = convertView.findViewById(R.id.count_images);

            convertView.setTag(holder);
        } else {
            holder = (ShopInfoSuggestionViewHolder) convertView.getTag();
        }

        holder.txtProductName.setText(getItem(position).getName());
        holder.txtCountImage.setText(getItem(position).amountImage());

        return convertView;
    }

    @Nullable
    @Override
    public ImageProductDTO getItem(int position) {
        return dataList.get(position);
    }

    /**
     * A null list counts as empty, so no rows are shown.
     */
    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }




    /**
     * Keeps a row's views found once at inflation, so binding a reused row needs no lookups.
     */
    private class ShopInfoSuggestionViewHolder {
        private TextView txtProductName;
        private LinearLayout linear;
        private TextView txtCountImage;

    }

}
