package app.dispatch2

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.network2.ErrorResult
import app.network2.LoadingState
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.ui.auth.BioFragment
import com.nf.heyy.ui.auth.DobFragment
import com.nf.heyy.ui.auth.GenderFragment
import com.nf.heyy.ui.auth.GuidelinesFragment
import com.nf.heyy.ui.auth.NameFragment
import com.nf.heyy.ui.auth.PhoneCodeFragment
import com.nf.heyy.ui.auth.PhotoFragment
import com.nf.heyy.ui.auth.WelcomeFragment
import com.nf.heyy.ui.main.editProfile.EditBioFragment
import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector the screens pass to a state flow's collect, merged into one class: [index] picks
 * the screen and its reaction to each state, [fragment] is that screen.
 * Each screen's case is one branch of the `when` in emit.
 */
class StateObserver(private val fragment: Any, private val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            // Onboarding steps: the step's save on the backend user; success moves to the next step.
            2 -> saved(fragment as BioFragment, value, fragment.binding?.progressBar, R.id.action_bioFragment_to_locationFragment)
            3 -> saved(fragment as DobFragment, value, fragment.binding?.progressBar, R.id.action_dobFragment_to_genderFragment)
            4 -> saved(fragment as GenderFragment, value, fragment.binding?.progressBar, R.id.action_genderFragment_to_photoFragment)
            5 -> saved(fragment as GuidelinesFragment, value, null, R.id.action_guidelinesFragment_to_homeFragment)
            6 -> saved(fragment as NameFragment, value, null, R.id.action_nameFragment_to_dobFragment)
            // Phone sign-in: the signed-in user saved on the backend; a new user (no name yet) goes
            // to Greeting, a known one to the main screens.
            7 -> {
                val screen = fragment as PhoneCodeFragment
                handle(screen, value, screen.binding?.progressBar, onError = { screen.binding?.btnNext?.isEnabled = true }) {
                    signedIn(screen, it, R.id.action_phoneCodeFragment_to_greetingFragment, R.id.action_phoneCodeFragment_to_chatsFragment)
                }
            }
            // Photo step: the user loaded from the backend fills the list of photos.
            8 -> {
                val screen = fragment as PhotoFragment
                handle(screen, value, screen.binding?.progressBar) { screen.mediaAdapter.submitList((it as User).medias.orEmpty()) }
            }
            // Google sign-in: the signed-in user saved on the backend; a new user (no name yet)
            // goes to Greeting, a known one to Home.
            9 -> {
                val screen = fragment as WelcomeFragment
                handle(screen, value, screen.binding?.progressBar) {
                    signedIn(screen, it, R.id.action_welcomeFragment_to_greetingFragment, R.id.action_welcomeFragment_to_homeFragment)
                }
            }
            // Block (16) and report (17) from the deck: the categories to choose from.
            16 -> {
                val screen = fragment as com.nf.heyy.ui.main.report.BlockUserSwipeFragment
                handle(screen, value, screen.binding.progressBar) { screen.categoriesAdapter.setCategories(categories(it)) }
            }
            17 -> {
                val screen = fragment as com.nf.heyy.ui.main.report.ReportUserFragment
                handle(screen, value, screen.binding?.progressBar) { screen.categoriesAdapter.setCategories(categories(it)) }
            }
            // Edit bio: the bio saved on the backend user; success goes back.
            10 -> {
                val screen = fragment as EditBioFragment
                handle(screen, value, screen.binding?.progressBar) { NavHostFragment.findNavController(screen).popBackStack() }
            }
            // Edit media: the user loaded from the backend fills the list of photos.
            11 -> {
                val screen = fragment as EditMediaFragment
                handle(screen, value, screen.binding.progressBar) { screen.mediaAdapter.submitList((it as User).medias.orEmpty()) }
            }
            // Other screens' cases: one branch each, above this line.
        }
    }

    /** Loading shows the step's progress bar; an error hides it and says why; success moves on. */
    private fun saved(screen: Fragment, value: Any?, progressBar: ProgressBar?, next: Int) =
        handle(screen, value as UiState, progressBar) { NavHostFragment.findNavController(screen).navigate(next) }

    /** Loading shows the progress bar; an error hides it and says why; success hides it and hands on the data. */
    private fun handle(screen: Fragment, value: Any?, progressBar: ProgressBar?, onError: () -> Unit = {}, onSuccess: (Any?) -> Unit) {
        when (value) {
            is LoadingState -> progressBar?.visibility = View.VISIBLE
            is ErrorResult -> {
                progressBar?.visibility = View.GONE
                onError()
                Toast.makeText(screen.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            }
            is SuccessResult -> {
                progressBar?.visibility = View.GONE
                onSuccess(value.data)
            }
        }
    }

    /** A new user (no name yet) goes to Greeting, a known one on to the main screens. */
    private fun signedIn(screen: Fragment, user: Any?, toGreeting: Int, toMain: Int) {
        val name = (user as User).name
        NavHostFragment.findNavController(screen).navigate(if (name.isNullOrEmpty()) toGreeting else toMain)
    }

    private fun categories(data: Any?) = (data as com.nf.heyy.data.response.report.ReportCategoriesResponse).data.categories
}
