/*
 * Binds QuizResultModel items to RecyclerView rows; when submitList receives a new list,
 * ListAdapter's DiffUtil works out which rows changed.
 */
package com.microsoft.clarity.pc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultModel

/**
 * The quiz result's rows (layout item_quiz_result): each word, the answer chosen and, for a wrong
 * one, the right translation.
 */
class a : ListAdapter<QuizResultModel, a.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val expression: TextView = view.findViewById(R.id.tv_expression)
        val answer: TextView = view.findViewById(R.id.tv_answer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_result, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.expression.text = item.expression
        // A right answer shows a check and its translation. A wrong one shows a cross, the
        // translation, an arrow and the chosen answer: translation "casa" with selectedAnswer
        // "cosa" gives "✗ casa → cosa". A null selectedAnswer leaves nothing after the arrow.
        holder.answer.text = if (item.isCorrect) {
            "✓ ${item.translation}"
        } else {
            "✗ ${item.translation} → ${item.selectedAnswer.orEmpty()}"
        }
        // The colour follows the same isCorrect test as the mark, so the ✓ text is malibu and the
        // ✗ text is error_red.
        holder.answer.setTextColor(
            holder.itemView.context.getColor(if (item.isCorrect) R.color.malibu else R.color.error_red)
        )
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<QuizResultModel>() {
            // Rows are matched by expression alone, so two results with the same expression count
            // as one item; changes within a row are then found through equals.
            override fun areItemsTheSame(oldItem: QuizResultModel, newItem: QuizResultModel) =
                oldItem.expression == newItem.expression
            override fun areContentsTheSame(oldItem: QuizResultModel, newItem: QuizResultModel) = oldItem == newItem
        }
    }
}
