/*
 * Exposes the views of the fragment_label_config layout as public final fields. Static inflate and
 * bind entry points hand R.layout.fragment_label_config to ViewDataBinding. The fields fall into a
 * back button, a save control, four sample rows (A to D) with their icons and images, two checkbox
 * groups and two text views. A subclass supplies all 31 views once through the protected
 * constructor, and nothing reassigns them. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it
 * explicitly.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentLabelConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fragmentLabelConfigBtnBack;

  /**
   * Typed as GhtkTextView, not as a button class, so callers reach it only through View and text
   * view methods such as setOnClickListener.
   */
  @NonNull
  public final GhtkTextView fragmentLabelConfigBtnSave;

  /**
   * First of six CustomCheckbox fields sharing the CbSampleB2 prefix. Together they cover Barcode,
   * Logo, Note, ProductionName, Shopaddress and Shopname.
   */
  @NonNull
  public final CustomCheckbox fragmentLabelConfigCbSampleB2Barcode;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigCbSampleB2Logo;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigCbSampleB2Note;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigCbSampleB2ProductionName;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigCbSampleB2Shopaddress;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigCbSampleB2Shopname;

  /**
   * This and the next three ImageView fields are the Icon entries for samples A to D, one per
   * LinearLayout row declared further down.
   */
  @NonNull
  public final ImageView fragmentLabelConfigIconSampleA;

  @NonNull
  public final ImageView fragmentLabelConfigIconSampleB;

  @NonNull
  public final ImageView fragmentLabelConfigIconSampleC;

  @NonNull
  public final ImageView fragmentLabelConfigIconSampleD;

  /**
   * A separate ImageView with the ImgDefault2 name. It belongs to none of the A to D sample sets.
   */
  @NonNull
  public final ImageView fragmentLabelConfigImgDefault2;

  /**
   * Image fields for sample A, B and C, then the extra C2 image. D and D2 follow after the C2
   * checkboxes.
   */
  @NonNull
  public final ImageView fragmentLabelConfigImgSampleA;

  @NonNull
  public final ImageView fragmentLabelConfigImgSampleB;

  @NonNull
  public final ImageView fragmentLabelConfigImgSampleC;

  @NonNull
  public final ImageView fragmentLabelConfigImgSampleC2;

  /**
   * A CustomCheckbox despite the Img in its name. It and the next four form the ImgSampleC2 group:
   * five entries against the six CbSampleB2 ones, with no Logo entry.
   */
  @NonNull
  public final CustomCheckbox fragmentLabelConfigImgSampleC2Barcode;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigImgSampleC2Note;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigImgSampleC2ProductionName;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigImgSampleC2Shopaddress;

  @NonNull
  public final CustomCheckbox fragmentLabelConfigImgSampleC2Shopname;

  @NonNull
  public final ImageView fragmentLabelConfigImgSampleD;

  @NonNull
  public final ImageView fragmentLabelConfigImgSampleD2;

  /**
   * A GhtkTextView despite the Ll in its name, unlike the four LinearLayout fields below, which do
   * carry that type.
   */
  @NonNull
  public final GhtkTextView fragmentLabelConfigLl;

  /**
   * The four sample rows A to D, each a LinearLayout, in the same letter order as the Icon and
   * ImgSample fields.
   */
  @NonNull
  public final LinearLayout fragmentLabelConfigLlSampleA;

  @NonNull
  public final LinearLayout fragmentLabelConfigLlSampleB;

  @NonNull
  public final LinearLayout fragmentLabelConfigLlSampleC;

  @NonNull
  public final LinearLayout fragmentLabelConfigLlSampleD;

  /**
   * The two GhtkTextView fields at the end of the list. Their names tie one to the shop logo and
   * one to the logo of the B2 sample.
   */
  @NonNull
  public final GhtkTextView fragmentLabelConfigTxtChangeShopLogo;

  @NonNull
  public final GhtkTextView fragmentLabelConfigTxtSampleB2ChangeLogo;

  /**
   * Takes all 31 views in exactly this order after the three base arguments. A caller that swaps
   * two views of the same type, such as two CustomCheckbox entries, compiles cleanly but wires the
   * fields wrongly.
   */
  protected FragmentLabelConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fragmentLabelConfigBtnBack, GhtkTextView fragmentLabelConfigBtnSave,
      CustomCheckbox fragmentLabelConfigCbSampleB2Barcode,
      CustomCheckbox fragmentLabelConfigCbSampleB2Logo,
      CustomCheckbox fragmentLabelConfigCbSampleB2Note,
      CustomCheckbox fragmentLabelConfigCbSampleB2ProductionName,
      CustomCheckbox fragmentLabelConfigCbSampleB2Shopaddress,
      CustomCheckbox fragmentLabelConfigCbSampleB2Shopname,
      ImageView fragmentLabelConfigIconSampleA, ImageView fragmentLabelConfigIconSampleB,
      ImageView fragmentLabelConfigIconSampleC, ImageView fragmentLabelConfigIconSampleD,
      ImageView fragmentLabelConfigImgDefault2, ImageView fragmentLabelConfigImgSampleA,
      ImageView fragmentLabelConfigImgSampleB, ImageView fragmentLabelConfigImgSampleC,
      ImageView fragmentLabelConfigImgSampleC2,
      CustomCheckbox fragmentLabelConfigImgSampleC2Barcode,
      CustomCheckbox fragmentLabelConfigImgSampleC2Note,
      CustomCheckbox fragmentLabelConfigImgSampleC2ProductionName,
      CustomCheckbox fragmentLabelConfigImgSampleC2Shopaddress,
      CustomCheckbox fragmentLabelConfigImgSampleC2Shopname,
      ImageView fragmentLabelConfigImgSampleD, ImageView fragmentLabelConfigImgSampleD2,
      GhtkTextView fragmentLabelConfigLl, LinearLayout fragmentLabelConfigLlSampleA,
      LinearLayout fragmentLabelConfigLlSampleB, LinearLayout fragmentLabelConfigLlSampleC,
      LinearLayout fragmentLabelConfigLlSampleD,
      GhtkTextView fragmentLabelConfigTxtChangeShopLogo,
      GhtkTextView fragmentLabelConfigTxtSampleB2ChangeLogo) {
    // Must run before the field assignments. Java requires the super call first, and the base
    // class records the binding component, root and number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLabelConfigBtnBack = fragmentLabelConfigBtnBack;
    this.fragmentLabelConfigBtnSave = fragmentLabelConfigBtnSave;
    this.fragmentLabelConfigCbSampleB2Barcode = fragmentLabelConfigCbSampleB2Barcode;
    this.fragmentLabelConfigCbSampleB2Logo = fragmentLabelConfigCbSampleB2Logo;
    this.fragmentLabelConfigCbSampleB2Note = fragmentLabelConfigCbSampleB2Note;
    this.fragmentLabelConfigCbSampleB2ProductionName = fragmentLabelConfigCbSampleB2ProductionName;
    this.fragmentLabelConfigCbSampleB2Shopaddress = fragmentLabelConfigCbSampleB2Shopaddress;
    this.fragmentLabelConfigCbSampleB2Shopname = fragmentLabelConfigCbSampleB2Shopname;
    this.fragmentLabelConfigIconSampleA = fragmentLabelConfigIconSampleA;
    this.fragmentLabelConfigIconSampleB = fragmentLabelConfigIconSampleB;
    this.fragmentLabelConfigIconSampleC = fragmentLabelConfigIconSampleC;
    this.fragmentLabelConfigIconSampleD = fragmentLabelConfigIconSampleD;
    this.fragmentLabelConfigImgDefault2 = fragmentLabelConfigImgDefault2;
    this.fragmentLabelConfigImgSampleA = fragmentLabelConfigImgSampleA;
    this.fragmentLabelConfigImgSampleB = fragmentLabelConfigImgSampleB;
    this.fragmentLabelConfigImgSampleC = fragmentLabelConfigImgSampleC;
    this.fragmentLabelConfigImgSampleC2 = fragmentLabelConfigImgSampleC2;
    this.fragmentLabelConfigImgSampleC2Barcode = fragmentLabelConfigImgSampleC2Barcode;
    this.fragmentLabelConfigImgSampleC2Note = fragmentLabelConfigImgSampleC2Note;
    this.fragmentLabelConfigImgSampleC2ProductionName = fragmentLabelConfigImgSampleC2ProductionName;
    this.fragmentLabelConfigImgSampleC2Shopaddress = fragmentLabelConfigImgSampleC2Shopaddress;
    this.fragmentLabelConfigImgSampleC2Shopname = fragmentLabelConfigImgSampleC2Shopname;
    this.fragmentLabelConfigImgSampleD = fragmentLabelConfigImgSampleD;
    this.fragmentLabelConfigImgSampleD2 = fragmentLabelConfigImgSampleD2;
    this.fragmentLabelConfigLl = fragmentLabelConfigLl;
    this.fragmentLabelConfigLlSampleA = fragmentLabelConfigLlSampleA;
    this.fragmentLabelConfigLlSampleB = fragmentLabelConfigLlSampleB;
    this.fragmentLabelConfigLlSampleC = fragmentLabelConfigLlSampleC;
    this.fragmentLabelConfigLlSampleD = fragmentLabelConfigLlSampleD;
    this.fragmentLabelConfigTxtChangeShopLogo = fragmentLabelConfigTxtChangeShopLogo;
    this.fragmentLabelConfigTxtSampleB2ChangeLogo = fragmentLabelConfigTxtSampleB2ChangeLogo;
  }

  /**
   * The parent is required here and supplies layout params for the inflated root; attachToRoot
   * decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentLabelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelConfigBinding>inflateInternal(inflater, R.layout.fragment_label_config, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static FragmentLabelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelConfigBinding>inflateInternal(inflater, R.layout.fragment_label_config, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating again. The cast in the
   * two-argument overload assumes the view came from R.layout.fragment_label_config.
   */
  public static FragmentLabelConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLabelConfigBinding)bind(component, view, R.layout.fragment_label_config);
  }
}
