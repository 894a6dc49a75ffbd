/*
 * Models what the say-it screen can show as a closed hierarchy. The private constructor lets only
 * nested classes extend it, and Success is the one state defined here. A Success bundles an
 * integer score with the word model and analytics model it belongs to. These are the same three
 * values the dialog-to-result navigation action carries.
 */
package com.cyreza.presentation.sayit;

public abstract class SayItScreenState {
    
    // Only the nested states extend this class
    private SayItScreenState() {
    }
    
    public static final class Success extends com.cyreza.presentation.sayit.SayItScreenState {
        private final int score;
        private final com.cyreza.presentation.sayit.SayItWordModel sayItWordModel;
        @org.jetbrains.annotations.NotNull()
        private final com.cyreza.presentation.sayit.SayItAnalyticModel analyticModel;
        
        public final int getScore() {
            return score;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.cyreza.presentation.sayit.SayItWordModel getSayItWordModel() {
            return sayItWordModel;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.cyreza.presentation.sayit.SayItAnalyticModel getAnalyticModel() {
            return analyticModel;
        }
        
        /**
         * Stores the values as given, and the getters return these same references.
         */
        public Success(int score, @org.jetbrains.annotations.NotNull()
        com.cyreza.presentation.sayit.SayItWordModel sayItWordModel, @org.jetbrains.annotations.NotNull()
        com.cyreza.presentation.sayit.SayItAnalyticModel analyticModel) {
            super();
            this.score = score;
            this.sayItWordModel = sayItWordModel;
            this.analyticModel = analyticModel;
        }
    }
}
