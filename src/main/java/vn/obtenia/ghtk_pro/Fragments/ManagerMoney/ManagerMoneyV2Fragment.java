/*
 * Hosts a two-page ViewPager: the first page is a CashFlowManagementFragment and the second a
 * ManageMoneyFragment, with the tab strip hidden. Events from both pages are forwarded to an
 * OnCallback that the host sets, and are dropped while none is set. The host pushes wallet status
 * through updateStatusWallet. Those flags are kept in fields, sent to the existing pages, sent
 * again to whichever page is selected later, and used to decide which page is shown. setupViews
 * must run before updateStatusWallet, since that method uses adapter and binding without null
 * checks.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementFragment;
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementListener;
import com.bradenex.shopwallet.ui.main.ObjectTransactionNew;

import vn.obtenia.ghtk_pro.Fragments.ManageMoneyFragment;
import vn.obtenia.ghtk_pro.databinding.ManagerMoneyV2FragmentBinding;

/**
 * The annotation names BaseFragment as the base of Hilt_ManagerMoneyV2Fragment, which this class
 * extends, so getLayout and setupViews override methods reached through that chain.
 */
@AndroidEntryPoint(BaseFragment.class)
public class ManagerMoneyV2Fragment extends Hilt_ManagerMoneyV2Fragment implements ManagerMoneyV2Contact.View {
    ManagerMoneyV2FragmentBinding binding;
    ManagerMoneyV2Presenter mPresenter;
    OnCallback onCallback;
    ManageCallBack mManageCallBack;
    /**
     * Index of the selected page, updated in onPageSelected. The presenter receives only its
     * initial value, in setupViews.
     */
    int posSelection = 0;
    private MyPagerAdapter adapter;
    /**
     * Makes onUpdate fire at most once per fragment instance. It counts only when a ManageCallBack
     * is set, so a resume with none set leaves a later resume free to fire it.
     */
    private int count = 0;
    /**
     * onReloadTab is ignored. An activate request from the ManageMoneyFragment page is reported as
     * onVerifyActive, not OnActiveWallet.
     */
    private final ManageMoneyFragment.ManageMoneyListener mManageMoneyListener = new ManageMoneyFragment.ManageMoneyListener() {
        @Override
        public void onReloadTab() {

        }

        @Override
        public void onActiveWallet() {
            if (onCallback != null) {
                onCallback.onVerifyActive();
            }
        }
    };

    /**
     * Last status from updateStatusWallet, both false until it is called. onPageSelected replays
     * them to each newly selected page.
     */
    boolean isActived = false;
    boolean isExpired = false;


    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public void setManageCallBack(ManageCallBack onCallback) {
        this.mManageCallBack = onCallback;
    }

    @Override
    protected int getLayout() {
        return vn.obtenia.ghtk_pro.R.layout.manager_money_v2_fragment;
    }

    @Override
    protected void setupViews(android.view.View rootView) {
        mPresenter = ManagerMoneyV2Presenter.newInstance(this);
        // The binding must exist before setupViewPager, which attaches the adapter to
        // binding.content.
        binding = (ManagerMoneyV2FragmentBinding) DataBindingUtil.bind(rootView);
        mPresenter.setSelectedTab(posSelection);
        setupViewPager();
        updateLineTime();
        // Tabs are wired to the pager in setupViewPager and then hidden here, so the strip with
        // page titles is not shown.
        binding.tabs.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (count == 0 && mManageCallBack != null) {
            count++;
            mManageCallBack.onUpdate();
        }
    }


