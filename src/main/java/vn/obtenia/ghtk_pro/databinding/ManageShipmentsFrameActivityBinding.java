/*
 * Holds a ConstraintLayout root and the single FrameLayout child that the layout must contain.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks the child up by
 * id and throws a NullPointerException naming that id if the child is absent.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class ManageShipmentsFrameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityShopFrameCanvas;

  private ManageShipmentsFrameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityShopFrameCanvas) {
    this.rootView = rootView;
    this.activityShopFrameCanvas = activityShopFrameCanvas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageShipmentsFrameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageShipmentsFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root is returned rather than the parent. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.manage_shipments_frame_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageShipmentsFrameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the id that was
    // not found, for use in the message below.
    missingId: {
      id = R.id.activity_shop_frame_canvas;
      FrameLayout activityShopFrameCanvas = ViewBindings.findChildViewById(rootView, id);
      if (activityShopFrameCanvas == null) {
        break missingId;
      }

      return new ManageShipmentsFrameActivityBinding((ConstraintLayout) rootView,
          activityShopFrameCanvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
