/*
 * Exposes one custom permission name as a string constant for code in this package.
 */
package com.dravaren.agentwalker.gp.full;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dravaren.agentwalker.gp.full.permission.C2D_MESSAGE";
    }
}
