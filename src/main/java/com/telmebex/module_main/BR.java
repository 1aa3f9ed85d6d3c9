package com.telmebex.module_main;

/**
 * Ids of this module's layout variables, as the binding classes name them in setVariable.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickHandler = 1;
    public static final int onClick = 2;
    public static final int presenter = 3;
    public static final int viewModel = 4;
}
