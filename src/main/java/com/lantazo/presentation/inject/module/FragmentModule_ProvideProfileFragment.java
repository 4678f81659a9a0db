/*
 * Adds ProfileFragment's injector factory to dagger-android's map under the fragment class. A
 * dispatching injector finds it there, builds a subcomponent with ProfileInteractorModule
 * installed and injects the fragment's members.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProfileFragment {
    private FragmentModule_ProvideProfileFragment() {}

    /**
     * Dagger rejects a second binding with this class key in the same map as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ProfileInteractorModule.class
            })
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
    }
}
