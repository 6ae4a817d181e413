package com.example.gchat.internalchat.comingsoon;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

/**
 * Presenter for a screen that loads nothing. It only creates the fragment and an interactor.
 */
public class HomePresenter extends Presenter<HomeContract.View, HomeContract.Interactor> implements HomeContract.Presenter {

    /**
     * Khởi tạo view presenter
     */
    public HomePresenter(ContainerView view) {
        super(view);
    }

    /**
     * Khởi tạo view Fragment tương ứng của presenter
     */
    @Override
    public HomeContract.View onCreateView() {
        return HomeFragment.getInstance();
    }

    /**
     * Khởi tạo interactor của presenter
     *
     * @return interactor
     */
    @Override
    public HomeContract.Interactor onCreateInteractor() {
        return new HomeInteractor(this);
    }

    /**
     * Left empty because the view needs no data from this presenter.
     */
    @Override
    public void start() {
    }
}
