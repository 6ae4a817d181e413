/*
 * Supplies a fixed four-page tab set: post list, chat channels, order list and shop info, with
 * titles matching by position. getItem builds a new fragment each time the
 * FragmentStatePagerAdapter asks for a page. getCount returns 4, so the pager asks only for
 * positions 0 to 3. A callback can be attached through the chainable setOnActionAccCallback.
 */
package vn.obtenia.ghtk_pro.Adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.gchat.internalchat.channellist.ListChannelPresenter;
import com.bradenex.ghtk1001.ui.postlist.PostListFragment;

import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoV4Fragment;
import vn.obtenia.ghtk_pro.Interfaces.OnActionAccCallback;
import vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5Fragment;

public class MarketPlacePagerAdapter extends FragmentStatePagerAdapter {

    private OnActionAccCallback mOnActionAccCallback;


    public MarketPlacePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @NonNull
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0: {
                fragment = new PostListFragment();
                break;
            }
            case 1:{
                // The chat page's fragment is not constructed directly; it comes from a
                // ListChannelPresenter built with a null argument.
                ListChannelPresenter presenter = new ListChannelPresenter(null);
                fragment = presenter.getFragment();
                break;
            }
            case 2:{
                fragment = ListOrderV5Fragment.newInstance();
                break;
            }
            case 3: {
                fragment = ShopInfoV4Fragment.newInstance();
                break;
            }
            default:
                break;
        }
        return fragment;
    }

    /**
     * Returns this so the setter can be chained onto the constructor.
     */
    public MarketPlacePagerAdapter setOnActionAccCallback(OnActionAccCallback onActionAccCallback) {
        this.mOnActionAccCallback = onActionAccCallback;
        return this;
    }

    @Override
    public int getCount() {
        // This count must stay in step with the cases in getItem and getPageTitle; a page added in
        // only one place would be missing its fragment or title.
        return 4;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 3 get an empty title.
        String title = "";
        switch (position) {
            case 0: {
                title = "1001";
                break;
            }
            case 1: {
                title = "Chats";
                break;
            }

            case 2: {
                title = "Đơn hàng";
                break;
            }
            case 3: {
                title = "Tài khoản";
                break;
            }
            default:
                break;
        }
        return title;
    }
}
