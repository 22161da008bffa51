/*
 * One callback reporting, by app name, that content was shared.
 */
package com.selvedor.common

interface OnShareSocialContent {
    fun onShared(appName: String)
}
