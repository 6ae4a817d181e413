/*
 * Renders notification rows for a list: getView inflates the row layout once per recycled view,
 * caches its child views in a NotificationViewHolder stored as the view's tag, and then fills them
 * from the Notification at that position. The icon follows the notification's type code. The
 * content text is split so that its final line shows separately as a green medium-italic package
 * status. The divider under the last row is hidden. Because rows are reused, every branch sets
 * each visibility and image explicitly rather than relying on the inflated defaults.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class NotificationAdapter extends ArrayAdapter<Notification> {
    private Context context;
    private int layout;

    /**
     * Stores the context and row layout id for getView to inflate with; the list itself goes to
     * ArrayAdapter, which serves getItem and getCount from it.
     */
    public NotificationAdapter(Context context, int layout, ArrayList<Notification> notifications) {
        super(context, layout, notifications);
        this.context = context;
        this.layout = layout;
    }


    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        NotificationViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // children are looked up once; later calls reach them through the tag instead of calling
        // findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(this.layout, parent, false);
            viewHolder = new NotificationViewHolder();

            viewHolder.imgTransportType = (ImageView) convertView.findViewById(R.id.item_notification_img_transport_type);
            viewHolder.imgNext = (ImageView) convertView.findViewById(R.id.item_notification_img_next);
            viewHolder.txtTitle = (GhtkTextView) convertView.findViewById(R.id.item_notification_txt_title);
            viewHolder.txtContent = (GhtkTextView) convertView.findViewById(R.id.item_notification_txt_content);
            viewHolder.txtPackageStatus = (GhtkTextView) convertView.findViewById(R.id.item_notification_txt_package_status);
            viewHolder.txtTime = (GhtkTextView) convertView.findViewById(R.id.item_notification_txt_time);

            viewHolder.itemBottom = convertView.findViewById(R.id.itemBottom);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NotificationViewHolder) convertView.getTag();
        }

        Notification notification = getItem(position);

        // Only the last row hides its bottom divider; the else branch is needed because a recycled
        // view may come from the former last row with its divider already gone.
        if (position == getCount() - 1)
            viewHolder.itemBottom.setVisibility(View.GONE);
        else
            viewHolder.itemBottom.setVisibility(View.VISIBLE);

        // The icon is picked by the type code string. A type matching none of these branches
        // clears the image.
        if (notification.type.equals("1") || notification.type.equals("4") || notification.type.equals("12") ||
                notification.type.equals("13") || notification.type.equals("14")) {
            viewHolder.imgTransportType.setImageResource(R.drawable.ic_green_success);
        } else if (notification.type.equals("5") || notification.type.equals("8") || notification.type.equals("9") ||
                notification.type.equals("10") || notification.type.equals("11")) {
            viewHolder.imgTransportType.setImageResource(R.drawable.ic_green_moto_deliver);
        } else if (notification.type.equals("15") || notification.type.equals("16")) {
            viewHolder.imgTransportType.setImageResource(R.drawable.ic_green_return_package);
        } else if (notification.type.equals("0")) {
            viewHolder.imgTransportType.setImageResource(R.drawable.ic_green_talk);
        } else if (notification.type.equals("3")) {
            viewHolder.imgTransportType.setImageResource(R.drawable.ic_green_dolar_coin);
        } else if (notification.type.equals("19")) { //Xac nhan bao cao
            viewHolder.imgTransportType.setImageResource(R.drawable.ic_green_report);
        } else {
            viewHolder.imgTransportType.setImageDrawable(null);
        }

        viewHolder.txtTitle.setText(notification.title);
        // All lines but the last form the content; the last line is the package status
        String[] arrayText = notification.content.split("\n");
        StringBuilder contentBuilder = new StringBuilder("");
        // For content "A\nB\nC" the loop appends "A", a newline, then "B", leaving "C" for the
        // status. One-line content leaves the builder empty, so the content view is hidden and the
        // whole line becomes the status. String.split drops trailing empty strings, so "A\nB\n"
        // shows "A" as content and "B" as status.
        for (int i = 0; i < arrayText.length - 1; i++) {
            contentBuilder.append(arrayText[i]);
            if (i < arrayText.length - 2)
                contentBuilder.append("\n");
        }
        if (contentBuilder.toString().length() == 0)
            viewHolder.txtContent.setVisibility(View.GONE);
        else
            viewHolder.txtContent.setVisibility(View.VISIBLE);
        viewHolder.txtContent.setText(contentBuilder.toString());
        viewHolder.txtPackageStatus.setTextColor(Color.parseColor("#00904a"));
        viewHolder.txtPackageStatus.setFontForText(GhtkTextView.MediumItalic);
        viewHolder.txtPackageStatus.setText(arrayText[arrayText.length - 1]);

        viewHolder.txtTime.setText(notification.getTime());

        return convertView;
    }

    /**
     * Cached child views of one row, created on first inflation and reached afterwards through the
     * row's tag.
     */
    class NotificationViewHolder {
        ImageView imgTransportType;
        ImageView imgNext;
        GhtkTextView txtTitle;
        GhtkTextView txtContent;
        GhtkTextView txtPackageStatus;
        GhtkTextView txtTime;
        View itemBottom;
    }


}
