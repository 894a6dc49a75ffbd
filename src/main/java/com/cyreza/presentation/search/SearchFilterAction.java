/*
 * A closed set of search filter actions: because the constructor is private, only classes nested
 * here can extend it, and SelectedFilterAction carries a single selected-filter model with no null
 * check.
 */
package com.cyreza.presentation.search;

import com.cyreza.presentation.search.model.SelectedFilterModel;

public abstract class SearchFilterAction {

    private SearchFilterAction() {
    }

    public static final class SelectedFilterAction extends SearchFilterAction {
        private final SelectedFilterModel selectedFilter;

        public SelectedFilterAction(SelectedFilterModel selectedFilter) {
            this.selectedFilter = selectedFilter;
        }

        public final SelectedFilterModel getSelectedFilter() {
            return selectedFilter;
        }
    }
}
