package app.security;

import app.lazyinit.SingletonFactory;
import holder.FactoryHolder;
import speed.SpeedLogger;
import speed.SpeedMonitor;

public abstract class Endpoints {
    public static final FactoryHolder sentinelHolder;
    public static final FactoryHolder resourcesHolder;

    static {
        // Reading the field makes sure SpeedMonitor is initialized first.
        SpeedLogger speedLogger = SpeedMonitor.logger;
        SingletonFactory sentinelFactory = SingletonFactory.sentinelFactory;
        // Each holder wraps one shared factory. Both are created once, when this class is first
        // initialized.
        sentinelHolder = new FactoryHolder(sentinelFactory);
        SingletonFactory resourcesFactory = SingletonFactory.resourcesFactory;
        resourcesHolder = new FactoryHolder(resourcesFactory);
    }
}
