/*
 * Registers an injector for DialysisFragment. A map entry keyed by DialysisFragment.class points
 * at DialysisFragmentSubcomponent.Builder. That subcomponent combines DetailsInteractorModule,
 * ProfileInteractorModule and DialysisFragmentModule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.inject.module.view.fragment.DialysisFragmentModule;
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideDialysisFragment.DialysisFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideDialysisFragment {
  private FragmentModule_ProvideDialysisFragment() {
  }

  /**
   * The class key must be unique in the injector-factory map; a duplicate entry for
   * DialysisFragment.class would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(DialysisFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialysisFragmentSubcomponent.Builder builder);

  /**
   * All three modules are installed together, so bindings from any of them can depend on each
   * other when this fragment is injected.
   */
  @Subcomponent(
      modules = {
          DetailsInteractorModule.class,
          ProfileInteractorModule.class,
          DialysisFragmentModule.class
      }
  )
  public interface DialysisFragmentSubcomponent extends AndroidInjector<DialysisFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialysisFragment> {
    }
  }
}
