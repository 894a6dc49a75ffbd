/*
 * Lists the two events of the notification permission screen, going back and asking for the
 * permission, as stateless singletons reached through INSTANCE.
 */
package com.cyreza.presentation.notificationpermission;

public interface NotificationPermissionAction {

    /**
     * The private constructor keeps INSTANCE as the only object, so equality by type and a fixed
     * hash code stay consistent.
     */
    public static final class NavigateBack implements NotificationPermissionAction {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1685834004;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }

    /**
     * Same singleton pattern as NavigateBack, with its own fixed hash code.
     */
    public static final class AskForPermission implements NotificationPermissionAction {
        public static final AskForPermission INSTANCE = new AskForPermission();

        private AskForPermission() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AskForPermission)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 325895835;
        }

        @Override
        public String toString() {
            return "AskForPermission";
        }
    }
}
