/*
 * Singleton holding one salt string constant; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.dorvevel.repository.const_;

/**
 * 本地常量定义
 */
public final class AuthConst {
  public static final AuthConst INSTANCE = new AuthConst();

  public static final String AUTH_SALT = "YOUR_AUTH_SALT";

  private AuthConst() {
  }
}
