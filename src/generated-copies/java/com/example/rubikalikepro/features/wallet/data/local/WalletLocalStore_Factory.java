/*
 * Builds WalletLocalStore objects for Dagger from an Android Context, which is taken from the
 * stored provider on each get() call.
 */
package com.example.rubikalikepro.features.wallet.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletLocalStore_Factory implements Factory<WalletLocalStore> {
  private final Provider<Context> contextProvider;

  public WalletLocalStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletLocalStore get() {
    return newInstance(contextProvider.get());
  }

  public static WalletLocalStore_Factory create(Provider<Context> contextProvider) {
    return new WalletLocalStore_Factory(contextProvider);
  }

  /**
   * A static entry point that skips the provider and constructs the store with the Context it is
   * given.
   */
  public static WalletLocalStore newInstance(Context context) {
    return new WalletLocalStore(context);
  }
}
