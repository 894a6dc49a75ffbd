package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's data bindings. Most of their layouts declare no variables and no binding
 * expressions, so a binding only holds the views of its layout: there is nothing to set,
 * observe or execute. A binding whose layout reads the view model overrides setVariable.
 */
public abstract class BoundLayout extends ViewDataBinding {
    protected BoundLayout(Object bindingComponent, View root) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // lets DataBindingUtil.getBinding(root) find this binding again
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports that the variable was not taken.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No binding is ever pending, since nothing is observed or invalidated.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
