package com.cydefen.basecore.module;

import com.baidu.location.BDLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocationSubjectFactory implements Factory<f.k.b_2<BDLocation>> {
  private final AppModule module;

  public ProvideLocationSubjectFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public f.k.b_2<BDLocation> get() {
    // The location subject is fetched from the module on each call; null throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocationSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<f.k.b_2<BDLocation>> create(AppModule module) {
    return new ProvideLocationSubjectFactory(module);
  }
}
