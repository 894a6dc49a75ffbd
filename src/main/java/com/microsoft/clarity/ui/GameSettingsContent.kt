/*
 * Draws a settings column from three of the view model's state flows and writes each switch change
 * back through the model's setters. The column recomposes whenever any of those flows emits a new
 * value. The learning-language switch is added only when isFromReviewAndLearn is true. Going back
 * and opening the error report are left to the caller's callbacks. SettingSwitch lays out one
 * labelled switch and gives it a test tag.
 */
package com.microsoft.clarity.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyreza.android.stg.R
import com.cyreza.presentation.games.settings.GameSettingsViewModel

/**
 * The game settings: back, the sound switch, the start-with-the-learning-language switch (for the
 * review flashcards) and the error report.
 */
@Composable
fun GameSettingsContent(
    model: GameSettingsViewModel,
    isFromReviewAndLearn: Boolean,
    onNavigateBack: () -> Unit,
    onOpenErrorReport: () -> Unit,
) {
    // collectAsState starts from each flow's current value, so the first frame already shows the
    // stored settings.
    val soundEnabled by model.soundInteractionEnabled.collectAsState()
    val startWithLearningLanguage by model.startWithLearningLanguageEnabled.collectAsState()
    val learningLanguage by model.learningLanguageName.collectAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onNavigateBack) { Text("←") }
            Text(stringResource(R.string.game_settings_title))
        }
        // The switch shows only the collected value, so it flips once the model's flow emits the
        // new setting, not when tapped.
        SettingSwitch(stringResource(R.string.game_settings_sound), soundEnabled, "sound") {
            model.setSoundInteractionEnabled(it)
        }
        if (isFromReviewAndLearn) {
            // The label takes the learning language's name as the string's format argument.
            SettingSwitch(
                stringResource(R.string.game_settings_start_with_learning_language, learningLanguage),
                startWithLearningLanguage,
                "start_with_learning_language",
            ) { model.setStartWithLearningLanguageEnabled(it) }
        }
        TextButton(onClick = onOpenErrorReport) { Text(stringResource(R.string.game_settings_report)) }
    }
}

/**
 * Puts the label on the left and the switch on the far right, both vertically centred.
 */
@Composable
private fun SettingSwitch(text: String, checked: Boolean, tag: String, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text)
        // The tag ("sound" or "start_with_learning_language") lets UI tests find each switch.
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.testTag(tag))
    }
}
