package com.dravaren.agentwalker.gp.full;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
