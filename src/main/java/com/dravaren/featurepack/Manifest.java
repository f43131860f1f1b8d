/*
 * Gives this package the same permission string as the app package's Manifest class.
 */
package com.dravaren.featurepack;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dravaren.agentwalker.gp.full.permission.C2D_MESSAGE";
    }
}
