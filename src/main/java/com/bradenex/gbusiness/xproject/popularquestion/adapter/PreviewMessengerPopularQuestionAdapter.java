/*
 * Renders a chat-style preview of popular questions, where each question becomes a question
 * bubble, a shop-answer bubble or a page header row, chosen by its view-answer flag. Tapping a
 * question bubble sets the shared isSelect flag and reports the question to the listener. Shop
 * answers are filled only while that flag is set, with name placeholders replaced and the matching
 * page's avatar and name. Page rows show the bind-time clock and page details. Their time label
 * follows the isShow flag, applied 600 ms after a full bind or at once on an UPDATE_TIME payload.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.R2;
import com.bradenex.view.recylerview.CachedInflater;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PreviewMessengerPopularQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int MESSENGER_PREVIEW = 0;
    private static final int MESSENGER_PREVIEW_SHOP = 1;
    private static final int MESSENGER_PREVIEW_PAGE = 2;

    /**
     * Placeholders that may appear in an answer's text; onBindViewHolder gives the first kind
     * found a name and deletes the other two.
     */
    public static final String USER_FULL_NAME="{{user_full_name}}";
    public static final String USER_LAST_NAME="{{user_last_name}}";
    public static final String USER_FIRST_NAME="{{user_first_name}}";
    /**
     * Payload value asking for a time-visibility refresh of page rows instead of a full rebind.
     */
    public static final int UPDATE_TIME = 3;

    /**
     * The constructor puts the caller's list here by reference, so changes the caller makes show
     * up after a notify call.
     */
    List<PopularQuestion> mListPopularQuestions = new ArrayList<>();
    onClickListener onClickListener;
    Context context;
    /**
     * These hold only the most recently created child adapters, because each shop-answer bind
     * replaces them.
     */
    PreviewImagePopularQuestionAdapter previewImagePopularQuestionAdapter;
    ButtonPreviewMessAdapter buttonPreviewMessAdapter;
    /**
     * Gate for filling shop-answer rows; it is set by setSelect or by tapping a question bubble,
     * and only setSelect can clear it.
     */
    private boolean isSelect = false;
    /**
     * Read by updateTime to decide whether page rows show their send time.
     */
    boolean isShow = false;
    /**
     * Name put into answer placeholders; when it is empty, the active account's shop name is used
     * instead.
     */
    String name ="";

    /**
     * Runs the delayed time-label refresh for page rows; built with the no-argument constructor,
     * it posts to the looper of the thread that creates the adapter.
     */
    private Handler mHandler = new Handler();
    /**
     * Only the page whose id equals this value supplies the avatar and name for shop and page
     * rows.
     */
    private String currentPageId;

    public void showTime(PreviewMessPageVH v) {
    }


    public PreviewMessengerPopularQuestionAdapter(Context context, List<PopularQuestion> mListPopularQuestions, String name,String currentPageId) {
        this.context = context;
        this.mListPopularQuestions = mListPopularQuestions;
        this.name  =name;
        this.currentPageId = currentPageId;
    }

    /**
     * Maps isViewAnswer to a row kind: 0 gives a question bubble, 1 a shop answer and any other
     * value a page row, so both 2 and -1 give MESSENGER_PREVIEW_PAGE.
     */
    @Override
    public int getItemViewType(int position) {
        PopularQuestion topItem = mListPopularQuestions.get(position);

        if (topItem.getIsViewAnswer() == 0){
            return MESSENGER_PREVIEW;
        }else if (topItem.getIsViewAnswer() == 1){
            return MESSENGER_PREVIEW_SHOP;
        }
        return MESSENGER_PREVIEW_PAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these three codes, so the final null branch is not reached
        // for this adapter's own rows.
        if (viewType == MESSENGER_PREVIEW){
            View plainMessageView = CachedInflater.from(parent.getContext())
                    .inflate(R.layout.item_g_preview_mess_popular_question, parent, false);
            return new PreViewMessVH(plainMessageView);
        }else if (viewType == MESSENGER_PREVIEW_SHOP){
            View view = CachedInflater.from(parent.getContext())
                    .inflate(R.layout.item_g_preview_messenger_shop, parent, false);
            return new PreviewMessShopVH(view);
        }else if (viewType == MESSENGER_PREVIEW_PAGE) {
            View view = CachedInflater.from(parent.getContext())
                    .inflate(R.layout.item_g_preview_messenger_page, parent, false);
            return new PreviewMessPageVH(view);
        }else return null;

    }

    /**
     * Returns this so calls can be chained; the new value takes effect on the next full bind of a
     * shop-answer row.
     */
    public PreviewMessengerPopularQuestionAdapter setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    /**
     * Only stores the flag; visible rows change after a rebind, an UPDATE_TIME payload or the
     * delayed refresh posted during a full bind.
     */
    public PreviewMessengerPopularQuestionAdapter setShowTime(boolean  b){
        isShow = b;
        return this;
    }



    /**
     * Handles partial updates. An Integer payload equal to UPDATE_TIME on a page row only toggles
     * its time label and leaves the rest of the row as it is. Any other payload, or an empty
     * payload list, goes to the superclass, which runs the full bind below, once for each such
     * payload in the list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() > 0) {
            for (int i = 0;i<payloads.size();i++){
                if (payloads.get(i) instanceof Integer){
                    // An UPDATE_TIME payload on a holder that is not a page row does nothing, not
                    // even a full bind.
                    if ((int)payloads.get(i) == (UPDATE_TIME)){
                        if (holder instanceof PreviewMessPageVH){
                           updateTime((PreviewMessPageVH) holder);
                        }
                    }else {
                        super.onBindViewHolder(holder, position, payloads);
                    }


                }else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so the row height stays the same when
     * the time appears.
     */
    private void updateTime(PreviewMessPageVH holder) {
        if (isShow){
         holder.txtTimeSendMess.setVisibility(View.VISIBLE);
        }else {
            holder.txtTimeSendMess.setVisibility(View.INVISIBLE);
        }
    }




    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder type is tested separately below, and a holder matches at most one branch.
        final PopularQuestion popularQuestion = mListPopularQuestions.get(position);

        if (holder instanceof PreViewMessVH){
            PreViewMessVH plainMessageView = ((PreViewMessVH) holder);
            plainMessageView.tvMessage.setText(popularQuestion.getmContentQuestion());
            // The flag is set just before the callback and only when a listener exists, so with no
            // listener a tap changes nothing.
            plainMessageView.tvMessage.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (onClickListener != null) {
                        isSelect = true;
                        onClickListener.onClickItem(popularQuestion);
                    }
                }
            });
        }

        // When isSelect is false nothing below runs, and a shop row keeps its inflated or
        // last-bound content.
        if (holder instanceof PreviewMessShopVH && isSelect){
            PreviewMessShopVH viewHodel = ((PreviewMessShopVH) holder);
            String s = popularQuestion.getmContentAnswer();
            // Placeholders are checked in the order full, first, last; only the first kind found
            // gets the name and the other two are deleted. With name "An", "Hi {{user_first_name}}
            // {{user_last_name}}" has no full-name placeholder, so it becomes "Hi An ".
            if (!StringUtils.isEmpty(name)){
                if (s.contains(USER_FULL_NAME)){
                  s = s.replace(USER_FULL_NAME,name);
                  s = s.replace(USER_FIRST_NAME,"");
                  s = s.replace(USER_LAST_NAME,"");
                  viewHodel.tvMessenger.setText(s);
                }else if (s.contains(USER_FIRST_NAME)){
                    s = s.replace(USER_FIRST_NAME,name);
                    s = s.replace(USER_FULL_NAME,"");
                    s = s.replace(USER_LAST_NAME,"");
                    viewHodel.tvMessenger.setText(s);
                }else if (s.contains(USER_LAST_NAME)){
                    s = s.replace(USER_LAST_NAME,name);
                    s = s.replace(USER_FULL_NAME,"");
                    s = s.replace(USER_FIRST_NAME,"");
                    viewHodel.tvMessenger.setText(s);
                }else {
                    viewHodel.tvMessenger.setText(s);
                }
            }else {
                // Same substitution, but using the shop name of the active account read from
                // SharedPrefGChat.
                if (s.contains(USER_FULL_NAME)){
                    s = s.replace(USER_FULL_NAME,SharedPrefGChat.getAccountActive().getShop().getName());
                    s = s.replace(USER_FIRST_NAME,"");
                    s = s.replace(USER_LAST_NAME,"");
                    viewHodel.tvMessenger.setText(s);
                }else if (s.contains(USER_FIRST_NAME)){
                    s = s.replace(USER_FIRST_NAME,SharedPrefGChat.getAccountActive().getShop().getName());
                    s = s.replace(USER_FULL_NAME,"");
                    s = s.replace(USER_LAST_NAME,"");
                    viewHodel.tvMessenger.setText(s);
                }else if (s.contains(USER_LAST_NAME)){
                    s = s.replace(USER_LAST_NAME,SharedPrefGChat.getAccountActive().getShop().getName());
                    s = s.replace(USER_FULL_NAME,"");
                    s = s.replace(USER_FIRST_NAME,"");
                    viewHodel.tvMessenger.setText(s);
                }else {
                    viewHodel.tvMessenger.setText(s);
                }
            }

            // The first listed page whose id is both among the question's pages and equal to
            // currentPageId supplies the avatar and name; with no such page these views keep
            // earlier content.
            if(popularQuestion.getPages().size()>0) {
                List<PageDTO> listFacebookPages = PageUtils.getListFacebookPages();
                for (PageDTO pages : listFacebookPages) {
                    if (popularQuestion.getPages().contains(pages.getPid()) && pages.getPid().equals(currentPageId)) {
                        GlideHelper.loadAvatar(pages.getAvatar(), viewHodel.imageAvatarShop);
                        viewHodel.nameShop.setText(pages.getName());
                        break;
                    }
                }
            }
            //Button
            if (popularQuestion.getButtonsQuestions().size()>0){
                viewHodel.rcvButtonPreview.setVisibility(View.VISIBLE);
                // A new button adapter is built on every bind; its clicks pass the button id to
                // showButtonQuestion, but only if a listener is set at click time.
                RecyclerUtils.setupVerticalRecyclerView(context,viewHodel.rcvButtonPreview);
                buttonPreviewMessAdapter = new ButtonPreviewMessAdapter(popularQuestion.getButtonsQuestions());
                buttonPreviewMessAdapter.setClickListener(new PreviewImagePopularQuestionAdapter.onClickListener() {
                    @Override
                    public void onclick(String id) {
                        if (onClickListener != null){
                            onClickListener.showButtonQuestion(id);
                        }
                    }
                });
                viewHodel.rcvButtonPreview.setAdapter(buttonPreviewMessAdapter);
            }else {
                viewHodel.rcvButtonPreview.setVisibility(View.GONE);
            }

            //Image
            if (popularQuestion.getmListUrl().size()>0){
                viewHodel.rcvImagePreview.setVisibility(View.VISIBLE);
                // Restores the card background saved when the holder was created, because a
                // recycled holder may still carry the gray drawable from the no-image branch.
                viewHodel.cardView.setBackground(viewHodel.defaultCardBackground);
                RecyclerUtils.setupHorizontalRecyclerView(context,viewHodel.rcvImagePreview);
                // Image taps pass the tapped item's id string to showFullImage.
                previewImagePopularQuestionAdapter = new PreviewImagePopularQuestionAdapter(context,popularQuestion.getmListUrl());
                previewImagePopularQuestionAdapter.setClickListener(new PreviewImagePopularQuestionAdapter.onClickListener() {
                    @Override
                    public void onclick(String id) {
                       if (onClickListener != null){
                           onClickListener.showFullImage(id);
                       }
                    }
                });
                viewHodel.rcvImagePreview.setAdapter(previewImagePopularQuestionAdapter);
            }else {
                viewHodel.rcvImagePreview.setVisibility(View.GONE);
                viewHodel.cardView.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_gray_background_round_radius_20dp_f2f2f2));
            }

        }

        if (holder instanceof PreviewMessPageVH){
            PreviewMessPageVH previewMessPageVH = (PreviewMessPageVH) holder;

            // The delayed task applies isShow to this holder's time label 600 ms after the bind,
            // even if the holder has been rebound by then; the label's visibility depends only on
            // the flag, not on the position.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateTime(previewMessPageVH);
                }
            }, 600);
            // The time shown is the moment of binding, not a stored send time; the conversion
            // expects TimeUtils to produce the first pattern and cuts it down to hours and
            // minutes, so 14:05:30 shows as 14:05.
            String dateStr = TimeUtils.convertCalendarToTimeFormat(Calendar.getInstance());
            previewMessPageVH.txtTimeSendMess.setText(DateTimeUtils.convertDateStringToDateString(dateStr, "yyyy-MM-dd HH:mm:ss","HH:mm"));
            if(!popularQuestion.getPages().isEmpty()) {
                List<PageDTO> listFacebookPages = PageUtils.getListFacebookPages();
                for (PageDTO pages : listFacebookPages) {
                    // Same page choice as for shop rows; here the category and a notice naming the
                    // page are filled in as well.
                    if (popularQuestion.getPages().contains(pages.getPid()) && pages.getPid().equals(currentPageId)) {
                        GlideHelper.loadUrl(pages.getAvatar(), previewMessPageVH.imgAvtPage);
                        previewMessPageVH.txtNamePage.setText(pages.getName());
                        previewMessPageVH.txtCatagoryPage.setText(pages.getCategory());
                        previewMessPageVH.txtNotePage.setText("Khi bạn chọn câu hỏi, " + pages.getName() + " sẽ nhìn thấy thông tin công khai của bạn");
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListPopularQuestions.size();
    }

    /**
     * Returns this for chaining; the callbacks check for null, so clicks before this call are
     * dropped.
     */
    public PreviewMessengerPopularQuestionAdapter setOnClickListener(PreviewMessengerPopularQuestionAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }


    /**
     * Callbacks to the host: a tapped question, a tapped preview image id and a tapped button id.
     */
    public interface onClickListener{
        void onClickItem(PopularQuestion popularQuestion);
        void showFullImage(String url);
        void showButtonQuestion(String url);
    }


    class PreViewMessVH extends RecyclerView.ViewHolder{
        @BindView(R2.id.tvMessage) GhtkTextView tvMessage;
        @BindView(R2.id.vewAnimationMsg) RelativeLayout vewAnimationMsg;
        public PreViewMessVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class PreviewMessShopVH extends RecyclerView.ViewHolder{
        @BindView(R2.id.rcv_image_preview) RecyclerView rcvImagePreview;
        @BindView(R2.id.tvMessage) GHTKTextHandler tvMessenger;
        @BindView(R2.id.rcv_button_preview) RecyclerView rcvButtonPreview;
        @BindView(R2.id.image_iv) ImageView imageAvatarShop;
        @BindView(R2.id.tv_name_shop) GhtkTextView nameShop;
        @BindView(R2.id.cardView) CardView cardView;
        /**
         * Captured in the constructor right after binding, before any bind replaces the card
         * background, so rows with images can restore it.
         */
        Drawable defaultCardBackground;
        public PreviewMessShopVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultCardBackground = cardView.getBackground();
        }
    }

    class PreviewMessPageVH extends RecyclerView.ViewHolder{
        @BindView(R2.id.img_avt_page) ImageView imgAvtPage;
        @BindView(R2.id.txt_name_page) GhtkTextView txtNamePage;
        @BindView(R2.id.txt_catagory_page) GhtkTextView txtCatagoryPage;
        @BindView(R2.id.txt_note_page) GhtkTextView txtNotePage;
        @BindView(R2.id.txt_time_send_mess) GhtkTextView txtTimeSendMess;

        public PreviewMessPageVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
