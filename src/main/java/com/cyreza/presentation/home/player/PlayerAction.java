/*
 * Lists the actions the player screen can raise, as one interface whose implementations are either
 * data-free singletons or small holders of the data an action needs. The singleton classes share
 * one pattern: a private constructor, a public INSTANCE, equals true for any object of the same
 * class and a fixed hashCode, so equals behaves like an identity check. Seven more data-free
 * actions are interface constants of the Named type, equal by name. The six data-carrying classes
 * (SeekTo, EpisodeSelected, SayItSelection, PlaybackFinished, ShowLearnedWords, OpenSayIt)
 * override neither equals nor hashCode, so each instance equals only itself.
 */
package com.cyreza.presentation.home.player;

import com.cyreza.presentation.sayit.SayItAnalyticModel;
import com.cyreza.presentation.sayit.SayItWordModel;
import kotlin.jvm.internal.Intrinsics;

public interface PlayerAction {

    /**
     * Singleton action; the private constructor keeps INSTANCE the only BackButton, which is what
     * lets equals return true for any BackButton without further checks.
     */
    public static final class BackButton implements PlayerAction {
        public static final BackButton INSTANCE = new BackButton();

        private BackButton() {
        }

        public boolean equals(Object other) {
            // The identity check short-circuits the usual case, where the stored INSTANCE is
            // compared with itself.
            if (this == other) {
                return true;
            } else if (!(other instanceof BackButton)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Constant hash, consistent with equals because all BackButton objects are equal; each
            // singleton below has its own constant in the same role.
            return 1899137744;
        }

        public String toString() {
            // Only the class name, with no package or hash, so a logged action reads as
            // BackButton.
            return "BackButton";
        }
    }

    public static final class BackToShowDetails implements PlayerAction {
        public static final BackToShowDetails INSTANCE = new BackToShowDetails();

        private BackToShowDetails() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BackToShowDetails)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1422853548;
        }

