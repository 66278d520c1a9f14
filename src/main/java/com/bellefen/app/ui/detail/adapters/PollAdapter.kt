/*
 * Shows a list of poll questions, one item per question, and builds each item's inner results
 * grid. Binding an item decides whether the question is drawn as a single-row or multiple-row
 * table, sizes a vertical GridLayoutManager to match, and hands the question, type and span count
 * to a new PollQuestionAdapter. That adapter must get the same span count so its position-to-cell
 * arithmetic lines up with the grid.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.PollQuestion
import com.bellefen.app.databinding.FragmentPollQuestionBinding

/**
 * Every item uses one view type, and item IDs are simply positions.
 */
class PollAdapter(val fragment: NavFragment, private var pollQuestions: List<PollQuestion>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypePollQuestion = 0

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentPollQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PollQuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PollQuestionViewHolder -> {
                val question = pollQuestions[position]
                holder.bind(question)
            }
        }
    }

    override fun getItemCount() = pollQuestions.size

    override fun getItemViewType(position: Int) = viewTypePollQuestion

    override fun getItemId(position: Int) = position.toLong()

    inner class PollQuestionViewHolder(val binding: FragmentPollQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(question: PollQuestion) {
            binding.questionText.text = question.body
            binding.totalVotersText.text = "Total voters: ${question.voters}"
            // The answer legend is shown only when the question has at least one recorded answer.
            binding.yourAnswerLegend.visibility = if (question.answers.size > 0) View.VISIBLE else View.GONE
            // A question counts as single-row when its format is "mcsa" or it has exactly one row;
            // single-row tables only ever read the first row.
            val pollQuestionType = if (question.questionFormat == "mcsa" || (question.rows.size == 1)) PollQuestionType.singleRowQuestion else PollQuestionType.multipleRowQuestion
            // Single-row grids get four spans (choice, answer mark, percent, count); multiple-row
            // grids get a label column, one per choice and a count column, e.g. 3 choices give 5
            // spans.
            val spanCount = if (pollQuestionType == PollQuestionType.singleRowQuestion) 4 else question.columns.size + 2
            val layoutManager = GridLayoutManager(fragment.requireContext(), spanCount, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            val questionAdapter = PollQuestionAdapter(fragment, question, pollQuestionType, spanCount)
            binding.recyclerView.adapter = questionAdapter
        }
    }
}
