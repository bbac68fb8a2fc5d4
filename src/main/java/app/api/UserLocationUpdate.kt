/*
 * Sends a user's new location and emits one UI state, unwrapping the updated User from the reply's
 * data on success.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.flow.FlowCollector

class UserLocationUpdate(private val userRepository: UserRepository, private val userId: String, private val location: Location) {
    suspend operator fun invoke(scope: FlowCollector<UiState>){
        val response = userRepository.updateLocation(userId,location)

        if (response.status){
            // On success the collector receives the User itself, the same shape UserFetch emits.
            val user: User = response.data.user
            scope.emit(SuccessResult(user))
        }else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
