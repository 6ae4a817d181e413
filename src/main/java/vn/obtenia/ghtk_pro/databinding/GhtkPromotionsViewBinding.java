/*
 * View binding for the promotions layout. inflate builds the view tree, bind looks up eight
 * required children by id, and the private constructor stores them with the LinearLayout root,
 * which getRoot returns. bind stops at the first id that has no matching child and throws a
 * NullPointerException naming that id's resource name. A binding is therefore returned only when
 * every child was found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class GhtkPromotionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView couponDetailTv;

  @NonNull
  public final GhtkTextView couponTitleTv;

  @NonNull
  public final GhtkTextView messageGhtkPromotionTv;

  @NonNull
  public final GhtkTextView textViewContent1;

  @NonNull
  public final GhtkTextView textViewContent2;

  @NonNull
  public final GhtkTextView totalProductTv;

  @NonNull
  public final LinearLayout viewPromotions;

  @NonNull
  public final LinearLayout viewPromotions2;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so no field is ever null.
   */
  private GhtkPromotionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView couponDetailTv, @NonNull GhtkTextView couponTitleTv,
      @NonNull GhtkTextView messageGhtkPromotionTv, @NonNull GhtkTextView textViewContent1,
      @NonNull GhtkTextView textViewContent2, @NonNull GhtkTextView totalProductTv,
      @NonNull LinearLayout viewPromotions, @NonNull LinearLayout viewPromotions2) {
    this.rootView = rootView;
    this.couponDetailTv = couponDetailTv;
    this.couponTitleTv = couponTitleTv;
    this.messageGhtkPromotionTv = messageGhtkPromotionTv;
    this.textViewContent1 = textViewContent1;
    this.textViewContent2 = textViewContent2;
    this.totalProductTv = totalProductTv;
    this.viewPromotions = viewPromotions;
    this.viewPromotions2 = viewPromotions2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot to a container.
   */
  @NonNull
  public static GhtkPromotionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhtkPromotionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ghtk_promotions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhtkPromotionsViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below.
    missingId: {
      id = R.id.coupon_detail_tv;
      // Lookups run in a fixed order; if several views are missing, only the first one, starting
      // with coupon_detail_tv, is reported.
      GhtkTextView couponDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailTv == null) {
        break missingId;
      }

      id = R.id.coupon_title_tv;
      GhtkTextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTv == null) {
        break missingId;
      }

      id = R.id.message_ghtk_promotion_tv;
      GhtkTextView messageGhtkPromotionTv = ViewBindings.findChildViewById(rootView, id);
      if (messageGhtkPromotionTv == null) {
        break missingId;
      }

      id = R.id.textViewContent1;
      GhtkTextView textViewContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent1 == null) {
        break missingId;
      }

      id = R.id.textViewContent2;
      GhtkTextView textViewContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent2 == null) {
        break missingId;
      }

      id = R.id.total_product_tv;
      GhtkTextView totalProductTv = ViewBindings.findChildViewById(rootView, id);
      if (totalProductTv == null) {
        break missingId;
      }

      id = R.id.viewPromotions;
      LinearLayout viewPromotions = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotions == null) {
        break missingId;
      }

      id = R.id.viewPromotions2;
      LinearLayout viewPromotions2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotions2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the view passed in must be one.
      return new GhtkPromotionsViewBinding((LinearLayout) rootView, couponDetailTv, couponTitleTv,
          messageGhtkPromotionTv, textViewContent1, textViewContent2, totalProductTv,
          viewPromotions, viewPromotions2);
    }
    // Converts the failing id into its full resource name in package:type/entry form, ending in
    // id/total_product_tv when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
