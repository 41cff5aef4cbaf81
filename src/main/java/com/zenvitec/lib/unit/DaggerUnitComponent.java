/*
 * Dagger component that exposes the two lock screen unit use cases, both backed by a
 * UnitRepositoryImpl wired with the unit service API from an ApiClientComponent. Callers obtain
 * the builder from builder(), supply an ApiClientComponent, then call build(). The resulting
 * UnitComponentImpl creates every object afresh on each request, with no scoping or caching inside
 * the component.
 */
package com.zenvitec.lib.unit;

import com.zenvitec.lib.apiclient.ApiClientComponent;
import com.zenvitec.lib.unit.data.UnitLocalDataSource;
import com.zenvitec.lib.unit.data.UnitRepositoryImpl;
import com.zenvitec.lib.unit.data.cache.MemoryCache;
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper;
import com.zenvitec.lib.unit.data.mapper.LockScreenSettingsMapper;
import com.zenvitec.lib.unit.data.mapper.UnitMapper;
import com.zenvitec.lib.unit.data.mapper.UnitTypeMapper;
import com.zenvitec.lib.unit.domain.FetchLockScreenUnitUseCase;
import com.zenvitec.lib.unit.domain.GetLockScreenUnitUseCase;

public final class DaggerUnitComponent {
  private DaggerUnitComponent() {
  }

  public static UnitComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UnitComponent.Builder {
    private ApiClientComponent apiClientComponent;

    @Override
    public Builder apiClientComponent(ApiClientComponent apiClientComponent) {
      // A null argument is rejected at once with an exception, rather than failing later in
      // build().
      this.apiClientComponent = dagger.internal.Preconditions.checkNotNull(apiClientComponent);
      return this;
    }

    @Override
    public Builder unitModule(UnitModule unitModule) {
      // Passing null throws; otherwise the builder is returned for chaining.
      dagger.internal.Preconditions.checkNotNull(unitModule);
      return this;
    }

    @Override
    public UnitComponent build() {
      // Throws IllegalStateException when apiClientComponent() was never called, since every
      // repository needs the unit service API that component supplies.
      dagger.internal.Preconditions.checkBuilderRequirement(apiClientComponent, ApiClientComponent.class);
      return new UnitComponentImpl(apiClientComponent);
    }
  }

  private static final class UnitComponentImpl implements UnitComponent {
    private final ApiClientComponent apiClientComponent;

    private final UnitComponentImpl unitComponentImpl = this;

    private UnitComponentImpl(ApiClientComponent apiClientComponent) {
      this.apiClientComponent = apiClientComponent;
    }

    private UnitLocalDataSource unitLocalDataSource() {
      // Built anew on every call; no instance is kept in a field.
      return new UnitLocalDataSource(new MemoryCache());
    }

    private UnitMapper unitMapper() {
      return new UnitMapper(new LockScreenSettingsMapper(), new UnitTypeMapper());
    }

    /**
     * Each call builds a new repository with its own MemoryCache, but every no-arg MemoryCache
     * uses the process-wide unit map, so the two use cases below share cached units.
     */
    private UnitRepositoryImpl unitRepositoryImpl() {
      // checkNotNullFromComponent throws if the API client component returns a null unit service
      // API, so a missing binding fails here when a use case is requested.
      return new UnitRepositoryImpl(dagger.internal.Preconditions.checkNotNullFromComponent(apiClientComponent.unitServiceApi()), unitLocalDataSource(), unitMapper(), new ErrorTypeMapper());
    }

    @Override
    public FetchLockScreenUnitUseCase fetchLockScreenUnitUseCase() {
      return new FetchLockScreenUnitUseCase(unitRepositoryImpl());
    }

    @Override
    public GetLockScreenUnitUseCase getLockScreenUnitUseCase() {
      return new GetLockScreenUnitUseCase(unitRepositoryImpl());
    }
  }
}
