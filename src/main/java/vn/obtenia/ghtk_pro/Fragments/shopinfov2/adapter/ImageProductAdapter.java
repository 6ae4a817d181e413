/*
 * Shows the first image of each product in cells whose width is a share of the parent's width, and
 * reports taps through OnItemEventListener. setListProduct only swaps the list reference, so the
 * caller must trigger a refresh itself.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.utils.image.ImageUtils;

import java.util.List;

import vn.obtenia.ghtk_pro.Objects.ShopInfor.ProductShopInfo;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.ItemImageProductBinding;

public class ImageProductAdapter extends RecyclerView.Adapter<ImageProductAdapter.ViewHolder> {

    private List<ProductShopInfo> list;
    private Context context;

    /**
     * Replaces the reference without any notify call; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setListProduct(List<ProductShopInfo> list) {
        this.list = list;
    }

    private OnItemEventListener mOnItemEventListener;

    public ImageProductAdapter(List<ProductShopInfo> list) {
        this.list = list;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_product,
                parent, false);
        // The cell width is the parent width divided by the smaller of 4 and the item count: with
        // a 1080 px parent, 3 products give 360 px each and 10 products give 270 px, so four fit
        // across. The width is fixed when the holder is created, using the list size at that
        // moment.
        int size = 4;
        if (list.size() < 4) {
            size = list.size();
        }
        view.getLayoutParams().width = parent.getWidth() / size;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductShopInfo productShopInfo = list.get(position);
        // Only the first image is loaded; a product with a null or empty image list is skipped.
        if (productShopInfo.getImages() != null && productShopInfo.getImages().size() > 0) {
            ImageUtils.loadImage(context, productShopInfo.getImages().get(0), holder.imgProduct);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEventListener != null) {
                    // The position given at bind time is reported, together with the tapped view.
                    mOnItemEventListener.onItemSelected(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemImageProductBinding binding;
        ImageView imgProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemImageProductBinding.bind(itemView);
            imgProduct = binding.imgProduct;
        }
    }

    public interface OnItemEventListener {
        void onItemSelected(View v, int ite);
    }
}
