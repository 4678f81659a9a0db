/*
 * Exposes the DialysisFragment's userId and user under the names USER_ID and USER to objects built
 * for that fragment; both are nullable and read at injection time.
 */
package com.lantazo.presentation.inject.module.view.fragment

import com.lantazo.data.entity.User
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class DialysisFragmentModule {

    @Provides
    @Named("USER_ID")
    fun provideUserId(dialysisFragment: DialysisFragment): String? = dialysisFragment.userId

    @Provides
    @Named("USER")
    fun provideUser(dialysisFragment: DialysisFragment): User? = dialysisFragment.user
}
