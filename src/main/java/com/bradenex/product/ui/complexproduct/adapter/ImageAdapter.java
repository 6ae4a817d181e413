/*
 * Shows square image cells in a RecyclerView laid out by FlexboxLayoutManager. Each entry of
 * mListImage becomes an image cell. In TYPE_COMBO mode a trailing add cell follows the images
 * while there are fewer than 12. Taps go to OnActionListener with the position captured at bind
 * time. In combo mode an image can be deleted or shown full screen, and the add cell asks for a
 * new image. A bind with the ACTION_UPDATE_POSITION payload refreshes only those listeners, so
 * positions stay correct after items shift without reloading images.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.CircleImageView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private ArrayList<ImageDTO> mListImage=new ArrayList<>();
  private OnActionListener mOnActionListener;
  private int adapterType = TYPE_COMBO;
  public static final int TYPE_COMBO = 1;
  public static final int TYPE_PRODUCT = 2;
  /**
   * This is a payload value that the three-argument onBindViewHolder treats as a request to rebind
   * click listeners only; it skips any other payload.
   */
  public static final int ACTION_UPDATE_POSITION = 10;
  /**
   * This is the cell width and height in pixels. Call setImageWidth before the first bind, because
   * the default of 0 gives zero-size cells.
   */
  private int imageWidth;

  /**
   * The caller's list is kept by reference, so changes made through it appear once the adapter is
   * notified.
   */
  public ImageAdapter(ArrayList<ImageDTO> arrayList) {
    mListImage = arrayList;
  }

  public ImageAdapter setOnActionListener(ImageAdapter.OnActionListener onActionListener) {
    mOnActionListener = onActionListener;
    return this;
  }
  public ImageAdapter setAdapterType(int type){
    adapterType = type;
    return this;
  }
  public ImageAdapter setImageWidth(int width){
    imageWidth=width;
    return this;
  }
  @Override
  public int getItemViewType(int position) {
    if (position >= mListImage.size()){//chỉ combo
      return TYPE_COMBO;
    }else return TYPE_PRODUCT;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type chooses the layout: p_item_image_combo_layout for an image and
    // p_item_add_image_combo for the add cell.
    if (viewType == TYPE_PRODUCT) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_image_combo_layout, parent, false);
      return new ImageVH(view);
    }
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_add_image_combo, parent, false);
    return new AddImageVH(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderUpdate, final int position, @NonNull List<Object> payloads) {
    // With no payloads, the base class falls through to the full two-argument bind. With payloads,
    // the image is not reloaded and the layout params are not reset.
    if (payloads.size() > 0){
      for (int i = 0; i < payloads.size(); i++) {
        Object object = payloads.get(i);
        // The click listeners capture the position as a final value, so after an insert or removal
        // they would report stale indexes until rebound with this payload.
        if (object instanceof Integer && (Integer) object == ACTION_UPDATE_POSITION){
          if (holderUpdate instanceof ImageVH) {
            ImageVH holder = (ImageVH) holderUpdate;
            // This mirrors the full bind's listeners without touching visibility or layout.
            if (adapterType == TYPE_COMBO) {
              holder.mActionDeleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  if (mOnActionListener != null) {
                    mOnActionListener.onDeleteImage(position);
                  }
                }
              });
              holder.mImageIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  if (mOnActionListener != null) {
                    mOnActionListener.showFullScreen(position);
                  }
                }
              });

            } else {
              holder.mImageIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  if (mOnActionListener != null) {
                    mOnActionListener.showFullScreen(position);
                  }
                }
              });
            }
          }
          else if (holderUpdate instanceof AddImageVH) {
            AddImageVH addImageVH = (AddImageVH) holderUpdate;
            addImageVH.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                if (mOnActionListener != null) {
                  mOnActionListener.onAddNewImage();
                }
              }
            });
          }
        }
      }

    }
    else super.onBindViewHolder(holderUpdate, position, payloads);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderRoot, final int position) {
    FlexboxLayoutManager.LayoutParams paramsRow;
    RelativeLayout.LayoutParams paramsRL;
    if (holderRoot instanceof ImageVH) {
      final ImageVH holder = (ImageVH) holderRoot;
      // An ImageVH is only created for position < mListImage.size(), so this get stays in range.
      ImageDTO image = mListImage.get(position);
      GlideHelper.loadUrl(image.getUrl(), holder.mImageIV);
      // In combo mode the delete button is shown and wired up. In the other mode it is hidden, and
      // only the full-screen tap remains.
      if (adapterType == TYPE_COMBO) {
        holder.mActionDeleteIV.setVisibility(View.VISIBLE);
        holder.mActionDeleteIV.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (mOnActionListener != null) {
              mOnActionListener.onDeleteImage(position);
            }
          }
        });
        holder.mImageIV.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (mOnActionListener != null) {
              mOnActionListener.showFullScreen(position);
            }
          }
        });
        // The cell is imageWidth × imageWidth with 8 dp left and 4 dp top margins, and the card
        // fills it, inset 4 dp from the top and right.
        paramsRow = new FlexboxLayoutManager.LayoutParams(imageWidth, imageWidth);
        paramsRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramsRL.setMargins(0, (int) Device.convertDpToPixel(4, holder.itemView.getContext()), (int) Device.convertDpToPixel(4, holder.itemView.getContext()), 0);
        paramsRow.setMargins((int) Device.convertDpToPixel(8, holder.itemView.getContext()), (int) Device.convertDpToPixel(4, holder.itemView.getContext()), 0, 0);
      } else {
        paramsRow = new FlexboxLayoutManager.LayoutParams(imageWidth, imageWidth);
        paramsRow.setMargins((int) Device.convertDpToPixel(8, holder.itemView.getContext()), (int) Device.convertDpToPixel(4, holder.itemView.getContext()), 0, 0);
        paramsRL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramsRL.setMargins(0, (int) Device.convertDpToPixel(4, holder.itemView.getContext()), (int) Device.convertDpToPixel(4, holder.itemView.getContext()), 0);
        holder.mActionDeleteIV.setVisibility(View.GONE);
        holder.mImageIV.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (mOnActionListener != null) {
              mOnActionListener.showFullScreen(position);
            }
          }
        });
      }
      // The params are replaced on every bind, so a recycled holder always takes the current
      // imageWidth.
      holder.mParentLayoutRL.setLayoutParams(paramsRow);
      holder.mImageLayoutCV.setLayoutParams(paramsRL);
      holder.mImageLayoutCV.requestLayout();
      holder.mParentLayoutRL.requestLayout();
    }
    else if (holderRoot instanceof AddImageVH) {
      // The add cell gets the same outer size and margins as an image cell, so it lines up in the
      // grid.
      final AddImageVH addImageVH = (AddImageVH) holderRoot;
      addImageVH.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (mOnActionListener != null) {
            mOnActionListener.onAddNewImage();
          }
        }
      });
      paramsRow = new FlexboxLayoutManager.LayoutParams(imageWidth, imageWidth);
      paramsRow.setMargins((int) Device.convertDpToPixel(8, addImageVH.itemView.getContext()), (int) Device.convertDpToPixel(4, addImageVH.itemView.getContext()), 0, 0);
      addImageVH.mParentLayoutRL.setLayoutParams(paramsRow);
    }


  }

  @Override
  public int getItemCount() {
    if (adapterType == TYPE_COMBO) {
      return mListImage.size() < 12 ? (mListImage != null ? mListImage.size() + 1 : 0) : 12;
    }
    else return mListImage != null ? mListImage.size() : 0;
  }

  /**
   * This holder's fields are filled by ButterKnife.bind through ImageAdapter$ImageVH_ViewBinding.
   */
  class ImageVH extends RecyclerView.ViewHolder {
    @BindView(R.id.image_iv)
    ImageView mImageIV;
    @BindView(R.id.action_delete_iv)
    CircleImageView mActionDeleteIV;
    @BindView(R.id.parent_layout_rl)
    RelativeLayout mParentLayoutRL;
    @BindView(R.id.image_layout)
    CardView mImageLayoutCV;

    public ImageVH(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  class AddImageVH extends RecyclerView.ViewHolder {
    @BindView(R.id.add_image_iv)
    ImageView mImageIV;
    @BindView(R.id.parent_layout_rl)
    RelativeLayout mParentLayoutRL;

    public AddImageVH(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Positions are adapter positions. Image cells come before the add cell, so they equal indexes
   * into the adapter's image list.
   */
  public interface OnActionListener {
    void showFullScreen(int currentPosition);

    void onAddNewImage();

    void onDeleteImage(int current);
  }
}
