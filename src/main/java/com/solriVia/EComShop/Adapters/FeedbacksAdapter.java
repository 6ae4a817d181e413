/*
 * Shows a feedback thread as a list mixing three row kinds: a TYPE_PARENT header row, TYPE_CSKH
 * messages placed left with a sender name, and TYPE_CUSTOMER messages placed right. getView reads
 * the item's type, gets a row from createOrReuseView and casts its tag to that type's holder
 * before filling it. The isRequestList flag changes both how header rows are built and whether
 * rows can be clicked.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.GhtkTextView;

public class FeedbacksAdapter extends ArrayAdapter<Feedback> {
    private static final String TAG = "FeedbacksAdapter";

    /**
     * Read when a header row is inflated and on every isEnabled call, so set it before the list is
     * first drawn. Rows already inflated keep the look they were built with.
     */
    public Boolean isRequestList = false;
    public FeedbacksAdapter(Context context)
    {
        super(context, R.layout.row_message_error);
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position gets the same answer: all rows are clickable in request-list mode and
        // none are otherwise.
        return isRequestList;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Feedback item = getItem(position);
        // The type must be known before a row is chosen, since each type uses its own layout and
        // holder.
        convertView = createOrReuseView(convertView, parent, item.type);

        if (item.type == Feedback.TYPE_PARENT) {
            SystemViewHolder holder = (SystemViewHolder) convertView.getTag();
            // Content that is exactly a single dot hides the message text instead of showing it.
            if (item.getContent().equals(".")) {
                holder.tvMessage.setVisibility(View.GONE);
            }
            else {
                holder.tvMessage.setText(item.getContent());
            }
            holder.tvDate.setText(item.getDisplayTime());
            holder.tvTitle.setText(Html.fromHtml(item.getTitle().trim()));
            // An empty status gets a fixed black placeholder line, rendered through Html.fromHtml
            // like real statuses.
            if(item.getStatus().length() > 0) {
                holder.tvStatus.setText(Html.fromHtml(item.getStatus()));
            }
            else {
                holder.tvStatus.setText(Html.fromHtml("<font color='#000000'>Hệ thống đang cập nhật trạng thái</font>"));
            }

            // Shows the item count minus one; for example, 6 items in the adapter display "5".
            holder.tvCmt.setText(String.valueOf((getCount() - 1)));
        }
        else if (item.type == Feedback.TYPE_CSKH) {
            CSKHViewHolder holder = (CSKHViewHolder) convertView.getTag();
            holder.labelMessage.setText(item.getContent());

            // Gravity is changed on the container's existing layout params object: left here and
            // right for TYPE_CUSTOMER rows, each paired with its incoming or outgoing bubble
            // background.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.container.getLayoutParams();

            holder.labelUsername.setText(item.created_username);
            holder.labelTime.setText(item.getDisplayTime());
            lp.gravity = Gravity.LEFT;
            holder.containerMessage.setBackgroundResource(R.drawable.background_incoming_message);
        }
        else if (item.type == Feedback.TYPE_CUSTOMER) {
            ShopViewHolder holder = (ShopViewHolder) convertView.getTag();

            holder.labelMessage.setText(item.getContent());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.container.getLayoutParams();

            lp.gravity = Gravity.RIGHT;
            holder.containerMessage.setBackgroundResource(R.drawable.background_outgoing_message);
            holder.labelTime.setText(item.getDisplayTime());
        }
        else {
            // Only a log line is written, because rows of other types have no holder to fill.
            Log.i(TAG, "getView:error");
        }

        return convertView;
    }

    /**
     * Returns a view for dataType and inflates a new one unless the given view can be kept.
     */
    private View createOrReuseView(View view, ViewGroup parent, int dataType) {
        boolean shouldCreateNewView = false;

        if (view != null) {
            // A recycled view is kept only if its tag's simple class name equals the type number
            // followed by "ViewHolder". Every other case inflates a fresh view, including untagged
            // error rows.
            shouldCreateNewView = view.getTag() == null
                    || !view.getTag().getClass().getSimpleName().equals(dataType + "ViewHolder");
        }

        if (view == null || shouldCreateNewView) {
            if (dataType == Feedback.TYPE_PARENT) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.row_feedback_content, parent, false);

                SystemViewHolder holder = new SystemViewHolder();
                holder.tvMessage = (GhtkTextView)view.findViewById(R.id.textViewContent);
                holder.tvDate = (GhtkTextView) view.findViewById(R.id.textViewDate);
                holder.tvStatus = (GhtkTextView) view.findViewById(R.id.textViewStatus);
                holder.tvTitle = (GhtkTextView) view.findViewById(R.id.textViewTitle);

                holder.layoutRoot = (LinearLayout) view.findViewById(R.id.row_feedback_content_layout_root);
                holder.imageRight = (ImageView) view.findViewById(R.id.row_feedback_content_image_right);

                holder.tvCmt = (GhtkTextView) view.findViewById(R.id.comment);
                // Header rows are set up for the mode current at inflation. Outside request-list
                // mode the comment count is hidden and the right-hand image made invisible. Inside
                // it the count is shown and the root gets a rectangle background.
                if(!isRequestList) {
                    holder.tvCmt.setVisibility(View.GONE);
                    holder.imageRight.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.tvCmt.setVisibility(View.VISIBLE);
                    holder.layoutRoot.setBackgroundResource(R.drawable.rectangle_bg);
                }

                view.setTag(holder);
            }
            else if (dataType == Feedback.TYPE_CUSTOMER) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.row_message_shop, parent, false);

                ShopViewHolder holder = new ShopViewHolder();
                holder.labelMessage = (GhtkTextView) view.findViewById(R.id.row_message_shop_label_message);
                holder.labelTime = (GhtkTextView) view.findViewById(R.id.row_message_shop_label_date);
                holder.containerMessage = (View) view.findViewById(R.id.row_message_shop_container_message);
                holder.container = (View) view.findViewById(R.id.row_message_shop_container);
                // Both labels get a typeface loaded from the app's assets, created anew for each
                // inflated row.
                Typeface face = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                Typeface face2 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");

                holder.labelTime.setTypeface(face);
                holder.labelMessage.setTypeface(face2);
                view.setTag(holder);
            }
            else if (dataType == Feedback.TYPE_CSKH) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.row_message_admin, parent, false);

                CSKHViewHolder holder = new CSKHViewHolder();
                holder.labelUsername = (GhtkTextView) view.findViewById(R.id.row_message_admin_label_username);
                holder.labelMessage = (GhtkTextView) view.findViewById(R.id.row_message_admin_label_message);
                holder.labelTime = (GhtkTextView) view.findViewById(R.id.row_message_admin_label_date);
                holder.containerSender = (View) view.findViewById(R.id.row_message_admin_container_sender);
                holder.containerMessage = (View) view.findViewById(R.id.row_message_admin_container_message);
                holder.container = (View) view.findViewById(R.id.row_message_admin_container);

                Typeface face = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");
                Typeface face2 = Typeface.createFromAsset(getContext().getAssets(), "UTM Avo.ttf");

                holder.labelTime.setTypeface(face);
                holder.labelMessage.setTypeface(face2);

                view.setTag(holder);
            }
            else {
                Log.i(TAG, "error create view");
                // Unknown types get an error row with no tag, which getView does not bind.
                view = LayoutInflater.from(getContext()).inflate(R.layout.row_message_error, parent, false);
            }
        }
        return view;
    }

    private class ShopViewHolder {
        GhtkTextView labelMessage;
        GhtkTextView labelTime;
        View containerMessage;
        View container;
    }

    /**
     * Holds the views of a TYPE_CSKH row, the only kind that shows a sender name.
     */
    private class CSKHViewHolder {
        GhtkTextView labelUsername;
        GhtkTextView labelMessage;
        GhtkTextView labelTime;
        View containerSender;
        View containerMessage;
        View container;
    }

    /**
     * Holds the header row's views, including the comment count and right-hand image that
     * isRequestList toggles.
     */
    private class SystemViewHolder {
        GhtkTextView tvMessage;
        GhtkTextView tvDate;
        GhtkTextView tvStatus;
        GhtkTextView tvTitle;
        GhtkTextView tvCmt;
        LinearLayout layoutRoot;
        ImageView imageRight;
    }

    private class CreateOrderViewHolder {
        Button buttonAdd;
    }
}
