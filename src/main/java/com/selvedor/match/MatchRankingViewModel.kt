/*
 * Declares the ranking tab's view model, adding nothing to MatchFragmentViewModel.
 */
package com.selvedor.match

import ui.fragments.match.MatchFragmentViewModel

class MatchRankingViewModel : MatchFragmentViewModel()
