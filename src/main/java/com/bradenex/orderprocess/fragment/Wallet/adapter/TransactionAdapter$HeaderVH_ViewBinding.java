/*
 * Puts each view field of TransactionAdapter.HeaderVH onto its widget in the header layout, and
 * clears those fields again later. The constructor looks up every view by id under source. Each
 * lookup fails at once if the id is missing or the view has the wrong type, and the error names
 * the field. unbind then nulls the same fields. An instance binds a single target, so unbind works
 * only once: a second call throws because the stored target is already gone.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class TransactionAdapter$HeaderVH_ViewBinding implements Unbinder {
  /**
   * Holds the header holder from construction until unbind. It is null afterwards, and unbind
   * checks for that null to catch a repeat call.
   */
  private TransactionAdapter.HeaderVH target;

  @UiThread
  public TransactionAdapter$HeaderVH_ViewBinding(TransactionAdapter.HeaderVH target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing id throws and leaves the later fields
    // unset. The quoted string only feeds the error message.
    target.listViewMoney = Utils.findRequiredViewAsType(source, R.id.listViewMoney, "field 'listViewMoney'", RecyclerView.class);
    target.listTagsFilter1 = Utils.findRequiredViewAsType(source, R.id.listTagsFilter1, "field 'listTagsFilter1'", RecyclerView.class);
    target.listTagsFilter2 = Utils.findRequiredViewAsType(source, R.id.listTagsFilter2, "field 'listTagsFilter2'", RecyclerView.class);
    // These four are fetched as plain View with no cast check, so any widget type at those ids is
    // accepted.
    target.btnFilter = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnFilter'");
    target.btnExcel = Utils.findRequiredView(source, R.id.btnExcel, "field 'btnExcel'");
    target.btnFilterPickAddress = Utils.findRequiredView(source, R.id.btnFilterPickAddress, "field 'btnFilterPickAddress'");
    target.btnFilterDate = Utils.findRequiredView(source, R.id.btnFilterDate, "field 'btnFilterDate'");
    target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tvFilterDate, "field 'tvFilterDate'", TextView.class);
    target.tvMoneyIn = Utils.findRequiredViewAsType(source, R.id.tvMoneyIn, "field 'tvMoneyIn'", TextView.class);
    target.tvMoneyOut = Utils.findRequiredViewAsType(source, R.id.tvMoneyOut, "field 'tvMoneyOut'", TextView.class);
    // tvBalance and edtSearch must be the project's own text view and edit text subclasses; a
    // plain TextView or EditText at those ids fails the cast check.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", GhtkTextView.class);
    target.listTags = Utils.findRequiredViewAsType(source, R.id.listTags, "field 'listTags'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", GhtkEditText.class);
    target.imageClearTextSearch = Utils.findRequiredViewAsType(source, R.id.imageClearTextSearch, "field 'imageClearTextSearch'", ImageView.class);
    // The field name and the layout id differ here (ll_advance, tv_amount, ic_info), so renaming
    // one does not rename the other.
    target.llAdvanceContent = Utils.findRequiredViewAsType(source, R.id.ll_advance, "field 'llAdvanceContent'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.icInfo = Utils.findRequiredViewAsType(source, R.id.ic_info, "field 'icInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.HeaderVH target = this.target;
    // Reading the target and then clearing it, before any field is touched, is what makes unbind
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the bound views.
    target.listViewMoney = null;
    target.listTagsFilter1 = null;
    target.listTagsFilter2 = null;
    target.btnFilter = null;
    target.btnExcel = null;
    target.btnFilterPickAddress = null;
    target.btnFilterDate = null;
    target.tvFilterDate = null;
    target.tvMoneyIn = null;
    target.tvMoneyOut = null;
    target.tvBalance = null;
    target.listTags = null;
    target.edtSearch = null;
    target.imageClearTextSearch = null;
    target.llAdvanceContent = null;
    target.tvAmount = null;
    target.icInfo = null;
  }
}
