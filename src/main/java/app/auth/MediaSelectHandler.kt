/*
 * Dispatches on kind. Kinds 0 and 1 take p2 as a selected Media, delete it through the owning
 * fragment's view model and launch a collector for the resulting state. Any other kind acts as a
 * fold step over an emission's coroutine context. It compares each element with the element under
 * the same key in the collecting SafeCollector's context and returns a running count, or
 * Integer.MIN_VALUE on a mismatch. The target must match kind, or the casts throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.auth

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.nf.heyy.data.response.common.Media
import com.nf.heyy.ui.auth.PhotoFragment
import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import app.profile.edit.MediaSettingsFlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

internal class MediaSelectHandler(
    private val kind: Int,
    private val target: Any,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0, 1 -> {
                selectMedia(p2 as Media)
                Unit
            }

            else -> {
                // Checks that an emission comes from the coroutine that collects the flow
                val index = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // This is the collector's own element under the same key, and it is null when the
                // collect context has none.
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                val nextIndex =
                    if (key === Job) {
                        val collectJob = collectElement as Job?
                        var emissionParentJob = element as Job?
                        while (emissionParentJob != null) {
                            // Climbs past ScopeCoroutine parents, so an emission from a scope
                            // builder nested in the collecting coroutine still resolves to the
                            // collector's job.
                            if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) break
                            emissionParentJob = emissionParentJob.parentHandle?.parent
                        }
                        if (emissionParentJob !== collectJob) {
                            error(
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    emissionParentJob + ", expected child of " + collectJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                            )
                        }
                        // The Job counts only when the collect context has one; for example, index
                        // 2 becomes 3 with a job and stays 2 without.
                        if (collectJob != null) index + 1 else index
                    } else if (element !== collectElement) {
                        // Non-Job elements must be the identical instance, compared by reference,
                        // or this sentinel is returned.
                        Integer.MIN_VALUE
                    } else {
                        index + 1
                    }
                nextIndex
            }
        }
    }

    private fun selectMedia(media: Media) {
        when (kind) {
            0 -> {
                val fragment = target as PhotoFragment
                val launch = fragment.userViewModel
                // media.id must be non-null or !! throws; the delete is requested before the
                // collector is launched.
                val mediaId = media.id!!
                launch.deleteMedia(mediaId)
                fragment.lifecycleScope.launch(block = PhotoMediaCollector(fragment))
            }

            else -> {
                val fragment = target as EditMediaFragment
                val launch = fragment.viewModel
                val mediaId = media.id!!
                launch.deleteMedia(mediaId)
                fragment.lifecycleScope.launch { MediaSettingsFlowCollector(fragment).collect() }
            }
        }
    }
}
