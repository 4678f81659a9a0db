/*
 * Tells the MVP library how to create the sign-up fragment's presenter and hand it back. The
 * binder lists one presenter field. That field's provider asks the fragment for a presenter, and
 * its bind step stores the result in the fragment's field.
 */
package com.lantazo.presentation.ui.fragment.auth.signup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.auth.signup.presenter.AuthSignUpPresenter;

import java.util.ArrayList;
import java.util.List;

public class AuthSignUpFragment$$PresentersBinder extends PresenterBinder<AuthSignUpFragment> {

    @Override
    public List<PresenterField<AuthSignUpFragment>> getPresenterFields() {
        List<PresenterField<AuthSignUpFragment>> presenters = new ArrayList<>();

        presenters.add(new authSignUpPresenterBinder());

        return presenters;
    }

    public class authSignUpPresenterBinder extends PresenterField<AuthSignUpFragment> {
        public authSignUpPresenterBinder() {
            super("authSignUpPresenter", PresenterType.LOCAL, null, AuthSignUpPresenter.class);
        }

        @Override
        public void bind(AuthSignUpFragment target, MvpPresenter presenter) {
            // The cast depends on providePresenter returning an AuthSignUpPresenter. The field is
            // written directly, so it cannot be private in the fragment.
            target.authSignUpPresenter = (AuthSignUpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthSignUpFragment target) {
            // Creation is delegated to the fragment's provider method, so the presenter comes from
            // Dagger rather than from a no-argument constructor.
            return target.provideAuthSignUpPresenter();
        }
    }
}
