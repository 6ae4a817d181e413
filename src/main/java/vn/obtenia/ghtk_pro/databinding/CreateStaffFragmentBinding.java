/*
 * Gives typed references to the views of the create_staff_fragment layout, whose top element is a
 * RelativeLayout. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * fifteen child IDs in a fixed order and fails on the first one absent, otherwise building the
 * binding through the private constructor. The three radio buttons, three EditText fields with
 * their LinearLayout wrappers, header views and save button are exposed as public final fields for
 * the screen's controller.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class CreateStaffFragmentBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the given view to RelativeLayout, so any other root
   * type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton accountantRadio;

  @NonNull
  public final RadioButton adminRadio;

  @NonNull
  public final RelativeLayout content;

  /**
   * Found directly as a SimpleHeaderBackView rather than wrapped in a nested binding, so only the
   * view itself is exposed here.
   */
  @NonNull
  public final SimpleHeaderBackView header;

  @NonNull
  public final RelativeLayout headerName;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final RadioButton operaRadio;

  @NonNull
  public final EditText passEdt;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final GhtkButton saveBtn;

  @NonNull
  public final GhtkTextView vaitro;

  /**
   * Private so that every instance comes from bind, after all fifteen views have been confirmed
   * non-null.
   */
  private CreateStaffFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton accountantRadio, @NonNull RadioButton adminRadio,
      @NonNull RelativeLayout content, @NonNull SimpleHeaderBackView header,
      @NonNull RelativeLayout headerName, @NonNull EditText nameEdt,
      @NonNull LinearLayout nameLayout, @NonNull GhtkTextView nameTv,
      @NonNull RadioButton operaRadio, @NonNull EditText passEdt, @NonNull LinearLayout passLayout,
      @NonNull EditText phoneEdt, @NonNull LinearLayout phoneLayout, @NonNull GhtkButton saveBtn,
      @NonNull GhtkTextView vaitro) {
    this.rootView = rootView;
    this.accountantRadio = accountantRadio;
    this.adminRadio = adminRadio;
    this.content = content;
    this.header = header;
    this.headerName = headerName;
    this.nameEdt = nameEdt;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.operaRadio = operaRadio;
    this.passEdt = passEdt;
    this.passLayout = passLayout;
    this.phoneEdt = phoneEdt;
    this.phoneLayout = phoneLayout;
    this.saveBtn = saveBtn;
    this.vaitro = vaitro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateStaffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateStaffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout params
    // can be built from it, and adding happens below. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.create_staff_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned binding's root may already be a child of
    // parent.
    return bind(root);
  }

  /**
   * Searches for each required view in order and breaks out of the labeled block at the first
   * null. id is overwritten before every lookup, so it names whichever lookup failed.
   */
  @NonNull
  public static CreateStaffFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if accountantRadio and adminRadio exist but content does not, the third check
      // breaks with id equal to R.id.content, and only that name is reported. Any later missing
      // views go unmentioned until this one is present.
      id = R.id.accountantRadio;
      RadioButton accountantRadio = ViewBindings.findChildViewById(rootView, id);
      if (accountantRadio == null) {
        break missingId;
      }

      id = R.id.adminRadio;
      RadioButton adminRadio = ViewBindings.findChildViewById(rootView, id);
      if (adminRadio == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleHeaderBackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerName;
      RelativeLayout headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      EditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.operaRadio;
      RadioButton operaRadio = ViewBindings.findChildViewById(rootView, id);
      if (operaRadio == null) {
        break missingId;
      }

      id = R.id.passEdt;
      EditText passEdt = ViewBindings.findChildViewById(rootView, id);
      if (passEdt == null) {
        break missingId;
      }

      id = R.id.passLayout;
      LinearLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      EditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      GhtkButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.vaitro;
      GhtkTextView vaitro = ViewBindings.findChildViewById(rootView, id);
      if (vaitro == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new CreateStaffFragmentBinding((RelativeLayout) rootView, accountantRadio, adminRadio,
          content, header, headerName, nameEdt, nameLayout, nameTv, operaRadio, passEdt, passLayout,
          phoneEdt, phoneLayout, saveBtn, vaitro);
    }
    // Converts the failing numeric ID into its resource name so the NullPointerException message
    // identifies the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
