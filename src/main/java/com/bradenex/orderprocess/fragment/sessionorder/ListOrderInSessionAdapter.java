/*
 * Lists the orders of one session as selectable RecyclerView rows and supports text filtering. Two
 * list references are kept: the full list and the currently shown filtered list. Counting, binding
 * and getListOrdersFilter all use the filtered one, so callback positions index that list. The
 * Filter builds a new matching list from the full list and swaps it in with a full refresh;
 * setListData resets both references without notifying.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListOrderInSessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
  /**
   * Complete data that filtering always searches.
   */
  private List<OrderSessionObj> mOrderSessionObjs;
  /**
   * Rows actually shown; the same reference as the full list until a non-empty filter is
   * published.
   */
  private List<OrderSessionObj> mOrderSessionObjsFilter;
  private OnItemEventListener mOnItemEventListener;
  private Context mContext;

  public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
    mOnItemEventListener = onItemEventListener;
  }

  public ListOrderInSessionAdapter(List<OrderSessionObj> importTaskObjs) {
    mOrderSessionObjs = importTaskObjs;
    mOrderSessionObjsFilter = mOrderSessionObjs;
  }

  /**
   * Does not call notifyDataSetChanged, so the caller must refresh the view itself.
   */
  public void setListData(List<OrderSessionObj> orderSessionObjs) {
    mOrderSessionObjs = orderSessionObjs;
    mOrderSessionObjsFilter = mOrderSessionObjs;
  }

  public List<OrderSessionObj> getListOrdersFilter() {
    return mOrderSessionObjsFilter;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.item_session_order, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    final OrderSessionObj orderSessionObj = mOrderSessionObjsFilter.get(position);
    (itemHolder.textTitle).setText(orderSessionObj.getPackage_alias());
    (itemHolder.textLine1).setText( orderSessionObj.getCustomer_fullname() + " / " + orderSessionObj.getSecurityCustomerTelV3());
    (itemHolder.textLine2).setText("Tiền CoD: "+ Utils.formatMoney(orderSessionObj.getPick_money()) +" đ / SP: " + orderSessionObj.getProductNames());

    // is_shop_confirmed equal to "1" shows the confirmed text in the accent colour; any other
    // value shows the package status in black.
    if(orderSessionObj.getIs_shop_confirmed().equals("1")){
      (itemHolder.textLine3).setText("Đã xác nhận nhận hàng");
      itemHolder.textLine3.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
    }else {
      (itemHolder.textLine3).setText("Trạng thái: " + orderSessionObj.getPackageStatusString());
      itemHolder.textLine3.setTextColor(Color.BLACK);
    }


    // Confirmed orders get a fixed checked icon that cannot be clicked and is half transparent.
    // Otherwise alpha and enabled are restored, because a recycled holder may have been dimmed,
    // and the icon follows isSelected().
    if (orderSessionObj.getIs_shop_confirmed().equals("1")) {
      (itemHolder.btnSelected).setImageResource(R.drawable.ic_checkbox_circle_green);
      (itemHolder.btnSelected).setEnabled(false);
      (itemHolder.btnSelected).setAlpha(0.5f);
    } else {
      (itemHolder.btnSelected).setAlpha(1f);
      (itemHolder.btnSelected).setEnabled(true);
      if (orderSessionObj.isSelected()) {
        (itemHolder.btnSelected).setImageResource(R.drawable.ic_checkbox_circle_green);
      } else {
        (itemHolder.btnSelected).setImageResource(R.drawable.ic_circel_green_stroke);
      }
    }

    // The position refers to mOrderSessionObjsFilter, so listeners must look it up with
    // getListOrdersFilter().
    itemHolder.btnSelected.setOnClickListener(view1 -> {
      if (mOnItemEventListener != null) {
        mOnItemEventListener.onSelectedItem(position);
      }
    });

    (itemHolder.itemView).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemEventListener != null) {
          mOnItemEventListener.onClickItem(position);
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    return mOrderSessionObjsFilter.size();
  }

  @Override
  public Filter getFilter() {
    return new Filter() {

      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        List<OrderSessionObj> resultList;
        // An empty query restores the full list itself, not a copy.
        if (charString.isEmpty()) {
          resultList = mOrderSessionObjs;
        } else {
          List<OrderSessionObj> filteredList = new ArrayList<>();
          for (OrderSessionObj orderSessionObj : mOrderSessionObjs) {
            // Name and package order are compared case-insensitively, the phone number exactly as
            // a substring. For example, query "AN" matches customer "Lan", and "0912" matches any
            // phone containing 0912.
            if (orderSessionObj.getCustomer_fullname().toLowerCase().contains(charString.toLowerCase())
                    || orderSessionObj.getPackage_order().toLowerCase().contains(charString.toLowerCase())
                    || orderSessionObj.getCustomer_tel().contains(charString)) {
              filteredList.add(orderSessionObj);
            }
          }
          resultList = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = resultList;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        // Swaps the shown list and redraws every row, since items may have been added or removed
        // anywhere.
        mOrderSessionObjsFilter = (ArrayList<OrderSessionObj>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  /**
   * Both callbacks carry positions within the filtered list.
   */
  public interface OnItemEventListener {
    void onSelectedItem(int position);
    void onClickItem(int position);
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.btnSelected)
    ImageView btnSelected;
    @BindView(R2.id.textTitle)
    TextView textTitle;
    @BindView(R2.id.textLine1)
    TextView textLine1;
    @BindView(R2.id.textLine2)
    TextView textLine2;
    @BindView(R2.id.textLine3)
    TextView textLine3;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
