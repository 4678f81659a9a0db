/*
 * Marker type that sets activity-hosted screens apart from fragment and dialog screens.
 */
package com.lantazo.presentation.navigation.screens

interface ActivityScreen : Screen
