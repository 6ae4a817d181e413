/*
 * Single-line autocomplete field whose suggestions come from a list of BaseAutoCompleteModel items
 * supplied through updateListItem. The inner adapter keeps the full list and a filtered copy. Its
 * Filter matches typed text against each item's title and content regardless of case, and getView
 * highlights the match. Text changes are debounced by 800 ms before the listener set with
 * setOnTextChangedListener is told, and clearing the field resets the highlight and reopens the
 * dropdown.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class GmapAutocompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Created in the constructor before initConfig, which needs it for setAdapter and for the
     * debounced watcher.
     */
    private final BaseAutocompleteAdapter adapter;
    private TextWatcher textWatcher;
    /**
     * Bound to the looper of the constructing thread. It holds only the pending debounce runnable,
     * so clearing all its callbacks cancels the previous one.
     */
    private Handler handler = new Handler();

    public GmapAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new BaseAutocompleteAdapter(context,R.layout.item_autocomplete_layout);
        initConfig(context, attrs);
    }

    /**
     * Only one listener is kept: a new call replaces the previous one, and passing null stops the
     * reports. Its afterTextChanged is called from the debounce runnable, not on every keystroke.
     */
    public void setOnTextChangedListener(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    private void initConfig(Context context, AttributeSet attrs) {
        setMaxLines(1);
        setSingleLine(true);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // Focusing the field opens the dropdown even before any text is typed.
                if (focus) {
                    showDropDown();
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Skips text set by picking a suggestion, so a selection neither restarts the
                // debounce nor reaches the outside listener.
                if (isPerformingCompletion()) {
                    return;
                }
                // Removing every pending callback before posting means only the last edit within
                // 800 ms is reported; for example, keys at 0, 300 and 600 ms give one report at
                // 1400 ms.
                handler.removeCallbacksAndMessages(null);
                // Debounce: report the text change only after typing pauses
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An empty field resets the adapter's highlight filter and reopens the
                        // dropdown, because the Filter does nothing for empty input. The Editable
                        // is read when the runnable runs, so it reflects the latest text.
                        if (TextUtils.isEmpty(editable.toString())) {
                            adapter.setCharFilter("");
                            showDropDown();
                        }
                        if (textWatcher != null) {
                            textWatcher.afterTextChanged(editable);
                        }
                    }
                }, 800);
            }
        });
        setDropDownBackgroundResource(R.drawable.gmap_bg_round_gray_bolder);
        setAdapter(adapter);
        // A threshold of 1 lets filtering start after the first typed character.
        setThreshold(1);
        PushDownAnim.setPushDownAnimTo(this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GTextView, 0, 0);
        try {
            final int base = typedArray.getInteger(R.styleable.GTextView_font_text_view_base, 5);
            final int firstAnimation = typedArray.getInt(R.styleable.GTextView_text_first_animation, 7);
            GAnimationUtils.startFistAnimation(this, firstAnimation);
            ActionViewFactory.setFontForText(this, base);
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Null or empty lists are ignored, so the previous suggestions stay. A non-empty list replaces
     * both the full and the filtered lists.
     */
    public <T extends BaseAutoCompleteModel>void updateListItem(List<T> data){
        adapter.updateListItem(data);
    }

    /**
     * Contract for suggestion items: a title and a content string, plus default helpers that build
     * highlighted text for a filter.
     */
    public interface BaseAutoCompleteModel {
        String getTitle();

        String getContent();

        default SpannableStringBuilder getTitleFilter(String filter) {
            return getStringFilter(getTitle(), filter);
        }

        default SpannableStringBuilder getContentFilter(String filter) {
            return getStringFilter(getContent(), filter);
        }

        /**
         * Returns plain text when the filter is empty or not found in the string. Otherwise it
         * passes the first match's start and end to FormatFactory.getColorFilterString. This match
         * is case-sensitive: for example, "hello" with "ll" gives 2 and 4, while "LL" gives plain
         * text.
         */
        default SpannableStringBuilder getStringFilter(String string, String filter) {
            if (TextUtils.isEmpty(filter)) {
                return new SpannableStringBuilder(string);
            }
            if (string.indexOf(filter) >= 0) {
                return FormatFactory.getColorFilterString(string, string.indexOf(filter), string.indexOf(filter) + filter.length());
            } else {
                return new SpannableStringBuilder(string);
            }
        }
    }


    /**
     * itemList holds the full data and itemListFilter holds what the dropdown shows; getCount,
     * getItem and getView all index into itemListFilter. charFilter holds the last constraint and
     * drives highlighting.
     */
    private class BaseAutocompleteAdapter<T extends BaseAutoCompleteModel> extends ArrayAdapter<String> {
        private List<T> itemList = new ArrayList<>();
        private List<T> itemListFilter = new ArrayList<>();
        private String charFilter;

        public void setCharFilter(String charFilter) {
            this.charFilter = charFilter;
        }

        public void updateListItem(List<T> data) {
            if (data == null || data.isEmpty()) return;
            // Locked on itemList because performFiltering reads that list on the Filter's worker
            // thread.
            synchronized (itemList) {
                itemList.clear();
                itemListFilter.clear();
                itemList.addAll(data);
                itemListFilter.addAll(data);
            }
            notifyDataSetChanged();
        }

        public BaseAutocompleteAdapter(Context context, int resource) {
            super(context, resource);
        }

        @Nullable
        @Override
        public String getItem(int position) {
            // Returns the text put into the field when a suggestion is chosen. If the content
            // starts with the title, ignoring case, it returns the content alone: title "Ab" and
            // content "abc" give "abc". Otherwise it returns "title, content", for example "X, Y".
            if (itemListFilter.get(position).getContent().toLowerCase().startsWith(itemListFilter.get(position).getTitle().toLowerCase())) {
                return itemListFilter.get(position).getContent();
            } else {
                return itemListFilter.get(position).getTitle() + ", " + itemListFilter.get(position).getContent();
            }
        }

        @Override
        public int getCount() {
            return itemListFilter.size();
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Empty input returns null, which publishResults treats as no change, so the
                    // list from the last non-empty query stays.
                    if (TextUtils.isEmpty(constraint)) {
                        return null;
                    }
                    // Stored before matching so that getView highlights the same text the list was
                    // filtered by.
                    charFilter = constraint.toString();
                    List<T> searchData = new ArrayList<>();
                    synchronized (itemList) {
                        if (TextUtils.isEmpty(charFilter)) {
                            searchData.addAll(itemList);
                        } else {
                            for (T item : itemList) {
                                // Case-insensitive substring match on either field; for example,
                                // typing "an" keeps an item titled "Banana".
                                if (item.getTitle().toLowerCase().contains(charFilter.toLowerCase()) || item.getContent().toLowerCase().contains(charFilter.toLowerCase())) {
                                    searchData.add(item);
                                }
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = searchData;
                    filterResults.count = searchData.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Null results come from empty input and leave itemListFilter untouched.
                    if (results == null) {
                        return;
                    }
                    itemListFilter.clear();
                    if (results.values == null) {
                        charFilter = "";
                        itemListFilter.addAll(itemList);
                    } else {
                        // Replaces the shown list with the matches and refreshes the dropdown.
                        itemListFilter.addAll((ArrayList) results.values);
                        notifyDataSetChanged();
                    }
                }
            };
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Rows are inflated once and then reused. createViewItem stores the holder in the
            // row's tag, and it is the only place rows are made, so getTag here always yields a
            // BaseAutoCompleteVH.
            if (convertView == null) {
                convertView = createViewItem(R.layout.item_autocomplete_layout, parent);
            }

            T item = itemListFilter.get(position);
            BaseAutoCompleteVH vh = (BaseAutoCompleteVH) convertView.getTag();
            setContentTv(item.getTitleFilter(charFilter), vh.binding.tvTitle);
            setContentTv(item.getContentFilter(charFilter), vh.binding.tvContent);
            // The divider line is hidden only on the last row, so the list ends without a trailing
            // line.
            if (position == itemListFilter.size() - 1) {
                vh.binding.line.setVisibility(GONE);
            } else {
                vh.binding.line.setVisibility(VISIBLE);
            }
            return convertView;
        }

        /**
         * Empty or null text hides the TextView instead of leaving a blank line in the row.
         */
        private void setContentTv(SpannableStringBuilder text, TextView textView) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(VISIBLE);
                textView.setText(text);
            }
        }

        /**
         * Inflates the row through data binding and stores the holder as the root's tag, which
         * getView reads back.
         */
        private View createViewItem(int layoutId, @NonNull ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            BaseAutoCompleteVH vh = new BaseAutoCompleteVH(inflater, parent, layoutId);
            vh.binding.getRoot().setTag(vh);
            return vh.binding.getRoot();
        }

        private class BaseAutoCompleteVH {
            ItemAutocompleteLayoutBinding binding;

            public BaseAutoCompleteVH(LayoutInflater inflater, ViewGroup parent, int layoutId) {
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            }

        }
    }

}
