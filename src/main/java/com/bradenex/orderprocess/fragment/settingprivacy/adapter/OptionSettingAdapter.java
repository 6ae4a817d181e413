/*
 * Shows a single-choice list of setting options, each row with a title, a description, a selection
 * icon visible only on the selected option, and a divider except under the last row. The adapter
 * holds the caller's list, so selection flags set on a tap land on the caller's option objects. A
 * tap notifies the listener only when a not-yet-selected option is chosen, then leaves exactly
 * that option selected and redraws all rows.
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

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class OptionSettingAdapter extends RecyclerView.Adapter<OptionSettingAdapter.OptionVH> {
    /**
     * May stay null; taps then only change the selection.
     */
    OnSelectOptionListener mOnSelectOptionListener;
    ArrayList<OptionSettingInfoBusiness> listOption = new ArrayList<>();

    public OptionSettingAdapter(ArrayList<OptionSettingInfoBusiness> listOption) {
        this.listOption = listOption;
    }

    public OptionSettingAdapter setOnSelectOptionListener(OnSelectOptionListener onSelectOptionListener) {
        mOnSelectOptionListener = onSelectOptionListener;
        return this;
    }

    @NonNull
    @Override
    public OptionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_setting_info_business_layout, parent, false);
        return new OptionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionVH holder, int position) {
        OptionSettingInfoBusiness option = listOption.get(position);
        holder.mTitleOptionTV.setText(option.getTitleOption());
        holder.mDescriptionOptionTV.setText(option.getDescriptionOption());
        // INVISIBLE keeps the icon's space in the row when it is hidden.
        holder.mSelectOptionIV.setVisibility(option.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Checked before the flags are reset, so the listener gets the option while it is
                // still unselected, and a tap on the current choice does not notify it.
                if (mOnSelectOptionListener != null && !option.isSelected()) {
                    mOnSelectOptionListener.onSelect(option);
                }
                // Clearing every flag first and then setting the tapped one leaves exactly one
                // option selected, even if several were selected before.
                for (OptionSettingInfoBusiness optionSettingInfoBusiness : listOption) {
                    optionSettingInfoBusiness.setSelected(false);
                }
                option.setSelected(true);
                notifyDataSetChanged();
            }
        });
        // Only the last row hides its divider; with four options, only position 3 gets GONE.
        holder.mBottomLineView.setVisibility(position == listOption.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return listOption.size();
    }

    public static class OptionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.title_option_tv)
        GhtkTextView mTitleOptionTV;
        @BindView(R.id.description_option_tv)
        GhtkTextView mDescriptionOptionTV;
        @BindView(R.id.select_option_iv)
        ImageView mSelectOptionIV;
        @BindView(R.id.bottom_line_view)
        View mBottomLineView;

        public OptionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectOptionListener {
        void onSelect(OptionSettingInfoBusiness option);
    }

}
