/*
 * Lazy computations for a package-parts holder, selected by kind. Kind 1 maps each stored part's
 * qualified name either to itself, when its header kind has ordinal 2, or to its multifile facade
 * name; all other parts are left out. Kind 0 resolves the holder's class lookup and returns an
 * optimized empty list, and any other kind returns an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;

public final class LazySupplier extends Lambda implements ActionTask {
   public final int kind;
   public final PackagePartsHolder owner;

   public LazySupplier(PackagePartsHolder owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object execute() {
      int kind = this.kind;
      PackagePartsHolder owner = this.owner;
      switch (kind) {
         case 0:
            {
               AnnotationLoader loader = ((ResolverComponents) owner.resolution.components).annotationLoader;
               owner.classLookup.resolve();
               return ListOptimizer.optimize(new ArrayList<>());
            }
         case 1:
            {
               HashMap result = new HashMap<>();
               // The map of part names to entries is read through the holder's first stored
               // property.
               for (Map.Entry entry : (Set<Map.Entry>) ((Map) StoredValues.read(owner.parts, PackagePartsHolder.properties[0])).entrySet()) {
                  String partName = (String) entry.getKey();
                  PartEntry info = (PartEntry) entry.getValue();
                  QualifiedName key = QualifiedName.of(partName);
                  ClassHeader header = info.header;
                  HeaderKind headerKind = header.kind;
                  int ordinal = headerKind.ordinal();
                  if (ordinal != 2) {
                     if (ordinal != 5) {
                        continue;
                     }
                     String facadeName = header.multifileClassName;
                     // A facade name counts only for multifile class parts; a part without one is
                     // skipped.
                     if (headerKind != HeaderKind.MULTIFILE_CLASS_PART) {
                        facadeName = null;
                     }
                     if (facadeName == null) {
                        continue;
                     }
                     result.put(key, QualifiedName.of(facadeName));
                     continue;
                  }
                  result.put(key, key);
               }
               return result;
            }
         default:
            // The capacity comes from an empty list, so the returned list starts empty.
            return new ArrayList<>(CollectionsKt.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
      }
   }
}