        public String toString() {
            return "BackToShowDetails";
        }
    }

    public static final class BottomSubtitlesSettings implements PlayerAction {
        public static final BottomSubtitlesSettings INSTANCE = new BottomSubtitlesSettings();

        private BottomSubtitlesSettings() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BottomSubtitlesSettings)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1476008132;
        }

        public String toString() {
            return "BottomSubtitlesSettings";
        }
    }

    public static final class CancelNextEpisode implements PlayerAction {
        public static final CancelNextEpisode INSTANCE = new CancelNextEpisode();

        private CancelNextEpisode() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CancelNextEpisode)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1289748233;
        }

        public String toString() {
            return "CancelNextEpisode";
        }
    }

    public static final class ChangePlaybackSpeed implements PlayerAction {
        public static final ChangePlaybackSpeed INSTANCE = new ChangePlaybackSpeed();

        private ChangePlaybackSpeed() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChangePlaybackSpeed)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -886189275;
        }

        public String toString() {
            return "ChangePlaybackSpeed";
        }
    }

    /**
     * No equals override, so new SeekTo(5000).equals(new SeekTo(5000)) is false; compare
     * getPosition() values when two seeks need matching.
     */
    public static final class SeekTo implements PlayerAction {
        private final long position;

        public SeekTo(long position) {
            // No range check: zero, a negative or any other long is stored as given.
            this.position = position;
        }

        public final long getPosition() {
            return this.position;
        }
    }

    public static final class SwitchToLandscape implements PlayerAction {
        public static final SwitchToLandscape INSTANCE = new SwitchToLandscape();

        private SwitchToLandscape() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SwitchToLandscape)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1634231563;
        }

        public String toString() {
            return "SwitchToLandscape";
        }
    }

    public static final class SwitchToPortrait implements PlayerAction {
        public static final SwitchToPortrait INSTANCE = new SwitchToPortrait();

        private SwitchToPortrait() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SwitchToPortrait)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 630400033;
        }

        public String toString() {
            return "SwitchToPortrait";
        }
    }

    public static final class NextEpisode implements PlayerAction {
        public static final NextEpisode INSTANCE = new NextEpisode();

        private NextEpisode() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NextEpisode)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -418143599;
        }

        public String toString() {
            return "NextEpisode";
        }
    }

    public static final class HelpClicked implements PlayerAction {
        public static final HelpClicked INSTANCE = new HelpClicked();

        private HelpClicked() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HelpClicked)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1716935855;
        }

        public String toString() {
            return "HelpClicked";
        }
    }

    public static final class ReplayEpisode implements PlayerAction {
        public static final ReplayEpisode INSTANCE = new ReplayEpisode();

        private ReplayEpisode() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReplayEpisode)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1240108253;
        }

        public String toString() {
            return "ReplayEpisode";
        }
    }

    /**
     * Holds the chosen episode; equality is by identity, like the other data-carrying actions.
     */
    public static final class EpisodeSelected implements PlayerAction {
        private final com.microsoft.clarity.Oc.a episode;

        public EpisodeSelected(com.microsoft.clarity.Oc.a episode) {
            // Fails with an exception on a null episode, unlike PlaybackFinished and
            // ShowLearnedWords, whose constructors store the same type unchecked.
            Intrinsics.checkNotNullParameter(episode, "episode");
            this.episode = episode;
        }

        public final com.microsoft.clarity.Oc.a getEpisode() {
            // Returns the constructor argument, which the check above guarantees is non-null.
            return this.episode;
        }
    }

    public static final class StartQuiz implements PlayerAction {
        public static final StartQuiz INSTANCE = new StartQuiz();

        private StartQuiz() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StartQuiz)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1575418080;
        }

        public String toString() {
            return "StartQuiz";
        }
    }

    /**
     * Pairs a word model with its analytic model; OpenSayIt below holds the same two types but
     * skips the null checks, so a handler that reads either getter must know which class it
     * received.
     */
    public static final class SayItSelection implements PlayerAction {
        private final SayItAnalyticModel analyticModel;
        private final SayItWordModel wordModel;

        /**
         * Word model comes first and analytic model second, the reverse of the field declarations;
         * OpenSayIt's constructor uses the same order.
         */
        public SayItSelection(SayItWordModel sayItWordModel, SayItAnalyticModel sayItAnalyticModel) {
            Intrinsics.checkNotNullParameter(sayItWordModel, "sayItWordModel");
            Intrinsics.checkNotNullParameter(sayItAnalyticModel, "sayItAnalyticModel");
            this.wordModel = sayItWordModel;
            this.analyticModel = sayItAnalyticModel;
        }

        /**
         * Both getters return the constructor arguments, which the checks above make non-null.
         */
        public final SayItAnalyticModel getAnalyticModel() {
            return this.analyticModel;
        }

        public final SayItWordModel getWordModel() {
            return this.wordModel;
        }
    }

    public static final class WordCounter implements PlayerAction {
        public static final WordCounter INSTANCE = new WordCounter();

        private WordCounter() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WordCounter)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1265927835;
        }

        public String toString() {
            return "WordCounter";
        }
    }

    // Stateless actions the Kotlin callers use as values (PlayerAction.Close, PlayerAction.HideOverlay...).
    PlayerAction Close = new Named("Close");
    /**
     * Every name is distinct, so under Named.equals each constant equals only itself and any two
     * of them compare unequal.
     */
    PlayerAction HideOverlay = new Named("HideOverlay");
    PlayerAction NetflixLoginRequired = new Named("NetflixLoginRequired");
    PlayerAction ToggleOrientation = new Named("ToggleOrientation");
    PlayerAction WordsLeft = new Named("WordsLeft");
    PlayerAction WordsRight = new Named("WordsRight");
    PlayerAction NextSubtitle = new Named("NextSubtitle");

    /** One of the stateless actions above; two are equal when they have the same name. */
    public static final class Named implements PlayerAction {
        /**
         * Non-null for every constant above, each built from a string literal, so equals and
         * hashCode dereference it directly.
         */
        private final String name;

        /**
         * Private, so only code inside PlayerAction, such as the interface constants, can create a
         * Named.
         */
        private Named(String name) {
            this.name = name;
        }

        public boolean equals(Object other) {
            // Compares by name rather than identity: a Named built with "Close" equals Close even
            // when it is a different object; instanceof also makes null return false.
            return other instanceof Named && ((Named) other).name.equals(name);
        }

        public int hashCode() {
            // Hashing the name makes two Named objects that are equal by name hash alike, keeping
            // them usable as map keys.
            return name.hashCode();
        }

        public String toString() {
            // Prints just the name, matching how the singleton classes print their class name.
            return name;
        }
    }

    /** The episode played to its end. */
    public static final class PlaybackFinished implements PlayerAction {
        /**
         * Not null-checked: new PlaybackFinished(null) is accepted, and getData() then returns
         * null.
         */
        private final com.microsoft.clarity.Oc.a data;

        public PlaybackFinished(com.microsoft.clarity.Oc.a data) {
            this.data = data;
        }

        public final com.microsoft.clarity.Oc.a getData() {
            return this.data;
        }
    }

    /** Leaving with enough words saved: the words learned in the episode are shown. */
    public static final class ShowLearnedWords implements PlayerAction {
        /**
         * Not null-checked either, and compared by identity like PlaybackFinished.
         */
        private final com.microsoft.clarity.Oc.a episode;

        public ShowLearnedWords(com.microsoft.clarity.Oc.a episode) {
            this.episode = episode;
        }

        public final com.microsoft.clarity.Oc.a getEpisode() {
            return this.episode;
        }
    }

    /** Say It for the current line. */
    public static final class OpenSayIt implements PlayerAction {
        private final SayItWordModel wordModel;
        private final SayItAnalyticModel analyticModel;

        /**
         * Stores both models without null checks, so either getter returns null if the caller
         * passed null.
         */
        public OpenSayIt(SayItWordModel wordModel, SayItAnalyticModel analyticModel) {
            this.wordModel = wordModel;
            this.analyticModel = analyticModel;
        }

        public final SayItWordModel getWordModel() {
            return this.wordModel;
        }

        public final SayItAnalyticModel getAnalyticModel() {
            return this.analyticModel;
        }
    }
}
