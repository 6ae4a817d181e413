/*
 * Shows a single-choice list of options: each row has a title, a check icon visible only on the
 * selected option, and a divider except under the last row. A tap on a row calls the listener when
 * that option was not yet selected, then clears every option's flag, selects the tapped one and
 * redraws the whole list so the check moves.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class OptionInPreviewProfileAdapter extends RecyclerView.Adapter<OptionInPreviewProfileAdapter.OptionVH>{
    ArrayList<OptionSettingInfoBusiness> listOption = new ArrayList<>();
    /**
     * Declared with OptionSettingAdapter's listener interface, so callers pass that type rather
     * than the interface declared at the bottom of this class.
     */
    OptionSettingAdapter.OnSelectOptionListener mOnSelectOptionListener;

    public OptionInPreviewProfileAdapter(ArrayList<OptionSettingInfoBusiness> listOption) {
        this.listOption = listOption;
    }

    public OptionInPreviewProfileAdapter setOnSelectOptionListener(OptionSettingAdapter.OnSelectOptionListener onSelectOptionListener) {
        mOnSelectOptionListener = onSelectOptionListener;
        return this;
    }

    @NonNull
    @Override
    public OptionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        return new OptionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionVH holder, int position) {
        OptionSettingInfoBusiness option = listOption.get(position);
        holder.mNameTv.setText(option.getTitleOption());
        // Only the last row hides its divider; with three options, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE.
        holder.mBottomLineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        if (option.isSelected()) {
            holder.icChecked.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the row, unlike GONE.
            holder.icChecked.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            // The listener runs before the flags change, so it sees the old selection; tapping the
            // already selected row skips it but still redraws.
            if (mOnSelectOptionListener != null && !option.isSelected()) {
                mOnSelectOptionListener.onSelect(option);
            }
            for (OptionSettingInfoBusiness optionSettingInfoBusiness : listOption) {
                optionSettingInfoBusiness.setSelected(false);
            }
            option.setSelected(true);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return listOption.size();
    }

    public class OptionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        GhtkTextView mNameTv;
        @BindView(R.id.bottom_line_view)
        View mBottomLineView;
        @BindView(R.id.ic_check_iv)
        ImageView icChecked;

        public OptionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectOptionListener {
        void onSelect(OptionSettingInfoBusiness option);
    }

}
