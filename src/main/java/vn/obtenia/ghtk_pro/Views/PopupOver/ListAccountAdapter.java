/*
 * Shows a list of shop accounts in a RecyclerView, one row per Account, marking the active account
 * and showing a notification count. The constructor stores the caller's list itself and reads it
 * on every bind and count, so later changes to that list show only after the adapter is notified.
 * onCreateViewHolder inflates the row and keeps the parent's context for image loading.
 * onBindViewHolder fills the holder's ButterKnife fields, and a tap passes the row's Account to
 * the listener given through setOnItemClickListener.
 */
package vn.obtenia.ghtk_pro.Views.PopupOver;

import com.bradenex.ui.views.CircleImageView;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.R;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.image.ImageUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ListAccountAdapter extends RecyclerView.Adapter<ListAccountAdapter.VH> {
   private Context mContext;
   private List<Account> mAccounts;
   private OnItemClickListener mOnItemClickListener;

   public ListAccountAdapter(List<Account> mAccounts) {
      this.mAccounts = mAccounts;
   }

   @NonNull
   @Override
   public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // onBindViewHolder passes this context to ImageUtils, so binding relies on a holder having
      // been created first.
      mContext = parent.getContext();
      View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_account_view, parent, false);
      return new VH(view);
   }

   @Override
   public void onBindViewHolder(@NonNull VH holder, int position) {
      Account account = mAccounts.get(position);

      holder.mAccountNameTv.setText(account.getName());

      // StringUtils.isEmpty treats null and "" alike, so a shop with no e-mail shows the account's
      // phone in the same view.
      if (!StringUtils.isEmpty(account.getShopInfo().email)) {
         holder.mPhoneTv.setText(account.getShopInfo().email);
      } else {
         holder.mPhoneTv.setText(account.getPhone());
      }

      // An empty avatar path lets the Account set its own icon on the view; otherwise the image at
      // that path is loaded into the circle view.
      if (account.getShopInfo().file_path_avatar.isEmpty()) {
         account.setIconView(holder.mTypeShopIv);
      } else {
         ImageUtils.loadImage(this.mContext, account.getShopInfo().file_path_avatar, holder.mTypeShopIv);
      }


      // Both branches set visibility, padding and icon. Holders are reused, so a row bound as
      // active may next show an inactive account and must not keep the old state.
      if (account.isActive()) {
         Log.e("@@@@", "Active");
         holder.mActiveView.setVisibility(View.VISIBLE);
         Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.ripple_animation);
         holder.mRippleDot.startAnimation(animation);

         holder.mIcRightIv.setPadding(0, 0, 0, 0);
         holder.mIcRightIv.setImageResource(R.drawable.ic_check_green);
      } else {
         holder.mActiveView.setVisibility(View.GONE);

         // Converts 3 dp to pixels for the device: at density 2.0 that is 6 px, and the int cast
         // cuts off any fraction.
         int padding = convertDpToPx(3);
         holder.mIcRightIv.setPadding(padding, padding, padding, padding);
         holder.mIcRightIv.setImageResource(R.mipmap.ic_gray_right_arrow);
      }

      // The listener is read when the row is tapped, not when it is bound, so a listener set after
      // binding still gets the tap. The lambda keeps the Account of this position.
      holder.itemView.setOnClickListener(v -> {
         if (mOnItemClickListener != null) {
            mOnItemClickListener.selectAccount(account);
         }
      });

      // INVISIBLE rather than GONE keeps the badge's space in the layout. A count of 5 gets the
      // red circle and 12 gets the badge background; any nonzero count under 10, negatives
      // included, takes the circle.
      if (account.notifyCount == 0) {
         holder.mCountNotifyTv.setVisibility(View.INVISIBLE);
      } else {
         holder.mCountNotifyTv.setVisibility(View.VISIBLE);
         holder.mCountNotifyTv.setText(account.notifyCount + "");
         if (account.notifyCount < 10) {
            holder.mCountNotifyTv.setBackgroundResource(R.drawable.bg_circle_red);
         } else {
            holder.mCountNotifyTv.setBackgroundResource(R.drawable.bg_badge);
         }
      }

      // The tap-to-log-in view shows on every account except the active one.
      if (account.isActive()) {
         holder.mClickToLoginView.setVisibility(View.GONE);
      } else {
         holder.mClickToLoginView.setVisibility(View.VISIBLE);
      }
   }

   private int convertDpToPx(int dp) {
      // Uses the application's resources rather than mContext, so the conversion does not depend
      // on a holder having been created.
      DisplayMetrics displayMetrics = MyApplication.getInstance().getResources().getDisplayMetrics();
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            displayMetrics);
   }

   @Override
   public int getItemCount() {
      return mAccounts.size();
   }

   /**
    * ButterKnife fills these fields from the item view in the constructor, and each annotated id
    * must be found there or binding throws.
    */
   class VH extends RecyclerView.ViewHolder {

      @BindView(R.id.type_shop_iv)
      CircleImageView mTypeShopIv;

      @BindView(R.id.account_name_tv)
      GhtkTextView mAccountNameTv;

      @BindView(R.id.phone_tv)
      GhtkTextView mPhoneTv;

      @BindView(R.id.active_view)
      View mActiveView;

      @BindView(R.id.ripple_dot_view)
      CircleView mRippleDot;

      @BindView(R.id.click_to_login_view)
      View mClickToLoginView;

      @BindView(R.id.count_notify_tv)
      GhtkTextView mCountNotifyTv;

      @BindView(R.id.ic_right_view)
      ImageView mIcRightIv;

      VH(@NonNull View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * Returns this so the listener can be set in the same expression that builds the adapter.
    */
   public ListAccountAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
      return this;
   }

   public interface OnItemClickListener {
      void selectAccount(Account account);
   }
}
