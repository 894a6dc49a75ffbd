/*
 * Binds the subtitle settings sheet. The constructor finds the close button and three switches
 * once, and setVariable wires them to the view model. Taps go to the view model, while its flows
 * and LiveData push checked state, visibility and labels back to the switches.
 */
package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import com.cyreza.android.stg.BR;
import com.cyreza.android.stg.R;
import com.cyreza.domain.models.SupportedLanguage;
import com.cyreza.presentation.home.player.dialogs.subtitles.SubtitlesSettingsDialogViewModel;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_subtitles: finds the layout's views by id.
 * Its viewModel variable (SubtitlesSettingsDialogViewModel) drives the switches: the original line (named after the
 * language learned), the translated line (named after the user's language) and, where the episode has one, the
 * transliteration; a tap toggles the setting through the view model.
 */
public class C0 extends B0 {
    private final CheckBox nativeSubtitles;
    private final CheckBox translatedSubtitles;
    private final CheckBox transliteration;

    public C0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close));
        nativeSubtitles = root.findViewById(R.id.switch_native_subtitles);
        translatedSubtitles = root.findViewById(R.id.switch_translated_subtitles);
        transliteration = root.findViewById(R.id.switch_transliteration);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Refuses any other variable or value type with false and leaves the switches unwired, as
        // BoundLayout does.
        if (variableId != BR.viewModel || !(value instanceof SubtitlesSettingsDialogViewModel)) return false;
        SubtitlesSettingsDialogViewModel viewModel = (SubtitlesSettingsDialogViewModel) value;
        // Read once here and used by every observer below, so the lifecycle owner has to be set on
        // the binding before the view model.
        LifecycleOwner owner = getLifecycleOwner();
        nativeSubtitles.setOnClickListener(v -> viewModel.toggleNativeSubtitles());
        translatedSubtitles.setOnClickListener(v -> viewModel.toggleTranslateSubtitles());
        transliteration.setOnClickListener(v -> viewModel.selectTransliteration());
        // Turns each settings flow into LiveData and writes its value to the matching switch, so
        // the checked state is reset whenever the setting emits.
        FlowLiveDataConversions.asLiveData(viewModel.getLanguageSettings().c()).observe(owner, nativeSubtitles::setChecked);
        FlowLiveDataConversions.asLiveData(viewModel.getLanguageSettings().e()).observe(owner, translatedSubtitles::setChecked);
        FlowLiveDataConversions.asLiveData(viewModel.getLanguageSettings().isEnglishLettersEnabled())
                .observe(owner, transliteration::setChecked);
        // Uses GONE rather than INVISIBLE, so the transliteration switch takes no space when the
        // episode lacks one.
        FlowLiveDataConversions.asLiveData(viewModel.getTransliterationAvailable())
                .observe(owner, available -> transliteration.setVisibility(available ? View.VISIBLE : View.GONE));
        // The first switch is labelled with the dialect, the second with the user's language.
        viewModel.getDialect().observe(owner, language -> nativeSubtitles.setText(name(language)));
        viewModel.getLanguage().observe(owner, language -> translatedSubtitles.setText(name(language)));
        return true;
    }

    /**
     * Gives an empty label for a null language instead of failing.
     */
    private static String name(SupportedLanguage language) {
        return language == null ? "" : language.getName();
    }
}
