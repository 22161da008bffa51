/*
 * Feeds a RecyclerView from a mixed menu list: each entry's class picks an integer view type, that
 * type picks the layout binding and holder to create, and the holder is then bound by casting the
 * entry back to its class. The adapter edits the list it was given in place when something is
 * followed or unfollowed, sending an insert or remove notification after each single-row change.
 * Followed rows sit under the section whose id names their kind, and an "add" placeholder row
 * stands in when a kind has no rows left.
 */
package com.selvedor.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.R
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Models.MenuNavigationCompetitionItem
import com.selvedor.common.Models.MenuNavigationCountryItem
import com.selvedor.common.Models.MenuNavigationCustomCompetitionItem
import com.selvedor.common.Models.MenuNavigationDividerItem
import com.selvedor.common.Models.MenuNavigationPlaceholderItem
import com.selvedor.common.Models.MenuNavigationSearchItem
import com.selvedor.common.Models.MenuNavigationSectionItem
import com.selvedor.common.Models.MenuNavigationTeamItem
import com.selvedor.common.Models.MenuNavigationTitleItem
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.TemplateMenuCountryBinding
import com.selvedor.databinding.TemplateMenuCustomCompetitionBinding
import com.selvedor.databinding.TemplateMenuDividerBinding
import com.selvedor.databinding.TemplateMenuHeaderBinding
import com.selvedor.databinding.TemplateMenuPlaceholderBinding
import com.selvedor.databinding.TemplateMenuSearchBinding
import com.selvedor.databinding.TemplateMenuSectionBinding
import com.selvedor.databinding.TemplateMenuTeamBinding
import com.selvedor.menu.viewHolders.MenuNavigationButtonPlaceholder
import com.selvedor.menu.viewHolders.MenuNavigationCompetition
import com.selvedor.menu.viewHolders.MenuNavigationCountry
import com.selvedor.menu.viewHolders.MenuNavigationCustomCompetition
import com.selvedor.menu.viewHolders.MenuNavigationDivider
import com.selvedor.menu.viewHolders.MenuNavigationHeader
import com.selvedor.menu.viewHolders.MenuNavigationSearch
import com.selvedor.menu.viewHolders.MenuNavigationSection
import com.selvedor.menu.viewHolders.MenuNavigationTeam

/**
 * The list is held by reference and changed directly; entries of any class other than the menu
 * item classes below become TYPE_UNKNOWN and make view creation throw.
 */
