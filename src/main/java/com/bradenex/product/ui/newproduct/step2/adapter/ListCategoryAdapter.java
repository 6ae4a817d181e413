/*
 * Shows a single-choice list of categories in a RecyclerView using the hub row layout. Tapping a
 * row reports the category to the listener, checks it and unchecks every category with a different
 * id, then redraws all rows. The adapter holds the caller's list by reference and changes the
 * check flags in that list directly.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.step2.dto.Category;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ListCategoryAdapter extends RecyclerView.Adapter<ListCategoryAdapter.CatgoryVH> {

    ArrayList<Category> mListCategory = new ArrayList<>();
    OnSelectCategory mOnSelectCategory;

    public interface OnSelectCategory {
        void onSelect(Category category);
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public ListCategoryAdapter(ArrayList<Category> listCategory) {
        mListCategory = listCategory;
    }

    /**
     * Swaps the list without notifying the RecyclerView; the caller must refresh it.
     */
    public ListCategoryAdapter setListCategory(ArrayList<Category> listCategory) {
        mListCategory = listCategory;
        return this;
    }

    public ListCategoryAdapter setOnSelectCategory(OnSelectCategory onSelectCategory) {
        mOnSelectCategory = onSelectCategory;
        return this;
    }

    @NonNull
    @Override
    public CatgoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CatgoryVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_hub_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CatgoryVH holder, int position) {
        Category category = mListCategory.get(position);
        holder.mNameTV.setText(category.getName());
        // INVISIBLE keeps the icon's space, so names stay aligned whether or not a row is checked.
        holder.mIcCheckIV.setVisibility((category.isCheck()) ? View.VISIBLE : View.INVISIBLE);
        // Only the last row hides its divider line.
        holder.bottomLine.setVisibility((position == mListCategory.size() - 1) ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped category is checked only when a listener is set; without one the
                // others are still unchecked, but the tapped row keeps its old state.
                if (mOnSelectCategory != null) {
                    mOnSelectCategory.onSelect(category);
                    category.setCheck(true);
                }

                for (Category category1 : mListCategory) {
                    // Compares ids, so any other category with the same id keeps its flag.
                    if (category1.getId() != category.getId()) {
                        category1.setCheck(false);
                    }
                }
                // Redraws every row, because any row's check mark may have changed.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListCategory.size();
    }

    class CatgoryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.ic_check_iv)
        ImageView mIcCheckIV;
        @BindView(R.id.name_tv)
        GhtkTextView mNameTV;
        @BindView(R.id.bottom_line_view)
        View bottomLine;

        public CatgoryVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
