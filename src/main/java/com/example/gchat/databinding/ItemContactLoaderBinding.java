/*
 * Binds a loader row whose root is a MotionLayout holding a retry button, a progress bar and an
 * error text, using plain view binding rather than data binding. inflate always inflates without
 * attaching and then adds the view itself if asked. Both paths end in bind, which looks up each
 * child by id and throws with the resource name of the first one that is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemContactLoaderBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final MotionLayout mlLoader;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvError;

  private ItemContactLoaderBinding(@NonNull MotionLayout rootView, @NonNull Button btnRetry,
      @NonNull MotionLayout mlLoader, @NonNull ProgressBar pbLoader, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.mlLoader = mlLoader;
    this.pbLoader = pbLoader;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than the
    // parent. When attachToParent is true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_contact_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactLoaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root itself is the MotionLayout, so mlLoader and rootView are the same object. A root
      // of any other type fails this cast with a ClassCastException.
      MotionLayout mlLoader = (MotionLayout) rootView;

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ItemContactLoaderBinding((MotionLayout) rootView, btnRetry, mlLoader, pbLoader,
          tvError);
    }
    // Reached only through a break, so id is the missing child, for example R.id.pbLoader when the
    // button exists but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
