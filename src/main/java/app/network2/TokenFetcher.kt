package app.network2

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

/**
 * Fetches the signed-in user's ID token; null when nobody is signed in.
 */
class TokenFetcher(private val user: FirebaseUser?) {
    fun fetch(): String? = runBlocking(Dispatchers.IO) { user?.getIdToken(false)?.await()?.token }
}
