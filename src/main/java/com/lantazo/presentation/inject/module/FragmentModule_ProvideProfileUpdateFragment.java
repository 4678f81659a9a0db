/*
 * Supplies the dagger-android injector factory for ProfileUpdateFragment, keyed by its class. Its
 * subcomponent installs both ProfileInteractorModule and DetailsInteractorModule.
 * DialysisProfileFragment's subcomponent also installs DetailsInteractorModule, so each of those
 * fragments resolves the details bindings inside its own subcomponent.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProfileUpdateFragment.ProfileUpdateFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProfileUpdateFragment {
    private FragmentModule_ProvideProfileUpdateFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileUpdateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileUpdateFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ProfileInteractorModule.class,
                    DetailsInteractorModule.class
            })
    public interface ProfileUpdateFragmentSubcomponent extends AndroidInjector<ProfileUpdateFragment> {
        // Calling create(fragment) seeds the instance first, then builds the subcomponent that
        // injects it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileUpdateFragment> {}
    }
}
