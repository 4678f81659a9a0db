/*
 * Wires the three presenter fields of AuthActivity for the MVP library. getPresenterFields returns
 * one binder per field. Each binder gives its field's tag, local scope and presenter class, asks
 * the activity to create the presenter, and assigns the instance it gets back into the activity's
 * field.
 */
package com.lantazo.presentation.ui.activity.auth;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.presenter.facebook.FacebookPresenter;
import com.lantazo.presentation.presenter.google.GooglePresenter;
import com.lantazo.presentation.ui.activity.auth.presenter.AuthPresenter;

import java.util.ArrayList;
import java.util.List;

public class AuthActivity$$PresentersBinder extends PresenterBinder<AuthActivity> {

    @Override
    public List<PresenterField<AuthActivity>> getPresenterFields() {
        List<PresenterField<AuthActivity>> presenters = new ArrayList<>();
        presenters.add(new authPresenterBinder());
        presenters.add(new facebookPresenterBinder());
        presenters.add(new googlePresenterBinder());
        return presenters;
    }

    public class authPresenterBinder extends PresenterField<AuthActivity> {

        public authPresenterBinder() {
            // The tag "authPresenter" and PresenterType.LOCAL are passed with a null third
            // argument. The class literal must match the type the activity's provider returns,
            // because bind casts to that type.
            super("authPresenter", PresenterType.LOCAL, null, AuthPresenter.class);
        }

        @Override
        public void bind(AuthActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if another type arrives, so bind relies on the
            // instance made by providePresenter for this same field.
            target.authPresenter = (AuthPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthActivity activity) {
            // Creation is handed to the activity's provider method, which reads an injected lazy
            // holder, so the activity must already be injected when this runs.
            return activity.provideAuthPresenter();
        }
    }

    public class facebookPresenterBinder extends PresenterField<AuthActivity> {

        public facebookPresenterBinder() {
            super("facebookPresenter", PresenterType.LOCAL, null, FacebookPresenter.class);
        }

        @Override
        public void bind(AuthActivity target, MvpPresenter presenter) {
            target.facebookPresenter = (FacebookPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthActivity activity) {
            return activity.provideFacebookPresenter();
        }
    }

    public class googlePresenterBinder extends PresenterField<AuthActivity> {

        public googlePresenterBinder() {
            super("googlePresenter", PresenterType.LOCAL, null, GooglePresenter.class);
        }

        @Override
        public void bind(AuthActivity target, MvpPresenter presenter) {
            target.googlePresenter = (GooglePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthActivity activity) {
            return activity.provideGooglePresenter();
        }
    }
}
