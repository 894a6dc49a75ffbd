package com.microsoft.clarity.hd;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * SeasonsDialogFragmentArgs: the arguments of the seasons dialog, the number of seasons (a()) and
 * the season shown now (b()). Built with a(numberOfSeasons), then Builder.b(selected) and
 * Builder.a(); c() is the bundle.
 */
public class c implements NavArgs {
    private static final String NUMBER_OF_SEASONS = "numberOfSeasons";
    private static final String SELECTED_SEASON = "selectedSeason";

    private final int numberOfSeasons;
    private final int selectedSeason;

    private c(int numberOfSeasons, int selectedSeason) {
        this.numberOfSeasons = numberOfSeasons;
        this.selectedSeason = selectedSeason;
    }

    @NonNull
    public static c fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(c.class.getClassLoader());
        // numberOfSeasons is required and throws IllegalArgumentException when absent.
        if (!bundle.containsKey(NUMBER_OF_SEASONS)) {
            throw new IllegalArgumentException("Required argument \"" + NUMBER_OF_SEASONS + "\" is missing and does not have an android:defaultValue");
        }
        // A missing selectedSeason becomes 1, as in Builder. Neither value is range-checked, so 0
        // or a season above numberOfSeasons passes.
        return new c(bundle.getInt(NUMBER_OF_SEASONS), bundle.getInt(SELECTED_SEASON, 1));
    }

    /** A builder for the given number of seasons. */
    @NonNull
    public static Builder a(int numberOfSeasons) {
        return new Builder(numberOfSeasons);
    }

    /** The number of seasons. */
    public int a() {
        return numberOfSeasons;
    }

    /** The season shown now. */
    public int b() {
        return selectedSeason;
    }

    /** The arguments as a bundle. */
    @NonNull
    public Bundle c() {
        Bundle bundle = new Bundle();
        // These keys must match what fromBundle reads.
        bundle.putInt(NUMBER_OF_SEASONS, numberOfSeasons);
        bundle.putInt(SELECTED_SEASON, selectedSeason);
        return bundle;
    }

    /**
     * Its constructor is package-private; elsewhere a builder comes from c.a(numberOfSeasons).
     */
    public static final class Builder {
        private final int numberOfSeasons;
        /**
         * Season 1 unless b is called, matching fromBundle's default.
         */
        private int selectedSeason = 1;

        Builder(int numberOfSeasons) {
            this.numberOfSeasons = numberOfSeasons;
        }

        /** Sets the season shown now. */
        @NonNull
        public Builder b(int selectedSeason) {
            this.selectedSeason = selectedSeason;
            return this;
        }

        @NonNull
        public c a() {
            return new c(numberOfSeasons, selectedSeason);
        }
    }
}
