package com.lantazo.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lantazo.AppTestBase
import com.lantazo.BuildConfig
import com.lantazo.R
import com.lantazo.data.entity.User
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment
import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment
import com.lantazo.presentation.ui.view.BottomBarView
import java.net.HttpURLConnection
import java.net.URL

/** The way into the profile screens from the app's start, shared by the profile tests. */
abstract class ProfileTestBase : AppTestBase() {

    lateinit var root: RootActivity

    /** Starts the app signed in and opens the profile tab (the first icon of the bottom bar). */
    fun openOverview(): View {
        root = launch() as RootActivity
        root.findViewById<BottomBarView>(R.id.bottomBarView).getChildAt(0).performClick()
        waitUntil { (visibleFragment(root) as? ProfileFragment)?.isUserLoaded == true }
        return visibleFragment(root)!!.requireView()
    }

    /** The edit screen, opened from the overview's edit icon or its ethnicity row, once loaded. */
    fun openEdit(from: Int = R.id.editProfileImageView, overview: View = openOverview()): View {
        overview.click(from)
        waitUntil { (visibleFragment(root) as? ProfileUpdateFragment)?.diagnosisList?.isNotEmpty() == true }
        return visibleFragment(root)!!.requireView()
    }

    fun backOnOverview(): View {
        waitUntil { (visibleFragment(root) as? ProfileFragment)?.isUserLoaded == true }
        return visibleFragment(root)!!.requireView()
    }

    /** The row at the position, once the list has laid it out. */
    fun View.row(list: Int, position: Int): View {
        val recycler = findViewById<RecyclerView>(list)
        waitUntil { idleFor(20); recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }
}

internal fun View.click(id: Int) = findViewById<View>(id).performClick()

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The profile as the backend keeps it, read with the device's token. */
internal fun backendProfile(token: String?): User = call("GET", "client/profile/get", token, null)

/** Sets the profile at the backend, as an earlier session would have. */
internal fun backendUpdate(token: String?, user: User): User = call("PUT", "client/profile/update", token, Gson().toJson(user))

private fun call(method: String, path: String, token: String?, json: String?): User =
    (URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("Authorization", "Bearer $token")
        if (json != null) {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(json.toByteArray()) }
        }
        Gson().fromJson(inputStream.bufferedReader().use { it.readText() }, User::class.java)
    }
