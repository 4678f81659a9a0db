/*
 * Takes the DiagnosisFragment from the graph and exposes its userId and user under the names
 * USER_ID and USER to objects built for that fragment; either may be null.
 */
package com.lantazo.presentation.inject.module.view.fragment

import com.lantazo.data.entity.User
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class DiagnosisFragmentModule {

    @Provides
    @Named("USER_ID")
    fun provideUserId(diagnosisFragment: DiagnosisFragment): String? = diagnosisFragment.userId

    @Provides
    @Named("USER")
    fun provideUser(diagnosisFragment: DiagnosisFragment): User? = diagnosisFragment.user
}
