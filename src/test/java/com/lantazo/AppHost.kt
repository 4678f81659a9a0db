package com.lantazo

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import org.junit.Test

/**
 * Starts the app as its host: `mvn -q test -Dtest=AppHost` runs the manifest's launcher activity
 * under Robolectric against the backend stand-in and prints each screen it reaches.
 */
class AppHost : AppTestBase() {

    @Test
    fun start() {
        println("app: ${app.javaClass.name}")
        val last = launch()
        waitUntil { visibleFragment(last as FragmentActivity) != null }
        println("screen: ${last.javaClass.simpleName} / ${visibleFragment(last as FragmentActivity)?.javaClass?.simpleName}")
    }

    override fun reached(activity: Activity) {
        println("reached: ${activity.javaClass.simpleName}")
    }
}
