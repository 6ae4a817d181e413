/*
 * ArrayAdapter base that inflates one layout per row and uses the view-holder pattern. A new row
 * gets its holder from getViewHolder, stored in the row's tag. A recycled row reuses that tag.
 * setViewHolderData then binds the item at the position.
 */
package gchat.ghtk.ecomcarrier.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public abstract class BaseAdapter<T, Y> extends ArrayAdapter<T> {
    protected Context context;
    private int layout = 0;

    public BaseAdapter(Context context, int layoutId, ArrayList<T> arrayList) {
        super(context, layoutId, arrayList);
        this.context = context;
        this.layout = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Y viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            viewHolder = getViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // The unchecked cast relies on the tag having been set by this method when the row was
            // first inflated.
            viewHolder = (Y) convertView.getTag();
        }

        setViewHolderData(viewHolder, position);
        return convertView;
    }

    protected abstract Y getViewHolder(View convertView);

    protected abstract void setViewHolderData(Y viewHolder, int position);
}
