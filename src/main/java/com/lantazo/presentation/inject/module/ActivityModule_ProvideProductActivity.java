/*
 * Gives ProductActivity its own injector. It declares a subcomponent for the activity and binds
 * that subcomponent's builder, keyed by ProductActivity.class, into the factory map that
 * dagger.android reads on injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.activity.product.ProductActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideProductActivity.ProductActivitySubcomponent.class)
public abstract class ActivityModule_ProvideProductActivity {
  private ActivityModule_ProvideProductActivity() {}

  /**
   * No modules are listed, so injection relies entirely on bindings from the parent component.
   */
  @Subcomponent
  public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ProductActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductActivitySubcomponent.Builder builder);
}
