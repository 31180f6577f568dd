/*
 * The pillars list is non-null, while the description, developer options and features may be null,
 * and only developer options has a default.
 */
package com.evlevel.za.models

data class ContentResponse(
    val pillarDescription: PillarDescription?,
    val pillars: List<Pillar>,
    val developerOptions: DeveloperOptions? = null,
    val features: Features?

)
