/*
 * Exercises small reflective call wrappers and operator checks built by hand over plain Java
 * members: a field setter bound to a receiver, constructor callers, a field getter that takes its
 * receiver as an argument, a property reference's owner name, parameter-count and return-type
 * checks, and FloatSerializer's narrowing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.junit.Test;

public class ReflectCallersTest {
    public static class Holder {
        public Object value;
    }

    @Test
    public void fieldSetterWritesThroughBoundReceiver() throws Exception {
        Holder holder = new Holder();
        Field field = Holder.class.getField("value");
        // call returns Unit.INSTANCE rather than the written value, and it writes into the holder
        // given to the constructor.
        assertSame(Unit.INSTANCE, new ReflectiveFieldSetter(field, false, holder).call(new Object[]{"set"}));
        assertEquals("set", holder.value);
        // With the second argument true, a null value is refused, and so is any argument count
        // other than one; the last assertion shows that both failures leave the field as it was.
        ReflectiveFieldSetter notNull = new ReflectiveFieldSetter(field, true, holder);
        assertThrows(IllegalArgumentException.class, () -> notNull.call(new Object[]{null}));
        assertThrows(IllegalArgumentException.class, () -> notNull.call(new Object[]{"a", "b"}));
        assertEquals("set", holder.value);
    }

    @Test
    public void constructorCallerPlainAndHiddenConstructor() throws Exception {
        ConstructorCaller plain = new ConstructorCaller(StringBuilder.class.getConstructor(String.class),
                StringBuilder.class, null, new Type[]{String.class}, 1);
        assertEquals("ab", plain.call(new Object[]{"ab"}).toString());

        // This caller is given one parameter type and a count of 0 for a two-argument constructor;
        // calling it with only the key still builds the entry, with null as the second argument.
        ConstructorCaller hidden = new ConstructorCaller(
                AbstractMap.SimpleEntry.class.getConstructor(Object.class, Object.class),
                null, null, new Type[]{Object.class}, 0);
        Map.Entry entry = (Map.Entry) hidden.call(new Object[]{"k"});
        assertEquals("k", entry.getKey());
        assertNull(entry.getValue());
    }

    @Test
    public void objectMemberGetterNeedsItsInstance() throws Exception {
        Holder holder = new Holder();
        holder.value = "v";
        ModeArgsMethod getter = new ModeArgsMethod(Holder.class.getField("value"), true, 1);
        assertEquals("v", getter.call(new Object[]{holder}));
        // A String receiver and an empty argument array are both rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> getter.call(new Object[]{"other"}));
        assertThrows(IllegalArgumentException.class, () -> getter.call(new Object[0]));
    }

    @Test
    public void propertyReferenceNamesItsReceiver() {
        ReflectedFunction reference = new ReflectedFunction(new Holder(), Object.class, "value", "getValue()", 0);
        // Object.class is passed as the owner, yet the name returned is the simple name of the
        // bound receiver's class.
        assertEquals("Holder", reference.getOwnerName());
    }

    @Test
    public void operatorChecksOnParametersAndReturnType() {
        // Each lambda stands for a member by the list of value parameters it returns: none has
        // zero entries, one has one.
        CallableMember none = Collections::emptyList;
        CallableMember one = () -> List.of("x");
        assertTrue(ParameterCountCheck.NO_VALUE_PARAMETERS.check(none));
        assertFalse(ParameterCountCheck.NO_VALUE_PARAMETERS.check(one));
        assertTrue(ParameterCountCheck.SINGLE_VALUE_PARAMETER.check(one));
        assertFalse(ParameterCountCheck.SINGLE_VALUE_PARAMETER.check(none));

        Map<String, String> builtIns = Map.of("Int", "kotlin.Int", "Unit", "kotlin.Unit");
        FunctionInfo returnsInt = new FunctionInfo("kotlin.Int", builtIns);
        FunctionInfo returnsUnit = new FunctionInfo("kotlin.Unit", builtIns);
        // describe gives null when the return type matches, and otherwise a message naming the
        // type that was required.
        assertNull(IntType.INT.describe(returnsInt));
        assertEquals("must return Int", IntType.INT.describe(returnsUnit));
        assertNull(UnitType.UNIT.describe(returnsUnit));
        assertEquals("must return Unit", UnitType.UNIT.describe(returnsInt));
    }

    @Test
    public void floatSerializerNarrowsWhatItEncodes() {
        float[] written = new float[1];
        FloatSerializer.INSTANCE.encode(value -> written[0] = value, 0.1d);
        // The double 0.1 reaches the encoder as exactly (float) 0.1, so the assertion uses zero
        // tolerance.
        assertEquals(0.1f, written[0], 0f);
    }
}
