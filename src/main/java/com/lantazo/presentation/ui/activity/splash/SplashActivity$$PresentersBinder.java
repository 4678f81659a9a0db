/*
 * Tells Moxy about the one presenter SplashActivity holds. Its field binder gets a new instance
 * from provideSplashPresenter and writes the presenter Moxy hands back into splashPresenter.
 */
package com.lantazo.presentation.ui.activity.splash;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.activity.splash.presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {

    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {
        List<PresenterField<SplashActivity>> presenters = new ArrayList<>();
        presenters.add(new splashPresenterBinder());
        return presenters;
    }

    public class splashPresenterBinder extends PresenterField<SplashActivity> {
        public splashPresenterBinder() {
            // LOCAL type with a null tag, so the presenter is tied to this activity's delegate
            // rather than shared under a tag with other views.
            super("splashPresenter", PresenterType.LOCAL, null, SplashPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            target.splashPresenter = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity delegateTarget) {
            return delegateTarget.provideSplashPresenter();
        }
    }
}
