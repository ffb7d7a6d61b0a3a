package com.dorvevel.repository;

public final class R {
  private R() {
  }
}
