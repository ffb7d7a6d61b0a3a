/*
 * Static provider that builds an AuthHeaderInterceptor through NetworkModule.INSTANCE, passing the
 * AuthDao straight through, and throws through Preconditions if the module returns null instead.
 */
package com.dorvevel.data.api;

import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor;
import com.dorvevel.data.dao.AuthDao;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthHeaderInterceptorFactory {
  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(AuthDao authDao) {
    AuthHeaderInterceptor authHeaderInterceptor = NetworkModule.INSTANCE.provideAuthHeaderInterceptor(authDao);
    Preconditions.checkNotNullFromProvides(authHeaderInterceptor);
    return authHeaderInterceptor;
  }
}
