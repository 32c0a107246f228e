// Stands in for kotlin-reflect's FunctionDescriptor (value parameters).
package unnamed;

import java.util.List;

public interface CallableMember {
    List valueParameters();
}
