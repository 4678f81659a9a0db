/*
 * Checks where a cold start lands. Signed out, the user reaches AuthActivity with the sign-in
 * form. After signedInUser(), the user reaches RootActivity with the diary tab in front. Fragments
 * appear asynchronously, so each check polls with waitUntil.
 */
package com.lantazo

import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class StartUpRoutingTest : AppTestBase() {

    @Test
    fun signedOutUserReachesSignIn() {
        val auth = launch()
        assertTrue(auth is AuthActivity)
        waitUntil { visibleFragment(auth as AuthActivity) is AuthSignInFragment }
    }

    @Test
    fun signedInUserReachesDiaryTab() {
        signedInUser()
        val root = launch()
        assertTrue(root is RootActivity)
        waitUntil { visibleFragment(root as RootActivity) is DiaryFragment }
    }
}
