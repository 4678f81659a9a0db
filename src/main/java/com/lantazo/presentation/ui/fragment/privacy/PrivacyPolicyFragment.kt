/*
 * Hosts the privacy policy screen on R.layout.fragment_privacy and wires a back arrow that exits
 * through the hosting activity's router. Dagger injects a Lazy presenter source. When Moxy needs
 * the presenter, it calls providePrivacyPolicyPresenter, and it stores the result in
 * privacyPolicyPresenter.
 */
package com.lantazo.presentation.ui.fragment.privacy

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.navigator.view.IAuthViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.privacy.presenter.PrivacyPolicyPresenter
import dagger.Lazy
import javax.inject.Inject

class PrivacyPolicyFragment : BaseComponentFragment<IAuthViewNavigator>(), IPrivacyPolicyView {

    companion object {
        const val SCREEN_NAME = "PrivacyPolicyFragmentScreen"
    }

    override val layoutResId: Int = R.layout.fragment_privacy

    /**
     * Dagger's Lazy builds the presenter on the first get() and returns that same instance on each
     * later get().
     */
    @Inject
    lateinit var daggerPrivacyPolicyPresenter: Lazy<PrivacyPolicyPresenter>

    @InjectPresenter
    lateinit var privacyPolicyPresenter: PrivacyPolicyPresenter

    // Public so the generated presenter binder can call it
    @ProvidePresenter
    fun providePrivacyPolicyPresenter(): PrivacyPolicyPresenter =
        daggerPrivacyPolicyPresenter.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView returns the view passed to this callback. Clicking the arrow leaves the
        // current screen through navigableActivity's router.
        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            navigableActivity.router.exit()
        }
    }
}
