/*
 * Moxy presenter binder for BaseComponentActivity: it reports one presenter field, stored locally
 * per view, creates the presenter through the activity's provideBaseActivityPresenter and assigns
 * it to baseActivityPresenter.
 */
package com.lantazo.presentation.ui.activity.base

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter

class `BaseComponentActivity$$PresentersBinder` : PresenterBinder<BaseComponentActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<BaseComponentActivity>> {

        val fields = mutableListOf<PresenterField<BaseComponentActivity>>()
        fields.add(baseActivityPresenterBinder())

        return fields
    }

    inner class baseActivityPresenterBinder : PresenterField<BaseComponentActivity>(
        "baseActivityPresenter", PresenterType.LOCAL, null, BaseActivityPresenter::class.java
    ) {

        override fun bind(target: BaseComponentActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only returns the activity's
            // BaseActivityPresenter.
            target.baseActivityPresenter = presenter as BaseActivityPresenter
        }

        override fun providePresenter(activity: BaseComponentActivity): MvpPresenter<*> = activity.provideBaseActivityPresenter()
    }
}
