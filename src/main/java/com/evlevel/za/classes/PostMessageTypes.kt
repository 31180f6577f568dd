package com.evlevel.za.classes

enum class PostMessageTypes {
    BetSlipCount, UpdateBalance, ShowMaintenance, HasFica, ShowBetSlip
}
