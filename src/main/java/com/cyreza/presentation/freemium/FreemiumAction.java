/*
 * Defines three action singletons that share an abstract base with no equals override, so each is
 * compared by identity against its INSTANCE.
 */
package com.cyreza.presentation.freemium;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FreemiumAction {
    /**
     * The nested subclasses reach the private no-argument constructor through this public marker
     * constructor, by calling super(null).
     */
    public FreemiumAction(DefaultConstructorMarker marker) {
        this();
    }

    private FreemiumAction() {}

    public static final class FirstAction extends FreemiumAction {
        public static final FreemiumAction.FirstAction INSTANCE = new FreemiumAction.FirstAction();

        private FirstAction() {
            super(null);
        }
    }

    public static final class SecondAction extends FreemiumAction {
        public static final FreemiumAction.SecondAction INSTANCE = new FreemiumAction.SecondAction();

        private SecondAction() {
            super(null);
        }
    }

    public static final class ThirdAction extends FreemiumAction {
        public static final FreemiumAction.ThirdAction INSTANCE = new FreemiumAction.ThirdAction();

        private ThirdAction() {
            super(null);
        }
    }
}
