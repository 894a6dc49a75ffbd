/*
 * Reuses the vocabulary screen's view holder for a show's word list. DIFF_CALLBACK lets
 * ListAdapter compare each submitted list with the previous one and update only the rows that
 * changed.
 */
package com.microsoft.clarity.words

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyreza.presentation.reviewandlearn.vocabulary.VocabularyAdapter.ReviewAndLearnWordsViewHolder
import com.microsoft.clarity.mb.u2
import com.microsoft.clarity.wordlist.WordItemUi

/**
 * The rows of a show's word list: the vocabulary's word rows without their check boxes; a tap
 * hands the word to onClick.
 */
class WordsAdapter(
    private val onClick: (WordItemUi) -> Unit,
) : ListAdapter<WordItemUi, ReviewAndLearnWordsViewHolder>(DIFF_CALLBACK) {

    /**
     * Every row uses the same holder, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewAndLearnWordsViewHolder =
        ReviewAndLearnWordsViewHolder(u2.P(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReviewAndLearnWordsViewHolder, position: Int) {
        // Passing showCheckbox = false is what hides the check box here; the holder wires onClick
        // to the row tap.
        holder.bind(item = getItem(position), showCheckbox = false, onItemClick = onClick)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WordItemUi>() {
            // Rows are matched by id, so an edited word keeps its row, and areContentsTheSame then
            // uses equals to decide whether to rebind it.
            override fun areItemsTheSame(oldItem: WordItemUi, newItem: WordItemUi) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: WordItemUi, newItem: WordItemUi) = oldItem == newItem
        }
    }
}
