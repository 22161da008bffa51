/*
 * Status codes that ChatPresenter passes to the view's socket status display.
 */
@file:JvmName("ChatPresenterKt")

package com.selvedor.chat

const val SOCKET_LOADING = 0

const val SOCKET_OPENED = 1

const val SOCKET_CLOSED = 2
