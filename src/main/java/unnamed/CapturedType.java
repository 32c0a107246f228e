/*
 * Models a captured type that wraps a projection, together with a constructor bound, a nullability
 * flag and an attribute set. Its fields are final, so every change produces a new CapturedType.
 * The two nullability setters return this same object when the requested flag already matches. It
 * reports no supertypes and the same variance for every instance.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class CapturedType extends BaseSimpleType implements CapturedMarker {

	public final ProjectionInfo type;
	public final CapturedConstructor bound;
	public final boolean nullable;
	public final TypeAttributeSet annotations;

	public CapturedType(final ProjectionInfo type, final CapturedConstructor bound, final boolean nullable, final TypeAttributeSet annotations) {
		super();
		this.type = type;
		this.bound = bound;
		this.nullable = nullable;
		this.annotations = annotations;
	}

	@Override
	public final ConstructorInfo getBound() {
		return this.bound;
	}

	@Override
	public final VarianceInfo getVariance() {
		// The variance ignores every field, so captured types never differ in variance.
		return VarianceInfos.create(1, true);
	}

	@Override
	public final TypeAttributeSet getFlexibility() {
		return this.annotations;
	}

	@Override
	public final List getSupertypes() {
		return EmptyList.INSTANCE;
	}

	@Override
	public final boolean isNullable() {
		return this.nullable;
	}

	@Override
	public final TypeBase refineType(final TypeRefiner kotlinTypeRefiner) {
		// Only the projection is refined; bound, nullability and attributes carry over unchanged,
		// as in refine.
		return new CapturedType(this.type.refine(kotlinTypeRefiner), this.bound, this.nullable, this.annotations);
	}

	@Override
	public final PlainType asNullable(final boolean nullable) {
		return nullable == this.nullable ? this : new CapturedType(this.type, this.bound, nullable, this.annotations);
	}

	@Override
	public final PlainType refine(final TypeRefiner kotlinTypeRefiner) {
		return new CapturedType(this.type.refine(kotlinTypeRefiner), this.bound, this.nullable, this.annotations);
	}

	@Override
	public final BaseSimpleType withFlexibility(final TypeAttributeSet flexibility) {
		return new CapturedType(this.type, this.bound, this.nullable, flexibility);
	}

	@Override
	public final BaseSimpleType withNullable(final boolean nullable) {
		return nullable == this.nullable ? this : new CapturedType(this.type, this.bound, nullable, this.annotations);
	}

	@Override
	public final String toString() {
		String suffix = this.nullable ? "?" : "";
		return "Captured(" + this.type + ")" + suffix;
	}
}
