/*
 * Declares an empty class with no members or state.
 */
package com.evlevel.za.models

class Features
