package com.example.gchat.internalchat.channeldetails.channelgallery;

import androidx.fragment.app.FragmentManager;

import com.example.gchat.internalchat.DeatilConversation.gallery.GalleryPresenter;
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import java.util.Map;

/**
 * The channel gallery: the view shows one gallery page per tab (1 = media, 2 = link, 3 = docs),
 * the presenter makes a GalleryPresenter per type. The interactor has no requests of its own.
 */
interface ChannelGalleryContract {
    interface View extends PresentView<Presenter> {
        FragmentManager getManager();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void setupFragment();

        Map<Integer, GalleryPresenter> getGalleryPresenterMap();

        ViewPagerAdapter getPagerAdapter();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
