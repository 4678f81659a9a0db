/*
 * Registers an injector for DiagnosisFragment. A map entry keyed by DiagnosisFragment.class points
 * at DiagnosisFragmentSubcomponent.Builder. That subcomponent combines DetailsInteractorModule,
 * ProfileInteractorModule and DiagnosisFragmentModule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.inject.module.view.fragment.DiagnosisFragmentModule;
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideDiagnosisFragment.DiagnosisFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideDiagnosisFragment {
  private FragmentModule_ProvideDiagnosisFragment() {
  }

  /**
   * The class key must be unique in the injector-factory map; a duplicate entry for
   * DiagnosisFragment.class would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(DiagnosisFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiagnosisFragmentSubcomponent.Builder builder);

  /**
   * All three modules are installed together, so bindings from any of them can depend on each
   * other when this fragment is injected.
   */
  @Subcomponent(
      modules = {
          DetailsInteractorModule.class,
          ProfileInteractorModule.class,
          DiagnosisFragmentModule.class
      }
  )
  public interface DiagnosisFragmentSubcomponent extends AndroidInjector<DiagnosisFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiagnosisFragment> {
    }
  }
}
