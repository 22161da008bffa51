/*
 * Marker interface that makes fragments java.util.Observer instances, so they can receive the
 * pager's match broadcasts.
 */
package com.selvedor.match

import java.util.Observer

interface ObserverFragment : Observer
