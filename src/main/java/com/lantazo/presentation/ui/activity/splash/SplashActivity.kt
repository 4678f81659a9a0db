/*
 * Activity that waits one second, then animates a text view's alpha and asks the presenter to
 * choose the next screen, with a SplashNavigator handling navigation. The presenter comes from
 * Dagger through Moxy's provider.
 */
package com.lantazo.presentation.ui.activity.splash

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.navigator.SplashNavigator
import com.lantazo.presentation.navigation.navigator.view.ISplashViewNavigator
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.ui.activity.splash.presenter.SplashPresenter
import dagger.Lazy
import javax.inject.Inject

class SplashActivity : NavigableActivity(), ISplashView, ISplashViewNavigator {

    @Inject
    lateinit var daggerSplashPresenter: Lazy<SplashPresenter>

    @InjectPresenter
    lateinit var splashPresenter: SplashPresenter

    private val layoutResId: Int = R.layout.activity_splash

    private val handler = Handler()

    @ProvidePresenter
    protected fun provideSplashPresenter(): SplashPresenter {
        return daggerSplashPresenter.get()
    }

    override fun getLayoutResId(): Int =
        layoutResId

    override fun getNavigator(): Navigator =
        SplashNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNextScreen runs right after the animation starts, not after it ends, so navigation
        // can begin while the text is still fading.
        handler.postDelayed({
            val view = findViewById<AppCompatTextView>(R.id.alphaTextView)
            // With isVisible false, changeAlpha targets alpha 1 over 1000 ms.
            view.changeAlpha(false, 1000)
            splashPresenter.checkNextScreen()
        }, 1000)

    }

    override fun onDestroy() {
        // Clearing all pending messages keeps the delayed step from calling findViewById and the
        // presenter on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        splashPresenter.isBackPressed = true
    }

    private fun View.changeAlpha(isVisible: Boolean, duration: Long) {
        val animator = ObjectAnimator.ofFloat(this, "alpha", if (isVisible) 0F else 1F)
        animator.duration = duration
        animator.start()
    }
}
