/*
 * Contributes ProfileContainerFragment to dagger-android's class-keyed map of injector factories.
 * The entry's builder creates a new subcomponent with no modules for each injection, so this
 * fragment draws every dependency from the parent component.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProfileContainerFragment.ProfileContainerFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProfileContainerFragment {
    /**
     * Private: the module holds abstract declarations only and is never instantiated.
     */
    private FragmentModule_ProvideProfileContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileContainerFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ProfileContainerFragmentSubcomponent extends AndroidInjector<ProfileContainerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileContainerFragment> {}
    }
}
