/*
 * Registers an injector for AboutFragment. The module declares AboutFragmentSubcomponent, and
 * bindAndroidInjectorFactory puts that subcomponent's Builder into the map of injector factories
 * keyed by AboutFragment.class. dagger.android looks up that map to inject a fragment of this
 * class.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.about.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideAboutFragment.AboutFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideAboutFragment {
  /**
   * The private constructor stops the abstract module from being instantiated; it holds only
   * declarations.
   */
  private FragmentModule_ProvideAboutFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutFragment> {
    }
  }
}
