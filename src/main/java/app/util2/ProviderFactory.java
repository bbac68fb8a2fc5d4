/*
 * A Provider that wraps what another provider returns in a new holder on every get. Type 0 expects
 * an Application and builds an ApplicationHolder. Any other type expects a RequestManager and
 * builds an ImageLoaderHolder, and a result of the wrong type throws ClassCastException.
 */
package app.util2;

import android.app.Application;
import com.bumptech.glide.RequestManager;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
  public final int type;
  public final Provider factory;

  public ProviderFactory(Provider factory, int type) {
    this.type = type;
    this.factory = factory;
  }

  @Override
  public final Object get() {
    int type = this.type;
    Provider factory = this.factory;
    switch (type) {
      case 0: {
      Application application = (Application) factory.get();
                return new ApplicationHolder(application);
      }
      default: {
      RequestManager manager = (RequestManager) factory.get();
                return new ImageLoaderHolder(manager);
      }
    }
  }
}
