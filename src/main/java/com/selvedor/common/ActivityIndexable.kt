/*
 * Marker interface with no members; implementing it only tags a type.
 */
package com.selvedor.common

interface ActivityIndexable {
}
