/*
 * Loads one user by id and emits a single UI state, and on success the collector gets only the
 * User taken from data.user, not the whole reply.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.flow.FlowCollector

class UserFetch(private val userRepository: UserRepository,private val userId: String) {
    suspend operator fun invoke(scope: FlowCollector<UiState>){
        val response = userRepository.user(userId)
        if (response.status){
            val user: User = response.data.user
            scope.emit(SuccessResult(user))
        }else{
            scope.emit(ErrorResult(response.message))
        }
    }
}
