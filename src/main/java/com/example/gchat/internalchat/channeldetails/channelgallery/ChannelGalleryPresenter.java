/*
 * Runs the channel gallery screen. It builds one GalleryPresenter per gallery kind for the channel
 * and gives them to the fragment, keyed by tab number. Call setChannelID before setupFragment,
 * because each gallery presenter gets the id when it is created and keeps that value.
 * setupFragment must run before getGalleryPresenterMap or getPagerAdapter return anything usable.
 * All gallery presenters share this presenter's container view and back listener.
 */
package com.example.gchat.internalchat.channeldetails.channelgallery;

import com.example.gchat.internalchat.DeatilConversation.gallery.GalleryPresenter;
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import java.util.HashMap;
import java.util.Map;

public class ChannelGalleryPresenter extends Presenter<ChannelGalleryContract.View, ChannelGalleryContract.Interactor>
        implements ChannelGalleryContract.Presenter {
    private String mChannelID;
    private Map<Integer, GalleryPresenter> mGalleryPresenterMap;
    private GalleryPresenter mMediaGalleryPresenter;
    private GalleryPresenter mFileGalleryPresenter;
    private GalleryPresenter mLinkGalleryPresenter;
    private GalleryPresenter.OnBackListener onBackListener;

    /**
     * The listener is passed on to every gallery presenter that setupFragment builds.
     */
    public ChannelGalleryPresenter(ContainerView containerView, GalleryPresenter.OnBackListener listener) {
        super(containerView);
        this.onBackListener = listener;
    }

    public ChannelGalleryPresenter setChannelID(String channelID) {
        mChannelID = channelID;
        return this;
    }

    @Override
    public ChannelGalleryContract.View onCreateView() {
        // Each call returns a new fragment instance.
        return ChannelGalleryFragment.getInstance();
    }

    @Override
    public ChannelGalleryContract.Interactor onCreateInteractor() {
        return new ChannelGalleryInteractor(this);
    }

    @Override
    public void start() {
    }

    // Gallery type keys: 1 = media, 2 = link, 3 = file
    @Override
    public void setupFragment() {
        // Each call replaces the map and all three presenters with new ones, dropping the earlier
        // instances.
        mGalleryPresenterMap = new HashMap<>();
        mMediaGalleryPresenter = new GalleryPresenter(mContainerView, onBackListener)
                .setChannelId(mChannelID)
                .setGalleryType(1);
        mFileGalleryPresenter = new GalleryPresenter(mContainerView, onBackListener)
                .setChannelId(mChannelID)
                .setGalleryType(3);
        mLinkGalleryPresenter = new GalleryPresenter(mContainerView, onBackListener)
                .setChannelId(mChannelID)
                .setGalleryType(2);
        // The keys are the tab numbers the fragment uses, so fragment tab 2 gets the link
        // presenter and tab 3 the file presenter.
        mGalleryPresenterMap.put(1, mMediaGalleryPresenter);
        mGalleryPresenterMap.put(3, mFileGalleryPresenter);
        mGalleryPresenterMap.put(2, mLinkGalleryPresenter);
    }

    @Override
    public Map<Integer, GalleryPresenter> getGalleryPresenterMap() {
        // Null until setupFragment has run.
        return mGalleryPresenterMap;
    }

    @Override
    public ViewPagerAdapter getPagerAdapter() {
        // Needs setupFragment to have run and the view to be attached, since it reads the three
        // presenters and the view's fragment manager. Pages are added in media, file, link order,
        // which is not the map's key order of 1, 2, 3.
        ViewPagerAdapter adapter = new ViewPagerAdapter(mView.getManager());
        adapter.addFragment(mMediaGalleryPresenter.getFragment(), mMediaGalleryPresenter.getFragment().getTag());
        adapter.addFragment(mFileGalleryPresenter.getFragment(), mFileGalleryPresenter.getFragment().getTag());
        adapter.addFragment(mLinkGalleryPresenter.getFragment(), mLinkGalleryPresenter.getFragment().getTag());
        return adapter;
    }
}
