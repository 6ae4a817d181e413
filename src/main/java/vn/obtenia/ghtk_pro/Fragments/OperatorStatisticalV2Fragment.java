/*
 * Extends the operator statistics screen with role-based display. newInstance stores the role
 * under the "role" argument. updateView hides the divider and the shortcut-service area, then
 * updateViewService shows them again with a child ShortcutServiceFragment unless mRole, inherited
 * from the parent class, is "operator" or "cashier". Each onResume shows or hides the statistics
 * block according to the business-efficiency setting in SharedPrefOrder.
 */
package vn.obtenia.ghtk_pro.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.operatorfragment.OperatorStatisticalFragment;
import com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts.ShortcutServiceFragment;

import vn.obtenia.ghtk_pro.R;

public class OperatorStatisticalV2Fragment extends OperatorStatisticalFragment {
    public static OperatorStatisticalV2Fragment newInstance(String role){
        Bundle bundle = new Bundle();
        bundle.putString("role", role);
        OperatorStatisticalV2Fragment fragment = new OperatorStatisticalV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null until the first update with a role other than operator or cashier. After that the same
     * child fragment is kept and reused.
     */
    ShortcutServiceFragment mFragmentService = null;

    @Override
    protected void updateView() {
        super.updateView();
        // Hidden first, so updateViewService decides the final visibility.
        binding.viewDivider.setVisibility(View.GONE);
        binding.flShortcutService.setVisibility(View.GONE);

        updateViewService();
    }

    /**
     * True shows the statistics view and its bottom line. False hides both and the divider, but
     * true does not show the divider again. The call does nothing before binding exists.
     */
    public void setHideStatic(boolean isShow) {
        Log.d("Test", "doViewCreated: setHideStatic  " + binding);
        if (binding != null) {
            if (isShow) {
                binding.viewStatic.setVisibility(View.VISIBLE);
                binding.viewLineBottom.setVisibility(View.VISIBLE);
            } else {
                binding.viewDivider.setVisibility(View.GONE);
                binding.viewStatic.setVisibility(View.GONE);
                binding.viewLineBottom.setVisibility(View.GONE);
            }
        }
    }


    public void updateViewService() {
        // For example, "admin" shows the divider and the shortcut area, while "operator" hides
        // them.
        if (mRole.equals("operator") || mRole.equals("cashier")) {
            binding.viewDivider.setVisibility(View.GONE);
            binding.flShortcutService.setVisibility(View.GONE);
        } else {
            binding.viewDivider.setVisibility(View.VISIBLE);
            binding.flShortcutService.setVisibility(View.VISIBLE);
            if (mFragmentService == null) {
                mFragmentService = ShortcutServiceFragment.newInstance(false);
                // The null check above means the child fragment is added once rather than replaced
                // on every update.
                getChildFragmentManager().beginTransaction().replace(R.id.fl_shortcut_service, mFragmentService).commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a changed setting takes effect when the screen returns.
        if (SharedPrefOrder.getConfigScreen().getBusinessEfficiencyAll()){
            setHideStatic(true);
        }else {
            setHideStatic(false);
        }
    }


}
