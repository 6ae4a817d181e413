/*
 * Lists products as cards showing the name, tag line, weight and price line, first image with an
 * extra-image count, and an ordinal label. Each card nests a ListItemAdapter for its pick address
 * and quantity rows. A full bind builds the whole card and gives the nested adapter the list from
 * initHub(defaultHub), the shared maxHub and the enable flag. The payload bind refreshes only the
 * section named by an integer code. Events from the nested rows go to one OnItemClickEventListener
 * together with the card's product. None of the setters notifies, so their values apply at the
 * next bind.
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
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.ItemObj;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

public class ListProductStep2Adapter extends RecyclerView.Adapter<ListProductStep2Adapter.ViewHolder> {
    private OnItemClickEventListener mOnItemClickEventListener;
    private List<ProductResponse> productObjs;
    private List<ItemObj> mItemObjs = new ArrayList<>();
    private boolean isEnableConfigWarehouse  = true;
    /**
     * Payload codes read by the three-argument onBindViewHolder. Passing one as the first payload
     * of a change notification refreshes only that section of the card.
     */
    public static int UPDATE_IMAGE_PRODUCT = 1;
    public static int UPDATE_NAME_PRODUCT = 2;
    public static int UPDATE_INFO_PRODUCT = 3;
    public static int UPDATE_TAGS_PRODUCT = 4;
    private int total = 0;
    /**
     * Handed to initHub on every full bind to build each product's row list.
     */
    private HubResponse defaultHub;
    /**
     * When true the nested row list is hidden. It starts from SharedPrefGChat.isShopType(), and
     * setHideType overrides it.
     */
    private boolean  isHideType = false;
    /**
     * Forwarded to the nested adapter on every full bind.
     */
    private int maxHub = 0;
    public ListProductStep2Adapter(List<ProductResponse> list) {
        this.productObjs = list;
        isHideType = SharedPrefGChat.isShopType();
    }
    public void setHideType(boolean hideType) {
        isHideType = hideType;
    }
    public ListProductStep2Adapter setOnItemClickEventListener(OnItemClickEventListener event) {
        this.mOnItemClickEventListener = event;
        return this;
    }

    public ListProductStep2Adapter setDefaultHub(HubResponse defaultHub) {
        this.defaultHub = defaultHub;
        return this;
    }

    public void setTotal(int total) {
        this.total = total;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_step_2, parent, false);
        return new ViewHolder(view);
    }

    // Partial rebind: the first payload says which part of the product changed
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read, and a payload that is not an Integer leaves the card as
        // it was. An empty payload list falls back to super, which runs the full two-argument
        // bind.
        if(payloads.size() > 0){
            ProductResponse info = productObjs.get(position);
            if(payloads.get(0) instanceof  Integer){
                Integer x = ((Integer) payloads.get(0));
                if(x == UPDATE_IMAGE_PRODUCT){
                    // Same image rule as the full bind: with 4 images the first is loaded and the
                    // label reads "+ 3".
                    int countImage = info.getListImages().size();
                    if (countImage > 0 && !StringUtils.isEmpty(info.getListImages().get(0))) {
                        GlideHelper.loadUrl(info.getListImages().get(0), holder.mImageProudctIV);
                    } else {
                        holder.mImageProudctIV.setImageResource(R.drawable.ic_place_holder_top_product);
                    }
                    if (countImage <= 1) {
                        holder.mCountImageTV.setVisibility(View.GONE);
                    } else {
                        holder.mCountImageTV.setVisibility(View.VISIBLE);
                        holder.mCountImageTV.setText(String.format("+ %d", countImage - 1));
                    }
                }else {
                 if(x == UPDATE_INFO_PRODUCT){
                    holder.tvContent.setText(String.format("KL %s kg | Giá gốc %sđ | Giá bán %sđ", info.getWeight(), info.getCost(), info.getRetailPrices()));
                }
                else  if(x == UPDATE_TAGS_PRODUCT){
                    if (info.getShowTag().isEmpty() && info.getSku().isEmpty()) {
                        holder.tvTag.setVisibility(View.GONE);
                    } else {
                        holder.tvTag.setVisibility(View.VISIBLE);
                    }

                    if (!info.getShowTag().isEmpty()) {
                        holder.tvTag.setText(String.format("Mã %s | %s", info.getSku(), info.getShowTag()));
                    } else {
                        holder.tvTag.setText(String.format("Mã %s", info.getSku()));
                    }
                }
                else  if(x == UPDATE_NAME_PRODUCT){
                    if (StringUtils.isEmpty(info.getAttrsProduct())) {
                        holder.tvProductName.setText(info.getFullName());
                    } else {
                        holder.tvProductName.setText(info.getFullName().concat(" - ").concat(info.getAttrsProduct()));
                    }
                }
                }
                // Row list visibility is reapplied for every Integer payload, including unknown
                // codes, so a partial rebind also picks up a setHideType change.
                if(isHideType){
                    holder.rvItem.setVisibility(View.GONE);
                }else {
                    holder.rvItem.setVisibility(View.VISIBLE);
                }

            }


        }else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ProductResponse productObj = productObjs.get(position);
        if(isHideType){
            holder.rvItem.setVisibility(View.GONE);
        }else {
            holder.rvItem.setVisibility(View.VISIBLE);
        }

        // The name gets " - " and the attributes appended only when the attributes are non-empty.
        if (StringUtils.isEmpty(productObj.getAttrsProduct())) {
            holder.tvProductName.setText(productObj.getFullName());
        } else {
            holder.tvProductName.setText(productObj.getFullName().concat(" - ").concat(productObj.getAttrsProduct()));
        }
        // The tag line is hidden only when both the tag and the SKU are empty. With only a SKU it
        // reads "Mã <sku>"; with a tag it reads "Mã <sku> | <tag>".
        if (productObj.getShowTag().isEmpty() && productObj.getSku().isEmpty()) {
            holder.tvTag.setVisibility(View.GONE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
        }
        if (!productObj.getShowTag().isEmpty()) {
            holder.tvTag.setText(String.format("Mã %s | %s", productObj.getSku(), productObj.getShowTag()));
        } else {
            holder.tvTag.setText(String.format("Mã %s", productObj.getSku()));
        }
        // A 1-based ordinal, so position 0 shows "SKU #1".
        holder.mPositionSkuTV.setText(String.format("SKU #%d", position + 1));
        // The listener captures this bind's product and position and is replaced on every bind, so
        // a recycled card never reports an earlier product.
        holder.itemView.setOnClickListener(view->{
             if(mOnItemClickEventListener != null){
                 mOnItemClickEventListener.editItem(productObj, position);
             }
        });

             holder.tvContent.setText(String.format("KL %s kg | Giá gốc %sđ | Giá bán %sđ", productObj.getWeight(), productObj.getCost(), productObj.getRetailPrices()));


        // The nested adapter is created once per holder and kept on rvItem. Later binds reuse it
        // and load this product's rows through updateData, which is why both branches must notify.
        // initHub runs on every full bind.
        ListItemAdapter listItemAdapter = (ListItemAdapter) holder.rvItem.getAdapter();
        if (listItemAdapter == null) {
            RecyclerViewUtils.setupVerticalRecyclerView(holder.itemView.getContext(), holder.rvItem);
            listItemAdapter = new ListItemAdapter(productObj.initHub(defaultHub));
            listItemAdapter.setMaxHub(maxHub);
            holder.rvItem.setAdapter(listItemAdapter);
            listItemAdapter.notifyDataSetChanged();
        } else {
            listItemAdapter.setMaxHub(maxHub);
            listItemAdapter.updateData(productObj.initHub(defaultHub));
            listItemAdapter.notifyDataSetChanged();
        }
        // Applied on both paths so that a reused nested adapter also follows changes to the flag.
        listItemAdapter.setEnableConfigWarehouse(isEnableConfigWarehouse);
        int countImage = productObj.getListImages().size();
        // The first image loads only when it exists and is non-empty; otherwise the placeholder
        // shows.
        if (countImage > 0 && !StringUtils.isEmpty(productObj.getListImages().get(0))) {
            GlideHelper.loadUrl(productObj.getListImages().get(0), holder.mImageProudctIV);
        } else {
            holder.mImageProudctIV.setImageResource(R.drawable.ic_place_holder_top_product);
        }
        if (countImage <= 1) {
            holder.mCountImageTV.setVisibility(View.GONE);
        } else {
            holder.mCountImageTV.setVisibility(View.VISIBLE);
            holder.mCountImageTV.setText(String.format("+ %d", countImage - 1));
        }
        // The nested listener is also replaced on every bind. showHub, addNewItemHub and
        // showAlertError are dropped while the flag is off.
        listItemAdapter.setOnItemClickListener(new ListItemAdapter.OnItemEventListener() {
            @Override
            public void showHub(ItemObj item, int pos, GhtkTextView tvHub) {
                if(mOnItemClickEventListener != null && isEnableConfigWarehouse){
                    // Forwards this card's product and adapter position along with the row item;
                    // the nested row index pos is not passed on.
                    mOnItemClickEventListener.showPickAddress(productObj, item, position, tvHub);
                }
            }

            @Override
            public void addNewItemHub(int position) {
                if(mOnItemClickEventListener != null && isEnableConfigWarehouse){
                    mOnItemClickEventListener.addNewItemHub(productObj, position);
                }
            }

            @Override
            public void selectQuantity() {
                    // No flag check here: the nested adapter calls selectQuantity only after its
                    // own flag check has passed.
                    if(mOnItemClickEventListener != null ){
                     mOnItemClickEventListener.selectQuantity();
                 }
            }

            @Override
            public void showAlertError(String error) {
                if(mOnItemClickEventListener != null && isEnableConfigWarehouse){
                    mOnItemClickEventListener.showAlertMessage(error);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return productObjs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProductName)
        GhtkTextView tvProductName;

        @BindView(R.id.tvTag)
        GhtkTextView tvTag;
        @BindView(R.id.tvContent)
        GhtkTextView tvContent;

        @BindView(R.id.rvItem)
        RecyclerView rvItem;


        @BindView(R.id.ivSelection)
        ImageView ivSelection;

        @BindView(R.id.llSelection)
        View llSelection;


        @BindView(R.id.image_product_iv)
        ImageView mImageProudctIV;

        @BindView(R.id.position_sku_tv)
        GhtkTextView mPositionSkuTV;

        @BindView(R.id.count_image_tv)
        GhtkTextView mCountImageTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Host callbacks for card taps and for the nested row events forwarded above.
     */
    public interface OnItemClickEventListener {
        void updateCountItem(int number);

        void showPickAddress(ProductResponse product, ItemObj item, int pos, GhtkTextView tvHub);

        void addNewItemHub(ProductResponse product, int position);

        void selectQuantity();

        void showAlertMessage(String message);

        void editItem(ProductResponse item, int pos);
    }


    /**
     * Stored only; each card's nested adapter receives it at that card's next full bind.
     */
    public void setMaxHub(int maxHub) {
        this.maxHub = maxHub;
    }

    /**
     * Stored only; existing cards see the new value after they are rebound.
     */
    public ListProductStep2Adapter setEnableConfigWarehouse(boolean enableConfigWarehouse) {
        isEnableConfigWarehouse = enableConfigWarehouse;
        return this;
    }
}
