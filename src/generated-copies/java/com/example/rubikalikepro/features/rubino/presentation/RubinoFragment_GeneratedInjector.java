/*
 * Declares the one method a component implements to fill in a RubinoFragment's injected members.
 */
package com.example.rubikalikepro.features.rubino.presentation;

public interface RubinoFragment_GeneratedInjector {
  void injectRubinoFragment(RubinoFragment rubinoFragment);
}
