/*
 * Binds a list of DataObject items into rows that each show the item's data text and a check icon.
 * BazeAdapter drives it through getViewHolder, which finds the row's views, and setViewHolderData,
 * which fills them for one position.
 */
package vn.obtenia.ghtk_pro.Adapters.ShopInfor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import com.bradenex.base.adapter.BazeAdapter;
import vn.obtenia.ghtk_pro.Objects.DataObject;
import vn.obtenia.ghtk_pro.R;

public class NoteMoreAdapter extends BazeAdapter<DataObject, NoteMoreAdapter.NoteMoreViewHolder> {
    public NoteMoreAdapter(Context context, int resource, ArrayList<DataObject> data) {
        super(context, resource, data);
    }

    class NoteMoreViewHolder{
        ImageView iconSelected;
        GhtkTextView txtContent;
    }

    @Override
    protected NoteMoreViewHolder getViewHolder(View convertView) {
        NoteMoreViewHolder holder = new NoteMoreViewHolder();
        holder.iconSelected = (ImageView)convertView.findViewById(R.id.item_note_icon_check);
        holder.txtContent = (GhtkTextView) convertView.findViewById(R.id.item_note_txt_content);
        return holder;
    }

    @Override
    protected void setViewHolderData(NoteMoreViewHolder viewHolder, int position) {
        DataObject dataObject = getItem(position);
        viewHolder.txtContent.setText(dataObject.data);
        if (dataObject.isSelection == true) {
            viewHolder.iconSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same
            // place whether or not the row is selected.
            viewHolder.iconSelected.setVisibility(View.INVISIBLE);
        }
    }

}
