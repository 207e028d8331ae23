/*
 * Supplies PasswordStore instances to Dagger, each built from the Android Context the held
 * provider returns when get() is called. newInstance builds one directly from a Context without
 * any provider.
 */
package com.example.rubikalikepro.features.settings.profile.data.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordStore_Factory implements Factory<PasswordStore> {
  private final Provider<Context> contextProvider;

  public PasswordStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordStore get() {
    // A new PasswordStore is constructed on every call.
    return newInstance(contextProvider.get());
  }

  public static PasswordStore_Factory create(Provider<Context> contextProvider) {
    return new PasswordStore_Factory(contextProvider);
  }

  public static PasswordStore newInstance(Context context) {
    return new PasswordStore(context);
  }
}
