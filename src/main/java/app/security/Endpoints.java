/*
 * Keeps two lazily built shared values, each created by its SingletonFactory on the first getValue
 * call; Kotlin's default synchronized lazy gives concurrent first reads one instance.
 */
package app.security;

import app.lazyinit.SingletonFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import network.SpeedLogger;
import network.SpeedMonitor;

public abstract class Endpoints {
    public static final Lazy sentinelHolder;
    public static final Lazy resourcesHolder;

    static {
        // Reading the field makes sure SpeedMonitor is initialized first.
        SpeedLogger speedLogger = SpeedMonitor.instance;
        SingletonFactory sentinelFactory = SingletonFactory.sentinelFactory;
        sentinelHolder = LazyKt.lazy(sentinelFactory);
        SingletonFactory resourcesFactory = SingletonFactory.resourcesFactory;
        resourcesHolder = LazyKt.lazy(resourcesFactory);
    }
}
