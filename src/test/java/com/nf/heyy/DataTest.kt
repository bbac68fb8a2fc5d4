/*
 * Tests UserViewModel on top of UserRepository and ApiClients.userApi, with no screen involved. A
 * signed-in user is loaded and then updated, while a missing user and an update sent after
 * sign-out both end as ErrorResult. Both tests poll the view model's state with
 * AppHarness.idleUntil, which runs the main looper while the requests complete.
 */
package com.nf.heyy

import app.api.UserRepository
import app.network2.ApiClients
import app.network2.ErrorResult
import app.network2.SuccessResult
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The data layer the screens rest on: view model -> repository -> Retrofit with the signed-in user's token -> backend.
@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * Being lazy, UserRepository and ApiClients.userApi are first reached inside a test, after
     * signInWithProfile has started the backend. JUnit creates a new instance per test, so each
     * test gets a fresh view model.
     */
    private val viewModel by lazy { UserViewModel(UserRepository(ApiClients.userApi)) }

    @Test
    fun signedInUserIsLoadedAndSavedWithItsToken() {
        val uid = AppHarness.signInWithProfile("+447720900201", "Bea")
        viewModel.loadUser(uid)
        AppHarness.idleUntil("the user") { viewModel.userState.value is SuccessResult }
        assertEquals("Bea", ((viewModel.userState.value as SuccessResult).data as User).name)

        viewModel.updateUser(User(bio = "Changed"))
        AppHarness.idleUntil("the update") { viewModel.updateState.value is SuccessResult }
        // The change is checked on the backend itself, not only through updateState.
        assertEquals("Changed", runBlocking { ApiClients.userApi.fetchUser(uid) }.data.user.bio)
    }

    @Test
    fun backendRefusalsBecomeErrorResults() {
        AppHarness.signInWithProfile("+447720900202", "Cy")
        // No user has this id, so the backend's refusal text must arrive as the ErrorResult
        // message.
        viewModel.loadUser("nobody")
        AppHarness.idleUntil("the refusal") { viewModel.userState.value is ErrorResult }
        assertEquals("User not found", (viewModel.userState.value as ErrorResult).message)

        // Signed out, no token goes with the request and the backend knows no caller.
        FirebaseAuth.getInstance().signOut()
        viewModel.updateUser(User(bio = "Nobody's"))
        AppHarness.idleUntil("the refusal") { viewModel.updateState.value is ErrorResult }
        assertTrue((viewModel.updateState.value as ErrorResult).message.isNotEmpty())
    }
}
