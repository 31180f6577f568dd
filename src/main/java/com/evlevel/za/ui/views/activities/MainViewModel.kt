/*
 * Holds main-screen state as LiveData and fetches a maintenance key into a companion field that
 * every instance shares.
 */
package com.evlevel.za.ui.views.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evlevel.za.classes.Data
import com.evlevel.za.network.ApiRepo
import com.evlevel.za.network.ApiRoute

class MainViewModel(): ViewModel() {
    val _hasFica = MutableLiveData(false)
    val hasFica: LiveData<Boolean> get() = _hasFica
    val isLoggedIn = Data.isLoggedIn()
    var isBalanceHidden = MutableLiveData(false)

    companion object {
        var maintenanceKey: String? = null
    }

    fun maintenanceKey(referer: String) {
        val route = ApiRoute.MaintenanceKey(referer)
        ApiRepo(route.baseUrl).apiCall(ApiRepo(route.baseUrl).apiService.maintenanceKey(route.headers)) { response, _, _, _ ->
            response?.let {
                // The body bytes become a string with every double quote removed; a null response
                // leaves the previous key unchanged.
                maintenanceKey = String(it.bytes()).replace("\"", "")
            }
        }
    }
}
