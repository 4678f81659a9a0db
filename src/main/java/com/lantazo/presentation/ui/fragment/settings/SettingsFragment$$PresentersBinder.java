/*
 * Connects the settings fragment's presenter field to the MVP library. getPresenterFields reports
 * a single field descriptor, whose constructor registers it under the tag "settingsPresenter" as a
 * LOCAL presenter of class SettingsPresenter. The library calls providePresenter to create the
 * instance through the fragment, then bind to store it in the fragment's field.
 */
package com.lantazo.presentation.ui.fragment.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.settings.presenter.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {

    @Override
    public List<PresenterField<SettingsFragment>> getPresenterFields() {
        // A fresh list is built on each call, holding exactly one descriptor because the fragment
        // has one injected presenter.
        List<PresenterField<SettingsFragment>> presenterFields = new ArrayList<>();
        presenterFields.add(new settingsPresenterBinder());
        return presenterFields;
    }

    public class settingsPresenterBinder extends PresenterField<SettingsFragment> {
        public settingsPresenterBinder() {
            // The null argument leaves the presenter id unset; only the tag, LOCAL type and class
            // identify it.
            super("settingsPresenter", PresenterType.LOCAL, null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsFragment target, MvpPresenter presenter) {
            // The unchecked cast holds because providePresenter always returns a
            // SettingsPresenter.
            target.settingsPresenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment delegateTarget) {
            return delegateTarget.provideSettingsPresenter();
        }
    }
}
