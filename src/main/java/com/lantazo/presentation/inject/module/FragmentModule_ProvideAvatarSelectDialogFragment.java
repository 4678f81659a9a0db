/*
 * Registers an injector for AvatarSelectDialogFragment. A map entry keyed by
 * AvatarSelectDialogFragment.class points at the Builder of a subcomponent that installs no
 * modules of its own.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.dialog.AvatarSelectDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideAvatarSelectDialogFragment.AvatarSelectDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideAvatarSelectDialogFragment {
  private FragmentModule_ProvideAvatarSelectDialogFragment() {
  }

  /**
   * Binding the Builder as AndroidInjector.Factory under this class key lets dagger.android find
   * it by the dialog's runtime class. A duplicate key would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AvatarSelectDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvatarSelectDialogFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so everything injected into this dialog must come from bindings of the
   * enclosing component.
   */
  @Subcomponent
  public interface AvatarSelectDialogFragmentSubcomponent extends AndroidInjector<AvatarSelectDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AvatarSelectDialogFragment> {
    }
  }
}
