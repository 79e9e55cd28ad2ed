/*
 * Holds immutable settings for a tracker in one of two forms: a WebView form or a resource-list
 * form. The constructor derives the type from whether a resource list was given. Each factory
 * validates its arguments first and then calls the private constructor. Readers get the list only
 * through an unmodifiable view.
 */
package app.animation.model;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.checks.DeviceChecks;
import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public final class TrackerConfig {
    /**
     * The pair is required by both factories.
     */
    private final NamePair pair;
    /**
     * Null in the resource-list form.
     */
    private final WebView view;

    private final String message;
    /**
     * Null in the WebView form.
     */
    private final String sessionName;
    private final AdConfig type;
    /**
     * A private copy of the caller's list, filled only in the resource-list form.
     */
    private final List resourceItems = new ArrayList();

	private String messageAlt;
	private AdConfig typeAlt3;
	private String sessionId;
	private List<NamedLink> resources;
	/**
	 * Private, so only the two factories create configs, and each fixes which of view and
	 * resources is null.
	 */
	private TrackerConfig(NamePair pair, WebView view, String sessionName, List<NamedLink> resources, String message) {
        this.pair = pair;
        this.view = view;
        this.sessionName = sessionName;
        // A resource list selects the resource type, otherwise the WebView type is used.
        if (resources != null) {
            // addAll copies the elements, so later changes to the caller's list do not reach this
            // config.
            resourceItems.addAll(resources);
            type = AdConfig.RESOURCE_LIST;
        } else {
            type = AdConfig.WEB_VIEW;
        }
        this.message = message;
    }

    public static TrackerConfig createWithView(NamePair pair, WebView view, String message) {
        Dispatcher.obfuscate(178, null, new Object[]{pair, StringDecryptor.decryptString("56c7a88c49ff07cc597ab5544fad8dd3")});
        Dispatcher.obfuscate(179, null, new Object[]{view, StringDecryptor.decryptString("2a49c2c1fcb511bfdd810dedf293f934")});
        // A null message skips the length check and stays null.
        if (message != null) {
            Dispatcher.obfuscate(180, null, new Object[]{message, 256, StringDecryptor.decryptString("a81a64df397656cf76a5880dbe144510ca1f0820bacd1f19e8d762677a8dae4bec17c681316cfd32b7f7414f655e02121e5bd0a9d46b9866b6cdd4c7a719529d")});
        }
        // Passing null resources gives this config the WEB_VIEW type and an empty resource list.
        return new TrackerConfig(pair, view, null, null, message);
    }

    public static TrackerConfig createWithResources(NamePair pair, String sessionName, List<NamedLink> resources,
                                               String message) {
        // The pair, session name and resource list must all be non-null in this form.
        DeviceChecks.requireNonNull(pair, StringDecryptor.decryptString("56c7a88c49ff07cc597ab5544fad8dd3"));
        DeviceChecks.requireNonNull(sessionName, StringDecryptor.decryptString("79e61b596332a4dc656c8cc3da513af016505883617d4b17b5b25fc3bc13cd72"));
        DeviceChecks.requireNonNull(resources, StringDecryptor.decryptString("c8968f98cdf37b728367eee6e29eeed22491ee64dcd916fd55ef583e6af3fb52b91adc4c3072b0a105a5e6adbf34a215"));
        if (message != null) {
            // A message is passed with a limit of 256 characters. A null message skips the check.
            DeviceChecks.requireMaxLength(message, 256, StringDecryptor.decryptString("a81a64df397656cf76a5880dbe144510ca1f0820bacd1f19e8d762677a8dae4bec17c681316cfd32b7f7414f655e02121e5bd0a9d46b9866b6cdd4c7a719529d"));
        }
        // A non-null resource list sets the type to RESOURCE_LIST, even when the list is empty.
        return new TrackerConfig(pair, null, sessionName, resources, message);
    }

    public NamePair getPair() {
        return pair;
    }

    public List<NamedLink> getResources() {
        // The view reads through to the internal list, so callers cannot change it.
        return Collections.unmodifiableList(resourceItems);
    }

    public WebView getView() {
        return view;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionName() {
        return sessionName;
    }

    public AdConfig getType() {
        return type;
    }
	
	private AdConfig typeAlt2;

	private NamePair pair2;

	private WebView viewAlt2;

	private WebView viewAlt1;

	private AdConfig typeAlt1;

}