    private void setupViewPager() {
        adapter = new MyPagerAdapter(getChildFragmentManager(), new CashFlowManagementListener() {
            @Override
            public void showAdvanceInfoDialog() {
                if (onCallback != null) {
                    onCallback.onShowAdvanceInfoDialog();
                }
            }

            @Override
            public void showAdvancePayment() {
                if (onCallback != null) {
                    onCallback.onShowAdvancePayment();
                }
            }

            // Copies the paid-at time, payment value and withdraw status into an
            // ObjectTransactionNew; a null transaction is forwarded as null.
            @Override
            public void updateMoneyOscillate(TransactionWallet transactionNew) {
                if (onCallback != null) {
                    if (transactionNew == null) {
                        onCallback.UpdateMoneyOscillate(null);
                    } else {
                        onCallback.UpdateMoneyOscillate(new ObjectTransactionNew(
                                transactionNew.getPaidAt(), transactionNew.getPaymentValue(), transactionNew.getWithdrawStatus()
                        ));
                    }
                }
            }

            @Override
            public void onReloadBalance() {
                if (onCallback != null) {
                    onCallback.OnReloadData();
                }
            }

            // Re-login and activate requests from the first page both map to the same
            // OnActiveWallet callback.
            @Override
            public void onReLoginWallet() {
                if (onCallback != null) {
                    onCallback.OnActiveWallet();
                }
            }

            @Override
            public void onActiveWallet() {
                if (onCallback != null) {
                    onCallback.OnActiveWallet();
                }
            }
        }, mManageMoneyListener);
        binding.content.setAdapter(adapter);

        binding.content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                posSelection = position;
                if (adapter != null) {
                    // On a FragmentStatePagerAdapter, instantiateItem returns the fragment already
                    // held for that position or creates one through getItem, so this reaches the
                    // live page.
                    Fragment fragment = (Fragment) adapter.instantiateItem(binding.content, position);
                    if (fragment instanceof CashFlowManagementFragment) {
                        ((CashFlowManagementFragment) fragment).showActiveWallet(isActived, isExpired);
                    } else if (fragment instanceof ManageMoneyFragment) {
                        ((ManageMoneyFragment) fragment).setWalletActived(isActived);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        binding.tabs.setupWithViewPager(binding.content);
    }

    public void updateStatusWallet(boolean isActived, boolean isExpired) {
        this.isActived = isActived;
        this.isExpired = isExpired;
        // Page 0 receives both flags, while page 1 receives only the active flag.
        Fragment fragment = (Fragment) adapter.instantiateItem(binding.content, 0);
        if (fragment != null) {
            if (fragment instanceof CashFlowManagementFragment) {
                ((CashFlowManagementFragment) fragment).showActiveWallet(isActived, isExpired);
            }
        }

        Fragment fragmentSecond = (Fragment) adapter.instantiateItem(binding.content, 1);
        if (fragmentSecond != null) {
            if (fragmentSecond instanceof ManageMoneyFragment) {
                ((ManageMoneyFragment) fragmentSecond).setWalletActived(isActived);
            }
        }
        // Active wallets land on page 0 and inactive ones on page 1. For isActived false while
        // page 0 is shown, setCurrentItem(1) fires onPageSelected, which pushes the flags to page
        // 1 again.
        if (isActived) {
            if (binding.content.getCurrentItem() != 0) {
                binding.content.setCurrentItem(0);
            }
        } else {
            if (binding.content.getCurrentItem() != 1) {
                if (binding.content.getAdapter().getCount() > 0) {
                    binding.content.setCurrentItem(1);
                }
            }
        }
    }

    /**
     * Returns a fresh fragment with no arguments; callbacks must be set afterwards through the
     * setters.
     */
    public static ManagerMoneyV2Fragment getInstance() {
        return new ManagerMoneyV2Fragment();
    }

    public void updateLineTime() {
    }

    /**
     * Refreshes only when the selected page is the CashFlowManagementFragment; the
     * ManageMoneyFragment page is left as is. Does nothing before setupViews has created the
     * adapter.
     */
    public void loadData() {
        if (adapter != null) {
            Fragment fragment = (Fragment) adapter.instantiateItem(binding.content, posSelection);
            if (fragment instanceof ManageMoneyFragment) {

            } else {
                if (fragment instanceof CashFlowManagementFragment) {
                    ((CashFlowManagementFragment) fragment).refreshData();
                }

            }
        }
    }

    /**
     * Static, so it holds no reference to the outer fragment; page events reach the host only
     * through the two listeners passed in.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private static int NUM_ITEMS = 2;
        CashFlowManagementListener onCallbackHistory;
        private final ManageMoneyFragment.ManageMoneyListener mMoneyListener;


        public MyPagerAdapter(FragmentManager fragmentManager, CashFlowManagementListener onCallback, ManageMoneyFragment.ManageMoneyListener manageMoneyListener) {
            // With this behaviour only the visible page fragment is resumed, and the others stay
            // at most started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.onCallbackHistory = onCallback;
            mMoneyListener = manageMoneyListener;
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 return null; getCount keeps the pager within those two.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = CashFlowManagementFragment.newInstance(onCallbackHistory);
                    break;
                case 1:
                    fragment = ManageMoneyFragment.newInstance(mMoneyListener);
                    break;

            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page whenever
            // notifyDataSetChanged is called, instead of keeping the existing fragments.
            return POSITION_NONE;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager reads these as tab labels; any other position gets an empty
            // title.
            switch (position) {
                case 0:
                    return "Báo cáo chi tiết";
                case 1:
                    return "Dòng tiền";

                default:
                    return "";

            }
        }

    }

    /**
     * Implemented by the host; every call to it from this class is guarded by a null check on
     * onCallback.
     */
    public interface OnCallback {
        void OnActiveWallet();

        void OnReloadData();

        void updateSelectTimeModel(SelectTimeModel timeModel);

        void UpdateMoneyOscillate(ObjectTransactionNew objectTransactionNew);

        void onVerifyActive();

        void onShowAdvanceCod();

        void onShowAdvanceInfoDialog();

        void onShowAdvancePayment();

    }

    /**
     * Called from onResume at most once per instance, as governed by count.
     */
    public interface ManageCallBack {
        void onUpdate();
    }

}
