// Stands in for kotlin.io.FilesKt.writeText(file, text, UTF_8).
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileIO {
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
