/*
 * Builds random strings of a fixed length by drawing each character uniformly from an alphabet;
 * the default is the 26 uppercase letters and 10 digits. Every call refills one shared buffer, so
 * concurrent calls on one instance can mix their characters.
 */
package app.ui;

import android.os.Build;

import java.security.SecureRandom;
import java.util.Random;

public class RandomStringGenerator {
    private final Random random;
    private final char[] alphabet;
    private final char[] buffer;

    public RandomStringGenerator(int length) {
        this(length, new SecureRandom());
    }

    public RandomStringGenerator(int length, Random random) {
        this(length, random, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
    }

    public RandomStringGenerator(int length, Random random, String symbols) {
        if (length < 1) {
            throw new IllegalArgumentException();
        } else if (symbols.length() < 2) {
            throw new IllegalArgumentException();
        } else {
            // From API 19 the given generator is kept, and getClass throws if it is null; below
            // API 19 it is replaced by a plain Random.
            if (Build.VERSION.SDK_INT >= 19) {
                random.getClass();
            } else {
                random = new Random();
            }

            this.random = random;
            this.alphabet = symbols.toCharArray();
            this.buffer = new char[length];
        }
    }

    public String nextString() {
        for(int i = 0; i < this.buffer.length; ++i) {
            this.buffer[i] = this.alphabet[this.random.nextInt(this.alphabet.length)];
        }

        return new String(this.buffer);
    }
}
