/*
 * Declares the one method through which the singleton component fills a LoveApplication's members.
 */
package com.dorvevel.love.application;

public interface LoveApplication_GeneratedInjector {
  void injectLoveApplication(LoveApplication loveApplication);
}
