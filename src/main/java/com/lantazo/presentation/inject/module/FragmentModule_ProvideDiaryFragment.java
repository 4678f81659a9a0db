/*
 * Supplies dagger-android with the injector factory for DiaryFragment, keyed by its class in the
 * factory map. The declared subcomponent carries three interactor modules, so those bindings are
 * built within each DiaryFragment injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.diary.DiaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideDiaryFragment.DiaryFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDiaryFragment {
    private FragmentModule_ProvideDiaryFragment() {}

    /**
     * Binding the Builder works because AndroidInjector.Builder implements
     * AndroidInjector.Factory; its create call seeds the fragment, then builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(DiaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiaryFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    DiaryInteractorModule.class,
                    ProductsInteractorModule.class,
                    ProfileInteractorModule.class
            })
    public interface DiaryFragmentSubcomponent extends AndroidInjector<DiaryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiaryFragment> {}
    }
}
