/*
 * Builds the navigation menu's rows on a background thread. It reads a bundled JSON menu
 * definition, parses it with the shared Gson instance, and expands special entries into typed rows
 * using followed items and stored custom competitions. The finished list, or the exception, is
 * then posted to the listener on the UI thread. The pending task is kept in job so onStop can
 * cancel it, which only has an effect after findMenuItems has run.
 */
package com.selvedor.menu

import android.content.Context

import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Models.MenuNavigationCompetitionItem
import com.selvedor.common.Models.MenuNavigationCountryItem
import com.selvedor.common.Models.MenuNavigationCustomCompetitionItem
import com.selvedor.common.Models.MenuNavigationDividerItem
import com.selvedor.common.Models.MenuNavigationItem
import com.selvedor.common.Models.MenuNavigationPlaceholderItem
import com.selvedor.common.Models.MenuNavigationSearchItem
import com.selvedor.common.Models.MenuNavigationSectionItem
import com.selvedor.common.Models.MenuNavigationTeamItem
import com.selvedor.common.Models.MenuNavigationTitleItem
import com.selvedor.common.PhoneModule
import com.selvedor.common.Utils.MainUiThread
import com.selvedor.common.Utils.ThreadExecutor
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.common.interfaces.OnDataReady
import com.google.gson.reflect.TypeToken

import java.util.concurrent.Future

class MenuNavigationDataRepository(val context: Context) : MenuNavigationInteractor.Repository {

    /**
     * Each findMenuItems call overwrites this handle, so onStop can only cancel the most recent
     * load.
     */
    var job: Future<*>? = null
    private val ioThread by lazy { ThreadExecutor.getInstance() }
    private val uiThread by lazy { MainUiThread.getInstance() }
    /**
     * These lazy modules are first touched inside autoBuildMenu, so they are created on the
     * background thread.
     */
    private val followModule by lazy { FollowModule(context) }
    private val phoneModule by lazy { PhoneModule.getInstance(context) }

    override fun findMenuItems(
        listener: OnDataReady<List<Any>>,
        placeholderAddTeam: String,
        placeholderAddCompetition: String
    ) {
        job = ioThread.execute {
            try {
                // Read and Parse JSON
                val json = context.assets.open("navigation_menu.json").bufferedReader().readText()
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // MenuNavigationItem objects instead of untyped maps.
                val type = object : TypeToken<List<MenuNavigationItem>>() {}.type
                // If getGson() returns null or the file holds a JSON null, the !! throws, and the
                // catch below reports it as a failure.
                val items = RestClient.getGson()?.fromJson<List<MenuNavigationItem>>(json, type)!!

                // Auto Build menu
                val menuItems = autoBuildMenu(items, placeholderAddTeam, placeholderAddCompetition)

                // Posting to the UI thread lets the listener update views directly.
                uiThread.post { listener.onReady(menuItems) }
            } catch (e: Exception) {
                // Any exception ends up here, including a missing asset, a parse error, or a
                // required field that autoBuildMenu finds null, and it is sent to onFailure.
                e.printStackTrace()
                uiThread.post { listener.onFailure(e) }
            }
        }
    }

    override fun onStop() {
        // Passing false means a task that is already running is not interrupted and will still
        // post its result.
        job?.cancel(false)
    }

    private fun autoBuildMenu(
        items: List<MenuNavigationItem>,
        placeholderAddTeam: String,
        placeholderAddCompetition: String
    ): List<Any> {
        val newItems = arrayListOf<Any>()
        // Entries are handled in JSON order. The ids matched below expand into groups of rows, and
        // every other id becomes one title row whose icon must not be null.
        for (item in items) {
            when {
                item.id == "search" -> {
                    newItems.add(MenuNavigationSearchItem(item.title))
                    continue
                }

                // This section is framed by dividers. Every child needs icon, query and
                // newsFeedQuery, otherwise a !! throws and the whole load fails.
                item.id == "countries" -> {
                    newItems.add(MenuNavigationDividerItem("divider"))
                    newItems.add(MenuNavigationSectionItem(item.id, item.title))
                    item.items?.forEach {
                        newItems.add(
                            MenuNavigationCountryItem(it.title, it.icon!!, it.query!!, it.newsFeedQuery!!)
                        )
                    }
                    newItems.add(MenuNavigationDividerItem("divider"))
                }

                item.id == "custom_competitions" -> {
                    val customCompetitions = phoneModule.customCompetitions
                    // With no stored custom competitions this entry adds nothing, not even its
                    // divider. Otherwise it adds one leading divider and no trailing one.
                    if (customCompetitions.isNullOrEmpty()) continue

                    newItems.add(MenuNavigationDividerItem("divider"))
                    for (customCompetition in customCompetitions) {
                        newItems.add(
                            MenuNavigationCustomCompetitionItem(
                                id = customCompetition.id,
                                logo = UrlUtils.autoSchemaUrl(customCompetition.image)
                            )
                        )
                    }
                }

                // Example: with zero followed teams this adds four rows (divider, section header,
                // a placeholder tagged "team" carrying the caller's label, divider). With three
                // teams it adds six rows.
                item.id == "followed_teams" -> {
                    newItems.add(MenuNavigationDividerItem("divider"))
                    newItems.add(MenuNavigationSectionItem(item.id, item.title))
                    val followedItems = followModule.getFollowedItems(FollowableItemType.TEAM)
                    if (followedItems.isNullOrEmpty()) {
                        newItems.add(
                            MenuNavigationPlaceholderItem(
                                tag = FollowableItemType.TEAM.name.lowercase(),
                                name = placeholderAddTeam,
                                icon = R.drawable.ic_add_team
                            )
                        )
                    } else
                        for (followedItem in followedItems) {
                            newItems.add(
                                MenuNavigationTeamItem(
                                    id = followedItem.id,
                                    name = followedItem.name,
                                    logo = UrlUtils.autoSchemaUrl(followedItem.logo),
                                )
                            )
                        }
                    newItems.add(MenuNavigationDividerItem("divider"))
                }

                // Unlike the teams section, this one adds no leading divider, only a trailing one.
                // An empty follow list yields a placeholder tagged "competition".
                item.id == "followed_competitions" -> {
                    newItems.add(MenuNavigationSectionItem(item.id, item.title))
                    val followedItems = followModule.getFollowedItems(FollowableItemType.COMPETITION)
                    if (followedItems.isNullOrEmpty()) {
                        newItems.add(
                            MenuNavigationPlaceholderItem(
                                tag = FollowableItemType.COMPETITION.name.lowercase(),
                                name = placeholderAddCompetition,
                                icon = R.drawable.ic_add_competition
                            )
                        )
                    } else
                        for (followedItem in followedItems) {
                            newItems.add(
                                MenuNavigationCompetitionItem(
                                    id = followedItem.id,
                                    name = followedItem.name,
                                    logo = UrlUtils.autoSchemaUrl(followedItem.logo)
                                )
                            )
                        }
                    newItems.add(MenuNavigationDividerItem("divider"))
                }

                else -> newItems.add(
                    MenuNavigationTitleItem(
                        id = item.id, title = item.title, icon = item.icon!!
                    )
                )
            }
        }
        // The result is typed List<Any> because the rows are unrelated model classes that the view
        // tells apart by type.
        return newItems
    }

}
