/*
 * Declares read-write session state (access token, user, profile and settings objects, sign-in and
 * tutorial flags, recent searches) plus a logout operation.
 */
package com.lantazo.data.manager

import com.lantazo.data.entity.FatsecretProfile
import com.lantazo.data.entity.RecentSearch
import com.lantazo.data.entity.User
import com.lantazo.data.entity.UserSettings

interface IPreferenceManager {

    var accessToken: String?

    var user: User?

    var fatsecretUser: FatsecretProfile?

    var settings: UserSettings?

    var isSignedIn: Boolean

    var isSocialUser: Boolean

    var isProfileFinished: Boolean

    /**
     * A nullable mutable list, so check for null before adding entries.
     */
    var recentSearches: MutableList<RecentSearch>?

    var isProfileTutorialNotShown: Boolean

    var isDiaryTutorialNotShown: Boolean

    fun logout()
}
