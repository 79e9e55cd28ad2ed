package app.animation.model.animator;

import org.json.JSONObject;

import app.animation.model.ImpressionTracker;
import app.animation.model.ViewController;
import app.result.WebViewWrapper;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

/**
 * Wraps one ImpressionTracker. Every public method runs a dispatcher call on the target and then
 * sends a named event through the tracker's WebViewWrapper.
 */
public final class ViewAnimator {

  private final ImpressionTracker target;

  private ImpressionTracker cachedTarget;

  private ImpressionTracker lastTarget;
  private ImpressionTracker savedTarget;

  private ViewAnimator(ImpressionTracker target) {
    this.target = target;
  }

  public static ViewAnimator create(ViewController controller) {
    // This cast runs first, so a non-null controller of another type throws ClassCastException
    // before any dispatcher call.
    final ImpressionTracker tracker = (ImpressionTracker) controller;
    Dispatcher.obfuscate(135, null, new Object[]{controller, StringDecryptor.decryptString("7dfc9df52e346f6af88180536202c80a6e0e38c31b27a819ad888adac7c3fc54")});
    Dispatcher.obfuscate(136, null, new Object[]{tracker});
    Dispatcher.obfuscate(137, null, new Object[]{tracker});
    Dispatcher.obfuscate(138, null, new Object[]{tracker});
    Dispatcher.obfuscate(139, null, new Object[]{tracker});
    ViewAnimator result = new ViewAnimator(tracker);
    ((WebViewWrapper) Dispatcher.obfuscate(140, tracker, null)).setViewAnimator(result);
    return result;
  }

  /**
   * Closed range: 0 and 1 are accepted, while -0.1 or 1.5 throw.
   */
  private void checkFraction(float fraction) {
    if (fraction < 0f || fraction > 1f) {
      throw new IllegalArgumentException(StringDecryptor.decryptString("fb44adb92bb9d6cf4e248fd0056a0e76508b2f671c3173ca9218ac7381ddab7b"));
    }
  }

  /**
   * Zero is rejected, so the value must be strictly positive.
   */
  private void checkPositive(float value) {
    if (value <= 0f) {
      throw new IllegalArgumentException(StringDecryptor.decryptString("1367205a530f57beea8ed1ee65cb15de34894dd4bf108c256c82a36366980dd4"));
    }
  }

  /**
   * This method and the show, hide, fade, slide and bounce methods send an event with no payload
   * and do no argument checks.
   */
  public void reset() {
    Dispatcher.obfuscate(141, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(142, target, null)).sendEvent(StringDecryptor.decryptString("bf5d12435903b79c817106369663c2ef"));
  }

  /**
   * Validation comes first, so an out-of-range alpha throws and no event is sent.
   */
  public void animateAlpha(float alpha) {
    checkFraction(alpha);
    Dispatcher.obfuscate(143, null, new Object[]{target});
    final JSONObject data = new JSONObject();
    Dispatcher.obfuscate(144, null, new Object[]{data, StringDecryptor.decryptString("b2971b01ef49d380d397ff457473ed90a783a62843565ed5cf028abaf110b824"), alpha});
    // The device volume is read from DeviceVolume on every call, not stored, so a changed level
    // applies to the next animation.
    float volume = (Float) Dispatcher.obfuscate(146, Dispatcher.obfuscate(145, null, null), null);
    Dispatcher.obfuscate(147, null, new Object[]{data, StringDecryptor.decryptString("8688dad2dcafe6531ebd91dbb89378ba"), volume});
    ((WebViewWrapper) Dispatcher.obfuscate(148, target, null)).sendJsonEvent(StringDecryptor.decryptString("bbf68731cce43fb50a3bde11f6a349fa"), data);
  }

  /**
   * The two arguments follow different rules. x only has to be above zero (2.0 passes), while y
   * must lie in [0, 1] (1.2 throws).
   */
  public void animateScale(float x, float y) {
    checkPositive(x);
    checkFraction(y);
    Dispatcher.obfuscate(149, null, new Object[]{target});
    final JSONObject data = new JSONObject();
    Dispatcher.obfuscate(150, null, new Object[]{data, StringDecryptor.decryptString("4a7916c8ab56abcdda4b76527c33ecf8"), x});
    // y is stored under the same key string that animateAlpha uses for alpha.
    Dispatcher.obfuscate(151, null, new Object[]{data, StringDecryptor.decryptString("b2971b01ef49d380d397ff457473ed90a783a62843565ed5cf028abaf110b824"), y});
    // This step mirrors animateAlpha, so both payloads carry the current device volume.
    float volume = (Float) Dispatcher.obfuscate(153, Dispatcher.obfuscate(152, null, null), null);
    Dispatcher.obfuscate(154, null, new Object[]{data, StringDecryptor.decryptString("8688dad2dcafe6531ebd91dbb89378ba"), volume});
    ((WebViewWrapper) Dispatcher.obfuscate(155, target, null)).sendJsonEvent(StringDecryptor.decryptString("1a1ec8703b7ddf24e2f6a9d80dc420fa"), data);
  }

  public void show() {
    Dispatcher.obfuscate(156, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(157, target, null)).sendEvent(StringDecryptor.decryptString("fb75b5a411a8fd0950748de0b8ad3531"));
  }

  public void hide() {
    Dispatcher.obfuscate(158, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(159, target, null)).sendEvent(StringDecryptor.decryptString("9fae559cb3228c075d0b8dbef307cb57"));
  }

  public void fadeIn() {
    Dispatcher.obfuscate(160, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(161, target, null)).sendEvent(StringDecryptor.decryptString("eb58c8487b763657621cc5855be9ed7b"));
  }

  public void fadeOut() {
    Dispatcher.obfuscate(162, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(163, target, null)).sendEvent(StringDecryptor.decryptString("e6b7700356de51991e1fc55af9ba26a7"));
  }

  public void slideIn() {
    Dispatcher.obfuscate(164, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(165, target, null)).sendEvent(StringDecryptor.decryptString("fc807423ad667897d3b7c53769325b6f"));
  }

  public void slideOut() {
    Dispatcher.obfuscate(166, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(167, target, null)).sendEvent(StringDecryptor.decryptString("726a2bce0398ab3d965baa622b79368a"));
  }

  public void bounce() {
    Dispatcher.obfuscate(168, null, new Object[]{target});
    ((WebViewWrapper) Dispatcher.obfuscate(169, target, null)).sendEvent(StringDecryptor.decryptString("f22b11ff99614e64b48265f1bb038fbe"));
  }

}
