package com.evlevel.za.ui.views.home

/**
 * What HomeFragment.SportsBookListener.sportsBookListener does with the web view.
 */
enum class UrlType {
    LoadUrl, GoHome, GoBack, Reload, LaunchChat
}
