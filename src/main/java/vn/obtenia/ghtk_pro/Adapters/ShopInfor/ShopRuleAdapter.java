/*
 * Lists ShopNote rules in a RecyclerView; each row shows a one-based index, the note content, a
 * "Khách hàng" line built from the note's province JSON array plus the pay type, and the modified
 * time. setNotesList swaps the list and redraws every row; until it is first called the list is
 * null and the adapter reports zero rows. Tapping a row sends action 1 and the row position to the
 * listener set through setItemAdapterListener.
 */
package vn.obtenia.ghtk_pro.Adapters.ShopInfor;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.object.ShopNote;
import com.google.gson.JsonArray;

import java.util.List;

import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.ItemShopRuleBinding;

public class ShopRuleAdapter extends RecyclerView.Adapter<ShopRuleAdapter.ShopRuleViewHolder> {
    /**
     * Held by reference, not copied, so later changes to the caller's list appear only after
     * setNotesList or another notify call.
     */
    private List<ShopNote> mNotes;
    private final LayoutInflater inflater;
    private IFItemAdapterCallBack itemListener;

    public void setItemAdapterListener(IFItemAdapterCallBack listener) {
        itemListener = listener;
    }

    public ShopRuleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ShopRuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_rule, parent, false);
        return new ShopRuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopRuleViewHolder holder, int position) {
        if (mNotes != null) {
            holder.bind(mNotes.get(position));

            // Only the last row hides its bottom divider; INVISIBLE keeps that row the same height
            // as the others.
            if (position == getItemCount() - 1) {
                holder.binding.bottomLineView.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.bottomLineView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setNotesList(List<ShopNote> notes) {
        mNotes = notes;
        notifyDataSetChanged();
    }

    public ShopNote getShopNote(int position) {
        // Returns null for an index past the end, but a negative position or a list never set
        // still throws.
        return mNotes.size() > position ? mNotes.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mNotes != null ? mNotes.size() : 0;
    }

    class ShopRuleViewHolder extends RecyclerView.ViewHolder {
        private ItemShopRuleBinding binding;

        public ShopRuleViewHolder(View itemView) {
            super(itemView);
            binding = ItemShopRuleBinding.bind(itemView);
            // The edit label is underlined through HTML markup once per holder, since its text is
            // the same on every bind.
            binding.itemShopRuleTxtEdit.setText(Html.fromHtml("<u>Sửa</u>"));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are ignored; getPosition is read at tap time, so
                    // it reflects where the holder sits then.
                    if (itemListener != null) {
                        itemListener.onTouchItem(1, getPosition());
                    }
                }
            });
        }

        public void bind(ShopNote shopNote) {
            if (shopNote == null) {
                binding.itemShopRuleTxtTitle.setVisibility(View.INVISIBLE);
                binding.itemShopRuleTxtContent.setVisibility(View.INVISIBLE);
                binding.itemShopRuleTxtTime.setVisibility(View.INVISIBLE);
            } else {
                binding.itemShopRuleTxtTitle.setVisibility(View.VISIBLE);
                binding.itemShopRuleTxtContent.setVisibility(View.VISIBLE);
                binding.itemShopRuleTxtTime.setVisibility(View.VISIBLE);

                // The index counts from one, so the first row formats note_index with 1.
                String index = itemView.getResources().getString(R.string.note_index, getPosition() + 1);
                binding.itemShopRuleTxtIndex.setText(index);
                binding.itemShopRuleTxtTitle.setText(shopNote.content);

                JsonArray jsonArray = shopNote.string2JsonArray(shopNote.province);
                String strAdd = "Khách hàng: ";
                // Joins all but the last element with ", " and then appends the last alone, so
                // ["A","B","C"] gives "Khách hàng: A, B, C" with no trailing comma, and an empty
                // array leaves only the prefix.
                for (int i = 0; i < jsonArray.size() - 1; i++)
                    strAdd += (jsonArray.get(i).getAsString() + ", ");
                if (jsonArray.size() > 0)
                    strAdd += jsonArray.get(jsonArray.size() - 1).getAsString();

                strAdd += "\nĐơn hàng: " + shopNote.getPayType();
                binding.itemShopRuleTxtContent.setText(strAdd);

                binding.itemShopRuleTxtTime.setText(shopNote.modified);
            }
        }
    }
}
