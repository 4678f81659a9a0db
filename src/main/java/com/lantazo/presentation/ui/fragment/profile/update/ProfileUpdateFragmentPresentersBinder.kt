/*
 * Tells Moxy how to create and inject the two presenters of ProfileUpdateFragment.
 * getPresenterFields lists one PresenterField per presenter. For each one, Moxy calls
 * providePresenter so the fragment builds the presenter, then calls bind to store it in the
 * matching fragment property.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.presenter.media.MediaPresenter
import com.lantazo.presentation.ui.fragment.profile.update.presenter.ProfileUpdatePresenter

class `ProfileUpdateFragment$$PresentersBinder` : PresenterBinder<ProfileUpdateFragment>() {
    override fun getPresenterFields(): List<PresenterField<ProfileUpdateFragment>> {
        val presenterBinders = ArrayList<PresenterField<ProfileUpdateFragment>>(2)

        presenterBinders.add(profileUpdatePresenterBinder())
        presenterBinders.add(mediaPresenterBinder())

        return presenterBinders
    }

    /**
     * Both fields are local presenters with a null tag, keyed by the fragment property name and
     * presenter class; the list holds profileUpdatePresenter first, then mediaPresenter.
     */
    inner class profileUpdatePresenterBinder : PresenterField<ProfileUpdateFragment>("profileUpdatePresenter", PresenterType.LOCAL, null, ProfileUpdatePresenter::class.java) {
        override fun bind(objectFragment: ProfileUpdateFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another class.
            objectFragment.profileUpdatePresenter = presenter as ProfileUpdatePresenter
        }

        override fun providePresenter(objectFragment: ProfileUpdateFragment): MvpPresenter<*> {
            return objectFragment.provideProfileUpdatePresenter()
        }
    }
    inner class mediaPresenterBinder : PresenterField<ProfileUpdateFragment>("mediaPresenter", PresenterType.LOCAL, null, MediaPresenter::class.java) {
        override fun bind(objectFragment: ProfileUpdateFragment, presenter: MvpPresenter<*>) {
            objectFragment.mediaPresenter = presenter as MediaPresenter
        }

        override fun providePresenter(objectFragment: ProfileUpdateFragment): MvpPresenter<*> {
            return objectFragment.provideMediaPresenter()
        }
    }
}
