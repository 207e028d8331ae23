/*
 * Builds a MyAdsPanelViewModel for Dagger. Each get call fetches an AdRepository from the stored
 * provider and hands it to the constructor. Nothing is retained, so each call returns a new view
 * model.
 */
package com.example.rubikalikepro.features.postAd.presentation;

import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAdsPanelViewModel_Factory implements Factory<MyAdsPanelViewModel> {
  /**
   * Queried on every get. Whether repositories are shared follows that binding's scope.
   */
  private final Provider<AdRepository> adRepositoryProvider;

  public MyAdsPanelViewModel_Factory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public MyAdsPanelViewModel get() {
    return newInstance(adRepositoryProvider.get());
  }

  public static MyAdsPanelViewModel_Factory create(Provider<AdRepository> adRepositoryProvider) {
    return new MyAdsPanelViewModel_Factory(adRepositoryProvider);
  }

  /**
   * Static path that builds the view model from an AdRepository already in hand.
   */
  public static MyAdsPanelViewModel newInstance(AdRepository adRepository) {
    return new MyAdsPanelViewModel(adRepository);
  }
}
