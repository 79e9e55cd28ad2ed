/*
 * Holds an immutable name and value pair. Instances come only from the static factory, which
 * passes each argument and a message to a check before building the pair.
 */
package app.animation.model;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public class NamePair {
    private final String keyName;
    private final String keyValue;

	private String spareValueB;
	private String spareNameC;
	private String spareValueC;
	private String spareValueA;
	private String spareNameB;
	private String spareNameA;

    /**
     * Private, so every pair goes through of and its checks.
     */
    private NamePair(String keyName, String keyValue) {
        this.keyName = keyName;
        this.keyValue = keyValue;
    }

    public static NamePair of(String keyName, String keyValue) {
        // The name is checked before the value, so a pair is built only after both checks return.
        Dispatcher.obfuscate(181, null, new Object[]{keyName, StringDecryptor.decryptString("c5519ee0608ff52047f7b654a8d025c3de94250c71486c6ef06ad04654580abb")});
        Dispatcher.obfuscate(182, null, new Object[]{keyValue, StringDecryptor.decryptString("0d3826467dd40ef1cb55183144fe8384b30e2bef7779c8904a2525f43b51f1e5")});
        return new NamePair(keyName, keyValue);
    }

    public String getName() {
        return keyName;
    }

    public String getValue() {
        return keyValue;
    }
	
}
