package com.selvedor.main

const val TAG = "MAIN"
/**
 * Result code for the update request; keep it distinct from other request codes.
 */
const val UPDATE_REQUEST_CODE = 15566
