/*
 * Observable that calls setChanged before notifying, so each notifyObservers call reaches
 * observers.
 */
package ui.fragments

import java.util.Observable

class FragmentObserver : Observable() {
    override fun notifyObservers(data: Any?) {
        setChanged()
        super.notifyObservers(data)
    }
}
