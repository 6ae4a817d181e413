/*
 * Shows a list of entries in a RecyclerView, one row per GGoldDataList. Each row gets a relative
 * time from DateTimeUtils.getTimeLeft and a content text in which markers are swapped for inline
 * icon spans. onCreateViewHolder stores the parent's Context in a field, and the lazy bitmap and
 * helper getters read that field, so rows can only be bound after a holder has been created. Each
 * built spannable is cached on its list item, so later binds of the same position reuse it instead
 * of decoding and laying out the icons again.
 */
package com.bradenex.orderprocess.fragment.ggold.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ggold.model.GGoldDataList;
import com.bradenex.orderprocess.fragment.ggold.utils.CenteredImageSpan;
import com.bradenex.orderprocess.fragment.ggold.utils.TextViewSpanUtils;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import java.util.List;

public class AccumulationAdapter extends RecyclerView.Adapter<AccumulationAdapter.AccumulationViewHolder> {

    private List<GGoldDataList> dataList;
    /**
     * Assigned from the parent in onCreateViewHolder and read by every lazy getter below; it is
     * null until the first holder is created.
     */
    private Context context;
    /**
     * Decoded and scaled once, then shared by every row that needs the icon.
     */
    private Bitmap bmCoin = null;
    private Bitmap bmFlag = null;
    private TextViewSpanUtils textViewSpanUtils;
    public AccumulationAdapter(List<GGoldDataList> dataList){
        this.dataList = dataList;
    }
    /**
     * Builds the coin icon on first use at the dp_17 by dp_14 dimensions and returns the same
     * Bitmap afterwards.
     */
    private Bitmap getBitmapCoin(){
        if(bmCoin==null){
            bmCoin = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_ggold),
                    (int)context.getResources().getDimension(R.dimen.dp_17), (int)context.getResources().getDimension(R.dimen.dp_14), false);
        }
        return bmCoin;
    }
    private Bitmap getBitmapFlag(){
        if(bmFlag==null){
            bmFlag = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_green_flag_v1),
                    (int)context.getResources().getDimension(R.dimen.dp_16), (int)context.getResources().getDimension(R.dimen.dp_19), false);
        }
        return bmFlag;
    }
    /**
     * Creates one helper for the whole adapter, with the coin sized dp_17 by dp_14 and the leading
     * icon sized dp_10 by dp_9. The helper keeps per-call position lists and cached bitmaps, so
     * each row's call overwrites the previous row's state.
     */
    private TextViewSpanUtils getTextViewSpanUtils(){
        if(textViewSpanUtils==null){
            textViewSpanUtils = new TextViewSpanUtils((int)context.getResources().getDimension(R.dimen.dp_17), (int)context.getResources().getDimension(R.dimen.dp_14), context);
            textViewSpanUtils.setIconBeforeSize((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_9));
        }
        return textViewSpanUtils;
    }
    @NonNull
    @Override
    public AccumulationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must run before any bind, because the bitmap getters need this Context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_accumulation,parent,false);
        return new AccumulationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccumulationViewHolder holder, int position) {
        GGoldDataList item = dataList.get(position);
        // Prefers the update time, falls back to the creation time, and otherwise clears the text
        // so a recycled holder does not keep an earlier row's time.
        if(item.getItem().getUpdatedAt()!=null){
            String text = DateTimeUtils.getTimeLeft(item.getItem().getUpdatedAt().longValue());
            holder.txtTime.setText(text);
        }else  if(item.getItem().getCreatedAt()!=null){
            String text = DateTimeUtils.getTimeLeft(item.getItem().getCreatedAt().longValue());
            holder.txtTime.setText(text);
        }else{
            holder.txtTime.setText("");
        }

        if(item.getItem().isIsLimitLog()){
            if(item.getContentHandled()==null){
                // The +2 accounts for the two spaces prepended on the next line. For "Earn $GOLD
                // now" the marker is at 5, the built text is "  Earn * now", and the '*' sits at
                // 7. replace swaps every "$GOLD", but only the position of the first one gets the
                // coin.
                int startIndex = item.getItem().getContent().indexOf("$GOLD") + 2;
                String content = "  " + item.getItem().getContent().replace("$GOLD","*");
                SpannableStringBuilder ssBuilder = new SpannableStringBuilder(content);
                ImageSpan image0 = new CenteredImageSpan(context, getBitmapCoin());
                ssBuilder.setSpan(
                        image0, // Span to add
                        startIndex, // Start of the span (inclusive)
                        startIndex+1, // End of the span (exclusive)
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                // The flag replaces the first of the two prepended spaces, at index 0.
                ImageSpan image1 = new CenteredImageSpan(context, getBitmapFlag());
                ssBuilder.setSpan(
                        image1, // Span to add
                        0, // Start of the span (inclusive)
                        1, // End of the span (exclusive)
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                // Caches the result so later binds of this position take the else branch and skip
                // the rebuild.
                dataList.get(position).setContentHandled(ssBuilder);
                holder.txtContent.setText(ssBuilder, TextView.BufferType.SPANNABLE);
            }else{
                holder.txtContent.setText(item.getContentHandled(), TextView.BufferType.SPANNABLE);
            }
        }else{
            if(item.getContentHandled()==null){
                if(item.getItem().getVariables()!=null){
                    // The leading add icon is requested only for a positive point value; -1 tells
                    // the helper to draw no leading icon.
                    SpannableStringBuilder ssBuilder = getTextViewSpanUtils().getSpannableBothSideUpdatePosition(item.getItem().getContent(), item.getItem().getPoint() > 0 ? R.drawable.ic_green_add_ggold : -1, R.drawable.ic_ggold, item.getItem().getVariables());
                    dataList.get(position).setContentHandled(ssBuilder);
                    holder.txtContent.setText(ssBuilder, TextView.BufferType.SPANNABLE);
                }else{
                    // Without variables the plain content is set directly and nothing is cached,
                    // so this branch runs again on every bind.
                    holder.txtContent.setText(item.getItem().getContent());
                }
            }else{
                holder.txtContent.setText(item.getContentHandled(), TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row's views once per holder so binds do not search the view tree.
     */
    class AccumulationViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llCover;
        GhtkTextView txtContent;
        GhtkTextView txtTime;
        public AccumulationViewHolder(@NonNull View itemView) {
            super(itemView);
            llCover = itemView.findViewById(R.id.ll_cover_text);
            txtContent = itemView.findViewById(R.id.txt_content);
            txtTime = itemView.findViewById(R.id.txt_time);
        }
    }
}
