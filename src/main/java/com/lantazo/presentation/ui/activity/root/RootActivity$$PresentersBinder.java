/*
 * Tells the MVP library how to create and attach the activity's single presenter.
 * getPresenterFields returns a fresh list holding one field descriptor: its providePresenter asks
 * the activity for an instance, and its bind writes that instance into the activity's
 * rootPresenter field.
 */
package com.lantazo.presentation.ui.activity.root;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.activity.root.presenter.RootPresenter;

import java.util.ArrayList;
import java.util.List;

public class RootActivity$$PresentersBinder extends PresenterBinder<RootActivity> {
    public class rootPresenterBinder extends PresenterField<RootActivity> {
        public rootPresenterBinder() {
            super("rootPresenter", PresenterType.LOCAL, null, RootPresenter.class);
        }

        @Override
        public void bind(RootActivity target, MvpPresenter presenter) {
            // The cast expects the presenter made for this field, which providePresenter obtains
            // from the activity as a RootPresenter.
            target.rootPresenter = (RootPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RootActivity delegateTarget) {
            return delegateTarget.provideRootPresenter();
        }
    }


    @Override
    public List<PresenterField<RootActivity>> getPresenterFields() {
        List<PresenterField<RootActivity>> fields = new ArrayList<>();
        fields.add(new rootPresenterBinder());
        return fields;
    }
}
