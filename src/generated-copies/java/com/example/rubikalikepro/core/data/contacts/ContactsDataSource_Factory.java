/*
 * Supplies ContactsDataSource objects through Dagger's Factory interface: the factory keeps a
 * Context provider and, on each get(), pulls a Context from it and builds a new
 * ContactsDataSource.
 */
package com.example.rubikalikepro.core.data.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataSource_Factory implements Factory<ContactsDataSource> {
  private final Provider<Context> contextProvider;

  public ContactsDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDataSource get() {
    // The Context is fetched when get() runs, not when the factory is built, so each instance
    // receives whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ContactsDataSource_Factory create(Provider<Context> contextProvider) {
    return new ContactsDataSource_Factory(contextProvider);
  }

  public static ContactsDataSource newInstance(Context context) {
    return new ContactsDataSource(context);
  }
}
