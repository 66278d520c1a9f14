/*
 * Lays out one poll question as a table of cells in a grid that is columnCount cells wide. Each
 * position maps to row = position / columnCount and column = position % columnCount, with row 0 as
 * the header. getItemCount sizes the table, getItemViewType picks a holder per cell and
 * onBindViewHolder fills it from the same row and column. The single-row form lists choices down
 * the side with answer, percent and count columns; the multiple-row form puts choices across the
 * top and poll rows down the side.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.PollChoice
import com.bellefen.app.data.PollQuestion
import com.bellefen.app.databinding.ListItemPollHeaderBinding
import com.bellefen.app.databinding.ListItemPollHeaderCenteredBinding
import com.bellefen.app.databinding.ListItemPollResultBinding
import com.bellefen.app.databinding.ListItemPollResultCenteredBinding

/**
 * The single-row binding fills columns 0 to 3 only, matching the span count of 4 that PollAdapter
 * passes; columnCount must equal the grid's span count.
 */
class PollQuestionAdapter(val fragment: NavFragment, private var question: PollQuestion, private var pollQuestionType: PollQuestionType, private var columnCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Plain text and result cells share one layout but use different holders; the centered types
     * appear only in the last column of multiple-row grids.
     */
    private val viewTypePollText = 0
    private val viewTypePollHeader = 1
    private val viewTypePollResult = 2
    private val viewTypePollHeaderCentered = 3
    private val viewTypePollTextCentered = 4

    init {
        setHasStableIds(true)
    }

    /**
     * Any code not matched above, including viewTypePollText, gets the plain text holder built on
     * the result layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypePollHeader) {
            val binding = ListItemPollHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PollQuestionHeaderViewHolder(binding)
        } else if (viewType == viewTypePollHeaderCentered) {
            val binding = ListItemPollHeaderCenteredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PollQuestionHeaderCenteredViewHolder(binding)
        } else if (viewType == viewTypePollResult) {
            val binding = ListItemPollResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PollQuestionResultViewHolder(binding)
        } else if (viewType == viewTypePollTextCentered) {
            val binding = ListItemPollResultCenteredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PollQuestionTextCenteredViewHolder(binding)
        } else {
            val binding = ListItemPollResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PollQuestionTextViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header cells sit in row 0, so body cells index choice and row lists with row - 1; e.g.
        // with columnCount 4, position 9 is row 2, column 1.
        val row = position / columnCount
        val column = position % columnCount
        if (pollQuestionType == PollQuestionType.singleRowQuestion) {
            when {
                // Header labels are picked by absolute position, which works because header types
                // are only given to positions below columnCount.
                holder is PollQuestionHeaderViewHolder -> when (position) {
                    1 -> {
                        holder.bind("Your Answer")
                    }
                    2 -> {
                        holder.bind("Vote Percent")
                    }
                    3 -> {
                        holder.bind("Vote count")
                    }
                    else -> {
                        holder.bind("")
                    }
                }
                // In single-row mode each grid row is one choice scored against the question's
                // first row; column 2 shows the percentage and column 3 the vote count.
                holder is PollQuestionResultViewHolder -> {
                    val pollColumn = question.columns[row - 1]
                    val pollRow = question.rows[0]
                    holder.bind(question, pollColumn, pollRow,
                            if (column == 2) PollResultDisplay.percent else PollResultDisplay.votes, row)
                }
                holder is PollQuestionTextViewHolder -> {
                    when (column) {
                        0 -> {
                            val pollColumn = question.columns[row - 1]
                            holder.bind(pollColumn.bodyPlain
                                    ?: pollColumn.body, row)
                        }
                        else -> {
                            val pollColumn = question.columns[row - 1]
                            val pollRow = question.rows[0]
                            val answer = question.getAnswer(pollColumn, pollRow)
                            val isYourAnswer = (answer != null)
                            holder.bind(if (isYourAnswer) "✓" else "", row)
                        }
                    }
                }
            }
        } else if (pollQuestionType == PollQuestionType.multipleRowQuestion) {
            when {
                // Multiple-row header: position 0 is the empty corner, positions 1 to columns.size
                // carry choice titles and position columns.size + 1 is the count heading; e.g.
                // with 3 choices position 4 reads Vote count.
                holder is PollQuestionHeaderViewHolder -> when {
                    position > question.columns.size -> {
                        holder.bind("Vote\ncount")
                    }
                    position == 0 -> {
                        holder.bind("")
                    }
                    else -> {
                        holder.bind(question.columns[position - 1].bodyPlain
                                ?: question.columns[position - 1].body)
                    }
                }
                // The centered header only lands on the last header cell, so with columnCount
                // equal to columns.size + 2, as PollAdapter sets it, it shows the count heading.
                holder is PollQuestionHeaderCenteredViewHolder -> when {
                    position > question.columns.size -> {
                        holder.bind("Vote\ncount")
                    }
                    position == 0 -> {
                        holder.bind("")
                    }
                    else -> {
                        holder.bind(question.columns[position - 1].bodyPlain
                                ?: question.columns[position - 1].body)
                    }
                }
                else -> {
                    // Body cells take their poll row from the grid row; e.g. with 3 choices
                    // (columnCount 5), position 7 is row 1, column 2 and shows rows[0] against
                    // columns[1].
                    val pollRow = question.rows[row - 1]
                    when {
                        holder is PollQuestionResultViewHolder -> {
                            val pollColumn = question.columns[column - 1]
                            // Multiple-row result cells keep the default display, showing percent
                            // and votes together.
                            holder.bind(question, pollColumn, pollRow, row = row)
                        }
                        holder is PollQuestionTextViewHolder -> {
                            when (column) {
                                0 -> {
                                    holder.bind(pollRow.bodyPlain
                                            ?: pollRow.body, row)
                                }
                                else -> {
                                    holder.bind(if (pollRow.rowVoters != null) "${pollRow.rowVoters}" else "", row)
                                }
                            }
                        }
                        holder is PollQuestionTextCenteredViewHolder -> {
                            when (column) {
                                0 -> {
                                    holder.bind(pollRow.bodyPlain
                                            ?: pollRow.body, row)
                                }
                                else -> {
                                    // The last column shows the row's voter total, left blank when
                                    // rowVoters is null.
                                    holder.bind(if (pollRow.rowVoters != null) "${pollRow.rowVoters}" else "", row)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-row: one header line plus one line per choice, e.g. (3 + 1) x 4 = 16 cells;
     * multiple-row: one header line plus one line per poll row, e.g. (2 + 1) x 5 = 15 cells.
     */
    override fun getItemCount(): Int {
        return when (pollQuestionType) {
            PollQuestionType.singleRowQuestion -> {
                columnCount + question.columns.size * columnCount
            }
            PollQuestionType.multipleRowQuestion -> {
                (((question.rows.size + 1) * columnCount))
            }
        }
    }

    /**
     * The first columnCount positions form the header row; in multiple-row mode its last cell and
     * the last cell of every body row use centered layouts, the first body column is plain text
     * and the rest are result cells.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < columnCount - 1 -> {
                viewTypePollHeader
            }
            position == columnCount - 1 -> {
                when (pollQuestionType) {
                    PollQuestionType.multipleRowQuestion -> {
                        viewTypePollHeaderCentered
                    }
                    else -> {
                        viewTypePollHeader
                    }
                }
            }
            else -> {
                when (pollQuestionType) {
                    PollQuestionType.singleRowQuestion -> {
                        // Single-row body: columns 0 and 1 (choice label and answer mark) are text
                        // cells, columns 2 and 3 are result cells.
                        if ((position % columnCount) < 2) viewTypePollText
                        else viewTypePollResult
                    }
                    else -> {
                        when {
                            position % columnCount == 0 -> viewTypePollText
                            position % columnCount == columnCount - 1 -> {
                                when (pollQuestionType) {
                                    PollQuestionType.multipleRowQuestion -> {
                                        viewTypePollTextCentered
                                    }
                                    else -> {
                                        viewTypePollText
                                    }
                                }
                            }
                            else -> viewTypePollResult
                        }
                    }
                }
            }
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    inner class PollQuestionHeaderCenteredViewHolder(val binding: ListItemPollHeaderCenteredBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.label = header
            binding.executePendingBindings()
        }
    }

    inner class PollQuestionHeaderViewHolder(val binding: ListItemPollHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.label = header
            binding.executePendingBindings()
        }
    }

    /**
     * Chooses what a result cell shows; percentAndVotes is the default for multiple-row grids,
     * while percent and votes fill the separate single-row columns.
     */
    enum class PollResultDisplay {
        percentAndVotes,
        percent,
        votes,
    }

    inner class PollQuestionResultViewHolder(val binding: ListItemPollResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(question: PollQuestion, pollColumn: PollChoice, pollRow: PollChoice, display: PollResultDisplay = PollResultDisplay.percentAndVotes, row: Int) {
            // The answer only drives the underline; the result, when present, supplies the text
            // and the highlight.
            val answer = question.getAnswer(pollColumn, pollRow)
            val result = question.getResult(pollColumn, pollRow)
            // E.g. a result with percentTrunk 40 and votes 12 reads "40% (12)", "40%" or "12";
            // with no result the cell is empty.
            val resultText = if (result != null) when (display) {
                PollResultDisplay.percentAndVotes -> {
                    "${result.percentTrunk}% (${result.votes})"
                }
                PollResultDisplay.percent -> {
                    "${result.percentTrunk}%"
                }
                PollResultDisplay.votes -> {
                    "${result.votes}"
                }
            } else ""
            // Background and text style are set on every branch because holders are recycled;
            // skipping a reset would carry a previous cell's highlight over.
            if (result != null) {
                // Cells whose result has maxRows set get the highlight background and medium
                // style, except cells that show only the vote count.
                if (result.maxRows && display != PollResultDisplay.votes) {
                    binding.textLabel.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.poll_max_background)
                    TextViewCompat.setTextAppearance(binding.textLabel, R.style.Footnote_medium)
                } else {
                    binding.textLabel.background = null
                    TextViewCompat.setTextAppearance(binding.textLabel, R.style.Footnote)
                }
            } else {
                binding.textLabel.background = null
                TextViewCompat.setTextAppearance(binding.textLabel, R.style.Footnote)
            }
            binding.label = "$resultText"
            // The underline marks the user's own answer, but never on count-only cells.
            binding.underline.visibility = if (answer != null && display != PollResultDisplay.votes) View.VISIBLE else View.GONE
            // Odd grid rows get a background, striping the table from the first body row.
            binding.drawBackground = (row % 2 == 1)
        }
    }

    /**
     * Plain text cell on the result layout, used for labels, check marks and voter counts.
     */
    inner class PollQuestionTextViewHolder(val binding: ListItemPollResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String, row: Int) {
            binding.label = text
            binding.drawBackground = (row % 2 == 1)
            binding.executePendingBindings()
        }
    }

    inner class PollQuestionTextCenteredViewHolder(val binding: ListItemPollResultCenteredBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String, row: Int) {
            binding.label = text
            binding.drawBackground = (row % 2 == 1)
            binding.executePendingBindings()
        }
    }
}
