/*
 * Loads two collaborator statistics from CollaboratorRepository and publishes them through
 * read-only LiveData for observers. Each load runs as its own coroutine in viewModelScope, so the
 * two results can arrive in either order and are cancelled with the ViewModel.
 */
package vn.obtenia.ghtk_pro.affiliate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilatia.collaborator.data.model.domain.CountInfoModel
import com.brilatia.collaborator.data.model.domain.Statistic
import com.brilatia.collaborator.di.CollaboratorRepository
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CollaboratorInfoViewModel @Inject constructor(
    private val collaboratorRepository: CollaboratorRepository
) : BaseViewModel() {

    private val _collaboratorStatisticData = MutableLiveData<Statistic>()
    val collaboratorStatisticData: LiveData<Statistic> = _collaboratorStatisticData

    private val _collaboratorStatisticTotalDeal = MutableLiveData<CountInfoModel>()
    val collaboratorStatisticTotalDeal: LiveData<CountInfoModel> = _collaboratorStatisticTotalDeal

    fun reloadData() {
        // Both loads depend on this config flag; when it is false nothing is requested and each
        // LiveData keeps its last value.
        if (SharedPrefOrder.getConfigScreen().businessEfficiencyAll) {
            loadCollaboratorStatistic()
            loadCollaboratorStatisticTotalDeal()
        }
    }

    private fun loadCollaboratorStatistic() {
        viewModelScope.launch {
            collaboratorRepository.getStatistic(0L)
                .data?.let {
                    // A null data field is skipped, so an empty response never clears a statistic
                    // already shown.
                    _collaboratorStatisticData.value = it
                }
        }
    }

    private fun loadCollaboratorStatisticTotalDeal() {
        viewModelScope.launch {
            collaboratorRepository.getTotalSell()
                .data?.let {
                    // Same null rule: the last total stays in place when data is null.
                    _collaboratorStatisticTotalDeal.value = it
                }
        }
    }
}
