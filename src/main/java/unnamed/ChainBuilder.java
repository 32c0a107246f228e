/*
 * Abstract builder whose self() always returns this as a ChainBuilder, and whose subclasses supply
 * three operations that each return a ChainBuilder.
 */
package unnamed;

public abstract class ChainBuilder extends BaseBuilder {
   @Override
   public final ChainBuilder self() {
      return this;
   }

   public abstract ChainBuilder makeNullableAsSpecified(boolean nullable);

   public abstract ChainBuilder replaceAttributes(TypeAttributes attributes);

   public abstract ChainBuilder refine(KotlinTypeRefiner refiner);
}
