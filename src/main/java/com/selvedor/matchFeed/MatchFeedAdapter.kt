/*
 * Renders a match timeline in a RecyclerView by choosing a card layout for each event type and
 * binding each card to an observable wrapper of its event. getItemViewType maps the event's type
 * code to a layout-resource constant, and onCreateViewHolder inflates the binding for that layout.
 * onBindViewHolder then passes the event along with a flag that says whether its minute should be
 * shown. Codes with no card get an empty placeholder view that is never bound. The adapter reads
 * the caller's mutable list directly, so any change to that list must be followed by the matching
 * notify call.
 */
package com.selvedor.matchFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.interfaces.TimelineEvent
import com.selvedor.databinding.MatchFeedGoalCardBinding
import com.selvedor.databinding.MatchFeedRedCardBinding
import com.selvedor.databinding.MatchFeedStatusBinding
import com.selvedor.databinding.MatchFeedSubstitutionCardBinding
import com.selvedor.databinding.MatchFeedVarCardBinding
import com.selvedor.databinding.MatchFeedYellowCardBinding

class MatchFeedAdapter(val events: MutableList<TimelineEvent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The view-type values are layout resource ids, so each branch inflates the binding
        // generated for that layout. UNKNOWN (0) and any other value fall through to a bare View.
        return when (viewType) {
            YELLOW_CARD -> {
                val binding: MatchFeedYellowCardBinding =
                    MatchFeedYellowCardBinding.inflate(layoutInflater, parent, false)

                YellowCardViewHolder(binding)
            }
            GOAL -> {
                val binding: MatchFeedGoalCardBinding =
                    MatchFeedGoalCardBinding.inflate(layoutInflater, parent, false)

                GoalViewHolder(binding)
            }
            RED_CARD -> {
                val binding: MatchFeedRedCardBinding =
                    MatchFeedRedCardBinding.inflate(layoutInflater, parent, false)

                RedCardViewHolder(binding)
            }
            VAR -> {
                val binding: MatchFeedVarCardBinding =
                    MatchFeedVarCardBinding.inflate(layoutInflater, parent, false)

                VarViewHolder(binding)
            }
            SUBSTITUTION -> {
                val binding: MatchFeedSubstitutionCardBinding =
                    MatchFeedSubstitutionCardBinding.inflate(layoutInflater, parent, false)

                SubstitutionViewHolder(binding)
            }
            STATUS -> {
                val binding: MatchFeedStatusBinding =
                    MatchFeedStatusBinding.inflate(layoutInflater, parent, false)

                StatusViewHolder(binding)
            }
            else -> EmptyView(View(parent.context))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (events[position].eventType) {
            "STATUS" -> {
                STATUS
            }
            "SUB" -> {
                SUBSTITUTION
            }
            "YC" -> {
                YELLOW_CARD
            }
            "RC" -> {
                RED_CARD
            }
            "VAR" -> {
                VAR
            }
            "PG", "G","OG" -> {
                GOAL
            }
            else -> {
                UNKNOWN
            }
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = events[position]
        // The minute is shown only when it is non-empty and differs from the previous event's
        // minute, so events in the same minute print it once. For minutes "45", "45", "44" the
        // flags are true, false, true. Position 0 always shows a non-empty minute.
        val showMinute =
            event.eventMinute.isNotEmpty() && (position <= 0 || position >= events.size || events[position - 1].eventMinute != event.eventMinute)

        // EmptyView has no branch here, so placeholder rows receive no data.
        when (holder) {
            is SubstitutionViewHolder -> {
                holder.bind(event, showMinute)
            }
            is GoalViewHolder -> {
                holder.bind(event, showMinute)
            }
            is VarViewHolder -> {
                holder.bind(event, showMinute)
            }
            is RedCardViewHolder -> {
                holder.bind(event, showMinute)
            }
            is YellowCardViewHolder -> {
                holder.bind(event, showMinute)
            }
            is StatusViewHolder -> {
                holder.bind(event, showMinute)
            }
        }

    }

    /**
     * Shared binding step for every card except VAR. It sets the data-binding variable to a fresh
     * MatchEventDataObservable and runs pending bindings at once, so a recycled view shows the new
     * event immediately.
     */
    abstract class MatchEventCardHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(event: TimelineEvent, showMinute: Boolean) {
            binding.setVariable(6, MatchEventDataObservable(event, showMinute))
            binding.executePendingBindings()
        }
    }

    /**
     * Works like MatchEventCardHolder but wraps the event in MatchVarEventDataObservable.
     */
    abstract class MatchVarEventCardHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(event: TimelineEvent, showMinute: Boolean) {
            binding.setVariable(6, MatchVarEventDataObservable(event, showMinute))
            binding.executePendingBindings()
        }
    }

    class YellowCardViewHolder(binding: MatchFeedYellowCardBinding) :
        MatchFeedAdapter.MatchEventCardHolder(binding)


    class GoalViewHolder(binding: MatchFeedGoalCardBinding) :
        MatchFeedAdapter.MatchEventCardHolder(binding)

    class RedCardViewHolder(binding: MatchFeedRedCardBinding) :
        MatchFeedAdapter.MatchEventCardHolder(binding)

    class VarViewHolder(binding: MatchFeedVarCardBinding) :
        MatchFeedAdapter.MatchVarEventCardHolder(binding)

    class SubstitutionViewHolder(binding: MatchFeedSubstitutionCardBinding) :
        MatchFeedAdapter.MatchEventCardHolder(binding)

    /**
     * Placeholder holder for UNKNOWN view types.
     */
    class EmptyView(itemView: View) : RecyclerView.ViewHolder(itemView)

    class StatusViewHolder(binding: MatchFeedStatusBinding) :
        MatchFeedAdapter.MatchEventCardHolder(binding)

}
