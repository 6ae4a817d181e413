/*
 * Supplies a view pager with four fixed pages and their tab titles: a post list, a chat channel
 * list, a money manager and a shop account screen. getItem builds a new fragment every time it is
 * asked for pages 0, 1 and 3. Page 2 is created only once and kept in mFragmentAtPos0 for as long
 * as the adapter exists. getCount and getPageTitle must stay in step with the positions that
 * getItem handles.
 */
package vn.obtenia.ghtk_pro.Adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.gchat.internalchat.channellist.ListChannelPresenter;
import com.bradenex.ghtk1001.ui.postlist.PostListFragment;

import vn.obtenia.ghtk_pro.Fragments.ManagerMoney.ManagerMoneyV2Fragment;
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoV4Fragment;

public class CashierSectionsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the fragment for position 2 (not 0), which is returned again on each later getItem(2)
     * call.
     */
    private Fragment mFragmentAtPos0;

    public CashierSectionsPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int i) {
        Fragment item = null;
        switch (i) {
            case 0:
                item = new PostListFragment();
                break;
            case 1:
                // The chat list fragment is taken from a presenter built with a null argument, not
                // created directly.
                ListChannelPresenter listChannelPresenter = new ListChannelPresenter(null);
                item = listChannelPresenter.getFragment();
                break;
            case 2:
                if (mFragmentAtPos0 == null) {
                    mFragmentAtPos0 = ManagerMoneyV2Fragment.getInstance();
                }
                return mFragmentAtPos0;
            case 3:
                item = ShopInfoV4Fragment.newInstance();
        }
        // Any position outside 0 to 3 returns null.
        return item;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "1001";
            case 1:
                return "Chats";
            case 2:
                return "Dòng tiền";
            case 3:
                return "Tài khoản";
        }

        return "";
    }


    @Override
    public int getCount() {
        return 4;
    }
}
