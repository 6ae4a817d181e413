/*
 * Binds a list of ProductInTelecom items to clickable name tiles in a RecyclerView. A tile is
 * drawn filled green with white text when its isSelected flag is set, and outlined with green text
 * otherwise. A tap only reports the bound item to the IItemListener. The adapter never changes
 * isSelected itself, so the caller must update the flags and rebind the rows to move the
 * highlight.
 */
package vn.bradenex.epay.transaction.extension.insurance.motorcycle;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.R;

public class InsuranceMotorycyleTypeAdapter extends RecyclerView.Adapter<InsuranceMotorycyleTypeAdapter.InsuranceTypeViewHolder> {

    /**
     * The constructor replaces this with the caller's own list object, so the empty initial list
     * is discarded, and changes the caller makes to that list are what getItemCount and
     * onBindViewHolder see.
     */
    private List<ProductInTelecom> dataList = new ArrayList<>();
    private IItemListener mListener;

    public InsuranceMotorycyleTypeAdapter(List<ProductInTelecom> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public InsuranceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row is not attached here; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_motorcycle_type, null);
        return new InsuranceTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceTypeViewHolder holder, int position) {
        ProductInTelecom object = dataList.get(position);
        holder.txtName.setText(object.getName());

        if (object.isSelected) {
            holder.llContainer.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_4dp);
            holder.txtName.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.llContainer.setBackgroundResource(R.drawable.bg_white_round_stroke_green_bg_radius_4dp);
            holder.txtName.setTextColor(Color.parseColor("#00904A"));
        }

        // A new listener is set on every bind and captures the item for this position, so a
        // recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mListener != null) {
                    mListener.doSelect(object);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return dataList.size();
    }

    public void setItemListener(IItemListener listener) {
        this.mListener = listener;
    }

    class InsuranceTypeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;
        GTextView txtName;

        public InsuranceTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            llContainer = itemView.findViewById(R.id.container);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    /**
     * Receives the tapped item, the same object the adapter holds in its list.
     */
    public interface IItemListener {
        void doSelect(ProductInTelecom obj);
    }
}
