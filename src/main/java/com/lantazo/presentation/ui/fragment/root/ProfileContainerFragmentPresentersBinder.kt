/*
 * Connects ProfileContainerFragment to Moxy by listing one LOCAL presenter field. It obtains the
 * instance from the fragment's provider method and assigns it back to profileContainerPresenter.
 */
package com.lantazo.presentation.ui.fragment.root

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.root.presenter.ProfileContainerPresenter

class `ProfileContainerFragment$$PresentersBinder` : PresenterBinder<ProfileContainerFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<ProfileContainerFragment>>().also {
        it.add(profileContainerPresenterBinder())
    }

    /**
     * The field name string matches the property assigned in bind, and the cast in bind holds
     * because providePresenter returns a ProfileContainerPresenter.
     */
    inner class profileContainerPresenterBinder : PresenterField<ProfileContainerFragment>("profileContainerPresenter", PresenterType.LOCAL, null, ProfileContainerPresenter::class.java) {
        override fun bind(fragment: ProfileContainerFragment, presenter: MvpPresenter<*>) {
            fragment.profileContainerPresenter = presenter as ProfileContainerPresenter
        }

        override fun providePresenter(fragment: ProfileContainerFragment): MvpPresenter<*> {
            return fragment.provideProfileContainerPresenter()
        }
    }
}
