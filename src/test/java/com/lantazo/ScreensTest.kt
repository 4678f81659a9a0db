/*
 * Launches every activity the app's manifest declares, gives each one any extras it needs, and
 * checks the first thing it shows before tearing it down. Two maps drive the loop. intents is
 * keyed by full class name and supplies the extras. firstScreens is keyed by simple class name and
 * names the expected fragment. An activity that is neither the splash nor the forgot-password
 * screen and is absent from firstScreens makes getValue throw.
 */
package com.lantazo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.lantazo.presentation.ui.activity.details.DetailsActivity
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.activity.splash.SplashActivity
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Every activity the manifest declares starts and shows its first screen.
 */
class ScreensTest : AppTestBase() {

    @Test
    fun eachActivityShowsItsFirstScreen() {
        // A signed-in user must exist first: preferences().user is dereferenced with !!, and its
        // id and object go to the details screen.
        signedInUser()
        val user = preferences().user!!
        val intents = mapOf(
            DetailsActivity::class.java.name to Intent().putExtra(DetailsActivity.USER_ID, user.id).putExtra(DetailsActivity.USER, user),
            ProductActivity::class.java.name to Intent().putExtra(ProductActivity.PRODUCT_ID, "101"),
            ForgotPasswordActivity::class.java.name to Intent().putExtra(ForgotPasswordActivity.EMAIL, "ann@example.com")
        )
        val firstScreens = mapOf(
            "AuthActivity" to AuthSignInFragment::class.java,
            "RootActivity" to DiaryFragment::class.java,
            "DetailsActivity" to DiagnosisFragment::class.java,
            "ProductActivity" to ProductInfoFragment::class.java
        )
        // Only names starting with com.lantazo are kept, which drops activities merged in from
        // libraries. The count of 6 then breaks as soon as an activity is added or removed.
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }.filter { it.startsWith("com.lantazo") }
        assertEquals(6, activities.size)
        for (name in activities) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            // Activities absent from intents get an empty Intent. setup() runs the activity
            // through create, start, resume and visible.
            val controller = Robolectric.buildActivity(type, intents[name] ?: Intent()).setup()
            val activity = controller.get()
            // Splash and forgot-password are checked through one of their views. Every other
            // activity is cast to FragmentActivity and polled until its visible fragment is the
            // one firstScreens names, for example a DiaryFragment for RootActivity.
            when (activity) {
                is SplashActivity -> assertNotNull(activity.view<View>(R.id.alphaTextView))
                is ForgotPasswordActivity -> assertEquals("ann@example.com", activity.view<EditText>(R.id.emailEditText).text.toString())
                else -> waitUntil { firstScreens.getValue(type.simpleName).isInstance(visibleFragment(activity as FragmentActivity)) }
            }
            // Each activity is taken down before the next starts, so their lifecycles never
            // overlap.
            controller.pause().stop().destroy()
        }
    }
}
