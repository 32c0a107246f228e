/*
 * Global weak-keyed map; entries disappear once their keys become unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakRegistry {
   public static WeakHashMap registry;

   static {
      registry = new WeakHashMap<>();
   }
}
