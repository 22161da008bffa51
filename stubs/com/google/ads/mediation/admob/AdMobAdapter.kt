// Stand-in for the AdMob mediation adapter (play-services-ads, not served): only its class names the "npa" extras bundle.
package com.google.ads.mediation.admob

class AdMobAdapter
