/*
 * Fetches translations for the language part of a culture code and uses them to rename navigation
 * pillars, then republishes the top and left pillar lists. All results go into the shared Data
 * object: matching pillars get a new codeName in Data.allNavData, and Data.topNavData and
 * Data.verticalNavData receive filtered lists. The lists are published whether or not the request
 * returned a response.
 */
package com.evlevel.za.ui.views.activities

import com.evlevel.za.classes.Data
import com.evlevel.za.models.LayoutName
import com.evlevel.za.models.Pillar
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute

class TranslationsModel {
    fun getTranslations(cultureCode: String) {
        // substringBefore keeps the text before the first hyphen, so "en-ZA" becomes "en"; a code
        // with no hyphen is used whole.
        val translate = ApiRoute.Translate(cultureCode.substringBefore("-"))
        ApiRepo(translate.baseUrl).apiCall(
            ApiRepo(translate.baseUrl).apiService.getTranslations(translate.headers, translate.queryString)
        ) { response, _, _, _ ->
            response?.let {
                //match each pillar's menu title (vuvuzela. prefix swapped for synapse.) against the translation key without hyphens
                for(translation in it.resourceStringInfo) {
                    for (index in 0 until Data.allNavData?.pillars!!.size) {
                        if (
                            (
                                    Data.allNavData!!.pillars[index].menuTitleResourceString?.replace("vuvuzela.", "synapse.")
                                        .equals(
                                            translation.key.replace("-", ""),
                                            ignoreCase = true
                                        )
                                    )
                        ) {
                            // Null or empty texts are skipped so the existing name is kept; when
                            // several keys match, the last one processed wins.
                            if (!translation.text.isNullOrEmpty()) {
                                Data.allNavData!!.pillars[index].codeName = translation.text.toString()
                            }
                        }
                    }
                }
                //update live data
                Data.topNavData.value = Data.allNavData?.pillars?.filter { it.layoutName == LayoutName.Top } as ArrayList<Pillar>
                Data.verticalNavData.value = Data.allNavData?.pillars?.filter { it.layoutName == LayoutName.Left } as ArrayList<Pillar>
            } ?: run {
                Data.topNavData.value = Data.allNavData?.pillars?.filter { it.layoutName == LayoutName.Top } as ArrayList<Pillar>
                Data.verticalNavData.value = Data.allNavData?.pillars?.filter { it.layoutName == LayoutName.Left } as ArrayList<Pillar>
            }
        }
    }
}
