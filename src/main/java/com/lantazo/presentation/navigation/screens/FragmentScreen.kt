/*
 * Marker type for screens that are shown as fragments rather than as activities.
 */
package com.lantazo.presentation.navigation.screens

interface FragmentScreen : Screen
