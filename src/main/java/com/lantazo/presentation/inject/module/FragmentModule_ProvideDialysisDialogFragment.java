/*
 * Registers an injector for DialysisDialogFragment. A map entry keyed by
 * DialysisDialogFragment.class points at the Builder of a subcomponent that installs no modules of
 * its own.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.dialog.DialysisDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideDialysisDialogFragment.DialysisDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideDialysisDialogFragment {
  private FragmentModule_ProvideDialysisDialogFragment() {
  }

  /**
   * Binding the Builder as AndroidInjector.Factory under this class key lets dagger.android find
   * it by the dialog's runtime class. A duplicate key would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(DialysisDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DialysisDialogFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so the dialog's dependencies must all come from the enclosing
   * component.
   */
  @Subcomponent
  public interface DialysisDialogFragmentSubcomponent extends AndroidInjector<DialysisDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialysisDialogFragment> {
    }
  }
}
