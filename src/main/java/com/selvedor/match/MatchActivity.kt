package com.selvedor.match

     /**
      * Key name for the last refresh date value.
      */
     const val TAG_LAST_REFRESHED_DATE = "lastRefreshDate"
