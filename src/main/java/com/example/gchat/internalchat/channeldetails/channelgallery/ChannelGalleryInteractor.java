package com.example.gchat.internalchat.channeldetails.channelgallery;

import com.bradenex.base.viper.Interactor;

/**
 * The channel gallery asks the server nothing itself: each gallery page has its own interactor.
 */
class ChannelGalleryInteractor extends Interactor<ChannelGalleryContract.Presenter>
        implements ChannelGalleryContract.Interactor {

    ChannelGalleryInteractor(ChannelGalleryContract.Presenter presenter) {
        super(presenter);
    }
}
