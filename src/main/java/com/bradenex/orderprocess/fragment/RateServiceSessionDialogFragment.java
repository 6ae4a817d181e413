/*
 * A rating dialog for a service session with two choices, sad (rate 1) and happy (rate 5), each
 * offering its own list of selectable reasons plus a free-text note. setupViews defaults the
 * rating to 5 and calls fillData, which first loads the reasons saved earlier for this session and
 * then, on success or failure, loads all reasons for the session type through getListCause.
 * getListCause pre-marks the saved reasons, groups them by rating, picks the initial rating and
 * fills the list. doVote sends the rating and the checked reasons of the current rating, and
 * onDestroyView notifies the caller once a submission has been attempted.
 */
package com.bradenex.orderprocess.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.ReviewAdapter;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RateServiceSessionDialogFragment extends BaseDialogFragment2 {
   @BindView(R.id.textTitle)                         GhtkTextView textTitle;
   @BindView(R.id.textViewTitle)                     GhtkTextView textViewTitle;
   @BindView(R.id.textViewPackageDescription)        GhtkTextView textViewPackageDescription;
   @BindView(R.id.btnClose)                          ImageView btnClose;
   @BindView(R.id.btnSend)                           GhtkButton btnSend;
   @BindView(R.id.star5)                             ImageView star5;
   @BindView(R.id.star1)                             ImageView star1;
   @BindView(R.id.feedback_option_2_tv)              GhtkTextView mOption1Tv;
   @BindView(R.id.feedback_option_4_tv)              GhtkTextView mOption5Tv;
   @BindView(R.id.note_review_edt)                   GhtkEditText mNoteReviewEdt;
   @BindView(R.id.reviewRv)                          RecyclerView mReviewRv;

   /**
    * After getListCause this holds only reasons rated "1" or "5". Its Cause objects are the same
    * ones placed in mMap and the adapter list, so toggling an item in the list changes what doVote
    * sends.
    */
   List<Cause>                                                reason                           = new ArrayList<>();
   /**
    * Reasons saved earlier for this session. They pre-mark entries in reason, choose the starting
    * rating and restore the saved note.
    */
   List<Cause> reasonSelected = new ArrayList<>();
   /**
    * The adapter's backing list. It is changed in place with clear and addAll so the adapter keeps
    * the same reference.
    */
   List<Cause> mReviewCskhs = new ArrayList<>();
   /**
    * Non-comment reasons grouped by their rate string, such as "1" or "5".
    */
   public Map<String, List<Cause>> mMap = new HashMap<>();
   /**
    * Zero until setupViews sets 5, and doVote refuses to send while it is zero.
    */
   private int rate = 0;

   private SessionObj mSessionObj = new SessionObj();
   ReviewAdapter mCskhReviewAdapter;
   OnCallbackFragmentReview onCallbackFragmentReview = null;
   /**
    * True once doVote has passed its checks and started the request.
    */
   boolean isChanged = false;
    /**
     * The session and the callback live only in fields, not in fragment arguments.
     */
    public static RateServiceSessionDialogFragment instance(SessionObj sessionObj,OnCallbackFragmentReview onCallbackFragmentReview){
        RateServiceSessionDialogFragment fragment = new RateServiceSessionDialogFragment();
        fragment.mSessionObj = sessionObj;
        fragment.onCallbackFragmentReview = onCallbackFragmentReview;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_rate_session;
    }

    @Override
    protected void setupViews(View view) {
      // Clears the data from any earlier setupViews run on this instance, so reasons are not added
      // twice when they load again.
      reason.clear();
      reasonSelected.clear();
      mReviewCskhs.clear();
      reason.clear();
      mMap.clear();
      mCskhReviewAdapter = new ReviewAdapter(mReviewCskhs);

      // A type of "1" selects one title, and any other value selects the other.
      if(mSessionObj.getType().equals("1")){
         textTitle.setText("Đánh giá phiên lấy");
      }else {
         textTitle.setText("Đánh giá phiên trả");
      }

      // The highlighted face must match rate. handleImageStarRate returns early when the rating is
      // unchanged, so a mismatch here would never be corrected by a click on 5.
      enableOption(5);
      disableOption(1);
      rate = 5;

      btnClose.setOnClickListener($->{
         dismiss();
      });

      star1.setOnClickListener($->{
         handleImageStarRate(1);
      });
      star5.setOnClickListener($->{
         handleImageStarRate(5);
      });

      btnSend.setOnClickListener($ -> {
         doVote();
      });

      RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mReviewRv);
      mReviewRv.setAdapter(mCskhReviewAdapter);
      // Toggles the flag on the shared Cause object, so the change is seen by doVote through
      // reason.
      mCskhReviewAdapter.setOnSelectItem(new ReviewAdapter.OnSelectItem() {
         @Override
         public void onSelectItem(int position) {
            mReviewCskhs.get(position).isSelected = !mReviewCskhs.get(position).isSelected;
            mCskhReviewAdapter.notifyItemChanged(position);
         }
      });

      fillData();
   }

   void fillData() {
      String alias = mSessionObj.getAlias();
      textViewTitle.setText(alias);

      String sb = mSessionObj.toHtmlData();
      textViewPackageDescription.setText(Html.fromHtml(sb));

      // Both outcomes continue to getListCause. A failed lookup only means that nothing is
      // pre-selected.
      FeedBackController.instance(getContext()).getCauseSelectSession(mSessionObj.getId(), new GhtkCallback<List<Cause>>() {
         @Override
         public void onSuccess(List<Cause> obj) {
            reasonSelected.clear();
            reasonSelected.addAll(obj);
            getListCause();
         }

         @Override
         public void onFailure(String error) {
            getListCause();
         }
      });
   }

   public void getListCause(){
      FeedBackController.instance(getContext()).getCauseSession(mSessionObj.getType(), new GhtkCallback<List<Cause>>() {
         @Override
         public void onSuccess(List<Cause> obj) {
            reason.clear();
            reason.addAll(obj);

            // Copying rate and type onto the saved entries lets updateOptionReview find a saved
            // comment by its rating. Matching ignores letter case in the ids.
            if (reasonSelected != null) {
               for (Cause c : reason) {
                  for (Cause selected : reasonSelected) {
                     if (selected.id.equalsIgnoreCase(c.id)) {
                        c.isSelected = true;
                        selected.rate = c.rate;
                        selected.type = c.type;
                     }
                  }
               }
            }

            // Grouping runs before reason is filtered, so mMap can hold other rates, but only "1"
            // and "5" are ever looked up. Comment-type reasons never enter the list and are used
            // only through reasonSelected.
            for (int i = 0; i < reason.size(); i++) {
               Cause cause = reason.get(i);
               if (!cause.type.equalsIgnoreCase("comment")) {
                  if (RateServiceSessionDialogFragment.this.mMap.containsKey(cause.rate)) {
                     List<Cause> data = RateServiceSessionDialogFragment.this.mMap.get(cause.rate);
                     data.add(cause);
                     RateServiceSessionDialogFragment.this.mMap.put(cause.rate, data);
                  } else {
                     List<Cause> data = new ArrayList<>();
                     data.add(cause);
                     RateServiceSessionDialogFragment.this.mMap.put(cause.rate, data);
                  }
               }
            }

            // Keeps only the two ratings that doVote can submit.
            for (Iterator<Cause> iterator = reason.iterator(); iterator.hasNext(); ) {
               Cause c = iterator.next();
               if (!c.rate.equals("1") && !c.rate.equals("5")) {
                  iterator.remove();
               }
            }

            // A saved rate_id of "0" means the sad rating, and any other value means happy.
            // Because rate already starts at 5, restoring a happy rating does nothing in
            // handleImageStarRate, which is why updateOptionReview is also called below.
            if (reasonSelected.size() > 0) {
               if (reasonSelected.get(0).rate_id.equals("0"))
                  handleImageStarRate(1);
               else
                  handleImageStarRate(5);
            }
            updateOptionReview();
         }



         @Override
         public void onFailure(String error) {
            showToast(error);
         }
      });
   }
    boolean isValidData(){
        if (rate == 0) {
           return false;
        }
        return true;
    }

    /**
     * Example: with rate 1, a note of "late", and reasons a and b checked under rating 1, the
     * request holds session_id, notes=late, rate_id=0, rate_details[0]=a and rate_details[1]=b.
     * Reasons checked under rating 5 are left out.
     */
    private void doVote() {
       if (!isValidData()) {
           return;
       }

      RequestParam data = new RequestParam();
      data.addParam("session_id", mSessionObj.getId());
      if (mNoteReviewEdt.getText().toString().length() > 0) {
         data.addParam("notes", mNoteReviewEdt.getText().toString());
      }
      // A happy rating is sent as rate_id 1 and a sad rating as 0, the same mapping getListCause
      // reads back.
      if (rate == 5) {
         data.addParam("rate_id", 1);
      } else {
         data.addParam("rate_id", 0);
      }

      boolean haveOption = false;
      int index = 0;
      for (int i = 0; i < reason.size(); i++) {
         Cause c = reason.get(i);
         // Compares the reason's rate string with the current rating, so index counts only reasons
         // sent for that rating and the keys stay consecutive from 0.
         if (c.isSelected && c.rate.equalsIgnoreCase("" + this.rate)) {
            data.addParam("rate_details[" + index + "]", c.id);
            index++;
            haveOption = true;
         }
      }
      // At least one reason is required; a note alone is not enough. isChanged is set only after
      // this check passes.
      if (!haveOption) {
         showToast("Shop vui lòng chọn lý do để đánh giá phiên");
         return;
      }

      // Set before the request, so onDestroyView notifies the caller even when the request then
      // fails.
      isChanged = true;
      showProgressDialog(true);
      FeedBackController.instance(getContext()).voteReviewSession(data, new GhtkCallback<String>() {
         @Override
         public void onSuccess(String obj) {
            showProgressDialog(false);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Đánh giá thành công!");
            builder.setMessage(obj);
            // The alert's close button dismisses the whole rating dialog, not only the alert.
            builder.setNegativeButton("Đóng", (dialog, which) -> {
               dismiss();
            });
            builder.show();
         }

         @Override
         public void onFailure(String error) {
            showProgressDialog(false);
            showToast(error);
         }
      });
   }

   /**
    * Does nothing when the rating is unchanged. Otherwise it swaps the highlighted face and
    * rebuilds the reason list for the new rating.
    */
   private void handleImageStarRate(int r) {
      if (this.rate == r) {
         return;
      }
      this.rate = r;

      switch (r) {
         case 1:
            enableOption(r);
            disableOption(5);
            break;
         case 5:
            enableOption(r);
            disableOption(1);
            break;
      }
      updateOptionReview();
   }
   /**
    * Only options 1 and 5 are handled. Any other value leaves the views unchanged.
    */
   private void enableOption(int mOption) {
      switch (mOption) {
         case 1:
            mOption1Tv.setTextColor(Color.parseColor("#00904A"));
            star1.setImageResource(R.drawable.sad_selected);
            break;
         case 5:
            mOption5Tv.setTextColor(Color.parseColor("#00904A"));
            star5.setImageResource(R.drawable.happy_selected);
            break;
      }
   }


   private void disableOption(int mOption) {
      switch (mOption) {
         case 1:
            mOption1Tv.setTextColor(Color.parseColor("#000000"));
            star1.setImageResource(R.drawable.sad);
            break;
         case 5:
            mOption5Tv.setTextColor(Color.parseColor("#000000"));
            star5.setImageResource(R.drawable.happy);
            break;

      }
   }

   /**
    * Clears the note first, so text typed under one rating is lost when the rating is switched.
    * Checked flags on the other rating's reasons stay set but are ignored by doVote.
    */
   private void updateOptionReview(){
     int selectedRate = rate;
     mNoteReviewEdt.setText("");
     mReviewCskhs.clear();
      if (mMap.containsKey("" + selectedRate)) {
         List<Cause> data = mMap.get("" + selectedRate);
         mReviewCskhs.addAll(mMap.get("" + selectedRate));
      }


     // restore the previously saved comment for the selected rating
       for(Cause cause:reasonSelected){
         if(cause.rate.equals(""+selectedRate)&&cause.type.equals("comment")){
            mNoteReviewEdt.setText(cause.comment);
         }
       }

       mCskhReviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected float setWidth() {
        return 1;
    }
    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected void startPresent() {
    }


    @Override
    public void onDestroyView() {
        // Notifies only when doVote got as far as sending, so closing without submitting triggers
        // no callback.
        if(onCallbackFragmentReview != null && isChanged){
            onCallbackFragmentReview.onCallBack();
        }
        super.onDestroyView();
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public interface OnCallbackFragmentReview{
        void onCallBack();
    }
}
