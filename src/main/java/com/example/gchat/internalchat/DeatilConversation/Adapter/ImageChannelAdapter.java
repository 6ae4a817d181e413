/*
 * Shows channel images as thumbnails of which at most one is marked selected. A tap moves the
 * selected flag on the GalleryDTO items through updateValue, then reports the position to the
 * callback. Changed rows are redrawn with the UPDATE_SELECTED payload, so only the marker is
 * refreshed instead of reloading the image.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.gbase.GChatBaseAdapter;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.facebook.drawee.view.SimpleDraweeView;

import gcall.ghtk.vn.FrescoHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageChannelAdapter extends GChatBaseAdapter<GalleryDTO> {
    public static final String UPDATE_SELECTED = "UPDATE_SELECTED";
    private IFOnClickImageChannel callback;
    /**
     * -1 means no item is selected; setIndexSelected changes only this index, not any item's flag.
     */
    private int indexSelected = -1;

    public ImageChannelAdapter(ArrayList<GalleryDTO> mData){
        this.mData = mData;
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.item_list_image_channel;
    }

    @Override
    protected GChatBaseVH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(createView(parent, viewType), this);
    }

    class VH extends GChatBaseVH<GalleryDTO, ImageChannelAdapter>{
        @BindView(R.id.img_channel)
        SimpleDraweeView imageChannel;
        @BindView(R.id.img_error)
        View imgError;
        @BindView(R.id.v_selected)
        View vSelected;

        public VH(View view,  ImageChannelAdapter mAdapter) {
            super(view, mAdapter);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the callback runs; the callback is used
                    // without a null check, so setCallback has to be called before the first tap.
                    updateValue(getAdapterPosition());
                    callback.onItemClick(getAdapterPosition());
                }
            });
        }

        @Override
        protected void onBindData(GalleryDTO data) {
            super.onBindData(data);
            String url = data.getUrl();
            int imageSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_40);
            // Loads the image at the dp_40 size and uses imgError for the failure state.
            FrescoHelper.loadUrlWithSize(url, imageChannel, 1, imageSize, imgError);
            highLightMessage(data.isSelected());
        }

        @Override
        public void onBindData(List<Object> payloadss) {
            if (!payloadss.isEmpty()) {
                String data = (String) payloadss.get(0);
                if (data.equals(UPDATE_SELECTED)) {
                    GalleryDTO item = (GalleryDTO) mAdapter.getItemAtPosition(getLayoutPosition());
                    highLightMessage(item.isSelected());

                }
            }
        }

        private void highLightMessage(boolean isSelected) {
            if(isSelected) vSelected.setVisibility(View.VISIBLE);
            else vSelected.setVisibility(View.GONE);
        }
    }

    public void updateValue(int pos) {
        // Example: with index 2 selected, a tap on 5 clears and redraws item 2, then marks and
        // redraws item 5 and stores 5; tapping 5 again returns here. A position of -1 only clears
        // the current selection.
        if(indexSelected == pos) return;

        if(indexSelected > -1) {
            mData.get(indexSelected).setSelected(false);
            notifyItemChanged(indexSelected, UPDATE_SELECTED);
            indexSelected = -1;
        }

       if(pos > -1){
           mData.get(pos).setSelected(true);
           notifyItemChanged(pos, UPDATE_SELECTED);
           indexSelected = pos;
       }
    }

    public void setCallback(IFOnClickImageChannel callback) {
        this.callback = callback;
    }

    public interface  IFOnClickImageChannel {
        void onItemClick(int pos);
    }

}
