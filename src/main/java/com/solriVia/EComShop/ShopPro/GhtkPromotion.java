/*
 * Full-screen dialog with a two-tab pager. setupViews connects a TabLayout to a ViewPager backed
 * by Pager. The back image dismisses the dialog and then notifies the OnDismissCallback passed to
 * newInstance, and onStart sets the window animation style each time the dialog starts.
 */
package com.solriVia.EComShop.ShopPro;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.google.android.material.tabs.TabLayout;

public class GhtkPromotion extends BaseDialogFragment implements TabLayout.OnTabSelectedListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    ImageView back;

    private OnDismissCallback onDismissCallback;

    /**
     * The callback is kept in a field, not in the arguments bundle, so an instance rebuilt by the
     * system has none; the null check on the back click covers that case.
     */
    public static GhtkPromotion newInstance(OnDismissCallback onDismissCallback) {
        GhtkPromotion ghtkPromotion = new GhtkPromotion();
        ghtkPromotion.onDismissCallback = onDismissCallback;
        return ghtkPromotion;
    }

    @Override
    protected void setupViews(View v) {
        tabLayout = v.findViewById(R.id.tabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = v.findViewById(R.id.viewPage);

        // The count must stay at 2 or below, because Pager builds pages only for positions 0 and
        // 1.
        Pager adapter = new Pager(getChildFragmentManager(), 2);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        // Selecting a tab moves the pager to that tab's position; unselecting and reselecting do
        // nothing.
        tabLayout.setOnTabSelectedListener(this);

        back = v.findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs.
                dismiss();
                if (onDismissCallback != null) {
                    onDismissCallback.onDismiss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The style is set on every start, so the DialogAnimationDisplayTheme animations apply to
        // this dialog's window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationDisplayTheme;
    }

    @Override
    protected int getLayout() {
        return R.layout.ghtk_promotions;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected float setHeight() {
        // Both size hooks return 1, against 0.9 in the VAT popup, so this dialog takes the full
        // size the base class allows.
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

}
