/*
 * Shows categories as selectable tags in a RecyclerView: an optional title row at position 0, at
 * most maxSize tags while the more tile is enabled, and a trailing "Khác" tile that stands for the
 * rest. Two lists are kept: listReasonRoot is the full set, and listReason is what is displayed,
 * which the Filter replaces with matches from the root. getItemCount, getItemViewType and
 * indexList together map adapter positions onto list indexes, and clicks reach the EventListenter
 * with both numbers. Setters change state without notifying, so callers refresh the adapter
 * themselves.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TagCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final int TITLE = 1;
    private static final int ITEM = 2;
    private static final int MORE = 3;
    private EventListenter mEventListenter;
    /**
     * Both lists get the same reference from the constructor or setListReason; only filtering
     * points listReason at a different list.
     */
    private List<CategoryObj> listReason = new ArrayList<>();
    private List<CategoryObj> listReasonRoot = new ArrayList<>();
    public boolean isShowTitle = false;
    public boolean isShowMore = true;
    private int maxSize = 8; // so lượng item hiển thị tối đa
    /**
     * Recomputed each time the more tile is bound, so a value set through setSelectedMore lasts
     * only until then.
     */
    private boolean isSelectedMore = false;

    public TagCategoryAdapter(List<CategoryObj> listReason) {
        this.listReason = listReason;
        this.listReasonRoot = listReason;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setSelectedMore(boolean selectedMore) {
        isSelectedMore = selectedMore;
    }

    public void setShowTitle(boolean showTitle) {
        this.isShowTitle = showTitle;
    }

    public void setShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public List<CategoryObj> getListReason() {
        return listReason;
    }

    /**
     * Also resets any filter, since both lists become the given one; returns this for chaining.
     */
    public TagCategoryAdapter setListReason(List<CategoryObj> listReason) {
        this.listReason = listReason;
        this.listReasonRoot = listReason;
        return this;
    }

    public TagCategoryAdapter setEventListenter(EventListenter mEventListenter) {
        this.mEventListenter = mEventListenter;
        return this;
    }

    public interface EventListenter {
        /**
         * position is the adapter position, and indexItem is the index into listReason once the
         * title offset is removed.
         */
        void onSelectItem(View view, int position, int indexItem);

        void onMore(View view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for an unknown view type; getItemViewType returns only the three constants.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TITLE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_title, viewGroup, false);
            holder = new TitleVH(view);
        } else if (viewType == ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_order, viewGroup, false);
            holder = new ReasonVH(view);
        } else if (viewType == MORE) {
            // The more tile reuses the tag layout, so it looks like one more category tag.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_order, viewGroup, false);
            holder = new MoreVH(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof TitleVH) {
            // hiển thị tiêu đề
            TitleVH titleVH = (TitleVH) holder;
            titleVH.content_tv.setText("Ngành hàng:");
        } else if (holder instanceof ReasonVH) {
            // hiển thị item
            final CategoryObj icsObj = listReason.get(indexList(position));
            ReasonVH itemVH = (ReasonVH) holder;
            if (icsObj.isSelect()) {
                itemVH.llTag.setBackgroundResource(R.drawable.bg_radius_no_stroke_green_tag);
                itemVH.content_tv.setTextColor(Color.WHITE);
            } else {
                itemVH.llTag.setBackgroundResource(R.drawable.bg_radius_no_stroke_grey_tag);
                itemVH.content_tv.setTextColor(Color.BLACK);
            }

            itemVH.content_tv.setText(icsObj.getName());
            // The listener is read at click time, so one set after binding still receives clicks.
            itemVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEventListenter != null) {
                        mEventListenter.onSelectItem(v, position, indexList(position));
                    }
                }
            });

        } else if (holder instanceof MoreVH) {
            // hiển thị nút "Khác"
            MoreVH moreVH = (MoreVH) holder;
            List<CategoryObj> listIndex = new ArrayList<>();
            // Overflow items come from the full root list, not the filtered one. Example: ten
            // categories with maxSize 8 leave indexes 8 and 9 hidden; if either is selected, the
            // tile turns green like a selected tag.
            if (listReasonRoot.size() > getMaxSize()) {
                listIndex.addAll(listReasonRoot.subList(getMaxSize(), listReasonRoot.size()));
            }

            isSelectedMore = false;
            for (CategoryObj categoryObj : listIndex) {
                if (categoryObj.isSelect()) {
                    isSelectedMore = true;
                    break;
                }
            }
            if (isSelectedMore) {
                moreVH.llTag.setBackgroundResource(R.drawable.bg_radius_no_stroke_green_tag);
                moreVH.content_tv.setTextColor(Color.WHITE);
            } else {
                moreVH.llTag.setBackgroundResource(R.drawable.bg_radius_no_stroke_grey_tag);
                moreVH.content_tv.setTextColor(Color.BLACK);
            }
            moreVH.content_tv.setText("Khác");
            moreVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEventListenter != null) {
                        mEventListenter.onMore(v);
                    }
                }
            });
        }
    }

    /**
     * Converts an adapter position to a listReason index. With the title shown, every position
     * after 0 moves back by one, so position 1 maps to index 0; position 0 is returned unchanged
     * because it is the title row.
     */
    public int indexList(int position) {
        int i = position;
        if (isShowTitle) {
            if (position <= 0) {
                i = position;
            } else {
                i = position - 1;
            }
        } else {
            i = position;
        }
        return i;
    }

    public class ReasonVH extends RecyclerView.ViewHolder {
        @BindView(R.id.llTag)
        LinearLayout llTag;
        @BindView(R.id.content_tv)
        TextView content_tv;

        public ReasonVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TitleVH extends RecyclerView.ViewHolder {
        @BindView(R.id.llTag)
        LinearLayout llTag;
        @BindView(R.id.content_tv)
        TextView content_tv;

        public TitleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MoreVH extends RecyclerView.ViewHolder {
        @BindView(R.id.llTag)
        LinearLayout llTag;
        @BindView(R.id.content_tv)
        TextView content_tv;

        public MoreVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The cap applies only while the more tile is on; without it every item is listed.
        // Example: 12 categories, maxSize 8, title and tile both on give 8 + 2 = 10 rows: title at
        // 0, tags at 1 to 8 and the tile at 9.
        if (isShowMore && listReason.size() > maxSize) {
            return maxSize + countTitleAndMore();
        } else {
            return listReason.size() + countTitleAndMore();
        }
    }

    public int countTitleAndMore() {
        int count = 0;
        if (isShowTitle) {
            count = 1;
        } else {
            count = 0;
        }
        // The tile is counted whenever the list is non-empty, even when every item already fits;
        // five items with the title on give 7 rows.
        if (isShowMore && listReason.size() > 0) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so with the title off the first row is always a tag, and a
        // one-item list puts the tile at position 1.
        if (position == 0) {
            if (isShowTitle) {
                return TITLE;
            } else {
                return ITEM;
            }
        } else if (position == getItemCount() - 1 && isShowMore && listReason.size() > 0) {
            return MORE;
        } else {
            return ITEM;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android's Filter runs performFiltering on a worker thread and publishResults on
                // the main thread, so listReason is swapped only on the main thread.
                String charString = constraint.toString();
                List<CategoryObj> filtered;
                if (charString.isEmpty()) {
                    filtered = listReasonRoot;
                } else {
                    List<CategoryObj> userList = new ArrayList<>();
                    for (CategoryObj obj : listReasonRoot) {
                        // The name is normalized and then lowercased, while the query is
                        // lowercased and then normalized, and the match is a plain substring test;
                        // an empty query restores the full root list.
                        String nor = Utils.getNormalizeString(obj.getName()).toLowerCase();
                        if (nor.contains(Utils.getNormalizeString(charString.toLowerCase()))) {
                            userList.add(obj);
                        }
                    }
                    filtered = userList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list and redraws every row, so the row count and
                // positions follow the new list.
                listReason = (ArrayList<CategoryObj>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
