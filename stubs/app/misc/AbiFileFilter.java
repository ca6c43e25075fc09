// Stand-in for an outside native-library loader's file filter (outside code no registry serves
// under this name): accepts the files whose name matches the pattern. Hands on to
// java.io.FileFilter.
package app.misc;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class AbiFileFilter implements FileFilter {
    private final Pattern pattern;

    public AbiFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
