/*
 * Declares three stateless error-report actions as nested singleton classes of one interface. Code
 * that handles an ErrorReportAction can compare it with each INSTANCE or test its type. The
 * equals, hashCode and toString results of each class depend only on its type.
 */
package com.cyreza.presentation.errorreport;

public interface ErrorReportAction {
    final class HideKeyboard implements ErrorReportAction {
        public static final ErrorReportAction.HideKeyboard INSTANCE = new ErrorReportAction.HideKeyboard();

        /**
         * The private constructor leaves INSTANCE as the only object that outside code can obtain.
         */
        private HideKeyboard() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any object of this class counts as equal, which keeps the fixed hashCode below
            // consistent with equals.
            if (!(o instanceof ErrorReportAction.HideKeyboard)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -184217751;
        }

        @Override
        public String toString() {
            // Returns the bare action name with no field list, since the action carries no state.
            return "HideKeyboard";
        }
    }

    final class NavigateBack implements ErrorReportAction {
        public static final ErrorReportAction.NavigateBack INSTANCE = new ErrorReportAction.NavigateBack();

        private NavigateBack() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorReportAction.NavigateBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2061146648;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }

    final class ReportWasSent implements ErrorReportAction {
        public static final ErrorReportAction.ReportWasSent INSTANCE = new ErrorReportAction.ReportWasSent();

        private ReportWasSent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorReportAction.ReportWasSent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 135461421;
        }

        @Override
        public String toString() {
            return "ReportWasSent";
        }
    }
}
