/*
 * Makes DiariesContainerFragment injectable through dagger-android. The subcomponent builder is
 * bound into the class-keyed map of injector factories, where a dispatching injector finds it by
 * the fragment's class and creates a fresh subcomponent for each injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideDiariesContainerFragment.DiariesContainerFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDiariesContainerFragment {
    private FragmentModule_ProvideDiariesContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DiariesContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiariesContainerFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so only the seeded fragment and bindings inherited from the parent
     * component can satisfy this fragment's injections.
     */
    @Subcomponent
    public interface DiariesContainerFragmentSubcomponent extends AndroidInjector<DiariesContainerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiariesContainerFragment> {}
    }
}
