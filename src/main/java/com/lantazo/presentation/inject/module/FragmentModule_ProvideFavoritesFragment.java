/*
 * Contributes FavoritesFragment's entry to the class-keyed map of injector factories. When the
 * fragment is injected, a dispatching injector looks up this entry, creates a new subcomponent and
 * injects the fragment's members.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideFavoritesFragment {
    private FragmentModule_ProvideFavoritesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FavoritesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Builder builder);

    /**
     * FavoritesInteractorModule and ProductsInteractorModule are installed only here, so their
     * bindings cannot be reached from the parent graph.
     */
    @Subcomponent(
            modules = {
                    FavoritesInteractorModule.class,
                    ProductsInteractorModule.class
            })
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {}
    }
}
