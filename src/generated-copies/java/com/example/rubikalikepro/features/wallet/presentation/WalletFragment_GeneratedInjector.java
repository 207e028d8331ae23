/*
 * Declares the hook through which a WalletFragment receives its injected members.
 */
package com.example.rubikalikepro.features.wallet.presentation;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
