/*
 * Tells the MVP library how to supply and attach the fragment's single presenter.
 * getPresenterFields returns one field descriptor. Its providePresenter asks the fragment for an
 * instance, and its bind writes that instance back into the fragment's changePasswordPresenter
 * property.
 */
package com.lantazo.presentation.ui.fragment.changepass

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.changepass.presenter.ChangePasswordPresenter

import java.util.ArrayList

class `ChangePasswordFragment$$PresentersBinder`()
    : PresenterBinder<ChangePasswordFragment>() {
    override fun getPresenterFields(): List<PresenterField<ChangePasswordFragment>> {
        val presenterFieldList = ArrayList<PresenterField<ChangePasswordFragment>>()
        presenterFieldList.add(changePasswordPresenterBinder())
        return presenterFieldList
    }

    /**
     * Registered as a PresenterType.LOCAL presenter under the tag changePasswordPresenter.
     */
    inner class changePasswordPresenterBinder
        : PresenterField<ChangePasswordFragment>(
        "changePasswordPresenter",
        PresenterType.LOCAL,
        null,
        ChangePasswordPresenter::class.java
    ) {
        override fun bind(
            target: ChangePasswordFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws if the library passes null or a presenter of any other type.
            target.changePasswordPresenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(delegated: ChangePasswordFragment): ChangePasswordPresenter =
            delegated.provideChangePasswordPresenter()
    }
}
