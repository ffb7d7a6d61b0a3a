/*
 * Declares the one method through which the activity component fills a MainActivity's members.
 */
package com.dorvevel.love;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
