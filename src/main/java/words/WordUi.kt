package words

/**
 * A word as the scene views hand it to their tap callbacks (SceneView) and keep it (WordView);
 * they read none of its members.
 */
class WordUi
