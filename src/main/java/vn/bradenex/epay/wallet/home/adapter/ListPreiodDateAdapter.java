/*
 * Feeds the date-range popup: each row shows a preset name with its from and to dates, and tapping
 * a row passes all three strings to the listener set with setListener. Rows are inflated once and
 * reused through a ViewHolder kept in the view's tag, and the same DataTime list passed to the
 * constructor backs both this adapter and ArrayAdapter.
 */
package vn.bradenex.epay.wallet.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import vn.bradenex.epay.R;
import vn.bradenex.epay.wallet.home.model.DataTime;

public class ListPreiodDateAdapter extends ArrayAdapter<DataTime> {

    private ArrayList<DataTime> dataTimes = new ArrayList<>();
    private OnClickDate listener;

    public ListPreiodDateAdapter(Context context, ArrayList<DataTime> dataTimes) {
        super(context, R.layout.popup_window_list_type_ticket_epay, dataTimes);
        if (context == null) {
            return;
        }
        // The caller's list is kept, not copied, so getCount and getView read whatever it holds at
        // the time.
        this.dataTimes =dataTimes;
    }

    @Override
    public int getCount() {
        return dataTimes.size();
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        // When convertView is non-null it is returned as is, so its tag must already hold a
        // ViewHolder set by an earlier createOrReuseView call.
        View rowView = createOrReuseView(convertView, parent);
        ViewHolder holder = (ViewHolder) rowView.getTag();
        DataTime dataTime = dataTimes.get(position);
        holder.tvDate.setText(dataTime.getPeriodDate());
        holder.tvDateFromTo.setText(dataTime.getFromDate() + " đến " + dataTime.getToDate());
        // The click listener is set again on every bind, so a reused row always reports the
        // DataTime at its current position.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a row is tapped; the fragment sets it before
                // showing the popup.
                listener.onClickListenerDate(dataTime.getPeriodDate(),dataTime.getFromDate(),dataTime.getToDate());
            }
        });
        return rowView;
    }

    /**
     * Inflation and view lookups happen only for a new row; the holder is stored in the tag, which
     * getView reads back.
     */
    private View createOrReuseView(View rowView, ViewGroup parent) {
        ViewHolder holder;
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = inflater.inflate(R.layout.popup_window_list_type_ticket_epay, parent, false);

            holder = new ViewHolder();

            holder.tvDate = (TextView) rowView.findViewById(R.id.tvDate);
            holder.tvDateFromTo = (TextView) rowView.findViewById(R.id.tvDateFromTo);
            holder.llClick = (LinearLayout) rowView.findViewById(R.id.llTypeDate);
            holder.lineItemView = rowView.findViewById(R.id.lineItem);

            rowView.setTag(holder);
        }
        return rowView;
    }

    private class ViewHolder {
        TextView tvDate;
        TextView tvDateFromTo;
        LinearLayout llClick;
        View lineItemView;
    }

    public interface OnClickDate {
        void onClickListenerDate(String periodDate, String fromDate, String toDate);
    }

    public void setListener(OnClickDate listener) {
        this.listener = listener;
    }
}
