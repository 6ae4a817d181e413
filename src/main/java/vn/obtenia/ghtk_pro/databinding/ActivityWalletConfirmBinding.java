/*
 * Wraps the activity_wallet_confirm layout, whose root ConstraintLayout is its only bound view.
 * There are no child lookups, so bind just checks for null and casts.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.obtenia.ghtk_pro.R;

public final class ActivityWalletConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWalletConfirmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached, so bind sees the layout root; a true attachToRoot requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wallet_confirm, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletConfirmBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityWalletConfirmBinding((ConstraintLayout) rootView);
  }
}
