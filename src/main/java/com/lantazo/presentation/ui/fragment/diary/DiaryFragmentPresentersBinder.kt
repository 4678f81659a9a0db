/*
 * Tells Moxy about DiaryFragment's one presenter field: getPresenterFields returns a single entry
 * naming diaryPresenter as a LOCAL DiaryPresenter with a null tag. Moxy obtains the instance
 * through providePresenter, which defers to the fragment's Dagger-backed provideDiaryPresenter,
 * and stores it with bind.
 */
package com.lantazo.presentation.ui.fragment.diary

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.diary.pesenter.DiaryPresenter

class `DiaryFragment$$PresentersBinder` : PresenterBinder<DiaryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DiaryFragment>> {
        val presenters = ArrayList<PresenterField<DiaryFragment>>()
        presenters.add(diaryPresenterBinder())
        return presenters
    }

    inner class diaryPresenterBinder : PresenterField<DiaryFragment>(
        "diaryPresenter",
        PresenterType.LOCAL,
        null,
        DiaryPresenter::class.java
    ) {

        override fun bind(fragment: DiaryFragment, presenter: MvpPresenter<*>) {
            fragment.diaryPresenter = presenter as DiaryPresenter
        }

        override fun providePresenter(fragment: DiaryFragment): MvpPresenter<*> {
            return fragment.provideDiaryPresenter()
        }
    }
}
