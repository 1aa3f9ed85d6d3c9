package com.telmebex.module_mine;

/**
 * Ids of this module's layout variables, as the binding classes name them in setVariable.
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
}
