/*
 * Shows the terms-of-use layout and leaves the screen through the navigator's router when the back
 * image is tapped. The MVP library calls provideTermsUsePresenter to create the presenter and then
 * assigns termsUsePresenter. So daggerTermsUsePresenter must already be injected by then, or the
 * lateinit access throws.
 */
package com.lantazo.presentation.ui.fragment.terms

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.navigator.view.IAuthViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.terms.presenter.TermsUsePresenter
import dagger.Lazy
import javax.inject.Inject

class TermsUseFragment : BaseComponentFragment<IAuthViewNavigator>(), ITermsUseView {
    override val layoutResId: Int = R.layout.fragment_terms_of_use

    /**
     * Lazy defers creating the presenter until provideTermsUsePresenter calls get.
     */
    @Inject
    lateinit var daggerTermsUsePresenter: Lazy<TermsUsePresenter>

    @InjectPresenter
    lateinit var termsUsePresenter: TermsUsePresenter

    @ProvidePresenter
    protected fun provideTermsUsePresenter(): TermsUsePresenter = daggerTermsUsePresenter.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getView() is non-null here because the view was just created. The click pops this screen
        // from the router.
        getView()!!.findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            navigableActivity.router.exit()
        }
    }

    companion object {
        const val SCREEN_NAME = "TermsUseFragmentScreen"
    }
}
