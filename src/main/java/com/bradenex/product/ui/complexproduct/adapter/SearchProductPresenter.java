/*
 * Supplies the suggestion rows for an autocomplete popup of combo products. The
 * RecyclerViewPresenter base obtains the inner Adapter from instantiateAdapter and passes filtered
 * results to onQuery, which replaces the adapter's data and redraws it. Each row shows a product's
 * full name, and a tap hands that product to dispatchClick. The popup takes its content's size in
 * both directions.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompletePresenter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.RecyclerViewPresenter;

import java.util.ArrayList;

public class SearchProductPresenter extends RecyclerViewPresenter<ProductInComboDTO> {

  /**
   * The entries are copied into a list owned by this presenter, so later changes to the caller's
   * list do not reach it.
   */
  public SearchProductPresenter setArrayList(ArrayList<ProductInComboDTO> list) {
    arrayList.clear();
    arrayList.addAll(list);
    return this;
  }

  private ArrayList<ProductInComboDTO> arrayList  = new ArrayList<>();

  public SearchProductPresenter(Context context) {
    super(context);

  }


  @Override
  protected AutocompletePresenter.PopupDimensions getPopupDimensions() {
    AutocompletePresenter.PopupDimensions dimensions = new AutocompletePresenter.PopupDimensions();

    dimensions.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    dimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    return dimensions;
  }
  @Override
  protected RecyclerView.Adapter instantiateAdapter() {
    // The adapter is created on the first call and reused afterwards. onQuery uses it directly, so
    // this must have run before any query arrives.
    if (adapter == null){
      adapter = new Adapter();
    }
    return adapter;
  }


  protected Adapter adapter;

  @Override
  protected void onQuery(CharSequence query, ArrayList<ProductInComboDTO> filter) {
    // setData keeps the filter list itself instead of a copy, and notifyDataSetChanged then
    // redraws every row.
    adapter.setData(filter);
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void onAddQuery(CharSequence query, ArrayList<ProductInComboDTO> filter) {

  }

  /**
   * Adapter implementation to fill the Views
   */
  protected class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected class Holder extends RecyclerView.ViewHolder {
      private View root;
      private TextView content;
      Holder(View itemView) {
        super(itemView);
        root = itemView;
        content = (TextView) root.findViewById(R.id.info_customer_tv);
      }
    }

    protected class TitleVH extends RecyclerView.ViewHolder {
      private View root;
      private TextView content;

      TitleVH(View itemView) {
        super(itemView);
        root = itemView;
        content = (TextView) root.findViewById(R.id.info_customer_tv);
      }
    }

    /**
     * setData can make this null, which isEmpty and getItemCount treat as no rows.
     */
    private ArrayList<ProductInComboDTO> data = new ArrayList<>();
    private static final int TITLE = 1;
    private static final int NORMAL = 2;

    /**
     * The given list becomes the adapter's data as is; the caller must notify the adapter
     * afterwards, as onQuery does.
     */
    protected void setData(ArrayList<ProductInComboDTO> cursor) {
      this.data = cursor;
    }

    @Override
    public int getItemCount() {
      // A null or empty data list yields 0 rows, so the popup shows nothing.
      return isEmpty() ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // getItemViewType always returns NORMAL, so only the Holder branch is taken. Both holder
      // types inflate the same layout and look up the same text view.
      if (viewType == NORMAL) {
        return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.p_item_suggestion_unline, parent, false));
      }
      if (viewType == TITLE) {
        return new TitleVH(LayoutInflater.from(getContext()).inflate(R.layout.p_item_suggestion_unline, parent, false));
      }
      return null;

    }

    /**
     *
     * @return true if empty or null
     */
    private boolean isEmpty() {
      return data == null || data.isEmpty();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
      if (baseHolder instanceof Holder) {
        Holder holder = (Holder) baseHolder;

        // This runs only if a bind happens while data is empty: the row is hidden and its click
        // handler removed.
        if (isEmpty()) {
          holder.content.setText("No data here!");
          holder.content.setVisibility(View.GONE);
          holder.root.setOnClickListener(null);
          return;
        }
        // Adapter positions map one-to-one onto data indexes.
        ProductInComboDTO item = data.get(position - 0);

        holder.content.setText(String.format("%s",item.getFullName()));
        holder.content.setVisibility(View.VISIBLE);

        // The listener captures the item bound to this row, so a tap delivers that product.
        holder.root.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dispatchClick(item);
          }
        });
      } else if (baseHolder instanceof TitleVH) {
        TitleVH holder = (TitleVH) baseHolder;

      }
    }

    @Override
    public int getItemViewType(int position) {
      // Every row uses the NORMAL type; TITLE is never returned.
      return NORMAL;
    }


  }
}
