/*
 * Renders product search results for order creation and reports taps to one OnClickItem listener
 * by list position. onBindViewHolder rebuilds each row from its Product in this order: stock and
 * price text, then weight chosen by transportType and hints set by isWarning. It then picks a
 * layout from isSelected, and finally picks image, row and avatar actions from whether the product
 * has images and whether idCreate is -1. Later listeners on the same view replace earlier ones, so
 * this order decides what a tap does. Each VH attaches its own price watcher once and keeps it
 * across rebinds.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcherWithUnitV2;

import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Rows are bound as VH only; the cast in onBindViewHolder holds because onCreateViewHolder always
 * returns VH.
 */
public class SearchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions passed to the listener index into this list; a product with idCreate -1 is a draft
     * still being created.
     */
    private List<Product> mProduct;
    OnClickItem onClickItem;
    Context mContext;
    /**
     * Chooses which weight the row shows: weightBigSize for TYPE_BIGSIZE, and weight for any other
     * value, including null.
     */
    TransportType.TYPE_TRANSPOST transportType;
    /**
     * When true, the size and weight hints turn red and the size hint becomes an entry prompt;
     * rows change only on their next bind.
     */
    boolean isWarning = false;

    public void setTransportType(TransportType.TYPE_TRANSPOST transportType) {
        this.transportType = transportType;
    }
    public void setWarning(boolean warning) {
        this.isWarning = warning;
    }

    public SearchProductAdapter(List<Product> mProduct) {
        this.mProduct = mProduct;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = mProduct.get(position);
        VH vh = (VH) holder;
        // Only drafts show the create button, and updateValidProduct sets its look and action from
        // the draft's current fields.
        if (product.idCreate == -1) {
            vh.crateProduct.setVisibility(View.VISIBLE);
            updateValidProduct(product, position, vh);
        } else {
            vh.crateProduct.setVisibility(View.GONE);
        }

        // Both branches set the hint colour and text, so a recycled holder never keeps a red hint
        // from an earlier warning bind.
        if (isWarning) {
            ((VH) holder).textSize.setHintTextColor(Color.RED);
            ((VH) holder).textSize.setHint("Nhập kích thước sản phẩm");
            ((VH) holder).textWeight.setHintTextColor(Color.RED);
        } else {
            ((VH) holder).textSize.setHintTextColor(Color.parseColor("#8e8e8e"));
            ((VH) holder).textSize.setHint("Dài x Rộng x Cao");
            ((VH) holder).textWeight.setHintTextColor(Color.parseColor("#8e8e8e"));
        }
        // Stock appears only when total_available parses to a positive int: "5" gives stock and
        // price, while "0", "abc" or an empty value give price only, since NumberUtils.toInt falls
        // back to 0.
        if (!StringUtils.isEmpty(product.getTotal_available())) {
            if (NumberUtils.toInt(product.getTotal_available(), 0) > 0) {
                ((VH) holder).textSub.setText(String.format("Còn %s SP | Giá %sđ", product.getTotal_available(), Utils.formatMoney(product.retail_prices)));
            } else {
                ((VH) holder).textSub.setText(String.format("Giá %sđ", Utils.formatMoney(product.retail_prices)));
            }
        } else {
            ((VH) holder).textSub.setText(String.format("Giá %sđ", Utils.formatMoney(product.retail_prices)));
        }
        ((VH) holder).textSub.setTextColor(Color.BLACK);
        ((VH) holder).textSize.setText(product.getSizePackage());
        ((VH) holder).textCount.setText(product.getCount() + "");
        // A weight of 0 or less leaves the text empty, so the hint shows instead.
        if(transportType==TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE){
            ((VH) holder).textWeight.setText(product.weightBigSize > 0 ? product.weightBigSize + "" : "");
        }else{
            ((VH) holder).textWeight.setText(product.weight > 0 ? product.weight + "" : "");
        }


        // Listeners fire later, so they use this copy of the bind position; after items move, the
        // row must be rebound for the index to match mProduct again.
        final int position_ = position;
        ((VH) holder).btnSelectCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null) {
                    onClickItem.onSelectCount(position_);
                }
            }
        });
        ((VH) holder).btnSelectWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null) {
                    onClickItem.onSelectWeight(position_);
                }
            }
        });

        // Selected rows show the chosen mark, the value selectors and the detail area, and hide
        // the inline weight-and-price inputs; textSub and viewSelectValue set here are set again
        // by the image block below.
        if (product.isSelected) {
            ((VH) holder).avatarSelected.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.color.bg_product);
            ((VH) holder).textSub.setVisibility(View.GONE);
            ((VH) holder).viewSelectValue.setVisibility(View.VISIBLE);
            ((VH) holder).viewSize.setVisibility(View.GONE);
            ((VH) holder).viewProduct.setVisibility(View.VISIBLE);
            ((VH) holder).itemView.setOnClickListener(new View.OnClickListener() {
                // This row listener does not last, because the image block below always sets
                // itemView's listener again; in the selected state only avatarSelected leads to
                // onUnSelect.
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.onUnSelect(position_);
                    }
                }
            });
            ((VH) holder).avatarSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.onUnSelect(position_);
                    }
                }
            });
            ((VH) holder).viewProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.onSelectDetail(position_);
                    }
                }
            });
            ((VH) holder).mInputWeightAndPriceLL.setVisibility(View.GONE);

        } else {
            ((VH) holder).avatarSelected.setVisibility(View.GONE);
            // Unselected rows get the inline weight and price inputs; the price box is cleared on
            // every bind, so a recycled holder does not carry another product's price.
            holder.itemView.setBackgroundResource(R.color.white);
            ((VH) holder).avatar.setAlpha(1f);
            ((VH) holder).mInputWeightAndPriceLL.setVisibility(View.VISIBLE);
            ((VH) holder).mEditPriceEdt.setText("");
            ((VH) holder).mInputWeightLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while the weight input is hidden; the listener receives
                    // this row's weight and confirm text views.
                    if (onClickItem != null && ((VH) holder).mInputWeightLL.getVisibility() == View.VISIBLE) {
                        onClickItem.onInitWeight(position_, ((VH) holder).mInputWeightTV, ((VH) holder).mActionConfirmInfoProductTV);
                    }
                }
            });
            ((VH) holder).mActionConfirmInfoProductTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String price = ((VH) holder).mEditPriceEdt.getText().toString();
                    // Strips separators and the đ suffix before parsing, so "1.500.000đ" becomes
                    // "1500000" and then 1500000.
                    String priceFullFormat = price.replace(",", "").replace(".", "").replace("đ", "").trim();
                    if (priceFullFormat.contains(",")) {
                        priceFullFormat = priceFullFormat.replace(",", "");
                    } else if (priceFullFormat.contains(".")) {
                        priceFullFormat = priceFullFormat.replace(".", "");
                    }
                    long price_ = Utils.parseLong(priceFullFormat);
                    if (onClickItem != null) {
                        // The price reaches confirmInFo as a double widened from the long,
                        // together with the product's weightTemporaty rather than its weight
                        // field.
                        onClickItem.confirmInFo(position_, product.weightTemporaty, price_);
                    }
                }
            });
            ((VH) holder).viewSize.setVisibility(View.GONE);
            ((VH) holder).viewProduct.setVisibility(View.GONE);
        }

        // With server images, the first URL becomes the avatar. Tapping the row or the avatar
        // calls onCLickItem, except that a draft's row tap does nothing and its avatar tap asks
        // for an image.
        if (product.product_images.size() > 0) {
            GlideHelper.loadUrl(product.product_images.get(0), ((VH) holder).avatar);
            holder.itemView.setOnClickListener(v -> {
                if (onClickItem != null && product.idCreate != -1) {
                    onClickItem.onCLickItem(position_);
                }
            });
            ((VH) holder).avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        if (product.idCreate != -1) {
                            onClickItem.onCLickItem(position_);
                        } else {
                            onClickItem.onAddImageOrder(position_, product);
                        }
                    }
                }
            });
            ((VH) holder).viewSelectValue.setVisibility(View.VISIBLE);
            ((VH) holder).textSub.setVisibility(View.GONE);
        } else {
            // Without server images, a draft shows its first local image path and anything else
            // shows the add-image icon; here the row opens the detail and the avatar always asks
            // for an image.
            if (product.idCreate == -1 && product.product_images_path.size() > 0) {
                GlideHelper.loadUrl(product.product_images_path.get(0), ((VH) holder).avatar);
            } else {
                GlideHelper.loadUrl(R.drawable.ic_add_image_vector, ((VH) holder).avatar);
            }
            ((VH) holder).avatar.setAlpha(1f);
            holder.itemView.setOnClickListener(v -> {
                if (onClickItem != null) {
                    onClickItem.onSelectDetail(position_);
                }
            });
            ((VH) holder).avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.onAddImageOrder(position_, product);
                    }
                }
            });

            // Saved products with no image hide the value selectors and show a red missing-image
            // notice in textSub; drafts keep the selectors.
            if (product.idCreate != -1) {
                ((VH) holder).viewSelectValue.setVisibility(View.GONE);
                ((VH) holder).textSub.setText("!Thiếu ảnh, cần cập nhật");
                ((VH) holder).textSub.setVisibility(View.VISIBLE);
                ((VH) holder).textSub.setTextColor(Color.RED);
            } else {
                ((VH) holder).viewSelectValue.setVisibility(View.VISIBLE);
                ((VH) holder).textSub.setVisibility(View.GONE);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Only selected rows get a number prefix: with a draft at index 0, the selected row at
        // position 2 reads "2.", and without a draft it reads "3.".
        if (product.isSelected) {
            // A product being created sits at index 0 and is not counted in the numbering
            stringBuilder.append((mProduct.size() > 0 && position_ < mProduct.size() && mProduct.get(0).idCreate == -1) ? position_ : position_ + 1);
            stringBuilder.append(".");
        }
        // Only combo products (type 2) with names longer than 35 characters are cut, to 30
        // characters plus "..."; a 40-character combo name shows as 33 characters, while a
        // 33-character name or any non-combo name shows in full.
        if (product.full_name.length() > 35 && product.getType() == 2) {
            stringBuilder.append(product.full_name.substring(0, 30));
            stringBuilder.append("...");
        } else {
            stringBuilder.append(product.full_name);
        }
        ((VH) holder).textName.setText(stringBuilder.toString());

        // The combo badge shows only for type 2, but its listener is set on every row; tapping it
        // opens a tooltip anchored to the badge that lists the combo's products.
        if (product.getType() != 2) {
            ((VH) holder).comboView.setVisibility(View.GONE);
        } else {
            ((VH) holder).comboView.setVisibility(View.VISIBLE);
        }
        ((VH) holder).comboView.setOnClickListener(v ->
                TooltipPopup.forTarget(((VH) holder).comboView)
                        .setListText(product.getListProductInComboToString())
                        .show(0));
    }

    /**
     * Adds nothing to NumberTextWatcherWithUnitV2; it is the type each VH keeps for its price
     * watcher.
     */
    class moneyTextWatcher extends NumberTextWatcherWithUnitV2 {
        public moneyTextWatcher(EditText editText, NumberTextWatcherListener numberTextWatcherListener) {
            super(editText, numberTextWatcherListener);
        }
    }

    /**
     * A draft can be created only when it has at least one local image path, weight above 0 and
     * count above 0; the check reads weight whatever transportType is. Otherwise the button turns
     * grey and loses its listener, so a recycled button cannot fire createProduct.
     */
    private void updateValidProduct(Product product, int position_, VH vh) {
        if (product.product_images_path.size() > 0 && product.weight > 0 && product.getCount() > 0) {
            vh.tvCreateProduct.setTextColor(Color.WHITE);
            vh.crateProduct.setBackgroundResource(R.drawable.bg_green_round_radius_5dp_stroke_v2);
            vh.crateProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.createProduct(product, position_);
                    }
                }
            });
        } else {
            vh.tvCreateProduct.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.grayLine));
            vh.crateProduct.setBackgroundResource(R.drawable.bg_white_round_radius_5dp_stroke_v2);
            vh.crateProduct.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mProduct.size();
    }

    /**
     * Every handler checks for null, so taps do nothing until a listener is set.
     */
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.lineSearchProductOrder)
        View lineSearchProductOrder;
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.textName)
        GhtkTextView textName;
        @BindView(R.id.textSub)
        GhtkTextView textSub;
        @BindView(R.id.viewSelectValue)
        LinearLayout viewSelectValue;
        @BindView(R.id.btnSelectWeight)
        LinearLayout btnSelectWeight;
        @BindView(R.id.textWeight)
        GhtkTextView textWeight;
        @BindView(R.id.textCount)
        GhtkTextView textCount;

        @BindView(R.id.btnSelectCount)
        LinearLayout btnSelectCount;
        @BindView(R.id.viewProduct)
        LinearLayout viewProduct;
        @BindView(R.id.viewSize)
        LinearLayout viewSize;
        @BindView(R.id.btnSelectSize)
        LinearLayout btnSelectSize;
        @BindView(R.id.textSize)
        TextView textSize;
        @BindView(R.id.comboOrder)
        View comboView;
        @BindView(R.id.input_weight_and_price_ll)
        LinearLayout mInputWeightAndPriceLL;
        @BindView(R.id.input_weight_ll)
        LinearLayout mInputWeightLL;
        @BindView(R.id.input_weight_tv)
        GhtkTextView mInputWeightTV;
        @BindView(R.id.edit_price_edt)
        GhtkEditText mEditPriceEdt;
        @BindView(R.id.action_confirm_info_tv)
        GhtkTextView mActionConfirmInfoProductTV;
        /**
         * Created once in the constructor and never removed, so it checks the price of whichever
         * product the holder currently shows.
         */
        moneyTextWatcher mMoneyTextWatcher;

        @BindView(R.id.crateProduct)
        RelativeLayout crateProduct;
        @BindView(R.id.tvCreateProduct)
        GhtkTextView tvCreateProduct;

        @BindView(R.id.avatar_selected)
        CircleImageView avatarSelected;


        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mMoneyTextWatcher = new moneyTextWatcher(mEditPriceEdt, new NumberTextWatcherWithUnitV2.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void numberAfterTextChanged(Editable s) {
                    // Empty text, including the clear done on each unselected bind, skips the
                    // limit check.
                    if (s.toString().length() > 0) {
                        String priceFullFormat = s.toString().replace(",", "").replace(".", "").replace("đ", "").trim();
                        if (priceFullFormat.contains(",")) {
                            priceFullFormat = priceFullFormat.replace(",", "");
                        } else if (priceFullFormat.contains(".")) {
                            priceFullFormat = priceFullFormat.replace(".", "");
                        }
                        // Only a price strictly above 20000000 asks the listener for the limit
                        // dialog: "20.000.000" parses to 20000000 and passes, while "20000001"
                        // triggers it.
                        if (Long.compare(Utils.parseLong(priceFullFormat), (long) 20000000) > 0) {
                            if (SearchProductAdapter.this.onClickItem != null) {
                                SearchProductAdapter.this.onClickItem.showDialogLimitMoney(mEditPriceEdt);
                            }
                        }
                    }
                }
            });
            // Attached here rather than in onBindViewHolder, so rebinding never stacks watchers on
            // the same EditText.
            mEditPriceEdt.addTextChangedListener(mMoneyTextWatcher);
        }
    }

    /**
     * Every callback receives the position captured at bind time; confirmInFo also gets the
     * temporary weight and parsed price, and createProduct gets the draft itself.
     */
    public interface OnClickItem {
        void onSelectCount(int index);

        void onSelectWeight(int index);

        void onSelectSize(int index);

        void onSelectDetail(int index);

        void onCLickItem(int index);

        void onUnSelect(int index);

        void onAddImageOrder(int index, Product product);

        void onInitWeight(int index, GhtkTextView addProductTV, GhtkTextView confirm);

        void confirmInFo(int index, double weight, double price);

        void showDialogLimitMoney(EditText mEditPriceEdt);
        void createProduct(Product product,int position);
    }
}