class MenuNavigationAdapter(private val navigationItems: MutableList<Any>, private val clickListener: RecyclerViewClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the entry's runtime class is consulted, not its content; every placeholder entry,
     * whatever its tag, is reported as TYPE_TEAM_PLACEHOLDER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (navigationItems[position]) {
            is MenuNavigationSearchItem -> TYPE_SEARCH
            is MenuNavigationTitleItem -> TYPE_TITLE
            is MenuNavigationCountryItem -> TYPE_COUNTRY
            is MenuNavigationSectionItem -> TYPE_SECTION
            is MenuNavigationDividerItem -> TYPE_DIVIDER
            is MenuNavigationTeamItem -> TYPE_TEAM
            is MenuNavigationCompetitionItem -> TYPE_COMPETITION
            is MenuNavigationPlaceholderItem -> TYPE_TEAM_PLACEHOLDER
            is MenuNavigationCustomCompetitionItem -> TYPE_CUSTOM_COMPETITION
            else -> TYPE_UNKNOWN
        }
    }

    /**
     * Each branch inflates its layout without attaching it to the parent, since RecyclerView
     * attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflator = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_SEARCH -> {
                val binding = TemplateMenuSearchBinding.inflate(inflator, parent, false)
                MenuNavigationSearch(binding, clickListener)
            }
            TYPE_TITLE -> {
                val binding = TemplateMenuHeaderBinding.inflate(inflator, parent, false)
                MenuNavigationHeader(binding, clickListener)
            }
            TYPE_COUNTRY -> {
                val binding = TemplateMenuCountryBinding.inflate(inflator, parent, false)
                MenuNavigationCountry(binding, clickListener)
            }
            TYPE_SECTION -> {
                val binding = TemplateMenuSectionBinding.inflate(inflator, parent, false)
                MenuNavigationSection(binding)
            }
            TYPE_DIVIDER -> {
                val binding = TemplateMenuDividerBinding.inflate(inflator, parent, false)
                MenuNavigationDivider(binding)
            }
            TYPE_TEAM -> {
                val binding = TemplateMenuTeamBinding.inflate(inflator, parent, false)
                MenuNavigationTeam(binding, clickListener)
            }
            TYPE_COMPETITION -> {
                // Competition rows reuse the team row layout and differ only in the holder class.
                val binding = TemplateMenuTeamBinding.inflate(inflator, parent, false)
                MenuNavigationCompetition(binding, clickListener)
            }
            // Both placeholder types share one layout and holder.
            TYPE_COMPETITION_PLACEHOLDER,
            TYPE_TEAM_PLACEHOLDER -> {
                val binding = TemplateMenuPlaceholderBinding.inflate(inflator, parent, false)
                MenuNavigationButtonPlaceholder(binding, clickListener)
            }
            TYPE_CUSTOM_COMPETITION -> {
                val binding = TemplateMenuCustomCompetitionBinding.inflate(inflator, parent, false)
                MenuNavigationCustomCompetition(binding, clickListener)
            }
            else -> {
                // Reached for TYPE_UNKNOWN, that is an entry whose class is none of the menu item
                // classes.
                throw Exception("Menu navigation Type Not supported")
            }
        }
    }

    override fun getItemCount(): Int {
        return navigationItems.size
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects later appendItem and
     * removeItem edits.
     */
    fun getItems(): List<Any> {
        return navigationItems
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = navigationItems.get(position)

        // The holder was created from this position's view type, so each cast matches the entry's
        // class; divider holders have no branch and are left unbound.
        when (holder) {
            is MenuNavigationCountry -> {
                holder.bind(item as MenuNavigationCountryItem)
            }
            is MenuNavigationHeader -> {
                holder.bind(item as MenuNavigationTitleItem)
            }
            is MenuNavigationSearch -> {
                holder.bind(item as MenuNavigationSearchItem)
            }
            is MenuNavigationSection -> {
                holder.bind(item as MenuNavigationSectionItem)
            }
            is MenuNavigationTeam -> {
                holder.bind(item as MenuNavigationTeamItem)
            }
            is MenuNavigationCompetition -> {
                holder.bind(item as MenuNavigationCompetitionItem)
            }
            is MenuNavigationButtonPlaceholder -> {
                holder.bind(item as MenuNavigationPlaceholderItem)
            }
            is MenuNavigationCustomCompetition -> {
                holder.bind(item as MenuNavigationCustomCompetitionItem)
            }
        }
    }

    /**
     * Synchronised on the adapter instance together with removeItem, so one call's index lookups
     * and list edits are not interleaved with the other's.
     */
    @Synchronized
    fun appendItem(followableItem: FollowableItem) {
        // A row matches when it is a team or competition row with the same id and name, whichever
        // kind is being appended.
        var index = navigationItems.indexOfFirst {
            (it is MenuNavigationTeamItem && it.id == followableItem.id && it.name == followableItem.name) ||
            (it is MenuNavigationCompetitionItem && it.id == followableItem.id && it.name == followableItem.name)
        }

        if (index == -1) {
            // Pairs the id of the section heading the new row belongs under with the row itself;
            // the logo URL goes through UrlUtils.autoSchemaUrl first.
            val item = when (followableItem.type) {
                FollowableItemType.TEAM -> {
                    Pair("followed_teams", MenuNavigationTeamItem(followableItem.id, followableItem.name, UrlUtils.autoSchemaUrl(followableItem.logo)))
                }
                FollowableItemType.COMPETITION -> {
                    Pair("followed_competitions", MenuNavigationCompetitionItem(followableItem.id, followableItem.name, UrlUtils.autoSchemaUrl(followableItem.logo)))
                }
            }

            index = navigationItems.indexOfFirst {
                return@indexOfFirst it is MenuNavigationSectionItem && it.id == item.first
            }
            // Inserting right after the heading puts the newest follow at the top of its section:
            // with the heading at index 3 the row lands at 4 and older rows shift down. With no
            // such heading, nothing is inserted.
            if (index != -1) {
                navigationItems.add(index + 1, item.second)
                notifyItemInserted(index + 1)
            }
        }

        // This runs even when the row already existed or no heading was found; only the first
        // placeholder with the matching tag is removed.
        if (followableItem.type == FollowableItemType.TEAM) {
            // A team is followed now, so the "add team" placeholder goes
            var addTeamsIndex = navigationItems.indexOfFirst {
                return@indexOfFirst it is MenuNavigationPlaceholderItem && it.tag == "team"
            }
            if (addTeamsIndex != -1) {
                navigationItems.removeAt(addTeamsIndex)
                notifyItemRemoved(addTeamsIndex)
            }
        } else if (followableItem.type == FollowableItemType.COMPETITION) {
            // The competition placeholder is found by its tag and removed the same way.
            val addCompetitionIndex = navigationItems.indexOfFirst {
                return@indexOfFirst it is MenuNavigationPlaceholderItem && it.tag == "competition"
            }
            if (addCompetitionIndex != -1) {
                navigationItems.removeAt(addCompetitionIndex)
                notifyItemRemoved(addCompetitionIndex)
            }
        }
    }
    /**
     * The two strings become placeholder labels only if the removal leaves a kind empty.
     */
    @Synchronized
    fun removeItem(followableItem: FollowableItem, placeholderAddTeam: String, placeholderCompetition: String) {
        // Uses the same id-and-name match as appendItem and removes only the first matching row;
        // with no match, nothing changes.
        var index = navigationItems.indexOfFirst {
            (it is MenuNavigationTeamItem && it.id == followableItem.id && it.name == followableItem.name) ||
                    (it is MenuNavigationCompetitionItem && it.id == followableItem.id && it.name == followableItem.name)
        }
        if (index != -1) {
            navigationItems.removeAt(index)
            notifyItemRemoved(index)

            // Check if any team was left
            if (followableItem.type == FollowableItemType.TEAM) {
                // The check spans the whole list, not just the section, so a team row anywhere
                // keeps the placeholder away.
                if (navigationItems.firstOrNull { it is MenuNavigationTeamItem } == null) {
                    // Inserted at the index the removed row vacated, so it takes that row's place:
                    // removing the last team at index 5 puts the placeholder at 5.
                    navigationItems.add(index, MenuNavigationPlaceholderItem("team", placeholderAddTeam, R.drawable.ic_add_team))
                    notifyItemInserted(index)
                }
            }

            if (followableItem.type == FollowableItemType.COMPETITION) {
                // Same rule for competitions, with the competition label and icon.
                if (navigationItems.firstOrNull { it is MenuNavigationCompetitionItem } == null) {
                    navigationItems.add(index, MenuNavigationPlaceholderItem("competition", placeholderCompetition, R.drawable.ic_add_competition))
                    notifyItemInserted(index)
                }
            }
        }
    }
}
