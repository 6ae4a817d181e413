/*
 * Supplies the four tabs of a view pager: a post list, chat channels, orders and the account page,
 * with titles taken by position from a fixed array. Tabs 0 to 2 get a fresh fragment on each
 * getItem call. Tab 3 reuses one instance kept in mFragmentAtPos0.
 */
package vn.obtenia.ghtk_pro.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.gchat.internalchat.channellist.ListChannelPresenter;
import com.bradenex.ghtk1001.ui.postlist.PostListFragment;

import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoV4Fragment;
import vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5Fragment;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    private Fragment mFragmentAtPos0;


    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PostListFragment();
            case 1:
                return new ListChannelPresenter(null).getFragment();
            case 2:
                return ListOrderV5Fragment.newInstance();
            case 3:
                if (mFragmentAtPos0 == null) {
                    mFragmentAtPos0 = ShopInfoV4Fragment.newInstance();
                }

                return mFragmentAtPos0;
        }
        // Positions outside 0 to 3 still get a new account fragment, while getPageTitle returns an
        // empty title for them.
        return ShopInfoV4Fragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String[] tabTitles = {"1001", "Chats", "Đơn hàng", "Tài khoản"};
        return position >= 0 && position < tabTitles.length ? tabTitles[position] : "";
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager to drop and rebuild every page after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return 4; // số tab tối đa là 4
    }
}
