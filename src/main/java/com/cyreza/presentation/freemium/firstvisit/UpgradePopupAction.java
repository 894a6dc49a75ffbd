/*
 * Declares four stateless upgrade-popup actions as nested singletons of one interface. Each
 * exposes an INSTANCE and is equal by type alone. Its toString gives a short label without the
 * UpgradePopup prefix, such as Buy or ViewAllPlans.
 */
package com.cyreza.presentation.freemium.firstvisit;

public interface UpgradePopupAction {
    final class UpgradePopupBuy implements UpgradePopupAction {
        public static final UpgradePopupAction.UpgradePopupBuy INSTANCE = new UpgradePopupAction.UpgradePopupBuy();

        /**
         * The constructor is private, so INSTANCE is the only object other code can reach; the
         * same holds for each sibling.
         */
        private UpgradePopupBuy() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any instance of this class equals any other, which keeps the constant hash code
            // valid.
            if (!(o instanceof UpgradePopupAction.UpgradePopupBuy)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1195976793;
        }

        @Override
        public String toString() {
            // The label drops the class-name prefix, so printed output shows Buy rather than
            // UpgradePopupBuy.
            return "Buy";
        }
    }

    final class UpgradePopupClose implements UpgradePopupAction {
        public static final UpgradePopupAction.UpgradePopupClose INSTANCE = new UpgradePopupAction.UpgradePopupClose();

        private UpgradePopupClose() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpgradePopupAction.UpgradePopupClose)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value works because every instance is equal, and the four constants differ
            // from one another.
            return -1716887797;
        }

        @Override
        public String toString() {
            return "Close";
        }
    }

    final class UpgradePopupRecreateActivity implements UpgradePopupAction {
        public static final UpgradePopupAction.UpgradePopupRecreateActivity INSTANCE =
                new UpgradePopupAction.UpgradePopupRecreateActivity();

        private UpgradePopupRecreateActivity() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses the same type-only test as the other actions, because this action carries no
            // fields.
            if (!(o instanceof UpgradePopupAction.UpgradePopupRecreateActivity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1389304363;
        }

        @Override
        public String toString() {
            return "RecreateActivity";
        }
    }

    final class UpgradePopupViewAllPlans implements UpgradePopupAction {
        public static final UpgradePopupAction.UpgradePopupViewAllPlans INSTANCE =
                new UpgradePopupAction.UpgradePopupViewAllPlans();

        private UpgradePopupViewAllPlans() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpgradePopupAction.UpgradePopupViewAllPlans)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 628763291;
        }

        @Override
        public String toString() {
            // Returns ViewAllPlans, matching the prefix-free labels of the other three actions.
            return "ViewAllPlans";
        }
    }
}
