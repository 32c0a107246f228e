package unnamed;

import java.util.List;

public final class wn {
    public String b;
    public List c;
}
