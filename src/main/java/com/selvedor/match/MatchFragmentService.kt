/*
 * Base for match fragments that get a MatchModel through Observer updates and hand it to
 * subclasses. update stores the match and, when lazy loading is off, dispatches at once; otherwise
 * dispatch waits for onFragmentReady. The first dispatch goes to onMatchReady, each later one to
 * onMatchRefreshed.
 */
package com.selvedor.match

import android.os.Bundle
import android.util.Log

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.MatchModel

import java.util.Observable

import ui.fragments.FragmentViewPageable
import ui.fragments.LazyFragment2

abstract class MatchFragmentService(override val layout:Int, override val lazyEnabled:Boolean) : LazyFragment2(),ObserverFragment,
    FragmentViewPageable {
    private var match:MatchModel?=null
    /**
     * Set on the first dispatch and never cleared, so onMatchReady runs once per instance.
     */
    private var loaded:Boolean = false
    lateinit var tracker:AnalyticsTracker
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading tracker before this assignment throws, since it is lateinit.
        tracker = AnalyticsTracker.getInstance(requireContext())
    }
    override fun update(o: Observable?, arg: Any?) {
        if(arg is MatchModel){
            this.match  = arg
            if(!lazyEnabled)
                onFragmentReady()
        }else{
            throw Exception("Arg passed in not a match Model")
        }
    }

    override fun onFragmentReady() {
        // If no match has arrived yet, the call does nothing and is not replayed later.
        match?.let{
            if(!loaded) {
                Log.e("Here", "Not loaded")
                loaded = true
                onMatchReady(it)
            }else{
                Log.e("Here", "loaded")
                loaded = true
                onMatchRefreshed(it)
            }
        }
    }

    abstract fun onMatchReady(match: MatchModel)
    abstract fun onMatchRefreshed(match: MatchModel)
}
