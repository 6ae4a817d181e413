/*
 * Holds the three child views of fragment_shop_pick_address (a GhtkButton, a ListView and a
 * SimpleHeaderBackView) under a LinearLayout root. inflate builds the view tree and hands it to
 * bind, which looks up each child by id and creates the holder only when all three are found.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;

import vn.obtenia.ghtk_pro.R;

public final class FragmentShopPickAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton fragmentShopPickAddressBtnAddnew;

  @NonNull
  public final ListView fragmentShopPickAddressList;

  @NonNull
  public final SimpleHeaderBackView header;

  private FragmentShopPickAddressBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton fragmentShopPickAddressBtnAddnew,
      @NonNull ListView fragmentShopPickAddressList, @NonNull SimpleHeaderBackView header) {
    this.rootView = rootView;
    this.fragmentShopPickAddressBtnAddnew = fragmentShopPickAddressBtnAddnew;
    this.fragmentShopPickAddressList = fragmentShopPickAddressList;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are generated for
    // the parent's type; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_shop_pick_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPickAddressBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    // id is assigned before each search, so the value left in it at a break is the one reported;
    // the order of the checks decides which view is named when several are absent.
    missingId: {
      id = R.id.fragment_shop_pick_address_btn_addnew;
      GhtkButton fragmentShopPickAddressBtnAddnew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPickAddressBtnAddnew == null) {
        break missingId;
      }

      id = R.id.fragment_shop_pick_address_list;
      ListView fragmentShopPickAddressList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopPickAddressList == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentShopPickAddressBinding((LinearLayout) rootView,
          fragmentShopPickAddressBtnAddnew, fragmentShopPickAddressList, header);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
