package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads (an ad service, not served here): the key for AdMob's extras.
 */
public class AdMobAdapter {
}
