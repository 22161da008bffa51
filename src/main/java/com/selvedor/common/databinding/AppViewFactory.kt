/*
 * Builds view models for ViewModelProvider: ChatMessageViewModel with no arguments, the two team
 * view models with the factory's first argument, and any other class through the inherited
 * no-argument path.
 */
package com.selvedor.common.databinding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvedor.chat.ChatMessageViewModel

import ui.fragments.team.TeamOverViewViewModel
import ui.fragments.team.TeamSquadViewModel

class AppViewFactory(private vararg val params: Any?) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {

            modelClass.isAssignableFrom(ChatMessageViewModel::class.java) -> ChatMessageViewModel() as T

            // Needs at least one argument and a String first, or first() or the cast throws.
            modelClass.isAssignableFrom(TeamSquadViewModel::class.java) -> TeamSquadViewModel(params.first()  as String ) as T

            modelClass.isAssignableFrom(TeamOverViewViewModel::class.java) -> TeamOverViewViewModel(params.first()  as String ) as T

            else -> super.create(modelClass)
        }
    }

}
