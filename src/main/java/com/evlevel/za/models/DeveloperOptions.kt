/*
 * Declares a class with no members or state; it serves only as a type.
 */
package com.evlevel.za.models

class DeveloperOptions
