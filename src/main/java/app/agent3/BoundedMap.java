/*
 * LRU map with String keys and CacheEntry values, capped at config.b entries. Access order is on,
 * so get moves an entry to the end and the least recently read entry is evicted first. A lookup
 * with the wrong key or value type returns null, false or the default instead of throwing.
 */
package app.agent3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedMap extends LinkedHashMap {
   public final Q3.l_2 config;

   public BoundedMap(Q3.l_2 config) {
      // 16 and 0.75 are the usual initial capacity and load factor, and true selects access order
      // over insertion order.
      super(16, 0.75F, true);
      this.config = config;
   }

   @Override
   public final Object remove(Object key) {
      return !(key instanceof String) ? null : (CacheEntry) super.remove((String) key);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      if (!(key instanceof String)) {
         return false;
      } else {
         return !(value instanceof CacheEntry) ? false : super.remove((String) key, (CacheEntry) value);
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      return !(key instanceof String) ? false : super.containsKey((String) key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return !(value instanceof CacheEntry) ? false : super.containsValue((CacheEntry) value);
   }

   @Override
   public final Object get(Object key) {
      return !(key instanceof String) ? null : (CacheEntry) super.get((String) key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      return !(key instanceof String) ? defaultValue : (CacheEntry) super.getOrDefault((String) key, (CacheEntry) defaultValue);
   }

   // Evicts the least recently used entry once the configured size is exceeded.
   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      J5.l_2.e(eldest, "eldest");
      // With b at 3, adding a fourth entry makes the size 4 and drops the eldest, so the size
      // stays at 3.
      return super.size() > this.config.b;
   }
}
