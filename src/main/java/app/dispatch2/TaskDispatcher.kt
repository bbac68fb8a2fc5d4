/*
 * Runs one of many unrelated deferred computations chosen by an integer tag fixed at construction,
 * casting the stored payload to the type that branch expects and returning the branch's value, or
 * Unit for branches run only for their effect. Tags 0 through 28 each have a branch, and any other
 * tag reaches the else branch. Because every branch uses a checked cast, a payload of the wrong
 * type for its tag throws ClassCastException when invoked. Nothing is cached between calls, so
 * each invoke reruns its branch and repeats any side effects, such as the file registration under
 * tag 0 or the controller wiring under tag 3.
 */
package app.dispatch2

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.k1_2
import androidx.navigation.fragment.NavHostFragment

import app.auth.MediaAdapter
import app.auth.MediaSelectHandler

import cl.s0_2

import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import com.giphy.sdk.ui.views.GiphyGridView
import com.github.islamkhsh.CardSliderViewPager
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.ui.auth.PhotoFragment
import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import com.nf.heyy.ui.main.posts.PostNowDialogFragment
import com.nf.heyy.ui.main.posts.PostsFragment
import com.nf.heyy.ui.main.profile.ProfileFragment

import java.io.Serializable

import kotlin.jvm.internal.Lambda

import wk.l1_2
import wk.n1_2

import app.dispatch2.l0_2

/**
 * Zero-argument function object; payload is held untyped and only interpreted inside invoke, so a
 * tag/payload mismatch surfaces at call time, not construction time.
 */
