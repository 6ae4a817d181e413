/*
 * Shows a list of Package orders in a RecyclerView, one row each with the order number, a customer
 * summary, a picking photo and a selection mark. The list reference is kept as given, so changes
 * made through setDatas or made to the list elsewhere appear only after the caller notifies the
 * adapter. Clicks are not handled here. They go to the OnItemEventListener set through
 * setOnItemEventListener, together with the position and Package captured when the row was bound.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.ItemSelectOrderBinding;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.utils.image.ImageUtils;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;

public class SelectOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Package> mProductModels;
    private OnItemEventListener mOnItemEventListener;
    /**
     * Taken from the parent in onCreateViewHolder and used by onBindViewHolder for image loading.
     * RecyclerView binds only holders it has already created, so this is set before any bind.
     */
    private Context mContext;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        public void onClickItem(int position, final Package data);
        public void onSelecteImage(int position, final Package data);
    }

    public SelectOrderAdapter(List<Package> orderModelList) {
        mProductModels = orderModelList;
    }

    /**
     * Swaps the list reference without notifying the adapter. The caller must call a notify
     * method, or the rows and getItemCount stay out of step until then.
     */
    public void setDatas(List<Package> productModelList) {
        this.mProductModels = productModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder header = (ItemViewHolder) holder;
        final Package data = mProductModels.get(position);
        header.itemProductBinding.txtFullName.setText("ĐH " + data.order);
        // The summary line needs either the phone or the id. Only when both are empty does the row
        // show the tap-for-details hint instead.
        if (data.getCustomerTel().isEmpty() && data.id.isEmpty()) {
            header.itemProductBinding.txtDescription.setText("Click để xem chi tiết đơn hàng !");
        } else {
            String string = data.customer_fullname + " / " + data.getSecurityCustomerTelV3() + " / " +
                    data.customer_province;
            header.itemProductBinding.txtDescription.setText(string);
        }
        // The placeholder is loaded first on every bind, so a recycled row does not keep an
        // earlier order's photo when this order has none.
        ImageUtils.loadImage( mContext, R.drawable.ic_add_image_vector_black, header.itemProductBinding.icAvatar, 0, 0 ,true);
        if (data.logDetails.size() > 0) {
            // Only the first log entry with action saveImageForPicking is shown. The break stops
            // later matches from overwriting it.
            for (final PackageLogDetail detail : data.logDetails) {
                if (detail.action.equals("saveImageForPicking")) {
                    ImageUtils.loadImage( mContext, detail.new_value, header.itemProductBinding.icAvatar);
                    break;
                }
            }
        }

        if (data.isSelect) {
            header.itemProductBinding.icSelected.setVisibility(View.VISIBLE);
        } else {
            header.itemProductBinding.icSelected.setVisibility(View.GONE);
        }

        header.itemProductBinding.viewAvatar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onSelecteImage(position, data);
                }
            }
        });

        // When isMoShop is true, the row listener is set to null explicitly because a recycled
        // holder may still carry one from an earlier bind.
        if (SharedPrefGChat.isMoShop()) {
            header.itemProductBinding.arrow.setVisibility(View.GONE);
            header.itemView.setOnClickListener(null);
        } else {
            header.itemProductBinding.arrow.setVisibility(View.VISIBLE);
            header.itemView.setOnClickListener(view -> {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onClickItem(position, data);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mProductModels.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemSelectOrderBinding itemProductBinding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemProductBinding = ItemSelectOrderBinding.bind(itemView);
        }
    }
}
