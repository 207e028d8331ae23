/*
 * Declares the one method a component implements to fill in a RoutingFragment's injected members.
 */
package com.example.rubikalikepro.features.routing.presentation;

public interface RoutingFragment_GeneratedInjector {
  void injectRoutingFragment(RoutingFragment routingFragment);
}
