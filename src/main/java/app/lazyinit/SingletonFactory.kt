/*
 * Zero-argument factory: each companion instance builds one fixed value chosen by factoryIndex.
 * Indices 0, 5, 6 and 7 build a new object on every invoke call, so any sharing depends on the
 * caller caching the result.
 */
package app.lazyinit

import android.os.Handler
import android.os.Looper
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import model.NetworkSpeedSample
import kotlinx.coroutines.CoroutineScope

class SingletonFactory(val factoryIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        var result: Any? = Unit
        when (factoryIndex) {
            // The character class matches a hyphen, slash or space, so splitting "a-b c" gives a,
            // b and c.
            0 -> result = Pattern.compile("[-/ ]")
            1 -> result = Unit
            2 -> result = Unit
            3 -> result = Unit
            4 -> result = Unit
            // The scope dispatches to the main thread.
            5 -> result = CoroutineScope(Dispatchers.Main)
            6 -> result = NetworkSpeedSample("NONE", "NONE", "NONE")
            7 -> result = Handler(Looper.getMainLooper())
            else -> result = Any::class.java
        }
        return result
    }

    companion object {
        @JvmField val patternFactory = SingletonFactory(0)
        @JvmField val emptyFactory1 = SingletonFactory(1)
        @JvmField val emptyFactory2 = SingletonFactory(2)
        @JvmField val emptyFactory3 = SingletonFactory(3)
        @JvmField val emptyFactory4 = SingletonFactory(4)
        /**
         * Index 5 yields the main-dispatcher CoroutineScope.
         */
        @JvmField val resourcesFactory = SingletonFactory(5)
        /**
         * Index 6 yields a NetworkSpeedSample with all three fields set to "NONE".
         */
        @JvmField val sentinelFactory = SingletonFactory(6)
        @JvmField val handlerFactory = SingletonFactory(7)
        /**
         * Index 8 reaches the else branch and returns Any's Class object.
         */
        @JvmField val classFactory = SingletonFactory(8)
    }
}
