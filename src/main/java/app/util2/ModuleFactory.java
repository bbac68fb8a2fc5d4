/*
 * A Provider that builds a new object on every get, chosen by type; any type other than 0, 1 or 2
 * yields a DefaultLoader.
 */
package app.util2;

import javax.inject.Provider;

public final class ModuleFactory implements Provider {
  public final int type;

  public ModuleFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object get() {
    switch (type) {
      case 0: return new ValueResult();
      case 1: return new InsetsCalculator();
      case 2: return new ImageLoadLogger();
      default: return new DefaultLoader();
    }
  }
}
