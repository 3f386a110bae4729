// Stand-in for an ad SDK internal (shortened name t4.jg1): a file filter accepting the files
// whose name the pattern matches.
package t4;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class jg1 implements FileFilter {
    public final Pattern pattern;

    public jg1(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
