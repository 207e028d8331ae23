/*
 * Declares the hook through which a WalletTransactionDetailSheet receives its injected members.
 */
package com.example.rubikalikepro.features.wallet.presentation;

public interface WalletTransactionDetailSheet_GeneratedInjector {
  void injectWalletTransactionDetailSheet(WalletTransactionDetailSheet walletTransactionDetailSheet);
}
