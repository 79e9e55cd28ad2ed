package app.animation.model;

import java.net.URL;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

/**
 * Instances come only from create, since the constructor is private, so the dispatcher calls in
 * create always run before an object exists.
 */
public final class NamedLink {

  private final String name;
  private final URL url;
  private final String label;

  private String cachedName;
  private String cachedLabel;
  private URL cachedUrl;

  private String pendingName;
  private String pendingLabel;
  private String fallbackName;

  private NamedLink(String name, URL url, String label) {
    this.name = name;
    this.url = url;
    this.label = label;
  }

  /**
   * Each argument is handed to the dispatcher with its own message string, in the order name, url,
   * label, before construction.
   */
  public static NamedLink create(String name, URL url, String label) {
    Dispatcher.obfuscate(183, null, new Object[]{name, StringDecryptor.decryptString("eb07da872d6c4d48a3341740edd8dc62923ca7a16d05dd2ded5bd662460dea93")});
    Dispatcher.obfuscate(184, null, new Object[]{url, StringDecryptor.decryptString("a783573cab317f24ad61fffd95ff6e65b91adc4c3072b0a105a5e6adbf34a215")});
    Dispatcher.obfuscate(185, null, new Object[]{label, StringDecryptor.decryptString("48e9966c64b2de3197f4ea3c1a99079294cb885289ce042dd0e90188d49c6a4200af4d783b3d7557dfd4c40b3c5a1124")});
    return new NamedLink(name, url, label);
  }

  /**
   * Fields are final, so each getter returns the value given to create.
   */
  public String getName() {
    return name;
  }

  public URL getUrl() {
    return url;
  }

  public String getLabel() {
    return label;
  }
}
