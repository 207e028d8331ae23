/*
 * Declares the hook through which a WalletHistoryFragment receives its injected members.
 */
package com.example.rubikalikepro.features.wallet.presentation;

public interface WalletHistoryFragment_GeneratedInjector {
  void injectWalletHistoryFragment(WalletHistoryFragment walletHistoryFragment);
}
