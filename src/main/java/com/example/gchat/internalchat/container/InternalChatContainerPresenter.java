package com.example.gchat.internalchat.container;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

/**
 * Presenter with no logic. It only creates the container fragment and an interactor.
 */
public class InternalChatContainerPresenter extends Presenter<InternalChatContainerContract.View, InternalChatContainerContract.Interactor> implements InternalChatContainerContract.Presenter {

    /**
     * Khởi tạo view presenter
     */
    public InternalChatContainerPresenter(ContainerView view) {
        super(view);
    }

    /**
     * Khởi tạo view Fragment tương ứng của presenter
     */
    @Override
    public InternalChatContainerContract.View onCreateView() {
        return InternalChatContainerFragment.getInstance();
    }

    /**
     * Khởi tạo interactor của presenter
     *
     * @return interactor
     */
    @Override
    public InternalChatContainerContract.Interactor onCreateInteractor() {
        return new InternalChatContainerInteractor(this);
    }

    /**
     * Left empty because the container fragment builds its own first screen in
     * onCreateFirstFragment.
     */
    @Override
    public void start() {
    }
}
