/* Stand-in for the string cipher: decodes nothing, so hidden strings stay hidden. */
package unnamed;

public class StringCipher {

    public String decrypt(String encoded, String key) {
        return encoded;
    }
}
