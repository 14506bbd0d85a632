import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build helper (run by exec-maven-plugin with `java KeepSources.java src leftout.txt out`): copies
 * the source tree into out, less the files that leftout.txt names (one path under src a line,
 * then `#` and the gap that holds it). Unchanged files keep their time stamps, so the compilers
 * see only real changes; files no longer kept are removed from out.
 */
public class KeepSources {
  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), out = Paths.get(a[2]);
    Set<String> left = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(a[1]))) {
      String path = line.replaceAll("#.*", "").trim();
      if (!path.isEmpty()) left.add(path);
    }
    Set<Path> kept = new HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace('\\', '/');
        if (left.contains(rel)) continue;
        Path dst = out.resolve(rel);
        kept.add(dst);
        if (Files.exists(dst) && Files.getLastModifiedTime(dst).equals(Files.getLastModifiedTime(p))
            && Files.size(dst) == Files.size(p)) continue;
        Files.createDirectories(dst.getParent());
        Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
        if (!kept.contains(p)) Files.delete(p);
    }
    System.out.printf("[keep-sources] %d files kept, %d left out%n", kept.size(), left.size());
  }
}
