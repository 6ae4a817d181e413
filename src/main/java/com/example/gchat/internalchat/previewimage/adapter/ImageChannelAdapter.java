/*
 * Shows image attachments as thumbnails and keeps at most one of them selected. When a row is
 * clicked, VH calls updateValue, which clears the old item's selected flag, sets the new one and
 * notifies both rows with the UPDATE_SELECTED payload, then passes the position to the callback.
 * That payload path redraws only the highlight view, without reloading the image. indexSelected
 * must match the selected flags in mData, and setIndexSelected changes only the index.
 */
package com.example.gchat.internalchat.previewimage.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.data.model.AttachmentMessage;
import com.example.gchat.gbase.GChatBaseAdapter;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.utils.FrescoHelper;
import com.example.gchat.utils.GlideHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ImageChannelAdapter extends GChatBaseAdapter<AttachmentMessage> {
    public static final String UPDATE_SELECTED = "UPDATE_SELECTED";
    /**
     * -1 means nothing is selected, and updateValue treats any negative index the same way.
     */
    private int indexSelected = -1;
    public ImageChannelAdapter(ArrayList<AttachmentMessage> data){
        this.mData = data;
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
        View v = createView(parent, viewType);
        return new VH(v,this);
    }

    public void updateValue(int newIndex){
        // A repeat click on the selected row returns here, so that row is not notified again.
        if(indexSelected==newIndex){
            return;
        }
        // Example: with 2 selected and newIndex 5, item 2 is unflagged and redrawn, then item 5 is
        // flagged and redrawn, which leaves indexSelected at 5.
        if(indexSelected>-1){
            mData.get(indexSelected).setSelected(false);
            notifyItemChanged(indexSelected,ImageChannelAdapter.UPDATE_SELECTED);
            indexSelected = -1;
        }
        // A negative newIndex, such as NO_POSITION from a click during a layout pass, only clears
        // the selection.
        if(newIndex>-1){
            mData.get(newIndex).setSelected(true);
            notifyItemChanged(newIndex,ImageChannelAdapter.UPDATE_SELECTED);
            indexSelected = newIndex;
        }

    }

    class VH extends GChatBaseVH<AttachmentMessage, ImageChannelAdapter> {
        @BindView(R2.id.img_channel)
        SimpleDraweeView imageChannel;
        @BindView(R2.id.img_error)
        View imgError;
        @BindView(R2.id.v_selected)
        View vSelected;
        public VH(View itemView, ImageChannelAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the callback runs, so the highlight change
                    // is already queued when the listener reacts.
                    adapter.updateValue(getAdapterPosition());
                    callback.onItemClick(getAdapterPosition());

                }
            });
        }

        @Override
        protected void onBindData(AttachmentMessage data) {
            super.onBindData(data);
            String url = data.getUrl();
            int size = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_40);
            if(url != null) {
                // GIF URLs load through Glide; all other URLs load through Fresco at the 40dp
                // pixel size, with imgError passed to that helper.
                if(url.endsWith(".gif")) {
                    GlideHelper.loadUrl(url, imageChannel);
                } else {
                    FrescoHelper.loadUrlWithSize(url, imageChannel, 1.0f, size, imgError);
                }
            }
            highLightMessage(data.isSelected());

        }

        @Override
        public void onBindData(List<Object> payloads) {
            if(payloads.isEmpty()){
                return;
            }
            // Only the first payload is checked, and it is cast to a String key.
            String key = (String)payloads.get(0);
            if(key.equals(UPDATE_SELECTED)) {
                // The item is read back from the adapter because this path gets no data object.
                AttachmentMessage messageData = (AttachmentMessage) mAdapter.getItemAtPosition(getLayoutPosition());
                boolean isHighLight = messageData.isSelected();
                highLightMessage(isHighLight);

            }
        }

        private void highLightMessage(boolean isHighLight){
            if(isHighLight){
                vSelected.setVisibility(View.VISIBLE);
            }else{
                vSelected.setVisibility(View.GONE);
            }

        }
    }

    public interface IFOnClickImageChannel{
        void onItemClick(int adapterPosition);
    }

    private IFOnClickImageChannel callback;

    public void setCallback(IFOnClickImageChannel callback) {
        this.callback = callback;
    }
}
