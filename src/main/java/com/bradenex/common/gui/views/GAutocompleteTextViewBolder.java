/*
 * Autocomplete field with a custom adapter of title and content pairs. Typed text filters the
 * pairs case-insensitively, and the typed text is highlighted in each row. The field opens its
 * dropdown on focus and filters from the first character. Callers supply data through
 * updateListItem, which fills the adapter's full list. The adapter's Filter narrows the full list
 * into a display list that getCount, getItem and getView read. The last typed constraint is kept
 * in charFilter for highlighting.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;

import com.bradenex.common.base.R;
import com.bradenex.common.base.databinding.ItemAutocompleteLayoutBinding;
import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.gui.views.anim.GAnimationUtils;
import com.bradenex.common.gui.views.anim.PushDownAnim;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.gcore.factory.FormatFactory;

public class GAutocompleteTextViewBolder extends AppCompatAutoCompleteTextView {
    /**
     * Built in the constructor before initConfig, because initConfig attaches it with setAdapter.
     */
    private final BaseAutocompleteAdapter adapter;

    public GAutocompleteTextViewBolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new BaseAutocompleteAdapter(context, R.layout.item_autocomplete_layout);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Opening the list on focus shows suggestions even before the user types.
                if (hasFocus)showDropDown();
            }
        });
        setDropDownBackgroundResource(R.drawable.bg_round_gray_bolder);
        setAdapter(adapter);
        // Filtering starts after one typed character instead of the default two.
        setThreshold(1);
        PushDownAnim.setPushDownAnimTo(this);
        // Shares the GTextView styleable with the other text views, with font 5 and animation 7 as
        // fallbacks.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GTextView, 0, 0);
        try {
            int font = typedArray.getInteger(R.styleable.GTextView_font_text_view_base, 5);
            GAnimationUtils.startFistAnimation(this, typedArray.getInt(R.styleable.GTextView_text_first_animation, 7));
            ActionViewFactory.setFontForText(GAutocompleteTextViewBolder.this, font);
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * One suggestion row. The title is the text put into the field when the row is picked, and the
     * content is a second line shown under it.
     */
    public static class BaseAutoCompleteModel {
        private String title;
        private String content;

        public BaseAutoCompleteModel(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public SpannableStringBuilder getTitleFilter(String charFilter) {
            return getStringFilter(title, charFilter);
        }

        // Highlights the first occurrence of charFilter in target, if any
        private SpannableStringBuilder getStringFilter(String target, String charFilter) {
            if (TextUtils.isEmpty(charFilter)) {
                return new SpannableStringBuilder(target);
            } else {
                if (target.indexOf(charFilter) >= 0) {
                    // The match here is case sensitive, and the end passed is start plus the
                    // filter length. For target "Hanoi" and filter "no", start is 2 and end is 4.
                    return FormatFactory.getColorFilterString(target, target.indexOf(charFilter), target.indexOf(charFilter) + charFilter.length());
                } else {
                    return new SpannableStringBuilder(target);
                }
            }
        }

        public SpannableStringBuilder getContentFilter(String charFilter) {
            return getStringFilter(content, charFilter);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * itemList is the full data, and itemListFilter is what the dropdown shows. itemList is locked
     * on its own monitor because performFiltering runs on the Filter's worker thread while
     * updateListItem runs on the caller's thread.
     */
    private class BaseAutocompleteAdapter extends ArrayAdapter<String> {
        private String charFilter;
        private List<BaseAutoCompleteModel> itemList = new ArrayList<>();
        private List<BaseAutoCompleteModel> itemListFilter = new ArrayList<>();

        public BaseAutocompleteAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        public void setCharFilter(String charFilter) {
            this.charFilter = charFilter;
        }

        public void updateListItem(List<BaseAutoCompleteModel> listItem) {
            // A null or empty list leaves the current items in place, so this method cannot clear
            // the suggestions.
            if (listItem != null && !listItem.isEmpty()) {
                synchronized (itemList) {
                    itemList.clear();
                    itemList.addAll(listItem);
                }
                itemListFilter.clear();
                itemListFilter.addAll(listItem);
                notifyDataSetChanged();
            }
        }

        @Override
        public Filter getFilter() {
            // A fresh Filter is built on each call, and it shares charFilter and both lists with
            // the adapter.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // For empty input it returns null, and publishResults then returns at once, so
                    // the dropdown keeps its previous rows.
                    if (TextUtils.isEmpty(constraint)) return null;
                    // Saved before matching so getView can highlight the same text in the rows it
                    // binds.
                    charFilter = constraint.toString();
                    ArrayList<BaseAutoCompleteModel> arrSearch = new ArrayList<>();
                    synchronized (itemList) {
                        if (TextUtils.isEmpty(charFilter)) {
                            arrSearch.addAll(itemList);
                        }else {
                            for (BaseAutoCompleteModel model : itemList) {
                                // A row matches when either field contains the text ignoring case;
                                // "ha" matches a title "Hanoi".
                                if (model.title.toLowerCase().contains(charFilter.toLowerCase()) || model.content.toLowerCase().contains(charFilter.toLowerCase())) {
                                    arrSearch.add(model);
                                }
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = arrSearch;
                    filterResults.count = arrSearch.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (results == null) return;
                    itemListFilter.clear();
                    if (results.values == null) {
                        charFilter = "";
                        itemListFilter.addAll(itemList);
                    } else {
                        // Replaces the displayed rows with the matches and then notifies, so the
                        // dropdown redraws from the new list.
                        itemListFilter.addAll((ArrayList<BaseAutoCompleteModel>) results.values);
                        notifyDataSetChanged();
                    }
                }
            };
        }

        @Override
        public String getItem(int i) {
            // AutoCompleteTextView converts this item to text when a row is chosen, so the title
            // string is what fills the field.
            return itemListFilter.get(i).title;
        }

        @Override
        public int getCount() {
            return itemListFilter.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row already carries its holder in its tag, so it is only inflated when no
            // view is passed in.
            if (view == null) view = createViewItem(R.layout.item_autocomplete_layout, viewGroup);
            BaseAutoCompleteModel model = itemListFilter.get(i);
            BaseAutoCompleteVH vh = (BaseAutoCompleteVH) view.getTag();
            setContentTv(model.getTitleFilter(charFilter), vh.binding.tvTitle);
            setContentTv(model.getContentFilter(charFilter), vh.binding.tvContent);
            // The separator line is hidden on the last row only, so no line appears below the
            // final suggestion.
            if (i == itemListFilter.size() - 1) {
                vh.binding.line.setVisibility(View.GONE);
            } else {
                vh.binding.line.setVisibility(View.VISIBLE);
            }
            return view;
        }

        private void setContentTv(SpannableStringBuilder filter, TextView tvTitle) {
            // A row part whose text is empty is hidden instead of leaving a blank line.
            if (TextUtils.isEmpty(filter)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(filter);
            }
        }

        /**
         * Holds the data binding of one inflated row, so getView can reach the title, content and
         * line views without searching for them again.
         */
        private class BaseAutoCompleteVH {

            ItemAutocompleteLayoutBinding binding;
            public BaseAutoCompleteVH(LayoutInflater layoutInflater, ViewGroup parent, int layout) {
                binding = DataBindingUtil.inflate(layoutInflater, layout, parent, false);
            }
        }
        private View createViewItem(int layout, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            BaseAutoCompleteVH vh = new BaseAutoCompleteVH(inflater, parent, layout);
            // Storing the holder as the root's tag is what lets getView cast view.getTag() back to
            // a holder on reused rows.
            vh.binding.getRoot().setTag(vh);
            return vh.binding.getRoot();
        }
    }

    /**
     * Passes new suggestions to the private adapter, keeping its rule that empty or null input is
     * ignored.
     */
    public void updateListItem(List<BaseAutoCompleteModel> listItem) {
        adapter.updateListItem(listItem);
    }
}
