/*
 * Registers an injector factory for DialysisProfileFragment so dagger-android can inject that
 * fragment by class lookup. The binding below adds the subcomponent builder to a map keyed by the
 * fragment class. A dispatching injector picks that entry and builds a new subcomponent for each
 * injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideDialysisProfileFragment.DialysisProfileFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDialysisProfileFragment {
    /**
     * The module is never instantiated; Dagger reads only its abstract declarations.
     */
    private FragmentModule_ProvideDialysisProfileFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DialysisProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialysisProfileFragmentSubcomponent.Builder builder);

    /**
     * DetailsInteractorModule's bindings exist only inside this subcomponent, next to the seeded
     * fragment and the parent component's bindings.
     */
    @Subcomponent(
            modules = {
                    DetailsInteractorModule.class
            })
    public interface DialysisProfileFragmentSubcomponent extends AndroidInjector<DialysisProfileFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DialysisProfileFragment> {}
    }
}
