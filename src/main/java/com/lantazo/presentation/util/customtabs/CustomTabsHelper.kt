/*
 * Opens a URL in a Custom Tab that shows the page title and uses the app's red toolbar colour. If
 * no activity can handle the tab intent, it opens a browser chooser instead.
 */
package com.lantazo.presentation.util.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.lantazo.R

object CustomTabsHelper {
    fun openCustomTab(context: Context, url: String?) {
        if (url == null) return

        val verifiedUrl = if (URLUtil.isValidUrl(url)) {
            url
        } else {
            "http://$url"
        }

        val customTabsBuilder = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.colorMainRed))
            .setShowTitle(true)
        val intent = customTabsBuilder.build()
        val activityIntent = Intent(intent.intent).setData(Uri.parse(verifiedUrl))

        // Tests the Custom Tabs view intent with the URL attached, so launchUrl runs only when
        // some activity can resolve it.
        if (context.packageManager.queryIntentActivities(activityIntent, 0).size > 0) {
            intent.launchUrl(context, Uri.parse(verifiedUrl))
        } else {
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(verifiedUrl)), "Choose browser"))
        }
    }
}
