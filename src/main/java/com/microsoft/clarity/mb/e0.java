package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import com.cyreza.android.stg.BR;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.afterwatch.AfterWatchViewModel;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_after_watch: finds the layout's views by id.
 * Its viewModel variable (AfterWatchViewModel) fills the words collected and the subtitle, shows "back to browsing"
 * when the user closed the episode, and takes the taps: the action button (the quiz, or the upgrade sheet), back to
 * browsing, and close (browse).
 */
public class e0 extends d0 {
    private final TextView collectedWords;
    private final TextView subtitle;
    private final View backToBrowsing;
    private final View close;

    /**
     * A comes from the parent class. The other four views are private and only setVariable uses
     * them.
     */
    public e0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_action));
        collectedWords = root.findViewById(R.id.after_watch_collected_words);
        subtitle = root.findViewById(R.id.after_watch_subtitle);
        backToBrowsing = root.findViewById(R.id.btn_back_to_browsing);
        close = root.findViewById(R.id.btn_close);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false for any other id or value type, including null, tells the caller this
        // binding did not take it.
        if (variableId != BR.viewModel || !(value instanceof AfterWatchViewModel)) return false;
        AfterWatchViewModel viewModel = (AfterWatchViewModel) value;
        // Observers are tied to this owner, so one must be set before this call. Updates stop once
        // the owner is destroyed.
        LifecycleOwner owner = getLifecycleOwner();
        A.setOnClickListener(v -> viewModel.onNextVideoClicked());
        backToBrowsing.setOnClickListener(v -> viewModel.onBackClicked());
        close.setOnClickListener(v -> viewModel.onBrowseClicked());
        // Each call replaces the click listeners but adds more observers. For example, a count of
        // 3 fills the placeholder of after_watch_collected_words.
        FlowLiveDataConversions.asLiveData(viewModel.getClickedWordsCount()).observe(owner, count ->
                collectedWords.setText(collectedWords.getResources().getString(R.string.after_watch_collected_words, count)));
        FlowLiveDataConversions.asLiveData(viewModel.getSubtitle()).observe(owner, subtitle::setText);
        // GONE, not INVISIBLE, so the button frees its space when false.
        FlowLiveDataConversions.asLiveData(viewModel.getBackToBrowsingVisibility())
                .observe(owner, visible -> backToBrowsing.setVisibility(visible ? View.VISIBLE : View.GONE));
        return true;
    }
}
