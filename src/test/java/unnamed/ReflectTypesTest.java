/*
 * Tests three type helpers with hand-made inputs: CapturedType's printing and copy methods,
 * LazyTypeWrapper's one-time computation, unwrapping and deferred refinement, and LazySupplier's
 * two modes over an owner's package parts. Projection and Concrete are minimal implementations
 * whose refine results show which refiner reached them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ReflectTypesTest {
    /**
     * Refining returns a new projection whose text gains a "refined " prefix, so a refined
     * CapturedType shows this in toString.
     */
    static final class Projection implements ProjectionInfo {
        final String text;

        Projection(String text) {
            this.text = text;
        }

        @Override
        public ProjectionInfo refine(TypeRefiner refiner) {
            return new Projection("refined " + text);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * refine(Refiner) returns a fresh instance that records the refiner; attributes() returns
     * this, and isNullable() is always true, which the lazy-wrapper test reads through the
     * wrapper.
     */
    static final class Concrete extends ChainBuilder {
        final Refiner refinedBy;

        Concrete(Refiner refinedBy) {
            this.refinedBy = refinedBy;
        }

        public Scope scope() {
            return null;
        }

        public TypeShape shape() {
            return null;
        }

        public ChainBuilder attributes() {
            return this;
        }

        public BaseBuilder refine(Refiner refiner) {
            return new Concrete(refiner);
        }

        public List arguments() {
            return Collections.emptyList();
        }

        public boolean isNullable() {
            return true;
        }

        public ChainBuilder makeNullableAsSpecified(boolean nullable) {
            return this;
        }

        public ChainBuilder replaceAttributes(TypeAttributes attributes) {
            return this;
        }

        public ChainBuilder refine(KotlinTypeRefiner refiner) {
            return this;
        }

        @Override
        public String toString() {
            return "Concrete";
        }
    }

    @Test
    public void capturedTypePrintsAndCopiesKeepOtherFields() {
        CapturedType type = new CapturedType(new Projection("in T"), null, false, null);
        assertEquals("Captured(in T)", type.toString());
        // Asking for the nullability the type already has (false) gives back the very same
        // instance.
        assertSame(type, type.asNullable(false));
        assertTrue(type.getSupertypes().isEmpty());
        CapturedType nullable = (CapturedType) type.withNullable(true);
        assertEquals("Captured(in T)?", nullable.toString());
        TypeAttributeSet attributes = new TypeAttributeSet() {};
        CapturedType annotated = (CapturedType) nullable.withFlexibility(attributes);
        assertSame(attributes, annotated.getFlexibility());
        // Refining passes the projection through Projection.refine and keeps both the nullable
        // mark and the attributes set just before.
        CapturedType refined = (CapturedType) annotated.refineType(null);
        assertEquals("Captured(refined in T)?", refined.toString());
        assertSame(attributes, refined.getFlexibility());
    }

    @Test
    public void lazyTypeComputesOnceUnwrapsNestedAndRefinesLazily() {
        int[] runs = {0};
        Concrete concrete = new Concrete(null);
        LazyTypeWrapper inner = new LazyTypeWrapper(null, () -> {
            runs[0]++;
            return concrete;
        });
        LazyTypeWrapper outer = new LazyTypeWrapper(null, () -> inner);
        // Before the supplier runs, toString reports the type as not computed instead of forcing
        // the computation.
        assertEquals("<Not computed yet>", inner.toString());
        assertTrue(inner.isNullable());
        assertSame(concrete, inner.attributes());
        // isNullable and attributes both went through the computed Concrete, yet the supplier ran
        // only once, so its result is kept.
        assertEquals(1, runs[0]);
        assertEquals("Concrete", inner.toString());
        // outer's supplier returns another wrapper, and self() follows it down to the Concrete
        // instead of stopping at inner.
        assertSame(concrete, outer.self());

        Refiner refiner = new Refiner() {};
        BaseBuilder refined = inner.refine(refiner);
        // refine returns a new wrapper that is still uncomputed; when forced, its self() is the
        // Concrete made by refining the computed type with the given refiner.
        assertEquals("<Not computed yet>", refined.toString());
        assertSame(refiner, ((Concrete) refined.self()).refinedBy);
    }

    @Test
    public void lazySupplierMapsPartsToFacadesAndForcesLookup() {
        Map<String, PartEntry> parts = new LinkedHashMap<>();
        parts.put("a/FileKt", new PartEntry(new ClassHeader(HeaderKind.FILE_FACADE, null)));
        parts.put("a/Multi__PartKt", new PartEntry(new ClassHeader(HeaderKind.MULTIFILE_CLASS_PART, "a/Multi")));
        parts.put("a/Plain", new PartEntry(new ClassHeader(HeaderKind.CLASS, null)));
        PackagePartsHolder owner = new PackagePartsHolder();
        owner.parts = new LazyValue(null, () -> parts);
        // Mode 1 maps each part to its facade: the file facade maps to its own name, the multifile
        // part maps to the facade named in its header, and the plain class is left out, which
        // leaves two entries.
        Map map = (Map) new LazySupplier(owner, 1).execute();
        assertEquals(2, map.size());
        assertEquals(QualifiedName.of("a/FileKt"), map.get(QualifiedName.of("a/FileKt")));
        assertEquals(QualifiedName.of("a/Multi"), map.get(QualifiedName.of("a/Multi__PartKt")));

        int[] lookups = {0};
        owner.resolution = new ResolutionContext();
        owner.resolution.components = new ResolverComponents();
        owner.classLookup = () -> lookups[0]++;
        // Mode 0 calls owner.classLookup exactly once and returns an empty list.
        assertEquals(Collections.emptyList(), new LazySupplier(owner, 0).execute());
        assertEquals(1, lookups[0]);
    }
}
