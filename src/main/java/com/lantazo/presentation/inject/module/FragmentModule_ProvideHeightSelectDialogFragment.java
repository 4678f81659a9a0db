/*
 * Lets HeightSelectDialogFragment be injected by class lookup. Its subcomponent builder is placed
 * in the map of injector factories, and each injection makes a new subcomponent seeded with the
 * dialog instance.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.dialog.HeightSelectDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideHeightSelectDialogFragment.HeightSelectDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideHeightSelectDialogFragment {
    private FragmentModule_ProvideHeightSelectDialogFragment() {}

    /**
     * Dagger would reject another binding with this same ClassKey in the same map as a duplicate
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(HeightSelectDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeightSelectDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HeightSelectDialogFragmentSubcomponent extends AndroidInjector<HeightSelectDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HeightSelectDialogFragment> {}
    }
}
