/*
 * Searches users for one page and emits a single UI state, treating an empty user list as an error
 * even when the call succeeded.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class DiscoverUsersFetch(
    private val userRepository: UserRepository,
    private val query: String,
    private val page: Int,
    private val pageSize: Int

    ) {
    suspend operator fun invoke(scope: FlowCollector<UiState>) {
        val response = userRepository.discoverUsers(query,page,pageSize)
        if (response.status){
            // A successful reply with zero users emits the fixed text "No users found", so a
            // collector never gets a success with an empty list.
            if (response.data.users.isNotEmpty()){
                scope.emit(SuccessResult(response))
            }else{
                scope.emit(ErrorResult("No users found"))
            }
        }else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
