/*
 * Declares the one method Dagger uses to inject a MessengerFragment's fields.
 */
package com.example.rubikalikepro.features.messenger.presentation;

public interface MessengerFragment_GeneratedInjector {
  void injectMessengerFragment(MessengerFragment messengerFragment);
}
