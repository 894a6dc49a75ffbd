package com.cyreza.android.stg;

/**
 * The ids of the app's data-binding variables: viewModel is the screen's view model, which a
 * layout's binding expressions read (see com.microsoft.clarity.base.BaseDialogFragment).
 */
public class BR {
    /**
     * Id 0 is reserved for _all, which stands for every variable at once. Real variable ids start
     * at 1 and must stay unique.
     */
    public static final int _all = 0;
    public static final int viewModel = 1;
}
