package navigation;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazyKt;

import java.lang.reflect.Method;

import kotlin.reflect.KClass;

/**
 * Navigation's own cache of the args classes' fromBundle methods and their signature, the ones
 * navArgs() uses (internal to Kotlin callers, so reached through here).
 */
public final class NavArgsMethods {

    public static final ArrayMap<KClass<? extends NavArgs>, Method> methodMap = NavArgsLazyKt.getMethodMap();

    public static final Class<Bundle>[] methodSignature = NavArgsLazyKt.getMethodSignature();

    private NavArgsMethods() {
    }
}
