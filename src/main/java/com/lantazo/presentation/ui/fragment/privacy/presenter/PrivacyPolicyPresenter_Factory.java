/*
 * Creates PrivacyPolicyPresenter objects, which need no dependencies, so the factory itself keeps
 * no state.
 */
package com.lantazo.presentation.ui.fragment.privacy.presenter;

import dagger.internal.Factory;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  private static final PrivacyPolicyPresenter_Factory INSTANCE = new PrivacyPolicyPresenter_Factory();

  @Override
  public PrivacyPolicyPresenter get() {
    return provideInstance();
  }

  public static PrivacyPolicyPresenter provideInstance() {
    return new PrivacyPolicyPresenter();
  }

  public static PrivacyPolicyPresenter_Factory create() {
    // Returns the shared INSTANCE rather than a new factory, yet each get on it still builds a new
    // presenter.
    return INSTANCE;
  }

  public static PrivacyPolicyPresenter newPrivacyPolicyPresenter() {
    return new PrivacyPolicyPresenter();
  }
}
