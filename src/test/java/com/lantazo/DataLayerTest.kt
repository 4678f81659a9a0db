/*
 * Checks the session and error paths of the data layer. It builds the API manager from ApiModule's
 * providers over the app's stored preferences. It then drives the auth, profile and logout
 * interactors against the running backend and reads the outcome back from the preferences.
 */
package com.lantazo

import com.lantazo.data.api.exception.ApiException
import com.lantazo.data.manager.IApiManager
import com.lantazo.domain.interactors.impl.AuthInteractor
import com.lantazo.domain.interactors.impl.LogoutInteractor
import com.lantazo.domain.interactors.impl.ProfileInteractor
import com.lantazo.presentation.inject.module.ApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.util.UUID
import javax.inject.Provider

/**
 * The data layer as the app's modules join it: ApiModule's network over the stored session, the
 * interactors on top, against the backend stand-in.
 */
class DataLayerTest : AppTestBase() {

    private val prefs by lazy { preferences() }

    private val api: IApiManager by lazy {
        ApiModule().run {
            val gson = provideGson(app)
            // The token is handed over through a Provider, so it is read from the preferences when
            // asked for and follows sign-in and logout.
            val client = provideOkHttpClient(Provider { provideToken(prefs) }, app, gson)
            provideApiManager(provideApi(provideRetrofit(provideBaseUrl(), gson, client)), prefs)
        }
    }

    /**
     * Each test object gets a fresh email, since a second signup with the same email fails with
     * 422.
     */
    private val email = "data-${UUID.randomUUID()}@example.com"

    @Test
    fun sessionTokenIsStoredSentAndCleared() {
        AuthInteractor(api, prefs).signUpEmail(email, "Ann", "secret1").blockingGet()
        assertTrue(prefs.isSignedIn)
        assertEquals(email, ProfileInteractor(api, prefs).getProfile().blockingGet().email)

        LogoutInteractor(api, prefs).logout().blockingGet()
        assertNull(prefs.accessToken)
        assertFalse(prefs.isSignedIn)
        assertEquals(401, errorCode { ProfileInteractor(api, prefs).getProfile().blockingGet() })
    }

    @Test
    fun serverErrorsReachCallersWithTheirCode() {
        val auth = AuthInteractor(api, prefs)
        auth.signUpEmail(email, "Ann", "secret1").blockingGet()
        assertEquals(422, errorCode { auth.signUpEmail(email, "Bob", "secret2").blockingGet() })
        assertEquals(404, errorCode { auth.signInEmail(email, "wrong").blockingGet() })
    }

    private fun errorCode(call: () -> Unit): Int {
        try {
            call()
        } catch (e: RuntimeException) {
            // The ApiException arrives as the cause of what blockingGet throws. A failure with any
            // other cause is rethrown as it is.
            val cause = e.cause as? ApiException ?: throw e
            assertTrue(cause.message!!.isNotBlank())
            return cause.errorCode
        }
        // fail throws, so this return only satisfies the Int result.
        fail("no error")
        return 0
    }
}
