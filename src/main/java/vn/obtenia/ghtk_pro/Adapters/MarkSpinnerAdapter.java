/*
 * Backs a spinner list. Each row shows its item's toString(), drawn in bold with a check icon when
 * its position equals selectedPosition. selectedPosition starts at 0 and is changed through the
 * chainable setSelectedPosition. The divider is hidden under the last row, and rows whose item is
 * null are shown blank.
 */
package vn.obtenia.ghtk_pro.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.R;

public class MarkSpinnerAdapter<T> extends BaseAdapter {

    private Context context = null;
    /**
     * The empty list is replaced by the constructor argument, so getCount depends on the list the
     * caller passes in.
     */
    private ArrayList<T> data = new ArrayList<T>();

    int selectedPosition;

    public MarkSpinnerAdapter(Context context, ArrayList<T> data) {
        this.context = context;
        this.data = data;
        selectedPosition = 0;
    }

    /**
     * Returns this for chaining. It does not call notifyDataSetChanged, so rows already drawn
     * change only when getView runs again.
     */
    public MarkSpinnerAdapter<T> setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; nothing in this adapter relies on ids.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Reuses a view passed back in; a new one is inflated with no parent.
            view = LayoutInflater.from(context).inflate(R.layout.item_mark_spinner, null);
        }
        GhtkTextView contentTxt = (GhtkTextView) view.findViewById(R.id.item_simple_spinner_txt_content);
        View line = view.findViewById(R.id.item_simple_spinner_line);
        View checkIv = view.findViewById(R.id.ic_check_iv);

        // Set content.
        Object object = getItem(position);
        if (object != null) {
            if (selectedPosition == position) {
                // The text is wrapped in b tags and parsed as HTML, so any markup characters in
                // toString() are also interpreted.
                contentTxt.setText(Html.fromHtml("<b>" + object.toString() + "</b>"));
                checkIv.setVisibility(View.VISIBLE);
            } else {
                contentTxt.setText(object.toString());
                checkIv.setVisibility(View.GONE);
            }
        } else {
            // A null item clears the text and check so a reused view shows nothing stale.
            contentTxt.setText("");
            checkIv.setVisibility(View.GONE);
        }

        // Hide last line.
        if (position == getCount() - 1) {
            // Comparing with getCount() - 1 means a single-item list also hides its only line.
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
