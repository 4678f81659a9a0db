/*
 * Checks the root activity's bottom tabs: index 0 shows the profile, 1 the diary, 2 the scanner
 * and 3 the settings. The first test moves into a nested screen on a tab and checks that selecting
 * that tab again returns it to its first screen. The second checks that the scan tab asks for the
 * camera alone and stays on the diary when refused.
 */
package com.lantazo.diary

import android.Manifest
import android.content.pm.PackageManager
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.lantazo.R
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment
import com.lantazo.presentation.ui.fragment.history.HistoryFragment
import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RootTabsTest : DiaryAreaBase() {

    @Test
    fun tabsShowTheirScreensAndReselectingResetsTheTab() {
        signedInUser()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val root = launch() as RootActivity
        shown<DiaryFragment>(root)
        tab(root, 0)
        shown<ProfileFragment>(root)
        tab(root, 3)
        shown<SettingsFragment>(root)
        tab(root, 2)
        (shown<BarcodeCapture>(root).parentFragment as ScannerFragment).click(R.id.recentSearchButton)
        shown<HistoryFragment>(root)
        tab(root, 1)
        shown<DiaryFragment>(root).click(R.id.favoriteImageView)
        shown<FavoritesFragment>(root)
        tab(root, 1)
        shown<DiaryFragment>(root)
        // Switching back to tab 2 keeps its history screen. Only a second select of the tab
        // already shown resets it to the scanner.
        tab(root, 2)
        shown<HistoryFragment>(root)
        tab(root, 2)
        assertTrue(shown<BarcodeCapture>(root).parentFragment is ScannerFragment)
    }

    @Test
    fun scanTabAsksForTheCameraOnlyAndADenialKeepsTheTab() {
        signedInUser()
        val root = launch() as RootActivity
        shown<DiaryFragment>(root)
        tab(root, 2)
        val asked = shadowOf(root).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        // The denial is fed straight to the activity's result callback. The looper is then given
        // time before the visible fragment is checked.
        root.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleFor(500)
        assertTrue(visibleFragment(root) is DiaryFragment)
    }
}