class TaskDispatcher(val payload: Any?, val tag: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Tags are distinct constants, so the source order of branches has no effect on which one
     * runs.
     */
    override fun invoke(): Any? { return when (tag) { 24 -> {
            val holder = payload as dl.j_2
            holder.a.j(holder.b).k()
        }
        23 -> {
            val scopeSource = payload as s0_2
            scopeSource.b.invoke(scopeSource.c)
        }
        22 -> { val builtIns = payload as bl.i_2
            val settingsComputation = builtIns.f
            // The computation is consumed on first use; a second invoke on the same payload finds
            // f cleared and throws this AssertionError.
            if (settingsComputation == null) {
                throw AssertionError("JvmBuiltins instance has not been initialized properly")
            }
            val settings = settingsComputation.invoke()
            // Clearing f after computing lets the computation be released and makes this branch
            // one-shot.
            builtIns.f = null
            settings
        }
        21 -> ((payload as cl.b0_2).y(zk.p_2.g) as fl.a0_2).r
        20 -> {
            // Empty map yields 0; entries are combined by addition, so iteration order does not
            // change the result.
            val valueMap = payload as Map<String, Any>
            // Sums the entry hashes, taking array contents into account
            valueMap.entries.fold(0) { r, (key, value) ->
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Parsed as (key.hashCode() * 127) xor valueHash; e.g. key hash 1 and value hash 2
                // give 127 xor 2 = 125, and the Int sum wraps on overflow. Array<*> is hashed by
                // its elements' own hashCode, so nested arrays still count by identity.
                r + (key.hashCode() * 127 xor valueHash)
            }
        }
        19 -> {
            val parameter = payload as l1_2
            parameter.a.upperBounds.map { wk.k1_2(it, null) }
        }
        18 -> wk.i0_2(payload as wk.j0_2)
        17 -> wk.g0_2(payload as wk.h0_2)
        16 -> wk.e0_2(payload as wk.f0_2)
        15 -> (n1_2.a((payload as wk.b0_2).c()))
        14 -> {
            // A fresh iterator is returned on every invoke, so callers can traverse the same
            // iterable again.
            val iterable = payload as Iterable<Any?>
            (iterable.iterator())
        }
        13 -> {
            val array = payload as Array<Any?>
            (array.iterator())
        }
        12 -> {
            (payload as View).invalidate()
        }
        11 -> {
            val fragment = payload as ProfileFragment
            val user = fragment.user
            val navController = com.bumptech.glide.e_2.m(fragment)
            val bundle = Bundle()
            // Picks the bundle method by whether User is Parcelable or Serializable at runtime; if
            // it is neither, the bundle is sent without a "user" entry.
            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                bundle.putParcelable("user", user)
            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                bundle.putSerializable("user", user as Serializable?)
            }
            navController.l(R.id.action_profileFragment_to_viewProfileDialogFragment, bundle, null)
            Unit
        }
        10 -> {
            val fragment = payload as PostsFragment
            // Throws NullPointerException when the fragment has no user, before any dialog is
            // built.
            val user = fragment.user!!
            val postNowDialogFragment = PostNowDialogFragment(
                user,
                fragment
            )
            postNowDialogFragment.u0(fragment.B(), "PostNowDialogFragment")
            Unit
        }
        9 -> {
            val fragment = payload as EditMediaFragment
            // Same construction as tag 8 except for the integer passed with the fragment (1 here,
            // 0 there).
            MediaAdapter(MediaSelectHandler(fragment, 1))
        }
        8 -> {
            val fragment = payload as PhotoFragment
            MediaAdapter(MediaSelectHandler(fragment, 0))
        }
        7 -> {
            val pager = payload as CardSliderViewPager
            pager.b()
            Unit
        }
        6 -> {
            val gridView = payload as GiphyGridView
            val future = gridView.c
            // Null means nothing is pending; cancel(true) may interrupt a running task, and the
            // field is not cleared afterwards.
            if (future != null) {
                future.cancel(true)
            }
            Unit
        }
        5 -> {
            val dialog = payload as m8.k_2
            dialog.dismiss()
        }
        4 -> {
            val recyclerView = payload as SmartGridRecyclerView
            recyclerView.gifTrackingManager.c()
            Unit
        }
        3 -> {
            val navHostFragment = payload as NavHostFragment
            // Requires an attached fragment; before attachment this branch throws instead of
            // creating a controller.
            val context: Context = navHostFragment.z()
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val hostNavController = o1.l0_2(context)
            // Only when the host changes is the observer l moved: removed from the previous
            // owner's lifecycle, then added to this fragment's, so it is never registered on both.
            if (navHostFragment != hostNavController.n) {
                val oldViewLifecycleOwner = hostNavController.n
                val l = hostNavController.r
                if (oldViewLifecycleOwner != null) {
                    val oldLifecycle = oldViewLifecycleOwner.t()
                    if (oldLifecycle != null)
                        oldLifecycle.b(l)
                }
                hostNavController.n = navHostFragment
                navHostFragment.e0_3.a(l)
            }
            val oldViewModelStore = navHostFragment.l()
            val hostNavControllerViewModel = hostNavController.o
            val factory = o1.y_2.e
            // The view model is swapped only when it differs, and that is allowed only while g is
            // empty; otherwise the IllegalStateException below fires.
            if (hostNavControllerViewModel != g.c_2(oldViewModelStore, factory, 0)
                    .m(o1.y_2::class.java)) {
                if (hostNavController.g.isNotEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                hostNavController.o = g.c_2(oldViewModelStore, factory, 0).m(o1.y_2::class.java)
            }

            val dialogNavigator = q1.d_2(navHostFragment.g0(), navHostFragment.y())

            val navigatorProvider = hostNavController.u_3
            navigatorProvider.a(dialogNavigator)

            // A container id of 0 or -1 falls back to R.id.nav_host_fragment_container; e.g. N = 0
            // uses the fallback, N = 42 uses 42.
            val fragmentNavigator = q1.k_2(navHostFragment.g0(), navHostFragment.y(), navHostFragment.N.takeUnless { notFound: Int ->
                notFound == 0 || notFound == -1
            } ?: R.id.nav_host_fragment_container)
            navigatorProvider.a(fragmentNavigator)

            // Null when nothing was stored under this key, in which case the whole restore block
            // is skipped.
            val bundle = navHostFragment.i0.b.a("android-support-nav:fragment:navControllerState")

            if (bundle != null) {
                // The bundle's class loader is set before reading arrays of parcelables so their
                // classes can be resolved.
                bundle.classLoader = context.classLoader
                hostNavController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                hostNavController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                val backStackMap = hostNavController.m
                // The map is cleared before refilling so stale back stacks from an earlier restore
                // cannot remain.
                backStackMap.clear()
                val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                if (backStackDestIds != null && backStackIds != null) {
                    // Pairs ids by index; a shorter backStackIds list than backStackDestIds would
                    // throw IndexOutOfBoundsException.
                    for (index in backStackDestIds.indices) {
                        val destIdMap = hostNavController.l
                        val id = backStackIds[index]
                        destIdMap.put(backStackDestIds[index], id)
                    }
                }
                val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (backStackId in backStackStates) {
                        val backStackStateExtras = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$backStackId")
                        // An id listed in backStackStates without its own parcelable array is
                        // skipped rather than stored empty.
                        if (backStackStateExtras != null) {
                            val backStack = ArrayDeque<o1.m_2>(backStackStateExtras.size)
                            for (parcelable in backStackStateExtras) backStack.addLast(parcelable as o1.m_2)
                            backStackMap.put(backStackId, backStack)
                        }
                    }
                }
                hostNavController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registers a provider under the same key read above, built from the controller with
            // tag 3.
            navHostFragment.i0.b.c("android-support-nav:fragment:navControllerState", androidx.activity.d_2(hostNavController, 3))
            val navGraphId = navHostFragment.i0.b.a("android-support-nav:fragment:graphId")
            if (navGraphId != null)
                // A stored graph id overrides p0, so a restored id takes precedence over the
                // fragment's arguments.
                navHostFragment.p0 = navGraphId.getInt("android-support-nav:fragment:graphId")

            navHostFragment.i0.b.c("android-support-nav:fragment:graphId", androidx.activity.d_2(navHostFragment, 4))


            val current = navHostFragment.p0
            // Nonzero p0 sets its graph with no start arguments; otherwise the graph id and start
            // arguments come from the fragment's arguments, and if that id is also 0 no graph is
            // set.
            if (current != 0) hostNavController.v((hostNavController.B.value as o1.m0_2).b(current), null)
            else {
                val graphId = navHostFragment.g?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = navHostFragment.g?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0)
                    hostNavController.v((hostNavController.B.value as o1.m0_2).b(graphId), startDestinationArgs)
            }

            hostNavController
        }
        2 -> {
            val navController = payload as o1.x_2
            o1.m0_2(navController.a, navController.u_3)
        }
        1 -> {
            val owner = payload as k1_2
            com.facebook.imagepipeline.nativecode.c_2.P(owner)
        }
        0 -> {
            val dataStore = payload as l0_2
            // The file is produced first, then its absolute path is registered; the lock covers
            // only the set insertion.
            dataStore.a.invoke().also { file ->
                val path = file.absolutePath
                // Only one active DataStore may use a given file
                synchronized(l0_2.k) {
                    // add returns false when the path is already present, so check throws
                    // IllegalStateException; e.g. invoking twice with the same file path throws on
                    // the second call unless the path was removed in between.
                    check(
                        l0_2.j.add(path)
                    ) {
                        "There are multiple DataStores active for the same file: $file. You should " +
                                "either maintain your DataStore as a singleton or confirm that there is " +
                                "no two DataStore's active on the same file (by confirming that the scope " +
                                "is cancelled)."
                    }
                }
            }
        }
        26 -> {
            val descriptor = payload as ll.j_2
            val javaClass = descriptor.d
            val enumArgument = javaClass as? rl.k_2
            val aSome = if (enumArgument != null)
                // Null when descriptor.d is not rl.k_2 or its name has no entry in the lookup,
                // which leads to the empty map below.
                ll.e_2.b[am.f_2.e((enumArgument as il.w_2).b.name).b()] else null
            val jvmFieldSignature = if (aSome != null)
                fm.i_2(
                    am.b_2.l(zk.o_2.v),
                    am.f_2.e(aSome.name)
                )
            else null
            val result = if (jvmFieldSignature != null) mapOf(
                ll.c_2.c to jvmFieldSignature
            ) else null
            result ?: emptyMap()
        }
        27 -> {
            val descriptor = payload as ll.k_2
            val javaClass = descriptor.d
            // A rl.e_2 supplies a list of arguments, a lone rl.k_2 becomes a one-element list, and
            // anything else yields null and an empty map.
            val arguments = when (javaClass) {
                is rl.e_2 -> (javaClass as il.i_2).a()
                is rl.k_2 -> listOf(javaClass)
                else -> null
            }
            val arrayValue = if (arguments != null) {
                val targets = ArrayList<dl.n_2>()
                // Elements that are not rl.k_2 are ignored, and names missing from ll.e_2.a add
                // nothing; targets is a list, so a target reached from two names appears twice.
                for (element in arguments.filterIsInstance<rl.k_2>()) {
                    val entryName = am.f_2.e((element as il.w_2).b.name).b()
                    targets.addAll(ll.e_2.a[entryName] ?: emptySet())
                }
                fm.b_2(targets.map { fm.i_2(am.b_2.l(zk.o_2.u), am.f_2.e(it.name)) }, ll.d_2.a)
            } else null
            val result = if (arrayValue != null) mapOf(
                ll.c_2.b to arrayValue
            ) else null
            result ?: emptyMap()
        }
        28 -> {
            val packageScope = payload as ol.d_2
            val iterable = rf.l_2.J(
                packageScope.c.z,
                ol.p_2.D[0]
            ).values
            val vector = ArrayList<pm.q_2>()
            for (element in iterable) {
                val packagePartScope = (packageScope.b.b as jg.p_2).d as tl.r_2
                val partScope = packagePartScope.a(packageScope.c, element)
                // Null results from a are dropped, so the array can be shorter than the iterated
                // values.
                if (partScope != null)
                    vector.add(partScope)
            }
            com.facebook.imagepipeline.nativecode.b_2.C(vector).toTypedArray<km.m_2>()
        }
        25 -> {
            val settings = payload as kl.b0_2
            // The first string is always settings.a.a, then an optional "under-migration:<level>",
            // then one "@key:value" per map entry in iteration order; e.g. key "x" whose value's a
            // is "strict" adds "@x:strict".
            val vector = buildList<String> {
                add(settings.a.a)
                val migrationLevel = settings.b
                if (migrationLevel != null) {
                    add("under-migration:${migrationLevel.a}")
                }

                for (entry in settings.c.entries) {
                    add("@${entry.key}:${(entry.value as kl.i0_2).a}")
                }
            }
            vector.toTypedArray()
        }
        else -> {
            // Reached for any tag outside 0 to 28; the payload must then be a kf.s_2, whose string
            // is passed with CANNOT_COMPUTE_ERASED_BOUND.
            tm.j_2.c(
                tm.i_2.CANNOT_COMPUTE_ERASED_BOUND,
                (payload as kf.s_2).toString()
            )
        }
    }
    }
}
