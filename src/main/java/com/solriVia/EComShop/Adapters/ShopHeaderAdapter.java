/*
 * Shows shop header messages in a list, reusing rows through a holder kept in each view's tag.
 * createOrReuseView inflates and wires a row only when none is supplied. getView then reads the
 * holder back and fills the title, content and time.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solriVia.EComShop.Objects.ShopHeader;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.ui.views.GhtkTextView;

public class ShopHeaderAdapter extends ArrayAdapter {

    private class ViewHolder{
        GhtkTextView txtTitle,txtContent,txtTime;
    }

    public ShopHeaderAdapter(Context context) {
        super(context, R.layout.row_shop_header);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = createOrReuseView(convertView,parent);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        ShopHeader shopHeader = (ShopHeader) getItem(position);
        // An empty subject hides the title and shows the content as plain text. With a subject,
        // the content is parsed as HTML. Both subject and created must be non-null, because equals
        // is called on them.
        if (shopHeader.subject.equals("")){
            holder.txtTitle.setVisibility(View.GONE);
            holder.txtContent.setText(shopHeader.content);
        }else{
            holder.txtTitle.setVisibility(View.VISIBLE);
            holder.txtTitle.setText(shopHeader.subject);
            holder.txtContent.setText(Html.fromHtml(shopHeader.content));
        }
        // Time is hidden when created is empty, and formatted otherwise. Visibility is set in both
        // branches because a reused row may carry the other state.
        if (shopHeader.created.equals("")){
            holder.txtTime.setVisibility(View.GONE);
        }else {
            holder.txtTime.setVisibility(View.VISIBLE);
            holder.txtTime.setText(Time.getTime(shopHeader.created));
        }
        return convertView;
    }

    /**
     * Inflating only on null means the tag holder is set once per row, and getView casts it back
     * without a check.
     */
    private View createOrReuseView(View convertView, ViewGroup parent) {
        if (convertView==null){
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            convertView = mInflater.inflate(R.layout.row_shop_header,parent,false);
            ViewHolder holder = new ViewHolder();
            holder.txtContent = (GhtkTextView) convertView.findViewById(R.id.txt_content);
            holder.txtTitle = (GhtkTextView) convertView.findViewById(R.id.txt_title);
            holder.txtTime = (GhtkTextView) convertView.findViewById(R.id.txt_time);
            convertView.setTag(holder);
        }
        return convertView;
    }
}
