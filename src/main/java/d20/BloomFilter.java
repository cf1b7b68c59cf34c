/*
 * Holds a Bloom filter whose bits arrive as a packed byte array and are tested with three
 * polynomial string hashers, one per entry of primes. load must run first: it replaces the bit
 * set, builds the hashers for the given size and sets ready. add then marks bits and mightContain
 * tests them. reset only clears the ready flag and leaves the bits in place, and getInstance hands
 * out one shared filter.
 */
package d20;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class BloomFilter {
    public volatile BitSet bitSet = null;
    public static BloomFilter instance;
    public final int[] primes = {11, 61, 113};
    public Hasher[] hashers = new Hasher[primes.length];
    public AtomicBoolean ready = new AtomicBoolean(false);

    public static synchronized BloomFilter getInstance() {
        if (instance == null) {
            instance = new BloomFilter();
        }
        return instance;
    }

    public boolean isReady() {
        return ready.get();
    }

    public BloomFilter() {

    }

    public void reset() {
        ready.set(false);
    }

    /**
     * Empty or null input, a missing bit set, a bit set with no bits set, or any exception thrown
     * while hashing all give false.
     */
    public boolean mightContain(String item) {
        if (item == null || item.length() == 0 || bitSet == null || bitSet.length() == 0) {
            return false;
        }
        try {
            for (Hasher hasher : hashers) {
                int hash = hasher.hash(item);
                if (!bitSet.get(hash)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public void load(byte[] payload, int size) {
        bitSet = new BitSet(size);
        int valueIndex = 0;
        // unpack each byte, most significant bit first
        for (int byteIndex = 0; byteIndex < payload.length; byteIndex++) {
            for (int i = 7; i >= 0; i--) {
                // Shifts bit i down to position 0, so byte 0xA0 gives 1 then 0 for its first two
                // bits; a payload of n bytes fills indexes 0 to 8n-1.
                int bitValue = ((payload[byteIndex] & (1 << i)) >> i);
                bitSet.set(valueIndex++, bitValue == 1);
            }
        }
        // init bloom hashers
        for (int i = 0; i < primes.length; i++) {
            hashers[i] = new Hasher(size, primes[i]);
        }
        ready.set(true);
    }

    public void add(String item) {
        if (item == null || item.length() == 0) {
            return;
        }
        if (bitSet == null) {
            return;
        }
        for (Hasher hasher : hashers) {
            int hash = hasher.hash(item);
            bitSet.set(hash, true);
        }
    }

    public class Hasher {
        public int size;
        public int seed;

        public Hasher(int size, int seed) {
            this.size = size;
            this.seed = seed;
        }

        public int hash(String value) {
            int h = 1;
            int len = value.length();
            for (int i = 0; i < len; i++) {
                // Reducing at each step keeps h below size; for example size 100, seed 11 and "ab"
                // give 1, then (11+97)%100=8, then (88+98)%100=86.
                h = (seed * h + value.charAt(i)) % size;
            }
            return Math.abs(h) % size;
        }
    }
}
