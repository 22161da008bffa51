/*
 * Two navigation item kinds, dynamic and static_, whose names are spelled exactly as written here.
 */
package com.selvedor.common.Models

enum class NavigationItemType {
    dynamic,
    static_ }
