/*
 * The navigation areas an item can belong to: Top, Left and Bottom.
 */
package com.evlevel.za.models

enum class LayoutName {
    Top, Left, Bottom
}
