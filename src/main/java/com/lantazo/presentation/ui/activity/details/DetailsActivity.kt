/*
 * Hosts the details flow. On first creation it sets DiagnosisScreen as the router's new root,
 * built from the user id and User read through the USER_ID and USER delegates. The MVP framework
 * gets the presenter by calling provideDetailsPresenter, which pulls it from the injected Lazy,
 * and then stores it in detailsPresenter. The Lazy field must be injected before that call, or
 * reading the lateinit property throws.
 */
package com.lantazo.presentation.ui.activity.details

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.navigator.DetailsNavigator
import com.lantazo.presentation.navigation.navigator.view.IDetailsViewNavigator
import com.lantazo.presentation.navigation.screens.DiagnosisScreen
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.ui.activity.details.presenter.DetailsPresenter
import com.lantazo.presentation.util.ext.extraParcelable
import com.lantazo.presentation.util.ext.extraString
import dagger.Lazy
import javax.inject.Inject

class DetailsActivity : NavigableActivity(), IDetailsView, IDetailsViewNavigator {

    /**
     * Each call builds a new DetailsNavigator bound to the container view.
     */
    override fun getNavigator(): Navigator =
        DetailsNavigator(this, R.id.container)

    /**
     * Lazy postpones creating the presenter until provideDetailsPresenter calls get().
     */
    @Inject
    lateinit var daggerDetailsPresenter: Lazy<DetailsPresenter>

    @InjectPresenter
    lateinit var detailsPresenter: DetailsPresenter

    override fun getLayoutResId() = R.layout.activity_details

    /**
     * In this class both delegates are read only when onCreate builds the root screen.
     */
    private var userId: String by extraString(USER_ID)
    private var user: User by extraParcelable(USER)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation; on recreation the restored screens are kept.
        if (savedInstanceState == null) {
            router.newRootScreen(DiagnosisScreen(userId, user))
        }
    }

    @ProvidePresenter
    protected fun provideDetailsPresenter(): DetailsPresenter = daggerDetailsPresenter.get()

    companion object {
        const val SCREEN_NAME = "DetailsActivityScreen"
        const val USER_ID = "USER_ID"
        const val USER = "USER"
    }

}
