/*
 * Renders package log entries as single text rows, each showing the entry's formatted time and
 * description. Entries whose action is one of four image-saving actions also get the entry id
 * appended as a green, bold, underlined marker. Everything is rendered through Html.fromHtml.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;

public class ListPackageLogsAdapter extends ArrayAdapter<PackageLogDetail> {
    public ListPackageLogsAdapter(Context context) {
        super(context, R.layout.row_package_log);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.row_package_log, parent, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtPackageLog = (GhtkTextView) view.findViewById(R.id.row_package_log_txt_package_desc);

        PackageLogDetail item = getItem(position);

        String infoStr = item.getTimeFormatVN() + ": " + item.getDescSecurity();

        // The code calls equals on action, so it must not be null. Any other action leaves the row
        // as plain time and description.
        if(item.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE)
            || item.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_DELIVERING)
            || item.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_RETURNING)
            || item.action.equals(PackageLogDetail.ACTION_SAVE_IMAGE_PICKING)) {
            infoStr += " -<font color='#00904a'> <b> <u>" + item.id + " >></u></b></font>";
        }

        // The whole string is parsed as HTML, so markup characters in the time or description are
        // interpreted too, not only the appended font tags.
        viewHolder.txtPackageLog.setText(Html.fromHtml(infoStr));
        view.setTag(viewHolder);

        return view;
    }

    private class ViewHolder
    {
        private GhtkTextView txtPackageLog;
    }
}
