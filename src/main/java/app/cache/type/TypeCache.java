/*
 * Fixed-size hash table from Type to value, keyed by object identity rather than equals. A key's
 * bucket is its identityHashCode masked with nHash-1, and entries in a bucket are chained through
 * singly linked entries. put replaces the value of an identical key in place and returns true;
 * otherwise it adds a new entry at the chain head and returns false. get returns null on a miss,
 * and the table never resizes or removes entries.
 */
package app.cache.type;

import java.lang.reflect.Type;

public class TypeCache<V> {
    public final int mask;
    public final Entry<V>[] buckets;

    public TypeCache(int nHash) {
        // nHash must be a power of two for the mask to reach every bucket: 16 gives mask 15 and
        // uses all 16 buckets, while 10 gives mask 9 (binary 1001), so only buckets 0, 1, 8 and 9
        // are used.
        mask = nHash - 1;
        buckets = new Entry[nHash];
    }

    /**
     * Scans every chain and matches only Class keys, comparing by getName; the first match found
     * is returned.
     */
    public Class findClassByName(String typeName) {
        for (int i = 0; i < buckets.length; ++i) {
            Entry<V> entry = buckets[i];
            for (; entry != null; entry = entry.next) {
                if (entry.type instanceof Class) {
                    Class clazz = (Class) entry.type;
                    if (clazz.getName().equals(typeName)) {
                        return clazz;
                    }
                }
            }
        }
        return null;
    }

    public final V get(Type type) {
        int hash = System.identityHashCode(type);
        int bucket = hash & mask;

        Entry<V> entry = buckets[bucket];
        for (; entry != null; entry = entry.next) {
            // Matching is by identity, so two equal ParameterizedTypeImpl instances are separate
            // keys.
            if (type == entry.type) {
                return entry.value;
            }
        }

        return null;
    }

    public boolean put(Type type, V value) {
        int hash = System.identityHashCode(type);
        int bucket = hash & mask;

        for (Entry<V> entry = buckets[bucket]; entry != null; entry = entry.next) {
            if (type == entry.type) {
                entry.value = value;
                return true;
            }
        }

        Entry<V> entry = new Entry<>(type, value, hash, buckets[bucket]);
        buckets[bucket] = entry;

        return false;
    }

    public static final class Entry<V> {
        public final Type type;

        public final int hash;
        /**
         * next is final, so chains only grow by adding new heads.
         */
        public final Entry<V> next;

        public V value;

        public Entry(Type type, V value, int hash, Entry<V> next) {
            this.type = type;
            this.value = value;
            this.next = next;
            this.hash = hash;
        }
    }
}
