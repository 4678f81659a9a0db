/*
 * Persists session and profile state as properties delegated to SharedPreferences, with objects
 * such as the user, settings and recent searches serialized through the injected Gson. Storing a
 * non-null access token marks the user signed in. logout runs third-party sign-out on an IO
 * thread. It also cancels notifications and clears the local session fields synchronously, so
 * callers see a signed-out state without waiting for the background work.
 */
package com.lantazo.data.manager.impl

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import com.lantazo.data.entity.FatsecretProfile
import com.lantazo.data.entity.RecentSearch
import com.lantazo.data.entity.User
import com.lantazo.data.entity.UserSettings
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.presentation.util.ext.boolean
import com.lantazo.presentation.util.ext.gson
import com.lantazo.presentation.util.ext.gsonMutableList
import com.lantazo.presentation.util.ext.string
import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PreferenceManager(
    sharedPreferences: SharedPreferences,
    gson: Gson,
    private val context: Context
) : IPreferenceManager {
    private inline fun <reified T> Gson.fromJson(json: String) =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

    /**
     * Holds the background logout subscription; a Firebase failure clears it, dropping whatever
     * subscriptions it still tracks.
     */
    private val compositeDisposable = CompositeDisposable()

    override var fatsecretUser: FatsecretProfile? by sharedPreferences.gson(
        FatsecretProfile::class.java,
        gson = gson
    )

    override var isSignedIn: Boolean by sharedPreferences.boolean(false)

    override var isProfileFinished: Boolean by sharedPreferences.boolean(false)

    /**
     * Passed true as its default, so the diary tutorial counts as not yet shown until something
     * stores false.
     */
    override var isDiaryTutorialNotShown: Boolean by sharedPreferences.boolean(true)

    override var isProfileTutorialNotShown: Boolean by sharedPreferences.boolean(true)

    // Storing a non-null token marks the user as signed in
    override var accessToken: String? by sharedPreferences.string(
        afterSet = { if (it != null) isSignedIn = true }
    )

    override var user: User? by sharedPreferences.gson(
        User::class.java,
        gson = gson
    )

    /**
     * A TypeToken is needed because the list's element type is erased at runtime; an empty
     * ArrayList is supplied as the fallback list.
     */
    override var recentSearches: MutableList<RecentSearch>? by sharedPreferences.gsonMutableList(
        object : TypeToken<MutableList<RecentSearch>>() {}.type,
        ArrayList(),
        gson = gson
    )

    override var settings: UserSettings? by sharedPreferences.gson(
        UserSettings::class.java,
        gson = gson
    )

    override var isSocialUser: Boolean by sharedPreferences.boolean(false)

    override fun logout() {
        compositeDisposable.add(Single.just(true)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io()).subscribe({
                LoginManager.getInstance().logOut()

                val resultCode =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

                // The Firebase instance ID is deleted only when Play Services reports SUCCESS; any
                // other result code skips it, and that blocking call is why this work runs on
                // Schedulers.io().
                if (resultCode == ConnectionResult.SUCCESS) {
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId()
                    } catch (t: Throwable) {
                        if (!compositeDisposable.isDisposed) compositeDisposable.clear()
                    }
                }
            }, {
                // errors are ignored
            }))

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        // The token's afterSet hook only sets isSignedIn to true for a non-null value, so nulling
        // the token afterwards leaves it false.
        isSignedIn = false
        accessToken = null
        user = null
        isSocialUser = false
        settings = null
    }
}
