/*
 * Records acceptance only: setAgreement always stores true, and nothing here clears it.
 */
package com.dorvevel.love.screen.agreement

import androidx.lifecycle.ViewModel
import com.dorvevel.love.datastore.DataStoreManager

class AgreementViewModel(private val dataStoreManager: DataStoreManager) : ViewModel() {
    suspend fun setAgreement() {
        dataStoreManager.setAgreement(agreement = true)
    }
}
