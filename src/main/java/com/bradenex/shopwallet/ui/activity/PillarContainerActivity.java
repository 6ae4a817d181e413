/*
 * Shows a TransactionFragment in main_frame and gives it every extra of the launching Intent as
 * its arguments. After it registers with WalletRepository in onCreate, any showActiveLayout call
 * finishes the activity. A back-stack listener keeps mStackCount in step with the fragment manager
 * and calls onResume on the visible fragment when the stack shrinks.
 */
package com.bradenex.shopwallet.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.shopservice.data.repository.OnShowActiveLayoutListener;
import com.bradenex.shopservice.data.repository.impl.WalletRepository;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.constant.ParameterField;
import com.bradenex.shopwallet.databinding.WContainerFrameActivityBinding;
import com.bradenex.shopwallet.ui.main.transaction.TransactionFragment;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseActivity;

@AndroidEntryPoint(BaseActivity.class)
public class PillarContainerActivity extends Hilt_PillarContainerActivity<WContainerFrameActivityBinding>
    implements OnShowActiveLayoutListener {

  ParameterField.CLASSNAME classname;
  /**
   * Last back-stack height seen. It is compared with the new height to tell a pop from a push.
   */
  private int              mStackCount = 0;

  private IntentFilter mFilter = new IntentFilter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WalletRepository.addActiveLayoutListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.w_container_frame_activity;
  }

  @Override
  protected void setupViews() {
    FragmentManager     fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction     = fragmentManager.beginTransaction();
    Intent              intent          = this.getIntent();
    // A missing extra leaves this null. An extra of another Serializable type throws
    // ClassCastException.
    classname = (ParameterField.CLASSNAME) intent.getSerializableExtra(ParameterField.CLASS_NAME);
    Fragment fragment = TransactionFragment.newInstance();

    fragment.setArguments(intent.getExtras());

    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      transaction.replace(R.id.main_frame, fragment).commit();
    } else {
      transaction.add(R.id.main_frame, fragment).commit();
    }

    getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        int     stackHeight = getSupportFragmentManager().getBackStackEntryCount();
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.main_frame);
        if (frag != null) {
          // Example: a pop from 2 entries to 1 gives 1 < 2, so the fragment's onResume runs. A
          // push from 1 to 2 does not. The count is updated only while main_frame holds a
          // fragment.
          if (stackHeight < mStackCount) {
            frag.onResume();
          }
          mStackCount = stackHeight;
        }
      }
    });
  }

  @Override
  public void showActiveLayout(String layout) {
    // The layout argument is ignored, so any call ends this activity.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
