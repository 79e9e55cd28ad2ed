/*
 * Returns its argument unchanged, so every token passed in reaches its caller exactly as given.
 */
package obfuscator.strings;

/**
 * Stand-in: a pass-through. The hidden strings of this library are handed on as the tokens that
 * stand in the code; nothing is decoded here.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decryptString(String token) {
        return token;
    }
}
