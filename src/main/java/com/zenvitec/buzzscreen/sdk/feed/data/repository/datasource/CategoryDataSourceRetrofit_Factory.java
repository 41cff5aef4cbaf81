/*
 * Supplies CategoryDataSourceRetrofit instances to Dagger from a CategoryHttpClient provider.
 * create wraps the provider, get reads it once per call, and newInstance calls the constructor
 * with the client, so each get builds a new data source.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzscreen.sdk.feed.network.CategoryHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryDataSourceRetrofit_Factory implements Factory<CategoryDataSourceRetrofit> {
  private final Provider<CategoryHttpClient> categoryHttpClientProvider;

  public CategoryDataSourceRetrofit_Factory(
      Provider<CategoryHttpClient> categoryHttpClientProvider) {
    this.categoryHttpClientProvider = categoryHttpClientProvider;
  }

  public static CategoryDataSourceRetrofit_Factory create(
      Provider<CategoryHttpClient> categoryHttpClientProvider) {
    return new CategoryDataSourceRetrofit_Factory(categoryHttpClientProvider);
  }

  public static CategoryDataSourceRetrofit newInstance(CategoryHttpClient categoryHttpClient) {
    return new CategoryDataSourceRetrofit(categoryHttpClient);
  }

  @Override
  public CategoryDataSourceRetrofit get() {
    // Whatever the provider returns, null included, is passed to the constructor unchanged;
    // nothing here checks it.
    return newInstance(categoryHttpClientProvider.get());
  }
}
