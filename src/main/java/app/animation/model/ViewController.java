package app.animation.model;

import android.view.View;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

/**
 * Callers get instances through create, not subclasses of their own.
 */
public abstract class ViewController {

  /**
   * Always returns an ImpressionTracker. ViewAnimator.create casts its controller to that type.
   */
  public static ViewController create(StateSpec stateSpec, TrackerConfig params) {
    Dispatcher.obfuscate(170, null, null);
    Dispatcher.obfuscate(171, null, new Object[]{stateSpec, StringDecryptor.decryptString("6f876914079c27f1730513c044804f35ed6cfc85e92cc185a6bc925c7e2cfdcf")});
    Dispatcher.obfuscate(172, null, new Object[]{params, StringDecryptor.decryptString("359d8d0c27286861d67d853c955a3fde4b1bbd33d133a27be44fdac712f52676")});
    return new ImpressionTracker(stateSpec, params);
  }

  public abstract void bindView(View view);

  public abstract void start();

  public abstract void stop();

  public abstract void unbindView(View view);

}
