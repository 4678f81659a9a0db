/*
 * Contributes SearchFragment to the dagger-android map of injector factories keyed by class.
 * Looking up that key yields this subcomponent's builder, which creates a subcomponent with
 * ProductsInteractorModule and injects the fragment.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.search.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideSearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSearchFragment {
    /**
     * Private: Dagger uses only the abstract declarations, so the module is never instantiated.
     */
    private FragmentModule_ProvideSearchFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ProductsInteractorModule.class
            })
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
    }
}
