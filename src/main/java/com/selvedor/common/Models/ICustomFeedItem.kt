/*
 * Marker interface with no members, letting unrelated types share one common type.
 */
package com.selvedor.common.Models

interface ICustomFeedItem
