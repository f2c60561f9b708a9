/*
 * Decrypts strings through one shared StringCipher, always passing the same fixed key string.
 */
package com.obraren.step_obraren;

import unnamed.StringCipher;

public final class StringDecoder {
    private static final StringCipher decryptor = new StringCipher();

    public static String decrypt(String encoded) {
        return decryptor.decrypt(encoded, "YOUR_STRING_KEY");
    }
}
