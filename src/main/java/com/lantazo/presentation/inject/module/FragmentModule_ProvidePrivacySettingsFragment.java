/*
 * Gives PrivacySettingsFragment an injector factory in dagger-android's class-keyed map. Injecting
 * that fragment looks up this entry and builds a new subcomponent for the instance.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.disclaimer.PrivacySettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvidePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvidePrivacySettingsFragment {
    private FragmentModule_ProvidePrivacySettingsFragment() {}

    /**
     * The parameter type fixes what gets stored: the map value is the subcomponent builder,
     * exposed as AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacySettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacySettingsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PrivacySettingsFragmentSubcomponent extends AndroidInjector<PrivacySettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacySettingsFragment> {}
    }
}
