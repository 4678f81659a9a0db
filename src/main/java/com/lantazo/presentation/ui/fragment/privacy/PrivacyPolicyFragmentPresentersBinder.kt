/*
 * Connects PrivacyPolicyFragment to Moxy's presenter handling. getPresenterFields returns one
 * field binder. That binder asks the fragment for a presenter through
 * providePrivacyPolicyPresenter and writes the presenter Moxy hands back into
 * privacyPolicyPresenter.
 */
package com.lantazo.presentation.ui.fragment.privacy

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.privacy.presenter.PrivacyPolicyPresenter

class `PrivacyPolicyFragment$$PresentersBinder` :
    PresenterBinder<PrivacyPolicyFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PrivacyPolicyFragment>> {
        val presenterBinders = mutableListOf<PresenterField<PrivacyPolicyFragment>>()

        presenterBinders.add(privacyPolicyPresenterBinder())

        return presenterBinders
    }

    /**
     * PresenterType.LOCAL with a null tag ties the presenter to this fragment's delegate and
     * leaves the tag to Moxy's default.
     */
    inner class privacyPolicyPresenterBinder : PresenterField<PrivacyPolicyFragment>(
        "privacyPolicyPresenter",
        PresenterType.LOCAL,
        null,
        PrivacyPolicyPresenter::class.java
    ) {

        override fun bind(target: PrivacyPolicyFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if presenter is null or is not a PrivacyPolicyPresenter, because the
            // target field is non-null and typed.
            target.privacyPolicyPresenter = presenter as PrivacyPolicyPresenter
        }

        override fun providePresenter(delegate: PrivacyPolicyFragment): MvpPresenter<*> {
            return delegate.providePrivacyPolicyPresenter()
        }

    }

}
